/*
 * Supplies full-screen image pages to a RecyclerView, one for each item of the caller's list, and
 * loads each file path with Glide into the page's image view. Each load is given a listener built
 * from the adapter and the holder.
 */
package com.pelvavex.application.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.pelvavex.application.R;
import com.pelvavex.application.model.StatusItem;

import java.util.ArrayList;

public class ImageviewAdapter extends RecyclerView.Adapter<ImageviewAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<StatusItem> statusItems;
    public ImageviewAdapter(Context context, ArrayList<StatusItem> statusItems) {
        this.context = context;
        this.statusItems = statusItems;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflator_imgview_fullscreen, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Both views are made visible on every bind, so a recycled page starts from the same
        // loading state whatever an earlier bind left.
        holder.imgView.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.VISIBLE);
        String path = statusItems.get(position).getFile().getAbsolutePath().toString();
        // Loads by absolute path string, with disk caching of both the source and the resized
        // result.
        com.bumptech.glide.DrawableTypeRequest<String> destination = Glide.with(context).load(path);
        destination.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        // The listener is attached before into(), which starts the request.
        destination.listener(new ImageviewLoadListener(this, holder));
        destination.into(holder.imgView);
    }
    @Override
    public int getItemCount() {
        return statusItems.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgView;
        ProgressBar progressBar;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
