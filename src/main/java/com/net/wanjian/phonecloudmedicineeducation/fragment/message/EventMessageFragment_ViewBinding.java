/*
 * Connects an EventMessageFragment to five views found in its root view, and later disconnects
 * them. The constructor looks up each id with Utils.findRequiredViewAsType and stores the typed
 * view in the matching fragment field. unbind sets the same fields back to null. The two calls are
 * meant to run in order, once each: a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class EventMessageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null means the bindings have been cleared.
   */
  private EventMessageFragment target;

  public EventMessageFragment_ViewBinding(EventMessageFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error message if the id is missing from source or its
    // view is not of the requested class.
    target.notificationListRecycler = Utils.findRequiredViewAsType(source, R.id.notification_list_recycler, "field 'notificationListRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.fragmentEventMessageDeleteTv = Utils.findRequiredViewAsType(source, R.id.fragment_event_message_delete_tv, "field 'fragmentEventMessageDeleteTv'", TextView.class);
    target.fragmentEventMessageEditLayout = Utils.findRequiredViewAsType(source, R.id.fragment_event_message_edit_layout, "field 'fragmentEventMessageEditLayout'", LinearLayout.class);
    target.fragmentEventMessageSelectTv = Utils.findRequiredViewAsType(source, R.id.fragment_event_message_select_tv, "field 'fragmentEventMessageSelectTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EventMessageFragment target = this.target;
    // Reading and then clearing this.target before nulling the fields makes a repeated unbind fail
    // at once instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationListRecycler = null;
    target.noDataLayout = null;
    target.fragmentEventMessageDeleteTv = null;
    target.fragmentEventMessageEditLayout = null;
    target.fragmentEventMessageSelectTv = null;
  }
}
