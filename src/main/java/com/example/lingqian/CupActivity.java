/*
 * Shows the result of a cup toss that arrives as intent extras, and decides what a tap on the
 * column does. initView records the first display in shared preferences, then initIntentData reads
 * the extras and picks images and a click action by value range. For values up to 7, the tap
 * either opens WordActivity straight away (ad-free) or shows a locked tip layer and, 2.5 s later,
 * requests a reward video guarded by a 6-second countdown. Closing the video opens WordActivity.
 * The handler and timer are shared with onDestroy, which stops them.
 */
package com.example.lingqian;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.SPUtils;

import lingqian.app.shared.dialog.LoadingDialog;
import lingqian.app.shared.util.CommonUtil;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class CupActivity extends BaseActivity {
    @BindView(R.id.iv_ad)
    public ImageView iv_ad;
    @BindView(R.id.ivCupBg)
    public ImageView ivCupBg;
    @BindView(R.id.ivCupType)
    public ImageView ivCupType;
    @BindView(R.id.ivCupLeft)
    public ImageView ivCupLeft;
    @BindView(R.id.ivCupRight)
    public ImageView ivCupRight;
    @BindView(R.id.ivCupWord)
    public ImageView ivCupWord;
    @BindView(R.id.tvCup)
    public TextView tvCup;
    @BindView(R.id.ivCupColumn)
    public ImageView ivCupColumn;
    @BindView(R.id.clCup)
    public ConstraintLayout clCup;
    @BindView(R.id.ivCupDecorationLeft)
    public ImageView ivCupDecorationLeft;
    @BindView(R.id.ivCupDecorationRight)
    public ImageView ivCupDecorationRight;
    @BindView(R.id.webView)
    public WebView webView;
    public LoadingDialog loadingDialog;
    /**
     * Set when the tip layer binds; showRewardAd and the countdown use it to close the tip.
     */
    public AnyLayer adDialog;
    /**
     * Chooses the branch in initIntentData: at most 3, 4 to 7, exactly 8, or anything above 8.
     */
    public int cupValue;
    /**
     * randomNum, sort and position are passed on unchanged to WordActivity.
     */
    public int randomNum;
    public String sort;
    public int position;
    /**
     * Spinning icon inside the tip layer, kept so the layer's dismiss listener can stop its
     * animation.
     */
    public ImageView ivRote;
    /**
     * Created anew on each showRewardAd call; onDestroy and a shown ad cancel it.
     */
    public CountDownTimer countDownTimer;
    public AnimationSet animationSet;
    /**
     * Created as a field, so on the main thread; it runs the delayed showRewardAd and onDestroy
     * clears it.
     */
    public Handler handler = new Handler();


    @Override
    public int getLayoutId() {
        return R.layout.activity_cup;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (CommonUtil.isAdFree()) {
            iv_ad.setVisibility(View.GONE);
        }
        loadingDialog = CommonUtil.createLoadingDialog(this, "loading...");
        // Only on the first display is chanceCount reset to 1; after that the flag is true and the
        // count is left alone.
        if (!SPUtils.getInstance().getBoolean("isShowCup", false)) {
            SPUtils.getInstance().put("isShowCup",true);
            SPUtils.getInstance().put("chanceCount",1);
        }
        initIntentData();
        initAnimation();
    }

    public final void initIntentData() {
        cupValue = getIntent().getIntExtra("value", 0);
        randomNum = getIntent().getIntExtra("randomNum", 0);
        sort = getIntent().getStringExtra("sort");
        position = getIntent().getIntExtra("position", 0);
        // A missing "value" extra defaults to 0 and lands here. For example, 5 takes the second
        // branch, 8 the third and 9 the last.
        if (cupValue <= 3) {
            ivCupType.setImageResource(R.mipmap.ic_cup_holy);
            ivCupBg.setImageResource(R.mipmap.ic_cup_holy_bg);
            ivCupLeft.setImageResource(R.mipmap.ic_left_z);
            ivCupRight.setImageResource(R.mipmap.ic_right_f);
            ivCupWord.setImageResource(R.mipmap.ic_cup_holy_bottom);
            tvCup.setText(R.string.cup_word);
            ivCupColumn.setOnClickListener((view) -> {
                playClickSound();
                if (!CommonUtil.isAdFree()) {
                    showAdTipDialog("广告后 立即查看签词");
                    // The 2500 ms delay lets the tip appear before the ad request starts; if the
                    // screen is destroyed first, onDestroy drops this callback.
                    handler.postDelayed(this::showRewardAd, 2500);
                } else {
                    startWordActivity();
                }
            });
        } else if (cupValue <= 7 && cupValue >= 4) {
            ivCupType.setImageResource(R.mipmap.ic_cup_holy);
            ivCupBg.setImageResource(R.mipmap.ic_cup_holy_bg);
            ivCupLeft.setImageResource(R.mipmap.ic_left_f);
            ivCupRight.setImageResource(R.mipmap.ic_right_z);
            ivCupWord.setImageResource(R.mipmap.ic_cup_holy_bottom);
            tvCup.setText(R.string.cup_word);
            ivCupColumn.setOnClickListener((view) -> {
                playClickSound();
                if (!CommonUtil.isAdFree()) {
                    showAdTipDialog("广告后 立即查看签词");
                    handler.postDelayed(this::showRewardAd, 2500);
                } else {
                    startWordActivity();
                }
            });
        } else if (cupValue == 8) {
            ivCupType.setImageResource(R.mipmap.ic_cup_laugh);
            ivCupLeft.setImageResource(R.mipmap.ic_left_f);
            ivCupRight.setImageResource(R.mipmap.ic_right_f);
            ivCupWord.setImageResource(R.mipmap.ic_cup_laugh_bottom);
            clCup.setBackgroundResource(R.mipmap.ic_common_bg);
            ivCupDecorationLeft.setImageResource(R.mipmap.ic_cup_decoration_left);
            ivCupDecorationRight.setImageResource(R.mipmap.ic_cup_decoration_right);
            iv_ad.setVisibility(View.GONE);
            ivCupColumn.setOnClickListener((view) -> {
                playClickSound();
                finish();
            });
        } else {
            ivCupType.setImageResource(R.mipmap.ic_cup_rage);
            ivCupLeft.setImageResource(R.mipmap.ic_left_z);
            ivCupRight.setImageResource(R.mipmap.ic_right_z);
            clCup.setBackgroundResource(R.mipmap.ic_common_bg);
            ivCupDecorationLeft.setImageResource(R.mipmap.ic_cup_decoration_left);
            ivCupDecorationRight.setImageResource(R.mipmap.ic_cup_decoration_right);
            iv_ad.setVisibility(View.GONE);
            ivCupColumn.setOnClickListener((view) -> {
                playClickSound();
                finish();
            });
        }
    }

    /**
     * Forwards only randomNum, sort and position; cupValue is not passed on.
     */
    public final void startWordActivity() {
        Intent intent = new Intent(this, WordActivity.class);
        intent.putExtra("randomNum", randomNum);
        intent.putExtra("sort", sort);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Builds a rotation from 0 to 359 degrees around the view's centre, one second per turn,
     * repeating without end at a constant speed.
     */
    public final void initAnimation() {
        animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(1000);
        LinearInterpolator lir = new LinearInterpolator();
        animationSet.setInterpolator(lir);
        animationSet.addAnimation(rotateAnimation);
    }

    /**
     * Back and outside taps are disabled, so only code closes this layer: showRewardAd when
     * offline, or the countdown when it runs out.
     */
    public final void showAdTipDialog(String message) {
        AnyLayer.with(this)
                .contentView(R.layout.dialog_ad_tips)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .onVisibleChangeListener(new LayerManager.OnVisibleChangeListener() {
                    @Override
                    public void onShow(AnyLayer dialog) {

                    }

                    @Override
                    public void onDismiss(AnyLayer dialog) {
                        // Stops the icon animation started in bind, so it does not keep running
                        // after the layer is gone.
                        if (ivRote != null) {
                            ivRote.clearAnimation();
                        }
                    }
                })
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(AnyLayer dialog) {
                        // Storing the layer here is what lets showRewardAd and the countdown
                        // dismiss it later.
                        adDialog = dialog;
                        ivRote = dialog.getView(R.id.iv_rote);
                        TextView textView = dialog.getView(R.id.tv_message);
                        textView.setText(message);
                        Animation animation = AnimationUtils.loadAnimation(CupActivity.this, R.anim.anim_rotate);
                        //设置旋转后停在旋转结束位置
                        animation.setFillAfter(true);
                        ivRote.startAnimation(animation);

                    }
                }).show();

    }

    /** A delayed ad request or a running watchdog must not outlive the screen. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, including a showRewardAd still waiting out
        // its 2500 ms delay.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void showLoading() {
        // The isShowing check keeps repeat calls from showing the dialog a second time.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Exceptions are caught and printed, so a dismissal that comes after the window is gone
        // does not crash the screen.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showRewardAd() {
        // When offline, it closes the tip and returns before any timer or ad request is started.
        if (!CommonUtil.isNetworkAvailable(this)) {
            if (adDialog != null && adDialog.isShow()) {
                adDialog.dismiss();
            }
            Toast.makeText(this, "当前网络不可用，请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("sssa", "ready to show");
        showLoading();
        // Gives up waiting for the ad after 6 seconds and closes the tip
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long l) {
                Log.e("1910", "l: " + l / 1000);
            }

            @Override
            public void onFinish() {
                dismissLoading();
                if (adDialog != null && adDialog.isShow()) {
                    adDialog.dismiss();
                }
                Toast.makeText(CupActivity.this, "数据错误，请重试", Toast.LENGTH_SHORT).show();
            }
        }.start();
        // The ad parameters come from config; a missing "adJson" key falls back to an empty
        // string.
        BFYAdMethod.showRewardVideoAd(this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onCloseRewardVideo(boolean isVerify) {
                // WordActivity opens whenever the video closes, whatever isVerify says.
                startWordActivity();
            }

            @Override
            public void onShowRewardVideo(boolean isReadySuccess) {
                // The callback's thread is not assured, so the timer cancel and dialog dismissal
                // are moved onto the UI thread; cancelling stops the 6-second error toast once the
                // ad is showing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countDownTimer.cancel();
                        dismissLoading();
                    }
                });

            }

            @Override
            public void onGetReward(boolean isRewardSuccess, int rewardType, String rewardName, int rewardAmount, String error) {

            }

            @Override
            public void onErrorRewardVideo(boolean isReadySuccess, String platformSign, int errorCode, boolean isFullProcess) {

            }
        });


    }

}
