/*
 * Finds the five views of the notice list screen by id and stores them in a NoticeListActivity.
 * unbind nulls those fields and marks the binding as used up. The single-argument constructor
 * searches the activity's decor view, so the content layout must already be set.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class NoticeListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind.
   */
  private NoticeListActivity target;

  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    // Uses the window decor view as the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // The list must be a RefreshRecyclerView and the empty view a NoDataEmptyView, or the typed
    // lookup fails.
    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.noticeListSearchIv = Utils.findRequiredViewAsType(source, R.id.notice_list_search_iv, "field 'noticeListSearchIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeListActivity target = this.target;
    // Calling unbind twice throws rather than nulling fields on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.teacheventList = null;
    target.noDataLayout = null;
    target.noticeListSearchIv = null;
  }
}
