/*
 * Stand-in for the maker's SDK configuration and its server's remote parameters. With nothing
 * set it answers as a server with nothing new: each parameter is the caller's default and there
 * are no more-app pictures. Only a test's own call sets the static fields.
 */
package com.bafenyi.zh.bafenyilib.config;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BFYConfig {
    public static final Map<String, String> otherParams = new HashMap<>();
    public static final List<String> moreAppPics = new ArrayList<>();
    public static String appId;
    public static String appSecret;

    public static void init(String appName, String packageName, String appId, String appSecret,
                            String versionName, String versionCode, String channel, Application application) {
        BFYConfig.appId = appId;
        BFYConfig.appSecret = appSecret;
    }

    public static String getOtherParamsForKey(String key, String defaultValue) {
        String value = otherParams.get(key);
        return value == null ? defaultValue : value;
    }

    public static String getAdServer() {
        return "";
    }

    public static String getStaticticalAppid() {
        return appId;
    }

    public static String getStatisticalAppSecret() {
        return appSecret;
    }

    public static List<String> getMoreAppPics() {
        return moreAppPics;
    }
}
