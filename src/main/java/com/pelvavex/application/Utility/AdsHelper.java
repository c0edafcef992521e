/*
 * Starts loading three kinds of ad. The rewarded video ad and the interstitial ad each get a
 * listener that keeps that same ad object and calls show() once the ad has loaded. The banner is
 * simply loaded into the AdView the caller passes in. The two ad unit ids come from string
 * resources.
 */
package com.pelvavex.application.Utility;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.pelvavex.application.R;

public class AdsHelper {
    public static void loadVideoAd(Activity activity) {
        final com.google.android.gms.ads.reward.RewardedVideoAd mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        mRewardedVideoAd.setRewardedVideoAdListener(new VideoAdListener(mRewardedVideoAd));
        // The listener is attached before loading starts, so the ad is shown automatically as soon
        // as the load finishes.
        mRewardedVideoAd.loadAd(activity.getString(R.string.videoads),
                new AdRequest.Builder().build());
    }

    public static void loadInterstitialAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        // The ad unit id has to be set before loadAd is called, since the request is made for that
        // unit.
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.fullads));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialAdListener(interstitialAd));
    }

    public static void loadBannerAd(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
