package com.pelvavex.application.listener;

public interface RecentItemListener {
    void onItemClick(int item, int indexInItsKind);
}
