/*
 * ButterKnife view binding for RecentImageFragment that fills its recycler view and empty-state
 * layout from the inflated view. unbind nulls both fields and the target, and the fragment calls
 * it in onDestroyView.
 */
package com.pelvavex.application.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.application.R;

public class RecentImageFragment_ViewBinding implements Unbinder {
    private RecentImageFragment target;

    public RecentImageFragment_ViewBinding(RecentImageFragment recentImageFragment, View view) {
        this.target = recentImageFragment;
        // Throws during binding if the id is absent or the view is not a RecyclerView.
        recentImageFragment.recycleviewImageFragments = Utils.findRequiredViewAsType(view, R.id.recycleview_image_fragments, "field 'recycleviewImageFragments'", RecyclerView.class);
        recentImageFragment.linearCenterMessage = Utils.findRequiredViewAsType(view, R.id.linear_center_message, "field 'linearCenterMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RecentImageFragment recentImageFragment = this.target;
        if (recentImageFragment != null) {
            // With target now null, any later unbind call throws the exception below.
            this.target = null;
            recentImageFragment.recycleviewImageFragments = null;
            recentImageFragment.linearCenterMessage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
