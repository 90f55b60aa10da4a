/*
 * Binds the single skill-name TextView of a submitted-lab-skill row holder and clears it in
 * unbind. The lookup throws if the id is missing or the view is not a TextView. A second unbind
 * throws because target is already null.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SubmitLabSkillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmitLabSkillAdapter.ViewHolder target;

  @UiThread
  public SubmitLabSkillAdapter$ViewHolder_ViewBinding(SubmitLabSkillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is used only in the error message if this required lookup fails.
    target.itemSubmitLabSkillTv = Utils.findRequiredViewAsType(source, R.id.item_submit_lab_skill_tv, "field 'itemSubmitLabSkillTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitLabSkillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSubmitLabSkillTv = null;
  }
}
