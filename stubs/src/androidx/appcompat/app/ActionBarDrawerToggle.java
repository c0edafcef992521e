// Stand-in for androidx.appcompat's ActionBarDrawerToggle: only the members this project calls.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/** Keeps the action bar's home button (when there is an action bar) in step with the drawer. */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;
    private boolean indicatorEnabled = true;
    private boolean drawerOpen;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        drawerOpen = true;
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        drawerOpen = false;
        syncState();
    }

    public void setDrawerIndicatorEnabled(boolean enable) {
        indicatorEnabled = enable;
        syncState();
    }

    public void syncState() {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(indicatorEnabled);
            actionBar.setHomeActionContentDescription(drawerOpen ? closeDrawerContentDescRes : openDrawerContentDescRes);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }
}
