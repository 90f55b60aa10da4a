/*
 * Binds the five text views of a related-item row to FARecordRelatedItemAdapter.ViewHolder by id
 * when ButterKnife.bind runs in that holder's constructor, and clears them again on unbind().
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FARecordRelatedItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FARecordRelatedItemAdapter.ViewHolder target;

  public FARecordRelatedItemAdapter$ViewHolder_ViewBinding(FARecordRelatedItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or is not a TextView,
    // so the layout must keep all five ids even though the adapter fills only the first.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    FARecordRelatedItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a repeated unbind() fails at the check above.
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
  }
}
