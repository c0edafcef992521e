package com.pelvavex.application.Adapter;

import android.view.View;

import com.pelvavex.application.model.StatusItem;

/**
 * Behaves the same as RecentItemClickListener: it passes the bound index and the path read at
 * click time.
 */
class RecentItemTapListener implements View.OnClickListener {
    final RecentRecycleviewAdapter adapter;
    final int position;

    RecentItemTapListener(RecentRecycleviewAdapter recentRecycleviewAdapter, int i) {
        this.adapter = recentRecycleviewAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.statusClickListener.onStatusClick(this.position, ((StatusItem) this.adapter.statusList.get(this.position)).getPath());
    }

}
