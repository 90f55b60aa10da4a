/*
 * Binds SkillDetailsActivity's view fields to its layout, and routes clicks on the top back area
 * and the top menu text to the activity's onclick method. Plain views are found and cast in one
 * call. The two clickable views are kept in fields of this binding so unbind can remove their
 * listeners after nulling the activity fields. As with other ButterKnife Unbinders, the
 * one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.TabViewGroupLinearLayout;

public class SkillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity until unbind. The anonymous click listeners capture the final
   * constructor parameter, not this field.
   */
  private SkillDetailsActivity target;

  /**
   * This holds the top_back_layout view so unbind can detach its click listener.
   */
  private View view2131233248;

  /**
   * This holds the top_menu_tv view so unbind can detach its click listener.
   */
  private View view2131233266;

  @UiThread
  public SkillDetailsActivity_ViewBinding(SkillDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillDetailsActivity_ViewBinding(final SkillDetailsActivity target, View source) {
    this.target = target;

    // This scratch variable is reused for both clickable views: each is found once, cast into its
    // field, stored, and then given a listener.
    View view;
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    // The lookup and the cast are separate steps because the same view is needed untyped for the
    // stored reference and the listener. The description names both the field and the method, so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // reset has run. The clicked view is passed through unchanged, so onclick can tell the back
    // area from the menu text by view or id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_menu_tv, "field 'topMenuTv' and method 'onclick'");
    target.topMenuTv = Utils.castView(view, R.id.top_menu_tv, "field 'topMenuTv'", TextView.class);
    view2131233266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The rest of the fields are plain typed lookups with no listeners attached, so unbind only
    // nulls them.
    target.labDetailsTop = Utils.findRequiredViewAsType(source, R.id.lab_details_top, "field 'labDetailsTop'", RelativeLayout.class);
    target.labDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.lab_details_name_tv, "field 'labDetailsNameTv'", TextView.class);
    target.labDetailsRoomTv = Utils.findRequiredViewAsType(source, R.id.lab_details_room_tv, "field 'labDetailsRoomTv'", TextView.class);
    target.labDetailsTeacherTv = Utils.findRequiredViewAsType(source, R.id.lab_details_teacher_tv, "field 'labDetailsTeacherTv'", TextView.class);
    target.labDetailsPersonNumTv = Utils.findRequiredViewAsType(source, R.id.lab_details_person_num_tv, "field 'labDetailsPersonNumTv'", TextView.class);
    target.labDetailsDeadlineTv = Utils.findRequiredViewAsType(source, R.id.lab_details_deadline_tv, "field 'labDetailsDeadlineTv'", TextView.class);
    target.signinTxt = Utils.findRequiredViewAsType(source, R.id.signin_txt, "field 'signinTxt'", TextView.class);
    target.signoutTxt = Utils.findRequiredViewAsType(source, R.id.signout_txt, "field 'signoutTxt'", TextView.class);
    target.labDetailsOpenTimeTv = Utils.findRequiredViewAsType(source, R.id.lab_details_open_time_tv, "field 'labDetailsOpenTimeTv'", TextView.class);
    target.labDetailsLayout1 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout1, "field 'labDetailsLayout1'", LinearLayout.class);
    target.labDetailsDeviceTv = Utils.findRequiredViewAsType(source, R.id.lab_details_device_tv, "field 'labDetailsDeviceTv'", TextView.class);
    target.labDetailsLayout4 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout4, "field 'labDetailsLayout4'", LinearLayout.class);
    target.labDetailsDescTv = Utils.findRequiredViewAsType(source, R.id.lab_details_desc_tv, "field 'labDetailsDescTv'", TextView.class);
    target.labDetailsLayout3 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout3, "field 'labDetailsLayout3'", LinearLayout.class);
    target.mTabViewGroupLinearLayout = Utils.findRequiredViewAsType(source, R.id.lab_details_tab_viewgroup, "field 'mTabViewGroupLinearLayout'", TabViewGroupLinearLayout.class);
    target.labDetailsTagLayout = Utils.findRequiredViewAsType(source, R.id.lab_details_tag_layout, "field 'labDetailsTagLayout'", LinearLayout.class);
    target.labDetailsArrowIv = Utils.findRequiredViewAsType(source, R.id.lab_details_arrow_iv, "field 'labDetailsArrowIv'", ImageView.class);
    // The class passed here is LinearLayout, matching the field's declared type, so the view with
    // this id in the layout must be a LinearLayout or a subclass of it.
    target.labDetailsIsshowIv = Utils.findRequiredViewAsType(source, R.id.lab_details_isshow_iv, "field 'labDetailsIsshowIv'", LinearLayout.class);
    // These two fields use the app's RecyclerViewX class, so the layout must use that class for
    // both image lists.
    target.imageRecyclerStudent = Utils.findRequiredViewAsType(source, R.id.image_recycler_student, "field 'imageRecyclerStudent'", RecyclerViewX.class);
    target.studentphotoNumber = Utils.findRequiredViewAsType(source, R.id.studentphoto_number, "field 'studentphotoNumber'", TextView.class);
    target.studentphotoLinear = Utils.findRequiredViewAsType(source, R.id.studentphoto_linear, "field 'studentphotoLinear'", LinearLayout.class);
    target.imageRecyclerTeacher = Utils.findRequiredViewAsType(source, R.id.image_recycler_teacher, "field 'imageRecyclerTeacher'", RecyclerViewX.class);
    target.teacherphotoNumber = Utils.findRequiredViewAsType(source, R.id.teacherphoto_number, "field 'teacherphotoNumber'", TextView.class);
    target.teacherphotoLinear = Utils.findRequiredViewAsType(source, R.id.teacherphoto_linear, "field 'teacherphotoLinear'", LinearLayout.class);
    target.labDetailsLayout2 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout2, "field 'labDetailsLayout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillDetailsActivity target = this.target;
    // Clearing this.target before touching the fields makes any repeat call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.topMenuTv = null;
    target.labDetailsTop = null;
    target.labDetailsNameTv = null;
    target.labDetailsRoomTv = null;
    target.labDetailsTeacherTv = null;
    target.labDetailsPersonNumTv = null;
    target.labDetailsDeadlineTv = null;
    target.signinTxt = null;
    target.signoutTxt = null;
    target.labDetailsOpenTimeTv = null;
    target.labDetailsLayout1 = null;
    target.labDetailsDeviceTv = null;
    target.labDetailsLayout4 = null;
    target.labDetailsDescTv = null;
    target.labDetailsLayout3 = null;
    target.mTabViewGroupLinearLayout = null;
    target.labDetailsTagLayout = null;
    target.labDetailsArrowIv = null;
    target.labDetailsIsshowIv = null;
    target.imageRecyclerStudent = null;
    target.studentphotoNumber = null;
    target.studentphotoLinear = null;
    target.imageRecyclerTeacher = null;
    target.teacherphotoNumber = null;
    target.teacherphotoLinear = null;
    target.labDetailsLayout2 = null;

    // The listeners are removed from the stored views and those references are dropped, so this
    // binding keeps no views or listeners alive after unbinding.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131233266.setOnClickListener(null);
    view2131233266 = null;
  }
}
