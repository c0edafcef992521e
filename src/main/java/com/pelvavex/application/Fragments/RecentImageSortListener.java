/*
 * Changes RecentImageFragment's sort order. Each callback empties imageFiles and tells the
 * adapter, so the old rows vanish at once. It then sets sortByNewest (false for descending, true
 * for ascending) and starts a LoadImagesTask to fill the list again.
 */
package com.pelvavex.application.Fragments;

import com.pelvavex.application.listener.ImageSortListener;

class RecentImageSortListener implements ImageSortListener {
    final RecentImageFragment fragment;

    RecentImageSortListener(RecentImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSortDescending() {
        fragment.imageFiles.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.sortByNewest = false;
        fragment.new LoadImagesTask().execute();
    }

    @Override
    public void onSortAscending() {
        fragment.imageFiles.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.sortByNewest = true;
        fragment.new LoadImagesTask().execute();
    }
}
