/*
 * Connects SkillHistoryDetailsActivity to its layout. The constructor looks up each bound view by
 * id in a source view, casts it to the field's type and stores it in the activity. It also
 * attaches debounced click listeners to the back layout and the menu text, and both forward to the
 * activity's onclick. unbind reverses this by clearing the same fields and removing both
 * listeners. The two click views are kept in their own fields so unbind can still reach them after
 * the activity fields are nulled.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class SkillHistoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null also marks that the bindings were
   * already cleared.
   */
  private SkillHistoryDetailsActivity target;

  /**
   * Kept apart from the activity's fields so unbind can detach their listeners.
   */
  private View topBackLayoutView;
  private View topMenuTextView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs or the required lookups fail.
   */
  @UiThread
  public SkillHistoryDetailsActivity_ViewBinding(SkillHistoryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * so the layout must contain every id listed here.
   */
  @UiThread
  public SkillHistoryDetailsActivity_ViewBinding(final SkillHistoryDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    // The back layout is both a field and a click target, so it is found once, cast, saved for
    // unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches onclick once;
    // the clicked view is passed through so onclick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    // The menu text follows the same pattern and routes to the same onclick.
    view = Utils.findRequiredView(source, R.id.top_menu_tv, "field 'topMenuTv' and method 'onclick'");
    target.topMenuTv = Utils.castView(view, R.id.top_menu_tv, "field 'topMenuTv'", TextView.class);
    topMenuTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The remaining views are plain fields with no listeners.
    target.labDetailsTop = Utils.findRequiredViewAsType(source, R.id.lab_details_top, "field 'labDetailsTop'", RelativeLayout.class);
    target.labDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.lab_details_name_tv, "field 'labDetailsNameTv'", TextView.class);
    target.labDetailsRoomTv = Utils.findRequiredViewAsType(source, R.id.lab_details_room_tv, "field 'labDetailsRoomTv'", TextView.class);
    target.labDetailsSkillTv = Utils.findRequiredViewAsType(source, R.id.lab_details_skill_tv, "field 'labDetailsSkillTv'", TextView.class);
    target.labDetailsTeacherTv = Utils.findRequiredViewAsType(source, R.id.lab_details_teacher_tv, "field 'labDetailsTeacherTv'", TextView.class);
    target.labDetailsPersonNumTv = Utils.findRequiredViewAsType(source, R.id.lab_details_person_num_tv, "field 'labDetailsPersonNumTv'", TextView.class);
    target.signinTxt = Utils.findRequiredViewAsType(source, R.id.signin_txt, "field 'signinTxt'", TextView.class);
    target.signoutTxt = Utils.findRequiredViewAsType(source, R.id.signout_txt, "field 'signoutTxt'", TextView.class);
    target.scoreEffectTxt = Utils.findRequiredViewAsType(source, R.id.score_effect_txt, "field 'scoreEffectTxt'", TextView.class);
    target.ineffectReasonTxt = Utils.findRequiredViewAsType(source, R.id.ineffect_reason_txt, "field 'ineffectReasonTxt'", TextView.class);
    target.labDetailsOpenTimeTv = Utils.findRequiredViewAsType(source, R.id.lab_details_open_time_tv, "field 'labDetailsOpenTimeTv'", TextView.class);
    target.labDetailsLayout1 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout1, "field 'labDetailsLayout1'", LinearLayout.class);
    target.labDetailsDescTv = Utils.findRequiredViewAsType(source, R.id.lab_details_desc_tv, "field 'labDetailsDescTv'", TextView.class);
    target.labDetailsLayout3 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout3, "field 'labDetailsLayout3'", LinearLayout.class);
    target.imageRecyclerStudent = Utils.findRequiredViewAsType(source, R.id.image_recycler_student, "field 'imageRecyclerStudent'", RecyclerViewX.class);
    target.studentphotoNumber = Utils.findRequiredViewAsType(source, R.id.studentphoto_number, "field 'studentphotoNumber'", TextView.class);
    target.studentphotoLinear = Utils.findRequiredViewAsType(source, R.id.studentphoto_linear, "field 'studentphotoLinear'", LinearLayout.class);
    target.imageRecyclerTeacher = Utils.findRequiredViewAsType(source, R.id.image_recycler_teacher, "field 'imageRecyclerTeacher'", RecyclerViewX.class);
    target.teacherphotoNumber = Utils.findRequiredViewAsType(source, R.id.teacherphoto_number, "field 'teacherphotoNumber'", TextView.class);
    target.teacherphotoLinear = Utils.findRequiredViewAsType(source, R.id.teacherphoto_linear, "field 'teacherphotoLinear'", LinearLayout.class);
    target.labDetailsLayout2 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout2, "field 'labDetailsLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SkillHistoryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.topMenuTv = null;
    target.labDetailsTop = null;
    target.labDetailsNameTv = null;
    target.labDetailsRoomTv = null;
    target.labDetailsSkillTv = null;
    target.labDetailsTeacherTv = null;
    target.labDetailsPersonNumTv = null;
    target.signinTxt = null;
    target.signoutTxt = null;
    target.scoreEffectTxt = null;
    target.ineffectReasonTxt = null;
    target.labDetailsOpenTimeTv = null;
    target.labDetailsLayout1 = null;
    target.labDetailsDescTv = null;
    target.labDetailsLayout3 = null;
    target.imageRecyclerStudent = null;
    target.studentphotoNumber = null;
    target.studentphotoLinear = null;
    target.imageRecyclerTeacher = null;
    target.teacherphotoNumber = null;
    target.teacherphotoLinear = null;
    target.labDetailsLayout2 = null;

    // Listeners are removed before the saved views are dropped, so those views no longer call back
    // into the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    topMenuTextView.setOnClickListener(null);
    topMenuTextView = null;
  }
}
