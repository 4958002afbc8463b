/*
 * Fills CupActivity's view fields from a source view and later clears them. The constructor looks
 * up each id and casts it to the field's type, so it fails at bind time if the layout lacks a
 * view. unbind nulls the fields and the stored target.
 */
package com.example.lingqian;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CupActivity_ViewBinding implements Unbinder {
  public CupActivity target;

  @UiThread
  public CupActivity_ViewBinding(CupActivity target, View source) {
    // The target is kept so that unbind can reach the same fields again.
    this.target = target;

    // The quoted text names the field in the error that is raised when the id is missing or has
    // the wrong type.
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    target.ivCupBg = Utils.findRequiredViewAsType(source, R.id.ivCupBg, "field 'ivCupBg'", ImageView.class);
    target.ivCupType = Utils.findRequiredViewAsType(source, R.id.ivCupType, "field 'ivCupType'", ImageView.class);
    target.ivCupLeft = Utils.findRequiredViewAsType(source, R.id.ivCupLeft, "field 'ivCupLeft'", ImageView.class);
    target.ivCupRight = Utils.findRequiredViewAsType(source, R.id.ivCupRight, "field 'ivCupRight'", ImageView.class);
    target.ivCupWord = Utils.findRequiredViewAsType(source, R.id.ivCupWord, "field 'ivCupWord'", ImageView.class);
    target.tvCup = Utils.findRequiredViewAsType(source, R.id.tvCup, "field 'tvCup'", TextView.class);
    target.ivCupColumn = Utils.findRequiredViewAsType(source, R.id.ivCupColumn, "field 'ivCupColumn'", ImageView.class);
    target.clCup = Utils.findRequiredViewAsType(source, R.id.clCup, "field 'clCup'", ConstraintLayout.class);
    target.ivCupDecorationLeft = Utils.findRequiredViewAsType(source, R.id.ivCupDecorationLeft, "field 'ivCupDecorationLeft'", ImageView.class);
    target.ivCupDecorationRight = Utils.findRequiredViewAsType(source, R.id.ivCupDecorationRight, "field 'ivCupDecorationRight'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails.
    this.target = null;

    target.iv_ad = null;
    target.ivCupBg = null;
    target.ivCupType = null;
    target.ivCupLeft = null;
    target.ivCupRight = null;
    target.ivCupWord = null;
    target.tvCup = null;
    target.ivCupColumn = null;
    target.clCup = null;
    target.ivCupDecorationLeft = null;
    target.ivCupDecorationRight = null;
    target.webView = null;
  }
}
