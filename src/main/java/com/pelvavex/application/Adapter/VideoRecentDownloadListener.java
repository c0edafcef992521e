/*
 * Forwards a click on a recent video row's download icon to the adapter's
 * actionListener.onDownloadClick with the index fixed at construction.
 */
package com.pelvavex.application.Adapter;

import android.view.View;

class VideoRecentDownloadListener implements View.OnClickListener {
    final VideoRecentListAdapter adapter;
    final int position;

    VideoRecentDownloadListener(VideoRecentListAdapter videoRecentListAdapter, int i) {
        this.adapter = videoRecentListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.actionListener.onDownloadClick(this.position);
    }
}
