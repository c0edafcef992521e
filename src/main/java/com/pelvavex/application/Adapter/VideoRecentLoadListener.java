/*
 * Ends a recent video row's loading state when Glide finishes loading its File: both callbacks
 * hide the progress bar and show the play icon, so a failed load still leaves the row with the
 * spinner gone and the play icon shown.
 */
package com.pelvavex.application.Adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

class VideoRecentLoadListener implements RequestListener<File, GlideDrawable> {
    final VideoRecentListAdapter adapter;
    final VideoRecentListAdapter.MyViewHolder holder;

    VideoRecentLoadListener(VideoRecentListAdapter videoRecentListAdapter, VideoRecentListAdapter.MyViewHolder myViewHolder) {
        this.adapter = videoRecentListAdapter;
        this.holder = myViewHolder;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, File file, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.imgPlay.setVisibility(View.VISIBLE);
        // Returning false lets Glide set the drawable into the target as usual; the same holds for
        // the failure path below.
        return false;
    }

    @Override
    public boolean onException(Exception e, File file, Target<GlideDrawable> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.imgPlay.setVisibility(View.VISIBLE);
        return false;
    }
}
