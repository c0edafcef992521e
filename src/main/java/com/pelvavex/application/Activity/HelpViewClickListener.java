/*
 * Forwards each debounced click from a view bound by HelpActivity_ViewBinding to
 * HelpActivity.onViewClicked, passing the clicked view unchanged.
 */
package com.pelvavex.application.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpViewClickListener extends DebouncingOnClickListener {
    final HelpActivity_ViewBinding binding;
    final HelpActivity activity;

    HelpViewClickListener(HelpActivity_ViewBinding helpActivity_ViewBinding, HelpActivity helpActivity) {
        this.binding = helpActivity_ViewBinding;
        this.activity = helpActivity;
    }

    /**
     * Butterknife's base class filters rapid repeat clicks before doClick runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
