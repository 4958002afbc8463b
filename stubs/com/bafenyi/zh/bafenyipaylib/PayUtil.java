/*
 * Stand-in for the maker's payment service: always unpaid, so the success callback never runs,
 * unless a test's own call sets paid.
 */
package com.bafenyi.zh.bafenyipaylib;

import android.app.Activity;
import android.app.Application;

public final class PayUtil {
    public static boolean paid;

    public interface PaySuccess {
        void onSuccess();
    }

    public static void pay(Activity activity, String money, PaySuccess success) {
        if (paid) success.onSuccess();
    }

    public static void checkOrderForHome(Application application, Activity activity, String appId, String appSecret,
                                         String title, String description, String money, boolean isHome,
                                         PaySuccess success) {
        if (paid) success.onSuccess();
    }
}
