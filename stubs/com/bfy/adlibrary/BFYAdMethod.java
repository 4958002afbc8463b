/*
 * Stand-in for the maker's ad service: shows no ad, and reports at once through the callback
 * that each caller moves on with. Only a test's own call sets rewardVideoFails, for a reward
 * video that fails to load.
 */
package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

public final class BFYAdMethod {
    public static boolean rewardVideoFails;

    public static void initAd(Context context, String appName, boolean isDebug, String adJson, boolean isVip) {
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String adServer, String adJson,
                                    boolean isVip, String splashAd, SplashAdCallBack callBack) {
        callBack.skipNextPager();
    }

    public static void showHomePopAd(Activity activity, String adServer, String adJson, boolean isVip,
                                     String isShowAd, HomePopAdCallback callback) {
        callback.getPopAdSuccess(false);
    }

    public static void showRewardVideoAd(Activity activity, boolean isVertical, String adServer, String adJson,
                                         RewardVideoAdCallBack callBack) {
        if (rewardVideoFails) {
            callBack.onErrorRewardVideo(false, "", -1, false);
            return;
        }
        callBack.onShowRewardVideo(true);
        callBack.onCloseRewardVideo(false);
    }
}
