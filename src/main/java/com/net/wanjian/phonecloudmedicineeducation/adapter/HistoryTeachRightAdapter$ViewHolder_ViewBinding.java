/*
 * Wires the eight views of a teaching history row into a HistoryTeachRightAdapter.ViewHolder and
 * clears them on unbind. It uses the same row ids as the skill history binding, because both
 * adapters inflate item_history_right. Each lookup throws when its id is missing from the row or
 * the found view has another type.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class HistoryTeachRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryTeachRightAdapter.ViewHolder target;

  public HistoryTeachRightAdapter$ViewHolder_ViewBinding(HistoryTeachRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error raised when this lookup fails.
    target.itemEvaluateEventTypeIv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_event_type_iv, "field 'itemEvaluateEventTypeIv'", ImageView.class);
    target.itemEvaluateEventNameTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_event_name_tv, "field 'itemEvaluateEventNameTv'", TextView.class);
    target.itemEvaluateEventDateTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_event_date_tv, "field 'itemEvaluateEventDateTv'", TextView.class);
    target.itemEvaluateEventDuration = Utils.findRequiredViewAsType(source, R.id.item_evaluate_event_duration, "field 'itemEvaluateEventDuration'", TextView.class);
    target.itemInvalid = Utils.findRequiredViewAsType(source, R.id.item_invalid, "field 'itemInvalid'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.itemEvaluateEventBtn = Utils.findRequiredViewAsType(source, R.id.item_evaluate_event_btn, "field 'itemEvaluateEventBtn'", Button.class);
    // The unread badge is found under the row view, so each row carries its own badge.
    target.tabUnreadNumTv = Utils.findRequiredViewAsType(source, R.id.tab_unread_num_tv, "field 'tabUnreadNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryTeachRightAdapter.ViewHolder target = this.target;
    // Dropping the target reference first makes a repeated unbind throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEvaluateEventTypeIv = null;
    target.itemEvaluateEventNameTv = null;
    target.itemEvaluateEventDateTv = null;
    target.itemEvaluateEventDuration = null;
    target.itemInvalid = null;
    target.relativeLayout = null;
    target.itemEvaluateEventBtn = null;
    target.tabUnreadNumTv = null;
  }
}
