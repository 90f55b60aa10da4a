/*
 * Wires the views of SubmitLabActivity's layout into that activity's fields, then clears them
 * again. Constructing a binding looks up fourteen views by resource id under a source view and
 * casts each one to its field's declared type. unbind nulls the same fourteen fields and drops the
 * target. It can succeed only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SubmitLabActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SubmitLabActivity target;

  /**
   * Uses the window's decor view as the lookup root. The activity's content view must already be
   * set, or the required lookups below throw.
   */
  public SubmitLabActivity_ViewBinding(SubmitLabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent from the source hierarchy, or the view found is
   * not of the requested class, ButterKnife's Utils throws an exception that names the field from
   * the description string.
   */
  public SubmitLabActivity_ViewBinding(SubmitLabActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.submitLabDeviceIv = Utils.findRequiredViewAsType(source, R.id.submit_lab_device_iv, "field 'submitLabDeviceIv'", ImageView.class);
    target.submitLabDeviceDescTv = Utils.findRequiredViewAsType(source, R.id.submit_lab_device_desc_tv, "field 'submitLabDeviceDescTv'", TextView.class);
    target.submitLabDeviceSumsEt = Utils.findRequiredViewAsType(source, R.id.submit_lab_device_sums_et, "field 'submitLabDeviceSumsEt'", EditText.class);
    target.submitLabDeviceWordsNumTv = Utils.findRequiredViewAsType(source, R.id.submit_lab_device_words_num_tv, "field 'submitLabDeviceWordsNumTv'", TextView.class);
    target.topCompleteTv = Utils.findRequiredViewAsType(source, R.id.top_complete_tv, "field 'topCompleteTv'", TextView.class);
    target.mImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.submit_lab_image_recycler, "field 'mImageRecyclerView'", RecyclerView.class);
    target.submitLabDeviceTitleTv = Utils.findRequiredViewAsType(source, R.id.submit_lab_device_title_tv, "field 'submitLabDeviceTitleTv'", TextView.class);
    // Bound as the project's RefreshRecyclerView, so the view declared under this id in the layout
    // must be that type for the cast to succeed.
    target.activitySubmitLabSkillRecycler = Utils.findRequiredViewAsType(source, R.id.activity_submit_lab_skill_recycler, "field 'activitySubmitLabSkillRecycler'", RefreshRecyclerView.class);
    target.activitySubmitLabSkillDownRellayout = Utils.findRequiredViewAsType(source, R.id.activity_submit_lab_skill_down_rellayout, "field 'activitySubmitLabSkillDownRellayout'", RelativeLayout.class);
    target.activitySubmitLabSkillRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.activity_submit_lab_skill_recycler_layout, "field 'activitySubmitLabSkillRecyclerLayout'", RelativeLayout.class);
    target.activitySubmitLabSkillNoTv = Utils.findRequiredViewAsType(source, R.id.activity_submit_lab_skill_no_tv, "field 'activitySubmitLabSkillNoTv'", TextView.class);
    target.activitySubmitLabSkillDownIv = Utils.findRequiredViewAsType(source, R.id.activity_submit_lab_skill_down_iv, "field 'activitySubmitLabSkillDownIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubmitLabActivity target = this.target;
    // A second call finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding. The fields
    // cleared here are exactly the ones assigned in the constructor.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.submitLabDeviceIv = null;
    target.submitLabDeviceDescTv = null;
    target.submitLabDeviceSumsEt = null;
    target.submitLabDeviceWordsNumTv = null;
    target.topCompleteTv = null;
    target.mImageRecyclerView = null;
    target.submitLabDeviceTitleTv = null;
    target.activitySubmitLabSkillRecycler = null;
    target.activitySubmitLabSkillDownRellayout = null;
    target.activitySubmitLabSkillRecyclerLayout = null;
    target.activitySubmitLabSkillNoTv = null;
    target.activitySubmitLabSkillDownIv = null;
  }
}
