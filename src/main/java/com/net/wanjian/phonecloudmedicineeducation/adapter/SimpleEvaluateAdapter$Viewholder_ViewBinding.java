/*
 * Binds the view holder's twelve fields to views looked up by id inside an inflated item view, and
 * clears them again on unbind. The constructor finds each id under source and casts it to the
 * field's type; ButterKnife's findRequiredViewAsType throws, quoting the field name, when a view
 * is missing or has another type. unbind may run at most once per binding: it clears the stored
 * target before the fields, so a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class SimpleEvaluateAdapter$Viewholder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private SimpleEvaluateAdapter.Viewholder target;

  /**
   * Must run on the UI thread, and source must be the inflated item root, since every id below is
   * required to exist beneath it.
   */
  @UiThread
  public SimpleEvaluateAdapter$Viewholder_ViewBinding(SimpleEvaluateAdapter.Viewholder target,
      View source) {
    this.target = target;

    target.simpleEvaluateRoleTv = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_role_tv, "field 'simpleEvaluateRoleTv'", TextView.class);
    target.simpleEvaluateDoctorHeadImageIv = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_doctor_head_image_iv, "field 'simpleEvaluateDoctorHeadImageIv'", CircleImageView.class);
    target.simpleEvaluateDoctorNameTv = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_doctor_name_tv, "field 'simpleEvaluateDoctorNameTv'", TextView.class);
    target.simpleEvaluateDoctorDepartmentTv = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_doctor_department_tv, "field 'simpleEvaluateDoctorDepartmentTv'", TextView.class);
    target.simpleEvaluateDoctorInfoLayout = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_doctor_info_layout, "field 'simpleEvaluateDoctorInfoLayout'", RelativeLayout.class);
    target.simpleEvaluateRatingRecycler = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_rating_recycler, "field 'simpleEvaluateRatingRecycler'", RecyclerView.class);
    // The comment input is cast to EditText even though the field name ends in Tv, so the layout's
    // view must really be an EditText.
    target.simpleEvaluateCommentContentTv = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_comment_content_tv, "field 'simpleEvaluateCommentContentTv'", EditText.class);
    target.simpleEvaluateCommentShowContentTv = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_comment_show_content_tv, "field 'simpleEvaluateCommentShowContentTv'", TextView.class);
    target.simpleEvaluateSubmitBtn = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_submit_btn, "field 'simpleEvaluateSubmitBtn'", Button.class);
    target.miniScoreLlAutograph = Utils.findRequiredViewAsType(source, R.id.mini_score_ll_autograph, "field 'miniScoreLlAutograph'", LinearLayout.class);
    target.tvMiniSignC = Utils.findRequiredViewAsType(source, R.id.tv_mini_sign_c, "field 'tvMiniSignC'", TextView.class);
    target.imgMiniSignDisplay = Utils.findRequiredViewAsType(source, R.id.img_mini_sign_display, "field 'imgMiniSignDisplay'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this so the holder's view fields are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    SimpleEvaluateAdapter.Viewholder target = this.target;
    // Reading and clearing target before touching the fields lets a second call see null and
    // throw, instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is dropped so the holder no longer points into the item's view tree
    // after unbinding.
    target.simpleEvaluateRoleTv = null;
    target.simpleEvaluateDoctorHeadImageIv = null;
    target.simpleEvaluateDoctorNameTv = null;
    target.simpleEvaluateDoctorDepartmentTv = null;
    target.simpleEvaluateDoctorInfoLayout = null;
    target.simpleEvaluateRatingRecycler = null;
    target.simpleEvaluateCommentContentTv = null;
    target.simpleEvaluateCommentShowContentTv = null;
    target.simpleEvaluateSubmitBtn = null;
    target.miniScoreLlAutograph = null;
    target.tvMiniSignC = null;
    target.imgMiniSignDisplay = null;
  }
}
