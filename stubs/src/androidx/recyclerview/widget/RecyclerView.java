// Stand-in for androidx.recyclerview's RecyclerView: only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and binds a row for every adapter position (the lists here are small), lays the rows out
 * one after another in the layout manager's orientation and scrolls over them.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    @SuppressWarnings("rawtypes")
    private Adapter adapter;
    private LayoutManager layoutManager;
    PagerSnapHelper snapHelper;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();
    /** Per row, the scroll offset that brings the row's start to the padding edge; set by onLayout. */
    private int[] rowOffsets = new int[0];
    private int contentLength;
    private int pendingPosition = NO_POSITION;
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        scrollTo(0, 0);
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        scrollTo(0, 0);
        dataSetChanged();
    }

    @SuppressWarnings("rawtypes")
    public Adapter getAdapter() {
        return adapter;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void scrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    /** With an attached PagerSnapHelper, goes to the row it picks; otherwise scrolls freely. */
    public boolean fling(int velocityX, int velocityY) {
        if (layoutManager == null || getChildCount() == 0) {
            return false;
        }
        boolean horizontal = isHorizontal();
        int velocity = horizontal ? velocityX : velocityY;
        // Any nonzero velocity flings here; the real view treats speeds under the minimum fling
        // velocity as zero and caps them at the maximum.
        if (velocity == 0) {
            return false;
        }
        if (snapHelper != null) {
            int target = snapHelper.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            if (target == NO_POSITION) {
                return false;
            }
            // The snap jumps straight to the target row, where the real view animates there.
            scrollToRow(target);
            return true;
        }
        int max = maxScroll();
        scroller.fling(getScrollX(), getScrollY(), horizontal ? velocity : 0, horizontal ? 0 : velocity,
                0, horizontal ? max : 0, 0, horizontal ? 0 : max);
        postOnAnimation(flingStep);
        return true;
    }

    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
                postOnAnimation(this);
            }
        }
    };

    boolean isHorizontal() {
        return layoutManager != null && layoutManager.isHorizontal();
    }

    /** Brings the row to the start edge now if laid out, else at the next layout. */
    void scrollToRow(int position) {
        if (isLaidOut() && !isLayoutRequested() && rowOffsets.length == getChildCount()) {
            scrollToRowNow(position);
        } else {
            pendingPosition = position;
        }
    }

    /**
     * The row at the scroll offset: for direction > 0 the last row starting at or before it, for
     * direction < 0 the first row starting at or after it, for 0 the nearest.
     */
    int rowAt(int direction) {
        int count = getChildCount();
        if (pendingPosition != NO_POSITION) {
            return Math.max(0, Math.min(count - 1, pendingPosition));
        }
        if (rowOffsets.length != count) {
            return 0;
        }
        int offset = isHorizontal() ? getScrollX() : getScrollY();
        int row = 0;
        for (int i = 0; i < count; i++) {
            int start = rowOffsets[i];
            if (direction > 0 && start <= offset) {
                row = i;
            } else if (direction < 0 && start < offset) {
                row = i + 1;
            } else if (direction == 0 && Math.abs(start - offset) < Math.abs(rowOffsets[row] - offset)) {
                row = i;
            }
        }
        return Math.min(row, count - 1);
    }

    private void scrollToRowNow(int position) {
        if (rowOffsets.length == 0) {
            return;
        }
        scroller.forceFinished(true);
        setScrollOffset(rowOffsets[Math.max(0, Math.min(rowOffsets.length - 1, position))]);
    }

    private void setScrollOffset(int offset) {
        // Stops at the ends with no overscroll glow, unlike the real view, which shows an edge
        // effect there.
        int clamped = Math.max(0, Math.min(maxScroll(), offset));
        if (isHorizontal()) {
            scrollTo(clamped, 0);
        } else {
            scrollTo(0, clamped);
        }
    }

    private int maxScroll() {
        return Math.max(0, contentLength - (isHorizontal() ? getWidth() : getHeight()));
    }

    @SuppressWarnings("unchecked")
    void dataSetChanged() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.itemViewType != type) {
                if (holder != null) {
                    removeViewAt(i);
                    holders.remove(i);
                }
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
                holders.add(i, holder);
                addView(holder.itemView, i);
            }
            // Binds at once inside notifyDataSetChanged, where the real view rebinds during its
            // next layout pass.
            adapter.onBindViewHolder(holder, i);
        }
        while (holders.size() > count) {
            removeViewAt(count);
            holders.remove(count);
        }
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    void itemChanged(int position) {
        if (position < 0 || position >= holders.size()
                || holders.get(position).itemViewType != adapter.getItemViewType(position)) {
            dataSetChanged();
            return;
        }
        adapter.onBindViewHolder(holders.get(position), position);
        requestLayout();
    }

    private void itemInsets(View child, Rect out) {
        out.setEmpty();
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, child, this, state);
            out.left += offsets.left;
            out.top += offsets.top;
            out.right += offsets.right;
            out.bottom += offsets.bottom;
        }
    }

    /** Along the scroll axis a match_parent row is as long as the view, a wrap_content row is unbounded. */
    private static int mainAxisSpec(int parentSpec, int used, int childSize) {
        if (childSize >= 0) {
            return MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
        }
        if (childSize == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(parentSpec) != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - used), MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean horizontal = isHorizontal();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int main = 0;
        int cross = 0;
        Rect insets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            itemInsets(child, insets);
            int usedH = padH + lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int usedV = padV + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            if (horizontal) {
                child.measure(mainAxisSpec(widthSpec, usedH, lp.width), getChildMeasureSpec(heightSpec, usedV, lp.height));
                main += child.getMeasuredWidth() + usedH - padH;
                cross = Math.max(cross, child.getMeasuredHeight() + usedV - padV);
            } else {
                child.measure(getChildMeasureSpec(widthSpec, usedH, lp.width), mainAxisSpec(heightSpec, usedV, lp.height));
                main += child.getMeasuredHeight() + usedV - padV;
                cross = Math.max(cross, child.getMeasuredWidth() + usedH - padH);
            }
        }
        setMeasuredDimension(resolveSize((horizontal ? main : cross) + padH, widthSpec),
                resolveSize((horizontal ? cross : main) + padV, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = isHorizontal();
        int start = horizontal ? getPaddingLeft() : getPaddingTop();
        int pos = start;
        int count = getChildCount();
        rowOffsets = new int[count];
        Rect insets = new Rect();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            rowOffsets[i] = pos - start;
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            itemInsets(child, insets);
            int left;
            int top;
            if (horizontal) {
                left = pos + lp.leftMargin + insets.left;
                top = getPaddingTop() + lp.topMargin + insets.top;
                pos = left + child.getMeasuredWidth() + lp.rightMargin + insets.right;
            } else {
                left = getPaddingLeft() + lp.leftMargin + insets.left;
                top = pos + lp.topMargin + insets.top;
                pos = top + child.getMeasuredHeight() + lp.bottomMargin + insets.bottom;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        contentLength = pos + (horizontal ? getPaddingRight() : getPaddingBottom());
        if (pendingPosition != NO_POSITION) {
            int position = pendingPosition;
            pendingPosition = NO_POSITION;
            scrollToRowNow(position);
        } else {
            setScrollOffset(horizontal ? getScrollX() : getScrollY());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = isHorizontal() ? event.getX() - lastX : event.getY() - lastY;
                if (Math.abs(delta) > touchSlop) {
                    dragging = true;
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        boolean horizontal = isHorizontal();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (horizontal ? lastX - event.getX() : lastY - event.getY());
                setScrollOffset((horizontal ? getScrollX() : getScrollY()) + delta);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityX = (int) -velocityTracker.getXVelocity();
                int velocityY = (int) -velocityTracker.getYVelocity();
                boolean flung = event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(horizontal ? velocityX : velocityY) >= minFlingVelocity
                        && fling(horizontal ? velocityX : 0, horizontal ? 0 : velocityY);
                if (!flung && snapHelper != null) {
                    scrollToRow(rowAt(0));
                }
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Plain margin params, where the real view uses its own RecyclerView.LayoutParams
        // subclass, so code that casts to that type would fail here.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.dataSetChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.itemChanged(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public void scrollToPosition(int position) {
        }

        boolean isHorizontal() {
            return false;
        }
    }

    /**
     * Only offsets are applied; the real class also has onDraw and onDrawOver, which this view
     * never calls.
     */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Carries no data, unlike the real State, which reports the item count and scroll state.
     */
    public static class State {
    }
}
