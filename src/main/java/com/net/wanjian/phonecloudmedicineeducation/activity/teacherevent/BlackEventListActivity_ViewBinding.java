/*
 * Binds BlackEventListActivity's four view fields, including its refreshable list and empty view,
 * to views found by id under the given root, throwing if any is missing or of the wrong type.
 * unbind nulls those fields and the stored target, and calling it a second time throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class BlackEventListActivity_ViewBinding implements Unbinder {
  private BlackEventListActivity target;


  public BlackEventListActivity_ViewBinding(BlackEventListActivity target) {
    // Searches from the window's decor view, which covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public BlackEventListActivity_ViewBinding(BlackEventListActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.top_show_tv = Utils.findRequiredViewAsType(source, R.id.top_show_tv, "field 'top_show_tv'", TextView.class);
    target.black_event_list = Utils.findRequiredViewAsType(source, R.id.black_event_list, "field 'black_event_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    BlackEventListActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.top_show_tv = null;
    target.black_event_list = null;
    target.noDataLayout = null;
  }
}
