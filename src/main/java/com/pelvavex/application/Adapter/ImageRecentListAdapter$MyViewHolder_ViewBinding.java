/*
 * Looks up the six views of a recent-status row by id and stores them in the row holder's fields,
 * so the adapter's bind code can reach them; unbind sets the same fields back to null. The
 * constructor runs when the holder calls ButterKnife.bind, which finds this class by the holder's
 * class name.
 */
package com.pelvavex.application.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.pelvavex.application.R;

public class ImageRecentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageRecentListAdapter.MyViewHolder target;

  /**
   * Each lookup throws if its id is absent from source or the view is not of the given class, so
   * the row layout must contain all six ids.
   */
  public ImageRecentListAdapter$MyViewHolder_ViewBinding(ImageRecentListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtStatusNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_status_no, "field 'txtStatusNo'", AppCompatTextView.class);
    target.txtStatusTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_status_time, "field 'txtStatusTime'", AppCompatTextView.class);
    target.imgDownload = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_download, "field 'imgDownload'", ImageView.class);
    target.imgStagged = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_stagged, "field 'imgStagged'", ImageView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.cardView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ImageRecentListAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields are, so only the first unbind call succeeds and later
    // calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatusNo = null;
    target.txtStatusTime = null;
    target.imgDownload = null;
    target.imgStagged = null;
    target.progressBar = null;
    target.cardView = null;
  }
}
