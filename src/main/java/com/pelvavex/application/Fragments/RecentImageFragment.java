package com.pelvavex.application.Fragments;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.k.a.h;
import b.o.a.b_2;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvavex.application.Activity.ImageviewActivity;
import com.pelvavex.application.Activity.RecentImageVideoActivity;
import com.pelvavex.application.Adapter.ImageRecentListAdapter;
import com.pelvavex.application.Listener.ImageActionListener;
import com.pelvavex.application.Listener.ImageItemListener;
import com.pelvavex.application.Model.StatusItem;
import com.pelvavex.application.R;
import com.pelvavex.application.Utility.SpacingItemDecoration;
import com.pelvavex.application.Utility.StoragePaths;

import e.a.a.a.a.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class RecentImageFragment extends h implements ImageItemListener, ImageActionListener {
    ImageRecentListAdapter adapter;
    ArrayList<StatusItem> imageFiles;
    private IntentFilter intentFilter;
    LinearLayout linearCenterMessage;
    RecyclerView recycleviewImageFragments;
    int sortMode = 0;
    /**
     * Registered for action com.recentimage in setupViews and unregistered in K().
     */
    private BroadcastReceiver refreshReceiver = new RecentImageReceiver(this);
    /**
     * Chooses between the two comparators in loadImages; a change affects only later loads.
     */
    boolean sortByNewest = true;
    Unbinder unbinder;
    private View rootView;

    public class LoadImagesTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        public LoadImagesTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(RecentImageFragment.this.e());
            this.progressDialog.show();
        }

        /**
         * loadImages adds to the existing imageFiles instead of replacing it.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            RecentImageFragment recentImageFragment = RecentImageFragment.this;
            recentImageFragment.imageFiles = recentImageFragment.loadImages(new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses"));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            ProgressDialog dialog = this.progressDialog;
            // The dialog from onPreExecute is dismissed only if it is still showing.
            if (dialog != null && dialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            RecentImageFragment.this.adapter.c();
        }
    }

    @Override
    public void K() {
        super.K();
        BroadcastReceiver broadcastReceiver = this.refreshReceiver;
        if (broadcastReceiver != null) {
            b_2.a(e()).a(broadcastReceiver);
        }
    }

    @Override
    public void M() {
        super.M();
        this.unbinder.a();
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_image_recent, viewGroup, false);
        this.rootView = inflate;
        this.unbinder = ButterKnife.a(this, inflate);
        setupViews();
        return inflate;
    }

    /**
     * imageFiles must be created before loadImages appends to it; the host must be
     * RecentImageVideoActivity or the cast throws.
     */
    private void setupViews() {
        this.intentFilter = new IntentFilter("com.recentimage");
        b_2.a(e()).a(this.refreshReceiver, this.intentFilter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(e());
        this.recycleviewImageFragments.setLayoutManager(linearLayoutManager);
        this.imageFiles = new ArrayList<>();
        this.imageFiles = loadImages(new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses"));
        this.adapter = new ImageRecentListAdapter(e(), this.imageFiles, this, this);
        this.recycleviewImageFragments.setAdapter(this.adapter);
        updateVisibility();
        this.recycleviewImageFragments.a(new SpacingItemDecoration(e(), R.dimen._5sdp));
        ((RecentImageVideoActivity) e()).setListener(new RecentImageSortListener(this));
    }

    // Collects the image statuses and marks those already present in the save folder.
    private ArrayList<StatusItem> loadImages(File file) {
        // folderPath is appended with no separator, so it has to start with one for this path to
        // be right.
        File savedFolder = new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath);
        File[] listFiles = file.listFiles();
        // Unlike the recent list there is no count cap; a null listing, as for a missing folder,
        // returns the list unchanged.
        if (listFiles != null) {
            Arrays.sort(listFiles, this.sortByNewest ? a_2.b : a_2.a);
            for (File statusFile : listFiles) {
                // Matching is case-sensitive, and .mp4 files are not collected here.
                if ((statusFile.getName().endsWith(".jpg") || statusFile.getName().endsWith(".gif")) && !this.imageFiles.contains(statusFile)) {
                    StatusItem statusItem = new StatusItem();
                    statusItem.setLastModified(statusFile.lastModified());
                    statusItem.setFile(statusFile);
                    // Saved means a file with the same name is in the save folder: abc.jpg counts
                    // as saved if that folder holds abc.jpg.
                    if (new File(savedFolder.getAbsolutePath() + "/" + statusFile.getName()).exists()) {
                        statusItem.setSaved(true);
                    } else {
                        statusItem.setSaved(false);
                    }
                    this.imageFiles.add(statusItem);
                }
            }
        }
        return this.imageFiles;
    }

    private void updateVisibility() {
        if (this.imageFiles.size() > 0) {
            this.recycleviewImageFragments.setVisibility(View.VISIBLE);
            this.linearCenterMessage.setVisibility(View.GONE);
            return;
        }
        this.recycleviewImageFragments.setVisibility(View.GONE);
        this.linearCenterMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void openImage(int i) {
        Intent intent = new Intent(e(), ImageviewActivity.class);
        intent.putExtra("position", i);
        intent.putExtra("pagename", "RecentImageFragment");
        a(intent);
    }

    /**
     * run() is called directly, not started on a new thread.
     */
    private void refreshList() {
        new SaveToGalleryTask(this).run();
    }

    /**
     * The mode is stored before refreshing so the refresh sees the new value.
     */
    @Override
    public void setSortMode(int i) {
        this.sortMode = i;
        refreshList();
    }
}
