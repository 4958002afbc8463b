/*
 * Fills TossActivity's three image fields from its layout and routes clicks on the rule and begin
 * views to its onClick, which tells them apart by view id. The clicked views are kept in fields so
 * that unbind can remove their listeners. Required-view lookups throw when an id is missing, and a
 * second unbind throws because target has already been cleared.
 */
package com.example.lingqian;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TossActivity_ViewBinding implements Unbinder {
    public TossActivity target;

    public View viewRule;

    public View viewTossBegin;

    @UiThread
    public TossActivity_ViewBinding(final TossActivity target, View source) {
        this.target = target;

        View view;
        target.ivTossLeft = Utils.findRequiredViewAsType(source, R.id.ivTossLeft, "field 'ivTossLeft'", ImageView.class);
        target.ivTossRight = Utils.findRequiredViewAsType(source, R.id.ivTossRight, "field 'ivTossRight'", ImageView.class);
        target.ivTossLogo = Utils.findRequiredViewAsType(source, R.id.ivTossLogo, "field 'ivTossLogo'", ImageView.class);
        // The rule view is bound for its click only, so the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.lLRule, "method 'onClick'");
        viewRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTossBegin, "method 'onClick'");
        viewTossBegin = view;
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
        TossActivity target = this.target;
        // Clearing target first is what makes a second unbind fail rather than clear the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTossLeft = null;
        target.ivTossRight = null;
        target.ivTossLogo = null;

        // Removing the listeners stops any later click from calling into the unbound activity.
        viewRule.setOnClickListener(null);
        viewRule = null;
        viewTossBegin.setOnClickListener(null);
        viewTossBegin = null;
    }
}
