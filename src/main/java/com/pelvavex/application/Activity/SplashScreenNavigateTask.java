/*
 * Opens MainActivity from the splash screen and finishes the splash activity, so Back from the
 * main screen does not return to it.
 */
package com.pelvavex.application.Activity;

import android.content.Intent;

class SplashScreenNavigateTask implements Runnable {
    final SplashScreenActivity activity;

    SplashScreenNavigateTask(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
