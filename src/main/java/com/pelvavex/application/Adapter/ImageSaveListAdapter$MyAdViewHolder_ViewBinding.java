/*
 * Binds the progress bar and ad frame of the saved list's ad row holder to the views with those
 * ids, and nulls them again on unbind.
 */
package com.pelvavex.application.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.pelvavex.application.R;

public class ImageSaveListAdapter$MyAdViewHolder_ViewBinding implements Unbinder {
  private ImageSaveListAdapter.MyAdViewHolder target;

  /**
   * A missing id or a wrong view class under source makes the lookup throw, with the quoted field
   * name in its message.
   */
  public ImageSaveListAdapter$MyAdViewHolder_ViewBinding(ImageSaveListAdapter.MyAdViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.frameAdview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.frame_adview, "field 'frameAdview'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ImageSaveListAdapter.MyAdViewHolder target = this.target;
    // Only the first unbind succeeds, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.frameAdview = null;
  }
}
