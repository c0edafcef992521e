/*
 * Glide request callbacks for one saved-video row's thumbnail, loaded from a File. Success and
 * failure are handled the same way: the row's progress bar is hidden, its play icon is shown, and
 * false is returned so Glide still applies its own handling.
 */
package com.pelvavex.application.Adapter;

import java.io.File;

class VideoLoadListener implements com.bumptech.glide.request.RequestListener<File, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final VideoSaveListAdapter adapter;
    final VideoSaveListAdapter.MyViewHolder holder;

    VideoLoadListener(VideoSaveListAdapter videoSaveListAdapter, VideoSaveListAdapter.MyViewHolder myViewHolder) {
        this.adapter = videoSaveListAdapter;
        this.holder = myViewHolder;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, File file, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.holder.progressBar.setVisibility(8);
        this.holder.imgPlay.setVisibility(0);
        // Returning false leaves Glide to put the loaded drawable on the target itself.
        return false;
    }

    @Override
    public boolean onException(Exception e, File file, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(8);
        this.holder.imgPlay.setVisibility(0);
        return false;
    }
}
