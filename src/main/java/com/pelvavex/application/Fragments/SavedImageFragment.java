/*
 * Shows the .jpg and .gif files from the app's save folder in a RecyclerView and lets the user
 * open, share, set or delete them. onCreateView binds the views, then initViews builds mediaItems,
 * attaches an ImageSaveListAdapter and registers a SavedImageListener with the host
 * SaveStoryActivity. Share, set and delete clicks first record the item's index in
 * selectedPosition, and shareItem and onDeleteConfirmed then read it, so the click must come
 * before the action. LoadImagesTask refills the same list object in place, so the adapter keeps
 * seeing it.
 */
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

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.Activity.ImageviewActivity;
import com.pelvavex.application.Activity.SaveStoryActivity;
import com.pelvavex.application.Adapter.ImageSaveListAdapter;
import com.pelvavex.application.CustomDialog.DeleteDialog;
import com.pelvavex.application.R;
import com.pelvavex.application.listener.DeleteConfirmListener;
import com.pelvavex.application.listener.DeleteDialogListener;
import com.pelvavex.application.listener.ImageItemListener;
import com.pelvavex.application.model.StatusItem;
import com.pelvavex.application.Utility.FileUtils;
import com.pelvavex.application.Utility.SpacingItemDecoration;
import com.pelvavex.application.Utility.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class SavedImageFragment extends androidx.fragment.app.Fragment implements ImageItemListener, DeleteConfirmListener, DeleteDialogListener {
    AdView adView;
    RecyclerView recycleviewImageFragments;
    LinearLayout linearCenterMessage;
    ImageSaveListAdapter imageAdapter;
    /**
     * This same list object is handed to the adapter. loadImages appends to it and returns it, and
     * onDeleteConfirmed removes from it.
     */
    ArrayList<StatusItem> mediaItems;
    /**
     * Created in initViews with this fragment as its listener. It is shown by onDeleteClicked and
     * dismissed in onDeleteConfirmed.
     */
    private DeleteDialog dialog;
    Unbinder unbinder;
    /**
     * Index into mediaItems set by the share, set and delete clicks and read later by shareItem
     * and onDeleteConfirmed.
     */
    private int selectedPosition = 0;
    /**
     * true sorts newest first in loadImages. It is also passed to the viewer as "newest".
     */
    boolean ascending = true;

    /**
     * Appends a StatusItem for each .jpg or .gif in whatsappPath that StatusItem.isListed does not
     * match in mediaItems, in last-modified order, and returns mediaItems itself. The suffix test
     * is case-sensitive. If listFiles returns null, the list is left as it was.
     */
    private ArrayList<StatusItem> loadImages(File whatsappPath) {
        File[] inputFiles = whatsappPath.listFiles();
        if (inputFiles != null) {
            // Example: times 100, 300 and 200 sort to 300, 200, 100 when ascending is true and to
            // 100, 200, 300 when it is false.
            Arrays.sort(inputFiles, ascending ? org.apache.commons.io.comparator.LastModifiedFileComparator.LASTMODIFIED_REVERSE : org.apache.commons.io.comparator.LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
            for (File inputFile : inputFiles) {
                if ((inputFile.getName().endsWith(".jpg") || inputFile.getName().endsWith(".gif")) && !StatusItem.isListed(mediaItems, inputFile)) {
                    StatusItem imgstories = new StatusItem();
                    imgstories.setLastModified(inputFile.lastModified());
                    imgstories.setFile(inputFile);
                    mediaItems.add(imgstories);
                }
            }
        }
        return mediaItems;
    }

    /**
     * The chooser title is pageNameFirst plus " Image Using", for example "Share Image Using" or
     * "Set Image Using". Any exception from building the Uri or starting the chooser shows the
     * same toast.
     */
    private void shareItem(String pageNameFirst) {
        try {
            // The stream extra is a content Uri that the receiving app may read.
            Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", mediaItems.get(selectedPosition).getFile());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, pageNameFirst + " Image Using"));
        } catch (Exception e) {
            FileUtils.showToast(getActivity(), "Please Install Share App");
        }
    }

    /**
     * Called from initViews and after a successful delete, so removing the last item hides the
     * list and shows the center message.
     */
    private void updateEmptyState() {
        if (mediaItems.size() > 0) {
            recycleviewImageFragments.setVisibility(View.VISIBLE);
            linearCenterMessage.setVisibility(View.GONE);
        } else {
            recycleviewImageFragments.setVisibility(View.GONE);
            linearCenterMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * mediaItems must be created before loadImages appends to it, and the adapter gets that same
     * object. The cast that follows requires the host to be a SaveStoryActivity, or it throws
     * ClassCastException.
     */
    private void initViews() {
        dialog = new DeleteDialog(getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycleviewImageFragments.setLayoutManager(layoutManager);
        mediaItems = new ArrayList<>();
        mediaItems = loadImages(new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath));
        imageAdapter = new ImageSaveListAdapter(getActivity(), mediaItems, this, this);
        recycleviewImageFragments.setAdapter(imageAdapter);
        updateEmptyState();
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(getActivity(), R.dimen._5sdp);
        recycleviewImageFragments.addItemDecoration(itemDecoration);
        ((SaveStoryActivity) getActivity()).setImageSorter(new SavedImageListener(this));
    }

    /**
     * After unbind the bound views are null, so code that uses them must run before this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private View rootView;

    /**
     * The views must be bound before initViews uses them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_save_image, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    /**
     * The index has to be stored first, because shareItem reads selectedPosition rather than
     * taking a position argument.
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
     * Acts on the index stored by the last onDeleteClicked. The entry is removed only when
     * File.delete returns true. A false result leaves the file and the list unchanged with no
     * message, and an exception, such as an index that no longer fits the list, is only logged.
     */
    @Override
    public void onDeleteConfirmed() {
        try {
            dialog.dismiss();
            File file = new File(mediaItems.get(selectedPosition).getFile().getAbsolutePath());
            if (file.delete()) {
                Toast.makeText(getActivity(), "Delete File Sucessfully.", Toast.LENGTH_SHORT).show();
                // remove(int) drops by index, so selectedPosition must still point to the
                // confirmed row.
                mediaItems.remove(selectedPosition);
                imageAdapter.notifyDataSetChanged();
                updateEmptyState();
            }
        } catch (Exception e) {
            FileUtils.logInfo("Error Delete", e.toString());
        }
    }

    /**
     * Only the index, page name and list order go to the viewer, with no file path.
     */
    @Override
    public void openImage(int position) {
        Intent intent = new Intent(getActivity(), ImageviewActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("pagename", "SaveImageFragment");
        // true here means newest first, matching the LASTMODIFIED_REVERSE sort used in loadImages.
        intent.putExtra("newest", ascending);
        startActivity(intent);
    }

    /**
     * Only records the index and shows the dialog; nothing is deleted until onDeleteConfirmed.
     */
    @Override
    public void onDeleteClicked(int position) {
        selectedPosition = position;
        dialog.show();
    }

    /**
     * Reloads the save folder when the task ends, on the UI thread, and refreshes the adapter. mediaItems
     * must be cleared beforehand, since loadImages appends.
     */
    public class LoadImagesTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected Void doInBackground(Void... voids) {
            // Does no work, so all loading happens in onPostExecute on the UI thread, after the
            // dialog is dismissed.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Reads the current ascending value, which a sort listener must set before calling
            // execute.
            mediaItems = loadImages(new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath));
            imageAdapter.notifyDataSetChanged();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // getActivity() gives the dialog's context, so the fragment must be attached when the
            // task starts.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.show();
        }
    }
}
