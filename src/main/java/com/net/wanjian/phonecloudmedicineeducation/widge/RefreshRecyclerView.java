/*
 * Wraps a caller's adapter in WrapAdapter so header views come first and a load-more footer comes
 * last, and turns a downward drag at the top into top padding that reveals a drawn hint.
 * dispatchTouchEvent grows mPull during the drag; on release it either parks the pull at
 * mRefreshHeight and calls onRefresh or snaps it back. onScrolled checks whether the final row is
 * visible and posts onLoadMore. The observer keeps wrapped positions in step with the inner
 * adapter and refreshes the footer and the empty view on every change. The flags mRefreshing,
 * mLoadingMore and mNoMore gate both paths until the caller reports completion.
 */
package com.net.wanjian.phonecloudmedicineeducation.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新、上拉加载更多的 RecyclerView。
 * setRefreshMode：0 都关闭，1 只有下拉刷新，2 只有加载更多，3 两者都有。
 * 下拉到顶部松手后回调 OnRefreshListener.onRefresh，直到 refreshComplete；
 * 滑到最后一行时回调 onLoadMore，直到 loadMoreComplete 或 setNoMore。
 * setEmptyView 的视图在适配器没有数据时显示（此时列表隐藏）；addHeaderView 的视图显示在数据之上。
 */
public class RefreshRecyclerView extends RecyclerView {
    /**
     * Headers take TYPE_HEADER + index and the footer sits one below, so these types occupy the
     * very bottom of the int range; an inner adapter type in that range would be handled as a
     * header or the footer.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final TextView mFooterView;
    private final Paint mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pull distance of 50 dp that arms a refresh on release and at which the list is held while
     * refreshing.
     */
    private final int mRefreshHeight;
    private final int mTouchSlop;
    /**
     * Top padding from the layout, captured once. Every setPull adds the pull on top of this
     * value, so a top padding set by the caller after construction is replaced at the next
     * setPull.
     */
    private final int mBasePaddingTop;
    private Adapter mInnerAdapter;
    private WrapAdapter mWrapAdapter;
    private View mEmptyView;
    private OnRefreshListener mOnRefreshListener;
    /**
     * Bit flags: 1 enables pull-to-refresh and 2 enables load more.
     */
    private int mRefreshMode;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    /**
     * Drag state that holds only between ACTION_DOWN and release: mPulling marks an active pull,
     * mPull is the current extra padding in px, and mDownY and mLastY are raw screen Y values.
     */
    private boolean mPulling;
    private float mPull;
    private float mDownY;
    private float mLastY;

