/*
 * Fills the image and text fields of a SendAreaRightAdapter row holder from its row view and
 * clears them on unbind. After the first unbind the target is null, so a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SendAreaRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendAreaRightAdapter.ViewHolder target;

  @UiThread
  public SendAreaRightAdapter$ViewHolder_ViewBinding(SendAreaRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is not in the row layout.
    target.itemChoiceSkillChildIv = Utils.findRequiredViewAsType(source, R.id.item_choice_skill_child_iv, "field 'itemChoiceSkillChildIv'", ImageView.class);
    target.itemChoiceSkillChildTv = Utils.findRequiredViewAsType(source, R.id.item_choice_skill_child_tv, "field 'itemChoiceSkillChildTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendAreaRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the row views be released even if the holder object is kept.
    target.itemChoiceSkillChildIv = null;
    target.itemChoiceSkillChildTv = null;
  }
}
