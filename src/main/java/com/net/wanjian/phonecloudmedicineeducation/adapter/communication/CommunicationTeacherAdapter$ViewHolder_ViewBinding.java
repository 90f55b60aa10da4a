/*
 * Connects the seven view fields of CommunicationTeacherAdapter.ViewHolder to the views in one
 * student row, and later releases them. The constructor assigns every field from source, and
 * unbind nulls the same fields after dropping its own target reference.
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

public class CommunicationTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunicationTeacherAdapter.ViewHolder target;

  /**
   * Every lookup is required. An id missing from source, or a view of another class, ends binding
   * with an exception naming the field.
   */
  @UiThread
  public CommunicationTeacherAdapter$ViewHolder_ViewBinding(CommunicationTeacherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fourth_textview2 = Utils.findRequiredViewAsType(source, R.id.fourth_textview2, "field 'fourth_textview2'", TextView.class);
    target.fifth_textview2 = Utils.findRequiredViewAsType(source, R.id.fifth_textview2, "field 'fifth_textview2'", TextView.class);
  }

  /**
   * Nulling target first makes a second unbind throw "Bindings already cleared." rather than
   * repeat the clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunicationTeacherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fourth_textview2 = null;
    target.fifth_textview2 = null;
  }
}
