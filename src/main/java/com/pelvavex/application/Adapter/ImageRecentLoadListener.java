package com.pelvavex.application.Adapter;

import android.view.View;

import c.a.a.d.d.b.b_2;
import c.a.a.h.b.j;
import c.a.a.h.d_2;

import java.io.File;

/**
 * Hides the row's progress bar once loading of the recent image ends, whether it succeeded or
 * failed.
 */
class ImageRecentLoadListener implements d_2<File, b_2> {
    final ImageRecentListAdapter adapter;
    final ImageRecentListAdapter.MyViewHolder holder;

    ImageRecentLoadListener(ImageRecentListAdapter imageRecentListAdapter, ImageRecentListAdapter.MyViewHolder myViewHolder) {
        this.adapter = imageRecentListAdapter;
        this.holder = myViewHolder;
    }

    @Override
    public boolean a(b_2 resource, File file, j<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(Exception e, File file, j<b_2> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
