/*
 * Binds SavedImageFragment's AdView, RecyclerView and center-message LinearLayout by id from the
 * inflated layout. A lookup throws if its view is missing or has another type. unbind sets all
 * three fields back to null.
 */
package com.pelvavex.application.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.R;

public class SavedImageFragment_ViewBinding implements Unbinder {
  private SavedImageFragment target;

  public SavedImageFragment_ViewBinding(SavedImageFragment target, View source) {
    this.target = target;

    // Each lookup puts the field name in its error text, so a failing id points straight to the
    // field it was meant for.
    target.adView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.recycleviewImageFragments = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycleview_image_fragments, "field 'recycleviewImageFragments'", RecyclerView.class);
    target.linearCenterMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linear_center_message, "field 'linearCenterMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SavedImageFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.recycleviewImageFragments = null;
    target.linearCenterMessage = null;
  }
}
