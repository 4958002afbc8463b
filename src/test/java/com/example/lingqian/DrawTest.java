/*
 * Robolectric tests that drive the draw flow through Host, which plays the system: it starts the
 * activities the app asks for, taps views by id name and moves the main looper's clock. Each test
 * gets a new Host, whose constructor resets the static SDK and preference state shared across
 * tests. Assertions read shown views, SignBean records in Realm, and the intents and toasts the
 * activities leave. Tests that start WordActivity directly first fill Realm through importSlips.
 */
package com.example.lingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.blankj.utilcode.util.SPUtils;
import com.example.lingqian.bean.SignBean;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The draw: ShakeActivity, TossActivity, CupActivity and WordActivity. */
@RunWith(RobolectricTestRunner.class)
public class DrawTest {
    final Host host = new Host();
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * isShown requires the view and all its ancestors to be visible and attached, so the list size
     * tells how many copies of that id are really on screen.
     */
    List<View> shown(int id) {
        List<View> shown = new ArrayList<>();
        for (View view : Host.views(host.top().getWindow().getDecorView())) {
            if (view.getId() == id && view.isShown()) shown.add(view);
        }
        return shown;
    }

    String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    /**
     * signId counts from 1, so a zero-based draw index r reads slip(r + 1), as in the first test
     * and in slip(12) for randomNum 11.
     */
    SignBean slip(int id) {
        return Realm.getDefaultInstance().where(SignBean.class).equalTo("signId", id).findFirst();
    }

    /**
     * The new MainActivity only lends its saveSignData method and is never taken through a
     * lifecycle.
     */
    void importSlips() {
        new MainActivity().saveSignData();
    }

    @Test
    public void topicShakeTossCupLeadToTheReadingOfTheDrawnSlip() {
        host.start(new Intent(app, MainActivity.class));
        // Host.tap picks the carousel item nearest the screen's middle, and the 1 s wait lets its
        // animation end so ItemAnimationListener starts ShakeActivity.
        host.tap("clItem", 1000);
        host.tap("ivShakeDialogBack", 0);
        host.tap("cl_shake", 2000);
        String label = text(R.id.tvOutWord);
        host.tap("tvOutClick", 0);
        TossActivity toss = (TossActivity) host.top();
        int random = toss.getIntent().getIntExtra("random", -1);
        // The label shown after the shake must be the label at the drawn index that was passed on
        // as the "random" extra.
        assertEquals(toss.signLabelsAlt[random], label);
        host.tap("ivDialogRuleBack", 0);
        // tossValue is set by hand to fix the result; 5 lies in the 3 to 7 range that the cup test
        // shows leads on to WordActivity.
        toss.tossValue = 5;
        host.tap("ivTossBegin", 2000);
        assertTrue(toss.isFinishing());
        host.tap("ivCupColumn", 3000);

        WordActivity word = (WordActivity) host.top();
        assertEquals(slip(random + 1).sign_name, text(R.id.tvWordTop));
        assertEquals(slip(random + 1).everythingDo, text(R.id.tvPoemDescriber));
        // Position 0 of the first topic must arrive unchanged at WordActivity through every
        // screen.
        assertEquals(0, word.getIntent().getIntExtra("position", -1));
    }

