/*
 * ButterKnife view binding for RecentFragment. The constructor fills the fragment's recycler view,
 * its two layouts and its banner ad view from the inflated layout, and unbind nulls the same four
 * fields. RecentFragment gets this object from ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.pelvavex.application.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.R;

public class RecentFragment_ViewBinding implements Unbinder {
    private RecentFragment target;

    public RecentFragment_ViewBinding(RecentFragment recentFragment, View view) {
        this.target = recentFragment;
        // A missing id or a view of another type makes this lookup throw while the fragment's view
        // is being created.
        recentFragment.recentRecycleview = Utils.findRequiredViewAsType(view, R.id.recent_recycleview, "field 'recentRecycleview'", RecyclerView.class);
        recentFragment.liinearRecycleview = Utils.findRequiredViewAsType(view, R.id.liinear_recycleview, "field 'liinearRecycleview'", LinearLayout.class);
        recentFragment.linearCenterMessage = Utils.findRequiredViewAsType(view, R.id.linear_center_message, "field 'linearCenterMessage'", LinearLayout.class);
        recentFragment.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
        RecentFragment recentFragment = this.target;
        if (recentFragment != null) {
            this.target = null;
            recentFragment.recentRecycleview = null;
            recentFragment.liinearRecycleview = null;
            recentFragment.linearCenterMessage = null;
            recentFragment.adView = null;
            return;
        }
        // Reached on a second unbind, because target was already set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
