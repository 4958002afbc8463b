/*
 * Replacement for an outside utility library: the screen's height in pixels.
 */
package base.util.app.common;

import f.b.a.a.s;

public final class ScreenMetrics {
    public static int getScreenHeight() {
        return s.app.getResources().getDisplayMetrics().heightPixels;
    }
}
