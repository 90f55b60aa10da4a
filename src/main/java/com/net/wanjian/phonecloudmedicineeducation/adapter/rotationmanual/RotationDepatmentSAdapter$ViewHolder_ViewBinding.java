/*
 * Connects each field of RotationDepatmentSAdapter.ViewHolder to a child view of one inflated
 * item, and releases those references again on unbind. ButterKnife.bind in the ViewHolder
 * constructor finds this class by appending "_ViewBinding" to the holder's binary class name, then
 * calls the constructor below. The constructor looks up nine views by resource id and assigns each
 * one to the matching holder field. unbind nulls the same nine fields and may be called only once
 * per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationDepatmentSAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get assigned; it becomes null once unbind has run, and that null is
   * how a repeated unbind is detected.
   */
  private RotationDepatmentSAdapter.ViewHolder target;

  @UiThread
  public RotationDepatmentSAdapter$ViewHolder_ViewBinding(RotationDepatmentSAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description only appears in ButterKnife's error when the id is missing from
    // source or the view has the wrong type; the lookup order here does not matter.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.second_textview2 = Utils.findRequiredViewAsType(source, R.id.second_textview2, "field 'second_textview2'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.sixth_textview2 = Utils.findRequiredViewAsType(source, R.id.sixth_textview2, "field 'sixth_textview2'", TextView.class);
    target.lg_linearlayout = Utils.findRequiredViewAsType(source, R.id.lg_linearlayout, "field 'lg_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RotationDepatmentSAdapter.ViewHolder target = this.target;
    // The holder is read into a local, then the field is cleared before the holder's views are
    // nulled, so a second unbind call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.second_textview = null;
    target.second_textview2 = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.sixth_textview2 = null;
    target.lg_linearlayout = null;
  }
}
