package com.pelvavex.application.listener;

public interface ImageItemListener {
    void openImage(int position);
}
