/*
 * Click handler for one saved-video row that reports that row's position to the adapter's
 * actionListener through onSetClicked.
 */
package com.pelvavex.application.Adapter;

import android.view.View;

class VideoSaveSetListener implements View.OnClickListener {
    final VideoSaveListAdapter adapter;
    final int position;

    /**
     * The position is captured here and is not re-read when the click arrives.
     */
    VideoSaveSetListener(VideoSaveListAdapter videoSaveListAdapter, int i) {
        this.adapter = videoSaveListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        VideoSaveListAdapter videoSaveListAdapter = this.adapter;
        videoSaveListAdapter.actionListener.onSetClicked(this.position);
    }
}
