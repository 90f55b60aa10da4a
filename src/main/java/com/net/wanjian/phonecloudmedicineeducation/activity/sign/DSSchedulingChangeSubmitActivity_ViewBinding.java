/*
 * Connects the submit screen's twelve view fields to their layout views, and nulls them again on
 * unbind. The one-argument form searches the activity window's decor view. The two-argument form
 * accepts any root view and calls findRequiredViewAsType for each id, which throws if a view is
 * missing or has the wrong class. The binding registers no click listeners, so the activity
 * attaches its own handlers to these fields after binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DSSchedulingChangeSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it becomes null after unbind, and the null check there turns a repeated unbind
   * into an IllegalStateException.
   */
  private DSSchedulingChangeSubmitActivity target;

  public DSSchedulingChangeSubmitActivity_ViewBinding(DSSchedulingChangeSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DSSchedulingChangeSubmitActivity_ViewBinding(DSSchedulingChangeSubmitActivity target,
      View source) {
    // Stored first so unbind can later reach the same activity whose fields are assigned below.
    this.target = target;

    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
    target.eighth_textview = Utils.findRequiredViewAsType(source, R.id.eighth_textview, "field 'eighth_textview'", TextView.class);
    target.first_edittext = Utils.findRequiredViewAsType(source, R.id.first_edittext, "field 'first_edittext'", EditText.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
  }

  @Override
  public void unbind() {
    DSSchedulingChangeSubmitActivity target = this.target;
    // Guards against a repeated call, since the fields have already been cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding, and any later use
    // of them fails with a null reference.
    target.top_back_layout = null;
    target.top_create_tv = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.seven_textview = null;
    target.eighth_textview = null;
    target.first_edittext = null;
    target.first_button = null;
  }
}
