/*
 * Acts on the splash screen's permission request. When every permission is granted it moves on
 * through goToNextScreen; otherwise it shows an error toast and closes the splash activity.
 */
package com.pelvavex.application.Activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.pelvavex.application.Utility.FileUtils;

import java.util.List;

class SplashScreenPermissionListener implements MultiplePermissionsListener {
    final SplashScreenActivity activity;

    SplashScreenPermissionListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            this.activity.goToNextScreen();
        } else {
            FileUtils.showToast(this.activity, "Something went to wrong !");
            // A denied permission ends here, so the main screen is never reached along this path.
            this.activity.finish();
        }
    }

    /**
     * Continues without a custom rationale.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
