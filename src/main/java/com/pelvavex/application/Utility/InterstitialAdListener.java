package com.pelvavex.application.Utility;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.g;

/**
 * Keeps the ad it was built for, so d() acts on that same instance.
 */
final class InterstitialAdListener extends a_2 {
    final g interstitialAd;

    InterstitialAdListener(g gVar) {
        this.interstitialAd = gVar;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(int i) {
        super.a(i);
    }

    @Override
    public void c() {
        super.c();
    }

    /**
     * Only d() does more than call super: it calls b() on the stored ad.
     */
    @Override
    public void d() {
        super.d();
        this.interstitialAd.b();
    }

    @Override
    public void e() {
        super.e();
    }
}