    /** The result shows once, when the one swing of the shaker ends (1.5 s), for a tap and a jolt. */
    @Test
    public void oneShakeGivesOneResultWithSoundOff() {
        // Stores "voice" as false, so the shake runs with sound off.
        SPUtils.getInstance().put("voice", false);
        ShakeActivity shake = (ShakeActivity) host.start(new Intent(app, ShakeActivity.class).putExtra("sort", "x"));
        host.tap("ivShakeDialogBack", 0);
        long[] shownAt = {0};
        // Records the time of the first layout pass in which the result view is shown, which gives
        // its appearance time.
        shake.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (shownAt[0] == 0 && !shown(R.id.tvOutWord).isEmpty()) shownAt[0] = SystemClock.uptimeMillis();
        });
        long shaken = SystemClock.uptimeMillis();
        host.tap("cl_shake", 4000);
        assertEquals(1, shown(R.id.tvOutWord).size());
        // The result must appear within 50 ms of 1500 ms after the shake.
        assertEquals(shaken + 1500, shownAt[0], 50);

        host.tap("ivOutBack", 1000);
        shownAt[0] = 0;
        shaken = SystemClock.uptimeMillis();
        // A single accelerometer event with 40 on the x axis is sent straight to onSensorChanged
        // as the jolt.
        shake.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{40, 0, 0}).build());
        // Waits 4 s so that a second result, if one came, would already be showing.
        host.settle(4000);
        assertEquals(1, shown(R.id.tvOutWord).size());
        assertEquals(shaken + 1500, shownAt[0], 50);
    }

    @Test
    public void eachCupValueRangeShowsItsFaceAndLeadsOnOrBack() {
        // With "vip" true, AppStatus.isVip, and so CommonUtil.isAdFree, is true.
        PreferenceUtil.put("vip", true);
        // Each row holds the value, the expected cup face and the expected left image. For
        // example, 8 shows ic_cup_laugh, and only values of 7 or less open a next screen.
        int[][] cases = {{3, R.mipmap.ic_cup_holy, R.mipmap.ic_left_z}, {4, R.mipmap.ic_cup_holy, R.mipmap.ic_left_f},
                {7, R.mipmap.ic_cup_holy, R.mipmap.ic_left_f}, {8, R.mipmap.ic_cup_laugh, R.mipmap.ic_left_f},
                {9, R.mipmap.ic_cup_rage, R.mipmap.ic_left_z}};
        for (int[] c : cases) {
            CupActivity cup = (CupActivity) host.start(new Intent(app, CupActivity.class).putExtra("value", c[0]));
            assertEquals(c[1], shadowOf(cup.ivCupType.getDrawable()).getCreatedFromResId());
            assertEquals(c[2], shadowOf(cup.ivCupLeft.getDrawable()).getCreatedFromResId());
            // performClick skips Host.tap, so no settle runs and the started intent is still
            // waiting in the shadow to be read.
            cup.ivCupColumn.performClick();
            assertEquals(c[0] <= 7, shadowOf(cup).getNextStartedActivity() != null);
            assertEquals(c[0] > 7, cup.isFinishing());
        }
    }

    @Test
    public void withoutNetworkTheAdTipClosesWithAToast() {
        // With no active network, CommonUtil.isNetworkAvailable returns false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CupActivity cup = (CupActivity) host.start(new Intent(app, CupActivity.class).putExtra("value", 0));
        host.tap("ivCupColumn", 3000);
        assertFalse(cup.adDialog.isShow());
        assertEquals("当前网络不可用，请连接网络", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof CupActivity);
    }

    @Test
    public void anAdThatNeverLoadsClosesTheTipAfterSixSeconds() {
        // Makes the reward video fail to load, so only the time limit can close the tip.
        BFYAdMethod.rewardVideoFails = true;
        CupActivity cup = (CupActivity) host.start(new Intent(app, CupActivity.class).putExtra("value", 0));
        // Waits 9 s, longer than the six seconds in the test's name.
        host.tap("ivCupColumn", 9000);
        assertFalse(cup.adDialog.isShow());
        assertEquals("数据错误，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof CupActivity);
    }

    @Test
    public void labelsOfThreeAndFourCharactersFillTheirBoxes() {
        // Realm must hold the slips before WordActivity is started directly.
        importSlips();
        // randomNum 0 selects the first slip, whose label has three characters, so the fourth box
        // stays hidden.
        host.start(new Intent(app, WordActivity.class).putExtra("randomNum", 0).putExtra("sort", ""));
        assertEquals("第壹簽", text(R.id.tvWordOne) + text(R.id.tvWordTwo) + text(R.id.tvWordThree));
        assertTrue(shown(R.id.tvWordFour).isEmpty());

        host.start(new Intent(app, WordActivity.class).putExtra("randomNum", 11).putExtra("sort", ""));
        assertEquals("壹拾二簽", text(R.id.tvWordOne) + text(R.id.tvWordTwo) + text(R.id.tvWordThree) + text(R.id.tvWordFour));
        assertEquals(1, shown(R.id.tvWordFour).size());
        // The poem is split on those three punctuation marks; the fourth piece must fill the
        // fourth poem line.
        String[] lines = slip(12).titleTip.split("[，;。]");
        assertEquals(lines[3], text(R.id.tvWordPoemFour));
        assertEquals(app.getString(R.string.down), text(R.id.tvWordLeft));
    }

    @Test
    public void eachTopicShowsItsOwnReading() {
        importSlips();
        SignBean slip = slip(1);
        // Pairs each topic's sort string with the field of slip 1 that WordActivity should show
        // for it.
        String[][] topics = {{app.getString(R.string.everythingdo), slip.everythingDo}, {app.getString(R.string.job), slip.job},
                {app.getString(R.string.love), slip.love}, {app.getString(R.string.child), slip.child},
                {app.getString(R.string.exam), slip.exam}, {app.getString(R.string.hourse), slip.hourse},
                {app.getString(R.string.health), slip.health}, {app.getString(R.string.investment), slip.investment},
                {app.getString(R.string.travel), slip.travel}, {app.getString(R.string.legal), slip.legal},
                {app.getString(R.string.lookfor), slip.lookFor}, {app.getString(R.string.excharge), slip.excharge}};
        for (String[] topic : topics) {
            host.start(new Intent(app, WordActivity.class).putExtra("sort", topic[0]));
            // The topic is the assertion message, so a failure names the topic that showed the
            // wrong reading.
            assertEquals(topic[0], topic[1], text(R.id.tvPoemDescriber));
        }
        assertNull(((WordActivity) host.top()).bgMusicPlayer);
    }
}
