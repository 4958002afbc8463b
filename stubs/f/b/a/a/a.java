/*
 * Replacement for an outside utility library: the activity on top, and whether one is alive.
 */
package f.b.a.a;

import android.app.Activity;

public final class a {
    /** The activity most recently created or resumed that is not destroyed, or null. */
    public static Activity a() {
        return s.activities.isEmpty() ? null : s.activities.get(s.activities.size() - 1);
    }

    public static boolean b(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
