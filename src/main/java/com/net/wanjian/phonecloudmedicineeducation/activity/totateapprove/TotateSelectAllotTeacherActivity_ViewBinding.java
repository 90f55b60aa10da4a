/*
 * Binds the view fields of the teacher-selection screen by looking up each one by id, either in
 * the window's decor view or in a given root, and clears them again on unbind. Construction and
 * unbind must pair up: unbind nulls every field the constructor set, and it throws if it is called
 * twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TotateSelectAllotTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private TotateSelectAllotTeacherActivity target;

  public TotateSelectAllotTeacherActivity_ViewBinding(
      TotateSelectAllotTeacherActivity target) {
    // Uses the activity's decor view as the search root, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TotateSelectAllotTeacherActivity_ViewBinding(
      TotateSelectAllotTeacherActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing or the view has another type, the ButterKnife
    // helper throws and names the field from the quoted text.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
    target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
    target.fliterClassify = Utils.findRequiredViewAsType(source, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
    target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
    target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
    target.fliterTime = Utils.findRequiredViewAsType(source, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
    target.summaryList = Utils.findRequiredViewAsType(source, R.id.summary_list, "field 'summaryList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    // The id null_teacher feeds the field nullTeacherTextView, so renaming either side means
    // changing this line.
    target.nullTeacherTextView = Utils.findRequiredViewAsType(source, R.id.null_teacher, "field 'nullTeacherTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be cleared before the views are
    // nulled.
    TotateSelectAllotTeacherActivity target = this.target;
    // A second unbind finds the target already null and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so the activity no longer holds references to
    // the released views.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.top = null;
    target.fliterClassifyTxt = null;
    target.fliterClassifyImg = null;
    target.fliterClassify = null;
    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterTime = null;
    target.filterLinear = null;
    target.summaryList = null;
    target.noDataLayout = null;
    target.nullTeacherTextView = null;
  }
}
