package com.pelvavex.application.listener;

public interface DeleteConfirmListener {
    void onShareClicked(int position);

    void onSetClicked(int position);

    void onDeleteClicked(int position);
}
