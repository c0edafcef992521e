/*
 * Supplies a view pager with pages from a list of fragments filled by addFragment, in insertion
 * order, with each page's title kept in a parallel list; getCount and getItem read only the
 * fragment list.
 */
package com.pelvavex.application.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    /**
     * Both lists grow together, so index i holds fragment i and the title given with it.
     */
    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }
}
