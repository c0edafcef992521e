/*
 * Hosts two swipeable tabs, a saved-images page and a saved-videos page, plus a banner ad, under a
 * toolbar whose overflow menu offers ascending and descending sort. onCreate binds the views and
 * then calls setupTabs, which loads the ad and builds the pager. setImageSorter and setVideoSorter
 * store two listeners. Each sort choice reaches both listeners, so both have to be set before the
 * menu is used.
 */
package com.pelvavex.application.Activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelvavex.application.Adapter.FragmentTabAdapter;
import com.pelvavex.application.Fragments.SavedImageFragment;
import com.pelvavex.application.Fragments.SavedVideoFragment;
import com.pelvavex.application.listener.ImageSortListener;
import com.pelvavex.application.listener.VideoSortListener;
import com.pelvavex.application.R;
import com.pelvavex.application.Utility.AdsHelper;

public class SaveStoryActivity extends AppCompatActivity {

    ImageView imgBack;
    AppCompatTextView txtTitleName;
    Toolbar toolbar;
    TabLayout tabs;
    AppBarLayout appbar;
    ViewPager viewpager;
    AdView adView;
    /**
     * Null until setImageSorter is called; videoSorter is set the same way through setVideoSorter.
     */
    private ImageSortListener imageSorter;
    private VideoSortListener videoSorter;


    /**
     * The banner is requested before the pager is built. Pages are added with empty titles and
     * each tab then gets a custom TextView.
     */
    private void setupTabs() {
        AdsHelper.loadBannerAd(adView);
        setSupportActionBar(toolbar);
        Drawable overflowIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.sorting_white_icon);
        toolbar.setOverflowIcon(overflowIcon);
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(new SavedImageFragment(), "");
        tabAdapter.addFragment(new SavedVideoFragment(), "");
        viewpager.setAdapter(tabAdapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt below finds a tab only
        // after this call.
        tabs.setupWithViewPager(viewpager);
        String[] titles = {"Images", "Videos"};
        // titles is read by index, so it needs at least as many entries as the adapter has pages:
        // two and two here.
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            LayoutInflater inflater = LayoutInflater.from(this);
            TextView view = (TextView) inflater.inflate(R.layout.inflator_textview_tab, null);
            view.setText(titles[i]);
            tabs.getTabAt(i).setCustomView(view);
        }

        // Starts on index 0, the saved-images page.
        viewpager.setCurrentItem(0);
    }

    public void setImageSorter(ImageSortListener sorter) {
        imageSorter = sorter;
    }

    public void setVideoSorter(VideoSortListener sorter) {
        videoSorter = sorter;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savestory);
        ButterKnife.bind(this);
        setupTabs();
    }

    public void onViewClicked(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    /**
     * setOptionalIconsVisible exists only on the restricted MenuBuilder class; the instanceof
     * check guards the cast so item icons show when that class is used.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    /**
     * Both sort items toggle their own checked state, then send one direction to both the image
     * and the video listener, so the two pages re-sort together. Any other item goes to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_sort_by_ascending:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                imageSorter.onSortAscending();
                videoSorter.onSortAscending();

                return true;
            case R.id.menu_sort_by_descending:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                imageSorter.onSortDescending();
                videoSorter.onSortDescending();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
