/*
 * Sets the image view and progress bar fields of the full-screen image holder from the views with
 * those ids, and clears them on unbind.
 */
package com.pelvavex.application.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.pelvavex.application.R;

public class ImageviewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageviewAdapter.MyViewHolder target;

  /**
   * Throws if either id is missing under source or belongs to a different view class.
   */
  public ImageviewAdapter$MyViewHolder_ViewBinding(ImageviewAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imgView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImageviewAdapter.MyViewHolder target = this.target;
    // target is cleared first, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.progressBar = null;
  }
}
