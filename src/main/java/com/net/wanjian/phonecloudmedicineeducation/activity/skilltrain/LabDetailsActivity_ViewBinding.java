/*
 * Looks up the fourteen views of the LabDetailsActivity layout under a root view and stores each
 * one in a field of the activity. It sets no click listeners. unbind may run once: it nulls every
 * one of those fields and throws if it is called again.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.TabViewGroupLinearLayout;

public class LabDetailsActivity_ViewBinding implements Unbinder {
  private LabDetailsActivity target;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content view must
   * be set before this runs.
   */
  public LabDetailsActivity_ViewBinding(LabDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LabDetailsActivity_ViewBinding(LabDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // change that drops one of these views fails here and not later.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topMenuTv = Utils.findRequiredViewAsType(source, R.id.top_menu_tv, "field 'topMenuTv'", TextView.class);
    target.labDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.lab_details_name_tv, "field 'labDetailsNameTv'", TextView.class);
    target.labDetailsRoomTv = Utils.findRequiredViewAsType(source, R.id.lab_details_room_tv, "field 'labDetailsRoomTv'", TextView.class);
    target.labDetailsTeacherTv = Utils.findRequiredViewAsType(source, R.id.lab_details_teacher_tv, "field 'labDetailsTeacherTv'", TextView.class);
    target.labDetailsOpenTimeTv = Utils.findRequiredViewAsType(source, R.id.lab_details_open_time_tv, "field 'labDetailsOpenTimeTv'", TextView.class);
    target.labDetailsPersonNumTv = Utils.findRequiredViewAsType(source, R.id.lab_details_person_num_tv, "field 'labDetailsPersonNumTv'", TextView.class);
    target.labDetailsDescTv = Utils.findRequiredViewAsType(source, R.id.lab_details_desc_tv, "field 'labDetailsDescTv'", TextView.class);
    target.mTabViewGroupLinearLayout = Utils.findRequiredViewAsType(source, R.id.lab_details_tab_viewgroup, "field 'mTabViewGroupLinearLayout'", TabViewGroupLinearLayout.class);
    target.labDetailsTagLayout = Utils.findRequiredViewAsType(source, R.id.lab_details_tag_layout, "field 'labDetailsTagLayout'", LinearLayout.class);
    // labDetailsIsshowIv is cast to LinearLayout, so the view under lab_details_isshow_iv in the
    // layout must be a LinearLayout or a subclass of it.
    target.labDetailsIsshowIv = Utils.findRequiredViewAsType(source, R.id.lab_details_isshow_iv, "field 'labDetailsIsshowIv'", LinearLayout.class);
    target.labDetailsArrowIv = Utils.findRequiredViewAsType(source, R.id.lab_details_arrow_iv, "field 'labDetailsArrowIv'", ImageView.class);
    target.labDetailsDeadlineTv = Utils.findRequiredViewAsType(source, R.id.lab_details_deadline_tv, "field 'labDetailsDeadlineTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LabDetailsActivity target = this.target;
    // Guards against a second unbind; target is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object may still be
    // reachable.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.topMenuTv = null;
    target.labDetailsNameTv = null;
    target.labDetailsRoomTv = null;
    target.labDetailsTeacherTv = null;
    target.labDetailsOpenTimeTv = null;
    target.labDetailsPersonNumTv = null;
    target.labDetailsDescTv = null;
    target.mTabViewGroupLinearLayout = null;
    target.labDetailsTagLayout = null;
    target.labDetailsIsshowIv = null;
    target.labDetailsArrowIv = null;
    target.labDetailsDeadlineTv = null;
  }
}
