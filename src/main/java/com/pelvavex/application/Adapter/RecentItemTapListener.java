package com.pelvavex.application.Adapter;

import android.view.View;

import com.pelvavex.application.model.StatusItem;

/**
 * Behaves the same as RecentItemClickListener: it passes the bound index and the item's index
 * among its kind, read at click time.
 */
class RecentItemTapListener implements View.OnClickListener {
    final RecentRecycleviewAdapter adapter;
    final int position;

    RecentItemTapListener(RecentRecycleviewAdapter recentRecycleviewAdapter, int i) {
        this.adapter = recentRecycleviewAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.recentItemListener.onItemClick(this.position, ((StatusItem) this.adapter.statusItems.get(this.position)).getIndex());
    }

}
