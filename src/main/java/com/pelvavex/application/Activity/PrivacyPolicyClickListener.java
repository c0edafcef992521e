/*
 * Forwards each debounced click on a view bound by PrivacyPolicyActivity_ViewBinding to
 * PrivacyPolicyActivity.onViewClicked, along with the view that was clicked.
 */
package com.pelvavex.application.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyPolicyClickListener extends DebouncingOnClickListener {
    final PrivacyPolicyActivity_ViewBinding binding;
    final PrivacyPolicyActivity activity;

    PrivacyPolicyClickListener(PrivacyPolicyActivity_ViewBinding privacyPolicyActivity_ViewBinding, PrivacyPolicyActivity privacyPolicyActivity) {
        this.binding = privacyPolicyActivity_ViewBinding;
        this.activity = privacyPolicyActivity;
    }

    /**
     * The Butterknife base class filters rapid repeat clicks before doClick runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
