package com.pelvavex.application.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.Activity.SaveStoryActivity;
import com.pelvavex.application.Activity.VideoViewActivity;
import com.pelvavex.application.Adapter.VideoSaveListAdapter;
import com.pelvavex.application.CustomDialog.DeleteDialog;
import com.pelvavex.application.R;
import com.pelvavex.application.Interfaces.DeleteConfirmListener;
import com.pelvavex.application.Interfaces.DeleteDialogListener;
import com.pelvavex.application.Interfaces.ImageItemListener;
import com.pelvavex.application.Model.StatusItem;
import com.pelvavex.application.Utility.FileUtils;
import com.pelvavex.application.Utility.SpacingItemDecoration;
import com.pelvavex.application.Utility.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists .mp4 files from the app's save folder and offers play, share, set and delete for each.
 * selectedPosition carries the tapped index from a callback to the action that follows.
 */
public class SavedVideoFragment extends b.k.a.h implements ImageItemListener, DeleteConfirmListener, DeleteDialogListener {
    RecyclerView recycleviewVideoFragments;
    LinearLayout linearCenterMessage;
    AdView adView;
    Unbinder unbinder;
    private int selectedPosition = 0;
    VideoSaveListAdapter videoAdapter;
    ArrayList<StatusItem> mediaItems;
    private DeleteDialog dialog;
    boolean ascending = true;

    /**
     * Appends to mediaItems and returns that same list, so the list is cleared before any repeat
     * call. A null listing leaves it unchanged. The suffix test is case-sensitive, so "x.MP4" is
     * skipped.
     */
    private ArrayList<StatusItem> loadVideos(File filesStatusesFinal) {
        File[] inputFiles = filesStatusesFinal.listFiles();
        if (inputFiles != null) {
            Arrays.sort(inputFiles,ascending ? e.a.a.a.a.a_2.b : e.a.a.a.a.a_2.a);
            for (File listFile : inputFiles) {
                if (listFile.getName().endsWith(".mp4") && !mediaItems.contains(listFile)) {
                    StatusItem vFiles = new StatusItem();
                    vFiles.setLastModified(listFile.lastModified());
                    vFiles.setFile(listFile);
                    mediaItems.add(vFiles);
                }
            }
        }
        return mediaItems;
    }

    /**
     * pageNameFirst only labels the chooser; for example, "Set" gives "Set Video Using". Any
     * exception, including an index outside mediaItems, ends in the toast.
     */
    private void shareItem(String pageNameFirst) {
        try {
            // The stream extra is a Uri parsed from the plain absolute path.
            Uri uri = Uri.parse(mediaItems.get(selectedPosition).getFile().getAbsoluteFile().toString());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            a(Intent.createChooser(intent, pageNameFirst + " Video Using"));
        } catch (Exception e) {
            FileUtils.showToast(e(), "Please Install Share App");
        }
    }

    private void updateEmptyState() {
        if (mediaItems.size() > 0) {
            recycleviewVideoFragments.setVisibility(View.VISIBLE);
            linearCenterMessage.setVisibility(View.GONE);
        } else {
            recycleviewVideoFragments.setVisibility(View.GONE);
            linearCenterMessage.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        dialog = new DeleteDialog(e(), this);
        // Must exist before loadVideos, which appends to it.
        mediaItems = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(e());
        recycleviewVideoFragments.setLayoutManager(layoutManager);
        // Reads the save folder, the same folder the recent video screen checks to mark items as
        // downloaded.
        mediaItems = loadVideos(new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath));
        videoAdapter = new VideoSaveListAdapter(e(), mediaItems, this, this);
        recycleviewVideoFragments.setAdapter(videoAdapter);
        updateEmptyState();
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(e(), R.dimen._5sdp);
        recycleviewVideoFragments.a(itemDecoration);
        ((SaveStoryActivity) e()).a(new SavedVideoListener(this));
    }

    @Override
    public void M() {
        super.M();
        unbinder.a();
    }

    private View rootView;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_save_video, container, false);
        unbinder = ButterKnife.a(this, rootView);
        initViews();
        return rootView;
    }

    /**
     * Share and set both go through shareItem and differ only in the chooser title.
     */
    @Override
    public void onShareClicked(int position) {
        selectedPosition = position;
        shareItem("Share");
    }

    @Override
    public void onSetClicked(int position) {
        selectedPosition = position;
        shareItem("Set");
    }

    /**
     * The dialog is dismissed first, so it closes even if the delete fails or throws. The row is
     * removed only when File.delete returns true, so the list matches the disk. When delete
     * returns false, nothing changes and no toast appears.
     */
    @Override
    public void onDeleteConfirmed() {
        try {
            dialog.dismiss();
            File file = new File(mediaItems.get(selectedPosition).getFile().getAbsolutePath());
            if (file.delete()) {
                Toast.makeText(e(), "Delete File Sucessfully.", Toast.LENGTH_SHORT).show();
                // Removes by int index, the position stored earlier by onDeleteClicked.
                mediaItems.remove(selectedPosition);
                videoAdapter.c();
                updateEmptyState();
            }
        } catch (Exception e) {
            FileUtils.logInfo("Error Delete", e.toString());
        }
    }

    /**
     * Unlike the image screen, this also stores the position and passes the absolute path as
     * "url".
     */
    @Override
    public void openImage(int position) {
        selectedPosition = position;
        Intent intent = new Intent(e(), VideoViewActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("pagename", "SaveVideoFragment");
        intent.putExtra("url", mediaItems.get(position).getFile().getAbsoluteFile().toString());
        a(intent);
    }

    /**
     * Only records the position; the file is deleted later, in onDeleteConfirmed.
     */
    @Override
    public void onDeleteClicked(int position) {
        selectedPosition = position;
        dialog.show();
    }

    /**
     * Reloads the save folder in the background and refreshes the adapter afterwards. mediaItems
     * must be cleared beforehand, since loadVideos appends.
     */
    public class LoadVideosTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected Void doInBackground(Void... voids) {
            mediaItems = loadVideos(new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            videoAdapter.c();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(e());
            progressDialog.show();
        }
    }
}
