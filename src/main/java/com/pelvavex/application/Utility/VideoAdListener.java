package com.pelvavex.application.Utility;

import com.google.android.gms.ads.e.b_2;
import com.google.android.gms.ads.e.c_2;
import com.google.android.gms.ads.e.d_2;

final class VideoAdListener implements d_2 {
    final c_2 rewardedVideoAd;

    VideoAdListener(c_2 rewardedVideoAd) {
        this.rewardedVideoAd = rewardedVideoAd;
    }

    @Override
    public void Q() {
    }

    @Override
    public void L() {
    }

    @Override
    public void c(int i) {
    }

    @Override
    public void J() {
    }

    @Override
    public void a(b_2 rewardItem) {
    }

    @Override
    public void I() {
    }

    @Override
    public void R() {
    }

    /**
     * This is the only callback with a body. It calls f() on the ad this listener was built with,
     * and every other callback is empty.
     */
    @Override
    public void da() {
        this.rewardedVideoAd.f();
    }
}
