package com.pelvavex.application.Adapter;

import android.view.View;

import c.a.a.d.d.b.b_2;
import c.a.a.h.b.j;
import c.a.a.h.d_2;

import java.io.File;

/**
 * Once loading of the video thumbnail ends, hides the progress bar and shows the play icon.
 */
class VideoRecentLoadListener implements d_2<File, b_2> {
    final VideoRecentListAdapter adapter;
    final VideoRecentListAdapter.MyViewHolder holder;

    VideoRecentLoadListener(VideoRecentListAdapter videoRecentListAdapter, VideoRecentListAdapter.MyViewHolder myViewHolder) {
        this.adapter = videoRecentListAdapter;
        this.holder = myViewHolder;
    }

    @Override
    public boolean a(b_2 resource, File file, j<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.imgPlay.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean a(Exception e, File file, j<b_2> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.imgPlay.setVisibility(View.VISIBLE);
        return false;
    }
}
