/*
 * Connects the two view fields of the recent list's ad row holder to the views found by id in the
 * row layout, and clears them again on unbind.
 */
package com.pelvavex.application.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.pelvavex.application.R;

public class ImageRecentListAdapter$MyAdViewHolder_ViewBinding implements Unbinder {
  private ImageRecentListAdapter.MyAdViewHolder target;

  /**
   * Looks up each id under source; the lookup throws if a view is missing or is another class, and
   * names the field from the quoted string.
   */
  public ImageRecentListAdapter$MyAdViewHolder_ViewBinding(ImageRecentListAdapter.MyAdViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.frameAdview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.frame_adview, "field 'frameAdview'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ImageRecentListAdapter.MyAdViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.frameAdview = null;
  }
}
