/*
 * Resets and reloads the saved-image list when a sort direction is chosen. Each handler empties
 * the fragment's shared mediaItems, redraws the adapter so the list shows empty, records the
 * direction in ascending, and then starts a fresh LoadImagesTask. The two handlers differ only in
 * the value written to ascending.
 */
package com.pelvavex.application.Fragments;

import com.pelvavex.application.listener.ImageSortListener;

class SavedImageListener implements ImageSortListener {
    final SavedImageFragment savedImageFragment;

    SavedImageListener(SavedImageFragment savedImageFragment) {
        this.savedImageFragment = savedImageFragment;
    }

    @Override
    public void onSortDescending() {
        this.savedImageFragment.mediaItems.clear();
        // The adapter is told about the clear before the reload starts, so the old rows disappear
        // at once rather than staying on screen until new data arrives.
        this.savedImageFragment.imageAdapter.notifyDataSetChanged();
        this.savedImageFragment.ascending = false;
        this.savedImageFragment.new LoadImagesTask().execute(new Void[0]);
    }

    @Override
    public void onSortAscending() {
        this.savedImageFragment.mediaItems.clear();
        this.savedImageFragment.imageAdapter.notifyDataSetChanged();
        this.savedImageFragment.ascending = true;
        this.savedImageFragment.new LoadImagesTask().execute(new Void[0]);
    }
}
