package com.pelvavex.application.Adapter;

import b.k.a.h;
import b.k.a.n;
import b.k.a.y;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends y {
    private final List<h> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(n fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int a() {
        return this.fragments.size();
    }

    /**
     * Fragment and title are appended together, so one index names both; the page count follows
     * the fragment list.
     */
    public void addFragment(h fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    /**
     * An index outside the added fragments throws IndexOutOfBoundsException.
     */
    @Override
    public h c(int i) {
        return this.fragments.get(i);
    }
}
