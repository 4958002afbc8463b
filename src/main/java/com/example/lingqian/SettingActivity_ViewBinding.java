/*
 * Connects SettingActivity's fields and click handling to the views of its inflated layout, and
 * later disconnects them. The constructor looks up each id under the given root and casts field
 * views to their declared types. It wraps every click in a DebouncingOnClickListener that forwards
 * to target.onClick. Each clickable view is also kept in a field of its own, so unbind can remove
 * its listener. unbind then clears the activity's fields and these references, and it may run only
 * once.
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

import com.ms.banner.Banner;

/**
 * Holds the bound activity until unbind. A null value marks the bindings as cleared.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  /**
   * The clickable views are kept here, including the ones with no field on the activity, only so
   * unbind can detach their listeners.
   */
  public View viewClVip;

  public View viewIvBannerAdClose;

  public View viewClSound;

  public View viewClMore;

  public View viewIvSettingBack;

  public View viewClAbout;

  public View viewClFeedback;

  public View viewClComment;

  public View viewClShare;

  public View viewTvResume;

  /**
   * Runs on the UI thread, with source as the root that holds every bound id. A missing id makes
   * findRequiredView throw with the quoted description, so the layout and these bindings must
   * change together.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    // The description names both the field and onClick, because this view fills a field and also
    // takes clicks.
    view = Utils.findRequiredView(source, R.id.cl_vip, "field 'cl_vip' and method 'onClick'");
    target.cl_vip = Utils.castView(view, R.id.cl_vip, "field 'cl_vip'", ConstraintLayout.class);
    viewClVip = view;
    // The debouncing listener ignores clicks that follow another click until the main thread runs
    // again, so a quick double tap on the VIP row calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.yellow_point = Utils.findRequiredViewAsType(source, R.id.yellow_point, "field 'yellow_point'", TextView.class);
    target.iv_banner_ad_tip = Utils.findRequiredViewAsType(source, R.id.iv_banner_ad_tip, "field 'iv_banner_ad_tip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_banner_ad_close, "field 'iv_banner_ad_close' and method 'onClick'");
    target.iv_banner_ad_close = Utils.castView(view, R.id.iv_banner_ad_close, "field 'iv_banner_ad_close'", ImageView.class);
    viewIvBannerAdClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSetBtn = Utils.findRequiredViewAsType(source, R.id.tvSetBtn, "field 'tvSetBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clSound, "field 'clSound' and method 'onClick'");
    target.clSound = Utils.castView(view, R.id.clSound, "field 'clSound'", ConstraintLayout.class);
    viewClSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clMore, "field 'clMore' and method 'onClick'");
    target.clMore = Utils.castView(view, R.id.clMore, "field 'clMore'", ConstraintLayout.class);
    viewClMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lnMoreApp = Utils.findRequiredViewAsType(source, R.id.lnMoreApp, "field 'lnMoreApp'", ConstraintLayout.class);
    target.bannerMore = Utils.findRequiredViewAsType(source, R.id.bannerMore, "field 'bannerMore'", Banner.class);
    // From here on the views are click targets only, so nothing is cast or assigned on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ivSettingBack, "method 'onClick'");
    viewIvSettingBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clAbout, "method 'onClick'");
    viewClAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clFeedback, "method 'onClick'");
    viewClFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clComment, "method 'onClick'");
    viewClComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clShare, "method 'onClick'");
    viewClShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvResume is wired to onClick like the others; the activity's switch decides what, if
    // anything, happens.
    view = Utils.findRequiredView(source, R.id.tvResume, "method 'onClick'");
    viewTvResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before any field is touched.
    this.target = null;

    // Nulling the view fields drops the activity's references into the layout.
    target.tv_vip = null;
    target.cl_vip = null;
    target.yellow_point = null;
    target.iv_banner_ad_tip = null;
    target.iv_banner_ad_close = null;
    target.tvSetBtn = null;
    target.clSound = null;
    target.clMore = null;
    target.lnMoreApp = null;
    target.bannerMore = null;

    // Each listener is an anonymous class that holds target, so removing it stops the views from
    // reaching the activity after unbind.
    viewClVip.setOnClickListener(null);
    viewClVip = null;
    viewIvBannerAdClose.setOnClickListener(null);
    viewIvBannerAdClose = null;
    viewClSound.setOnClickListener(null);
    viewClSound = null;
    viewClMore.setOnClickListener(null);
    viewClMore = null;
    viewIvSettingBack.setOnClickListener(null);
    viewIvSettingBack = null;
    viewClAbout.setOnClickListener(null);
    viewClAbout = null;
    viewClFeedback.setOnClickListener(null);
    viewClFeedback = null;
    viewClComment.setOnClickListener(null);
    viewClComment = null;
    viewClShare.setOnClickListener(null);
    viewClShare = null;
    viewTvResume.setOnClickListener(null);
    viewTvResume = null;
  }
}
