/*
 * Assigns the circular thumbnail and label fields of the recent-strip holder from the views with
 * those ids, and clears them on unbind. The image and video layouts share this holder, so both
 * layouts must contain both ids.
 */
package com.pelvavex.application.Adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.pelvavex.application.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecentRecycleviewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecentRecycleviewAdapter.MyViewHolder target;

  /**
   * A missing id or a mismatched class makes the lookup throw.
   */
  public RecentRecycleviewAdapter$MyViewHolder_ViewBinding(RecentRecycleviewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgRecentAdapter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_recent_adapter, "field 'imgRecentAdapter'", CircleImageView.class);
    target.txtRecentNameAdapter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_recent_name_adapter, "field 'txtRecentNameAdapter'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RecentRecycleviewAdapter.MyViewHolder target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRecentAdapter = null;
    target.txtRecentNameAdapter = null;
  }
}
