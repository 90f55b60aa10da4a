/*
 * Looks up the icon and text views of one child row of ChoiceSkillPushAdapter's expandable list
 * and assigns them to that holder's fields. The constructor fails if either id is missing from the
 * row or has the wrong widget class. unbind clears both fields, and may run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ChoiceSkillPushAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled here; unbind sets it to null so that a second unbind call is detected.
   */
  private ChoiceSkillPushAdapter.ChildViewHolder target;

  @UiThread
  public ChoiceSkillPushAdapter$ChildViewHolder_ViewBinding(ChoiceSkillPushAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.itemChoiceSkillChildIv = Utils.findRequiredViewAsType(source, R.id.item_choice_skill_child_iv, "field 'itemChoiceSkillChildIv'", ImageView.class);
    target.itemChoiceSkillChildTv = Utils.findRequiredViewAsType(source, R.id.item_choice_skill_child_tv, "field 'itemChoiceSkillChildTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceSkillPushAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemChoiceSkillChildIv = null;
    target.itemChoiceSkillChildTv = null;
  }
}
