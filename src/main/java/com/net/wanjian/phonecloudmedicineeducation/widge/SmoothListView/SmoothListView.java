/*
 * Adds pull-to-refresh and automatic load more to a ListView, using a zero-height TextView header
 * that grows with the drag and a fixed TextView footer. onTouchEvent resizes the header while the
 * first position is showing; on release it either holds the header at mRefreshHeight and calls
 * onRefresh or closes it. The list registers itself as its own scroll listener, forwards events to
 * the caller's listener, and posts onLoadMore when the last position comes into view. mRefreshing
 * and mLoadingMore block repeat triggers until stopRefresh and stopLoadMore are called.
 */
package com.net.wanjian.phonecloudmedicineeducation.widge.SmoothListView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的 ListView。第一个头部是刷新提示（不刷新时高度为 0），
 * 调用方的头部从第二个开始。刷新和加载更多可分别关闭。
 */
public class SmoothListView extends ListView implements AbsListView.OnScrollListener {
    private final TextView mRefreshHeader;
    private final TextView mLoadMoreFooter;
    private final int mRefreshHeight;
    private ISmoothListViewListener mListener;
    private OnScrollListener mScrollListener;
    private boolean mRefreshEnable = true;
    private boolean mLoadMoreEnable = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    /**
     * An empty time leaves out the second line of the hint.
     */
    private String mRefreshTime = "";
    private float mLastY = -1;

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (50 * getResources().getDisplayMetrics().density);
        mRefreshHeader = hintView(context);
        mRefreshHeader.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Added in the constructor as not selectable, so it is always the first header; caller
        // headers come after it, and all of them count in getHeaderViewsCount.
        addHeaderView(mRefreshHeader, null, false);
        mLoadMoreFooter = hintView(context);
        mLoadMoreFooter.setText("正在加载...");
        // The footer always shows the loading text, and the minimum height keeps it at least 50 dp
        // tall.
        mLoadMoreFooter.setMinHeight(mRefreshHeight);
        addFooterView(mLoadMoreFooter, null, false);
        // super is called directly because this class's setOnScrollListener only stores the
        // caller's listener; the list stays the real listener, so load-more detection always runs.
        super.setOnScrollListener(this);
    }

    private static TextView hintView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return textView;
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        mListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
        // Re-adding checks only that no footer is attached, so the footer comes back only when the
        // list has none.
        if (!enable) {
            removeFooterView(mLoadMoreFooter);
        } else if (getFooterViewsCount() == 0) {
            addFooterView(mLoadMoreFooter, null, false);
        }
    }

    public void setRefreshTime(String time) {
        mRefreshTime = time;
    }

    public void stopRefresh() {
        mRefreshing = false;
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        // Only clears the flag; the next onScroll that reaches the end triggers another load.
        mLoadingMore = false;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mRefreshEnable || mRefreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int height = mRefreshHeader.getLayoutParams().height;
                // The header grows only at the first position, and only when it is already open or
                // the finger moves down. The delta is halved and the height clamped at 0, so
                // pushing up closes it.
                if (getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
                    setHeaderHeight((int) Math.max(0, height + dy / 2));
                    if (mScrollListener instanceof OnSmoothScrollListener) {
                        ((OnSmoothScrollListener) mScrollListener).onSmoothScrolling(this);
                    }
                    // A move is consumed only when the header was already open before it, so the
                    // first opening move still reaches the list's own handling.
                    if (height > 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release with the header at least 50 dp tall and a listener set starts a
                // refresh held at full height; any shorter pull collapses.
                if (mRefreshHeader.getLayoutParams().height >= mRefreshHeight && mListener != null) {
                    mRefreshing = true;
                    setHeaderHeight(mRefreshHeight);
                    mListener.onRefresh();
                } else {
                    setHeaderHeight(0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        mRefreshHeader.getLayoutParams().height = height;
        // While refreshing, the text is only the refreshing hint; the time line joins only the
        // pull hints because the concatenation sits inside the second branch.
        mRefreshHeader.setText(mRefreshing ? "正在刷新..." : (height >= mRefreshHeight ? "释放立即刷新" : "下拉刷新")
                + (mRefreshTime.isEmpty() ? "" : "\n上次更新：" + mRefreshTime));
        // The height was changed on the existing params object, so requestLayout is what applies
        // it.
        mRefreshHeader.requestLayout();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // Fires when real rows exist beyond the headers and footers and the last visible position
        // reaches the end. With 1 header, 1 footer and 20 rows the total is 22, so first 15 with 7
        // visible triggers. mLoadingMore holds off repeats until stopLoadMore.
        if (mLoadMoreEnable && !mLoadingMore && mListener != null && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            mLoadingMore = true;
            // Posted so onLoadMore runs outside the scroll callback, which lets the caller change
            // the adapter there.
            post(new Runnable() {
                @Override
                public void run() {
                    mListener.onLoadMore();
                }
            });
        }
    }

    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnSmoothScrollListener extends OnScrollListener {
        void onSmoothScrolling(View view);
    }
}
