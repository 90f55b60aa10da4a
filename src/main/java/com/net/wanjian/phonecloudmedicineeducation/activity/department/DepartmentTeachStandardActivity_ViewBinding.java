/*
 * Connects DepartmentTeachStandardActivity to its layout in ButterKnife's generated style. It
 * finds each required view by id, stores it in the activity's fields, and gives four layouts
 * debounced click listeners that all forward to onclick. unbind clears the fields and listeners
 * and may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.department;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DepartmentTeachStandardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DepartmentTeachStandardActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners;
   * fliter_department_linear has no field in the activity, so this is its only reference.
   */
  private View selectLastDayLayoutView;
  private View selectDateLayoutView;
  private View selectNextDayLayoutView;
  private View fliterDepartmentLinearView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public DepartmentTeachStandardActivity_ViewBinding(DepartmentTeachStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentTeachStandardActivity_ViewBinding(final DepartmentTeachStandardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // description string names the field in that error.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "field 'selectLastDayLayout' and method 'onclick'");
    target.selectLastDayLayout = Utils.castView(view, R.id.select_last_day_layout, "field 'selectLastDayLayout'", LinearLayout.class);
    selectLastDayLayoutView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one fast double tap
    // moves the month only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_date_layout, "field 'selectDateLayout' and method 'onclick'");
    target.selectDateLayout = Utils.castView(view, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
    selectDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "field 'selectNextDayLayout' and method 'onclick'");
    target.selectNextDayLayout = Utils.castView(view, R.id.select_next_day_layout, "field 'selectNextDayLayout'", LinearLayout.class);
    selectNextDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fliter_department_textview = Utils.findRequiredViewAsType(source, R.id.fliter_department_textview, "field 'fliter_department_textview'", TextView.class);
    target.fliter_department_imageview = Utils.findRequiredViewAsType(source, R.id.fliter_department_imageview, "field 'fliter_department_imageview'", ImageView.class);
    target.department_standard_recycler = Utils.findRequiredViewAsType(source, R.id.department_standard_recycler, "field 'department_standard_recycler'", RefreshRecyclerView.class);
    target.submit_read_btn = Utils.findRequiredViewAsType(source, R.id.submit_read_btn, "field 'submit_read_btn'", Button.class);
    // This layout gets only a click listener and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.fliter_department_linear, "method 'onclick'");
    fliterDepartmentLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentTeachStandardActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.selectLastDayLayout = null;
    target.selectDateTv = null;
    target.selectDateLayout = null;
    target.selectNextDayLayout = null;
    target.fliter_department_textview = null;
    target.fliter_department_imageview = null;
    target.department_standard_recycler = null;
    target.submit_read_btn = null;

    // Clearing the listeners drops their references to the activity, which the views would
    // otherwise keep.
    selectLastDayLayoutView.setOnClickListener(null);
    selectLastDayLayoutView = null;
    selectDateLayoutView.setOnClickListener(null);
    selectDateLayoutView = null;
    selectNextDayLayoutView.setOnClickListener(null);
    selectNextDayLayoutView = null;
    fliterDepartmentLinearView.setOnClickListener(null);
    fliterDepartmentLinearView = null;
  }
}
