/*
 * Connects DeepEvaluationFragment's sixteen view fields to the views of its inflated layout by
 * resource ID, and clears them again on unbind. The constructor must run on the UI thread once the
 * layout exists, and unbind may be called only once, because a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate;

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

public class DeepEvaluationFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment; setting it to null also marks the binding as
   * cleared.
   */
  private DeepEvaluationFragment target;

  /**
   * Each lookup throws an exception whose message names the field if source lacks the ID or the
   * view is of another type, so the layout and the fields must stay in step.
   */
  @UiThread
  public DeepEvaluationFragment_ViewBinding(DeepEvaluationFragment target, View source) {
    this.target = target;

    target.left_total_score_textview = Utils.findRequiredViewAsType(source, R.id.left_total_score_textview, "field 'left_total_score_textview'", TextView.class);
    target.right_total_score_textview = Utils.findRequiredViewAsType(source, R.id.right_total_score_textview, "field 'right_total_score_textview'", TextView.class);
    // Bound as SuperExpandableListView, so the view with this ID in the layout must be that class
    // or a subclass of it.
    target.sheet_expandable_list = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheet_expandable_list'", SuperExpandableListView.class);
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
    // The button gets no listener here; DeepEvaluationFragment.initView attaches its click
    // handler.
    target.deep_evaluate_submit_btn = Utils.findRequiredViewAsType(source, R.id.deep_evaluate_submit_btn, "field 'deep_evaluate_submit_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the fragment's fields are still
    // reachable.
    DeepEvaluationFragment target = this.target;
    // Fails on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the views be released after the view is destroyed;
    // from here on, each of these fields reads as null in the fragment.
    target.left_total_score_textview = null;
    target.right_total_score_textview = null;
    target.sheet_expandable_list = null;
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
    target.deep_evaluate_submit_btn = null;
  }
}
