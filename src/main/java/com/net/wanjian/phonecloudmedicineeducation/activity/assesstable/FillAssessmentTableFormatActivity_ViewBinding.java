/*
 * Connects the activity's sixteen annotated view fields to views found in a layout, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor searches any given root. unbind can succeed only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

public class FillAssessmentTableFormatActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, and that null marks the binding
   * as cleared.
   */
  private FillAssessmentTableFormatActivity target;

  @UiThread
  public FillAssessmentTableFormatActivity_ViewBinding(
      FillAssessmentTableFormatActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillAssessmentTableFormatActivity_ViewBinding(FillAssessmentTableFormatActivity target,
      View source) {
    this.target = target;

    // Each lookup requires that the id exists under source and that the view has the stated class.
    // The quoted field name is used in the error ButterKnife reports when either check fails.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.sheetExpandableList = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheetExpandableList'", SuperExpandableListView.class);
    target.fillAssessmentEnterBtn = Utils.findRequiredViewAsType(source, R.id.fill_assessment_enter_btn, "field 'fillAssessmentEnterBtn'", Button.class);
    // The four groups of row, label and edit box map one-to-one onto the rows that initView2 shows
    // or hides.
    target.first_linearlayout = Utils.findRequiredViewAsType(source, R.id.first_linearlayout, "field 'first_linearlayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.first_edittext = Utils.findRequiredViewAsType(source, R.id.first_edittext, "field 'first_edittext'", EditText.class);
    target.second_linearlayout = Utils.findRequiredViewAsType(source, R.id.second_linearlayout, "field 'second_linearlayout'", LinearLayout.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.second_edittext = Utils.findRequiredViewAsType(source, R.id.second_edittext, "field 'second_edittext'", EditText.class);
    target.third_linearlayout = Utils.findRequiredViewAsType(source, R.id.third_linearlayout, "field 'third_linearlayout'", LinearLayout.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.third_edittext = Utils.findRequiredViewAsType(source, R.id.third_edittext, "field 'third_edittext'", EditText.class);
    target.fourth_linearlayout = Utils.findRequiredViewAsType(source, R.id.fourth_linearlayout, "field 'fourth_linearlayout'", LinearLayout.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fourth_edittext = Utils.findRequiredViewAsType(source, R.id.fourth_edittext, "field 'fourth_edittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillAssessmentTableFormatActivity target = this.target;
    // A second call to unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked released even while the fields are being
    // reset.
    this.target = null;

    // Nulling every view field lets the activity drop its references to the views.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.sheetExpandableList = null;
    target.fillAssessmentEnterBtn = null;
    target.first_linearlayout = null;
    target.first_textview = null;
    target.first_edittext = null;
    target.second_linearlayout = null;
    target.second_textview = null;
    target.second_edittext = null;
    target.third_linearlayout = null;
    target.third_textview = null;
    target.third_edittext = null;
    target.fourth_linearlayout = null;
    target.fourth_textview = null;
    target.fourth_edittext = null;
  }
}
