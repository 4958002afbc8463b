/*
 * Builds the settings screen: a VIP purchase row, a sound toggle, links for share, about,
 * feedback, rating and more apps, and a closable banner of app pictures. initView sets up what
 * does not change while the screen is open. onResume re-applies the two stored flags that can
 * change while another screen is on top. Every bound click goes through onClick, which plays the
 * click sound first and then dispatches on the view id. The "voice" preference toggled here is the
 * one ShakeActivity reads before playing sounds. "isBannerClose" is checked both on resume and in
 * the delayed banner callback, so a banner the user closed stays hidden.
 */
package com.example.lingqian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;

import app.lingqian.core.util.AppStatus;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import per.goweii.anylayer.AnyLayer;

public class SettingActivity extends BaseActivity {


    /**
     * The view fields below are assigned by the SettingActivity_ViewBinding constructor and set
     * back to null by its unbind, so code that runs late must not assume they are still set.
     */
    @BindView(R.id.tv_vip)
    public TextView tv_vip;
    @BindView(R.id.cl_vip)
    public ConstraintLayout cl_vip;
    @BindView(R.id.yellow_point)
    public TextView yellow_point;
    @BindView(R.id.iv_banner_ad_tip)
    public ImageView iv_banner_ad_tip;
    @BindView(R.id.iv_banner_ad_close)
    public ImageView iv_banner_ad_close;
    @BindView(R.id.tvSetBtn)
    public TextView tvSetBtn;
    @BindView(R.id.clSound)
    public ConstraintLayout clSound;
    @BindView(R.id.clMore)
    public ConstraintLayout clMore;
    @BindView(R.id.lnMoreApp)
    public ConstraintLayout lnMoreApp;
    @BindView(R.id.bannerMore)
    public Banner bannerMore;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // The price shown here and the amount payForVip charges both fall back to "6".
        tv_vip.setText(BFYConfig.getOtherParamsForKey("money", "6") + "元/无限量解签");

        // Raised above sibling views so the ad tip and close icon stay drawn over the banner they
        // belong to.
        iv_banner_ad_tip.bringToFront();
        iv_banner_ad_close.bringToFront();

