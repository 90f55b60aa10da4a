/*
 * Binds the lab details screen's fields to their views and releases them again. The two-argument
 * constructor looks up each required view by id under the given root and casts it into the
 * matching field of the activity. The one-argument form uses the activity window's decor view as
 * that root. unbind works once: it drops the activity reference first and then nulls every bound
 * field, so a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

import me.gujun.android.taggroup.TagGroup;

public class StudentHistoryLabDetailsActivity_ViewBinding implements Unbinder {
  private StudentHistoryLabDetailsActivity target;

  public StudentHistoryLabDetailsActivity_ViewBinding(StudentHistoryLabDetailsActivity target) {
    // Uses the whole window hierarchy, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public StudentHistoryLabDetailsActivity_ViewBinding(StudentHistoryLabDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and its message names the quoted field. All ten views below must therefore
    // exist in the layout.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.labDetailsTaggroup = Utils.findRequiredViewAsType(source, R.id.lab_details_taggroup, "field 'labDetailsTaggroup'", TagGroup.class);
    // The labReserveBtn field is bound to the lab_details_enter_btn id; a layout change must keep
    // that id.
    target.labReserveBtn = Utils.findRequiredViewAsType(source, R.id.lab_details_enter_btn, "field 'labReserveBtn'", Button.class);
    target.labDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.lab_details_name_tv, "field 'labDetailsNameTv'", TextView.class);
    target.labDetailsRoomTv = Utils.findRequiredViewAsType(source, R.id.lab_details_room_tv, "field 'labDetailsRoomTv'", TextView.class);
    target.labDetailsTeacherTv = Utils.findRequiredViewAsType(source, R.id.lab_details_teacher_tv, "field 'labDetailsTeacherTv'", TextView.class);
    target.labDetailsOpenTimeTv = Utils.findRequiredViewAsType(source, R.id.lab_details_open_time_tv, "field 'labDetailsOpenTimeTv'", TextView.class);
    target.labDetailsPersonNumTv = Utils.findRequiredViewAsType(source, R.id.lab_details_person_num_tv, "field 'labDetailsPersonNumTv'", TextView.class);
    target.labDetailsDescTv = Utils.findRequiredViewAsType(source, R.id.lab_details_desc_tv, "field 'labDetailsDescTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentHistoryLabDetailsActivity target = this.target;
    // target was cleared on the first call, so any repeat unbind stops here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.labDetailsTaggroup = null;
    target.labReserveBtn = null;
    target.labDetailsNameTv = null;
    target.labDetailsRoomTv = null;
    target.labDetailsTeacherTv = null;
    target.labDetailsOpenTimeTv = null;
    target.labDetailsPersonNumTv = null;
    target.labDetailsDescTv = null;
  }
}
