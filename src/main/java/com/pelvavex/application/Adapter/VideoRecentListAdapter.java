/*
 * Shows recent video statuses in a RecyclerView, one row per StatusItem in the list passed to the
 * constructor. Each row gets a numbered label, a relative time, a Glide thumbnail from the item's
 * file and a download icon whose look and click depend on whether the item is downloaded. Clicks
 * reach itemListener and actionListener through listener objects that hold this adapter and the
 * row index. getItemViewType always returns TYPE_CONTENT, so only content rows are created.
 */
package com.pelvavex.application.Adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import com.pelvavex.application.R;
import com.pelvavex.application.model.StatusItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class VideoRecentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    com.pelvavex.application.listener.ImageActionListener actionListener;
    com.pelvavex.application.listener.ImageItemListener itemListener;
    private Context context;
    /**
     * Kept by reference, not copied, so the caller's later changes show here once RecyclerView is
     * notified of them.
     */
    private ArrayList<StatusItem> statusList;
    /**
     * View type ids for onCreateViewHolder and onBindViewHolder; TYPE_AD is never returned by
     * getItemViewType.
     */
    private final static int TYPE_AD = 1;
    private final static int TYPE_CONTENT = 2;


    public VideoRecentListAdapter(Context context, ArrayList<StatusItem> arrayList, com.pelvavex.application.listener.ImageItemListener ImageItemListener, com.pelvavex.application.listener.ImageActionListener ImageActionListener) {
        this.context = context;
        this.statusList = arrayList;
        this.itemListener = ImageItemListener;
        this.actionListener = ImageActionListener;

    }




    @Override
    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_adview, parent, false);
            return new MyAdViewHolder(itemLayoutView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflator_video_recent_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView sets the holder's type from getItemViewType when it creates the holder, so
        // the cast in each case matches.
        switch (holder.getItemViewType()) {
            case TYPE_AD:
                bindAdViewHolder((MyAdViewHolder) holder, position);
                break;
            case TYPE_CONTENT:
                bindViewHolder((MyViewHolder) holder, position);
                break;
            default:
                break;
        }

    }

    private void bindAdViewHolder(MyAdViewHolder holder, int position) {
    }

    private void bindViewHolder(MyViewHolder holder, int position) {
        // Numbering is 1-based and follows list position: position 0 shows "My Status 1".
        holder.txtStatusNo.setText(("My Status " + (position + 1)));
        // Time is relative to now at minute resolution, e.g. an item 90 seconds old shows as 1
        // minute ago; the text stays until the row binds again.
        CharSequence timeAgo = DateUtils.getRelativeTimeSpanString(statusList.get(position).getTime(), Calendar.getInstance().getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS);
        holder.txtStatusTime.setText(timeAgo);

        DrawableTypeRequest<File> requestBuilder = Glide.with(context)
                .load(new File(statusList.get(position).getFile().getAbsolutePath()));
        // The listener keeps this holder and, on success or failure, hides its progress bar and
        // shows its play icon.
        requestBuilder.listener(new VideoRecentLoadListener(this, holder));
        requestBuilder.into(holder.imgStagged);

        // A new listener replaces whatever a recycled row held, so the click carries this bind's
        // position.
        holder.itemView.setOnClickListener(new VideoRecentOpenListener(this, position));

        // Only an item not yet downloaded gets the download click handler. A downloaded item shows
        // the success icon.
        // It also drops any handler a recycled row still holds.
        if (statusList.get(position).isDownloaded()) {
            holder.imgDownload.setImageResource(R.drawable.download_success_icon);
            holder.imgDownload.setOnClickListener(null);
        } else {
            holder.imgDownload.setImageResource(R.drawable.download_color_icon);
            holder.imgDownload.setOnClickListener(new VideoRecentDownloadListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    /**
     * Fields stay package-private so VideoRecentListAdapter$MyViewHolder_ViewBinding, in the same
     * package, can fill them during ButterKnife.bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txtStatusNo;
        AppCompatTextView txtStatusTime;
        ImageView imgDownload;
        ImageView imgStagged;
        ImageView imgPlay;
        ProgressBar progressBar;
        CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public class MyAdViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        FrameLayout frameAdview;

        public MyAdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
