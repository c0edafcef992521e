// Stand-in for androidx.viewpager's ViewPager: only the members this project calls.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Creates every page when the adapter is set and shows only the current one. */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private final List<View> pages = new ArrayList<>();
    private int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                int before = getChildCount();
                adapter.instantiateItem(this, i);
                pages.add(getChildCount() > before ? getChildAt(before) : null);
            }
        }
        showCurrent();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        if (pages.isEmpty()) {
            return;
        }
        currentItem = Math.max(0, Math.min(pages.size() - 1, item));
        showCurrent();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void showCurrent() {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) != null) {
                pages.get(i).setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
            }
        }
    }
}
