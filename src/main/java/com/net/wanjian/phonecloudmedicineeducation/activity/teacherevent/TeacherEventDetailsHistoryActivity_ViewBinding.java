/*
 * Wires the views of the teacher event history screen into fields of its activity and routes
 * clicks on two of them to the activity's onclick method. Construction looks up each required view
 * by id under a root view, checks it against the field's declared type and assigns it, throwing at
 * once if a view is missing or has the wrong type. unbind later reverses this by nulling every
 * field and detaching both click listeners, and it may run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class TeacherEventDetailsHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it also serves as the flag that tells unbind whether the bindings were
   * already cleared.
   */
  private TeacherEventDetailsHistoryActivity target;

  /**
   * The two clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are set to null.
   */
  private View topBackLayoutView;
  private View attachmentTxtView;

  /**
   * Searches the whole window through its decor view, so it must run after the activity has set
   * its content view; otherwise the first required lookup throws.
   */
  public TeacherEventDetailsHistoryActivity_ViewBinding(TeacherEventDetailsHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherEventDetailsHistoryActivity_ViewBinding(final TeacherEventDetailsHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is missing, naming
    // the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back layout and the attachment text share this one onclick, so the activity must
        // tell them apart by the clicked view's id.
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attachment_txt, "field 'attachmentTxt' and method 'onclick'");
    target.attachmentTxt = Utils.castView(view, R.id.attachment_txt, "field 'attachmentTxt'", TextView.class);
    attachmentTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The remaining views take no listener; each call finds the view and checks its type in one
    // step.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.officeTxt = Utils.findRequiredViewAsType(source, R.id.office_txt, "field 'officeTxt'", TextView.class);
    target.roomTxt = Utils.findRequiredViewAsType(source, R.id.room_txt, "field 'roomTxt'", TextView.class);
    target.speakerTxt = Utils.findRequiredViewAsType(source, R.id.speaker_txt, "field 'speakerTxt'", TextView.class);
    target.assistantTxt = Utils.findRequiredViewAsType(source, R.id.assistant_txt, "field 'assistantTxt'", TextView.class);
    target.scoreEffectTxt = Utils.findRequiredViewAsType(source, R.id.score_effect_txt, "field 'scoreEffectTxt'", TextView.class);
    target.signinTxt = Utils.findRequiredViewAsType(source, R.id.signin_txt, "field 'signinTxt'", TextView.class);
    target.signoutTxt = Utils.findRequiredViewAsType(source, R.id.signout_txt, "field 'signoutTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.durationTxt = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'durationTxt'", TextView.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", LinearLayout.class);
    target.revokeReason = Utils.findRequiredViewAsType(source, R.id.revoke_reason, "field 'revokeReason'", TextView.class);
    target.equipmentTxt = Utils.findRequiredViewAsType(source, R.id.equipment_txt, "field 'equipmentTxt'", TextView.class);
    target.detailsTxt = Utils.findRequiredViewAsType(source, R.id.details_txt, "field 'detailsTxt'", TextView.class);
    target.recordRecyclerStudent = Utils.findRequiredViewAsType(source, R.id.record_recycler_student, "field 'recordRecyclerStudent'", RecyclerView.class);
    target.recordStudentTxt = Utils.findRequiredViewAsType(source, R.id.record_student_txt, "field 'recordStudentTxt'", TextView.class);
    target.studentrecordLinear = Utils.findRequiredViewAsType(source, R.id.studentrecord_linear, "field 'studentrecordLinear'", LinearLayout.class);
    target.recordPhotoNodataTxt = Utils.findRequiredViewAsType(source, R.id.record_photo_nodata_txt, "field 'recordPhotoNodataTxt'", TextView.class);
    // This list is requested as the project's RecyclerViewX class, so the layout must declare that
    // class or a subclass at this id, not a plain RecyclerView.
    target.imageStudentRecycler = Utils.findRequiredViewAsType(source, R.id.image_student_recycler, "field 'imageStudentRecycler'", RecyclerViewX.class);
    target.studentphotoNodataTxt = Utils.findRequiredViewAsType(source, R.id.studentphoto_nodata_txt, "field 'studentphotoNodataTxt'", TextView.class);
    target.studentphotoNumber = Utils.findRequiredViewAsType(source, R.id.studentphoto_number, "field 'studentphotoNumber'", TextView.class);
    target.studentphotoLinear = Utils.findRequiredViewAsType(source, R.id.studentphoto_linear, "field 'studentphotoLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherEventDetailsHistoryActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops this binding's own reference to the activity.
    this.target = null;

    // Nulling each field lets the activity stop holding on to its views; code that reads these
    // fields after unbind will see null.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.attachmentTxt = null;
    target.titleTxt = null;
    target.officeTxt = null;
    target.roomTxt = null;
    target.speakerTxt = null;
    target.assistantTxt = null;
    target.scoreEffectTxt = null;
    target.signinTxt = null;
    target.signoutTxt = null;
    target.timeTxt = null;
    target.durationTxt = null;
    target.editTime = null;
    target.state = null;
    target.revokeReason = null;
    target.equipmentTxt = null;
    target.detailsTxt = null;
    target.recordRecyclerStudent = null;
    target.recordStudentTxt = null;
    target.studentrecordLinear = null;
    target.recordPhotoNodataTxt = null;
    target.imageStudentRecycler = null;
    target.studentphotoNodataTxt = null;
    target.studentphotoNumber = null;
    target.studentphotoLinear = null;

    // The anonymous listeners capture target, so removing them breaks the path from these views
    // back to the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    attachmentTxtView.setOnClickListener(null);
    attachmentTxtView = null;
  }
}
