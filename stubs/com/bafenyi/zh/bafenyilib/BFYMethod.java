/*
 * Stand-in for the maker's SDK and its server. With nothing set it answers as a server with
 * nothing new: no update, no score or share prompt, ads off, no more apps. Share, score and open
 * a page do the plain platform thing; an update has nothing to download. Only a test's own call
 * sets the static fields.
 */
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum;

public final class BFYMethod {
    public static boolean phoneState;
    public static boolean showAdState;
    public static Enum.ShowUpdateType updateType = Enum.ShowUpdateType.ShowUpdateTypeNone;
    /** The prompt the server asks for after a start, or null for none. */
    public static Enum.ShowActiveWindowType activeWindowType;

    public interface AdJsonCallback {
        void onAdJson(String adJson);
    }

    public interface StatisticalCallback {
        void onResult(boolean isOpenPrivacy, String state, String userCity);
    }

    public interface UpdateTypeCallback {
        void onResult(Enum.ShowUpdateType showUpdateType);
    }

    public interface ActiveWindowCallback {
        void onResult(Enum.ShowActiveWindowType type);
    }

    public static void setPhoneState(boolean state) {
        phoneState = state;
    }

    /** Reports the start; hands on the ad parameters when ads are on, then the report's result. */
    public static void splashReportStatistical(Activity activity, AdJsonCallback adJsonCallback,
                                               StatisticalCallback callback) {
        if (showAdState) {
            adJsonCallback.onAdJson(BFYConfig.getOtherParamsForKey("adJson", ""));
        }
        callback.onResult(false, "", "");
    }

    public static boolean isShowAdState() {
        return showAdState;
    }

    public static void getUpdateType(boolean isHome, boolean isUserCheck, UpdateTypeCallback callback) {
        callback.onResult(updateType);
    }

    public static void showScoreOrShare(Activity activity, String scene, ActiveWindowCallback callback) {
        if (activeWindowType != null) {
            callback.onResult(activeWindowType);
        }
    }

    public static void updateApk(Activity activity) {
        Log.i("BFYMethod", "updateApk: nothing to download");
    }

    public static void share(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        activity.startActivity(Intent.createChooser(send, null));
    }

    public static void score(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void openUrl(Activity activity, Enum.UrlType urlType) {
        String page = urlType == Enum.UrlType.UrlTypeFeedBack ? "feedback.html" : "more-app.html";
        activity.startActivity(new Intent(activity, WebActivity.class)
                .putExtra("url", "https://h5.vendor.example/" + page + "?appId=" + BFYConfig.getStaticticalAppid()));
    }

    /** Shows the more-apps area only when the server offers more apps. */
    public static void setShowMoreApp(View view) {
        view.setVisibility(BFYConfig.getMoreAppPics().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static String getRelyVersion(String version) {
        return version;
    }
}
