/*
 * Sets up the whole app process. MultiDex is installed as soon as the base context is attached,
 * before any other startup code runs. onCreate then initializes the Realm database, the utility
 * library, the BFY configuration, crash reporting and ads, and publishes the application through a
 * static field.
 */
package com.example.lingqian.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;

import io.realm.Realm;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null if it is called before the application
     * object has been created.
     */
    public static MyApplication instance;
    public static boolean adInitialized;
    public static String getEditionLabel(){
        return "获取PRO高级版";
    }
    public static synchronized MyApplication getInstance() {
        return instance;
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        Utils.init(this);
        // Assigned before the BFYConfig and ad calls so that they receive a non-null application.
        instance = this;
        // Must run before the ad setup below, which reads the "adJson" key from this configuration
        // and falls back to an empty string when the key is absent.
        BFYConfig.init(AppUtils.getAppName(),
                AppUtils.getAppPackageName(),
                "YOUR_BFY_APP_ID",
                "YOUR_BFY_APP_SECRET",
                AppUtils.getAppVersionName(),
                AppUtils.getAppVersionCode() + "",
                "xiaomi",
                instance
        );

        //崩溃分析初始化
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        BFYAdMethod.initAd(instance, AppUtils.getAppName() + "_android",true, BFYConfig.getOtherParamsForKey("adJson", ""), false);
    }

}
