/*
 * Forwards a click on a recent image row to the adapter's itemListener.openImage, passing the
 * index fixed when this listener was built.
 */
package com.pelvavex.application.Adapter;

import android.view.View;

class ImageRecentOpenListener implements View.OnClickListener {
    final ImageRecentListAdapter adapter;
    final int position;

    ImageRecentOpenListener(ImageRecentListAdapter imageRecentListAdapter, int i) {
        this.adapter = imageRecentListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.itemListener.openImage(this.position);
    }
}
