/*
 * Runs the home screen. It holds a RecentFragment in the fragment_add container, a navigation
 * drawer whose rows select actions by position, and an exit dialog that replaces the normal back
 * behaviour. initialize runs once from onCreate after ButterKnife binding. It loads a video ad,
 * updates a launch counter in preferences, builds the drawer list from parallel title and icon
 * arrays, wires the drawer toggle and listeners, adds the fragment and creates the exit dialog.
 * onPostCreate and onConfigurationChanged depend on the toggle created there. onResume refreshes
 * the drawer's counts of files in the status folder and the saved folder.
 */
package com.pelvavex.application.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.pelvavex.application.Adapter.NavigationDrawerAdapter;
import com.pelvavex.application.CustomDialog.ExitDialog;
import com.pelvavex.application.Fragments.RecentFragment;
import com.pelvavex.application.R;
import com.pelvavex.application.Utility.AdsHelper;
import com.pelvavex.application.Utility.CounterConstants;
import com.pelvavex.application.Utility.ExpandableHeightListView;
import com.pelvavex.application.Utility.FileUtils;
import com.pelvavex.application.Utility.PrefsHelper;
import com.pelvavex.application.Utility.StoragePaths;
import com.pelvavex.application.listener.ExitDialogListener;
import com.pelvavex.application.listener.NavigationListener;

import java.io.File;

public class MainActivity extends AppCompatActivity implements ExitDialogListener {
    ImageView imgMenu;
    TextView txtHeadername;
    LinearLayout fragmentAdd;
    DrawerLayout drawerLayout;
    ImageView imgRefresh;
    ExpandableHeightListView navList;
    /**
     * This class only reads the flag. toggleDrawer opens the drawer when it is false and closes it
     * when it is true.
     */
    boolean isDrawerOpen = false;
    private ExitDialog exitDialog;
    private NavigationDrawerAdapter navAdapter;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Counts every entry in the folder, including subfolders and non-image files. A missing or
     * unreadable folder, where listFiles returns null, gives "0".
     */
    private String countFiles(File folderPath) {
        File[] listOfFiles = folderPath.listFiles();
        int fileCount = (listOfFiles != null) ? listOfFiles.length : 0;
        return fileCount + "";
    }

    /**
     * Cases must follow the order of the Title and image arrays in initialize. For example,
     * position 3 is "Help" and opens HelpActivity. Positions outside 0 to 7 do nothing.
     */
    final void selectNavItem(int position) {
        switch (position) {
            case 0:
                openRecentImages();
                break;
            case 1:
                openSavedStories();
                break;

            case 2:
                openPrivacyPolicy();
                break;

            case 3:
                openHelp();
                break;

            case 4:
                shareApp();
                break;

            case 5:
                rateUs();
                break;

            case 6:
                openDeveloperPage();
                break;

            case 7:
                showExitDialog();
                break;

        }
    }

    private void showExitDialog() {
        // exitDialog is created at the end of initialize, so this works only after onCreate has
        // run.
        exitDialog.show();
    }

    private void openHelp() {
        startActivity(new Intent(this, HelpActivity.class));
    }

    // 3 is the left drawer gravity
    private void toggleDrawer() {
        if (!isDrawerOpen)
            drawerLayout.openDrawer(3);
        else
            drawerLayout.closeDrawer(3);
    }

