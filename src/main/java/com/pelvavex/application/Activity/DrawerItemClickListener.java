/*
 * Handles taps on navigation drawer entries: it closes the drawer at once and selects the tapped
 * entry 300 ms later through DrawerItemDelayedSelect, which holds the position until then.
 */
package com.pelvavex.application.Activity;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    DrawerItemClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.drawerLayout.closeDrawer(3);
        new Handler().postDelayed(new DrawerItemDelayedSelect(this, position), 300);
    }
}
