/*
 * Connects the views of a CommunicationTeacherListActivity layout to its fields and sends clicks
 * on the previous-month, month and next-month layouts to its onclick method, which picks the
 * action by view id. The constructor finds each view under a root view, stores it in the activity
 * and keeps the three clickable views. unbind is allowed only once: it nulls the activity's fields
 * and removes those listeners.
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

public class CommunicationTeacherListActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and checking it is how a repeated unbind is refused.
   */
  private CommunicationTeacherListActivity target;

  private View lastDayView;

  private View dateView;

  private View nextDayView;

  public CommunicationTeacherListActivity_ViewBinding(CommunicationTeacherListActivity target) {
    // Given only an activity, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommunicationTeacherListActivity_ViewBinding(final CommunicationTeacherListActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // A missing id fails the binding with an exception quoting this description, which names both
    // the field and the onclick method.
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "field 'selectLastDayLayout' and method 'onclick'");
    target.selectLastDayLayout = Utils.castView(view, R.id.select_last_day_layout, "field 'selectLastDayLayout'", LinearLayout.class);
    lastDayView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap doesn't shift the month twice.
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
    // main_student_list is the list that searchStudentList fills after each successful load.
    target.main_student_list = Utils.findRequiredViewAsType(source, R.id.main_student_list, "field 'main_student_list'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunicationTeacherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.selectLastDayLayout = null;
    target.selectDateTv = null;
    target.selectDateLayout = null;
    target.selectNextDayLayout = null;
    target.main_student_list = null;

    // Removing the listeners after the fields are nulled means the kept views no longer call into
    // the released activity.
    lastDayView.setOnClickListener(null);
    lastDayView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    nextDayView.setOnClickListener(null);
    nextDayView = null;
  }
}
