/*
 * Looks up the arrow icon and title text of one group row of ChoiceSkillPushAdapter and assigns
 * them to that holder's fields. Each lookup fails if its id is missing or is not the expected
 * class. unbind nulls both fields and the holder reference, and a repeated call throws
 * IllegalStateException.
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

public class ChoiceSkillPushAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which is what the null check in
   * unbind tests.
   */
  private ChoiceSkillPushAdapter.GroupViewHolder target;

  @UiThread
  public ChoiceSkillPushAdapter$GroupViewHolder_ViewBinding(ChoiceSkillPushAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.itemChoiceSkillGroupIv = Utils.findRequiredViewAsType(source, R.id.item_choice_skill_group_iv, "field 'itemChoiceSkillGroupIv'", ImageView.class);
    target.itemChoiceSkillGroupTv = Utils.findRequiredViewAsType(source, R.id.item_choice_skill_group_tv, "field 'itemChoiceSkillGroupTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceSkillPushAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemChoiceSkillGroupIv = null;
    target.itemChoiceSkillGroupTv = null;
  }
}
