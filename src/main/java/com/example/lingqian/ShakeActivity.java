/*
 * Lets the user shake the phone or tap a panel to draw a lot: a swinging animation and a vibration
 * run, then a result dialog shows a randomly picked label and can pass that pick to TossActivity.
 * The accelerometer listener is registered in onStart and removed in onPause. showTipDialog and
 * showResultDialog call onPause directly so shakes are ignored while a dialog is up, and their
 * dismiss buttons call onStart to register again. isShaking blocks a new round from both the tap
 * and the shake paths, and canShake also limits the tap path. Sounds play through two
 * MediaPlayers, and only when the "voice" flag is set.
 */
package com.example.lingqian;

import android.animation.Animator;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;

import java.io.IOException;
import java.util.Random;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class ShakeActivity extends BaseActivity implements SensorEventListener {

    @BindView(R.id.cl_shake)
    public ConstraintLayout cl_shake;
    @BindView(R.id.ivShake)
    public ImageView ivShake;
    /**
     * Set in onStart and null only if the system returns no sensor service.
     */
    public SensorManager sensorManager;
    /**
     * Prepared once in initShakePlayer and reused for every shake.
     */
    public MediaPlayer shakePlayer;
    /**
     * Recreated by playResultSound for each result sound.
     */
    public MediaPlayer resultPlayer;
    /**
     * True from the start of a round until the shake sound ends or the 1200 ms delay fires. A new
     * round cannot start while it is set.
     */
    public boolean isShaking;
    /**
     * Kept so onResume can tell whether a dialog is still showing.
     */
    public AnyLayer tipDialog, outDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_shake;
    }

    /**
     * Read from the launching intent and forwarded unchanged to TossActivity.
     */
    public String sort;
    public int position;

    /**
     * Grows the view from 20% to full size around its centre over one second. With a repeat count
     * of 0 it plays once.
     */
    public void scaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 1.0f, 0.2f,
                1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        view.startAnimation(scaleAnimation);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // Raised above overlapping siblings so the tap panel is drawn on top and gets the touches.
        cl_shake.bringToFront();


        sort = getIntent().getStringExtra("sort");
        // Defaults to 0 when the intent has no such extra.
        position = getIntent().getIntExtra("position", 0);


        // The tip shows on every entry until isShowTip is stored, and that happens only when the
        // tip's back button is tapped.
        if (!(SPUtils.getInstance().getBoolean("isShowTip", false))) {
            showTipDialog();
        }

        initShakePlayer();


    }

    /**
     * The asset is read through a file descriptor with its offset and length, and fd is closed
     * once setDataSource has returned.
     */
    public final void initShakePlayer() {
        shakePlayer = new MediaPlayer();
        try {
            AssetFileDescriptor fd = getAssets().openFd("shake_sign.mp3");
            shakePlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            shakePlayer.prepare();
            // The end of the shake sound ends the round: isShaking clears and the result sound
            // plays.
            shakePlayer.setOnCompletionListener(mp -> {
                isShaking = false;
                playResultSound();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.cl_shake, R.id.ivShakeQuestion, R.id.ivShakeBack})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.cl_shake:


                // canShake is cleared even when the next check returns early. It comes back in
                // onResume or through the result dialog's back button, so one tap starts at most
                // one round.
                if (!canShake) return;

                canShake = false;
                // Also refuses while the shake sound plays or a round started by shaking is still
                // running.
                if (shakePlayer.isPlaying() || isShaking) return;
                startShakeAnimation();
                isShaking = true;
                VibrateUtils.vibrate(1000);//振动效果
                // With sound on, the completion listener ends the round; with sound off, the
                // delayed post below ends it.
                if (SPUtils.getInstance().getBoolean("voice", false)) {
                    shakePlayer.start();
                } else {
                    // With sound off, the 1200 ms delay stands in for the shake sound.
                    new Handler().postDelayed(() -> {
                        isShaking = false;
                        playResultSound();
                    }, 1200);
                }
                break;


            case R.id.ivShakeBack:
                finish();
                break;

            case R.id.ivShakeQuestion:
                showTipDialog();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both players are stopped and released, and their fields are nulled, when the screen is
        // destroyed.
        sensorManager.unregisterListener(this);
        if (shakePlayer != null) {
            shakePlayer.stop();
            shakePlayer.release();
            shakePlayer = null;
        }
        if (resultPlayer != null) {
            resultPlayer.stop();
            resultPlayer.release();
            resultPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-enables tap shaking whenever the screen comes back, for example after TossActivity is
        // closed.
        canShake = true;

        // onStart has just registered the sensor. If a dialog is still showing, onPause removes it
        // again so shakes stay ignored.
        if (outDialog != null && outDialog.isShow()) {
            onPause();
        }
        if (tipDialog != null && tipDialog.isShow()) {
            onPause();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Shaking the phone only counts once the tip dialog has been dismissed
        if (!(SPUtils.getInstance().getBoolean("isShowTip", false))) return;

        // Only accelerometer readings are compared below.
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }


        float values[] = event.values;
        float ax = values[0];
        float ay = values[1];
        float az = values[2];
        // A shake is any single axis reading above 30 m/s² in magnitude, about three times
        // gravity. For example ax = -32 counts, while (20, 20, 20) does not.
        if (Math.abs(ax) > 30 || Math.abs(ay) > 30 || Math.abs(az) > 30) {
            // Readings keep arriving while the phone moves. This check turns all but the first
            // into no-ops until the round ends.
            if (shakePlayer.isPlaying() || isShaking) return;
            startShakeAnimation();
            isShaking = true;
            VibrateUtils.vibrate(1000);//振动效果
            if (SPUtils.getInstance().getBoolean("voice", false)) {
                shakePlayer.start();
            } else {
                new Handler().postDelayed(() -> {
                    isShaking = false;
                    playResultSound();
                }, 1200);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetched on each start. The dialogs' buttons also call onStart directly to register the
        // listener again.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager == null) return;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Does nothing when voice is off or unset. Otherwise it releases the old player, then prepares
     * a new one from the asset synchronously and starts it.
     */
    public final void playResultSound() {
        if (!SPUtils.getInstance().getBoolean("voice", false)) return;

        // A new player is created for each result; the previous one is released first.
        if (resultPlayer != null) resultPlayer.release();
        resultPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor fd = getAssets().openFd("show_sign.mp3");
            resultPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            resultPlayer.prepare();
            resultPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Swings ivShake about its centre between -20 and +20 degrees: CycleInterpolator(6) produces
     * six sine cycles within 1500 ms. The result dialog opens when the animation ends, whatever
     * the sound is doing.
     */
    public final void startShakeAnimation() {
        Random random = new Random();
        int number = random.nextInt(100);
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 20f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new CycleInterpolator(6f));
        rotateAnimation.setDuration(1500);
        ivShake.startAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showResultDialog();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Starts true. A tap clears it, and onResume or the result dialog's back button sets it again.
     */
    public boolean canShake = true;

    /**
     * Stops shake detection with onPause before showing. Only the back button registers the sensor
     * again and stores isShowTip, which onSensorChanged requires before it acts.
     */
    public final void showTipDialog() {
        onPause();
        tipDialog = AnyLayer.with(this);
        tipDialog.contentView(R.layout.dialog_shake);
        tipDialog.cancelableOnClickKeyBack(true);
        tipDialog.backgroundBlurPercent(0.01f);
        tipDialog.backgroundColorInt(getResources().getColor(R.color.dialog));
        tipDialog.gravity(Gravity.CENTER);
        tipDialog.animDuration(1000);

        tipDialog.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View popupView) {
                return AnimHelper.createZoomAlphaInAnim(popupView);
            }

            @Override
            public Animator outAnim(View popupView) {
                return AnimHelper.createZoomAlphaOutAnim(popupView);
            }
        });

        tipDialog.onClickToDismiss(R.id.ivShakeDialogBack, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer popup, View view) {
                playClickSound();
                onStart();
                SPUtils.getInstance().put("isShowTip", true);
            }
        });
        tipDialog.show();

    }

    /**
     * randomIndex, from 0 to 99, is drawn once per dialog and used both for the label shown and
     * the "random" extra. TossActivity therefore gets the same pick that was displayed.
     */
    public final void showResultDialog() {
        onPause();
        int randomIndex = new Random().nextInt(100);
        outDialog = AnyLayer.with(this);
        outDialog.contentView(R.layout.dialog_out);
        outDialog.gravity(Gravity.CENTER);
        outDialog.backgroundColorInt(getResources().getColor(R.color.dialog_out));

        outDialog.bindData(popup -> {
            // These views live in the dialog's layout, so they are looked up on the popup.
            TextView tvOutWord = popup.getView(R.id.tvOutWord);
            tvOutWord.setText(signLabelsAlt[randomIndex]);

            ConstraintLayout clOutLogo = popup.getView(R.id.clOutLogo);
            scaleIn(clOutLogo);

            TextView tvOutNotify = popup.getView(R.id.tvOutNotify);

            // The notice shows only the first time a result ever appears. The flag is stored as
            // soon as it is shown.
            if (!SPUtils.getInstance().getBoolean("isShowCupTip", false)) {
                tvOutNotify.setVisibility(View.VISIBLE);
                SPUtils.getInstance().put("isShowCupTip", true);
            } else {
                tvOutNotify.setVisibility(View.GONE);
            }

        });


        // Uses onClick rather than onClickToDismiss, so the dialog is dismissed by hand after
        // TossActivity starts. When the user comes back, onStart registers the sensor again and
        // onResume leaves it on, because the dialog is no longer showing.
        outDialog.onClick(R.id.tvOutClick, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialogPopup, View view) {
                playClickSound();
                Intent intent = new Intent(ShakeActivity.this, TossActivity.class);
                intent.putExtra("random", randomIndex);
                intent.putExtra("sort", sort);
                intent.putExtra("position", position);
                startActivity(intent);

                outDialog.dismiss();
            }
        });
        // Back closes the dialog and restores both tap and shake input for another draw.
        outDialog.onClickToDismiss(R.id.ivOutBack, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer popup, View view) {
                canShake = true;
                onStart();
                playClickSound();
            }
        });
        outDialog.show();

    }
}
