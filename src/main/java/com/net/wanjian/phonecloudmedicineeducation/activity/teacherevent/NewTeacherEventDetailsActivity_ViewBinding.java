/*
 * Wires the teacher event details screen's views into fields of the activity by resource id, adds
 * click handling, and undoes both on unbind. The constructor looks up each id under a root view,
 * casts it to the declared type and stores it on the target. Three of those views (back layout,
 * attachment text and go text) also get a debouncing click listener that forwards to the target's
 * onclick. Those three views are also kept in fields of this class, so unbind can detach their
 * listeners after the target's fields are cleared. Binding must happen after the layout is in
 * place, and unbind may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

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

public class NewTeacherEventDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewTeacherEventDetailsActivity target;

  /**
   * Back layout view, kept so unbind can remove its click listener.
   */
  private View view2131233248;

  /**
   * Attachment text view, kept for the same reason.
   */
  private View view2131230872;

  /**
   * Go text view, kept for the same reason.
   */
  private View view2131232432;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window
   * and the activity's content must already be set or the required lookups fail.
   */
  public NewTeacherEventDetailsActivity_ViewBinding(NewTeacherEventDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a missing id or a view of the wrong class stops binding with
   * an error that names the field from the quoted description.
   */
  public NewTeacherEventDetailsActivity_ViewBinding(final NewTeacherEventDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // raw view is also needed to attach the listener and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // does not call onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onclick, and the clicked view passed as p0 is
        // the only thing that tells them apart.
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attachment_txt, "field 'attachmentTxt' and method 'onclick'");
    target.attachmentTxt = Utils.castView(view, R.id.attachment_txt, "field 'attachmentTxt'", TextView.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.is_train_self_linearlayout = Utils.findRequiredViewAsType(source, R.id.is_train_self_linearlayout, "field 'is_train_self_linearlayout'", LinearLayout.class);
    target.creatorTxt = Utils.findRequiredViewAsType(source, R.id.new_teacher_event_details_creator_tv, "field 'creatorTxt'", TextView.class);
    target.new_type_title_textview = Utils.findRequiredViewAsType(source, R.id.new_type_title_textview, "field 'new_type_title_textview'", TextView.class);
    target.newTeacherEventDetailsTitleTv = Utils.findRequiredViewAsType(source, R.id.new_teacher_event_details_title_tv, "field 'newTeacherEventDetailsTitleTv'", TextView.class);
    target.newTeacherEventDetailsTypeTv = Utils.findRequiredViewAsType(source, R.id.new_teacher_event_details_type_tv, "field 'newTeacherEventDetailsTypeTv'", TextView.class);
    target.newTeacherEventDetailsDeparmentTv = Utils.findRequiredViewAsType(source, R.id.new_teacher_event_details_deparment_tv, "field 'newTeacherEventDetailsDeparmentTv'", TextView.class);
    target.newTeacherEventDetailsMainTeacherTv = Utils.findRequiredViewAsType(source, R.id.new_teacher_event_details_main_teacher_tv, "field 'newTeacherEventDetailsMainTeacherTv'", TextView.class);
    target.newTeacherEventDetailsAssisTeacherTv = Utils.findRequiredViewAsType(source, R.id.new_teacher_event_details_assis_teacher_tv, "field 'newTeacherEventDetailsAssisTeacherTv'", TextView.class);
    target.newTeacherEventDetailsDescTv = Utils.findRequiredViewAsType(source, R.id.new_teacher_event_details_desc_tv, "field 'newTeacherEventDetailsDescTv'", TextView.class);
    target.newTeacherEventDetailsDeviceTv = Utils.findRequiredViewAsType(source, R.id.new_teacher_event_details_device_tv, "field 'newTeacherEventDetailsDeviceTv'", TextView.class);
    // Bound as the project's RecyclerViewX, so the layout must declare that class, or a subclass,
    // at this id.
    target.newTeacherEventDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.new_teacher_event_details_recycler, "field 'newTeacherEventDetailsRecycler'", RecyclerViewX.class);
    view = Utils.findRequiredView(source, R.id.new_teacher_event_details_go_tv, "field 'newTeacherEventDetailsGoTv' and method 'onclick'");
    target.newTeacherEventDetailsGoTv = Utils.castView(view, R.id.new_teacher_event_details_go_tv, "field 'newTeacherEventDetailsGoTv'", TextView.class);
    view2131232432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.newTeacherEventDetailsTimeShowTv = Utils.findRequiredViewAsType(source, R.id.new_teacher_event_details_time_show_tv, "field 'newTeacherEventDetailsTimeShowTv'", TextView.class);
    target.newTeacherEventDetailsAssisSendAreaTv = Utils.findRequiredViewAsType(source, R.id.new_teacher_event_details_assis_send_area_tv, "field 'newTeacherEventDetailsAssisSendAreaTv'", TextView.class);
    // TabViewGroupLinearLayout is a project view, and the cast fails unless the layout declares it
    // at this id.
    target.labDetailsTabViewgroup = Utils.findRequiredViewAsType(source, R.id.lab_details_tab_viewgroup, "field 'labDetailsTabViewgroup'", TabViewGroupLinearLayout.class);
    target.labDetailsTagLayout = Utils.findRequiredViewAsType(source, R.id.lab_details_tag_layout, "field 'labDetailsTagLayout'", LinearLayout.class);
    target.labDetailsArrowIv = Utils.findRequiredViewAsType(source, R.id.lab_details_arrow_iv, "field 'labDetailsArrowIv'", ImageView.class);
    // Despite the Iv suffix, this id is bound as a LinearLayout, unlike labDetailsArrowIv, so the
    // layout must hold a LinearLayout here.
    target.labDetailsIsshowIv = Utils.findRequiredViewAsType(source, R.id.lab_details_isshow_iv, "field 'labDetailsIsshowIv'", LinearLayout.class);
    target.labDetailsLayout2 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout2, "field 'labDetailsLayout2'", LinearLayout.class);
    target.deviceLayout = Utils.findRequiredViewAsType(source, R.id.device_layout, "field 'deviceLayout'", LinearLayout.class);
    target.devicetagLayout = Utils.findRequiredViewAsType(source, R.id.device_tag_layout, "field 'devicetagLayout'", LinearLayout.class);
    target.deviceTabViewgroup = Utils.findRequiredViewAsType(source, R.id.device_tab_viewgroup, "field 'deviceTabViewgroup'", TabViewGroupLinearLayout.class);
    target.deviceArrowIv = Utils.findRequiredViewAsType(source, R.id.device_arrow_iv, "field 'deviceArrowIv'", ImageView.class);
    // Also bound as a LinearLayout, in the same way as labDetailsIsshowIv.
    target.deviceIsshowIv = Utils.findRequiredViewAsType(source, R.id.device_isshow_iv, "field 'deviceIsshowIv'", LinearLayout.class);
    target.ismust_evaluation_linearlayout = Utils.findRequiredViewAsType(source, R.id.ismust_evaluation_linearlayout, "field 'ismust_evaluation_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before any other work, so a repeated call throws
    // IllegalStateException instead of clearing the fields twice.
    NewTeacherEventDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; this list must match the
    // fields assigned in the constructor.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.attachmentTxt = null;
    target.is_train_self_linearlayout = null;
    target.creatorTxt = null;
    target.new_type_title_textview = null;
    target.newTeacherEventDetailsTitleTv = null;
    target.newTeacherEventDetailsTypeTv = null;
    target.newTeacherEventDetailsDeparmentTv = null;
    target.newTeacherEventDetailsMainTeacherTv = null;
    target.newTeacherEventDetailsAssisTeacherTv = null;
    target.newTeacherEventDetailsDescTv = null;
    target.newTeacherEventDetailsDeviceTv = null;
    target.newTeacherEventDetailsRecycler = null;
    target.newTeacherEventDetailsGoTv = null;
    target.topLayout = null;
    target.newTeacherEventDetailsTimeShowTv = null;
    target.newTeacherEventDetailsAssisSendAreaTv = null;
    target.labDetailsTabViewgroup = null;
    target.labDetailsTagLayout = null;
    target.labDetailsArrowIv = null;
    target.labDetailsIsshowIv = null;
    target.labDetailsLayout2 = null;
    target.deviceLayout = null;
    target.devicetagLayout = null;
    target.deviceTabViewgroup = null;
    target.deviceArrowIv = null;
    target.deviceIsshowIv = null;
    target.ismust_evaluation_linearlayout = null;

    // The listeners capture target, so they are removed through the views held by this class,
    // because the target's own fields are already null at this point.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131232432.setOnClickListener(null);
    view2131232432 = null;
  }
}
