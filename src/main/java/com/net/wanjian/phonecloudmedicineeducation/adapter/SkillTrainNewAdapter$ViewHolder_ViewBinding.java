/*
 * Binds the seven view fields of a SkillTrainNewAdapter.ViewHolder to views found by id in a row
 * layout, and clears them again. The constructor fills every field with a required, type-checked
 * lookup, so a layout that lacks one of these ids, or has a view of another class there, fails
 * when the holder is built rather than later when the row is filled. unbind can succeed only once,
 * because a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SkillTrainNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the bindings as already
   * released.
   */
  private SkillTrainNewAdapter.ViewHolder target;

  @UiThread
  public SkillTrainNewAdapter$ViewHolder_ViewBinding(SkillTrainNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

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
    SkillTrainNewAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding stops referring to the holder.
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
