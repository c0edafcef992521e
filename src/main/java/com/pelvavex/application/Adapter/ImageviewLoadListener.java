package com.pelvavex.application.Adapter;

import android.view.View;

import c.a.a.d.d.b.b_2;
import c.a.a.h.b.j;
import c.a.a.h.d_2;

/**
 * Ends loading by hiding the spinner and showing imgView. Its load callbacks receive a String
 * where the other listeners here receive a File.
 */
class ImageviewLoadListener implements d_2<String, b_2> {
    final ImageviewAdapter adapter;
    final ImageviewAdapter.MyViewHolder holder;

    ImageviewLoadListener(ImageviewAdapter imageviewAdapter, ImageviewAdapter.MyViewHolder myViewHolder) {
        this.adapter = imageviewAdapter;
        this.holder = myViewHolder;
    }

    @Override
    public boolean a(b_2 resource, String str, j<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.imgView.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean a(Exception e, String str, j<b_2> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.imgView.setVisibility(View.VISIBLE);
        return false;
    }
}
