package com.example.lingqian.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.tencent.bugly.crashreport.CrashReport;

import f.b.a.a.d_2;
import f.b.a.a.s;

import io.realm.Realm;

/**
 * Application entry point. It exposes itself through a static instance and starts the crash
 * reporter, config and ad SDKs.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static boolean enabled;
    public static String getEditionLabel(){
        return "获取PRO高级版";
    }
    /**
     * Returns null until onCreate has run. Callers must not use it from attachBaseContext or
     * static initializers.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        s.b(this);
        // The instance is assigned before BFYConfig.init and initAd, which both receive it.
        instance = this;
        BFYConfig.init(d_2.a(),
                d_2.c(),
                "YOUR_BFY_APP_ID",
                "YOUR_BFY_APP_SECRET",
                d_2.f(),
                d_2.d() + "",
                "xiaomi",
                instance
        );

        //崩溃分析初始化
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        BFYAdMethod.initAd(instance, d_2.a() + "_android",true, BFYConfig.getOtherParamsForKey("adJson", ""), false);
    }

}
