/*
 * Binds RecentVideoFragment's RecyclerView and center-message LinearLayout from the inflated view
 * by id. A lookup throws if its view is missing or of another type. unbind sets both fields back
 * to null.
 */
package com.pelvavex.application.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvavex.application.R;

public class RecentVideoFragment_ViewBinding implements Unbinder {
  private RecentVideoFragment target;

  public RecentVideoFragment_ViewBinding(RecentVideoFragment target, View source) {
    this.target = target;

    // Each lookup puts the field's name in its error text, so a failing id points to the field it
    // was meant for.
    target.recycleviewVideoFragments = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycleview_video_fragments, "field 'recycleviewVideoFragments'", RecyclerView.class);
    target.linearCenterMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linear_center_message, "field 'linearCenterMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecentVideoFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewVideoFragments = null;
    target.linearCenterMessage = null;
  }
}
