package com.pelvavex.application.Fragments;

import android.widget.Toast;

import com.pelvavex.application.Utility.FileUtils;

/**
 * Saves the video at selectedPosition, then redraws only that row. If copyFile throws, the saved
 * flag is skipped and a failure toast shows instead.
 */
class SaveToGalleryRunnable implements Runnable {
    final RecentVideoFragment recentVideoFragment;

    SaveToGalleryRunnable(RecentVideoFragment recentVideoFragment) {
        this.recentVideoFragment = recentVideoFragment;
    }

    @Override
    public void run() {
        try {
            FileUtils.copyFile(recentVideoFragment.mediaItems.get(recentVideoFragment.selectedPosition).getFile());
            Toast.makeText(recentVideoFragment.getActivity(), "Saved To Gallery!", Toast.LENGTH_SHORT).show();
            recentVideoFragment.mediaItems.get(recentVideoFragment.selectedPosition).setDownloaded(true);
            recentVideoFragment.videoAdapter.notifyItemChanged(recentVideoFragment.selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils.showToast(recentVideoFragment.getActivity(), "Not Saved To Gallery!");
        }
    }
}
