/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): wraps one scrolling
 * content view. Pulling down at the top refreshes, pulling up at the end or scrolling to the end
 * of the list loads more (a pull it takes is cancelled for the content, which so does not fling);
 * autoRefresh() refreshes from the main loop, once the calls queued before it have run (so a
 * listener set just after it is called); finishRefresh/finishLoadMore end them.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private View mContent;
    private View mHeader;
    private View mFooter;
    private OnRefreshLoadMoreListener mListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    private final int mDragDistance;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragDistance = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mContent != null) {
            float distance = ev.getY() - mDownY;
            if (distance > mDragDistance && !mContent.canScrollVertically(-1)) {
                refresh();
                ev.setAction(MotionEvent.ACTION_CANCEL);
            } else if (distance < -mDragDistance && !mContent.canScrollVertically(1)) {
                loadMore();
                ev.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void refresh() {
        if (mRefreshing || mLoading || mListener == null) {
            return;
        }
        mRefreshing = true;
        show(mHeader, true);
        mListener.onRefresh(this);
    }

    private void loadMore() {
        if (mRefreshing || mLoading || mListener == null) {
            return;
        }
        mLoading = true;
        show(mFooter, true);
        mListener.onLoadMore(this);
    }

    /**
     * With no header or footer set, nothing is shown during a refresh here; SmartRefreshLayout 1.x
     * instead falls back to a default header and footer.
     */
    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private View addEdge(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        mHeader = addEdge(mHeader, header.getView(), Gravity.TOP);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        mFooter = addEdge(mFooter, footer.getView(), Gravity.BOTTOM);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        boolean idle = !mRefreshing && !mLoading;
        if (idle) {
            post(this::refresh);
        }
        return idle;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            mRefreshing = false;
            show(mHeader, false);
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            mLoading = false;
            show(mFooter, false);
        }, delayed);
        return this;
    }
}
