/*
 * Connects a ShakeActivity's layout views to its fields and sends clicks on three of those views
 * to its onClick; unbind undoes all of it. The constructor looks up each view by id and casts it
 * where a field takes it. It keeps the clicked views in its own fields so that unbind can detach
 * their listeners. unbind may run only once per binding, because a second call finds target null
 * and throws.
 */
package com.example.lingqian;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShakeActivity_ViewBinding implements Unbinder {
    public ShakeActivity target;

    public View viewClShake;

    public View viewShakeBack;

    public View viewShakeQuestion;

    @UiThread
    public ShakeActivity_ViewBinding(final ShakeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and it puts the
        // description string into that error message.
        view = Utils.findRequiredView(source, R.id.cl_shake, "field 'cl_shake' and method 'onClick'");
        target.cl_shake = Utils.castView(view, R.id.cl_shake, "field 'cl_shake'", ConstraintLayout.class);
        // This reference is kept only so that unbind can remove the listener later; the same
        // applies to the other view fields.
        viewClShake = view;
        // The debouncing listener filters out rapid repeated clicks before doClick passes the view
        // on to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivShake = Utils.findRequiredViewAsType(source, R.id.ivShake, "field 'ivShake'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivShakeBack, "method 'onClick'");
        viewShakeBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShakeQuestion, "method 'onClick'");
        viewShakeQuestion = view;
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
        ShakeActivity target = this.target;
        // Clearing target before anything else is what makes a repeated unbind throw instead of
        // setting the fields to null a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The target's fields are cleared so that the activity does not hold on to its views after
        // unbinding.
        target.cl_shake = null;
        target.ivShake = null;

        viewClShake.setOnClickListener(null);
        viewClShake = null;
        viewShakeBack.setOnClickListener(null);
        viewShakeBack = null;
        viewShakeQuestion.setOnClickListener(null);
        viewShakeQuestion = null;
    }
}
