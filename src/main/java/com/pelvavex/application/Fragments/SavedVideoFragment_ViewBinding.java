/*
 * Binds SavedVideoFragment's RecyclerView, center-message LinearLayout and AdView by id from the
 * inflated layout. A lookup throws if its view is missing or of another type. unbind sets all
 * three fields back to null.
 */
package com.pelvavex.application.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.R;

public class SavedVideoFragment_ViewBinding implements Unbinder {
  private SavedVideoFragment target;

  public SavedVideoFragment_ViewBinding(SavedVideoFragment target, View source) {
    this.target = target;

    // Each lookup puts the field name in its error text, so a failing id shows which field it was
    // meant for.
    target.recycleviewVideoFragments = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycleview_video_fragments, "field 'recycleviewVideoFragments'", RecyclerView.class);
    target.linearCenterMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linear_center_message, "field 'linearCenterMessage'", LinearLayout.class);
    target.adView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    SavedVideoFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewVideoFragments = null;
    target.linearCenterMessage = null;
    target.adView = null;
  }
}
