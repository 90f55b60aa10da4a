/*
 * Binds the detail screen's view fields to the widgets of its layout and clears them again. The
 * one-argument constructor searches the activity's window decor view, while the two-argument form
 * looks up each resource id under the given root and assigns the widget, cast to the declared
 * type, into the activity's package-visible field. unbind nulls the same fields and throws if
 * called a second time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class MiniDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; null afterwards marks the bindings as cleared.
   */
  private MiniDetailActivity target;

  public MiniDetailActivity_ViewBinding(MiniDetailActivity target) {
    // The window decor view is used as the root so any widget in the activity content can be
    // resolved.
    this(target, target.getWindow().getDecorView());
  }

  public MiniDetailActivity_ViewBinding(MiniDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the widget has another class, naming the field in
    // the message, so a layout change without a matching field change fails here at startup.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.tvMiniFirstDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_mini_first_diagnosis, "field 'tvMiniFirstDiagnosis'", TextView.class);
    target.miniRecyclerStarsView = Utils.findRequiredViewAsType(source, R.id.mini_recycler_Stars_View, "field 'miniRecyclerStarsView'", RecyclerViewX.class);
    target.tvMiniAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_mini_advantage, "field 'tvMiniAdvantage'", TextView.class);
    target.tvMiniShortcoming = Utils.findRequiredViewAsType(source, R.id.tv_mini_shortcoming, "field 'tvMiniShortcoming'", TextView.class);
    target.tvMiniObservationTime = Utils.findRequiredViewAsType(source, R.id.tv_mini_observation_time, "field 'tvMiniObservationTime'", TextView.class);
    target.tvMiniFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_mini_feedback_time, "field 'tvMiniFeedbackTime'", TextView.class);
    target.tvMiniEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tv_mini_evaluate_number, "field 'tvMiniEvaluateNumber'", TextView.class);
    target.miniScoreImageRecycler = Utils.findRequiredViewAsType(source, R.id.mini_score_image_recycler, "field 'miniScoreImageRecycler'", RecyclerViewX.class);
    target.tvMiniSignC = Utils.findRequiredViewAsType(source, R.id.tv_mini_sign_c, "field 'tvMiniSignC'", TextView.class);
    target.imgMiniSignDisplay = Utils.findRequiredViewAsType(source, R.id.img_mini_sign_display, "field 'imgMiniSignDisplay'", ImageView.class);
    target.miniScoreLlAutograph = Utils.findRequiredViewAsType(source, R.id.mini_score_ll_autograph, "field 'miniScoreLlAutograph'", LinearLayout.class);
    // tvMiniSee must be bound here, because initData sets its click listener right after binding.
    target.tvMiniSee = Utils.findRequiredViewAsType(source, R.id.tv_mini_see, "field 'tvMiniSee'", TextView.class);
  }

  @Override
  public void unbind() {
    MiniDetailActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is reset, so the activity no longer holds views after
    // unbinding; add new bindings to both lists.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.rlTopBar = null;
    target.tvMiniFirstDiagnosis = null;
    target.miniRecyclerStarsView = null;
    target.tvMiniAdvantage = null;
    target.tvMiniShortcoming = null;
    target.tvMiniObservationTime = null;
    target.tvMiniFeedbackTime = null;
    target.tvMiniEvaluateNumber = null;
    target.miniScoreImageRecycler = null;
    target.tvMiniSignC = null;
    target.imgMiniSignDisplay = null;
    target.miniScoreLlAutograph = null;
    target.tvMiniSee = null;
  }
}
