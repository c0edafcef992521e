/*
 * Routes each debounced click on a view bound by RecentImageVideoActivity_ViewBinding to
 * RecentImageVideoActivity.onViewClicked, passing the clicked view unchanged to the activity.
 */
package com.pelvavex.application.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecentImageVideoClickListener extends DebouncingOnClickListener {
    final RecentImageVideoActivity_ViewBinding binding;
    final RecentImageVideoActivity activity;

    RecentImageVideoClickListener(RecentImageVideoActivity_ViewBinding recentImageVideoActivity_ViewBinding, RecentImageVideoActivity recentImageVideoActivity) {
        this.binding = recentImageVideoActivity_ViewBinding;
        this.activity = recentImageVideoActivity;
    }

    /**
     * Butterknife's base class filters rapid repeat clicks before this runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
