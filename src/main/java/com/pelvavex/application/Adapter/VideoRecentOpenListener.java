/*
 * Forwards a click on a recent video row to the adapter's itemListener.openImage, passing the
 * index fixed when this listener was built.
 */
package com.pelvavex.application.Adapter;

import android.view.View;

class VideoRecentOpenListener implements View.OnClickListener {
    final VideoRecentListAdapter adapter;
    final int position;

    VideoRecentOpenListener(VideoRecentListAdapter videoRecentListAdapter, int i) {
        this.adapter = videoRecentListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.itemListener.openImage(this.position);
    }
}
