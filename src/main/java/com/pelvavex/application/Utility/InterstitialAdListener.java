package com.pelvavex.application.Utility;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps the ad it was built for, so onAdLoaded() acts on that same instance.
 */
final class InterstitialAdListener extends AdListener {
    final InterstitialAd interstitialAd;

    InterstitialAdListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    /**
     * Only onAdLoaded() does more than call super: it calls show() on the stored ad.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.interstitialAd.show();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
