/*
 * Binds seven child views of one list row to the fields of MyCreateHistoryAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view by resource ID under the source view and
 * casts it to Button or TextView. unbind drops the holder reference first and then nulls every
 * field, so calling unbind a second time throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MyCreateHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCreateHistoryAdapter.ViewHolder target;

  @UiThread
  public MyCreateHistoryAdapter$ViewHolder_ViewBinding(MyCreateHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the ID is absent from the inflated row or the
    // view is not of the given class; the quoted field name appears only in that error message.
    target.itemSkillTrainBtn = Utils.findRequiredViewAsType(source, R.id.item_skill_train_btn, "field 'itemSkillTrainBtn'", Button.class);
    target.skillName = Utils.findRequiredViewAsType(source, R.id.skill_name, "field 'skillName'", TextView.class);
    target.skillArrary = Utils.findRequiredViewAsType(source, R.id.skill_arrary, "field 'skillArrary'", TextView.class);
    target.skillNumber = Utils.findRequiredViewAsType(source, R.id.skill_number, "field 'skillNumber'", TextView.class);
    target.skillDeadline = Utils.findRequiredViewAsType(source, R.id.skill_deadline, "field 'skillDeadline'", TextView.class);
    target.skillState = Utils.findRequiredViewAsType(source, R.id.skill_state, "field 'skillState'", TextView.class);
    target.skillTime = Utils.findRequiredViewAsType(source, R.id.skill_time, "field 'skillTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreateHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind stop at the check above
    // rather than touch the holder again.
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
