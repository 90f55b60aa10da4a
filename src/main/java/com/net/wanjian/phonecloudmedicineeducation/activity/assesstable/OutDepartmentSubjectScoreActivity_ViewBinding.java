/*
 * Binds OutDepartmentSubjectScoreActivity's layout views to its fields and sends taps on four
 * views (the previous-day, date and next-day rows and the department filter row) to the activity's
 * single onclick method. The constructor does all lookups in one pass; any id missing from the
 * layout makes ButterKnife's required-view helpers throw at once. Each click goes through a
 * DebouncingOnClickListener, so a quick second tap on a bound view is dropped instead of calling
 * onclick twice. unbind reverses the binding by nulling every field and detaching the four
 * listeners, and it may run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OutDepartmentSubjectScoreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here is how a second unbind call is detected.
   */
  private OutDepartmentSubjectScoreActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners without finding them in
   * the layout again.
   */
  private View view2131232868;

  private View view2131232860;

  private View view2131232871;

  private View view2131231643;

  public OutDepartmentSubjectScoreActivity_ViewBinding(OutDepartmentSubjectScoreActivity target) {
    // With only the activity given, the root is the window's decor view, so ids anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public OutDepartmentSubjectScoreActivity_ViewBinding(final OutDepartmentSubjectScoreActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // The view is looked up once, then both cast into the activity field and given the click
    // listener, so the field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "field 'selectLastDayLayout' and method 'onclick'");
    target.selectLastDayLayout = Utils.castView(view, R.id.select_last_day_layout, "field 'selectLastDayLayout'", LinearLayout.class);
    view2131232868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_date_layout, "field 'selectDateLayout' and method 'onclick'");
    target.selectDateLayout = Utils.castView(view, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
    view2131232860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "field 'selectNextDayLayout' and method 'onclick'");
    target.selectNextDayLayout = Utils.castView(view, R.id.select_next_day_layout, "field 'selectNextDayLayout'", LinearLayout.class);
    view2131232871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fliter_department_textview = Utils.findRequiredViewAsType(source, R.id.fliter_department_textview, "field 'fliter_department_textview'", TextView.class);
    target.fliter_department_imageview = Utils.findRequiredViewAsType(source, R.id.fliter_department_imageview, "field 'fliter_department_imageview'", ImageView.class);
    target.rotation_student_recycler = Utils.findRequiredViewAsType(source, R.id.rotation_student_recycler, "field 'rotation_student_recycler'", RefreshRecyclerView.class);
    target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
    // This row only gets a listener and is not stored on the activity, so it is kept just in the
    // local field for unbind.
    view = Utils.findRequiredView(source, R.id.fliter_department_linear, "method 'onclick'");
    view2131231643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutDepartmentSubjectScoreActivity target = this.target;
    // A second unbind throws instead of failing silently, because the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.selectLastDayLayout = null;
    target.selectDateTv = null;
    target.selectDateLayout = null;
    target.selectNextDayLayout = null;
    target.fliter_department_textview = null;
    target.fliter_department_imageview = null;
    target.rotation_student_recycler = null;
    target.topbarSearchEt = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, so the views
    // stop holding a reference to it.
    view2131232868.setOnClickListener(null);
    view2131232868 = null;
    view2131232860.setOnClickListener(null);
    view2131232860 = null;
    view2131232871.setOnClickListener(null);
    view2131232871 = null;
    view2131231643.setOnClickListener(null);
    view2131231643 = null;
  }
}
