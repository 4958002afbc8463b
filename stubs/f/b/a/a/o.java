/*
 * Replacement for an outside utility library: dp to pixels.
 */
package f.b.a.a;

public final class o {
    public static int a(float dp) {
        return Math.round(dp * s.app.getResources().getDisplayMetrics().density);
    }
}
