/*
 * Hides a saved image row's progress bar once Glide finishes loading the File, on success or
 * failure alike, so a failed load does not leave the spinner showing.
 */
package com.pelvavex.application.Adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

class ImageSaveLoadListener implements RequestListener<File, GlideDrawable> {
    final ImageSaveListAdapter adapter;
    final ImageSaveListAdapter.MyViewHolder holder;

    ImageSaveLoadListener(ImageSaveListAdapter imageSaveListAdapter, ImageSaveListAdapter.MyViewHolder myViewHolder) {
        this.adapter = imageSaveListAdapter;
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
