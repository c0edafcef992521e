/*
 * Hides a recent image row's progress bar as soon as Glide finishes loading the File, whether the
 * load succeeded or threw, so the spinner never stays up after a result.
 */
package com.pelvavex.application.Adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

class ImageRecentLoadListener implements RequestListener<File, GlideDrawable> {
    final ImageRecentListAdapter adapter;
    final ImageRecentListAdapter.MyViewHolder holder;

    ImageRecentLoadListener(ImageRecentListAdapter imageRecentListAdapter, ImageRecentListAdapter.MyViewHolder myViewHolder) {
        this.adapter = imageRecentListAdapter;
        this.holder = myViewHolder;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, File file, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on and set the drawable into the target itself.
        return false;
    }

    @Override
    public boolean onException(Exception e, File file, Target<GlideDrawable> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        // False here lets Glide apply any error drawable set on the request.
        return false;
    }
}
