package com.pelvavex.application.Adapter;

import android.view.View;

/**
 * Passes a set click to deleteConfirmListener with the index captured when the row was bound.
 */
class ImageSaveSetListener implements View.OnClickListener {
    final ImageSaveListAdapter adapter;
    final int position;

    ImageSaveSetListener(ImageSaveListAdapter imageSaveListAdapter, int i) {
        this.adapter = imageSaveListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.deleteConfirmListener.onSetClicked(this.position);
    }
}
