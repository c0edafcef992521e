package com.pelvavex.application.Adapter;

import android.view.View;

/**
 * The position is fixed when the listener is built; a click reports it to itemListener, as the
 * saved-image card does.
 */
class VideoSaveOpenListener implements View.OnClickListener {
    final VideoSaveListAdapter adapter;
    final int position;

    VideoSaveOpenListener(VideoSaveListAdapter videoSaveListAdapter, int i) {
        this.adapter = videoSaveListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        VideoSaveListAdapter videoSaveListAdapter = this.adapter;
        videoSaveListAdapter.itemListener.openImage(this.position);
    }
}
