/*
 * Connects ShowLabOperationActivity's @BindView fields to the views in its layout through
 * ButterKnife's Unbinder contract. The constructor looks up each id in the source view and stores
 * the typed result in the matching activity field; unbind later clears those fields. The
 * one-argument constructor uses the window's decor view as the source, so the activity's content
 * view must already be set when it runs. The quoted field description in each lookup is what
 * ButterKnife reports when a view is missing or has the wrong type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ShowLabOperationActivity_ViewBinding implements Unbinder {
  /**
   * This field stays non-null until unbind runs, and unbind uses it to detect a second call.
   */
  private ShowLabOperationActivity target;

  @UiThread
  public ShowLabOperationActivity_ViewBinding(ShowLabOperationActivity target) {
    // The decor view covers the whole window hierarchy, so ids anywhere in the activity layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowLabOperationActivity_ViewBinding(ShowLabOperationActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to match the class given. Example: if the
    // layout's view with id submit_lab_device_sums_et is a TextView or one of its subclasses, the
    // TextView cast succeeds; if it is any other type, binding fails at this point.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.submitLabDeviceIv = Utils.findRequiredViewAsType(source, R.id.submit_lab_device_iv, "field 'submitLabDeviceIv'", ImageView.class);
    target.submitLabDeviceDescTv = Utils.findRequiredViewAsType(source, R.id.submit_lab_device_desc_tv, "field 'submitLabDeviceDescTv'", TextView.class);
    target.submitLabDeviceSumsEt = Utils.findRequiredViewAsType(source, R.id.submit_lab_device_sums_et, "field 'submitLabDeviceSumsEt'", TextView.class);
    target.submitLabImageRecycler = Utils.findRequiredViewAsType(source, R.id.submit_lab_image_recycler, "field 'submitLabImageRecycler'", RecyclerView.class);
    target.submitLabDeviceTitleTv = Utils.findRequiredViewAsType(source, R.id.submit_lab_device_title_tv, "field 'submitLabDeviceTitleTv'", TextView.class);
    target.activitySubmitLabSkillRecycler = Utils.findRequiredViewAsType(source, R.id.activity_submit_lab_skill_recycler, "field 'activitySubmitLabSkillRecycler'", RefreshRecyclerView.class);
    target.activitySubmitLabSkillNoTv = Utils.findRequiredViewAsType(source, R.id.activity_submit_lab_skill_no_tv, "field 'activitySubmitLabSkillNoTv'", TextView.class);
    target.activitySubmitLabSkillRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.activity_submit_lab_skill_recycler_layout, "field 'activitySubmitLabSkillRecyclerLayout'", RelativeLayout.class);
    target.activitySubmitLabSkillDownRellayout = Utils.findRequiredViewAsType(source, R.id.activity_submit_lab_skill_down_rellayout, "field 'activitySubmitLabSkillDownRellayout'", RelativeLayout.class);
    target.activitySubmitLabSkillDownIv = Utils.findRequiredViewAsType(source, R.id.activity_submit_lab_skill_down_iv, "field 'activitySubmitLabSkillDownIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowLabOperationActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because this.target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once binding ends; after
    // this, code that touches these fields sees null.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.submitLabDeviceIv = null;
    target.submitLabDeviceDescTv = null;
    target.submitLabDeviceSumsEt = null;
    target.submitLabImageRecycler = null;
    target.submitLabDeviceTitleTv = null;
    target.activitySubmitLabSkillRecycler = null;
    target.activitySubmitLabSkillNoTv = null;
    target.activitySubmitLabSkillRecyclerLayout = null;
    target.activitySubmitLabSkillDownRellayout = null;
    target.activitySubmitLabSkillDownIv = null;
  }
}
