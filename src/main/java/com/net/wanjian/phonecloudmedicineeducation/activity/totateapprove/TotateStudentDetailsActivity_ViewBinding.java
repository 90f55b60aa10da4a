/*
 * Connects the student details activity to its layout. The constructor finds each required view
 * under a root view, casts it to the declared type and stores it in the matching activity field.
 * It also hooks debounced taps on the back bar, the sign button and the all rotation plans row to
 * the activity's single onclick, which tells them apart by view id. The three clicked views are
 * kept here so unbind can detach their listeners after clearing every activity field. Binding must
 * happen after the layout is inflated, and unbind may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class TotateStudentDetailsActivity_ViewBinding implements Unbinder {
  private TotateStudentDetailsActivity target;

  /**
   * The back bar, sign button and plan row views are kept apart from the activity fields because
   * unbind nulls those fields first and still needs these views to remove the listeners.
   */
  private View viewTopBackLayout;

  private View viewSignHandle;

  private View viewAllRotationPlanLayout;

  /**
   * Uses the activity window's decor view as root, so every id looked up below must exist in the
   * content view already set on that window.
   */
  public TotateStudentDetailsActivity_ViewBinding(TotateStudentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description string passed with each lookup only labels the field or method in the
   * exception thrown when an id is missing or the view has the wrong type.
   */
  public TotateStudentDetailsActivity_ViewBinding(final TotateStudentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    // One lookup serves both the field and the click listener; the view is fetched untyped first
    // and then cast, so a type mismatch is reported against the field.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    viewTopBackLayout = view;
    // The debouncing listener ignores a second tap that arrives before the first has been
    // processed, so a fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.itemTotateStudentHeadimageIv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_headimage_iv, "field 'itemTotateStudentHeadimageIv'", CircleImageView.class);
    target.itemTotateStudentNameTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_name_tv, "field 'itemTotateStudentNameTv'", TextView.class);
    target.itemTotateStudentNumberTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_number_tv, "field 'itemTotateStudentNumberTv'", TextView.class);
    target.itemTotateStudentPhoneTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_phone_tv, "field 'itemTotateStudentPhoneTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.itemTotateStudentSexTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_sex_tv, "field 'itemTotateStudentSexTv'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.itemTotateStudentAgeTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_age_tv, "field 'itemTotateStudentAgeTv'", TextView.class);
    target.itemTotateStudentCollegeTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_college_tv, "field 'itemTotateStudentCollegeTv'", TextView.class);
    target.itemTotateStudentEmailTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_email_tv, "field 'itemTotateStudentEmailTv'", TextView.class);
    target.itemTotateStudentMajorTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_major_tv, "field 'itemTotateStudentMajorTv'", TextView.class);
    target.itemTotateStudentEnterYearTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_enter_year_tv, "field 'itemTotateStudentEnterYearTv'", TextView.class);
    target.itemTotateStudentTrainTeacherTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_train_teacher_tv, "field 'itemTotateStudentTrainTeacherTv'", TextView.class);
    target.itemTotateStudentTrainTeacherTv1 = Utils.findRequiredViewAsType(source, R.id.item_totate_student_train_teacher_tv1, "field 'itemTotateStudentTrainTeacherTv1'", TextView.class);
    target.itemTotateStudentNextDepartmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_next_department_tv, "field 'itemTotateStudentNextDepartmentTv'", TextView.class);
    target.itemTotateStudentRoleTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_role_tv, "field 'itemTotateStudentRoleTv'", TextView.class);
    // The sign button is bound the same way as the back bar: it is stored as a TextView field and
    // routed to onclick.
    view = Utils.findRequiredView(source, R.id.sign_handle, "field 'signHandle' and method 'onclick'");
    target.signHandle = Utils.castView(view, R.id.sign_handle, "field 'signHandle'", TextView.class);
    viewSignHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.itemTotateStudentNameLayout = Utils.findRequiredViewAsType(source, R.id.item_totate_student_name_layout, "field 'itemTotateStudentNameLayout'", LinearLayout.class);
    target.totateStudentDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.totate_student_details_recycler, "field 'totateStudentDetailsRecycler'", RecyclerViewX.class);
    target.totateStudentDetailsScrollview = Utils.findRequiredViewAsType(source, R.id.totate_student_details_scrollview, "field 'totateStudentDetailsScrollview'", ScrollView.class);
    // The row that opens the full rotation plan list also goes to onclick, which has to branch on
    // this id.
    view = Utils.findRequiredView(source, R.id.all_rotation_plan_layout, "field 'allRotationPlanLayout' and method 'onclick'");
    target.allRotationPlanLayout = Utils.castView(view, R.id.all_rotation_plan_layout, "field 'allRotationPlanLayout'", LinearLayout.class);
    viewAllRotationPlanLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TotateStudentDetailsActivity target = this.target;
    // Because target is cleared on the first call, any later call stops here with an exception
    // instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views of a layout that is being
    // torn down.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.itemTotateStudentHeadimageIv = null;
    target.itemTotateStudentNameTv = null;
    target.itemTotateStudentNumberTv = null;
    target.itemTotateStudentPhoneTv = null;
    target.relativeLayout = null;
    target.itemTotateStudentSexTv = null;
    target.textView3 = null;
    target.itemTotateStudentAgeTv = null;
    target.itemTotateStudentCollegeTv = null;
    target.itemTotateStudentEmailTv = null;
    target.itemTotateStudentMajorTv = null;
    target.itemTotateStudentEnterYearTv = null;
    target.itemTotateStudentTrainTeacherTv = null;
    target.itemTotateStudentTrainTeacherTv1 = null;
    target.itemTotateStudentNextDepartmentTv = null;
    target.itemTotateStudentRoleTv = null;
    target.signHandle = null;
    target.itemTotateStudentNameLayout = null;
    target.totateStudentDetailsRecycler = null;
    target.totateStudentDetailsScrollview = null;
    target.allRotationPlanLayout = null;

    // Listeners are removed through the stored views, not the activity fields, because those
    // fields are already null at this point.
    viewTopBackLayout.setOnClickListener(null);
    viewTopBackLayout = null;
    viewSignHandle.setOnClickListener(null);
    viewSignHandle = null;
    viewAllRotationPlanLayout.setOnClickListener(null);
    viewAllRotationPlanLayout = null;
  }
}
