package com.pelvavex.application.Fragments;

import android.widget.Toast;

import com.pelvavex.application.Utility.FileUtils;

class SaveToGalleryTask implements Runnable {
    final RecentImageFragment fragment;

    SaveToGalleryTask(RecentImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            // selectedPosition is the index into imageFiles. The item is marked downloaded
            // only after copyFile returns; any exception skips the mark and shows a failure toast.
            FileUtils.copyFile(fragment.imageFiles.get(fragment.selectedPosition).getFile());
            Toast.makeText(fragment.getActivity(), "Saved To Gallery!", Toast.LENGTH_SHORT).show();
            fragment.imageFiles.get(fragment.selectedPosition).setDownloaded(true);
            fragment.adapter.notifyItemChanged(fragment.selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils.showToast(fragment.getActivity(), "Not Saved To Gallery!");
        }
    }
}
