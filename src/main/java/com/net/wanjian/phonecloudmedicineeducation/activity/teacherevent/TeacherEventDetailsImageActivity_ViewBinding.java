/*
 * Binds the teacher event image screen's views, including student and teacher record lists, photo
 * lists, a remark box with its counter and sign controls, to fields of its activity. The
 * constructor resolves each id under the given root, checks its type and stores it, and attaches a
 * debounced click listener that calls the activity's onclick to the back layout and the student
 * record container. unbind nulls all those fields and removes the two listeners, and throws if it
 * is called a second time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class TeacherEventDetailsImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is what makes a repeat unbind throw.
   */
  private TeacherEventDetailsImageActivity target;

  /**
   * Saved only for unbind, which needs the clickable views after the activity's own fields are
   * cleared.
   */
  private View topBackLayoutView;
  private View studentrecordLinearView;

  /**
   * Uses the window's decor view as the search root, which requires the content view to be in
   * place before this runs.
   */
  public TeacherEventDetailsImageActivity_ViewBinding(TeacherEventDetailsImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherEventDetailsImageActivity_ViewBinding(final TeacherEventDetailsImageActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done as two steps here, unlike the plain lookups, so the untyped view
    // can also be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back layout and the student record container both land in this single onclick, so
        // the handler has to branch on the view passed in.
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.recordRecyclerStudent = Utils.findRequiredViewAsType(source, R.id.record_recycler_student, "field 'recordRecyclerStudent'", RecyclerView.class);
    target.recordStudentTxt = Utils.findRequiredViewAsType(source, R.id.record_student_txt, "field 'recordStudentTxt'", TextView.class);
    // A missing id here fails with a message naming both the field and onclick, since this view
    // serves both.
    view = Utils.findRequiredView(source, R.id.studentrecord_linear, "field 'studentrecordLinear' and method 'onclick'");
    target.studentrecordLinear = Utils.castView(view, R.id.studentrecord_linear, "field 'studentrecordLinear'", LinearLayout.class);
    studentrecordLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The remaining views get no listener; each lookup throws if the id is absent or the view
    // cannot be cast to the requested class.
    target.recordRecyclerTeacher = Utils.findRequiredViewAsType(source, R.id.record_recycler_teacher, "field 'recordRecyclerTeacher'", RecyclerView.class);
    target.recordNumber = Utils.findRequiredViewAsType(source, R.id.record_number, "field 'recordNumber'", TextView.class);
    target.recordLinear = Utils.findRequiredViewAsType(source, R.id.record_linear, "field 'recordLinear'", LinearLayout.class);
    // Only this image list is requested as the project's RecyclerViewX; the teacher image list
    // bound below is a plain RecyclerView, so the layout must match each one.
    target.imageStudentRecycler = Utils.findRequiredViewAsType(source, R.id.image_student_recycler, "field 'imageStudentRecycler'", RecyclerViewX.class);
    target.studentphotoNodataTxt = Utils.findRequiredViewAsType(source, R.id.studentphoto_nodata_txt, "field 'studentphotoNodataTxt'", TextView.class);
    target.studentphotoNumber = Utils.findRequiredViewAsType(source, R.id.studentphoto_number, "field 'studentphotoNumber'", TextView.class);
    target.studentphotoLinear = Utils.findRequiredViewAsType(source, R.id.studentphoto_linear, "field 'studentphotoLinear'", LinearLayout.class);
    target.imageRecyclerTeacher = Utils.findRequiredViewAsType(source, R.id.image_recycler_teacher, "field 'imageRecyclerTeacher'", RecyclerView.class);
    target.teacherphotoNumber = Utils.findRequiredViewAsType(source, R.id.teacherphoto_number, "field 'teacherphotoNumber'", TextView.class);
    target.teacherphotoLinear = Utils.findRequiredViewAsType(source, R.id.teacherphoto_linear, "field 'teacherphotoLinear'", LinearLayout.class);
    // The remark field and the counter beside it are bound separately; nothing here links them, so
    // any count update has to come from the activity.
    target.popupEvaluateSubmitRemarkEt = Utils.findRequiredViewAsType(source, R.id.popup_evaluate_submit_remark_et, "field 'popupEvaluateSubmitRemarkEt'", EditText.class);
    target.popupEvaluateSubmitNumTv = Utils.findRequiredViewAsType(source, R.id.popup_evaluate_submit_num_tv, "field 'popupEvaluateSubmitNumTv'", TextView.class);
    target.loginEnterBtn = Utils.findRequiredViewAsType(source, R.id.login_enter_btn, "field 'loginEnterBtn'", Button.class);
    target.uploadLearnRecordLayout = Utils.findRequiredViewAsType(source, R.id.upload_learn_record_layout, "field 'uploadLearnRecordLayout'", LinearLayout.class);
    target.tvMiniSignC = Utils.findRequiredViewAsType(source, R.id.tv_mini_sign_c, "field 'tvMiniSignC'", TextView.class);
    target.imgMiniSignDisplay = Utils.findRequiredViewAsType(source, R.id.img_mini_sign_display, "field 'imgMiniSignDisplay'", ImageView.class);
    target.miniScoreLlAutograph = Utils.findRequiredViewAsType(source, R.id.mini_score_ll_autograph, "field 'miniScoreLlAutograph'", LinearLayout.class);
    target.signEnterBtn = Utils.findRequiredViewAsType(source, R.id.sign_enter_btn, "field 'signEnterBtn'", Button.class);
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'signLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherEventDetailsImageActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity must not use any of them
    // after unbind.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.recordRecyclerStudent = null;
    target.recordStudentTxt = null;
    target.studentrecordLinear = null;
    target.recordRecyclerTeacher = null;
    target.recordNumber = null;
    target.recordLinear = null;
    target.imageStudentRecycler = null;
    target.studentphotoNodataTxt = null;
    target.studentphotoNumber = null;
    target.studentphotoLinear = null;
    target.imageRecyclerTeacher = null;
    target.teacherphotoNumber = null;
    target.teacherphotoLinear = null;
    target.popupEvaluateSubmitRemarkEt = null;
    target.popupEvaluateSubmitNumTv = null;
    target.loginEnterBtn = null;
    target.uploadLearnRecordLayout = null;
    target.tvMiniSignC = null;
    target.imgMiniSignDisplay = null;
    target.miniScoreLlAutograph = null;
    target.signEnterBtn = null;
    target.signLayout = null;

    // Detaching the listeners breaks the link from these views back to target, which each
    // anonymous listener captures.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    studentrecordLinearView.setOnClickListener(null);
    studentrecordLinearView = null;
  }
}
