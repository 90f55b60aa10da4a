/*
 * Attaches the seven views of a reservation-history row to a MyReceiptHisAdapter.ViewHolder. It
 * uses the same item_skill_receipt ids as the MyReceiptAdapter binding because both adapters
 * inflate that layout. The constructor stores each view in its holder field. unbind nulls all
 * seven and may run only once: a second call finds target null and throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MyReceiptHisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyReceiptHisAdapter.ViewHolder target;

  public MyReceiptHisAdapter$ViewHolder_ViewBinding(MyReceiptHisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The button and state views are still looked up even though the history adapter hides them,
    // so the layout must keep both ids.
    target.itemSkillTrainBtn = Utils.findRequiredViewAsType(source, R.id.item_skill_train_btn, "field 'itemSkillTrainBtn'", Button.class);
    target.skillName = Utils.findRequiredViewAsType(source, R.id.skill_name, "field 'skillName'", TextView.class);
    target.skillArrary = Utils.findRequiredViewAsType(source, R.id.skill_arrary, "field 'skillArrary'", TextView.class);
    target.skillNumber = Utils.findRequiredViewAsType(source, R.id.skill_number, "field 'skillNumber'", TextView.class);
    target.skillDeadline = Utils.findRequiredViewAsType(source, R.id.skill_deadline, "field 'skillDeadline'", TextView.class);
    target.skillState = Utils.findRequiredViewAsType(source, R.id.skill_state, "field 'skillState'", TextView.class);
    target.skillTime = Utils.findRequiredViewAsType(source, R.id.skill_time, "field 'skillTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyReceiptHisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSkillTrainBtn = null;
    target.skillName = null;
    target.skillArrary = null;
    target.skillNumber = null;
    target.skillDeadline = null;
    target.skillState = null;
    target.skillTime = null;
  }
}
