/*
 * Fills SplashActivity's three view fields from its layout by id and type, and sets them back to
 * null on unbind. Each lookup throws if the view is missing or has the wrong class. A second
 * unbind throws, because target has already been cleared.
 */
package com.example.lingqian;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splashContainer, "field 'splashContainer'", FrameLayout.class);
        target.skipView = Utils.findRequiredViewAsType(source, R.id.skipView, "field 'skipView'", TextView.class);
        target.ivSplashCenter = Utils.findRequiredViewAsType(source, R.id.ivSplashCenter, "field 'ivSplashCenter'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // Clearing target first is what makes a repeated unbind fail instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splashContainer = null;
        target.skipView = null;
        target.ivSplashCenter = null;
    }
}
