/*
 * Ends an ImageviewAdapter row's loading state when Glide finishes loading from a String model:
 * both callbacks hide the progress bar and show the image view. Doing the same in both keeps a
 * failed load from leaving the spinner up and the image hidden.
 */
package com.pelvavex.application.Adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

class ImageviewLoadListener implements RequestListener<String, GlideDrawable> {
    final ImageviewAdapter adapter;
    final ImageviewAdapter.MyViewHolder holder;

    ImageviewLoadListener(ImageviewAdapter imageviewAdapter, ImageviewAdapter.MyViewHolder myViewHolder) {
        this.adapter = imageviewAdapter;
        this.holder = myViewHolder;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String str, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.imgView.setVisibility(View.VISIBLE);
        // Returning false lets Glide still set the drawable into the target.
        return false;
    }

    @Override
    public boolean onException(Exception e, String str, Target<GlideDrawable> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.imgView.setVisibility(View.VISIBLE);
        return false;
    }
}
