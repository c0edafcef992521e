package com.pelvavex.application.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.pelvavex.application.R;
import com.pelvavex.application.Utility.FileUtils;

import java.io.File;

/**
 * Copies the video at videoUrl to the gallery, updates the download button, then runs the
 * follow-up chosen by pendingAction.
 */
class VideoViewSaveTask implements Runnable {
    final VideoViewActivity activity;

    VideoViewSaveTask(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public void run() {
        try {
            FileUtils.copyFile(new File(this.activity.videoUrl));
            Toast.makeText(this.activity, "Saved To Gallery!", Toast.LENGTH_SHORT).show();
            this.activity.imgDownloadVideoview.setImageResource(R.drawable.download_completed_color_icon);
            this.activity.txtDownloadVideoview.setText("Downloaded");
            // pendingAction 1 sets and 2 shares, and other values only save. Here the follow-up runs
            // before the broadcast.
            if (this.activity.pendingAction == 1) {
                this.activity.shareVideo("Set");
            } else if (this.activity.pendingAction == 2) {
                this.activity.shareVideo("Share");
            }
            String tag = this.activity.packageHint;

            // An empty packageHint sends nothing. Otherwise listeners get the index under
            // "pos".
            if (tag.length() > 0) {
                Intent i = new Intent(tag);
                i.putExtra("pos", this.activity.position);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).sendBroadcast(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils.showToast(this.activity, "Not Saved To Gallery!");
        }
    }
}
