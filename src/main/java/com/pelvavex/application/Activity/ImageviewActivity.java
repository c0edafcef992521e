/*
 * Shows status images one per page in a horizontal RecyclerView and lets the user save, share, set
 * or edit the current one. Intent extras pick what to show: "pagename" selects the folder,
 * "newest" selects the sort order and "position" selects the starting item. loadImages appends
 * .jpg and .gif files from that folder into the shared imageList, and an ImageviewAdapter displays
 * that list. position indexes the same list for isDownloaded, shareImage and editImage.
 * onViewClicked records the pressed button in actionType before running the action or asking for
 * storage permissions through Dexter.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.karumi.dexter.Dexter;
import com.pelvavex.application.Adapter.ImageviewAdapter;
import com.pelvavex.application.R;
import com.pelvavex.application.Utility.AdsHelper;
import com.pelvavex.application.Utility.StoragePaths;
import com.pelvavex.application.model.StatusItem;
import com.pelvavex.application.imageeditor.EditImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageviewActivity extends AppCompatActivity {

    /**
     * This field and the other view fields up to linearEdit are filled by
     * ImageviewActivity_ViewBinding during ButterKnife.bind in onCreate.
     */
    RecyclerView recycleviewImagviewFullList;
    ImageView imgBack;
    LinearLayout linearDownload;
    LinearLayout linearShare;
    LinearLayout linearSetShare;
    AdView adView;
    ImageView imgDownloadImageview;
    AppCompatTextView txtDownloadImageview;
    LinearLayout linearEdit;


    /**
     * Shared result list: loadImages appends to this field and returns it, so setupView must
     * create it before any load.
     */
    ArrayList<StatusItem> imageList;
    /**
     * Index into imageList of the current image. It starts at the "position" extra, default 0, and
     * must be below imageList.size() whenever isDownloaded, shareImage or editImage run.
     */
    int position = 0;
    private String pageName = "";
    private ImageviewAdapter adapter;
    String pageTag = "";
    private LinearLayoutManager layoutManager;
    /**
     * actionType is set by onViewClicked to 1 for download, 2 for share, 3 for set, or 4 for edit
     * before that action runs.
     */
    int actionType = 0, lastAction = 0;

    @Override
    public void onBackPressed() {
        // finish is called first, then the default back handling runs.
        this.finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);
        ButterKnife.bind(this);

        setupView();
    }

    private void setupView() {
        AdsHelper.loadBannerAd(adView);
        imageList = new ArrayList<>();
        // Items are laid out side by side in a horizontal list, without reversing.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycleviewImagviewFullList.setLayoutManager(layoutManager);
        position = getIntent().getIntExtra("position", 0);
        pageName = getIntent().getStringExtra("pagename");
        // A "pagename" that matches none of the three names leaves adapter null and imageList
        // empty. The isDownloaded call below then has no item to read.
        if (pageName.equalsIgnoreCase("RecentFragment")) {
            // Recent mode takes only the first ten sorted files from the status folder.
            imageList = loadImages(true, new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses"));
            adapter = new ImageviewAdapter(ImageviewActivity.this, imageList);
        } else if (pageName.equalsIgnoreCase("RecentImageFragment")) {
            // pageTag is set only for this page; the other two branches keep the empty default.
            pageTag = "com.recentimage";
            imageList = loadImages(false, new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses"));
            adapter = new ImageviewAdapter(ImageviewActivity.this, imageList);
        } else if (pageName.equalsIgnoreCase("SaveImageFragment")) {
            imageList = loadImages(false, new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath));
            adapter = new ImageviewAdapter(ImageviewActivity.this, imageList);
        }

        // The download button shows the saved state of the starting item only. It is computed once
        // here.
        if (isDownloaded()) {
            imgDownloadImageview.setImageResource(R.drawable.download_completed_color_icon);
            txtDownloadImageview.setText("Downloaded");
        } else {
            imgDownloadImageview.setImageResource(R.drawable.download_white_icon);
            txtDownloadImageview.setText("Download");
        }

        recycleviewImagviewFullList.setAdapter(adapter);
        // Jumps to the tapped item without animation, so the pager opens on it.
        recycleviewImagviewFullList.getLayoutManager().scrollToPosition(position);
        // Attached only after the adapter and start position are set.
        new ImageviewDownloadStateUpdater(ImageviewActivity.this).attachToRecyclerView(recycleviewImagviewFullList);
    }

    private ArrayList<StatusItem> loadImages(boolean onlyLastImages, File dirPath) {
        // listFiles returns null when the path is not a readable directory. The method then
        // returns imageList unchanged.
        File[] files = dirPath.listFiles();
        if (files != null) {
            // Files are sorted by modification time. The order is newest first when the "newest"
            // extra is true or missing, and oldest first when it is false.
            Arrays.sort(files, getIntent().getBooleanExtra("newest", true) ? org.apache.commons.io.comparator.LastModifiedFileComparator.LASTMODIFIED_REVERSE : org.apache.commons.io.comparator.LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
            int length = files.length;
            // Only the first 10 sorted files are taken when a short list is wanted
            if (onlyLastImages && length > 10) {
                length = 10;
            }
            for (int i = 0; i < length; i++) {
                // The suffix test is case-sensitive, so names ending in ".JPG" are skipped.
                if (files[i].getName().endsWith(".jpg") || files[i].getName().endsWith(".gif")) {
                    if (!imageList.contains(files[i])) {
                        StatusItem mediaItem = new StatusItem();
                        mediaItem.setLastModified(files[i].lastModified());
                        mediaItem.setFile(files[i]);
                        mediaItem.setSelected(false);
                        imageList.add(mediaItem);
                    }
                }
            }
        }
        return imageList;
    }

    void shareImage(String actionType) {
        if (isDownloaded()) {
            // The content URI is built with the FileProvider authority "<package>.provider" from
            // the file in imageList, not from the copy in the saved folder. The read-permission
            // flag below lets the receiving app open it.
            Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageList.get(position).getFile());
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // The chooser title is formed from the argument, for example "Share Image Using" or
            // "Set Image Using".
            startActivity(Intent.createChooser(shareIntent, actionType + " Image Using"));
        } else {
            // When the current image has no saved copy yet, permissions are requested instead of
            // sharing.
            requestPermissions();
        }

    }

    /**
     * Checks only by file name. For a current item .../.Statuses/abc.jpg it tests whether
     * <external storage><StoragePaths.folderPath>/abc.jpg exists.
     */
    final boolean isDownloaded() {
        File imageDirectory = new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath);
        boolean b = new File(imageDirectory.getAbsolutePath() + "/" + imageList.get(position).getFile().getName()).exists();
        return b;
    }

    /**
     * Package-visible so helpers in this package can start the save. The task gets this activity.
     */
    final void runMediaTask() {
        new ImageviewSaveTask(this).run();
    }

    final void editImage() {
        if (isDownloaded()) {
            Intent intent = new Intent(this, EditImageActivity.class);
            // The editor gets the absolute path of the current list item under the "fileurl" key.
            intent.putExtra("fileurl", imageList.get(position).getFile().getAbsolutePath().toString());
            startActivity(intent);
        } else {
            requestPermissions();
        }
    }

    private void requestPermissions() {
        // Asks for write and read storage permissions together. The outcome goes to
        // ImageviewPermissionListener, which receives this activity.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new ImageviewPermissionListener(this))
                .check();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            // Download has no direct action here. It sets actionType and goes straight to the
            // permission request.
            case R.id.linear_Download:
                actionType = 1;
                requestPermissions();
                break;
            case R.id.linear_share:
                actionType = 2;
                shareImage("Share");
                break;
            case R.id.linear_set_share:
                actionType = 3;
                shareImage("Set");
                break;
            case R.id.linear_edit:
                actionType = 4;
                editImage();
                break;
        }
    }
}
