/*
 * Plays the video named by the "url" extra in a FullscreenVideoLayout and offers set-as, share and
 * download actions. The video counts as downloaded when a file with the url's last path segment
 * exists under external storage plus StoragePaths.folderPath. Each button records a pendingAction
 * code before acting. When that file is absent, set-as and share fall back to the storage
 * permission request, whose result goes to VideoViewPermissionListener. runPendingTask runs
 * VideoViewSaveTask on the caller's thread.
 */
package com.pelvavex.application.Activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.karumi.dexter.Dexter;
import com.pelvavex.application.R;
import com.pelvavex.application.Utility.AdsHelper;
import com.pelvavex.application.Utility.FileUtils;
import com.pelvavex.application.Utility.StoragePaths;
import com.pelvavex.application.VideoPlayer.FullscreenVideoLayout;

import java.io.File;
import java.io.IOException;

public class VideoViewActivity extends AppCompatActivity {

    FullscreenVideoLayout videoView;
    ImageView imgBack;
    AdView adView;
    LinearLayout linearSetShare;
    LinearLayout linearShare;
    ImageView imgDownloadVideoview;
    AppCompatTextView txtDownloadVideoview;
    LinearLayout linearDownload;
    private LinearLayoutManager layoutManager;

    /**
     * position comes from the "position" extra. pendingAction records the last tapped action: 1
     * set-as, 2 share, 3 download, 0 when none has been tapped.
     */
    int position = 0, pendingAction = 0;
    private String pageName = "";
    String videoUrl = "", packageHint = "";

    /**
     * action only labels the chooser, so "Share" gives the title "Share Video Using". The file is
     * exposed through FileProvider under the authority package name + ".provider", with read
     * permission granted to the receiving app. Any exception while building or starting the intent
     * shows a toast.
     */
    void shareVideo(String action) {
        if (isVideoDownloaded()) {
            try {
                Intent videointent = new Intent(android.content.Intent.ACTION_SEND);
                videointent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                videointent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                videointent.setType("video/*");
                // The stream is the saved copy that isVideoDownloaded found, not the incoming url.
                videointent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath + videoUrl.substring(videoUrl.lastIndexOf('/') + 1))));
                this.startActivity(Intent.createChooser(videointent, action + " Video Using"));
            } catch (Exception e) {
                FileUtils.showToast(VideoViewActivity.this, "Please Install Share App");
            }
        } else {
            requestDownloadPermission();
        }
    }

    final boolean isVideoDownloaded() {
        // For a url ending in "/media/clip.mp4" the name is "clip.mp4". A url with no '/' gives
        // lastIndexOf -1, so substring(0) keeps the whole string.
        String videoName = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
        File downloadedVideo = new File(Environment.getExternalStorageDirectory().toString()
                + StoragePaths.folderPath);
        return new File(downloadedVideo.getAbsolutePath() + "/" + videoName).exists();
    }

    /**
     * Calls run() directly, so the task runs on the calling thread.
     */
    final void runPendingTask() {
        VideoViewSaveTask task = new VideoViewSaveTask(this);
        task.run();
    }

    private void requestDownloadPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new VideoViewPermissionListener(this)).check();
    }


    private void initPlayer() {
        AdsHelper.loadBannerAd(adView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // getStringExtra gives null for a missing extra, and pageName and videoUrl are
        // dereferenced below, so the caller has to supply both "pagename" and "url".
        position = getIntent().getIntExtra("position", 0);
        pageName = getIntent().getStringExtra("pagename");
        videoUrl = getIntent().getStringExtra("url");
        // only the recent-video page sets a package hint
        if (pageName.equalsIgnoreCase("RecentFragment")) {

        } else if (pageName.equalsIgnoreCase("RecentVideoFragment")) {
            packageHint = "com.recentvideo";
        } else if (pageName.equalsIgnoreCase("SaveVideoFragment")) {

        }
        // The download button's icon and label are chosen only here, from whether the file exists
        // when the screen opens.
        if (isVideoDownloaded()) {
            imgDownloadVideoview.setImageResource(R.drawable.download_completed_color_icon);
            txtDownloadVideoview.setText("Downloaded");
        } else {
            imgDownloadVideoview.setImageResource(R.drawable.download_white_icon);
            txtDownloadVideoview.setText("Download");
        }
        videoView.setActivity(this);
        videoView.setShouldAutoplay(true);
        videoView.setFullscreen(false);
        Uri uri = Uri.parse(videoUrl);
        try {
            // setVideoURI declares IOException; on failure the trace is printed and setup ends.
            videoView.setVideoURI(uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        ButterKnife.bind(this);
        initPlayer();
    }

    @Override
    protected void onPause() {
        // Pauses only a playing video. onResume starts playback when it is not playing, so
        // playback also starts on the first resume and again when the user returns.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!videoView.isPlaying()) {
            videoView.start();
        }
    }

    /**
     * Download always goes through the permission request, even for a file that already exists.
     * Set-as and share ask only when the file is missing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.linear_set_share:
                pendingAction = 1;
                shareVideo("Set");
                break;
            case R.id.linear_share:
                pendingAction = 2;
                shareVideo("Share");
                break;
            case R.id.linear_Download:
                pendingAction = 3;
                requestDownloadPermission();
                break;
        }
    }
}
