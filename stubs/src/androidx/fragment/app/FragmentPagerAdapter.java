// Stand-in for androidx.fragment's FragmentPagerAdapter: only the members this project calls.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    /** Attaches the page's fragment through the manager, which adds its view to the container. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Calls getItem every time, whereas the real adapter reuses a fragment it has already
        // added for that position.
        Fragment fragment = getItem(position);
        fragmentManager.attach(fragment, container);
        return fragment;
    }
}
