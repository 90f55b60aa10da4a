/*
 * Looks up the five views of an evaluation-event list row by resource id and stores each one in
 * the matching field of an EvaluateEventHomeAdapter.ViewHolder. The constructor must run with the
 * row's root view before the holder's setters touch any field. unbind clears every field and can
 * succeed only once per binding object.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class EvaluateEventHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EvaluateEventHomeAdapter.ViewHolder target;

  @UiThread
  public EvaluateEventHomeAdapter$ViewHolder_ViewBinding(EvaluateEventHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class. The quoted string names the field in that failure message.
    target.itemEvaluateEventNameTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_event_name_tv, "field 'itemEvaluateEventNameTv'", TextView.class);
    target.itemEvaluateEventDateTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_event_date_tv, "field 'itemEvaluateEventDateTv'", TextView.class);
    target.itemEvaluateEventBtn = Utils.findRequiredViewAsType(source, R.id.item_evaluate_event_btn, "field 'itemEvaluateEventBtn'", Button.class);
    target.tabUnreadNumTv = Utils.findRequiredViewAsType(source, R.id.tab_unread_num_tv, "field 'tabUnreadNumTv'", TextView.class);
    target.itemEvaluateEventTypeIv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_event_type_iv, "field 'itemEvaluateEventTypeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateEventHomeAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be freed even if the holder object itself
    // stays reachable.
    target.itemEvaluateEventNameTv = null;
    target.itemEvaluateEventDateTv = null;
    target.itemEvaluateEventBtn = null;
    target.tabUnreadNumTv = null;
    target.itemEvaluateEventTypeIv = null;
  }
}
