/*
 * Wires the six row widgets of BunkManageCurrentAdapter.ViewHolder for ButterKnife.
 * ButterKnife.bind in the holder's constructor finds this class by name and runs its constructor,
 * which fills the holder's fields; unbind later releases them.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.bunkmanage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class BunkManageCurrentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BunkManageCurrentAdapter.ViewHolder target;

  public BunkManageCurrentAdapter$ViewHolder_ViewBinding(BunkManageCurrentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, and the
    // message names the field that failed.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.button_linearlayout = Utils.findRequiredViewAsType(source, R.id.button_linearlayout, "field 'button_linearlayout'", LinearLayout.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
  }

  @Override
  public void unbind() {
    BunkManageCurrentAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer reaches the holder once
    // unbinding starts.
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.button_linearlayout = null;
    target.first_button = null;
  }
}
