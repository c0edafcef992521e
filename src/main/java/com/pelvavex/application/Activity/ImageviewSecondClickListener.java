/*
 * Hands each debounced click on a view bound by ImageviewActivity_ViewBinding to
 * ImageviewActivity.onViewClicked, passing the view that was clicked.
 */
package com.pelvavex.application.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageviewSecondClickListener extends DebouncingOnClickListener {
    final ImageviewActivity_ViewBinding binding;
    final ImageviewActivity activity;

    ImageviewSecondClickListener(ImageviewActivity_ViewBinding imageviewActivity_ViewBinding, ImageviewActivity imageviewActivity) {
        this.binding = imageviewActivity_ViewBinding;
        this.activity = imageviewActivity;
    }

    /**
     * Repeat clicks in quick succession are dropped by the Butterknife base class.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
