package com.pelvavex.application.Adapter;

import android.view.View;

/**
 * Position is captured when built; a click only forwards it to actionListener, and nothing is
 * removed here.
 */
class DeleteClickListener implements View.OnClickListener {
    final VideoSaveListAdapter adapter;
    final int position;

    DeleteClickListener(VideoSaveListAdapter videoSaveListAdapter, int i) {
        this.adapter = videoSaveListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        VideoSaveListAdapter videoSaveListAdapter = this.adapter;
        videoSaveListAdapter.actionListener.onDeleteClicked(this.position);
    }
}
