/*
 * Robolectric tests of the launch path. A first run shows the privacy dialog and then the
 * permission dialog. Refusing leads to a dialog that either goes back to privacy or exits. A later
 * run skips the dialogs and goes on to main. The steps pass state through SPUtils "app_version"
 * and PreferenceUtil "PhoneState".
 */
package com.example.lingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.KeyEvent;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    final Host host = new Host();

    /**
     * Collects the texts in the top window, which is how the tests see which dialog is up.
     */
    List<String> shown() {
        return Host.texts(host.top().getWindow().getDecorView());
    }

    @Test
    public void firstRunAgreesAllowsAndReachesMain() {
        Activity splash = host.start(Host.launcherIntent());
        assertTrue(shown().contains(splash.getString(R.string.privacy_title)));

        host.tap("tvDialogConfirm", 0);
        // Agreeing stores the current version name, the marker a later run checks to skip the
        // dialogs.
        assertEquals(AppUtils.getAppVersionName(), SPUtils.getInstance().getString("app_version", ""));
        assertTrue(shown().contains(splash.getString(R.string.permission_title)));

        host.tap("tvDialogConfirm", 3000);
        assertTrue(PreferenceUtil.getBoolean("PhoneState", false));
        assertTrue(host.top() instanceof MainActivity);
        // The splash finishes on the way to main, so main is the only activity left.
        assertEquals(1, host.stack.size());
    }

    @Test
    public void refuseThenStayKeepsTheSplashAndSwallowsBack() {
        Activity splash = host.start(Host.launcherIntent());
        host.tap("tvDialogCancel", 0);
        assertTrue(shown().contains(splash.getString(R.string.refuse_title)));

        host.tap("tvDialogConfirm", 3000);
        assertFalse(shown().contains(splash.getString(R.string.refuse_title)));
        assertTrue(shown().contains(splash.getString(R.string.privacy_title)));
        // Back is consumed while the privacy dialog waits, and nothing has been stored.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("app_version", ""));
    }

    @Test
    public void refuseThenExitFinishes() {
        host.start(Host.launcherIntent());
        host.tap("tvDialogCancel", 0);
        // The second cancel, on the refuse dialog, finishes the splash, so the stack is empty.
        host.tap("tvDialogCancel", 0);
        assertTrue(host.stack.isEmpty());
    }

    @Test
    public void permissionResultOnlyForItsRequestCode() {
        host.grantPermissions = false;
        SplashActivity splash = (SplashActivity) host.start(Host.launcherIntent());
        host.tap("tvDialogConfirm", 0);
        String[] asked = {Manifest.permission.READ_PHONE_STATE};
        // A granted result (code 0) for request code 1 must not move past the splash, so the
        // result is not tied to code 1.
        splash.onRequestPermissionsResult(1, asked, new int[]{0});
        host.settle(3000);
        assertTrue(host.top() instanceof SplashActivity);

        host.tap("tvDialogConfirm", 3000);
        // Confirming the permission dialog still reaches main, but the permission is recorded as
        // not granted.
        assertFalse(PreferenceUtil.getBoolean("PhoneState", false));
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void secondRunSkipsTheDialogs() {
        // Storing the current version name first makes this start count as a later run.
        SPUtils.getInstance().put("app_version", AppUtils.getAppVersionName());
        host.start(Host.launcherIntent());
        assertFalse(shown().contains(host.top().getString(R.string.privacy_title)));
        host.settle(3000);
        assertTrue(host.top() instanceof MainActivity);
    }
}
