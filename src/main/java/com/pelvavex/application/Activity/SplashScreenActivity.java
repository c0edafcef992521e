/*
 * Splash screen that requests external storage read and write permissions when created, and
 * initializes the mobile ads SDK in each onStart. The permission result goes to
 * SplashScreenPermissionListener. goToNextScreen posts SplashScreenNavigateTask after splashDelay
 * milliseconds, 2000, on a Handler bound to the calling thread's looper.
 */
package com.pelvavex.application.Activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.karumi.dexter.Dexter;
import com.pelvavex.application.R;

public class SplashScreenActivity extends AppCompatActivity {

    private static int splashDelay = 2000;

    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new SplashScreenPermissionListener(SplashScreenActivity.this)).check();
    }

    final void goToNextScreen() {
        new Handler().postDelayed(new SplashScreenNavigateTask(this), splashDelay);
    }

    /**
     * The empty body turns the back key off on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        requestStoragePermission();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not only the first, and reads the app id from the string
        // resources.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
    }
}
