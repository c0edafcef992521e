package com.pelvavex.application.Adapter;

import android.view.View;

/**
 * Passes a share click to deleteConfirmListener with the index captured when the row was bound.
 */
class ImageSaveShareListener implements View.OnClickListener {
    final ImageSaveListAdapter adapter;
    final int position;

    ImageSaveShareListener(ImageSaveListAdapter imageSaveListAdapter, int i) {
        this.adapter = imageSaveListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.deleteConfirmListener.onShareClicked(this.position);
    }
}
