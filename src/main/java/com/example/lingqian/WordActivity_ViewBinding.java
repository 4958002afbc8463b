/*
 * Connects WordActivity's fields and click handler to views in the inflated layout, and undoes
 * that on unbind. The constructor looks up each required view by id and assigns typed views into
 * the activity's fields. It gives the back, again and share views a debouncing listener each,
 * forwarding to WordActivity.onClick. It keeps the activity and the three clickable views so
 * unbind can clear the fields and detach the listeners, and unbind may run only once.
 */
package com.example.lingqian;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which tests it to reject a second call.
   */
  public WordActivity target;

  /**
   * Held only so unbind can remove the listener attached in the constructor.
   */
  public View ivWordBackView;

  public View tvWordAgainView;

  public View tvWordShareView;

  /**
   * Each lookup throws if the id is absent from source, with the field or method name in the
   * message, so a layout missing any of these ids fails at bind time.
   */
  @UiThread
  public WordActivity_ViewBinding(final WordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts, failing if the found view is not a TextView.
    target.tvWordTop = Utils.findRequiredViewAsType(source, R.id.tvWordTop, "field 'tvWordTop'", TextView.class);
    target.tvWordLeft = Utils.findRequiredViewAsType(source, R.id.tvWordLeft, "field 'tvWordLeft'", TextView.class);
    target.tvWordCenter = Utils.findRequiredViewAsType(source, R.id.tvWordCenter, "field 'tvWordCenter'", TextView.class);
    target.tvWordOne = Utils.findRequiredViewAsType(source, R.id.tvWordOne, "field 'tvWordOne'", TextView.class);
    target.tvWordTwo = Utils.findRequiredViewAsType(source, R.id.tvWordTwo, "field 'tvWordTwo'", TextView.class);
    target.tvWordThree = Utils.findRequiredViewAsType(source, R.id.tvWordThree, "field 'tvWordThree'", TextView.class);
    target.tvWordFour = Utils.findRequiredViewAsType(source, R.id.tvWordFour, "field 'tvWordFour'", TextView.class);
    target.tvWordPoemOne = Utils.findRequiredViewAsType(source, R.id.tvWordPoemOne, "field 'tvWordPoemOne'", TextView.class);
    target.tvWordPoemTwo = Utils.findRequiredViewAsType(source, R.id.tvWordPoemTwo, "field 'tvWordPoemTwo'", TextView.class);
    target.tvWordPoemThree = Utils.findRequiredViewAsType(source, R.id.tvWordPoemThree, "field 'tvWordPoemThree'", TextView.class);
    target.tvWordPoemFour = Utils.findRequiredViewAsType(source, R.id.tvWordPoemFour, "field 'tvWordPoemFour'", TextView.class);
    target.tvPoemDescriber = Utils.findRequiredViewAsType(source, R.id.tvPoemDescriber, "field 'tvPoemDescriber'", TextView.class);
    // Background views are kept as plain View, so no cast is done.
    target.viewBgOne = Utils.findRequiredView(source, R.id.viewBgOne, "field 'viewBgOne'");
    target.viewBgTwo = Utils.findRequiredView(source, R.id.viewBgTwo, "field 'viewBgTwo'");
    target.viewBgThree = Utils.findRequiredView(source, R.id.viewBgThree, "field 'viewBgThree'");
    target.viewBgFour = Utils.findRequiredView(source, R.id.viewBgFour, "field 'viewBgFour'");
    target.tvWordRight = Utils.findRequiredViewAsType(source, R.id.tvWordRight, "field 'tvWordRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivWordBack, "method 'onClick'");
    ivWordBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a posted callback
    // re-enables it, which cuts duplicate onClick calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWordAgain, "method 'onClick'");
    tvWordAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWordShare, "method 'onClick'");
    tvWordShareView = view;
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
    // The target is copied to a local first, so its fields can still be cleared after this.target
    // is set to null.
    WordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWordTop = null;
    target.tvWordLeft = null;
    target.tvWordCenter = null;
    target.tvWordOne = null;
    target.tvWordTwo = null;
    target.tvWordThree = null;
    target.tvWordFour = null;
    target.tvWordPoemOne = null;
    target.tvWordPoemTwo = null;
    target.tvWordPoemThree = null;
    target.tvWordPoemFour = null;
    target.tvPoemDescriber = null;
    target.viewBgOne = null;
    target.viewBgTwo = null;
    target.viewBgThree = null;
    target.viewBgFour = null;
    target.tvWordRight = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    ivWordBackView.setOnClickListener(null);
    ivWordBackView = null;
    tvWordAgainView.setOnClickListener(null);
    tvWordAgainView = null;
    tvWordShareView.setOnClickListener(null);
    tvWordShareView = null;
  }
}
