package com.pelvavex.application.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.pelvavex.application.R;
import com.pelvavex.application.Utility.FileUtils;

import java.io.File;

/**
 * Copies the video at videoPath to the gallery, updates the download button, then runs the
 * follow-up chosen by saveAction.
 */
class VideoViewSaveTask implements Runnable {
    final VideoViewActivity activity;

    VideoViewSaveTask(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public void run() {
        try {
            FileUtils.copyFile(new File(this.activity.videoPath));
            Toast.makeText(this.activity, "Saved To Gallery!", Toast.LENGTH_SHORT).show();
            this.activity.imgDownloadVideoview.setImageResource(R.drawable.download_completed_color_icon);
            this.activity.txtDownloadVideoview.setText("Downloaded");
            // saveAction 1 sets and 2 shares, and other values only save. Here the follow-up runs
            // before the broadcast.
            if (this.activity.saveAction == 1) {
                VideoViewActivity.access$200(this.activity, "Set");
            } else if (this.activity.saveAction == 2) {
                VideoViewActivity.access$200(this.activity, "Share");
            }
            String tag = this.activity.broadcastAction;

            // An empty broadcastAction sends nothing. Otherwise listeners get the index under
            // "pos".
            if (tag.length() > 0) {
                Intent i = new Intent(tag);
                i.putExtra("pos", this.activity.currentPosition);
                b.o.a.b_2.a(this.activity).a(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
