/*
 * Connects MainActivity's layout to its fields and click handler. The constructor looks up five
 * required views into the target's fields and routes clicks on cl_vip, ivMainSet and ivMainTop to
 * target.onClick through debouncing listeners. unbind reverses this once: it nulls the target's
 * fields, clears the three listeners and drops the kept views, and a second call throws
 * IllegalStateException.
 */
package com.example.lingqian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lingqian.util.DiscreteScrollView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields; null after unbind, which is how a repeat call is
   * detected.
   */
  public MainActivity target;

  /**
   * Views that received click listeners are kept so unbind can remove those listeners.
   */
  public View viewClVip;

  public View viewMainSet;

  public View viewMainTop;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // cl_vip is both a bound field and a click target, so a single lookup serves both and the view
    // is cast afterward.
    view = Utils.findRequiredView(source, R.id.cl_vip, "field 'cl_vip' and method 'onClick'");
    target.cl_vip = Utils.castView(view, R.id.cl_vip, "field 'cl_vip'", ConstraintLayout.class);
    viewClVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", DiscreteScrollView.class);
    target.ivItemBottom = Utils.findRequiredViewAsType(source, R.id.ivItemBottom, "field 'ivItemBottom'", ImageView.class);
    target.yellow_point = Utils.findRequiredViewAsType(source, R.id.yellow_point, "field 'yellow_point'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMainSet, "method 'onClick'");
    viewMainSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainTop, "method 'onClick'");
    viewMainTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_vip = null;
    target.tv_vip = null;
    target.rvMain = null;
    target.ivItemBottom = null;
    target.yellow_point = null;

    viewClVip.setOnClickListener(null);
    viewClVip = null;
    viewMainSet.setOnClickListener(null);
    viewMainSet = null;
    viewMainTop.setOnClickListener(null);
    viewMainTop = null;
  }
}
