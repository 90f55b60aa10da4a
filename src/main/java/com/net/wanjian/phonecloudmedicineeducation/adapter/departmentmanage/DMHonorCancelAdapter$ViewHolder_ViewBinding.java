/*
 * Attaches the nine text views and the photo grid of DMHonorCancelAdapter.ViewHolder to an
 * inflated cancelled-honour row, and detaches them on unbind. ButterKnife.bind in the holder
 * constructor creates this binding. The constructor casts dm_image_recycler to the project's
 * RecyclerViewX and every other field to TextView. The stored target is nulled on the first
 * unbind, and a later unbind then fails.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class DMHonorCancelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DMHonorCancelAdapter.ViewHolder target;

  @UiThread
  public DMHonorCancelAdapter$ViewHolder_ViewBinding(DMHonorCancelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.first_textview2 = Utils.findRequiredViewAsType(source, R.id.first_textview2, "field 'first_textview2'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview2 = Utils.findRequiredViewAsType(source, R.id.third_textview2, "field 'third_textview2'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    // The grid must be a RecyclerViewX in the layout. Any other widget type under this id makes
    // binding throw IllegalStateException.
    target.dm_image_recycler = Utils.findRequiredViewAsType(source, R.id.dm_image_recycler, "field 'dm_image_recycler'", RecyclerViewX.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMHonorCancelAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.first_textview2 = null;
    target.third_textview = null;
    target.second_textview = null;
    target.third_textview2 = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    // Only the holder's field is released. The adapter and layout manager set in onBindViewHolder
    // stay on the view itself.
    target.dm_image_recycler = null;
    target.sixth_textview = null;
    target.seven_textview = null;
  }
}
