/*
 * Looks up the views of DopsDetailActivity's layout by resource id and stores each one in the
 * matching field of the activity, then clears those fields again on unbind. The two-argument
 * constructor does all the lookups against a given root view. The one-argument form passes the
 * activity window's decor view as that root. Each instance holds one activity until unbind, which
 * nulls its own target reference before the view fields, so a second unbind fails instead of
 * clearing twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class DopsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private DopsDetailActivity target;

  /**
   * Binds against the whole window, so every id below must exist somewhere in the activity's
   * content view hierarchy when this runs.
   */
  public DopsDetailActivity_ViewBinding(DopsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DopsDetailActivity_ViewBinding(DopsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has a different
    // type; the quoted field text only names the field in that error message.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.tvDopsSee = Utils.findRequiredViewAsType(source, R.id.tv_dops_see, "field 'tvDopsSee'", TextView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.tvDopsOperationName = Utils.findRequiredViewAsType(source, R.id.tv_dops_operation_name, "field 'tvDopsOperationName'", TextView.class);
    target.tvDopsAssistantNumber = Utils.findRequiredViewAsType(source, R.id.tv_dops_assistant_number, "field 'tvDopsAssistantNumber'", TextView.class);
    target.tvDopsOnlyAssistantNumber = Utils.findRequiredViewAsType(source, R.id.tv_dops_only_assistant_number, "field 'tvDopsOnlyAssistantNumber'", TextView.class);
    target.checkboxLow = Utils.findRequiredViewAsType(source, R.id.checkbox_low, "field 'checkboxLow'", CheckBox.class);
    target.llDopsLow = Utils.findRequiredViewAsType(source, R.id.ll_dops_low, "field 'llDopsLow'", LinearLayout.class);
    target.checkboxMiddle = Utils.findRequiredViewAsType(source, R.id.checkbox_middle, "field 'checkboxMiddle'", CheckBox.class);
    target.llDopsMiddle = Utils.findRequiredViewAsType(source, R.id.ll_dops_middle, "field 'llDopsMiddle'", LinearLayout.class);
    target.checkboxHigh = Utils.findRequiredViewAsType(source, R.id.checkbox_high, "field 'checkboxHigh'", CheckBox.class);
    target.llDopsHigh = Utils.findRequiredViewAsType(source, R.id.ll_dops_high, "field 'llDopsHigh'", LinearLayout.class);
    target.tvOperationPurpose = Utils.findRequiredViewAsType(source, R.id.tv_operation_purpose, "field 'tvOperationPurpose'", TextView.class);
    // Both RecyclerViewX fields need the layout to declare that exact class or a subclass; a plain
    // RecyclerView there makes the typed lookup fail.
    target.recyclerStarsView = Utils.findRequiredViewAsType(source, R.id.recycler_Stars_View, "field 'recyclerStarsView'", RecyclerViewX.class);
    target.tvDopsRecordAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_dops_record_advantage, "field 'tvDopsRecordAdvantage'", TextView.class);
    target.tvDopsRecordDisadvantage = Utils.findRequiredViewAsType(source, R.id.tv_dops_record_disadvantage, "field 'tvDopsRecordDisadvantage'", TextView.class);
    target.tvDopsEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tv_dops_evaluate_number, "field 'tvDopsEvaluateNumber'", TextView.class);
    target.dopsScoreImageRecycler = Utils.findRequiredViewAsType(source, R.id.dops_score_image_recycler, "field 'dopsScoreImageRecycler'", RecyclerViewX.class);
    target.tvDopsSignC = Utils.findRequiredViewAsType(source, R.id.tv_dops_sign_c, "field 'tvDopsSignC'", TextView.class);
    target.imgDopsSignDisplay = Utils.findRequiredViewAsType(source, R.id.img_dops_sign_display, "field 'imgDopsSignDisplay'", ImageView.class);
    target.dopsScoreLlAutograph = Utils.findRequiredViewAsType(source, R.id.dops_score_ll_autograph, "field 'dopsScoreLlAutograph'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DopsDetailActivity target = this.target;
    // Reads the target into a local first, so its fields can still be cleared after the instance
    // reference is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even while the activity object
    // itself is still held.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.tvDopsSee = null;
    target.rlTopBar = null;
    target.tvDopsOperationName = null;
    target.tvDopsAssistantNumber = null;
    target.tvDopsOnlyAssistantNumber = null;
    target.checkboxLow = null;
    target.llDopsLow = null;
    target.checkboxMiddle = null;
    target.llDopsMiddle = null;
    target.checkboxHigh = null;
    target.llDopsHigh = null;
    target.tvOperationPurpose = null;
    target.recyclerStarsView = null;
    target.tvDopsRecordAdvantage = null;
    target.tvDopsRecordDisadvantage = null;
    target.tvDopsEvaluateNumber = null;
    target.dopsScoreImageRecycler = null;
    target.tvDopsSignC = null;
    target.imgDopsSignDisplay = null;
    target.dopsScoreLlAutograph = null;
  }
}
