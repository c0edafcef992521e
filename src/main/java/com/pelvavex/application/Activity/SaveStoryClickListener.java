/*
 * Hands each debounced click on a view bound by SaveStoryActivity_ViewBinding to
 * SaveStoryActivity.onViewClicked, together with the view that was clicked.
 */
package com.pelvavex.application.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveStoryClickListener extends DebouncingOnClickListener {
    final SaveStoryActivity_ViewBinding binding;
    final SaveStoryActivity activity;

    SaveStoryClickListener(SaveStoryActivity_ViewBinding saveStoryActivity_ViewBinding, SaveStoryActivity saveStoryActivity) {
        this.binding = saveStoryActivity_ViewBinding;
        this.activity = saveStoryActivity;
    }

    /**
     * Rapid repeat clicks are filtered by the Butterknife base class before doClick.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
