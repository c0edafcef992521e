/*
 * Feeds a RecyclerView strip of recent statuses and chooses, per item, an image or a video layout
 * from the file name's extension. Both layouts use the same holder class, so the type decides only
 * which layout is inflated and which bind method runs: images get a fixed-size Glide load, and
 * videos get a thumbnail decoded from the file. Each row shows its age relative to now and gets a
 * click listener carrying the adapter and the position. refresh tells the view to rebind after the
 * shared list changes.
 */
package com.pelvavex.application.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.pelvavex.application.R;
import com.pelvavex.application.listener.RecentItemListener;
import com.pelvavex.application.model.StatusItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;

public class RecentRecycleviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_IMAGE = 1, TYPE_VIDEO = 2;
    RecentItemListener recentItemListener;
    ArrayList<StatusItem> statusItems;
    private Context context;
    public RecentRecycleviewAdapter(Context context, ArrayList<StatusItem> statusItems, RecentItemListener recentItemListener) {
        this.context = context;
        this.statusItems = statusItems;
        this.recentItemListener = recentItemListener;
    }
    @Override
    public int getItemViewType(int position) {
        // The check is case sensitive and covers three suffixes: "a.jpg" and "a.gif" are images,
        // "a.mp4" is a video, and "a.JPG" or "a.png" yields -1.
        StatusItem item = statusItems.get(position);
        if (item.getFile().getName().toString().endsWith(".jpg") || item.getFile().getName().toString().endsWith(".gif")) {
            return TYPE_IMAGE;
        } else if (item.getFile().getName().toString().endsWith(".mp4")) {
            return TYPE_VIDEO;
        } else {
            return -1;
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_IMAGE) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.inflator_recent_img_adapter, parent, false);
                return new MyViewHolder(view);
            }
            else if (viewType == TYPE_VIDEO) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.inflator_recent_video_adapter, parent, false);
                return new MyViewHolder(view);
            } else {
                // Reached for the -1 type, so an item whose name lacks a known suffix makes row
                // creation throw.
                throw new RuntimeException("The type has to be ONE or TWO");
            }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        switch (viewHolder.getItemViewType()) {
            case TYPE_IMAGE:
                bindImage((MyViewHolder) viewHolder, position);
                break;
            case TYPE_VIDEO:
                bindVideo((MyViewHolder) viewHolder, position);
                break;
        }
    }
    @Override
    public int getItemCount() {
        return statusItems.size();
    }
    private void bindImage(final MyViewHolder bindview, final int position) {
        CharSequence _5_min_ago = DateUtils.getRelativeTimeSpanString(statusItems.get(position).getTime(),
                Calendar.getInstance().getTimeInMillis(),
                DateUtils.MINUTE_IN_MILLIS);
        bindview.txtRecentNameAdapter.setText(_5_min_ago);
        com.bumptech.glide.DrawableTypeRequest<String> r = Glide.with(context).load(statusItems.get(position).getFile().getAbsoluteFile().toString());
        // Both sides come from the _60sdp dimension, which getDimension converts to pixels and the
        // int cast truncates, so Glide decodes at thumbnail size instead of full resolution.
        r.override(((int) context.getResources().getDimension(R.dimen._60sdp)), (int) context.getResources().getDimension(R.dimen._60sdp));
        // Caches both the original and the resized thumbnail on disk, so a later bind of the same
        // file can be served from disk.
        r.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        r.into(bindview.imgRecentAdapter);
        bindview.itemView.setOnClickListener(new RecentItemClickListener(this, position));
    }
    private void bindVideo(final MyViewHolder bindview, final int position) {
        CharSequence _5_min_ago = DateUtils.getRelativeTimeSpanString(statusItems.get(position).getTime(),
                Calendar.getInstance().getTimeInMillis(),
                DateUtils.MINUTE_IN_MILLIS);
        bindview.txtRecentNameAdapter.setText(_5_min_ago);
        // Decodes a small frame from the video synchronously during bind. The call returns null if
        // no frame can be read, which leaves the view with no bitmap.
        Bitmap bmp = ThumbnailUtils.createVideoThumbnail(statusItems.get(position).getFile().getAbsolutePath(), MediaStore.Video.Thumbnails.MICRO_KIND);
        bindview.imgRecentAdapter.setImageBitmap(bmp);
        // Videos get a different listener class from images, chosen by which bind method runs.
        bindview.itemView.setOnClickListener(new RecentItemTapListener(this, position));
    }
    public void refresh() {
        // Rebinds every row; this is needed after the shared statusItems list is changed in place,
        // since the adapter holds no copy of it.
        this.notifyDataSetChanged();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imgRecentAdapter;
        AppCompatTextView txtRecentNameAdapter;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