    private void openDeveloperPage() {
        // Tries the store app's market: link first. If no app can handle it,
        // ActivityNotFoundException leads to the web page.
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=ExampleStudio")));
        } catch (ActivityNotFoundException e) {
            // The fallback call is outside the try, so a device with no browser either would throw
            // from here.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")));
        }
    }

    private void openPrivacyPolicy() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    private void rateUs() {
        try {
            // Opens this app's own store page by package name. Any failure is only logged, with no
            // web fallback.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception e) {
            FileUtils.logError("Error RateUs", e.toString());
        }
    }

    private void openRecentImages() {
        startActivity(new Intent(this, RecentImageVideoActivity.class));
    }

    private void showRecentFragment() {
        RecentFragment fragment = new RecentFragment();
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        // add, not replace: each call stacks another RecentFragment in fragment_add. initialize
        // calls it once.
        fragmentManager.add(R.id.fragment_add, fragment);
        fragmentManager.commit();
    }

    private void openSavedStories() {
        startActivity(new Intent(this, SaveStoryActivity.class));
    }

    private void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareMessage = "Download Awesome What's up Status saver App" + " \n ";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();
            // The final text is a newline, the promo line, " \n ", then the store link built from
            // the package name.
            shareMessage = "\n" + shareMessage;
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            // Any failure in building or starting the chooser is reported with a toast.
            Toast.makeText(MainActivity.this, "Please Install Sharing app", Toast.LENGTH_SHORT).show();
        }
    }

    private void initialize() {
        // Load ad
        AdsHelper.loadVideoAd(this);
        // A stored value of -1 is left as is. Any other value grows by one each time onCreate
        // runs.
        int rateUsCount = PrefsHelper.getPreferenceInt(CounterConstants.counterKey);
        if (rateUsCount != -1) {
            PrefsHelper.putPreferenceInt(CounterConstants.counterKey, (rateUsCount + 1));
        }
        // Titles and icons are parallel arrays. Index i of each must match case i of
        // selectNavItem, so all three must change together.
        String[] Title = {"Recent Story",
                "Saved Stories",
                "Privacy Policy",
                "Help",
                "Share App",
                "Rate us",
                "More Apps",
                "Exit"};

        int[] image = {R.drawable.recent_nav_icon,
                R.drawable.save_nav_icon,
                R.drawable.privacy_nav_icon,
                R.drawable.help_nav_icon,
                R.drawable.share_nav_icon,
                R.drawable.rate_nav_icon,
                R.drawable.more_nav_icon,
                R.drawable.exit_nav_icon};


        this.navAdapter = new NavigationDrawerAdapter(this, Title, image, this);
        navList.setAdapter(this.navAdapter);
        navList.setExpanded(true);
        // The drawer must be set up before the toggle is used in onPostCreate, and the exit dialog
        // must exist before back is pressed. Both happen inside this call chain from onCreate.
        setupDrawer();
        showRecentFragment();
        exitDialog = new ExitDialog(this, this);
    }

    private void setupDrawer() {
        // The toggle links the drawer to the two string resources for its open and close states.
        // It is also passed this activity twice.
        this.drawerToggle = new MainActivityDrawerListener(this, this, this.drawerLayout, R.string.open_drawable, R.string.close_drawable);
        this.drawerToggle.setDrawerIndicatorEnabled(true);
        this.drawerLayout.setDrawerListener(this.drawerToggle);
        this.navList.setOnItemClickListener(new DrawerItemClickListener(this));
        // The refresh icon gets its own listener built with this activity. It is not routed
        // through onViewClicked.
        this.imgRefresh.setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initialize();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle indicator with the drawer state after the activity state is restored.
        // drawerToggle must already exist from onCreate.
        this.drawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are recomputed on each resume, so returning from the saved-stories or recent
        // screens shows current totals.
        String noRecentImage = countFiles(new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses"));
        navAdapter.setRecentCount(noRecentImage);

        String noSaveImage = countFiles(new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath));
        navAdapter.setSavedCount(noSaveImage);
        // The adapter is refreshed once, after both counts are set.
        navAdapter.notifyDataSetChanged();
    }

    NavigationListener listener;

    public void setListener(NavigationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRateClicked() {
        // The dialog is dismissed before leaving for the store, so it is not still showing when
        // the user comes back.
        exitDialog.dismiss();
        rateUs();
    }

    @Override
    public void onExitConfirmed() {
        exitDialog.dismiss();
        // finishAffinity closes this activity and every activity below it in the same task with
        // the same affinity.
        this.finishAffinity();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen directly. Leaving goes through the dialog's exit choice
        // and onExitConfirmed.
        exitDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.drawerToggle.onConfigurationChanged(newConfig);
    }

    public void onViewClicked(View view) {
        // Only img_menu is handled. Clicks from other views, such as the header text, fall through
        // the switch and do nothing.
        switch (view.getId()) {
            case R.id.img_menu:
                toggleDrawer();
                break;
        }
    }
}
