/*
 * Wires the back button of PrecautionsActivity: the constructor routes debounced clicks on
 * ivPrecautionsBack to onClick(View). No fields of the target are bound, so unbind only clears the
 * target reference, removes that listener and drops the kept view. A second unbind throws
 * IllegalStateException.
 */
package com.example.lingqian;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrecautionsActivity_ViewBinding implements Unbinder {
  public PrecautionsActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  public View viewPrecautionsBack;

  @UiThread
  public PrecautionsActivity_ViewBinding(final PrecautionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivPrecautionsBack, "method 'onClick'");
    viewPrecautionsBack = view;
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
    PrecautionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewPrecautionsBack.setOnClickListener(null);
    viewPrecautionsBack = null;
  }
}
