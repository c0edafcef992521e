/*
 * Marks one row of the recent-video list as downloaded when a broadcast carries that row's index,
 * then redraws only that row.
 */
package com.pelvavex.application.Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SavedPositionReceiver extends BroadcastReceiver {
    final RecentVideoFragment recentVideoFragment;

    SavedPositionReceiver(RecentVideoFragment recentVideoFragment) {
        this.recentVideoFragment = recentVideoFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // -1 is returned when the "pos" extra is missing, so such a broadcast changes nothing.
            // Any other value must be a valid index into mediaItems, or get throws.
            int pos = intent.getIntExtra("pos", -1);
            if (pos != -1) {
                recentVideoFragment.mediaItems.get(pos).setDownloaded(true);
                recentVideoFragment.videoAdapter.notifyItemChanged(pos);
            }
        }
    }
}
