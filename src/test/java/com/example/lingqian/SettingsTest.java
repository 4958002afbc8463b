/*
 * Robolectric tests of the settings and about screens and the web pages they open. Each test
 * starts a screen through Host, taps rows by id name, and checks preferences, the activities
 * started, view visibility and the state of the WebView. Static stub fields stand in for the
 * server's answers, so each must be set before the step that reads it.
 */
package com.example.lingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.Enum;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings, About and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    final Host host = new Host();
    /**
     * The application context builds every intent and resolves every string.
     */
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void soundRowFlipsTheSettingTheReadingPlaysBy() {
        SettingActivity setting = (SettingActivity) host.start(new Intent(app, SettingActivity.class));
        // The label starts as sound_close and reads sound_open once a tap has stored voice as
        // true.
        assertEquals(app.getString(R.string.sound_close), setting.tvSetBtn.getText().toString());
        host.tap("clSound", 0);
        assertTrue(SPUtils.getInstance().getBoolean("voice"));
        assertEquals(app.getString(R.string.sound_open), setting.tvSetBtn.getText().toString());

        // saveSignData on a bare MainActivity imports the slips, so the reading started next has
        // data, and with voice on its background music plays.
        new MainActivity().saveSignData();
        WordActivity word = (WordActivity) host.start(new Intent(app, WordActivity.class).putExtra("sort", ""));
        assertTrue(word.bgMusicPlayer.isPlaying());
    }

    @Test
    public void feedbackOpensOnePage() {
        SettingActivity setting = (SettingActivity) host.start(new Intent(app, SettingActivity.class));
        host.tap("clFeedback", 0);
        assertTrue(host.top() instanceof WebActivity);
        // Clicking again straight after the first tap must start nothing more, so the feedback
        // page opens once.
        setting.onClick(setting.findViewById(R.id.clFeedback));
        assertEquals(null, shadowOf(setting).getNextStartedActivity());
    }

    @Test
    public void closedMoreAppBannerStaysClosed() {
        // With a picture already kept, the settings screen shows its more-app banner.
        BFYConfig.moreAppPics.add("file:///no/picture.png");
        SettingActivity setting = (SettingActivity) host.start(new Intent(app, SettingActivity.class));
        assertEquals(View.VISIBLE, setting.bannerMore.getVisibility());
        host.tap("iv_banner_ad_close", 0);
        assertEquals(View.GONE, setting.bannerMore.getVisibility());

        // A new SettingActivity keeps both the banner and its close button hidden, so the closed
        // state outlives the activity.
        setting = (SettingActivity) host.start(new Intent(app, SettingActivity.class));
        assertEquals(View.GONE, setting.bannerMore.getVisibility());
        assertEquals(View.GONE, setting.iv_banner_ad_close.getVisibility());

        // A later launch with no pictures kept: they come from the server after onResume.
        BFYConfig.moreAppPics.clear();
        // BFYRequest in the stub posts its answer to the main looper, so these pictures arrive
        // after the start, and the closed banner must still stay hidden.
        BFYRequest.serverPics.add("file:///no/picture.png");
        setting = (SettingActivity) host.start(new Intent(app, SettingActivity.class));
        assertEquals(View.GONE, setting.bannerMore.getVisibility());
    }

    @Test
    public void upgradeCheckSaysLatestOrOffersTheUpdate() {
        AboutActivity about = (AboutActivity) host.start(new Intent(app, AboutActivity.class));
        assertEquals(app.getString(R.string.version) + " 1.0.0 / 1.0", about.tvVersion.getText().toString());
        host.tap("clAboutUpgrade", 0);
        // With the stub's default updateType of none, the check only shows the latest-version
        // toast and no dialog.
        assertEquals(app.getString(R.string.toast_latest_version), Host.latestToastText().toString());
        assertEquals(null, about.findViewById(R.id.tvNew));

        // Changing the answer on the same screen makes the next check show the update dialog.
        BFYMethod.updateType = Enum.ShowUpdateType.ShowUpdateTypeNormalUpdate;
        host.tap("clAboutUpgrade", 0);
        assertTrue(about.findViewById(R.id.tvNew).isShown());
    }

    @Test
    public void privacyMarksThePolicyReadAndOpensItsPage() {
        // The server's policy value "2" is not stored yet, so the yellow dot shows. Tapping stores
        // "2" and hides the dot.
        BFYConfig.otherParams.put("PrivacyPolicy", "2");
        AboutActivity about = (AboutActivity) host.start(new Intent(app, AboutActivity.class));
        assertEquals(View.VISIBLE, about.yellow_point.getVisibility());
        host.tap("clAboutPrivacy", 0);
        assertEquals("2", PreferenceUtil.getString("PrivacyPolicy", ""));
        assertEquals(View.GONE, about.yellow_point.getVisibility());

        NetWebActivity web = (NetWebActivity) host.top();
        assertEquals(app.getString(R.string.policy), web.tvPageTitle.getText().toString());
        // AgentWeb in the stub adds its WebView to the parent it is given, so it is the first
        // child of lnWeb.
        WebView view = (WebView) web.lnWeb.getChildAt(0);
        assertEquals("https://h5.vendor-cn.example/privacy/index-cn.html?appId=YOUR_BFY_APP_ID",
                shadowOf(view).getLastLoadedUrl());
        // Driving the page's WebViewClient by hand shows that a page start shows the progress bar
        // and a page finish hides it.
        shadowOf(view).getWebViewClient().onPageStarted(view, "", (Bitmap) null);
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        shadowOf(view).getWebViewClient().onPageFinished(view, "");
        assertEquals(View.GONE, web.progressBar.getVisibility());

        host.tap("ivPageBack", 0);
        assertTrue(host.top() instanceof AboutActivity);
        // Leaving the page must have resumed, paused and destroyed the WebView, which shows the
        // activity's lifecycle reached it.
        assertTrue(shadowOf(view).wasOnResumeCalled());
        assertTrue(shadowOf(view).wasOnPauseCalled());
        assertTrue(shadowOf(view).wasDestroyCalled());
    }
}
