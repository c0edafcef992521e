/*
 * Lists WhatsApp image statuses (.jpg and .gif files in the .Statuses folder) and marks those
 * already saved. setupViews registers a refresh receiver and loads the files into imageFiles. It
 * hands that list to ImageRecentListAdapter, with this fragment as both the item listener and the
 * action listener, and registers a sort listener with the host RecentImageVideoActivity. Taps open
 * ImageviewActivity with the position and sort direction. Download taps record selectedPosition
 * and then run SaveToGalleryTask.
 */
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

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvavex.application.Activity.ImageviewActivity;
import com.pelvavex.application.Activity.RecentImageVideoActivity;
import com.pelvavex.application.Adapter.ImageRecentListAdapter;
import com.pelvavex.application.listener.ImageActionListener;
import com.pelvavex.application.listener.ImageItemListener;
import com.pelvavex.application.model.StatusItem;
import com.pelvavex.application.R;
import com.pelvavex.application.Utility.SpacingItemDecoration;
import com.pelvavex.application.Utility.StoragePaths;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class RecentImageFragment extends Fragment implements ImageItemListener, ImageActionListener {
    ImageRecentListAdapter adapter;
    /**
     * loadImages appends into this list and returns it, so this field and the adapter refer to one
     * object.
     */
    ArrayList<StatusItem> imageFiles;
    private IntentFilter intentFilter;
    LinearLayout linearCenterMessage;
    RecyclerView recycleviewImageFragments;
    /**
     * Set by onDownloadClick just before each save.
     */
    int selectedPosition = 0;
    /**
     * Registered for action com.recentimage in setupViews and unregistered in onDestroy().
     */
    private BroadcastReceiver refreshReceiver = new RecentImageReceiver(this);
    /**
     * When true, loadImages sorts newest first; the value is also sent to the viewer as the newest
     * extra.
     */
    boolean sortByNewest = true;
    Unbinder unbinder;
    private View rootView;

    public class LoadImagesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Shown in onPreExecute and dismissed in onPostExecute before the list reloads.
         */
        ProgressDialog progressDialog;

        public LoadImagesTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(RecentImageFragment.this.getActivity());
            this.progressDialog.show();
        }

        /**
         * The list the adapter reads is filled in onPostExecute, on the UI thread.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            ProgressDialog dialog = this.progressDialog;
            // The isShowing check skips a dialog that was already closed.
            if (dialog != null && dialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            RecentImageFragment recentImageFragment = RecentImageFragment.this;
            // imageFiles is not cleared first, so isListed keeps existing entries and only new
            // files are appended at the end, whatever the sort order.
            recentImageFragment.imageFiles = recentImageFragment.loadImages(new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses"));
            // notifyDataSetChanged redraws every row, since the adapter holds this same list.
            RecentImageFragment.this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiver broadcastReceiver = this.refreshReceiver;
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife-bound views; a second call throws IllegalStateException.
        this.unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_image_recent, viewGroup, false);
        this.rootView = inflate;
        // Views are bound here, so setupViews, which uses them, must come after.
        this.unbinder = ButterKnife.bind(this, inflate);
        setupViews();
        return inflate;
    }

    private void setupViews() {
        this.intentFilter = new IntentFilter("com.recentimage");
        // LocalBroadcastManager delivers only broadcasts sent through it within this app's
        // process.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.refreshReceiver, this.intentFilter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.recycleviewImageFragments.setLayoutManager(linearLayoutManager);
        this.imageFiles = new ArrayList<>();
        // Filling the list before the adapter is built means the first layout already shows the
        // images.
        this.imageFiles = loadImages(new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses"));
        this.adapter = new ImageRecentListAdapter(getActivity(), this.imageFiles, this, this);
        this.recycleviewImageFragments.setAdapter(this.adapter);
        updateVisibility();
        // Row spacing comes from the _5sdp dimension resource.
        this.recycleviewImageFragments.addItemDecoration(new SpacingItemDecoration(getActivity(), R.dimen._5sdp));
        ((RecentImageVideoActivity) getActivity()).setImageSorter(new RecentImageSortListener(this));
    }

    // Collects the image statuses and marks those already present in the save folder.
    private ArrayList<StatusItem> loadImages(File file) {
        // A status counts as saved when a file with the same name exists in this folder; contents
        // are not compared.
        File savedFolder = new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath);
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            // Files modified at times 1, 3 and 2 come out as 3, 2, 1 with sortByNewest, and as 1,
            // 2, 3 without it.
            Arrays.sort(listFiles, this.sortByNewest ? LastModifiedFileComparator.LASTMODIFIED_REVERSE : LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
            for (File statusFile : listFiles) {
                // Unlike RecentFragment, no cap is applied to the number of files, and .mp4 files
                // are left out.
                if ((statusFile.getName().endsWith(".jpg") || statusFile.getName().endsWith(".gif")) && !StatusItem.isListed(this.imageFiles, statusFile)) {
                    StatusItem statusItem = new StatusItem();
                    statusItem.setLastModified(statusFile.lastModified());
                    statusItem.setFile(statusFile);
                    if (new File(savedFolder.getAbsolutePath() + "/" + statusFile.getName()).exists()) {
                        statusItem.setDownloaded(true);
                    } else {
                        statusItem.setDownloaded(false);
                    }
                    this.imageFiles.add(statusItem);
                }
            }
        }
        return this.imageFiles;
    }

    private void updateVisibility() {
        // Exactly one of the list and the empty-state message stays visible.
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
        Intent intent = new Intent(getActivity(), ImageviewActivity.class);
        intent.putExtra("position", i);
        intent.putExtra("pagename", "RecentImageFragment");
        // Carries the current sort direction along with the position.
        intent.putExtra("newest", this.sortByNewest);
        startActivity(intent);
    }

    private void saveToGallery() {
        // run() is called directly here rather than started on a new thread.
        new SaveToGalleryTask(this).run();
    }

    /**
     * The position is stored before saving so the save uses the new value.
     */
    @Override
    public void onDownloadClick(int i) {
        this.selectedPosition = i;
        saveToGallery();
    }
}
