/*
 * Connects the activity's view fields to their views by resource id and clears them again on
 * unbind. Each lookup checks the view's type, and the field name in the message identifies a
 * missing or mismatched view. After unbind, the activity's view fields are null and a second
 * unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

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

public class RelationEventDetailActivity_ViewBinding implements Unbinder {
  private RelationEventDetailActivity target;

  public RelationEventDetailActivity_ViewBinding(RelationEventDetailActivity target) {
    // With only the activity, lookups search its window's decor view, which covers the whole set
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public RelationEventDetailActivity_ViewBinding(RelationEventDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.eventinfovalue = Utils.findRequiredViewAsType(source, R.id.eventinfovalue, "field 'eventinfovalue'", TextView.class);
    target.eventinfotext = Utils.findRequiredViewAsType(source, R.id.eventinfotext, "field 'eventinfotext'", TextView.class);
    target.devicecount = Utils.findRequiredViewAsType(source, R.id.devicecount, "field 'devicecount'", TextView.class);
    target.fragmentHomeTopbarQrcodeIv = Utils.findRequiredViewAsType(source, R.id.fragment_home_topbar_qrcode_iv, "field 'fragmentHomeTopbarQrcodeIv'", ImageView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.eventrelationdeviceList = Utils.findRequiredViewAsType(source, R.id.event_relation_device_view, "field 'eventrelationdeviceList'", RefreshRecyclerView.class);
    target.search_home_topbar_search_layout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'search_home_topbar_search_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelationEventDetailActivity target = this.target;
    // The target reference is cleared on the first unbind, so any later call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field releases the views held by the activity once binding ends.
    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.eventinfovalue = null;
    target.eventinfotext = null;
    target.devicecount = null;
    target.fragmentHomeTopbarQrcodeIv = null;
    target.noDataLayout = null;
    target.eventrelationdeviceList = null;
    target.search_home_topbar_search_layout = null;
  }
}
