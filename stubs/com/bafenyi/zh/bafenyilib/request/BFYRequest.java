/*
 * Stand-in for the maker's server request for the more-app pictures: answers after a turn of the
 * main loop, as a reply from the network would, with the pictures the server holds (none unless
 * a test's own call adds to serverPics), keeps them in BFYConfig, and fails when there are none.
 */
package com.bafenyi.zh.bafenyilib.request;

import android.os.Handler;
import android.os.Looper;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

import java.util.ArrayList;
import java.util.List;

public final class BFYRequest {
    public static final List<String> serverPics = new ArrayList<>();

    public interface MoreAppPicCallback {
        void onResult(boolean success, List<String> moreAppPics);
    }

    public static void getMoreAppPic(MoreAppPicCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<String> pics = new ArrayList<>(serverPics);
            BFYConfig.getMoreAppPics().addAll(pics);
            callback.onResult(!pics.isEmpty(), pics.isEmpty() ? null : pics);
        });
    }
}
