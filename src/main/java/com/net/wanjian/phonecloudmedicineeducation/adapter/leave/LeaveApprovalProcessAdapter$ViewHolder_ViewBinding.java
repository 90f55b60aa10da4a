/*
 * Connects LeaveApprovalProcessAdapter.ViewHolder to its row layout. The constructor finds the
 * status image and the three text views by id in the given view and stores them in the holder,
 * failing at once if one is missing or has the wrong type. unbind releases the holder and nulls
 * those four fields. It throws if called a second time, because target is cleared on the first
 * call.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class LeaveApprovalProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveApprovalProcessAdapter.ViewHolder target;

  @UiThread
  public LeaveApprovalProcessAdapter$ViewHolder_ViewBinding(
      LeaveApprovalProcessAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveApprovalProcessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
  }
}
