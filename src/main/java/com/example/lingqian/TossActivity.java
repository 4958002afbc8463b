/*
 * Runs a toss of the two moon blocks. A random value from 0 to 9, drawn when the activity is
 * created, decides which block images show; both images then drop in and grow to full size. When
 * the left block's animation ends, the activity forwards that value and the extras it received to
 * CupActivity and finishes. The rule dialog opens by itself on the first visit ever and afterwards
 * from the rule button. A cup sound plays 600 ms after the toss starts when the "voice" setting is
 * on, and the player is released in onDestroy.
 */
package com.example.lingqian;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.util.Random;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class TossActivity extends BaseActivity {

    @BindView(R.id.ivTossLeft)
    public ImageView ivTossLeft;
    @BindView(R.id.ivTossRight)
    public ImageView ivTossRight;

    @BindView(R.id.ivTossLogo)
    public ImageView ivTossLogo;

    public Random random=new Random();
    /**
     * Drawn once per instance, so repeated taps of the begin button show and forward the same
     * result. updateTossImages gives the four outcomes odds of 4, 4, 1 and 1 in 10.
     */
    public int tossValue=random.nextInt(10);
    public MediaPlayer cupPlayer;
    /**
     * randomNum, sortType and position come from the incoming intent and go unchanged to
     * CupActivity; "random" is forwarded under the key "randomNum".
     */
    public int randomNum;
    public String sortType;
    public int position;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        position=getIntent().getIntExtra("position",0);
        randomNum  =getIntent().getIntExtra("random",0);
        sortType=getIntent().getStringExtra("sort");
        // The flag is stored right after the first automatic display, so later visits open the
        // rule dialog only through the rule button.
        boolean isShowRule = SPUtils.getInstance().getBoolean("isShowRule", false);
        if (!isShowRule) {
            showRuleDialog();
            SPUtils.getInstance().put("isShowRule", true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_toss;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cupPlayer != null) {
            cupPlayer.stop();
            cupPlayer.release();
            cupPlayer = null;
        }
    }

    @OnClick({R.id.lLRule,R.id.ivTossBegin})
    public void onClick(View view){
        playClickSound();
        switch (view.getId()){
            case  R.id.lLRule:
                showRuleDialog();
                break;
            case R.id.ivTossBegin:
                // The logo is made invisible before the blocks start to fall.
                ivTossLogo.setAlpha(0);
                updateTossImages();
                animateLeftToss();
                animateRightToss();
                // A Handler created without arguments posts to the main looper here, so the sound
                // starts 600 ms into the 1000 ms drop.
                new Handler().postDelayed(this::playCupSound,600);
                break;
        }
    }


    /**
     * 执行左丢筊动画
     */
    public final void animateLeftToss() {
        ObjectAnimator moveX = ObjectAnimator.ofFloat(ivTossLeft, "translationX", 0.0f, 0);
        // translationX goes from 0 to 0 and so stays put; the block only falls from 750 px above
        // its resting place.
        ObjectAnimator moveY = ObjectAnimator.ofFloat(ivTossLeft, "translationY", -750, 0.0f);
        moveX.setDuration(1000);
        moveY.setDuration(1000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(moveX, moveY);


        TranslateAnimation tAnimation = new TranslateAnimation(0, 1,
                0, 0);
        tAnimation.setDuration(1000);


        AnimatorSet set1 = new AnimatorSet();
        ObjectAnimator scaledX = ObjectAnimator.ofFloat(ivTossLeft, "scaleX", 0.5f, 1.0f);
        ObjectAnimator scaledY = ObjectAnimator.ofFloat(ivTossLeft, "scaleY", 0.5f, 1.0f);
        // AnimatorSet's duration and interpolator override those of its children, so the scale and
        // the drop all take 1000 ms and speed up toward the end.
        set1.setDuration(1000);
        set1.setInterpolator(new AccelerateInterpolator());
        set1.play(scaledX).with(scaledY).with(animatorSet);
        set1.start();
        set1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the left block's end starts CupActivity; the right block runs for the same
                // length and finishes at the same time.
                Intent intent=new Intent(TossActivity.this,CupActivity.class);
                intent.putExtra("value",tossValue);
                intent.putExtra("randomNum",randomNum);
                intent.putExtra("sort",sortType);
                intent.putExtra("position",position);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }


    /**
     * 更新丢筊的图片
     */
    public final void updateTossImages() {
        // Example: a tossValue of 5 falls in 4–7 and shows ic_left_f with ic_right_z; 8 shows both
        // "f" images and 9 shows both "z" images.
        if (tossValue<=3){
            ivTossLeft.setImageResource(R.mipmap.ic_left_z);
            ivTossRight.setImageResource(R.mipmap.ic_right_f);
        }else if (tossValue>=4&&tossValue<=7){
            ivTossLeft.setImageResource(R.mipmap.ic_left_f);
            ivTossRight.setImageResource(R.mipmap.ic_right_z);
        }else if (tossValue==8){
            ivTossLeft.setImageResource(R.mipmap.ic_left_f);
            ivTossRight.setImageResource(R.mipmap.ic_right_f);
        }else {
            ivTossLeft.setImageResource(R.mipmap.ic_left_z);
            ivTossRight.setImageResource(R.mipmap.ic_right_z);
        }
    }

    public final void playCupSound() {
        // Sound is off unless "voice" was stored as true.
        boolean voice = SPUtils.getInstance().getBoolean("voice", false);
        if (!voice){
            return;
        }
        // A new player is made on each call; the previous one is released first.
        if (cupPlayer != null) cupPlayer.release();
        cupPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor afd = getAssets().openFd("bg_cup.mp3");
            cupPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            afd.close();
            // prepare loads the asset synchronously; on an IOException the trace is printed and no
            // sound plays.
            cupPlayer.prepare();
            cupPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示规则弹框
     */
    public final void showRuleDialog() {
        AnyLayer ruleDialog = AnyLayer.with(this);
        ruleDialog.contentView(R.layout.dialog_rule);
        // Both the back key and ivDialogRuleBack close the dialog, and the latter also plays the
        // click sound.
        ruleDialog.cancelableOnClickKeyBack(true);
        ruleDialog.backgroundBlurPercent(0.01f);
        ruleDialog.backgroundColorInt(getResources().getColor(R.color.dialog));
        ruleDialog.gravity(Gravity.CENTER);
        ruleDialog.animDuration(1000L);
        ruleDialog.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View view) {
                return AnimHelper.createZoomAlphaInAnim(view);
            }

            @Override
            public Animator outAnim(View view) {
                return AnimHelper.createZoomAlphaOutAnim(view);
            }
        });
        ruleDialog.onClickToDismiss(R.id.ivDialogRuleBack, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialog, View v) {
                playClickSound();
            }
        });
        ruleDialog.show();
    }

    /**
     * 执行右丢筊动画
     */

    public final void animateRightToss() {
        // Mirrors animateLeftToss for the right block, but attaches no end listener, so navigation
        // depends on the left animation alone.
        ObjectAnimator moveX = ObjectAnimator.ofFloat(ivTossRight, "translationX", 0.0f, 0);
        ObjectAnimator moveY = ObjectAnimator.ofFloat(ivTossRight, "translationY", -750, 0.0f);
        moveX.setDuration(1000);
        moveY.setDuration(1000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(moveX, moveY);


        TranslateAnimation tAnimation = new TranslateAnimation(0, 1,
                0, 0);
        tAnimation.setDuration(1000);


        AnimatorSet set1 = new AnimatorSet();
        ObjectAnimator scaledX = ObjectAnimator.ofFloat(ivTossRight, "scaleX", 0.5f, 1.0f);
        ObjectAnimator scaledY = ObjectAnimator.ofFloat(ivTossRight, "scaleY", 0.5f, 1.0f);
        set1.setDuration(1000);
        set1.setInterpolator(new AccelerateInterpolator());
        set1.play(scaledX).with(scaledY).with(animatorSet);
        set1.start();

    }
}
