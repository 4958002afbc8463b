/*
 * Base screen for this app on top of BFYBaseActivity. Subclasses supply a layout id and an
 * initView body, which the BFY layout and view hooks call. After initView it prepares a
 * click-sound MediaPlayer, which playClickSound starts only when the "voice" preference is true
 * and onDestroy releases. dispatchTouchEvent drops an ACTION_DOWN that comes within 300 ms of the
 * previous one. It also holds two tables of 100 sign labels and a reader for assets/sign.json.
 */
package com.example.lingqian;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.blankj.utilcode.util.SPUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class BaseActivity extends BFYBaseActivity{
    /**
     * Created in initBaseView after initView has returned, so it is still null during a subclass's
     * initView; set to null again in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Time in ms of the last ACTION_DOWN checked; 0 at start, so the first touch always passes.
     */
    public long lastClickTime;
    /**
     * Index i is the label for sign i+1; there are 100 entries, index 0 for sign 1 and index 99
     * for sign 100.
     */
    public String[] signLabels = {"第壹簽", "第二簽", "第三簽", "第肆簽", "第伍簽",
            "第六簽", "第七簽", "第捌簽", "第玖簽", "第拾簽", "壹拾壹簽", "壹拾二簽",
            "壹拾三簽", "壹拾肆簽", "壹拾伍簽", "壹拾六簽", "壹拾七簽", "壹拾捌簽",
            "壹拾玖簽", "第二拾簽", "二拾壹簽", "二拾二簽", "二拾三簽", "二拾肆簽",
            "二拾伍簽", "二拾六簽", "二拾七簽", "二拾捌簽", "二拾玖簽", "第三拾簽",
            "三拾壹簽", "三拾二簽", "三拾三簽", "三拾肆簽", "三拾伍簽", "三拾六簽",
            "三拾七簽", "三拾捌簽", "三拾玖簽", "第肆拾簽", "肆拾壹簽", "肆拾二簽",
            "肆拾三簽", "肆拾肆簽", "肆拾伍簽", "肆拾六簽", "肆拾七簽", "肆拾捌簽",
            "肆拾玖簽", "第伍拾簽", "伍拾壹簽", "伍拾二簽", "伍拾三簽", "伍拾肆簽",
            "伍拾伍簽", "伍拾六簽", "伍拾七簽", "伍拾捌簽", "伍拾玖簽", "第六拾簽",
            "六拾壹簽", "六拾二簽", "六拾三簽", "六拾肆簽", "六拾伍簽", "六拾六簽",
            "六拾七簽", "六拾捌簽", "六拾玖簽", "第七拾簽", "七拾壹簽", "七拾二簽",
            "七拾三簽", "七拾肆簽", "七拾伍簽", "七拾六簽", "七拾七簽", "七拾捌簽",
            "七拾玖簽", "第捌拾簽", "捌拾壹簽", "捌拾二簽", "捌拾三簽", "捌拾肆簽",
            "捌拾伍簽", "捌拾六簽", "捌拾七簽", "捌拾捌簽", "捌拾玖簽", "第玖拾簽",
            "玖拾壹簽", "玖拾二簽", "玖拾三簽", "玖拾肆簽", "玖拾伍簽", "玖拾六簽",
            "玖拾七簽", "玖拾捌簽", "玖拾玖簽", "第壹佰簽"};

    /**
     * Same 100 signs in the same order, but every entry starts with 第, e.g. index 10 is 第壹拾壹簽 here
     * and 壹拾壹簽 above; entries that already had 第 are identical.
     */
    public String[] signLabelsAlt = {"第壹簽", "第二簽", "第三簽", "第肆簽", "第伍簽",
            "第六簽", "第七簽", "第捌簽", "第玖簽", "第拾簽", "第壹拾壹簽", "第壹拾二簽",
            "第壹拾三簽", "第壹拾肆簽", "第壹拾伍簽", "第壹拾六簽", "第壹拾七簽", "第壹拾捌簽",
            "第壹拾玖簽", "第二拾簽", "第二拾壹簽", "第二拾二簽", "第二拾三簽", "第二拾肆簽",
            "第二拾伍簽", "第二拾六簽", "第二拾七簽", "第二拾捌簽", "第二拾玖簽", "第三拾簽",
            "第三拾壹簽", "第三拾二簽", "第三拾三簽", "第三拾肆簽", "第三拾伍簽", "第三拾六簽",
            "第三拾七簽", "第三拾捌簽", "第三拾玖簽", "第肆拾簽", "第肆拾壹簽", "第肆拾二簽",
            "第肆拾三簽", "第肆拾肆簽", "第肆拾伍簽", "第肆拾六簽", "第肆拾七簽", "第肆拾捌簽",
            "第肆拾玖簽", "第伍拾簽", "第伍拾壹簽", "第伍拾二簽", "第伍拾三簽", "第伍拾肆簽",
            "第伍拾伍簽", "第伍拾六簽", "第伍拾七簽", "第伍拾捌簽", "第伍拾玖簽", "第六拾簽",
            "第六拾壹簽", "第六拾二簽", "第六拾三簽", "第六拾肆簽", "第六拾伍簽", "第六拾六簽",
            "第六拾七簽", "第六拾捌簽", "第六拾玖簽", "第七拾簽", "第七拾壹簽", "第七拾二簽",
            "第七拾三簽", "第七拾肆簽", "第七拾伍簽", "第七拾六簽", "第七拾七簽", "第七拾捌簽",
            "第七拾玖簽", "第捌拾簽", "第捌拾壹簽", "第捌拾二簽", "第捌拾三簽", "第捌拾肆簽",
            "第捌拾伍簽", "第捌拾六簽", "第捌拾七簽", "第捌拾捌簽", "第捌拾玖簽", "第玖拾簽",
            "第玖拾壹簽", "第玖拾二簽", "第玖拾三簽", "第玖拾肆簽", "第玖拾伍簽", "第玖拾六簽",
            "第玖拾七簽", "第玖拾捌簽", "第玖拾玖簽", "第壹佰簽"};


    /**
     * No-op overrides of the BFYBaseActivity hooks.
     */
    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }


    public abstract int getLayoutId();


    public abstract void initView(@Nullable Bundle bundle);


    @Override
    public int getBaseLayout() {
        return getLayoutId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // initView runs first, so the sound player is built only after the subclass has set up its
        // views.
        initView(savedInstanceState);
        mediaPlayer = new MediaPlayer();
        try {
            // The asset descriptor covers a region of the packed assets, so offset and length are
            // passed on and the descriptor can be closed once the source is set.
            AssetFileDescriptor descriptor = getAssets().openFd("click_btn.mp3");
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The && means isFastClick, and so the timestamp update, runs only for ACTION_DOWN.
        // Returning true consumes the event without passing it to the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isFastClick()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否为快速点击
     */
    public boolean isFastClick() {
        boolean isFastClick;
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // The time is updated even when a tap is rejected, so a run of quick taps keeps being
        // blocked. Example: downs at 1000, 1200 and 1600 ms give gaps of 200 (blocked) and then
        // 400 (passes).
        isFastClick = timeD <= 300;
        lastClickTime = currentTime;
        return isFastClick;
    }

    /**
     * 播放自定义的点击音效
     */
    public void playClickSound() {
        // With no stored "voice" value the default false keeps the sound off.
        if(!SPUtils.getInstance().getBoolean("voice", false)){
            return;
        }
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop and release happen once; nulling the field makes a repeated destroy skip this
        // block.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Loads assets/sign.json through the class loader and joins its lines with no separator,
     * because readLine drops line ends. Only IOException is caught; the text appended before the
     * failure is returned.
     */
    public String readSignJson() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            ClassLoader loader = getClass().getClassLoader();
            InputStream is = loader.getResourceAsStream("assets/sign.json");
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(isr);
            String line;
            while ((line = reader.readLine()) != null) {
                // Logs every line under the tag "coolWeather".
                Log.d("coolWeather", "line=" + line);
                stringBuilder.append(line);
            }
            reader.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
