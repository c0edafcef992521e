package com.pelvavex.application.Adapter;

import android.view.View;

import com.pelvavex.application.model.StatusItem;

/**
 * Passes a click to recentItemListener with the bound index and the item's index among its kind.
 */
class RecentItemClickListener implements View.OnClickListener {
    final RecentRecycleviewAdapter adapter;
    final int position;

    RecentItemClickListener(RecentRecycleviewAdapter recentRecycleviewAdapter, int i) {
        this.adapter = recentRecycleviewAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        // The index is read at click time, not bind time. An index beyond the current list size
        // throws IndexOutOfBoundsException.
        this.adapter.recentItemListener.onItemClick(this.position, ((StatusItem) this.adapter.statusItems.get(this.position)).getIndex());
    }
}
