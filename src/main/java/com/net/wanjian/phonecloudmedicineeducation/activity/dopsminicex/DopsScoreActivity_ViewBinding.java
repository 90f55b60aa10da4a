/*
 * Binds the views of the score screen into DopsScoreActivity's fields and releases them again,
 * following ButterKnife's Unbinder contract. A constructor looks up each view by its resource id
 * under a root view and writes it straight into the activity's non-private fields. unbind later
 * sets the same fields and the stored target to null. The binding must be built after the
 * activity's layout is in place, and unbind may run only once per instance. The activity reference
 * is the only state it keeps between the two calls.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class DopsScoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks this binding as used
   * up.
   */
  private DopsScoreActivity target;

  public DopsScoreActivity_ViewBinding(DopsScoreActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content. Call this only after the activity has set its content view, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through findRequiredViewAsType. It throws an IllegalStateException naming the
   * quoted field when the id is absent under source or the view is not of the given class. One
   * missing or mistyped view therefore stops the binding partway, and the fields bound before it
   * stay assigned.
   */
  public DopsScoreActivity_ViewBinding(DopsScoreActivity target, View source) {
    this.target = target;

    // The low, middle and high rows and their check boxes are bound one by one; nothing here ties
    // a check box to its row, so any link between them is kept by the activity.
    target.llDopsLow = Utils.findRequiredViewAsType(source, R.id.ll_dops_low, "field 'llDopsLow'", LinearLayout.class);
    target.llDopsMiddle = Utils.findRequiredViewAsType(source, R.id.ll_dops_middle, "field 'llDopsMiddle'", LinearLayout.class);
    target.llDopsHigh = Utils.findRequiredViewAsType(source, R.id.ll_dops_high, "field 'llDopsHigh'", LinearLayout.class);
    target.checkboxLow = Utils.findRequiredViewAsType(source, R.id.checkbox_low, "field 'checkboxLow'", CheckBox.class);
    target.checkboxMiddle = Utils.findRequiredViewAsType(source, R.id.checkbox_middle, "field 'checkboxMiddle'", CheckBox.class);
    target.checkboxHigh = Utils.findRequiredViewAsType(source, R.id.checkbox_high, "field 'checkboxHigh'", CheckBox.class);
    // Both recycler fields are cast to the app's RecyclerViewX, so the layout must declare that
    // class (or a subclass) at these ids, not a plain RecyclerView.
    target.mImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.dops_score_image_recycler, "field 'mImageRecyclerView'", RecyclerViewX.class);
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.dopsScoreLlAutograph = Utils.findRequiredViewAsType(source, R.id.dops_score_ll_autograph, "field 'dopsScoreLlAutograph'", LinearLayout.class);
    target.imgDopsSignDisplay = Utils.findRequiredViewAsType(source, R.id.img_dops_sign_display, "field 'imgDopsSignDisplay'", ImageView.class);
    target.tvDopsSignC = Utils.findRequiredViewAsType(source, R.id.tv_dops_sign_c, "field 'tvDopsSignC'", TextView.class);
    target.tvDopsSee = Utils.findRequiredViewAsType(source, R.id.tv_dops_see, "field 'tvDopsSee'", TextView.class);
    target.labDetailsEnterBtn = Utils.findRequiredViewAsType(source, R.id.lab_details_enter_btn, "field 'labDetailsEnterBtn'", Button.class);
    target.editEvaluationRecordOperationName = Utils.findRequiredViewAsType(source, R.id.edit_evaluation_record_operation_name, "field 'editEvaluationRecordOperationName'", EditText.class);
    target.editDopsAssistantNumber = Utils.findRequiredViewAsType(source, R.id.edit_dops_assistant_number, "field 'editDopsAssistantNumber'", EditText.class);
    target.editDopsOnlyAssistantNumber = Utils.findRequiredViewAsType(source, R.id.edit_dops_only_assistant_number, "field 'editDopsOnlyAssistantNumber'", EditText.class);
    target.editEvaluationRecordOperationPurpose = Utils.findRequiredViewAsType(source, R.id.edit_evaluation_record_operation_purpose, "field 'editEvaluationRecordOperationPurpose'", EditText.class);
    target.editDopsEvaluationRecordAdvantage = Utils.findRequiredViewAsType(source, R.id.edit_dops_evaluation_record_advantage, "field 'editDopsEvaluationRecordAdvantage'", EditText.class);
    target.editDopsEvaluationRecordDisadvantage = Utils.findRequiredViewAsType(source, R.id.edit_dops_evaluation_record_disadvantage, "field 'editDopsEvaluationRecordDisadvantage'", EditText.class);
    target.editDopsRecordCurrentEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.edit_dops_record_current_evaluate_number, "field 'editDopsRecordCurrentEvaluateNumber'", EditText.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // The mixed case in this id must match the layout exactly, since R.id names are
    // case-sensitive.
    target.recyclerStarsView = Utils.findRequiredViewAsType(source, R.id.recycler_Stars_View, "field 'recyclerStarsView'", RecyclerViewX.class);
  }

  @Override
  public void unbind() {
    DopsScoreActivity target = this.target;
    // Guards against a second unbind: the target is cleared just below, so a repeat call finds
    // null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the activity even if the binding
    // object itself is kept.
    this.target = null;

    // Setting every bound field to null drops the activity's references to the view tree. Activity
    // code must not use these fields after unbind.
    target.llDopsLow = null;
    target.llDopsMiddle = null;
    target.llDopsHigh = null;
    target.checkboxLow = null;
    target.checkboxMiddle = null;
    target.checkboxHigh = null;
    target.mImageRecyclerView = null;
    target.topBackTextTv = null;
    target.topTitleTv = null;
    target.rlTopBar = null;
    target.dopsScoreLlAutograph = null;
    target.imgDopsSignDisplay = null;
    target.tvDopsSignC = null;
    target.tvDopsSee = null;
    target.labDetailsEnterBtn = null;
    target.editEvaluationRecordOperationName = null;
    target.editDopsAssistantNumber = null;
    target.editDopsOnlyAssistantNumber = null;
    target.editEvaluationRecordOperationPurpose = null;
    target.editDopsEvaluationRecordAdvantage = null;
    target.editDopsEvaluationRecordDisadvantage = null;
    target.editDopsRecordCurrentEvaluateNumber = null;
    target.topBackLayout = null;
    target.recyclerStarsView = null;
  }
}
