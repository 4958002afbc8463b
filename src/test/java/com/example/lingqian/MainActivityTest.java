/*
 * Robolectric tests of the home screen. Each test starts MainActivity, or WordActivity, through a
 * shared Host and taps views by their id name. It then checks the activity on top, its intent
 * extras, the carousel's layout, the Realm slips, the preferences and the dialogs. Realm data and
 * preferences carry over from one start to the next within a test, so a second startMain checks
 * what happens once a first start has run. Some tests set static stub fields, such as
 * BFYMethod.updateType, before the start that reads them.
 */
package com.example.lingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SPUtils;
import com.example.lingqian.bean.SignBean;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Holds the activity stack that every start and tap in the test goes through, so host.top() is
     * the screen the last step reached.
     */
    final Host host = new Host();

    /**
     * Each call builds a new MainActivity on the host. Tests call it twice to see which set-up
     * steps run only on the first start.
     */
    MainActivity startMain() {
        return (MainActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void topicTapOpensTheDrawWithItsSortAndPosition() {
        startMain();
        // Tapping the first topic must open ShakeActivity with the everythingdo sort at position
        // 0.
        host.tap("clItem", 1000);
        Activity shake = host.top();
        assertTrue(shake instanceof ShakeActivity);
        assertEquals(shake.getString(R.string.everythingdo), shake.getIntent().getStringExtra("sort"));
        assertEquals(0, shake.getIntent().getIntExtra("position", -1));
    }

    @Test
    public void returnFromAReadingCentresTheChosenTopic() {
        // Seeds one slip by hand, so WordActivity has something to show without the import that
        // MainActivity runs.
        Realm.getDefaultInstance().beginTransaction();
        Realm.getDefaultInstance().createAllFromJson(SignBean.class, "[{\"signId\":1,\"sign_name\":\"n\",\"signTitle\":\"上签\",\"titleTip\":\"a，b;c，d。\"}]");
        Realm.getDefaultInstance().commitTransaction();
        // The reading is opened at position 7. Going back with tvWordAgain should leave that topic
        // centred, so the next tap on a topic carries investment and 7 on to the draw.
        host.start(new Intent(RuntimeEnvironment.getApplication(), WordActivity.class)
                .putExtra("sort", "").putExtra("position", 7));
        host.tap("tvWordAgain", 1000);
        host.tap("clItem", 1000);
        assertEquals(host.top().getString(R.string.investment), host.top().getIntent().getStringExtra("sort"));
        assertEquals(7, host.top().getIntent().getIntExtra("position", -1));
    }

    @Test
    public void carouselSnapsTheNearestTopicToTheCentreAndScalesTheOthers() {
        MainActivity main = startMain();
        // Scrolls one and a half item widths plus 10 px, which is 310 px for 200 px items, so no
        // item sits centred while the scroll runs and the bottom marker is hidden.
        main.rvMain.smoothScrollBy(main.rvMain.getChildAt(0).getWidth() * 3 / 2 + 10, 0);
        assertEquals(View.GONE, main.ivItemBottom.getVisibility());
        // Lets the smooth scroll and the snap finish before the layout is measured.
        host.settle(3000);
        View centre = main.rvMain.snapHelper.findSnapView(main.rvMain.getLayoutManager());
        // The snapped item's centre must lie within 1 px of the list's centre.
        assertEquals(main.rvMain.getWidth() / 2f, (centre.getLeft() + centre.getRight()) / 2f, 1);
        assertEquals(1f, centre.getScaleX(), 0.01f);
        int index = main.rvMain.indexOfChild(centre);
        // The item next to the centre is shrunk to 0.55 while the centred one is at full size, and
        // after this scroll the centred topic is love.
        assertEquals(0.55f, main.rvMain.getChildAt(index + 1).getScaleX(), 0.01f);
        assertEquals(View.VISIBLE, main.ivItemBottom.getVisibility());
        assertEquals(main.getString(R.string.love), ((TextView) centre.findViewById(R.id.tvItemName)).getText());
    }

    @Test
    public void slipsAreImportedOnce() {
        startMain();
        // A first start imports exactly 100 slips, from signId 1 up to signId 100, and a second
        // start must not add duplicates.
        assertEquals(100, Realm.getDefaultInstance().where(SignBean.class).findAll().size());
        assertEquals("管仲择邻", Realm.getDefaultInstance().where(SignBean.class).equalTo("signId", 1).findFirst().sign_name);
        assertNotNull(Realm.getDefaultInstance().where(SignBean.class).equalTo("signId", 100).findFirst());
        startMain();
        assertEquals(100, Realm.getDefaultInstance().where(SignBean.class).findAll().size());
    }

    @Test
    public void soundIsTurnedOnByDefaultOnTheFirstStartOnly() {
        startMain();
        // The first start turns voice on. After the test turns it off, a second start must leave
        // it off.
        assertTrue(SPUtils.getInstance().getBoolean("voice"));
        SPUtils.getInstance().put("voice", false);
        startMain();
        assertFalse(SPUtils.getInstance().getBoolean("voice"));
    }

    @Test
    public void backTwiceFinishes() {
        MainActivity main = startMain();
        // A first back only shows the exit_app toast, and a second back finishes the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void forcedUpdateHidesBackAndStaysButAnOptionalOneCloses() {
        // getUpdateType in the stub hands this static field to its callback, so setting it before
        // the start drives the home update dialog.
        BFYMethod.updateType = Enum.ShowUpdateType.ShowUpdateTypeForceUpdate;
        MainActivity main = startMain();
        assertEquals(View.GONE, main.findViewById(R.id.ivDialogNewBack).getVisibility());
        ((View) main.findViewById(R.id.tvNew).getParent().getParent()).performClick();
        host.tap("tvNew", 0);
        assertTrue(main.findViewById(R.id.tvNew).isShown());

        BFYMethod.updateType = Enum.ShowUpdateType.ShowUpdateTypeNormalUpdate;
        main = startMain();
        host.tap("ivDialogNewBack", 0);
        // For an optional update, the back button removes the dialog, so tvNew is no longer found
        // in the view tree.
        assertNull(main.findViewById(R.id.tvNew));
    }

    @Test
    public void vipRowPaysUnpaidAndHidesForAVip() {
        MainActivity main = startMain();
        // The stubbed PayUtil runs its success callback only when paid is set, so tapping the row
        // leaves it visible and vip unset.
        host.tap("cl_vip", 0);
        assertEquals(View.VISIBLE, main.cl_vip.getVisibility());
        assertFalse(PreferenceUtil.getBoolean("vip", false));

        // Once vip is stored, a new start hides the row.
        PreferenceUtil.put("vip", true);
        assertEquals(View.GONE, startMain().cl_vip.getVisibility());
    }
}
