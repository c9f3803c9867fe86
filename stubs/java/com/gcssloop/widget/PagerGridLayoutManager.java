/*
 * Stand-in for gcssloop's PagerGridLayoutManager (not served): lays items out in pages of
 * rows x columns, row by row within a page, pages side by side (callers pass HORIZONTAL).
 */
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOnePage;
    private int mOffset;
    private RecyclerView mRecyclerView;

    /**
     * The orientation argument is ignored here and canScrollHorizontally always returns true. The
     * public gcssloop class keeps the orientation and scrolls vertically when it is given
     * VERTICAL.
     */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
        mOnePage = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getTotalPageCount() {
        return (getItemCount() + mOnePage - 1) / mOnePage;
    }

    /** The page most of which is on screen. */
    public int getCurrentPage() {
        int size = pageWidth();
        return size <= 0 ? 0 : (mOffset + size / 2) / size;
    }

    int getPageOfPosition(int position) {
        return position / mOnePage;
    }

    int getOnePageCount() {
        return mOnePage;
    }

    /** How far the list must scroll to show the given page from its start. */
    int[] getDistanceToPage(int page) {
        return new int[]{page * pageWidth() - mOffset, 0};
    }

    private int maxOffset() {
        return Math.max(0, (getTotalPageCount() - 1) * pageWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        mOffset = Math.min(mOffset, maxOffset());
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        removeAndRecycleAllViews(recycler);
        int size = pageWidth();
        if (size <= 0) {
            return;
        }
        int itemWidth = size / mColumns;
        int itemHeight = pageHeight() / mRows;
        int firstPage = mOffset / size;
        int lastPage = (mOffset + size - 1) / size;
        int end = Math.min(getItemCount(), (lastPage + 1) * mOnePage);
        for (int position = firstPage * mOnePage; position < end; position++) {
            int page = position / mOnePage;
            int index = position % mOnePage;
            int left = getPaddingLeft() + (index % mColumns) * itemWidth + page * size - mOffset;
            int top = getPaddingTop() + (index / mColumns) * itemHeight;
            View child = recycler.getViewForPosition(position);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(maxOffset(), mOffset + delta));
        int consumed = target - mOffset;
        mOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        mOffset = Math.max(0, Math.min(maxOffset(), getPageOfPosition(position) * pageWidth()));
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(Math.signum(getDistanceToPage(getPageOfPosition(targetPosition))[0]), 0);
    }

    public void smoothScrollToPage(int page) {
        if (mRecyclerView == null || getTotalPageCount() == 0) {
            return;
        }
        page = Math.max(0, Math.min(getTotalPageCount() - 1, page));
        int[] distance = getDistanceToPage(page);
        mRecyclerView.smoothScrollBy(distance[0], distance[1]);
    }

    public void prePage() {
        smoothScrollToPage(getCurrentPage() - 1);
    }

    public void nextPage() {
        smoothScrollToPage(getCurrentPage() + 1);
    }
}
