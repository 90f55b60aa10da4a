/*
 * Binds HandWriteActivity's signature pad, sign row, three tool radio buttons and their group from
 * the window's views, and clears them again on unbind. The binding must be built after the layout
 * is set. Each lookup throws if its id is missing or holds the wrong view type. A second unbind
 * throws because the stored target is already null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.LinePathView;

public class HandWriteActivity_ViewBinding implements Unbinder {
  private HandWriteActivity target;

  public HandWriteActivity_ViewBinding(HandWriteActivity target) {
    // The decor view root searches the whole window, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public HandWriteActivity_ViewBinding(HandWriteActivity target, View source) {
    this.target = target;

    // The view at this id must be the app's LinePathView, or the type check throws.
    target.LinePathDops = Utils.findRequiredViewAsType(source, R.id.LinePath_dops, "field 'LinePathDops'", LinePathView.class);
    target.llDopsSign = Utils.findRequiredViewAsType(source, R.id.ll_dops_sign, "field 'llDopsSign'", LinearLayout.class);
    target.rbDopsErase = Utils.findRequiredViewAsType(source, R.id.rb_dops_erase, "field 'rbDopsErase'", RadioButton.class);
    target.rbDopsWrite = Utils.findRequiredViewAsType(source, R.id.rb_dops_write, "field 'rbDopsWrite'", RadioButton.class);
    target.rbDopsClean = Utils.findRequiredViewAsType(source, R.id.rb_dops_clean, "field 'rbDopsClean'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    HandWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a later unbind call hits the null check and throws.
    this.target = null;

    target.LinePathDops = null;
    target.llDopsSign = null;
    target.rbDopsErase = null;
    target.rbDopsWrite = null;
    target.rbDopsClean = null;
    target.rgGroup = null;
  }
}
