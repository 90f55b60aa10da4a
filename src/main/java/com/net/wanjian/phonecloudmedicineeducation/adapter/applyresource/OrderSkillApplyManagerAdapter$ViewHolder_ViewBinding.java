/*
 * Binds the twelve view fields of an OrderSkillApplyManagerAdapter.ViewHolder to the views in one
 * row, and clears them again when unbinding. The constructor looks up each view by resource id in
 * the source view and stores it in the matching holder field. unbind nulls those same fields, so
 * the holder no longer refers to the row's views. Each binding can be unbound only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.applyresource;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OrderSkillApplyManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private OrderSkillApplyManagerAdapter.ViewHolder target;

  public OrderSkillApplyManagerAdapter$ViewHolder_ViewBinding(
      OrderSkillApplyManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If an id is missing from the source view, or its view is not of the
    // given class, the call fails with the quoted field name in its message instead of leaving the
    // field null.
    target.text1Tv = Utils.findRequiredViewAsType(source, R.id.text1_tv, "field 'text1Tv'", TextView.class);
    target.text2Tv = Utils.findRequiredViewAsType(source, R.id.text2_tv, "field 'text2Tv'", TextView.class);
    target.text4Tv = Utils.findRequiredViewAsType(source, R.id.text4_tv, "field 'text4Tv'", TextView.class);
    target.text5Tv = Utils.findRequiredViewAsType(source, R.id.text5_tv, "field 'text5Tv'", TextView.class);
    target.text6Tv = Utils.findRequiredViewAsType(source, R.id.text6_tv, "field 'text6Tv'", TextView.class);
    target.text7Tv = Utils.findRequiredViewAsType(source, R.id.text7_tv, "field 'text7Tv'", TextView.class);
    target.text8Tv = Utils.findRequiredViewAsType(source, R.id.text8_tv, "field 'text8Tv'", TextView.class);
    target.text9Tv = Utils.findRequiredViewAsType(source, R.id.text9_tv, "field 'text9Tv'", TextView.class);
    target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", Button.class);
    target.itemOrderEventManagerCancelIv = Utils.findRequiredViewAsType(source, R.id.item_order_event_manager_cancel_iv, "field 'itemOrderEventManagerCancelIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderSkillApplyManagerAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so any later unbind sees the null and
    // throws.
    this.target = null;

    target.text1Tv = null;
    target.text2Tv = null;
    target.text4Tv = null;
    target.text5Tv = null;
    target.text6Tv = null;
    target.text7Tv = null;
    target.text8Tv = null;
    target.text9Tv = null;
    target.itemState = null;
    target.btn1 = null;
    target.btn2 = null;
    target.itemOrderEventManagerCancelIv = null;
  }
}
