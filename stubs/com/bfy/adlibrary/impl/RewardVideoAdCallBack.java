/*
 * Stand-in for the maker's ad service: reward video events.
 */
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onCloseRewardVideo(boolean isVerify);

    void onShowRewardVideo(boolean isReadySuccess);

    void onGetReward(boolean isRewardSuccess, int rewardType, String rewardName, int rewardAmount, String error);

    void onErrorRewardVideo(boolean isReadySuccess, String platformSign, int errorCode, boolean isFullProcess);
}
