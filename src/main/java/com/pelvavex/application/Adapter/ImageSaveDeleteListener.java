package com.pelvavex.application.Adapter;

import android.view.View;

/**
 * Passes a delete click to deleteConfirmListener with the index captured when the row was bound.
 */
class ImageSaveDeleteListener implements View.OnClickListener {
    final ImageSaveListAdapter adapter;
    final int position;

    ImageSaveDeleteListener(ImageSaveListAdapter imageSaveListAdapter, int i) {
        this.adapter = imageSaveListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.deleteConfirmListener.onDeleteClicked(this.position);
    }
}
