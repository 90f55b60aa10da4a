/*
 * Binds the view fields of a rotation student list screen: the title bar, a date row with previous
 * and next controls, the student list with its empty view, a count label, a search box and a
 * department filter. Each field is looked up by id under a root view, and unbind clears the same
 * set of fields exactly once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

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

public class TotateStudentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private TotateStudentActivity target;

  public TotateStudentActivity_ViewBinding(TotateStudentActivity target) {
    // Searches the whole decor view, which needs the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public TotateStudentActivity_ViewBinding(TotateStudentActivity target,
      View source) {
    this.target = target;

    // Every view is required, so a layout that lacks one of these ids, or holds a different view
    // type there, fails here with the quoted field name.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.selectLastDayLayout = Utils.findRequiredViewAsType(source, R.id.select_last_day_layout, "field 'selectLastDayLayout'", LinearLayout.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
    target.selectNextDayLayout = Utils.findRequiredViewAsType(source, R.id.select_next_day_layout, "field 'selectNextDayLayout'", LinearLayout.class);
    target.selectDateShowLayout = Utils.findRequiredViewAsType(source, R.id.select_date_show_layout, "field 'selectDateShowLayout'", RelativeLayout.class);
    target.totateStudentRecycler = Utils.findRequiredViewAsType(source, R.id.totate_student_recycler, "field 'totateStudentRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    // Some fields use underscore names such as number_tv; the quoted text has to match the field
    // name so the error message points at the right field.
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    // The search box is bound as an EditText, so the activity field must be declared with that
    // type or a supertype.
    target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
    target.fliter_department_textview = Utils.findRequiredViewAsType(source, R.id.fliter_department_textview, "field 'fliter_department_textview'", TextView.class);
    target.fliter_department_imageview = Utils.findRequiredViewAsType(source, R.id.fliter_department_imageview, "field 'fliter_department_imageview'", ImageView.class);
    target.fliter_department_linear = Utils.findRequiredViewAsType(source, R.id.fliter_department_linear, "field 'fliter_department_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target and clears the field before nulling the views, so a second call throws
    // instead of nulling twice.
    TotateStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigns; a field added there must be added here too.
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
    target.number_tv = null;
    target.topbarSearchEt = null;
    target.fliter_department_textview = null;
    target.fliter_department_imageview = null;
    target.fliter_department_linear = null;
  }
}
