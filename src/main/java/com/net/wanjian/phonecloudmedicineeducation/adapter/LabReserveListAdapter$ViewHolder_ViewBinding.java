/*
 * Fills the ten view fields of a LabReserveListAdapter.ViewHolder from its row view when
 * constructed, and sets all of them back to null on unbind. target is held only between those two
 * calls.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class LabReserveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabReserveListAdapter.ViewHolder target;

  @UiThread
  public LabReserveListAdapter$ViewHolder_ViewBinding(LabReserveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order, and each one requires the view to exist with the named type. The
    // first missing or mistyped id throws, and the fields after it stay unset.
    target.labNameTv = Utils.findRequiredViewAsType(source, R.id.lab_name_tv, "field 'labNameTv'", TextView.class);
    target.labSkillTv = Utils.findRequiredViewAsType(source, R.id.lab_skill_tv, "field 'labSkillTv'", TextView.class);
    target.labNumberTv = Utils.findRequiredViewAsType(source, R.id.lab_number_tv, "field 'labNumberTv'", TextView.class);
    target.labStopTimeTv = Utils.findRequiredViewAsType(source, R.id.lab_stop_time_tv, "field 'labStopTimeTv'", TextView.class);
    target.labNumTimeLayout = Utils.findRequiredViewAsType(source, R.id.lab_num_time_layout, "field 'labNumTimeLayout'", LinearLayout.class);
    target.labStartTimeTv = Utils.findRequiredViewAsType(source, R.id.lab_start_time_tv, "field 'labStartTimeTv'", TextView.class);
    target.labIsGuideTeacherTv = Utils.findRequiredViewAsType(source, R.id.lab_is_guide_teacher_tv, "field 'labIsGuideTeacherTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.labReserveBtn = Utils.findRequiredViewAsType(source, R.id.lab_reserve_btn, "field 'labReserveBtn'", Button.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabReserveListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields is what lets the check above catch a repeated unbind.
    this.target = null;

    target.labNameTv = null;
    target.labSkillTv = null;
    target.labNumberTv = null;
    target.labStopTimeTv = null;
    target.labNumTimeLayout = null;
    target.labStartTimeTv = null;
    target.labIsGuideTeacherTv = null;
    target.relativeLayout = null;
    target.labReserveBtn = null;
    target.stateImg = null;
  }
}
