/*
 * Runs the home screen: a carousel of twelve sign categories, a VIP purchase banner, and dialogs
 * for updates, VIP confirmation and sharing. initView runs a fixed sequence. It starts the ad SDK
 * if the MyApplication.adInitialized flag is not yet set, seeds the free-count and sound
 * preferences on first launch, and plays the opening sound. It then imports sign data into Realm
 * when the table is empty, builds the carousel, scrolls to the position passed in the intent and
 * checks for a paid order. Purchases, order checks and the VIP dialog write the vip flag, and
 * onResume hides the banner whenever AppStatus.isVip() is true.
 */
package com.example.lingqian;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.blankj.utilcode.util.SPUtils;
import com.example.lingqian.app.MyApplication;
import com.example.lingqian.bean.MainBean;
import com.example.lingqian.bean.SignBean;
import com.example.lingqian.util.DiscreteScrollView;

import app.lingqian.core.ItemAnimationListener;
import app.lingqian.core.adapter.MainAdapter;
import app.lingqian.core.transform.PivotPoint;
import app.lingqian.core.transform.ScaleItemTransformer;
import app.lingqian.core.util.AppStatus;
import app.lingqian.core.util.InfiniteAdapter;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;

public class MainActivity extends BaseActivity {

    @BindView(R.id.cl_vip)
    public ConstraintLayout cl_vip;
    @BindView(R.id.tv_vip)
    public TextView tv_vip;
    @BindView(R.id.rvMain)
    public DiscreteScrollView rvMain;
    @BindView(R.id.ivItemBottom)
    public ImageView ivItemBottom;
    @BindView(R.id.yellow_point)
    public TextView yellow_point;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    public long lastBackPressTime = 0;

    /**
     * With forceUpdate the back image is hidden, outside taps no longer dismiss, and tapping tvNew
     * starts the update but leaves the dialog open; without it both buttons close the dialog.
     */
    public final void showUpdateDialog(boolean forceUpdate) {
        AnyLayer layer = AnyLayer.with(this);
        layer.contentView(R.layout.dialog_new);
        layer.backgroundColorInt(ContextCompat.getColor(this, R.color.dialog_out));
        layer.bindData(shown -> {
            ImageView ivDialogNewBack = shown.getView(R.id.ivDialogNewBack);
            if (forceUpdate) {
                ivDialogNewBack.setVisibility(View.GONE);
                shown.cancelableOnTouchOutside(false);
            }
        });

        layer.onClick(R.id.ivDialogNewBack, (dialog, view) -> {
            playClickSound();
            dialog.dismiss();
        });

        layer.onClick(R.id.tvNew, (dialog, view) -> {
            playClickSound();
            BFYMethod.updateApk(this);
            if (!forceUpdate) {
                dialog.dismiss();
            }
        });
        layer.show();
    }

    /**
     * Both buttons dismiss the dialog and do the same work, hiding the banner and storing
     * vip=true, so callers that already stored the flag simply write it again.
     */
    public final void showVipDialog() {
        AnyLayer layer = AnyLayer.with(this);
        layer.contentView(R.layout.dialog_vip);
        layer.backgroundColorInt(ContextCompat.getColor(this, R.color.dialog_out));
        layer.onClickToDismiss(R.id.ivVipBack, (dialog, view) -> {
            playClickSound();
            cl_vip.setVisibility(View.GONE);
            PreferenceUtil.put("vip", true);
        });
        layer.onClickToDismiss(R.id.ivVipGo, (dialog, view) -> {
            playClickSound();
            cl_vip.setVisibility(View.GONE);
            PreferenceUtil.put("vip", true);
        });
        layer.show();
    }

