package com.pelvavex.application.listener;

public interface ExitDialogListener {
    void onRateClicked();

    void onExitConfirmed();
}
