/*
 * Binds the activity's annotated view fields. The constructor finds each required view by id under
 * the source view and casts it to the field's type. unbind clears the target and every bound
 * field, and rejects a second call.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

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
  public FillAssessmentTableDetailsActivity_ViewBinding(FillAssessmentTableDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillAssessmentTableDetailsActivity_ViewBinding(FillAssessmentTableDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or of the wrong
    // type.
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
    // A null target means unbind already ran, so a repeated call throws.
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
