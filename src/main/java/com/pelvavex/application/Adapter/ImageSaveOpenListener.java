/*
 * Forwards a click on a saved image row to the adapter's itemListener.openImage, passing the index
 * fixed when this listener was built.
 */
package com.pelvavex.application.Adapter;

import android.view.View;

class ImageSaveOpenListener implements View.OnClickListener {
    final ImageSaveListAdapter adapter;
    final int position;

    ImageSaveOpenListener(ImageSaveListAdapter imageSaveListAdapter, int i) {
        this.adapter = imageSaveListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.itemListener.openImage(this.position);
    }
}
