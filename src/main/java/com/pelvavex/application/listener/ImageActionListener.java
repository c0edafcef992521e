package com.pelvavex.application.listener;

public interface ImageActionListener {
    void onDownloadClick(int position);
}
