/*
 * Connects the seven view fields of CommunicationStudentDetailAdapter.ViewHolder to the views in
 * one row, and later releases them. The constructor looks up each id in source, and unbind clears
 * the same fields so the holder no longer references the row's views.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CommunicationStudentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunicationStudentDetailAdapter.ViewHolder target;

  /**
   * Each required lookup fails with an exception naming the field when the id is absent from
   * source or its view is not of the requested class.
   */
  @UiThread
  public CommunicationStudentDetailAdapter$ViewHolder_ViewBinding(CommunicationStudentDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_state_iv = Utils.findRequiredViewAsType(source, R.id.item_state_iv, "field 'item_state_iv'", ImageView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview2 = Utils.findRequiredViewAsType(source, R.id.fourth_textview2, "field 'fourth_textview2'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sexth_textview = Utils.findRequiredViewAsType(source, R.id.sexth_textview, "field 'sexth_textview'", TextView.class);
  }

  /**
   * target is set to null before the fields are cleared, so a repeated unbind reaches the null
   * check and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunicationStudentDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_state_iv = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview2 = null;
    target.fifth_textview = null;
    target.sexth_textview = null;
  }
}