    /**
     * Inner positions are shifted by the header count before forwarding; with 2 headers, an insert
     * at inner position 0 is notified at wrapped position 2. Every change also re-runs
     * onDataChanged so the footer and the empty view follow the item count.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
            onDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
            onDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
            onDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves are not mapped to wrapped positions; a full refresh is sent instead.
            mWrapAdapter.notifyDataSetChanged();
            onDataChanged();
        }
    };

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRefreshHeight = (int) (50 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mBasePaddingTop = getPaddingTop();
        mHintPaint.setColor(Color.GRAY);
        mHintPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the size 14 follow the user's font scale, as an sp size would.
        mHintPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mFooterView = new TextView(context);
        mFooterView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        mFooterView.setTextColor(Color.GRAY);
        mFooterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }

    /**
     * @param refreshMode 0 关闭下拉刷新和加载更多，1 下拉刷新，2 加载更多，3 两者都有
     */
    public void setRefreshMode(int refreshMode) {
        // The footer row exists only while bit 2 is set, so a mode change alters getItemCount and
        // needs a full refresh.
        mRefreshMode = refreshMode;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    private boolean isRefreshEnabled() {
        return (mRefreshMode & 1) != 0;
    }

    private boolean isLoadMoreEnabled() {
        return (mRefreshMode & 2) != 0;
    }

    public void addOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mInnerAdapter != null) {
            mInnerAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mInnerAdapter = adapter;
        mLoadingMore = false;
        mNoMore = false;
        adapter.registerAdapterDataObserver(mObserver);
        mWrapAdapter = new WrapAdapter();
        super.setAdapter(mWrapAdapter);
        onDataChanged();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // The span lookup reads mWrapAdapter each time it is called, so it works whether the
        // adapter or the layout manager is set first.
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            // 头部和底部占满一行
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Inner items take one span; header and footer positions take the full span
                    // count.
                    return mWrapAdapter != null && mWrapAdapter.isItem(position) ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    public void addHeaderView(View view) {
        // A new header shifts every inner position, so the whole wrapped list is refreshed.
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        onDataChanged();
    }

    /**
     * 显示刷新状态并回调 onRefresh（不论刷新模式，供广播等处主动刷新）
     */
    public void refresh() {
        // Without a listener nothing happens. The refreshing state is set even when bit 1 is off,
        // which blocks pull handling and load more until refreshComplete. The list is scrolled to
        // the top and the hint opened only when bit 1 is on.
        if (mOnRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        mNoMore = false;
        if (isRefreshEnabled()) {
            scrollToPosition(0);
            setPull(mRefreshHeight);
        }
        updateFooter();
        mOnRefreshListener.onRefresh();
    }

    /**
     * Clears refreshing and closes the hint; an mNoMore cleared when the refresh began stays
     * cleared.
     */
    public void refreshComplete() {
        mRefreshing = false;
        setPull(0);
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        // Either way an in-flight load ends; with noMore true, checkLoadMore stops firing until a
        // refresh or a new adapter clears it.
        mLoadingMore = false;
        mNoMore = noMore;
        updateFooter();
    }

    /**
     * When an empty view is set, this RecyclerView itself is hidden while the inner adapter has no
     * items, so it cannot be pulled until data arrives or refresh() is called.
     */
    private void onDataChanged() {
        updateFooter();
        if (mEmptyView != null && mInnerAdapter != null) {
            boolean empty = mInnerAdapter.getItemCount() == 0;
            mEmptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }

    private void updateFooter() {
        // Text priority is loading first, then no more, then the idle hint.
        mFooterView.setText(mLoadingMore ? "正在加载..." : mNoMore ? "没有更多了" : "上拉加载更多");
        // An empty inner list gives the footer zero height, so no footer text shows alongside the
        // empty state. The params are reassigned only when the height actually changes, which
        // avoids a layout request on every data change.
        int height = mInnerAdapter != null && mInnerAdapter.getItemCount() > 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        ViewGroup.LayoutParams params = mFooterView.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            mFooterView.setLayoutParams(params);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // 也在布局后以 (0, 0) 调用，所以一页数据不满一屏时同样会加载下一页
        checkLoadMore();
    }

    /**
     * Load more needs bit 2, a listener, no load, refresh or no-more state in progress, at least
     * one inner item, and a LinearLayoutManager; GridLayoutManager qualifies as its subclass.
     */
    private void checkLoadMore() {
        if (!isLoadMoreEnabled() || mOnRefreshListener == null || mLoadingMore || mNoMore || mRefreshing
                || mInnerAdapter == null || mInnerAdapter.getItemCount() == 0
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // Fires only when the last wrapped position is visible, which is the footer while load
        // more is on. With 1 header, 10 items and the footer there are 12 positions, so position
        // 11 must be showing.
        if (((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() < mWrapAdapter.getItemCount() - 1) {
            return;
        }
        // The flag is set before posting, so scroll callbacks later in the same gesture return
        // early instead of queuing more onLoadMore calls.
        mLoadingMore = true;
        updateFooter();
        // 在滚动/布局之外回调，调用方可以直接更新适配器
        post(new Runnable() {
            @Override
            public void run() {
                // The listener may have been replaced or cleared by the time the posted task runs,
                // so it is read again here.
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onLoadMore();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Pull handling is bypassed when refresh is off or a refresh is running, so a parked hint
        // cannot be dragged further.
        if (!isRefreshEnabled() || mRefreshing) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Positions are taken as raw screen Y; mDownY anchors the slop test and mLastY the
                // delta for each move.
                mDownY = mLastY = e.getRawY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = e.getRawY();
                // A pull starts only once the finger has moved more than the touch slop downward
                // from the press while the list cannot scroll further up, that is, while its first
                // row is at the top.
                if (!mPulling && y - mDownY > mTouchSlop && !canScrollVertically(-1)) {
                    // 开始下拉：取消子视图的按下状态和列表自身的拖动
                    mPulling = true;
                    mLastY = y;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // The cancel goes through the normal dispatch so children drop their pressed
                    // state and the list stops its own drag before the pull takes over.
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mPulling) {
                    // The finger delta is halved and the pull never drops below 0; at density 1, a
                    // 100 px drag reaches the 50 px threshold. Returning true keeps these moves
                    // away from the children and from the list's own scrolling.
                    setPull(Math.max(0, mPull + (y - mLastY) / 2));
                    mLastY = y;
                    return true;
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    // A release past the threshold with a listener set parks the hint at exactly
                    // mRefreshHeight and starts the refresh; any other release closes the hint.
                    // The up event is consumed because the list has already received a cancel.
                    if (mPull >= mRefreshHeight && mOnRefreshListener != null) {
                        mRefreshing = true;
                        mNoMore = false;
                        setPull(mRefreshHeight);
                        updateFooter();
                        mOnRefreshListener.onRefresh();
                    } else {
                        setPull(0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * 下拉的距离以顶部内边距让出，提示文字画在这块空白里
     */
    private void setPull(float pull) {
        mPull = pull;
        // Only the top padding changes, and the pull is truncated to whole pixels; the other three
        // sides are kept.
        setPadding(getPaddingLeft(), mBasePaddingTop + (int) pull, getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mPull > 0) {
            String hint = mRefreshing ? "正在刷新..." : mPull >= mRefreshHeight ? "释放立即刷新" : "下拉刷新";
            // The hint is centred horizontally and vertically in the revealed gap; adding a third
            // of the text size moves the baseline down so the glyphs sit near the middle. The text
            // is chosen in order: refreshing, armed, then the plain pull hint.
            canvas.drawText(hint, getWidth() / 2f, mBasePaddingTop + mPull / 2 + mHintPaint.getTextSize() / 3, mHintPaint);
        }
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private static class SimpleHolder extends ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 在调用方的适配器前后加上头部视图和加载更多的底部
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * True only for positions that map into the inner adapter, after the headers and before
         * the footer.
         */
        boolean isItem(int position) {
            int index = position - mHeaderViews.size();
            return index >= 0 && index < mInnerAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            // The footer slot exists whenever bit 2 is set, even with no inner items, in which
            // case updateFooter has given it zero height.
            return mHeaderViews.size() + mInnerAdapter.getItemCount() + (isLoadMoreEnabled() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaderViews.size()) {
                // Each header gets its own type, so RecyclerView never reuses one header's holder
                // for another.
                return TYPE_HEADER + position;
            }
            return isItem(position) ? mInnerAdapter.getItemViewType(position - mHeaderViews.size()) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // Headers and the footer are the same View instances every time and the holder
                // only wraps them, so each of them can be attached in only one place.
                return new SimpleHolder(mFooterView);
            }
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
                return new SimpleHolder(mHeaderViews.get(viewType - TYPE_HEADER));
            }
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Headers and the footer have nothing to bind because their content is set on the
            // views directly; inner items are bound at the position with the header count removed.
            if (isItem(position)) {
                mInnerAdapter.onBindViewHolder(holder, position - mHeaderViews.size());
            }
        }
    }
}
