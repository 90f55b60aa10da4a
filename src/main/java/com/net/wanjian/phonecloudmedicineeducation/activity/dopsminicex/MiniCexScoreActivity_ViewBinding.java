/*
 * Binds the score screen's view fields to the widgets of its layout and clears them again. The
 * one-argument constructor uses the activity's window decor view as the root. The two-argument
 * constructor looks up each widget by resource id under that root, casts it to the declared type
 * and writes it straight into the activity's package-visible fields. unbind then nulls those same
 * fields and may run only once per binding object.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class MiniCexScoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and null afterwards,
   * which is how a repeated unbind is detected.
   */
  private MiniCexScoreActivity target;

  public MiniCexScoreActivity_ViewBinding(MiniCexScoreActivity target) {
    // The decor view is the root of the whole window, so every widget in the activity's content
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public MiniCexScoreActivity_ViewBinding(MiniCexScoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted field name goes into that error message. imgMiniCexDetail is
    // typed as a TextView here, so the activity's field must accept a TextView.
    target.imgMiniCexDetail = Utils.findRequiredViewAsType(source, R.id.img_Mini_Cex_Detail, "field 'imgMiniCexDetail'", TextView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.miniRecyclerStarsView = Utils.findRequiredViewAsType(source, R.id.mini_recycler_Stars_View, "field 'miniRecyclerStarsView'", RecyclerViewX.class);
    target.miniScoreImageRecycler = Utils.findRequiredViewAsType(source, R.id.mini_score_image_recycler, "field 'miniScoreImageRecycler'", RecyclerViewX.class);
    target.tvMiniSignC = Utils.findRequiredViewAsType(source, R.id.tv_mini_sign_c, "field 'tvMiniSignC'", TextView.class);
    target.imgMiniSignDisplay = Utils.findRequiredViewAsType(source, R.id.img_mini_sign_display, "field 'imgMiniSignDisplay'", ImageView.class);
    target.miniScoreLlAutograph = Utils.findRequiredViewAsType(source, R.id.mini_score_ll_autograph, "field 'miniScoreLlAutograph'", LinearLayout.class);
    target.miniLabDetailsEnterBtn = Utils.findRequiredViewAsType(source, R.id.mini_lab_details_enter_btn, "field 'miniLabDetailsEnterBtn'", Button.class);
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    // The five EditText lookups that follow must match EditText widgets in the layout, or binding
    // fails at construction rather than later when text is read.
    target.editMiniFirstDiagnosis = Utils.findRequiredViewAsType(source, R.id.edit_mini_first_diagnosis, "field 'editMiniFirstDiagnosis'", EditText.class);
    target.editMiniAdvantage = Utils.findRequiredViewAsType(source, R.id.edit_mini_advantage, "field 'editMiniAdvantage'", EditText.class);
    target.editMiniBlemish = Utils.findRequiredViewAsType(source, R.id.edit_mini_blemish, "field 'editMiniBlemish'", EditText.class);
    target.editMiniObservationTime = Utils.findRequiredViewAsType(source, R.id.edit_mini_observation_time, "field 'editMiniObservationTime'", EditText.class);
    target.editMiniFeedbackTime = Utils.findRequiredViewAsType(source, R.id.edit_mini_feedback_time, "field 'editMiniFeedbackTime'", EditText.class);
    target.editMiniEvaluationNumber = Utils.findRequiredViewAsType(source, R.id.edit_mini_evaluation_number, "field 'editMiniEvaluationNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    MiniCexScoreActivity target = this.target;
    // A second unbind call throws instead of silently passing, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding object drops its own reference even
    // though the fields are reset afterwards through the local copy.
    this.target = null;

    // Nulling each bound field stops the activity instance from holding the view tree after
    // unbinding; the list must name the same fields the constructor assigned.
    target.imgMiniCexDetail = null;
    target.rlTopBar = null;
    target.topBackLayout = null;
    target.miniRecyclerStarsView = null;
    target.miniScoreImageRecycler = null;
    target.tvMiniSignC = null;
    target.imgMiniSignDisplay = null;
    target.miniScoreLlAutograph = null;
    target.miniLabDetailsEnterBtn = null;
    target.topBackTextTv = null;
    target.topTitleTv = null;
    target.editMiniFirstDiagnosis = null;
    target.editMiniAdvantage = null;
    target.editMiniBlemish = null;
    target.editMiniObservationTime = null;
    target.editMiniFeedbackTime = null;
    target.editMiniEvaluationNumber = null;
  }
}
