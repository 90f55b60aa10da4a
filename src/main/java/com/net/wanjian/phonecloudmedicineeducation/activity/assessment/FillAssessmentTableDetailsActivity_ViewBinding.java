/*
 * Assigns six views found under a root view to fields of FillAssessmentTableDetailsActivity and
 * sets no listeners. The activity attaches its own handlers in initData. unbind nulls those fields
 * and throws if called a second time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FillAssessmentTableDetailsActivity_ViewBinding implements Unbinder {
  private FillAssessmentTableDetailsActivity target;

  @UiThread
  public FillAssessmentTableDetailsActivity_ViewBinding(
      FillAssessmentTableDetailsActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillAssessmentTableDetailsActivity_ViewBinding(
      FillAssessmentTableDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or has the wrong view type.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.showInfoTv = Utils.findRequiredViewAsType(source, R.id.show_info_tv, "field 'showInfoTv'", TextView.class);
    target.dopsBaseInfoLayout1 = Utils.findRequiredViewAsType(source, R.id.dops_base_info_layout1, "field 'dopsBaseInfoLayout1'", LinearLayout.class);
    target.sheetExpandableList = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheetExpandableList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillAssessmentTableDetailsActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.showInfoTv = null;
    target.dopsBaseInfoLayout1 = null;
    target.sheetExpandableList = null;
  }
}
