/*
 * A ListView that measures every row once setExpanded(true) has been called, and then sets its own
 * layout height to the total. The list then takes its full content height instead of scrolling
 * within a fixed box. While expanded is false, it measures like a plain ListView.
 */
package com.pelvavex.application.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class ExpandableHeightListView extends ListView {

    boolean expanded = false;

    public ExpandableHeightListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExpandableHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightListView(Context context) {
        super(context);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // Calculate entire height by providing a very large height hint.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);

            // MAX_VALUE >> 2 keeps the size within the 30 bits that MeasureSpec uses for size,
            // because the top two bits hold the mode. AT_MOST then lets the list grow as tall as
            // all its rows need.
            super.onMeasure(widthMeasureSpec, expandSpec);

            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // Saving the measured height in the layout params makes the parent give the list its
            // full height. getLayoutParams must not be null here, so the view must already have
            // layout params from its parent.
            layoutParams.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setExpanded(boolean expanded) {
        // The flag is read only in onMeasure, so a change takes effect at the next layout pass.
        this.expanded = expanded;
    }
}
