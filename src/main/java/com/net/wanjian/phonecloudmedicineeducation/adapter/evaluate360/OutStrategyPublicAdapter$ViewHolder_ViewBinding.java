/*
 * Connects the out-strategy row layout's views to the holder of the public strategy list. The
 * constructor finds eight text views, the button container and the button by id and assigns them
 * to the holder's fields. Every lookup is required, so the inflated row must contain all ten ids
 * or construction fails. unbind clears the stored holder and then each field, allowing exactly one
 * successful call.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OutStrategyPublicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutStrategyPublicAdapter.ViewHolder target;

  public OutStrategyPublicAdapter$ViewHolder_ViewBinding(OutStrategyPublicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
    target.eighth_textview = Utils.findRequiredViewAsType(source, R.id.eighth_textview, "field 'eighth_textview'", TextView.class);
    target.button_linearlayout = Utils.findRequiredViewAsType(source, R.id.button_linearlayout, "field 'button_linearlayout'", LinearLayout.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
  }

  @Override
  public void unbind() {
    OutStrategyPublicAdapter.ViewHolder target = this.target;
    // A second call sees target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, leaving the holder with no view
    // references.
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.seven_textview = null;
    target.eighth_textview = null;
    target.button_linearlayout = null;
    target.first_button = null;
  }
}
