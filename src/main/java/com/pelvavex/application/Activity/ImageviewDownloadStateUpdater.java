/*
 * Snaps the image pager one page at a time. After each snap it records the new page in the
 * activity, counts page changes for the interstitial ad, and sets the download button to match
 * that page's saved state.
 */
package com.pelvavex.application.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.application.R;
import com.pelvavex.application.Utility.AdsHelper;

class ImageviewDownloadStateUpdater extends androidx.recyclerview.widget.PagerSnapHelper {
    final ImageviewActivity activity;

    ImageviewDownloadStateUpdater(ImageviewActivity imageviewActivity) {
        this.activity = imageviewActivity;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        ImageviewActivity current = this.activity;
        int snapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // No target leaves the position, the counter and the button as they were.
        if (snapPosition == RecyclerView.NO_POSITION) {
            return snapPosition;
        }
        // The activity's position is written here, so ImageviewSaveTask later saves and shares the
        // page that was snapped to.
        current.position = snapPosition;
        if (current.imageList.size() != current.position) {
            // lastAction counts snaps. Starting from 0, the first two snaps raise it to 1 and then
            // 2, so the third snap sees 2 and loads the ad, and the count then moves on to 3.
            if (current.lastAction == 2) {
                AdsHelper.loadInterstitialAd(current);
            }
            ImageviewActivity target = this.activity;
            ++target.lastAction;
            if (target.isDownloaded()) {
                target.imgDownloadImageview.setImageResource(R.drawable.download_completed_color_icon);
                target.txtDownloadImageview.setText("Downloaded");
            } else {
                target.imgDownloadImageview.setImageResource(R.drawable.download_white_icon);
                target.txtDownloadImageview.setText("Download");
            }
        }
        return this.activity.position;
    }
}
