/*
 * Replacement for an outside utility library: dp to pixels, as f.b.a.a.o.
 */
package base.util.app.common;

import f.b.a.a.o;

public final class SizeUtil {
    public static int dpToPx(float dp) {
        return o.a(dp);
    }
}
