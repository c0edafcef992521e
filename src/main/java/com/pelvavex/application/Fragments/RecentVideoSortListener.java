/*
 * Changes RecentVideoFragment's sort order. Each callback empties the shared list, notifies the
 * adapter, sets ascending and starts a LoadVideosTask, which refills the list in the new order.
 */
package com.pelvavex.application.Fragments;

import com.pelvavex.application.listener.VideoSortListener;

class RecentVideoSortListener implements VideoSortListener {
    final RecentVideoFragment fragment;

    RecentVideoSortListener(RecentVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSortAscending() {
        // Clearing is required: loadVideos skips files that are already listed, so without it
        // every item would keep its old place.
        fragment.mediaItems.clear();
        fragment.videoAdapter.notifyDataSetChanged();
        fragment.ascending = true;
        fragment.new LoadVideosTask().execute();
    }

    @Override
    public void onSortDescending() {
        fragment.mediaItems.clear();
        fragment.videoAdapter.notifyDataSetChanged();
        fragment.ascending = false;
        fragment.new LoadVideosTask().execute();
    }
}
