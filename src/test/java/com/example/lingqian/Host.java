/*
 * Plays the system around the app. start builds an activity up to resumed, stops the one below and
 * pushes it on a stack. settle moves the clock, then repeats passes until one changes nothing: it
 * answers the newest permission request, starts in-app intents, records outside ones and destroys
 * finished activities. tap finds a shown view by id name, clicks it and settles, and screen
 * describes the top activity for failure messages. The stack and counters belong to one Host,
 * while the constructor resets the static state that all tests share.
 */
package com.example.lingqian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.Enum;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.blankj.utilcode.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Robolectric's host part, as the system plays it for the app: starts the activities the app
 * asks for, pauses and resumes the one below, destroys finished ones, gives MediaPlayer its clips
 * and answers permission requests as a user who allows them.
 */
public class Host {
    /**
     * Controllers in the order they were started; the last one is the top activity.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Intents aimed at another package or with no component, kept in order so screen can report
     * them.
     */
    public final List<Intent> external = new ArrayList<>();
    /**
     * When false, each requested permission is answered as denied and nothing is granted.
     */
    public boolean grantPermissions = true;
    /**
     * The shadow keeps returning its last request, so checking identity against this field keeps
     * the same request from being answered twice.
     */
    public Object answeredRequest;
    /**
     * toastsSeen and externalSeen count what screen has already reported, so each toast and
     * outside intent is reported once.
     */
    public int toastsSeen;
    public int externalSeen;

    /**
     * Gives MediaPlayer its clips, and puts the stand-ins back to a server with nothing new.
     * utilcode keeps its preferences across the tests' applications, so they are emptied too.
     */
    public Host() {
        // Gives every data source a 1000 ms clip with no preparation delay, so a player given any
        // source can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BFYMethod.showAdState = false;
        BFYMethod.updateType = Enum.ShowUpdateType.ShowUpdateTypeNone;
        BFYMethod.activeWindowType = null;
        BFYConfig.otherParams.clear();
        BFYConfig.moreAppPics.clear();
        BFYRequest.serverPics.clear();
        BFYAdMethod.rewardVideoFails = false;
        PayUtil.paid = false;
        // Passing true commits the clear at once, so the next read finds the preferences empty.
        SPUtils.getInstance().clear(true);
    }

    /** The latest toast's text; utilcode's toasts carry it in their own view. */
    public static CharSequence latestToastText() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast().getView();
        // Uses the toast's own message view when the shadow holds no text; a toast with neither
        // gives null.
        return text != null || view == null ? text : ((TextView) view.findViewById(android.R.id.message)).getText();
    }

    /**
     * The intent a launcher sends, aimed at SplashActivity.
     */
    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    public Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the new activity through create, start and resume before the one below
            // is paused.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // The previous top is stopped, not destroyed, so finishing the new one can restart it.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(controller);
            // settle(0) handles at once whatever the new activity posted or asked for.
            return settle(0);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets the time pass, then follows what the app asked the system for until nothing is left. */
    public Activity settle(long millis) {
        // idleFor moves the clock and runs every task due by then, including delayed ones such as
        // animation ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        for (boolean acted = true; acted && !stack.isEmpty(); ) {
            acted = false;
            ShadowActivity shadow = shadowOf(top());
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != answeredRequest) {
                answeredRequest = request;
                // The array starts all zero, which equals PERMISSION_GRANTED, so the granting
                // branch needs no fill.
                int[] results = new int[request.requestedPermissions.length];
                if (grantPermissions) {
                    // Granting in the shadow application makes later checkSelfPermission calls
                    // agree with the answer.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                } else {
                    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                }
                top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                acted = true;
            }
            // Iterates over a copy because start appends to the stack.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                Intent next = shadowOf(controller.get()).getNextStartedActivity();
                if (next == null) continue;
                // An intent for the same package is started, for example ShakeActivity from
                // ItemAnimationListener; any other intent is only recorded.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(controller.get().getPackageName())) {
                    start(next);
                } else {
                    external.add(next);
                }
                acted = true;
            }
            ActivityController<? extends Activity> topController = stack.get(stack.size() - 1);
            // Only when the top finishes is the activity below it restarted and resumed, as
            // happens when going back.
            if (topController.get().isFinishing()) {
                stack.remove(topController);
                topController.pause().stop().destroy();
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                acted = true;
            }
            // Finished activities below the top are destroyed without resuming anything.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    stack.remove(controller);
                    controller.destroy();
                }
            }
            // Runs the tasks posted by this pass before the next pass checks again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return top();
    }

    /**
     * Taps the shown view with this id name that is drawn on top, or of a list's items, the one
     * nearest the middle of the screen; then lets time pass.
     */
    public Activity tap(String idName, long millis) {
        Activity activity = top();
        // An unknown name gives 0, which no view here has, so the tap ends in the AssertionError
        // that describes the screen.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View decor = activity.getWindow().getDecorView();
        View best = null;
        for (View view : views(decor)) {
            if (view.getId() != id || !view.isShown()) continue;
            // A view under a different parent replaces the best so far, since it is drawn later
            // and so on top. Among siblings such as list items, the one whose centre is nearest
            // the middle wins.
            if (best == null || best.getParent() != view.getParent() || distance(view, decor) < distance(best, decor)) {
                best = view;
            }
        }
        if (best == null) throw new AssertionError("no shown view " + idName + " on " + screen());
        best.performClick();
        return settle(millis);
    }

    static float distance(View view, View decor) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Only horizontal distance counts, which matches the horizontal carousel.
        return Math.abs(at[0] + view.getWidth() / 2f - decor.getWidth() / 2f);
    }

    /** The views under root in drawing order: a later one is drawn over an earlier one. */
    public static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        // Depth-first: each parent comes before its children, which is the order they are drawn
        // in.
        all.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int c = 0; c < group.getChildCount(); c++) all.addAll(views(group.getChildAt(c)));
        }
        return all;
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            // Keeps only text views that are shown and not empty.
            if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The screen the user is on: activity, shown texts, open dialog, outside intents, new toast. */
    public String screen() {
        Activity activity = top();
        if (activity == null) return "(the app is closed)";
        StringBuilder screen = new StringBuilder(activity.getClass().getSimpleName())
                .append(" ").append(texts(activity.getWindow().getDecorView()));
        // Only the most recent dialog is looked at, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.append(" dialog ").append(texts(dialog.getWindow().getDecorView()));
        }
        // Moving externalSeen forward makes each outside intent appear in one description only.
        for (; externalSeen < external.size(); externalSeen++) {
            screen.append(" opened ").append(external.get(externalSeen).getAction());
        }
        // A toast is reported only when the shown count has grown since the last description.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            screen.append(" toast ").append(latestToastText());
        }
        return screen.toString();
    }
}
