package com.pelvavex.application.listener;

public interface VideoSortListener {
    void onSortAscending();

    void onSortDescending();
}
