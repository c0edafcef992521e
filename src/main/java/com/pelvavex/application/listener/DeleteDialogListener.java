package com.pelvavex.application.listener;

public interface DeleteDialogListener {
    void onDeleteConfirmed();
}
