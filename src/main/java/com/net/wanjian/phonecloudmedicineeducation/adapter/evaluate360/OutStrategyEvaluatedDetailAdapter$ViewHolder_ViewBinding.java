/*
 * Binds the ten views of the out-strategy row layout to the holder's fields: eight text views, the
 * button container and one button. unbind releases them again. The source view must contain every
 * id, since each lookup is required. The binding holds only the holder reference; unbind clears it
 * before nulling the fields, so a second unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OutStrategyEvaluatedDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutStrategyEvaluatedDetailAdapter.ViewHolder target;

  public OutStrategyEvaluatedDetailAdapter$ViewHolder_ViewBinding(
      OutStrategyEvaluatedDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also casts to the given class. The field-name text only appears in the error
    // raised when an id is missing or has the wrong type.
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
    OutStrategyEvaluatedDetailAdapter.ViewHolder target = this.target;
    // Reading and clearing target first makes unbind one-shot. The local copy keeps the holder
    // available so its fields can still be nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
