/*
 * Binds the five views that HistoryReserveListActivity declares with @BindView to views in its
 * layout, and clears them on unbind. The one-argument constructor searches the activity window's
 * decor view; the two-argument one searches any root it is given.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class HistoryReserveListActivity_ViewBinding implements Unbinder {
  private HistoryReserveListActivity target;

  @UiThread
  public HistoryReserveListActivity_ViewBinding(HistoryReserveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryReserveListActivity_ViewBinding(HistoryReserveListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the stated class,
    // and the quoted field name appears in that error.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.myReserveRecyclerView = Utils.findRequiredViewAsType(source, R.id.laboratory_list_recycler_view, "field 'myReserveRecyclerView'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.laboratory_list_nodata_view, "field 'noDataLayout'", NoDataEmptyView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.laboratory_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryReserveListActivity target = this.target;
    // Only one unbind is allowed; a second call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields no longer reference the views, so any later use of them in the
    // activity throws NullPointerException.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.myReserveRecyclerView = null;
    target.noDataLayout = null;
    target.mProgressBar = null;
  }
}
