/*
 * Binds the six view fields of the past-reservation row holder to the views of one inflated row,
 * and releases them again in unbind. Every lookup is required, so a missing id or a view of the
 * wrong type makes construction throw. unbind may be called only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class StudentHistoryReserveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentHistoryReserveAdapter.ViewHolder target;

  @UiThread
  public StudentHistoryReserveAdapter$ViewHolder_ViewBinding(
      StudentHistoryReserveAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text only labels the IllegalStateException thrown when the view with this id is
    // missing from source.
    target.labNameTv = Utils.findRequiredViewAsType(source, R.id.lab_name_tv, "field 'labNameTv'", TextView.class);
    target.labSkillTv = Utils.findRequiredViewAsType(source, R.id.lab_skill_tv, "field 'labSkillTv'", TextView.class);
    target.labStartTimeTv = Utils.findRequiredViewAsType(source, R.id.lab_start_time_tv, "field 'labStartTimeTv'", TextView.class);
    // item_my_reserve_list holds a TextView under this id (MyReserveListAdapter binds it so too).
    target.labIsGuideTeacherIv = Utils.findRequiredViewAsType(source, R.id.lab_is_guide_teacher_tv, "field 'labIsGuideTeacherIv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    // Bound as a Button, which the holder needs so it can enable the view and set its text and
    // background on each bind.
    target.labReserveBtn = Utils.findRequiredViewAsType(source, R.id.lab_reserve_btn, "field 'labReserveBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHistoryReserveAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise repeat the nulling on a holder that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labNameTv = null;
    target.labSkillTv = null;
    target.labStartTimeTv = null;
    target.labIsGuideTeacherIv = null;
    target.relativeLayout = null;
    target.labReserveBtn = null;
  }
}
