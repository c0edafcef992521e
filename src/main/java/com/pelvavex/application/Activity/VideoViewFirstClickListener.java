/*
 * Passes each debounced click on a view bound by VideoViewActivity_ViewBinding to
 * VideoViewActivity.onViewClicked, along with the clicked view itself.
 */
package com.pelvavex.application.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoViewFirstClickListener extends DebouncingOnClickListener {
    final VideoViewActivity_ViewBinding binding;
    final VideoViewActivity activity;

    VideoViewFirstClickListener(VideoViewActivity_ViewBinding videoViewActivity_ViewBinding, VideoViewActivity videoViewActivity) {
        this.binding = videoViewActivity_ViewBinding;
        this.activity = videoViewActivity;
    }

    /**
     * Butterknife's base class filters rapid repeat clicks before this runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
