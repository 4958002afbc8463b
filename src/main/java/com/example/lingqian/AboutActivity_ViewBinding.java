/*
 * Connects AboutActivity to its layout. The constructor looks up the two TextViews and the six
 * clickable rows in source, assigns the TextViews to the target's fields, and routes each row's
 * clicks through a debouncing listener to the single target.onClick. unbind reverses all of this
 * and may run only once.
 */
package com.example.lingqian;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as spent.
     */
    public AboutActivity target;
    /**
     * The clickable views are kept so unbind can detach their listeners later.
     */
    public View ivAboutBack;
    public View clAboutUpgrade;
    public View clAboutContact;
    public View clAboutPrecautions;
    public View clAboutPrivacy;
    public View clAboutAgrement;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType fails with the given description if the id is absent from source
        // or has another type, so every bound view must exist in the layout.
        target.yellow_point = Utils.findRequiredViewAsType(source, R.id.yellow_point, "field 'yellow_point'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        // Each row gets its own DebouncingOnClickListener, but all of them forward to the same
        // onClick, which branches on the view id.
        view = Utils.findRequiredView(source, R.id.ivAboutBack, "method 'onClick'");
        ivAboutBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clAboutUpgrade, "method 'onClick'");
        clAboutUpgrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clAboutContact, "method 'onClick'");
        clAboutContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clAboutPrecautions, "method 'onClick'");
        clAboutPrecautions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clAboutPrivacy, "method 'onClick'");
        clAboutPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clAboutAgrement, "method 'onClick'");
        clAboutAgrement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The target's fields are nulled so the activity no longer holds the views.
        target.yellow_point = null;
        target.tvVersion = null;

        // Listeners are removed before each view reference is dropped; otherwise each view would
        // keep a listener that still points at the target.
        ivAboutBack.setOnClickListener(null);
        ivAboutBack = null;
        clAboutUpgrade.setOnClickListener(null);
        clAboutUpgrade = null;
        clAboutContact.setOnClickListener(null);
        clAboutContact = null;
        clAboutPrecautions.setOnClickListener(null);
        clAboutPrecautions = null;
        clAboutPrivacy.setOnClickListener(null);
        clAboutPrivacy = null;
        clAboutAgrement.setOnClickListener(null);
        clAboutAgrement = null;
    }
}
