/*
 * Connects the holder's single text field to the row view with id item_activity_type_area_right_tv
 * when constructed, and clears it again on unbind. The target reference doubles as the flag that
 * the bindings are still live.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ActivityTypeSelectAreaRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityTypeSelectAreaRightAdapter.ViewHolder target;

  public ActivityTypeSelectAreaRightAdapter$ViewHolder_ViewBinding(
      ActivityTypeSelectAreaRightAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemActivityTypeAreaRightTv = Utils.findRequiredViewAsType(source, R.id.item_activity_type_area_right_tv, "field 'itemActivityTypeAreaRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityTypeSelectAreaRightAdapter.ViewHolder target = this.target;
    // After the first unbind nulls target, any later call lands here and throws, so a binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemActivityTypeAreaRightTv = null;
  }
}
