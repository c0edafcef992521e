/*
 * Carries a tapped drawer position until the delayed post fires, then hands it to selectNavItem
 * through the listener's activity reference.
 */
package com.pelvavex.application.Activity;

class DrawerItemDelayedSelect implements Runnable {
    final DrawerItemClickListener listener;
    final int position;

    DrawerItemDelayedSelect(DrawerItemClickListener drawerItemClickListener, int i) {
        this.listener = drawerItemClickListener;
        this.position = i;
    }

    @Override
    public void run() {
        this.listener.activity.selectNavItem(this.position);
    }
}
