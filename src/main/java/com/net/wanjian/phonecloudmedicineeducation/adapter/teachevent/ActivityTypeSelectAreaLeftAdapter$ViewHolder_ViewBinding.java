/*
 * Looks up the two text views of a left-column activity-type row, stores them in the holder and
 * clears them on unbind. Both views are required, so a missing id or a wrong view class makes the
 * constructor throw.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ActivityTypeSelectAreaLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityTypeSelectAreaLeftAdapter.ViewHolder target;

  public ActivityTypeSelectAreaLeftAdapter$ViewHolder_ViewBinding(
      ActivityTypeSelectAreaLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_eventtype_textview = Utils.findRequiredViewAsType(source, R.id.item_eventtype_textview, "field 'item_eventtype_textview'", TextView.class);
    target.itemActivityTypeAreaLeftTv = Utils.findRequiredViewAsType(source, R.id.item_activity_type_area_left_tv, "field 'itemActivityTypeAreaLeftTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityTypeSelectAreaLeftAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_eventtype_textview = null;
    target.itemActivityTypeAreaLeftTv = null;
  }
}
