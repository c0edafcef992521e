/*
 * Binds a VideoSaveListAdapter ad holder's progressBar and frameAdview fields to views found by id
 * in the source view; findRequiredViewAsType throws if either view is missing or of another type.
 * unbind nulls both fields and its own target, so a second unbind throws IllegalStateException
 * instead of running again.
 */
package com.pelvavex.application.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvavex.application.R;

public class VideoSaveListAdapter$MyAdViewHolder_ViewBinding implements Unbinder {
  private VideoSaveListAdapter.MyAdViewHolder target;

  @UiThread
  public VideoSaveListAdapter$MyAdViewHolder_ViewBinding(VideoSaveListAdapter.MyAdViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.frameAdview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.frame_adview, "field 'frameAdview'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoSaveListAdapter.MyAdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.frameAdview = null;
  }
}
