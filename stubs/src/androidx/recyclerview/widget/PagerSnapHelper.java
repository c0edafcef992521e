// Stand-in for androidx.recyclerview's PagerSnapHelper: only the members this project calls.
package androidx.recyclerview.widget;

/** Makes a fling of the attached RecyclerView move one row, forward or back by its direction. */
public class PagerSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // A null argument leaves the previous view snapping, whereas the real helper detaches from
        // it.
        if (recyclerView != null) {
            recyclerView.snapHelper = this;
        }
    }

    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        RecyclerView recyclerView = layoutManager.recyclerView;
        int count = recyclerView == null ? 0 : recyclerView.getChildCount();
        if (count == 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = layoutManager.isHorizontal() ? velocityX : velocityY;
        int target = recyclerView.rowAt(velocity) + Integer.signum(velocity);
        return Math.max(0, Math.min(count - 1, target));
    }
}
