/*
 * Fills the eight view fields of a saved-image row holder from its layout by id when the holder
 * calls ButterKnife.bind, and sets them all back to null on unbind. The adapter's bind step relies
 * on these fields, including the three action areas it attaches set, share and delete click
 * handlers to.
 */
package com.pelvavex.application.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.pelvavex.application.R;

public class ImageSaveListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageSaveListAdapter.MyViewHolder target;

  /**
   * Every id must exist under source with the stated class or the lookup throws, so the saved row
   * layout has to define all eight, among them the set, share and delete containers.
   */
  public ImageSaveListAdapter$MyViewHolder_ViewBinding(ImageSaveListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtStatusNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_status_no, "field 'txtStatusNo'", AppCompatTextView.class);
    target.txtStatusTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_status_time, "field 'txtStatusTime'", AppCompatTextView.class);
    target.imgStagged = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_stagged, "field 'imgStagged'", ImageView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.linearSetImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linear_set_image, "field 'linearSetImage'", LinearLayout.class);
    target.linearShareImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linear_share_image, "field 'linearShareImage'", LinearLayout.class);
    target.linearDeleteImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linear_delete_image, "field 'linearDeleteImage'", LinearLayout.class);
    target.cardView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ImageSaveListAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, since the first one left target null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatusNo = null;
    target.txtStatusTime = null;
    target.imgStagged = null;
    target.progressBar = null;
    target.linearSetImage = null;
    target.linearShareImage = null;
    target.linearDeleteImage = null;
    target.cardView = null;
  }
}
