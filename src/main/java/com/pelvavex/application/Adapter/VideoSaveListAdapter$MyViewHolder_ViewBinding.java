/*
 * Binds the ten view fields of a VideoSaveListAdapter content holder to views found by id in its
 * source view, which comes from inflator_save_video_list through the MyViewHolder constructor's
 * ButterKnife.bind call. Any missing id or wrong view type throws during holder creation. unbind
 * nulls every field and its own target, so a second call throws IllegalStateException.
 */
package com.pelvavex.application.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.pelvavex.application.R;

public class VideoSaveListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoSaveListAdapter.MyViewHolder target;

  @UiThread
  public VideoSaveListAdapter$MyViewHolder_ViewBinding(VideoSaveListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description goes into the exception message, naming which holder field
    // could not be bound when the lookup fails.
    target.txtStatusNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_status_no, "field 'txtStatusNo'", AppCompatTextView.class);
    target.txtStatusTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_status_time, "field 'txtStatusTime'", AppCompatTextView.class);
    target.imgDownload = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_download, "field 'imgDownload'", ImageView.class);
    target.imgStagged = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_stagged, "field 'imgStagged'", ImageView.class);
    target.imgPlay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The set, share and delete areas bound here are the views VideoSaveListAdapter attaches its
    // per-row click listeners to.
    target.linearSetVideo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linear_set_video, "field 'linearSetVideo'", LinearLayout.class);
    target.linearShareVideo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linear_share_video, "field 'linearShareVideo'", LinearLayout.class);
    target.linearDeleteVideo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linear_delete_video, "field 'linearDeleteVideo'", LinearLayout.class);
    target.cardView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    VideoSaveListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind stop at the check above instead of touching the
    // holder again.
    this.target = null;

    target.txtStatusNo = null;
    target.txtStatusTime = null;
    target.imgDownload = null;
    target.imgStagged = null;
    target.imgPlay = null;
    target.progressBar = null;
    target.linearSetVideo = null;
    target.linearShareVideo = null;
    target.linearDeleteVideo = null;
    target.cardView = null;
  }
}
