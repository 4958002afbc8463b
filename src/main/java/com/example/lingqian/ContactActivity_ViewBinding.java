/*
 * Finds the required ivContactBack view in source and sends its clicks through a debouncing
 * listener to ContactActivity.onClick. unbind detaches that listener and drops both references,
 * and throws if it is called a second time.
 */
package com.example.lingqian;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactActivity_ViewBinding implements Unbinder {
    public ContactActivity target;
    public View ivContactBack;

    @UiThread
    public ContactActivity_ViewBinding(ContactActivity target, View source) {
        this.target = target;
        View view;
        // Fails with this description if the layout has no ivContactBack.
        view = Utils.findRequiredView(source, R.id.ivContactBack, "method 'onClick'");
        ivContactBack = view;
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
        ContactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The listener is removed before the reference is dropped, so the view no longer points
        // back at the activity.
        ivContactBack.setOnClickListener(null);
        ivContactBack = null;
    }
}
