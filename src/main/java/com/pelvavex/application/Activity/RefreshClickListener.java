/*
 * Handles the refresh button on the main screen: it starts the rotation animation on imgRefresh,
 * then calls the activity's refresh listener directly.
 */
package com.pelvavex.application.Activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pelvavex.application.R;

class RefreshClickListener implements View.OnClickListener {
    final MainActivity activity;

    RefreshClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Animation animRotation = AnimationUtils.loadAnimation(this.activity, R.anim.rotation);
        this.activity.imgRefresh.startAnimation(animRotation);
        // The refresh runs at once; the animation is not awaited.
        this.activity.listener.onRefresh();
    }
}
