/*
 * Binds the ten views of a cancelled-certificate row holder to views found by id, and clears them
 * on unbind. Nine are text views and one is a RecyclerViewX photo grid. The constructor needs the
 * row's root view as source, and unbind works once, with a second call throwing
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class DMCertificationCancelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null on unbind so that a second unbind can be detected.
   */
  private DMCertificationCancelAdapter.ViewHolder target;

  public DMCertificationCancelAdapter$ViewHolder_ViewBinding(
      DMCertificationCancelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so construction either
    // binds all ten fields or fails.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.first_textview2 = Utils.findRequiredViewAsType(source, R.id.first_textview2, "field 'first_textview2'", TextView.class);
    target.first_textview3 = Utils.findRequiredViewAsType(source, R.id.first_textview3, "field 'first_textview3'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    // The grid is looked up as RecyclerViewX, so dm_image_recycler in the layout must be that
    // class or a subclass.
    target.dm_image_recycler = Utils.findRequiredViewAsType(source, R.id.dm_image_recycler, "field 'dm_image_recycler'", RecyclerViewX.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    DMCertificationCancelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the check above rejects every later call.
    this.target = null;

    target.first_textview = null;
    target.first_textview2 = null;
    target.first_textview3 = null;
    target.third_textview = null;
    target.second_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.dm_image_recycler = null;
    target.sixth_textview = null;
    target.seven_textview = null;
  }
}
