/*
 * Shows saved status images in a RecyclerView, one card per entry of a list the caller passes in
 * and keeps. The view type chosen for each position selects a layout in onCreateViewHolder and a
 * bind method in onBindViewHolder. The status bind writes a numbered title and a relative age,
 * loads the file with Glide, and wires open, delete, set and share clicks through listener objects
 * that receive the adapter and the row position.
 */
package com.pelvavex.application.Adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.pelvavex.application.R;
import com.pelvavex.application.listener.DeleteConfirmListener;
import com.pelvavex.application.listener.ImageItemListener;
import com.pelvavex.application.model.StatusItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class ImageSaveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_ONE = 1, TYPE_TWO = 2;
    ImageItemListener itemListener;
    private Context context;
    /**
     * Held by reference, so getItemCount and each bind read the caller's list as it stands at that
     * moment.
     */
    private ArrayList<StatusItem> statusItems;
    DeleteConfirmListener deleteConfirmListener;
    public ImageSaveListAdapter(Context context, ArrayList<StatusItem> statusItems, ImageItemListener itemListener, DeleteConfirmListener deleteConfirmListener) {
        this.context = context;
        this.itemListener = itemListener;
        this.statusItems = statusItems;
        this.deleteConfirmListener = deleteConfirmListener;
    }
    @Override
    public int getItemViewType(int position) {
        // Every row uses the status layout.
        return TYPE_TWO;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_ONE inflates the ad row; every other type, TYPE_TWO included, gets the
        // saved-image layout.
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_adview, parent, false);
            return new MyAdViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflator_save_image_list, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Dispatches on the holder's type so that the cast matches the holder class
        // onCreateViewHolder made; any other type leaves the row unbound.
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
        // Counting starts at one, so the item at position 0 is titled "Saved Stories 1".
        bindview.txtStatusNo.setText("Saved Stories "+(position+1));
        // Shows the age relative to the current time at minute resolution, so a stamp 120000 ms
        // old shows as "2 minutes ago". The age is computed at bind time and does not update while
        // the row stays on screen.
        CharSequence _5_min_ago = DateUtils.getRelativeTimeSpanString(statusItems.get(position).getTime(),
                Calendar.getInstance().getTimeInMillis(),
                DateUtils.MINUTE_IN_MILLIS);
        bindview.txtStatusTime.setText(_5_min_ago);
        File f = new File(statusItems.get(position).getFile().getAbsolutePath());
        // The listener goes on the request before into(), which starts the load into imgStagged.
        com.bumptech.glide.DrawableTypeRequest<File> destination = Glide.with(context).load(f);
        destination.listener(new ImageSaveLoadListener(this, bindview));
        destination.into(bindview.imgStagged);
        // All four click handlers are replaced on every bind, so a recycled row never keeps
        // handlers for its old position.
        bindview.itemView.setOnClickListener(new ImageSaveOpenListener(this, position));
        bindview.linearDeleteImage.setOnClickListener(new ImageSaveDeleteListener(this, position));
        bindview.linearSetImage.setOnClickListener(new ImageSaveSetListener(this, position));
        bindview.linearShareImage.setOnClickListener(new ImageSaveShareListener(this, position));
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txtStatusNo;
        AppCompatTextView txtStatusTime;
        ImageView imgStagged;
        ProgressBar progressBar;
        LinearLayout linearSetImage;
        LinearLayout linearShareImage;
        LinearLayout linearDeleteImage;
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

        }
    }
}
