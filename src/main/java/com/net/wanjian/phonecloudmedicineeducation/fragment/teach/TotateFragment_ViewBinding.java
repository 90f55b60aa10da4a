/*
 * Connects the fragment's eight view fields to the views with matching ids under the given root,
 * and clears them again. The constructor looks up each view with Utils.findRequiredViewAsType,
 * which fails, naming the field, if the view is missing or of the wrong type. unbind may run only
 * once, because it sets target to null before clearing the fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TotateFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until the first unbind, and unbind uses it to detect a
   * second call.
   */
  private TotateFragment target;

  public TotateFragment_ViewBinding(TotateFragment target, View source) {
    this.target = target;

    // Each lookup is independent, so the order of these assignments does not matter; they all
    // finish before the fragment uses its views.
    target.selectLastDayLayout = Utils.findRequiredViewAsType(source, R.id.select_last_day_layout, "field 'selectLastDayLayout'", LinearLayout.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
    target.selectNextDayLayout = Utils.findRequiredViewAsType(source, R.id.select_next_day_layout, "field 'selectNextDayLayout'", LinearLayout.class);
    target.selectDateShowLayout = Utils.findRequiredViewAsType(source, R.id.select_date_show_layout, "field 'selectDateShowLayout'", RelativeLayout.class);
    target.totateStudentRecycler = Utils.findRequiredViewAsType(source, R.id.totate_student_recycler, "field 'totateStudentRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    TotateFragment target = this.target;
    // A second unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are set to null so that the fragment no longer refers to the destroyed view
    // hierarchy.
    target.selectLastDayLayout = null;
    target.selectDateTv = null;
    target.selectDateLayout = null;
    target.selectNextDayLayout = null;
    target.selectDateShowLayout = null;
    target.totateStudentRecycler = null;
    target.noDataLayout = null;
    target.topbarSearchEt = null;
  }
}
