/*
 * Connects FAChooseMarkSheetAdatper.ViewHolder to its row. The constructor finds five TextViews in
 * the source view by id and assigns them to the holder, and unbind sets the same five fields back
 * to null.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FAChooseMarkSheetAdatper$ViewHolder_ViewBinding implements Unbinder {
  private FAChooseMarkSheetAdatper.ViewHolder target;

  public FAChooseMarkSheetAdatper$ViewHolder_ViewBinding(FAChooseMarkSheetAdatper.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view is not
    // a TextView, and it puts the quoted field name in the message. A layout that does not match
    // therefore fails when the holder is built rather than at first use.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    FAChooseMarkSheetAdatper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
  }
}
