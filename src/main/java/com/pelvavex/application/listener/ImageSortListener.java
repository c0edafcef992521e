package com.pelvavex.application.listener;

public interface ImageSortListener {
    void onSortAscending();

    void onSortDescending();
}
