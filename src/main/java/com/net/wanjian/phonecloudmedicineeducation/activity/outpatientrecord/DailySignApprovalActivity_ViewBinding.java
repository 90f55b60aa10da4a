/*
 * Connects the fields of DailySignApprovalActivity to its layout: the header controls, the
 * department and month filter rows, the refreshable list and its no-data view. The constructor
 * finds each view by resource ID under a root view and checks its class, and unbind releases them
 * all. Without an explicit root, the activity window's decor view is searched, so the content view
 * must already be set.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DailySignApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it both as the activity to clear and as
   * the guard against clearing twice.
   */
  private DailySignApprovalActivity target;

  public DailySignApprovalActivity_ViewBinding(DailySignApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailySignApprovalActivity_ViewBinding(DailySignApprovalActivity target, View source) {
    this.target = target;

    // A missing ID or a view of another class raises an error that names the field in quotes.
    // Renaming a layout ID therefore needs the matching change here.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topCreateTv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'topCreateTv'", TextView.class);
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
    target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
    target.fliterClassify = Utils.findRequiredViewAsType(source, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
    target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
    target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
    target.fliterTime = Utils.findRequiredViewAsType(source, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
    // The list and its empty view are custom widget classes, so the layout must declare these
    // classes, or subclasses of them, for the type check to pass.
    target.evaluateRightList = Utils.findRequiredViewAsType(source, R.id.evaluate_right_list, "field 'evaluateRightList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    DailySignApprovalActivity target = this.target;
    // A repeated call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same thirteen fields the constructor set, dropping the activity's hold on the
    // view tree.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.topCreateTv = null;
    target.topBackTextTv = null;
    target.fliterClassifyTxt = null;
    target.fliterClassifyImg = null;
    target.fliterClassify = null;
    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterTime = null;
    target.filterLinear = null;
    target.evaluateRightList = null;
    target.noDataLayout = null;
  }
}
