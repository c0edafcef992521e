/*
 * Marks one of RecentImageFragment's images as downloaded when a broadcast carries its list index
 * in the "pos" extra, then redraws only that row of the adapter.
 */
package com.pelvavex.application.Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RecentImageReceiver extends BroadcastReceiver {
    final RecentImageFragment fragment;

    RecentImageReceiver(RecentImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // -1 is the default for a missing extra, so a broadcast without "pos" changes nothing.
            // Any other value must be a valid index into imageFiles.
            int selectedPosition = intent.getIntExtra("pos", -1);
            if (selectedPosition != -1) {
                fragment.imageFiles.get(selectedPosition).setDownloaded(true);
                fragment.adapter.notifyItemChanged(selectedPosition);
            }
        }
    }
}
