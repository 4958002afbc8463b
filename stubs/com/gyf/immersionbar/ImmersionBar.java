/*
 * Replacement for an outside system-bar library: hides the bars or darkens the status-bar text
 * of one activity, applied by init().
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;

public class ImmersionBar {
    public final Activity activity;
    public int flags;

    ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar hideBar(BarHide bar) {
        flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkText) {
        flags = darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        return this;
    }

    public void init() {
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
