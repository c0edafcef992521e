/*
 * Resets and reloads the saved-video list when a sort direction is chosen. Each handler clears
 * mediaItems, refreshes videoAdapter so the list shows empty, stores the direction in ascending,
 * and then launches a new LoadVideosTask. The two handlers differ only in the value they write to
 * ascending.
 */
package com.pelvavex.application.Fragments;

import com.pelvavex.application.listener.VideoSortListener;

class SavedVideoListener implements VideoSortListener {
    final SavedVideoFragment savedVideoFragment;

    SavedVideoListener(SavedVideoFragment savedVideoFragment) {
        this.savedVideoFragment = savedVideoFragment;
    }

    @Override
    public void onSortAscending() {
        this.savedVideoFragment.mediaItems.clear();
        this.savedVideoFragment.videoAdapter.notifyDataSetChanged();
        this.savedVideoFragment.ascending = true;
        this.savedVideoFragment.new LoadVideosTask().execute(new Void[0]);
    }

    @Override
    public void onSortDescending() {
        this.savedVideoFragment.mediaItems.clear();
        this.savedVideoFragment.videoAdapter.notifyDataSetChanged();
        this.savedVideoFragment.ascending = false;
        this.savedVideoFragment.new LoadVideosTask().execute(new Void[0]);
    }
}
