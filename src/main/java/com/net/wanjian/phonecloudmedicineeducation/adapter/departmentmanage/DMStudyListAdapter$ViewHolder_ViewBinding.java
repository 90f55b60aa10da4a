/*
 * Attaches and detaches the five text views of a study-list row. Each is looked up by id under the
 * row root and cast to TextView, and a missing or mismatched view throws. unbind clears all five
 * fields and throws if the binding was already cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * Unbinder for DMStudyListAdapter.ViewHolder; the target field doubles as the already-unbound
 * flag.
 */
public class DMStudyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DMStudyListAdapter.ViewHolder target;

  /**
   * source is the inflated row; all ids must exist beneath it.
   */
  public DMStudyListAdapter$ViewHolder_ViewBinding(DMStudyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local keeps the holder reachable while the member is set to null.
    DMStudyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row views be collected independently of the holder.
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
  }
}
