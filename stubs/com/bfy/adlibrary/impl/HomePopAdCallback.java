/*
 * Stand-in for the maker's ad service: home pop-up ad events.
 */
package com.bfy.adlibrary.impl;

public interface HomePopAdCallback {
    void getPopAdSuccess(boolean isPopAd);

    void onShowHomePopAd();

    void onCompleteHomePopAd();

    void onRequestAd();

    void onClickClose();
}
