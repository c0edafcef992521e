package com.pelvavex.application.Utility;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.h;
import com.pelvavex.application.R;

public class AdsHelper {
    public static void loadVideoAd(Activity activity) {
        // Ad unit ids come from R.string.videoads and R.string.fullads.
        final com.google.android.gms.ads.e.c_2 mRewardedVideoAd = h.a(activity);
        mRewardedVideoAd.a(new VideoAdListener(mRewardedVideoAd));
        mRewardedVideoAd.a(activity.getString(R.string.videoads),
                new c_2.a_2().a());
    }

    public static void loadInterstitialAd(Context context) {
        c_2 adRequest = new c_2.a_2().a();
        final g interstitialAd = new g(context);
        interstitialAd.a(context.getResources().getString(R.string.fullads));
        interstitialAd.a(adRequest);
        // No field keeps the created ad objects; only their listeners refer to them.
        interstitialAd.a(new InterstitialAdListener(interstitialAd));
    }

    /**
     * adView must already carry its ad unit id, because none is set here.
     */
    public static void loadBannerAd(AdView adView) {
        adView.a(new c_2.a_2().a());
    }
}