    /**
     * Player for the opening sound; it stays null unless playSignVoice ran with sound on, and
     * onDestroy releases it and resets it to null.
     */
    public MediaPlayer signPlayer;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // The flag is set before the init call, so initialisation is attempted only once while the
        // flag stays set, even if this activity is created again.
        if (!MyApplication.adInitialized) {
            MyApplication.adInitialized = true;
            BFYAdMethod.initAd(this, this.getResources().getString(R.string.app_name) + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""), false);
        }
        // The price comes from remote params with "6" as fallback, so a missing "money" value
        // shows "6元/无限量解签".
        tv_vip.setText(BFYConfig.getOtherParamsForKey("money", "6") + "元/无限量解签");

        getSwipeBackLayout().setEnableGesture(false);
        SPUtils sp = SPUtils.getInstance();
        // Only on the very first launch is freeCount seeded from the remote "freeCount" value
        // (default "0"); parseInt throws NumberFormatException if that value is not an integer.
        if (sp.getBoolean("isEnterFirst", true)) {
            sp.put("freeCount", Integer.parseInt(BFYConfig.getOtherParamsForKey("freeCount", "0")));
            sp.put("isEnterFirst", false);
        }

        showHomePopAd();
        // The intent position is shifted by 3 before use; with no "position" extra the default 0
        // gives carousel position 3.
        int cacheNumberId = getIntent().getIntExtra("position", 0) + 3;

        String mainUpdate = sp.getString("main_update", "");
        // Sound is turned on by default on the first start only.
        if (TextUtils.isEmpty(mainUpdate)) {
            sp.put("voice", true);
            sp.put("main_update", "1");
        }
        // Runs after the first-start default above, so a fresh install plays the sound on its
        // first open.
        playSignVoice();

        saveSignData();
        initMainList();
        // scrollToPosition needs the adapter that initMainList installs, so these two calls must
        // stay in this order.
        rvMain.scrollToPosition(cacheNumberId);

        checkOrderForHome();
    }

    /**
     * Builds the twelve entries, each a title plus two spelling strings from resources, in a fixed
     * order that defines the index i handed to ItemAnimationListener. Wraps MainAdapter in
     * InfiniteAdapter, then adds a scroll listener and a scale transformer.
     */
    public final void initMainList() {
        List<MainBean> list = new ArrayList<>();
        list.add(new MainBean(getString(R.string.everythingdo),
                getString(R.string.everythingdo_spell),
                getString(R.string.everythingdo_spell2)));
        list.add(new MainBean(getString(R.string.job),
                getString(R.string.job_spell),
                getString(R.string.job_spell2)));
        list.add(new MainBean(getString(R.string.love),
                getString(R.string.love_spell),
                getString(R.string.love_spell2)));
        list.add(new MainBean(getString(R.string.child),
                getString(R.string.child_spell),
                getString(R.string.child_spell2)));
        list.add(new MainBean(getString(R.string.exam),
                getString(R.string.exam_spell),
                getString(R.string.exam_spell2)));
        list.add(new MainBean(getString(R.string.hourse),
                getString(R.string.hourse_spell),
                getString(R.string.hourse_spell2)));
        list.add(new MainBean(getString(R.string.health),
                getString(R.string.health_spell),
                getString(R.string.health_spell2)));
        list.add(new MainBean(getString(R.string.investment),
                getString(R.string.investment_spell),
                getString(R.string.investment_spell2)));
        list.add(new MainBean(getString(R.string.travel),
                getString(R.string.travel_spell),
                getString(R.string.travel_spell2)));
        list.add(new MainBean(getString(R.string.legal),
                getString(R.string.legal_spell),
                getString(R.string.legal_spell2)));
        list.add(new MainBean(getString(R.string.lookfor),
                getString(R.string.lookfor_spell),
                getString(R.string.lookfor_spell2)));
        list.add(new MainBean(getString(R.string.excharge),
                getString(R.string.excharge_spell),
                getString(R.string.excharge_spell2)));

        rvMain.setAdapter(new InfiniteAdapter<>(new MainAdapter(list, (view, i) -> {
            playClickSound();
            // Press feedback: the item shrinks to 95% around its centre over 100 ms, then reverses
            // once, about 200 ms in all.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(100);
            scaleAnimation.setRepeatCount(1);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            view.startAnimation(scaleAnimation);
            // The listener gets the category list and the tapped index i, so it can tell which
            // entry was chosen.
            scaleAnimation.setAnimationListener(new ItemAnimationListener(this, list, i));
        })));

        rvMain.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // ivItemBottom is hidden while the carousel moves and shown again, with a click
                // sound, once it settles.
                ivItemBottom.setVisibility(View.GONE);
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                playClickSound();
                ivItemBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScroll(float v, int i, int i1, @Nullable RecyclerView.ViewHolder viewHolder, @Nullable RecyclerView.ViewHolder viewHolder1) {

            }

        });
        // Items scale between 55% and full size, pivoting on their centre.
        rvMain.setItemTransformer(
                new ScaleItemTransformer.Builder()
                        .setMaxScale(1.0f)
                        .setMinScale(.55f)
                        .setPivotX(PivotPoint.Horizontal.CENTER)
                        .setPivotY(PivotPoint.Vertical.CENTER)
                        .build());
    }

    @OnClick({R.id.cl_vip, R.id.ivMainSet, R.id.ivMainTop})
    public void onClick(View view) {
        playClickSound();
        // ivMainTop is bound here but does nothing beyond the click sound.
        switch (view.getId()) {
            case R.id.cl_vip:
                payForVip();
                break;
            case R.id.ivMainSet://设置
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.ivMainTop:
                break;
        }
    }

    /**
     * Charges the same remote "money" amount shown on the banner; the success callback stores the
     * VIP flag, hides the banner and shows the VIP dialog.
     */
    public final void payForVip() {
        PayUtil.pay(MainActivity.this, BFYConfig.getOtherParamsForKey("money", "6"), () -> {
            PreferenceUtil.put("vip", true);
            cl_vip.setVisibility(View.GONE);
            showVipDialog();
        });
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // A "none" update type does nothing. A force update opens the dialog with no back button,
        // and any other type opens one that can be dismissed.
        BFYMethod.getUpdateType(true, false, showUpdateType -> {
            if (showUpdateType == com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType.ShowUpdateTypeNone) {
                return;
            }
            showUpdateDialog(showUpdateType == com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType.ShowUpdateTypeForceUpdate);
        });

        // Only the share prompt opens a dialog here; the score case is handled by nothing in this
        // branch.
        BFYMethod.showScoreOrShare(this, null, type -> {
            if (type == com.bafenyi.zh.bafenyilib.util.Enum.ShowActiveWindowType.ShowActiveWindowTypeScore) {
            } else if (type == com.bafenyi.zh.bafenyilib.util.Enum.ShowActiveWindowType.ShowActiveWindowTypeShare) {
                showShareDialog();
            }
        });
    }

    /**
     * Asks PayUtil to check for an existing order, passing the app id, secret, edition label and
     * price. Its callback shows the VIP dialog and stores the flag.
     */
    public final void checkOrderForHome() {
        PayUtil.checkOrderForHome(MyApplication.getInstance(), this, BFYConfig.getStaticticalAppid(), BFYConfig.getStatisticalAppSecret(), MyApplication.getEditionLabel(), MyApplication.getEditionLabel(), BFYConfig.getOtherParamsForKey("money", "6"), true, () -> {
            showVipDialog();
            PreferenceUtil.put("vip", true);
        });
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms close the activity; otherwise a toast shows and the window
        // restarts. Example: presses at 0 and 1500 ms finish, while presses at 0 and 2500 ms show
        // the toast twice.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(getApplicationContext(), R.string.exit_app, Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // signPlayer is null when sound was off, so the check skips stopping a player that was
        // never made.
        if (signPlayer != null) {
            signPlayer.stop();
            signPlayer.release();
            signPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (AppStatus.isVip()) {
            cl_vip.setVisibility(View.GONE);
        }

        // The yellow dot is hidden once the locally stored PrivacyPolicy value equals the remote
        // one.
        if (PreferenceUtil.getString("PrivacyPolicy", "").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""))) {
            yellow_point.setVisibility(View.GONE);
        }
    }

    /**
     * Plays show_sign.mp3 from assets when the voice preference is on (default off). prepare is
     * synchronous, so loading happens on the calling thread before start. An IOException is logged
     * and leaves signPlayer created but not playing.
     */
    public final void playSignVoice() {
        boolean voice = SPUtils.getInstance().getBoolean("voice", false);
        if (!voice)
            return;

        signPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor descriptor = getAssets().openFd("show_sign.mp3");
            signPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            signPlayer.prepare();
            signPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void saveSignData() {
        Realm db = Realm.getDefaultInstance();
        // The import happens only when SignBean holds no rows, so later launches skip it; all rows
        // from readSignJson are inserted in one transaction.
        if (db.where(SignBean.class).findAll().size() == 0) {
            String s = readSignJson();
            Log.i("44444444", "saveToDatabase: " + s);
            db.beginTransaction();
            db.createAllFromJson(SignBean.class, s);
            db.commitTransaction();
        }
    }

    public final void showHomePopAd() {
        // Ads show only when the ad status is "on" and the user is not VIP; the pop-up is
        // requested 1000 ms later, and VIP status is read again when the request runs.
        if (AppStatus.getAdStatus().equals("on") && !AppStatus.isVip()) {
            // Handler() with no looper argument posts to the thread that created it, here the main
            // thread during initView.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BFYAdMethod.showHomePopAd(MainActivity.this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), AppStatus.isVip(), BFYConfig.getOtherParamsForKey("isShowAd", ""), new HomePopAdCallback() {
                        @Override
                        public void getPopAdSuccess(boolean isPopAd) {

                        }

                        @Override
                        public void onShowHomePopAd() {

                        }

                        @Override
                        public void onCompleteHomePopAd() {

                        }

                        @Override
                        public void onRequestAd() {

                        }

                        @Override
                        public void onClickClose() {

                        }
                    });
                }
            }, 1000);
        }

    }

    /**
     * The back image only closes the dialog; tvShare starts the share flow and then closes it.
     */
    public final void showShareDialog() {
        AnyLayer layer = AnyLayer.with(this);
        layer.contentView(R.layout.dialog_share);
        layer.backgroundColorInt(ContextCompat.getColor(this, R.color.dialog_out));
        layer.onClick(R.id.ivShareBack, (dialog, view) -> {
            playClickSound();
            dialog.dismiss();
        });
        layer.onClick(R.id.tvShare, (dialog, view) -> {
            playClickSound();
            BFYMethod.share(this);
            dialog.dismiss();
        });
        layer.show();
    }
}
