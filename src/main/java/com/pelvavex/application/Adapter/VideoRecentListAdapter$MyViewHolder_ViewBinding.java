/*
 * Binds the seven view fields of a VideoRecentListAdapter content holder to views found by id in
 * the row's source view. The adapter's MyViewHolder constructor triggers this through
 * ButterKnife.bind, so every id must exist in inflator_video_recent_list or holder creation fails.
 * unbind reverses it by nulling every field and its own target; calling it twice throws
 * IllegalStateException.
 */
package com.pelvavex.application.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.pelvavex.application.R;

public class VideoRecentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoRecentListAdapter.MyViewHolder target;

  @UiThread
  public VideoRecentListAdapter$MyViewHolder_ViewBinding(VideoRecentListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that goes into the exception message when the id is
    // missing or the view has a different type, naming the field to look for.
    target.txtStatusNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_status_no, "field 'txtStatusNo'", AppCompatTextView.class);
    target.txtStatusTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_status_time, "field 'txtStatusTime'", AppCompatTextView.class);
    target.imgDownload = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_download, "field 'imgDownload'", ImageView.class);
    target.imgStagged = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_stagged, "field 'imgStagged'", ImageView.class);
    target.imgPlay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.cardView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    VideoRecentListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the check above.
    this.target = null;

    target.txtStatusNo = null;
    target.txtStatusTime = null;
    target.imgDownload = null;
    target.imgStagged = null;
    target.imgPlay = null;
    target.progressBar = null;
    target.cardView = null;
  }
}
