package com.pelvavex.application.Utility;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

final class VideoAdListener implements RewardedVideoAdListener {
    final RewardedVideoAd rewardedVideoAd;

    VideoAdListener(RewardedVideoAd rewardedVideoAd) {
        this.rewardedVideoAd = rewardedVideoAd;
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * This is the only callback with a body. It calls show() on the ad this listener was built with,
     * and every other callback is empty.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        this.rewardedVideoAd.show();
    }
}
