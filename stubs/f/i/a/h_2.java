/*
 * Replacement for an outside system-bar library: hides the bars or darkens the status-bar text
 * of one activity, applied by C().
 */
package f.i.a;

import android.app.Activity;
import android.view.View;

public class h_2 {
    public final Activity activity;
    public int flags;

    h_2(Activity activity) {
        this.activity = activity;
    }

    public static h_2 i0(Activity activity) {
        return new h_2(activity);
    }

    public h_2 B(b bar) {
        flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        return this;
    }

    public h_2 d0(boolean darkText) {
        flags = darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        return this;
    }

    public void C() {
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
