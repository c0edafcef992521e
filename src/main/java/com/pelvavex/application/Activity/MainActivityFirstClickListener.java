/*
 * Passes each debounced click on a view bound by MainActivity_ViewBinding to
 * MainActivity.onViewClicked, together with the clicked view.
 */
package com.pelvavex.application.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityFirstClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MainActivityFirstClickListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
        this.binding = mainActivity_ViewBinding;
        this.activity = mainActivity;
    }

    /**
     * Butterknife's base class filters rapid repeat clicks before this runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