        // For a VIP the row is removed entirely, so its click case can never fire.
        if (AppStatus.isVip()) {
            cl_vip.setVisibility(View.GONE);
        }
        // Sets the sound label from the stored flag before the user can toggle it.
        updateSoundButton();
        BFYMethod.setShowMoreApp(lnMoreApp);
        // The banner only turns visible when pictures are cached or arrive later; otherwise it
        // keeps the visibility from the layout.
        loadMoreAppBanner();
    }


    @OnClick({R.id.iv_banner_ad_close, R.id.cl_vip, R.id.tvResume, R.id.clSound, R.id.clAbout, R.id.clFeedback, R.id.clComment, R.id.clShare, R.id.clMore, R.id.ivSettingBack})
    public void onClick(View view) {
        playClickSound();
        // Each case runs after the click sound. tvResume is bound to this method but has no case,
        // so a tap on it only plays the sound.
        switch (view.getId()) {
            case R.id.clShare:
                BFYMethod.share(this);
                break;
            case R.id.clAbout:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.clFeedback:
                // Returns early when a WebActivity is already on top, so a quick second tap cannot
                // open a second web page over the first.
                if (ActivityUtils.getTopActivity() instanceof WebActivity) return;
                BFYMethod.openUrl(this, com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeFeedBack);
                break;
            case R.id.clComment:
                BFYMethod.score(this);
                break;
            case R.id.cl_vip:
                payForVip();
                break;
            case R.id.clMore:
                if (ActivityUtils.getTopActivity() instanceof WebActivity) return;
                BFYMethod.openUrl(this, com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeMoreApp);
                break;
            case R.id.clSound:
                // Flips the stored flag. A missing key reads as false, so the very first tap
                // stores true.
                SPUtils.getInstance().put("voice", !SPUtils.getInstance().getBoolean("voice"));
                // Refreshed right after the write so the label always matches the stored value.
                updateSoundButton();
                break;
            case R.id.ivSettingBack:
                finish();
                break;

            case R.id.iv_banner_ad_close:
                // The close is persisted so onResume and the late banner callback keep the banner
                // hidden on later visits too.
                PreferenceUtil.put("isBannerClose", true);
                iv_banner_ad_close.setVisibility(View.GONE);
                iv_banner_ad_tip.setVisibility(View.GONE);
                bannerMore.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The yellow dot is hidden once the stored PrivacyPolicy value equals the one BFYConfig
        // reports; any difference leaves it visible.
        if (PreferenceUtil.getString("PrivacyPolicy", "").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""))) {
            yellow_point.setVisibility(View.GONE);
        }
        // Checked on every resume because initView or the async fetch may have made the banner
        // visible before the user closed it.
        if (PreferenceUtil.getBoolean("isBannerClose", false)) {
            iv_banner_ad_close.setVisibility(View.GONE);
            iv_banner_ad_tip.setVisibility(View.GONE);
            bannerMore.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the voice flag to a label: true gives sound_open, and false or an unset key gives
     * sound_close.
     */
    public final void updateSoundButton() {
        if (SPUtils.getInstance().getBoolean("voice")) {
            tvSetBtn.setText(R.string.sound_open);
        } else {
            tvSetBtn.setText(R.string.sound_close);
        }
    }

    /**
     * Charges the configured amount, defaulting to "6". Only the success callback stores the vip
     * flag and shows the dialog, so a cancelled or failed payment changes nothing.
     */
    public final void payForVip() {
        PayUtil.pay(this, BFYConfig.getOtherParamsForKey("money", "6"), () -> {
            PreferenceUtil.put("vip", true);
            showVipDialog();
        });

    }

    /**
     * Uses cached pictures when the list is non-empty, otherwise requests them and fills the
     * banner in the callback. setCurrentPage(0) before start() makes the banner begin from the
     * first picture.
     */
    public final void loadMoreAppBanner() {
        if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
            bannerMore.setVisibility(View.VISIBLE);
            bannerMore.setPages(BFYConfig.getMoreAppPics(), new SettingActivity.BannerHolder(this));
            bannerMore.setCurrentPage(0);
            bannerMore.start();
        } else {
            // Fetch the pictures first, then fill the banner if this activity is still alive
            BFYRequest.getMoreAppPic((success, moreAppPics) -> {
                // The callback may arrive after the activity is gone or after onResume, so the
                // alive check and the closed flag come before touching views.
                if (ActivityUtils.isActivityAlive(this) && success && moreAppPics != null && !PreferenceUtil.getBoolean("isBannerClose", false)) {
                    // The request callback may arrive off the main thread, so the view changes are
                    // posted to it. The pages are read from BFYConfig again rather than from the
                    // callback's list.
                    runOnUiThread(() -> {
                        bannerMore.setVisibility(View.VISIBLE);
                        bannerMore.setPages(BFYConfig.getMoreAppPics(), new SettingActivity.BannerHolder(this));
                        bannerMore.setCurrentPage(0);
                        bannerMore.start();
                    });
                }
            });

        }
    }

    /**
     * Builds one banner page per picture URL. The held activity is used to open the more-apps page
     * when a picture is tapped.
     */
    public static class BannerHolder implements BannerViewHolder<String> {
        public BFYBaseActivity activity;

        public BannerHolder(BFYBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public View createView(Context context, int position, String data) {
            // Inflated with no parent, so the item root's layout_ attributes are not resolved
            // against a container here.
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            ImageView imageView = view.findViewById(R.id.ivBanner);
            // Two corner-only transformations are combined so just the top-left and top-right
            // corners are rounded by SizeUtils.dp2px(6).
            RoundedCornersTransformation topLeft = new RoundedCornersTransformation(SizeUtils.dp2px(6), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            RoundedCornersTransformation topRight = new RoundedCornersTransformation(SizeUtils.dp2px(6), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            MultiTransformation multiTransformation = new MultiTransformation<>(topLeft, topRight);
            // Glide loads the URL asynchronously and applies both corner transformations to the
            // bitmap before showing it.
            Glide.with(context).load(data).apply(RequestOptions.bitmapTransform(multiTransformation)).into(imageView);
            imageView.setOnClickListener(clickedView -> {
                // Same guard as in onClick, so repeated taps on the banner open at most one web
                // page.
                if (ActivityUtils.getTopActivity() instanceof WebActivity) return;
                BFYMethod.openUrl(activity, com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeMoreApp);

            });
            return view;
        }
    }


    public final void showVipDialog() {
        // Both dialog buttons dismiss it, store vip again and open MainActivity. The outside color
        // comes from dialog_out.
        AnyLayer vipDialog = AnyLayer.with(this);
        vipDialog.contentView(R.layout.dialog_vip);
        vipDialog.backgroundColorInt(ContextCompat.getColor(this, R.color.dialog_out));
        vipDialog.onClickToDismiss(R.id.ivVipBack, (popup, view) -> {
            playClickSound();
            PreferenceUtil.put("vip", true);
            startActivity(new Intent(this, MainActivity.class));
        });
        vipDialog.onClickToDismiss(R.id.ivVipGo, (popup, view) -> {
            playClickSound();
            PreferenceUtil.put("vip", true);
            startActivity(new Intent(this, MainActivity.class));
        });
        vipDialog.show();

    }
}
