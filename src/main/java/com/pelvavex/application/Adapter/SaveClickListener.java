package com.pelvavex.application.Adapter;

import android.view.View;

/**
 * The position is fixed when the listener is built; a click reports it to itemListener, as the
 * saved-image card does.
 */
class SaveClickListener implements View.OnClickListener {
    final VideoSaveListAdapter adapter;
    final int position;

    SaveClickListener(VideoSaveListAdapter videoSaveListAdapter, int i) {
        this.adapter = videoSaveListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        VideoSaveListAdapter videoSaveListAdapter = this.adapter;
        videoSaveListAdapter.itemListener.openImage(this.position);
    }
}
