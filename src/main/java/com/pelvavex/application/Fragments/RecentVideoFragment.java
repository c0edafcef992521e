/*
 * Lists the .mp4 files from the WhatsApp .Statuses folder in a RecyclerView and flags each one
 * whose name already exists in the app's save folder. The user can open a video or save it.
 * onCreateView binds the views, then initViews registers a local broadcast receiver, builds
 * mediaItems, attaches the adapter and hands a RecentVideoSortListener to the host activity.
 * mediaItems, videoAdapter and ascending are shared with that listener and with LoadVideosTask,
 * which refill the same list object in place. A download click records its index in
 * selectedPosition and then runs SaveToGalleryRunnable with this fragment.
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvavex.application.Activity.RecentImageVideoActivity;
import com.pelvavex.application.Activity.VideoViewActivity;
import com.pelvavex.application.Adapter.VideoRecentListAdapter;
import com.pelvavex.application.R;
import com.pelvavex.application.listener.ImageActionListener;
import com.pelvavex.application.listener.ImageItemListener;
import com.pelvavex.application.model.StatusItem;
import com.pelvavex.application.Utility.SpacingItemDecoration;
import com.pelvavex.application.Utility.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class RecentVideoFragment extends androidx.fragment.app.Fragment implements ImageItemListener, ImageActionListener {
    /**
     * Both bound views are set by ButterKnife.bind in onCreateView and set back to null by unbind
     * in onDestroyView, so they can be used only between those two calls.
     */
    RecyclerView recycleviewVideoFragments;
    LinearLayout linearCenterMessage;
    Unbinder unbinder;
    /**
     * Index into mediaItems of the item whose download was last clicked; it starts at 0.
     */
    int selectedPosition = 0;
    VideoRecentListAdapter videoAdapter;
    /**
     * The adapter is given this same list object, so it must be changed in place. loadVideos fills
     * it and returns it rather than building a new list.
     */
    ArrayList<StatusItem> mediaItems;
    /**
     * Chooses the sort in loadVideos: true uses LASTMODIFIED_REVERSE (newest first), false uses
     * LASTMODIFIED_COMPARATOR (oldest first).
     */
    boolean ascending = true;
    private IntentFilter intentFilter;

    /**
     * Created with the field, so the same instance is registered in initViews and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver receiver = new SavedPositionReceiver(this);
    private View rootView;

    /**
     * Shows the list when mediaItems has at least one item and the center message otherwise. Only
     * initViews calls it here, so reloads through LoadVideosTask leave the visibility as it was.
     */
    private void updateEmptyState() {
        if (mediaItems.size() > 0) {
            recycleviewVideoFragments.setVisibility(View.VISIBLE);
            linearCenterMessage.setVisibility(View.GONE);
        } else {
            recycleviewVideoFragments.setVisibility(View.GONE);
            linearCenterMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a StatusItem for each .mp4 in whatsappPath that StatusItem.isListed does not match
     * in mediaItems, and returns mediaItems itself. Files are sorted first, so new items are added
     * in that order, while a file already listed keeps its old place; this is why callers clear
     * the list before re-sorting. If listFiles returns null (folder missing or unreadable), the
     * list is left unchanged.
     */
    private ArrayList<StatusItem> loadVideos(File whatsappPath) {
        // A status counts as downloaded when a file with the same name exists in this folder:
        // external storage root plus StoragePaths.folderPath.
        File appSaveFilePath = new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath);
        File[] inputFiles = whatsappPath.listFiles();
        if (inputFiles != null) {
            // Example: files modified at times 100, 300 and 200 come out as 300, 200, 100 when
            // ascending is true and as 100, 200, 300 when it is false.
            Arrays.sort(inputFiles, ascending ? org.apache.commons.io.comparator.LastModifiedFileComparator.LASTMODIFIED_REVERSE : org.apache.commons.io.comparator.LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
            for (File inputFile : inputFiles) {
                // The suffix test is case-sensitive, so a name ending in ".MP4" is skipped.
                if (inputFile.getName().endsWith(".mp4") && !StatusItem.isListed(mediaItems, inputFile)) {
                    StatusItem vFiles = new StatusItem();
                    vFiles.setLastModified(inputFile.lastModified());
                    vFiles.setFile(inputFile);
                    if (new File(appSaveFilePath.getAbsolutePath() + "/" + inputFile.getName()).exists()) {
                        vFiles.setDownloaded(true);
                    } else {
                        vFiles.setDownloaded(false);
                    }
                    mediaItems.add(vFiles);
                }
            }
        }
        return mediaItems;
    }

    /**
     * Calls run() directly instead of starting a thread, so its work happens on the thread that
     * delivered the click.
     */
    private void saveToGallery() {
        SaveToGalleryRunnable toGalleryRunnable = new SaveToGalleryRunnable(this);
        toGalleryRunnable.run();
    }

    /**
     * The order matters. mediaItems must exist before loadVideos appends to it, and the adapter
     * gets the list loadVideos returns, which is that same object. The receiver is registered once
     * per onCreateView for the "com.recentvideo" action. The cast that follows requires the host
     * to be a RecentImageVideoActivity; any other host throws ClassCastException.
     */
    private void initViews() {
        intentFilter = new IntentFilter("com.recentvideo");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);
        mediaItems = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycleviewVideoFragments.setLayoutManager(layoutManager);
        mediaItems = loadVideos(new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses"));
        videoAdapter = new VideoRecentListAdapter(getActivity(), mediaItems, this, this);
        recycleviewVideoFragments.setAdapter(videoAdapter);
        updateEmptyState();
        // A new decoration is added each time initViews runs, that is, once per view creation.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(getActivity(), R.dimen._5sdp);
        recycleviewVideoFragments.addItemDecoration(itemDecoration);
        ((RecentImageVideoActivity) getActivity()).setVideoSorter(new RecentVideoSortListener(this));
    }

    /**
     * Undoes the registration made in initViews. The field is private and never reassigned, so the
     * null check always passes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        }
    }

    /**
     * After unbind, recycleviewVideoFragments and linearCenterMessage are null, so any code that
     * touches them must run before this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The views must be bound before initViews, which uses them at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_recent, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    /**
     * position must be a valid index into mediaItems, or get throws IndexOutOfBoundsException. The
     * file's absolute path goes to VideoViewActivity as "url", together with the index and a fixed
     * page name.
     */
    @Override
    public void openImage(int position) {
        Intent i = new Intent(getActivity(), VideoViewActivity.class);
        i.putExtra("position", position);
        i.putExtra("pagename","RecentVideoFragment");
        i.putExtra("url", mediaItems.get(position).getFile().getAbsoluteFile().toString());
        startActivity(i);
    }

    @Override
    public void onDownloadClick(int p) {
        // saveToGallery runs synchronously right after the position is stored.
        selectedPosition = p;
        saveToGallery();
    }

    /**
     * Reloads into the existing list on the UI thread when the task ends, then refreshes the adapter.
     * Callers clear mediaItems first because loadVideos appends.
     */
    public class LoadVideosTask extends AsyncTask<Void, Void, Void> {
        /**
         * Created and shown in onPreExecute and dismissed in onPostExecute.
         */
        ProgressDialog progressDialog;

        @Override
        protected Void doInBackground(Void... voids) {
            // The adapter holds the same list, so it is filled in onPostExecute, on the UI thread.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Loads with the current value of ascending, so a sort listener must set it before
            // calling execute.
            mediaItems = loadVideos(new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses"));
            // A full refresh is needed because the list was cleared and refilled in place, not
            // changed row by row.
            videoAdapter.notifyDataSetChanged();
        }

        /**
         * Runs on the UI thread before doInBackground. getActivity() supplies the dialog's
         * context, so the fragment must still be attached when the task starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.show();
        }
    }
}
