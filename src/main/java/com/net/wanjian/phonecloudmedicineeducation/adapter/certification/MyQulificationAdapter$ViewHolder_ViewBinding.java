/*
 * Wires the views of one qualification list row into MyQulificationAdapter.ViewHolder and later
 * releases them. The constructor runs when the holder binds itself through ButterKnife. It looks
 * up eleven views by id inside the row and stores each in the matching holder field, and unbind
 * clears the same eleven fields. The two steps share only the stored target, whose null value
 * marks that the bindings were already released.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

@UiThread
public class MyQulificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind nulls it, so null here means unbind
   * has already run once.
   */
  private MyQulificationAdapter.ViewHolder target;

  @UiThread
  public MyQulificationAdapter$ViewHolder_ViewBinding(MyQulificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, if the
    // row lacks the id or the view is not of the expected class. A layout change therefore fails
    // at bind time instead of leaving a null field to crash later.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.myqulification_image_recycler = Utils.findRequiredViewAsType(source, R.id.myqulification_image_recycler, "field 'myqulification_image_recycler'", RecyclerViewX.class);
    target.opration_button = Utils.findRequiredViewAsType(source, R.id.opration_button, "field 'opration_button'", TextView.class);
    target.first_textview2 = Utils.findRequiredViewAsType(source, R.id.first_textview2, "field 'first_textview2'", TextView.class);
    target.first_textview3 = Utils.findRequiredViewAsType(source, R.id.first_textview3, "field 'first_textview3'", TextView.class);
    target.fourth_textview2 = Utils.findRequiredViewAsType(source, R.id.fourth_textview2, "field 'fourth_textview2'", TextView.class);
    target.fourth_textview3 = Utils.findRequiredViewAsType(source, R.id.fourth_textview3, "field 'fourth_textview3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQulificationAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.myqulification_image_recycler = null;
    target.opration_button = null;
    target.first_textview2 = null;
    target.first_textview3 = null;
    target.fourth_textview2 = null;
    target.fourth_textview3 = null;
  }
}
