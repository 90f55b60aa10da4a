/*
 * Wires the views of a CommunicationStudentListActivity layout into the activity's fields and
 * routes clicks on the previous-day, date and next-day layouts to the activity's onclick method.
 * The constructor looks up each view by id under a root view and stores it in the activity. It
 * also keeps the three clickable views so unbind can later detach their listeners. unbind may run
 * only once: it clears the activity's view fields and removes the listeners so the views stop
 * calling back into the activity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.communication;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class CommunicationStudentListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CommunicationStudentListActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View lastDayView;

  private View dateView;

  private View nextDayView;

  public CommunicationStudentListActivity_ViewBinding(CommunicationStudentListActivity target) {
    // Binding straight to an activity uses its window's decor view as the root for every id
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CommunicationStudentListActivity_ViewBinding(final CommunicationStudentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    // findRequiredView fails with an exception that quotes this description when the id is
    // missing, so a layout without this view cannot bind silently.
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "field 'selectLastDayLayout' and method 'onclick'");
    target.selectLastDayLayout = Utils.castView(view, R.id.select_last_day_layout, "field 'selectLastDayLayout'", LinearLayout.class);
    lastDayView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. All three layouts share target.onclick, which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_date_layout, "field 'selectDateLayout' and method 'onclick'");
    target.selectDateLayout = Utils.castView(view, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "field 'selectNextDayLayout' and method 'onclick'");
    target.selectNextDayLayout = Utils.castView(view, R.id.select_next_day_layout, "field 'selectNextDayLayout'", LinearLayout.class);
    nextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.communication_student_recycler = Utils.findRequiredViewAsType(source, R.id.communication_student_recycler, "field 'communication_student_recycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunicationStudentListActivity target = this.target;
    // A second unbind throws here instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.top_create_tv = null;
    target.selectLastDayLayout = null;
    target.selectDateTv = null;
    target.selectDateLayout = null;
    target.selectNextDayLayout = null;
    target.communication_student_recycler = null;

    // The listeners reach the activity through the final target, so removing them stops the kept
    // views from calling into it.
    lastDayView.setOnClickListener(null);
    lastDayView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    nextDayView.setOnClickListener(null);
    nextDayView = null;
  }
}
