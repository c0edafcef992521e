/*
 * Feeds a RecyclerView with the recent status images held in a list the caller passes in, one card
 * per item. getItemViewType picks the layout, onCreateViewHolder inflates it into a holder whose
 * views ButterKnife fills, and onBindViewHolder dispatches on that type to fill the row. A status
 * row gets a numbered title, a relative age, the image loaded by Glide, and click handlers built
 * from the adapter and the row position. The list is read by reference on each call, so changes to
 * it show only after the adapter is notified.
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

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pelvavex.application.R;
import com.pelvavex.application.listener.ImageActionListener;
import com.pelvavex.application.listener.ImageItemListener;
import com.pelvavex.application.model.StatusItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class ImageRecentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_ONE = 1, TYPE_TWO = 2;
    private int lastPosition = 0;
    private Context context;
    ImageItemListener itemListener;
    ImageActionListener actionListener;
    /**
     * This is the same list object the caller passed in; getItemCount and every bind read it
     * directly, with no copy.
     */
    private ArrayList<StatusItem> statusItems;
    public ImageRecentListAdapter(Context context, ArrayList<StatusItem> statusItems, ImageItemListener itemListener, ImageActionListener actionListener) {
        this.context = context;
        this.itemListener = itemListener;
        this.statusItems = statusItems;
        this.actionListener = actionListener;
    }
    @Override
    public int getItemViewType(int position) {
        // Every row uses the status layout.
        return TYPE_TWO;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A TYPE_ONE row gets the ad layout; any other type, TYPE_TWO included, falls through to
        // the status layout below.
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_adview, parent, false);
            return new MyAdViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflator_image_recent_list, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The switch uses the holder's own type, which matches the class onCreateViewHolder built
        // for it; a type other than the two constants binds nothing.
        switch (viewHolder.getItemViewType()) {
            case TYPE_ONE:
                bindAdView((MyAdViewHolder) viewHolder, position);
                break;
            case TYPE_TWO:
                bindStatusView((MyViewHolder) viewHolder, position);
                break;
        }
    }
    @Override
    public int getItemCount() {
        return statusItems.size();
    }
    private void bindAdView(MyAdViewHolder myHolder, int position) {
    }
    private void bindStatusView(final MyViewHolder bindview, final int position) {
        // Titles count from one: position 0 shows "My Status 1".
        bindview.txtStatusNo.setText("My Status "+(position+1));
        // Formats the item's time relative to now in whole minutes, so an item stamped 300000 ms
        // before now reads as "5 minutes ago".
        CharSequence _5_min_ago = DateUtils.getRelativeTimeSpanString(statusItems.get(position).getTime(),
                Calendar.getInstance().getTimeInMillis(),
                DateUtils.MINUTE_IN_MILLIS);
        bindview.txtStatusTime.setText(_5_min_ago);
        File f = new File(statusItems.get(position).getFile().getAbsolutePath());
        // The load listener is attached before into(), because into() starts the request and the
        // listener must already be in place to receive its result.
        com.bumptech.glide.DrawableTypeRequest<File> destinations = Glide.with(context).load(f);
        destinations.listener(new ImageRecentLoadListener(this, bindview));
        destinations.into(bindview.imgStagged);
        // Each listener captures the adapter and the position this row has at bind time.
        bindview.itemView.setOnClickListener(new ImageRecentOpenListener(this, position));
        // Only items not yet downloaded get a click handler on the download icon.
        // A downloaded item drops the one a recycled row may still hold.
        if (statusItems.get(position).isDownloaded()) {
            bindview.imgDownload.setImageResource(R.drawable.download_success_icon);
            bindview.imgDownload.setOnClickListener(null);
        } else {
            bindview.imgDownload.setImageResource(R.drawable.download_color_icon);
            bindview.imgDownload.setOnClickListener(new ImageRecentDownloadListener(ImageRecentListAdapter.this, position));
        }
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txtStatusNo;
        AppCompatTextView txtStatusTime;
        ImageView imgDownload;
        ImageView imgStagged;
        ProgressBar progressBar;
        CardView cardView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public class MyAdViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        FrameLayout frameAdview;
        public MyAdViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Builds the banner in code. Its size and ad unit id are set before loadAd, which
            // needs both, and the view is added into the frame from the layout.
            AdView adView = new AdView(context);
            // The size is 350 by 150 density-independent pixels.
            AdSize adSize = new AdSize(350, 150);
            adView.setAdSize(adSize);
            adView.setAdUnitId(context.getResources().getString(R.string.banner));
            frameAdview.addView(adView);
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
            // The spinner is hidden at once, because loadAd returns before the ad arrives.
            progressBar.setVisibility(View.GONE);
        }
    }
}
