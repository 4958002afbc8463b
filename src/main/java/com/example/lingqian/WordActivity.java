/*
 * Shows the full-screen result of one drawn lot. loadWordData reads from the default Realm the
 * SignBean whose signId is the "randomNum" extra plus one. It spreads that bean's name, title
 * character, verse and category text over the bound TextViews, picking the category text by
 * matching the "sort" extra. initView sets up the window, starts optional looping music, loads the
 * data, then drifts four background views downward while fading in the description text. The
 * "position" extra goes back to MainActivity on leaving, and the lifecycle methods pause, resume
 * and release the music player, which exists only when the "voice" preference is on.
 */
package com.example.lingqian;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.lingqian.bean.SignBean;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.IOException;

public class WordActivity extends BaseActivity {

    /**
     * Bound views are assigned by the WordActivity_ViewBinding constructor and set back to null by
     * its unbind.
     */
    @BindView(R.id.tvWordTop)
    public TextView tvWordTop;
    @BindView(R.id.tvWordLeft)
    public TextView tvWordLeft;
    @BindView(R.id.tvWordCenter)
    public TextView tvWordCenter;
    @BindView(R.id.tvWordOne)
    public TextView tvWordOne;
    @BindView(R.id.tvWordTwo)
    public TextView tvWordTwo;
    @BindView(R.id.tvWordThree)
    public TextView tvWordThree;
    @BindView(R.id.tvWordFour)
    public TextView tvWordFour;
    @BindView(R.id.tvWordPoemOne)
    public TextView tvWordPoemOne;
    @BindView(R.id.tvWordPoemTwo)
    public TextView tvWordPoemTwo;
    @BindView(R.id.tvWordPoemThree)
    public TextView tvWordPoemThree;
    @BindView(R.id.tvWordPoemFour)
    public TextView tvWordPoemFour;
    @BindView(R.id.tvPoemDescriber)
    public TextView tvPoemDescriber;
    @BindView(R.id.viewBgOne)
    public View viewBgOne;
    @BindView(R.id.viewBgTwo)
    public View viewBgTwo;
    @BindView(R.id.viewBgThree)
    public View viewBgThree;
    @BindView(R.id.viewBgFour)
    public View viewBgFour;
    @BindView(R.id.tvWordRight)
    public TextView tvWordRight;
    /**
     * Default Realm instance taken in loadWordData.
     */
    public Realm realm;
    /**
     * Zero-based draw index from the "randomNum" extra; it indexes signLabels directly and, plus
     * one, gives the database signId.
     */
    public int randomIndex;
    public int signId;
    /**
     * Category label from the "sort" extra, compared against string resources to choose which
     * SignBean text is shown.
     */
    public String sortType;
    /**
     * Stays null unless the "voice" preference is on, which is why every lifecycle method tests it
     * before use.
     */
    public MediaPlayer bgMusicPlayer;
    /**
     * Index from the "position" extra, passed back unchanged to MainActivity on each exit path.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_word;
    }

    /**
     * Reads the status bar height by reflecting on the platform's internal dimen class and
     * resolving its status_bar_height resource id to pixels; any failure in lookup, instantiation
     * or parsing is caught and 0 is returned.
     */
    public static int getStatusBarHeight(Context context) {
        int height = 0;
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimens = dimenClass.newInstance();
            int resourceId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimens).toString());
            height = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
              e.printStackTrace();
        }
        return height;
    }
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // Lets the window lay out over the status bar area; setFullScreen then hides the bar
        // itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        position = getIntent().getIntExtra("position", 0);
        getStatusBarHeight(this);
        setFullScreen();

        playBackgroundMusic();
        loadWordData();

        // Each background view gets its own animator set, and each call also posts a delayed
        // fade-in of tvPoemDescriber, so that fade is requested once per view.
        startFloatAnimation(viewBgOne);
        startFloatAnimation(viewBgTwo);
        startFloatAnimation(viewBgThree);
        startFloatAnimation(viewBgFour);
    }

    /**
     * Adds FLAG_FULLSCREEN by OR-ing it into the window's current LayoutParams, so the layout
     * flags set in initView are kept.
     */
    public final void setFullScreen(){
        WindowManager.LayoutParams lp= getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
    }

    /**
     * Plays the bundled bg_media.mp3 asset on loop, only when the "voice" preference is true; it
     * defaults to false.
     */
    public final void playBackgroundMusic() {
        boolean isPlaySound = SPUtils.getInstance().getBoolean("voice", false);
        if (!isPlaySound) return;
        bgMusicPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor fileDescriptor = getAssets().openFd("bg_media.mp3");
            // The asset lives inside the package file, so it is addressed by descriptor, start
            // offset and length; MediaPlayer lets the caller close the descriptor once
            // setDataSource returns.
            bgMusicPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            bgMusicPlayer.setLooping(true);
            // prepare is synchronous, so start runs only after the player is ready; an IOException
            // from any step is printed and playback is skipped.
            bgMusicPlayer.prepare();
            bgMusicPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }




    public final void loadWordData() {
        realm = Realm.getDefaultInstance();
        randomIndex = getIntent().getIntExtra("randomNum", 0);
        // Realm rows are numbered from 1 while the draw index starts at 0, so randomIndex 0
        // selects signId 1.
        signId = randomIndex + 1;
        sortType = getIntent().getStringExtra("sort");
        RealmQuery<SignBean> realmQuery = Realm.getDefaultInstance().where(SignBean.class);
        realmQuery.equalTo("signId", signId);
        // Realm's findFirst returns null when no row matches.
        SignBean signBean = realmQuery.findFirst();

        tvWordTop.setText(signBean.realmGet$sign_name());
        String titleTip = signBean.realmGet$signTitle();
        // The first character of signTitle picks the up or down label; if it matches neither
        // resource, both views keep their layout text.
        String signType = titleTip.substring(0, 1);
        if (signType.equals(getString(R.string.up))) {
            tvWordLeft.setText(R.string.up);
            tvWordCenter.setText(R.string.up);
        } else if (signType.equals(getString(R.string.down))) {
            tvWordLeft.setText(R.string.down);
            tvWordCenter.setText(R.string.down);
        }
        tvWordRight.setText("簽");

        // A three-character label fills three boxes; any other length shows the fourth box and
        // uses the first four characters, e.g. a four-character label puts its last character in
        // tvWordFour on the small background.
        String title = signLabels[randomIndex];
        if (title.length() == 3) {
            String first = title.substring(0, 1);
            String second = title.substring(1, 2);
            String third = title.substring(2, 3);
            tvWordOne.setText(first);
            tvWordTwo.setText(second);
            tvWordThree.setText(third);
        } else {
            tvWordFour.setVisibility(View.VISIBLE);
            String first = title.substring(0, 1);
            String second = title.substring(1, 2);
            String third = title.substring(2, 3);
            String fourth = title.substring(3, 4);
            tvWordOne.setText(first);
            tvWordTwo.setText(second);
            tvWordThree.setText(third);
            tvWordFour.setText(fourth);
            tvWordFour.setBackgroundResource(R.mipmap.ic_word_bg_small);
        }

        String poems = signBean.realmGet$titleTip();
        // Semicolons and full stops become full-width commas so one split yields the verse lines:
        // "A;B，C。D" becomes "A，B，C，D", and parts 0 to 3 are A, B, C and D.
        String poemLines = poems.replace(";", "，").replace("。", "，");
        String poem1 = poemLines.split("，")[0];
        String poem2 = poemLines.split("，")[1];
        String poem3 = poemLines.split("，")[2];
        String poem4 = poemLines.split("，")[3];

        tvWordPoemOne.setText(poem1);
        tvWordPoemTwo.setText(poem2);
        tvWordPoemThree.setText(poem3);
        tvWordPoemFour.setText(poem4);

        // Lets long category text scroll inside its TextView.
        tvPoemDescriber.setMovementMethod(ScrollingMovementMethod.getInstance());
        Log.d("555555", "sign: " + sortType);

        // Chooses one of twelve SignBean texts by matching sortType against a string resource;
        // with no match the describer keeps its layout text.
        if (sortType.equals(getString(R.string.everythingdo))) {
            tvPoemDescriber.setText(signBean.realmGet$everythingDo());
        } else if (sortType.equals(getString(R.string.job))) {
            tvPoemDescriber.setText(signBean.realmGet$job());
        } else if (sortType.equals(getString(R.string.love))) {
            tvPoemDescriber.setText(signBean.realmGet$love());
        } else if (sortType.equals(getString(R.string.child))) {
            tvPoemDescriber.setText(signBean.realmGet$child());
        } else if (sortType.equals(getString(R.string.exam))) {
            tvPoemDescriber.setText(signBean.realmGet$exam());
        } else if (sortType.equals(getString(R.string.hourse))) {
            tvPoemDescriber.setText(signBean.realmGet$hourse());
        } else if (sortType.equals(getString(R.string.health))) {
            tvPoemDescriber.setText(signBean.realmGet$health());
        } else if (sortType.equals(getString(R.string.investment))) {
            tvPoemDescriber.setText(signBean.realmGet$investment());
        } else if (sortType.equals(getString(R.string.travel))) {
            tvPoemDescriber.setText(signBean.realmGet$travel());
        } else if (sortType.equals(getString(R.string.lookfor))) {
            tvPoemDescriber.setText(signBean.realmGet$lookFor());
        } else if (sortType.equals(getString(R.string.legal))) {
            tvPoemDescriber.setText(signBean.realmGet$legal());
        } else if (sortType.equals(getString(R.string.excharge))) {
            tvPoemDescriber.setText(signBean.realmGet$excharge());
        }

    }

    public final void startFloatAnimation(View view) {
        // Drift distance is the screen height minus 70dp, divided by 1.2. A 2000 px screen where
        // 70dp is 210 px gives (2000 - 210) / 1.2 ≈ 1491.7 px downward.
        float distanceY = (float) ((ScreenUtils.getScreenHeight() - SizeUtils.dp2px(70f)) / 1.2);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, 0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationY", 0, distanceY);

        animator.setDuration(5000);
        animator2.setDuration(5000);

        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animator, animator2);
        // The interpolator set on the AnimatorSet applies to both animators, so the 5000 ms drift
        // slows toward its end.
        mAnimatorSet.setInterpolator(new DecelerateInterpolator());
        mAnimatorSet.start();
        //描述文案渐进动画
        Handler handler = new Handler();
        // Three seconds after the call, fades the describer to full opacity over 1500 ms.
        handler.postDelayed(() -> {
            tvPoemDescriber.animate().alpha(1)
                    .setDuration(1500).start();
        }, 3000);
    }

    /**
     * Back starts MainActivity with the saved position and finishes this screen rather than just
     * popping the stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(WordActivity.this, MainActivity.class);
        intent.putExtra("position", position);
        startActivity(intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
    }

    /**
     * Back and again both start MainActivity with position and finish this screen; share hands the
     * activity to the library's share helper.
     */
    @OnClick({R.id.ivWordBack, R.id.tvWordAgain, R.id.tvWordShare})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.ivWordBack:
            case R.id.tvWordAgain:
                Intent intent = new Intent(WordActivity.this, MainActivity.class);
                intent.putExtra("position", position);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
            case R.id.tvWordShare:
                BFYMethod.share(this);
                break;
        }
    }

    /**
     * Stops and releases the player, then nulls it so the null checks in onPause and onResume skip
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bgMusicPlayer != null) {
            bgMusicPlayer.stop();
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }
    }

    /**
     * Pausing keeps the playback position, so the start call in onResume continues the loop from
     * there.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bgMusicPlayer != null) {
            bgMusicPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bgMusicPlayer != null) {
            bgMusicPlayer.start();
        }
    }
}
