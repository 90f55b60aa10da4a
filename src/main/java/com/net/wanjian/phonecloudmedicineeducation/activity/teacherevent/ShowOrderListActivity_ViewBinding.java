/*
 * Connects the views of the order-list activity's layout to that activity's fields, and later
 * disconnects them. The one-argument constructor takes the activity window's decor view as the
 * search root and hands off to the two-argument constructor. That constructor looks up seven view
 * ids and stores each typed view in the matching activity field. unbind clears the stored activity
 * first and then nulls the same seven fields, so each binding can be undone once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ShowOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the binding as already
   * cleared.
   */
  private ShowOrderListActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be set when this runs, or the
   * required lookups below fail.
   */
  public ShowOrderListActivity_ViewBinding(ShowOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowOrderListActivity_ViewBinding(ShowOrderListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class throws and names the
    // field from the quoted text. Fields assigned before the failing lookup stay set.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.fliter_sign_linear = Utils.findRequiredViewAsType(source, R.id.fliter_sign_linear, "field 'fliter_sign_linear'", LinearLayout.class);
    target.fliter_sign_textview = Utils.findRequiredViewAsType(source, R.id.fliter_sign_textview, "field 'fliter_sign_textview'", TextView.class);
    target.fliter_sign_imageview = Utils.findRequiredViewAsType(source, R.id.fliter_sign_imageview, "field 'fliter_sign_imageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowOrderListActivity target = this.target;
    // A second unbind call finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views, so the activity's view fields read null after unbind.
    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.teacheventList = null;
    target.noDataLayout = null;
    target.fliter_sign_linear = null;
    target.fliter_sign_textview = null;
    target.fliter_sign_imageview = null;
  }
}
