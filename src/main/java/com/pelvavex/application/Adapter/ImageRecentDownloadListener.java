/*
 * Forwards a click on a recent image row's download control to the adapter's
 * actionListener.onDownloadClick, passing the index fixed at construction.
 */
package com.pelvavex.application.Adapter;

import android.view.View;

class ImageRecentDownloadListener implements View.OnClickListener {
    final ImageRecentListAdapter adapter;
    final int position;

    ImageRecentDownloadListener(ImageRecentListAdapter imageRecentListAdapter, int i) {
        this.adapter = imageRecentListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.actionListener.onDownloadClick(this.position);
    }
}
