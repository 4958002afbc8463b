/*
 * Stand-in for the maker's server request for the more-app pictures: answers with what
 * BFYConfig holds, and fails when that is nothing.
 */
package com.bafenyi.zh.bafenyilib.request;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

import java.util.List;

public final class BFYRequest {
    public interface MoreAppPicCallback {
        void onResult(boolean success, List<String> moreAppPics);
    }

    public static void getMoreAppPic(MoreAppPicCallback callback) {
        List<String> pics = BFYConfig.getMoreAppPics();
        callback.onResult(!pics.isEmpty(), pics.isEmpty() ? null : pics);
    }
}
