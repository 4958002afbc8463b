/*
 * Stand-in for the maker's ad service: splash ad events.
 */
package com.bfy.adlibrary.impl;

public interface SplashAdCallBack {
    void OnShow(boolean isMediationAd);

    void OnError(boolean isMediationAd, String code, int errMsg);

    void OnClick();

    void skipNextPager();
}
