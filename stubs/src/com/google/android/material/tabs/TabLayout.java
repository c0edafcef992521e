// Stand-in for material's TabLayout: only the members this project calls.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** A row of equal-width tabs, one per page of a ViewPager; tapping a tab shows its page. */
public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private ViewPager viewPager;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Unlike material's TabLayout, this adds no page-change listener to the pager, so swiping
     * pages leaves the old tab selected. Tabs also take no titles from the adapter's page titles
     * and show only a custom view.
     */
    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        tabs.clear();
        viewPager = pager;
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            FrameLayout tabView = new FrameLayout(getContext());
            tabView.setClickable(true);
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(new Tab(tabView));
        }
        if (count > 0) {
            selectTab(pager.getCurrentItem());
        }
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    private void selectTab(int position) {
        viewPager.setCurrentItem(position);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setSelected(i == position);
        }
    }

    public static class Tab {
        final FrameLayout view;

        Tab(FrameLayout view) {
            this.view = view;
        }

        public Tab setCustomView(View customView) {
            view.removeAllViews();
            if (customView != null) {
                view.addView(customView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                customView.setSelected(view.isSelected());
            }
            return this;
        }
    }
}
