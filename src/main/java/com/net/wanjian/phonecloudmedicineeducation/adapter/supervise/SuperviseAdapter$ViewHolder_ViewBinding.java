/*
 * Connects a SuperviseAdapter.ViewHolder to its row. The constructor finds seven text views and
 * one image view by id in the source view, casts each to its field type and stores it in the
 * holder. unbind sets all eight fields back to null and drops the target.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.supervise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SuperviseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuperviseAdapter.ViewHolder target;

  public SuperviseAdapter$ViewHolder_ViewBinding(SuperviseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name goes into that error message.
    target.item_eventtype_textview = Utils.findRequiredViewAsType(source, R.id.item_eventtype_textview, "field 'item_eventtype_textview'", TextView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.item_state_iv = Utils.findRequiredViewAsType(source, R.id.item_state_iv, "field 'item_state_iv'", ImageView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    SuperviseAdapter.ViewHolder target = this.target;
    // Clearing twice is treated as an error rather than ignored, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_eventtype_textview = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.item_state_iv = null;
    target.sixth_textview = null;

    this.target = null;
  }
}
