/*
 * Finds the activity's views by id, stores them in its fields, and routes clicks on the
 * previous-month, date and next-month layouts to the activity's onclick. The constructor does all
 * the binding; unbind clears the fields, removes the listeners and can run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class RotationOutDepartmentUnuseListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private RotationOutDepartmentUnuseListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View selectLastDayView;
  private View selectDateView;
  private View selectNextDayView;

  public RotationOutDepartmentUnuseListActivity_ViewBinding(RotationOutDepartmentUnuseListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RotationOutDepartmentUnuseListActivity_ViewBinding(final RotationOutDepartmentUnuseListActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception whose message names the field when the id is missing from the layout
    // or the view has a different type.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "field 'selectLastDayLayout' and method 'onclick'");
    target.selectLastDayLayout = Utils.castView(view, R.id.select_last_day_layout, "field 'selectLastDayLayout'", LinearLayout.class);
    selectLastDayView = view;
    // The debouncing listener drops a click that arrives before the previous click's dispatch has
    // finished, so a quick double tap does not step the month twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_date_layout, "field 'selectDateLayout' and method 'onclick'");
    target.selectDateLayout = Utils.castView(view, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "field 'selectNextDayLayout' and method 'onclick'");
    target.selectNextDayLayout = Utils.castView(view, R.id.select_next_day_layout, "field 'selectNextDayLayout'", LinearLayout.class);
    selectNextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.input_text_edittext = Utils.findRequiredViewAsType(source, R.id.input_text_edittext, "field 'input_text_edittext'", EditText.class);
    target.rotation_out_department_unuse_recycler = Utils.findRequiredViewAsType(source, R.id.rotation_out_department_unuse_recycler, "field 'rotation_out_department_unuse_recycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    RotationOutDepartmentUnuseListActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.topBackLayout = null;
    target.selectLastDayLayout = null;
    target.selectDateTv = null;
    target.selectDateLayout = null;
    target.selectNextDayLayout = null;
    target.input_text_edittext = null;
    target.rotation_out_department_unuse_recycler = null;

    // Removing the listeners drops the views' references back to the activity through the click
    // handlers.
    selectLastDayView.setOnClickListener(null);
    selectLastDayView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    selectNextDayView.setOnClickListener(null);
    selectNextDayView = null;
  }
}
