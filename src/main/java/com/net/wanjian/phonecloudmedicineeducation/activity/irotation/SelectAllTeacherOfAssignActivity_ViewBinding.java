/*
 * Binds the fourteen view fields of SelectAllTeacherOfAssignActivity to views found by id, and
 * nulls them on unbind. The one-argument constructor searches from the activity window's decor
 * view. The two-argument form takes any root, stores the activity as target and assigns each
 * field. Every listed id must exist under the root, and unbind can run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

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

public class SelectAllTeacherOfAssignActivity_ViewBinding implements Unbinder {
  private SelectAllTeacherOfAssignActivity target;

  public SelectAllTeacherOfAssignActivity_ViewBinding(
      SelectAllTeacherOfAssignActivity target) {
    // Using the decor view as the root only works once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAllTeacherOfAssignActivity_ViewBinding(SelectAllTeacherOfAssignActivity target,
      View source) {
    this.target = target;

    // Each required lookup casts the found view to the stated class, so the view types in the
    // layout must match these field types.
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
    // The field name differs from its id, null_teacher; the quoted string uses the field name so
    // that a lookup error points at the Java field.
    target.nullTeacherTextView = Utils.findRequiredViewAsType(source, R.id.null_teacher, "field 'nullTeacherTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and cleared first, so a second unbind finds null and throws instead of
    // clearing the fields twice.
    SelectAllTeacherOfAssignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to these views once unbinding is done.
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
