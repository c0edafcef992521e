package com.pelvavex.application;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.pelvavex.application.Utility.PrefsHelper;

/**
 * Runs once per process before any activity starts, so PrefsHelper is ready when MainActivity
 * reads its counter.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        // Initialize the preferences helper with the application context
        PrefsHelper.init(this);
    }
}
