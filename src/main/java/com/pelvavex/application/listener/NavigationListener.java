package com.pelvavex.application.listener;

public interface NavigationListener {
    void onRefresh();
}
