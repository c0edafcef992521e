/*
 * Copies the current image's file into the gallery, marks the image downloaded and switches the
 * button to its completed state. It then notifies any page listening on pageTag and runs the
 * follow-up that actionType selects.
 */
package com.pelvavex.application.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.pelvavex.application.R;
import com.pelvavex.application.Utility.FileUtils;

class ImageviewSaveTask implements Runnable {
    final ImageviewActivity activity;

    ImageviewSaveTask(ImageviewActivity imageviewActivity) {
        this.activity = imageviewActivity;
    }

    @Override
    public void run() {
        try {
            // If the copy throws, none of the later steps run and only the failure toast shows.
            FileUtils.copyFile(this.activity.imageList.get(this.activity.position).getFile());
            Toast.makeText(this.activity, "Saved To Gallery!", Toast.LENGTH_SHORT).show();
            this.activity.imageList.get(this.activity.position).setDownloaded(true);
            ImageviewActivity current = this.activity;
            current.imgDownloadImageview.setImageResource(R.drawable.download_completed_color_icon);
            current.txtDownloadImageview.setText("Downloaded");
            String tag = this.activity.pageTag;
            // An empty pageTag sends nothing; otherwise the broadcast carries the image index
            // under "pos". Here the broadcast goes out before the follow-up.
            if (tag.length() > 0) {
                current = this.activity;
                Intent intent = new Intent(tag);
                intent.putExtra("pos", current.position);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(current).sendBroadcast(intent);
            }
            String action;
            // actionType 2 shares, 3 sets and 4 opens the editor. Any other value only saves.
            if (this.activity.actionType == 2) {
                action = "Share";
                activity.shareImage(action);
            } else if (this.activity.actionType == 3) {
                action = "Set";
                activity.shareImage(action);
            } else if (this.activity.actionType == 4) {
                this.activity.editImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils.showToast(this.activity, "Not Saved To Gallery!");
        }
    }
}
