package com.pelvavex.application.Adapter;

import java.io.File;

/**
 * Both callbacks do the same thing, so a failed load also hides the spinner (8 is GONE) and shows
 * the play icon (0 is VISIBLE).
 */
class VideoLoadListener implements c.a.a.h.d_2<File, c.a.a.d.d.b.b_2> {
    final VideoSaveListAdapter adapter;
    final VideoSaveListAdapter.MyViewHolder holder;

    VideoLoadListener(VideoSaveListAdapter videoSaveListAdapter, VideoSaveListAdapter.MyViewHolder myViewHolder) {
        this.adapter = videoSaveListAdapter;
        this.holder = myViewHolder;
    }

    @Override
    public boolean a(c.a.a.d.d.b.b_2 resource, File file, c.a.a.h.b.j<c.a.a.d.d.b.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(8);
        this.holder.imgPlay.setVisibility(0);
        return false;
    }

    @Override
    public boolean a(Exception e, File file, c.a.a.h.b.j<c.a.a.d.d.b.b_2> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(8);
        this.holder.imgPlay.setVisibility(0);
        return false;
    }
}
