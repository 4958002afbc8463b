/*
 * Runs the startup screen: it asks for privacy consent and permissions, starts the SDK reporting,
 * and then shows either a splash ad or a swing animation before it opens MainActivity. A launch
 * only goes through the dialogs when the stored "app_version" differs from the running version;
 * accepting privacy stores that version, so later launches go straight to initSdk. The second
 * callback of initSdk chooses between showSplashAd and playSplashAnimation. The ad's skip callback
 * and the skip button both lead into playSplashAnimation, and the end of that animation calls
 * gotoMainActivity. The "PhoneState" preference carries the phone-state permission outcome into
 * initSdk.
 */
package com.example.lingqian;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.lingqian.app.MyApplication;

import app.shared.ui.anim.SwingAnimation;
import app.shared.ui.dialog.DialogCallback;
import app.shared.ui.dialog.PrivacyDialogHelper;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class SplashActivity extends BaseActivity {
    /**
     * Holds the splash ad view, and is hidden when the ad calls skipNextPager so that the animated
     * image shows again.
     */
    @BindView(R.id.splashContainer)
    public FrameLayout splashContainer;
    /**
     * Besides starting the animation, this view is checked in onRequestPermissionsResult to tell
     * whether the bindings are still present.
     */
    @BindView(R.id.skipView)
    public TextView skipView;
    @BindView(R.id.ivSplashCenter)
    public ImageView ivSplashCenter;

    /**
     * Passes two callbacks to BFYMethod.splashReportStatistical. The first one gets a string s,
     * marks ads as initialized and hands s to BFYAdMethod.initAd together with the app name plus
     * "_android". The second one decides what the screen shows next.
     */
    public final void initSdk() {
        // "PhoneState" is true only after READ_PHONE_STATE was granted on some path; when it is
        // unset, or when the permission dialog was declined, false is passed on.
        if (PreferenceUtil.getBoolean("PhoneState", false)) {
            BFYMethod.setPhoneState(true);
        } else {
            BFYMethod.setPhoneState(false);
        }
        BFYMethod.splashReportStatistical(this,
                s -> {
                    MyApplication.adInitialized = true;
                    BFYAdMethod.initAd(SplashActivity.this, getResources().getString(R.string.app_name) + "_android", false, s, false);
                },
                (isOpenPrivacy, state, userCity) -> {
                    String privacyPolicy = PreferenceUtil.getString("PrivacyPolicy", "");
                    // Seeds "PrivacyPolicy" with "0" only when nothing is stored yet, and keeps
                    // any existing value.
                    if (privacyPolicy.equals("")) {
                        PreferenceUtil.put("PrivacyPolicy", "0");
                    }
                    // The splash ad runs only when isOpenPrivacy is false and the ad state allows
                    // it; every other case plays the animation, wrapped in runOnUiThread so that
                    // it starts on the main thread whatever thread the callback runs on.
                    if (!isOpenPrivacy && BFYMethod.isShowAdState()) {
                        showSplashAd();
                    } else {
                        runOnUiThread(() -> {
                            playSplashAnimation();
                        });
                    }
                });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBarConfig.init();
        getSwipeBackLayout().setEnableGesture(false);//禁止右滑关闭侧滑菜单
        // The skip button jumps straight to the animation and bypasses the SDK path.
        skipView.setOnClickListener(v -> {
            playSplashAnimation();
        });
        String version = SPUtils.getInstance().getString("app_version", "");
        Log.e("log11", version);
        // For example, a stored "1.2" with a running "1.2" goes straight to initSdk, while a
        // stored "" or "1.1" shows the privacy dialog first.
        if (!TextUtils.isEmpty(version) && version.equals(AppUtils.getAppVersionName())) {
            Log.e("log11", AppUtils.getAppVersionName());
            initSdk();
        } else {
            //如果appVersion没有或者不等于当前版本,
            // 则是第一次安装或者版本有更新, 进入一次启动页面，
            // 显示隐私协议, 点击同意后缓存appVersion
            PrivacyDialogHelper.showPrivacyDialog(this, new DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    //缓存当前版本号
                                    SPUtils.getInstance().put("app_version", AppUtils.getAppVersionName());
                                    PrivacyDialogHelper.dismissDialog();
                                    // The permission dialog appears only after privacy has been
                                    // accepted, so the version is already stored by the time it
                                    // appears.
                                    PrivacyDialogHelper.showPermissionDialog(SplashActivity.this, new DialogCallback() {
                                        @Override
                                        public void onConfirm() {
                                            PrivacyDialogHelper.dismissDialog();
                                            /**
                                             * 存储权限 READ_EXTERNAL_STORAGE、WRITE_EXTERNAL_STORAGE
                                             * 读取手机状态权限 READ_PHONE_STATE
                                             */
                                            if (ContextCompat.checkSelfPermission(SplashActivity.this,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED
                                                    || ContextCompat.checkSelfPermission(SplashActivity.this,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED
                                                    || ContextCompat.checkSelfPermission(SplashActivity.this,
                                                    Manifest.permission.READ_PHONE_STATE) != PERMISSION_GRANTED) {

                                                // When any of the three permissions is missing, all
                                                // three are requested under code 1315, and
                                                // onRequestPermissionsResult then calls initSdk;
                                                // when all are already granted, PhoneState is set
                                                // and initSdk runs at once.
                                                ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1315);
                                            } else {
                                                //去初始化sdk
                                                PreferenceUtil.put("PhoneState", true);
                                                initSdk();
                                            }

                                        }

                                        @Override
                                        public void onCancel() {//取消回调
                                            PrivacyDialogHelper.dismissDialog();
                                            // Declining the permission dialog still starts the
                                            // SDK, with phone state marked as not allowed.
                                            PreferenceUtil.put("PhoneState", false);
                                            initSdk();
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() { //拒绝回调
                                    // Refusing privacy does not store app_version, so the privacy
                                    // dialog comes back on the next launch. Confirming the refuse
                                    // dialog only closes it, and cancelling it finishes the
                                    // activity.
                                    PrivacyDialogHelper.showRefuseDialog(SplashActivity.this, new DialogCallback() {
                                        @Override
                                        public void onConfirm() {
                                            PrivacyDialogHelper.dismissRefuseDialog();
                                        }

                                        @Override
                                        public void onCancel() {
                                            //退出应用
                                            finish();
                                        }
                                    });

                                }
                            }


                    );
        }
    }


    /**
     * 展示开屏广告 并监听广告的状态回调
     */
    public final void showSplashAd() {
        // If another activity is on top, the method returns and neither the ad nor the animation
        // starts from this call.
        if (!(ActivityUtils.getTopActivity() instanceof SplashActivity)) return;
        boolean isVip = PreferenceUtil.getBoolean("vip", false);
        BFYAdMethod.showSplashAd(SplashActivity.this,
                splashContainer,
                BFYConfig.getAdServer(),
                BFYConfig.getOtherParamsForKey("adJson", ""),
                isVip,
                BFYConfig.getOtherParamsForKey("splashAd", ""),
                new SplashAdCallBack() {
                    @Override
                    public void OnShow(boolean isMediationAd) {
                    }

                    // This callback only logs the error; leaving the screen from the ad path goes
                    // through skipNextPager.
                    @Override
                    public void OnError(boolean isMediationAd, String code, int errMsg) {
                        //开屏广告异常
                        Log.e("type1", code);
                    }


                    @Override
                    public void OnClick() {

                    }

                    @Override
                    public void skipNextPager() {
                        //跳过并调这里
                        splashContainer.setVisibility(View.GONE);
                        playSplashAnimation();
                    }
                });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed by returning true, so the back key cannot close the splash;
        // all other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("afasf","33");

        // A null skipView means the bindings are gone. An empty permissions array is what Android
        // delivers when the request was interrupted, and in both cases nothing more is done.
        if ((skipView == null)) {
            return;
        } else if (permissions.length == 0) {
            return;
        }

        /**
         *存储权限和读取手机状态权限的请求结果
         */
        if (requestCode == 1315) {

            // Only phone state is checked here, so a storage denial does not block startup.
            // initSdk runs for every outcome of request 1315, and PhoneState is only ever set to
            // true on this path.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) == PERMISSION_GRANTED) {
                PreferenceUtil.put("PhoneState", true);
            }


            initSdk();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    //进入主页
    public final void gotoMainActivity() {
        // Guards against starting MainActivity a second time when it is already on top, for
        // example when both the skip button and the ad path reach the end of the animation.
        if (ActivityUtils.getTopActivity() instanceof MainActivity) return;
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing the splash keeps Back in MainActivity from returning here.
        finish();
    }

    /**
     * 播放splash动画, 动画结束后跳转到主页
     */
    public final void playSplashAnimation() {
        Animation splashCenterAnimation = new SwingAnimation(0, 10, -10,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0);
        // The animation plays once over 2.5 seconds, and fillAfter keeps its last frame on screen
        // until MainActivity opens.
        splashCenterAnimation.setDuration(2500);
        splashCenterAnimation.setRepeatCount(0);
        splashCenterAnimation.setFillAfter(true);
        splashCenterAnimation.setStartOffset(0);
        ivSplashCenter.startAnimation(splashCenterAnimation);
        // Attaching the listener after startAnimation still catches the end, because a view
        // animation only begins on the next frame that is drawn.
        splashCenterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                gotoMainActivity();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
