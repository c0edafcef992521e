package com.pelvavex.application.Adapter;

import android.view.View;

/**
 * Position is fixed at construction; each click forwards that value to actionListener.onShareClicked.
 */
class RepostClickListener implements View.OnClickListener {
    final VideoSaveListAdapter adapter;
    final int position;

    RepostClickListener(VideoSaveListAdapter videoSaveListAdapter, int i) {
        this.adapter = videoSaveListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        VideoSaveListAdapter videoSaveListAdapter = this.adapter;
        videoSaveListAdapter.actionListener.onShareClicked(this.position);
    }
}
