/*
 * Connects the fourteen @BindView fields of RotationDepartmentStudentListActivity to views from
 * its layout and releases them again. The constructor that takes a source view resolves every ID
 * with Utils.findRequiredViewAsType, which fails with the quoted field name if a view is absent or
 * has another type. The layout must therefore contain all fourteen IDs. The single-argument
 * constructor searches the activity's window decor view. unbind may run only once per binding: it
 * drops the target reference before nulling the fields, and any later call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class RotationDepartmentStudentListActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks a binding that is already released.
   */
  private RotationDepartmentStudentListActivity target;

  public RotationDepartmentStudentListActivity_ViewBinding(RotationDepartmentStudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RotationDepartmentStudentListActivity_ViewBinding(RotationDepartmentStudentListActivity target,
      View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or mistyped view stops binding with an
    // exception, leaving the fields after it unset.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.selectLastDayLayout = Utils.findRequiredViewAsType(source, R.id.select_last_day_layout, "field 'selectLastDayLayout'", LinearLayout.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
    target.selectNextDayLayout = Utils.findRequiredViewAsType(source, R.id.select_next_day_layout, "field 'selectNextDayLayout'", LinearLayout.class);
    target.selectDateShowLayout = Utils.findRequiredViewAsType(source, R.id.select_date_show_layout, "field 'selectDateShowLayout'", RelativeLayout.class);
    // Fields are assigned by their exact names, so the activity must declare totateStudentRecycler
    // with this spelling.
    target.totateStudentRecycler = Utils.findRequiredViewAsType(source, R.id.totate_student_recycler, "field 'totateStudentRecycler'", RefreshRecyclerView.class);
    // The class argument is the type the found view is cast to, so totateStudentRecycler must be a
    // RefreshRecyclerView and noDataLayout a NoDataEmptyView in the layout.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
    target.fliter_department_textview = Utils.findRequiredViewAsType(source, R.id.fliter_department_textview, "field 'fliter_department_textview'", TextView.class);
    target.fliter_department_imageview = Utils.findRequiredViewAsType(source, R.id.fliter_department_imageview, "field 'fliter_department_imageview'", ImageView.class);
    target.fliter_department_linear = Utils.findRequiredViewAsType(source, R.id.fliter_department_linear, "field 'fliter_department_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RotationDepartmentStudentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, and any use of a field
    // after unbind then fails with a NullPointerException.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.selectLastDayLayout = null;
    target.selectDateTv = null;
    target.selectDateLayout = null;
    target.selectNextDayLayout = null;
    target.selectDateShowLayout = null;
    target.totateStudentRecycler = null;
    target.noDataLayout = null;
    target.topbarSearchEt = null;
    target.fliter_department_textview = null;
    target.fliter_department_imageview = null;
    target.fliter_department_linear = null;
  }
}
