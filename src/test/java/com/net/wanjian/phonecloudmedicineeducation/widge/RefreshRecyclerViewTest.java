/*
 * Runs RefreshRecyclerView through one long scenario in which the counters refreshes and loads
 * record each listener call. Every assertion therefore depends on the state left by the steps
 * before it. Rows of a fixed 100 px height give the list something to scroll, and settle advances
 * simulated time after each action so posted work finishes before checking. A load must be closed
 * with loadMoreComplete or refreshComplete before another page is requested, and setNoMore stops
 * paging until a refresh.
 */
package com.net.wanjian.phonecloudmedicineeducation.widge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A paged list as the list screens drive it: empty view, load-more paging, pull-down and broadcast refresh. */
@RunWith(RobolectricTestRunner.class)
public class RefreshRecyclerViewTest {

    /** Rows of 100 px, as many as the last "reply" held. */
    static class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * setCount replaces the whole row count and notifies a full data change, as a new reply
         * would.
         */
        int count;

        void setCount(int count) {
            this.count = count;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    /**
     * Advances the paused main looper by 100 ms of simulated time, running everything that falls
     * due in that window.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Sends one touch event at x 50 and the given y, recycles it after dispatch, then settles.
     */
    private static void touch(View view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 50, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        settle();
    }

    private static void scrollToEnd(RecyclerView list) {
        // 100000 px is more than the most rows used here can fill (25 rows of 100 px is 2500 px),
        // and RecyclerView stops at the last row, so this lands on the end.
        list.scrollBy(0, 100000);
        settle();
    }

    @Test
    public void pagesRefreshesAndShowsEmptyView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        RefreshRecyclerView list = new RefreshRecyclerView(activity);
        NoDataEmptyView empty = new NoDataEmptyView(activity);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty);
        activity.setContentView(root);
        final int[] refreshes = {0};
        final int[] loads = {0};
        list.setEmptyView(empty);
        // The mode under which both pull-down refresh and load-more are exercised below; mode 0 is
        // set near the end.
        list.setRefreshMode(3);
        list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }

            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
        list.setLayoutManager(new LinearLayoutManager(activity));
        RowsAdapter adapter = new RowsAdapter();
        list.setAdapter(adapter);
        settle();
        // An empty reply shows the empty view instead of the list.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        adapter.setCount(10);
        settle();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(0, loads[0]);

        // Reaching the end asks for the next page once, until loadMoreComplete.
        scrollToEnd(list);
        assertEquals(1, loads[0]);
        // Scrolling back 300 px and to the end again must not ask a second time while the first
        // load is still open.
        list.scrollBy(0, -300);
        scrollToEnd(list);
        assertEquals(1, loads[0]);
        adapter.setCount(20);
        // The new page arrives first and loadMoreComplete then closes the load, so the next
        // end-scroll asks once more.
        list.loadMoreComplete();
        scrollToEnd(list);
        assertEquals(2, loads[0]);

        // After the last page no more pages are asked for.
        adapter.setCount(25);
        list.setNoMore(true);
        scrollToEnd(list);
        assertEquals(2, loads[0]);

        // Pulling down at the top refreshes; after the refresh paging starts again.
        list.scrollToPosition(0);
        settle();
        // The drag runs from 50 to 300, 250 px in all, in three moves before release.
        touch(list, MotionEvent.ACTION_DOWN, 50);
        touch(list, MotionEvent.ACTION_MOVE, 80);
        touch(list, MotionEvent.ACTION_MOVE, 200);
        touch(list, MotionEvent.ACTION_MOVE, 300);
        touch(list, MotionEvent.ACTION_UP, 300);
        assertEquals(1, refreshes[0]);
        adapter.setCount(10);
        // refreshComplete also clears the no-more state set earlier: with ten rows the end-scroll
        // asks for a page again, taking loads to 3.
        list.refreshComplete();
        scrollToEnd(list);
        assertEquals(3, loads[0]);

        // A short pull springs back without refreshing.
        list.loadMoreComplete();
        list.scrollToPosition(0);
        settle();
        touch(list, MotionEvent.ACTION_DOWN, 50);
        touch(list, MotionEvent.ACTION_MOVE, 80);
        // Only 50 px of drag, well short of the 250 px pull that refreshed, so refreshes stays at
        // 1.
        touch(list, MotionEvent.ACTION_UP, 100);
        assertEquals(1, refreshes[0]);

        // refresh() (as the screens' broadcast receivers call it) reloads even with pull-down off.
        list.setRefreshMode(0);
        list.refresh();
        assertEquals(2, refreshes[0]);
    }
}
