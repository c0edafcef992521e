/*
 * Receives the video viewer's permission result. It runs the pending task only when every
 * permission is granted and isVideoDownloaded reports the video as not yet saved; otherwise it
 * shows a toast.
 */
package com.pelvavex.application.Activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.pelvavex.application.Utility.FileUtils;

import java.util.List;

class VideoViewPermissionListener implements MultiplePermissionsListener {
    final VideoViewActivity activity;

    VideoViewPermissionListener(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request with no rationale shown.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // When any permission is denied nothing happens: no message and no task.
        if (report.areAllPermissionsGranted()) {
            if (this.activity.isVideoDownloaded()) {
                FileUtils.showToast(this.activity, "File is already downloaded");
            } else {
                this.activity.runPendingTask();
            }
        }
    }
}
