/*
 * Ties the main screen's drawer toggle to the activity's isDrawerOpen flag, so the options menu is
 * rebuilt each time the drawer finishes opening or closing.
 */
package com.pelvavex.application.Activity;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class MainActivityDrawerListener extends androidx.appcompat.app.ActionBarDrawerToggle {
    final MainActivity activity;

    MainActivityDrawerListener(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = mainActivity;
    }

    // Drawer opened
    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // The flag is updated before invalidateOptionsMenu, so any menu code that reads it sees
        // the new state.
        this.activity.isDrawerOpen = true;
        this.activity.invalidateOptionsMenu();
    }

    // Drawer closed
    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        // Same order as the open case, with the flag cleared.
        this.activity.isDrawerOpen = false;
        this.activity.invalidateOptionsMenu();
    }
}
