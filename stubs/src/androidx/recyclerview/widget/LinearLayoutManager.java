// Stand-in for androidx.recyclerview's LinearLayoutManager: only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /** reverseLayout is not supported; every caller here passes false. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    public void scrollToPosition(int position) {
        if (recyclerView != null) {
            // Always brings the row to the start edge, where the real manager scrolls only enough
            // to show it.
            recyclerView.scrollToRow(position);
        }
    }

    @Override
    boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }
}
