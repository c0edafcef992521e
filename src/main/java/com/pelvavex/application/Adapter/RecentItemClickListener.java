package com.pelvavex.application.Adapter;

import android.view.View;

import com.pelvavex.application.model.StatusItem;

/**
 * Passes a click to statusClickListener with the bound index and the item's path.
 */
class RecentItemClickListener implements View.OnClickListener {
    final RecentRecycleviewAdapter adapter;
    final int position;

    RecentItemClickListener(RecentRecycleviewAdapter recentRecycleviewAdapter, int i) {
        this.adapter = recentRecycleviewAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        // The path is read at click time, not bind time. An index beyond the current list size
        // throws IndexOutOfBoundsException.
        this.adapter.statusClickListener.onStatusClick(this.position, ((StatusItem) this.adapter.statusList.get(this.position)).getPath());
    }
}
