/*
 * Connects CanRelationEventListActivity to its layout. It looks up the back button area, top bar,
 * tab layout, title text and pager by id and writes them into the activity's fields. unbind nulls
 * those fields and the stored activity. The fields are read in the activity's initData, so binding
 * must happen before that runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CanRelationEventListActivity_ViewBinding implements Unbinder {
  private CanRelationEventListActivity target;

  @UiThread
  public CanRelationEventListActivity_ViewBinding(CanRelationEventListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanRelationEventListActivity_ViewBinding(CanRelationEventListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or has the wrong view type, so a
    // layout missing any of the five views fails here.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.teachTablayout = Utils.findRequiredViewAsType(source, R.id.teach_tablayout, "field 'teachTablayout'", TabLayout.class);
    target.deviceRelationTitleName = Utils.findRequiredViewAsType(source, R.id.device_relation_title_name, "field 'deviceRelationTitleName'", TextView.class);
    target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    CanRelationEventListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a repeated unbind throw instead of silently
    // nulling fields again.
    this.target = null;

    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.teachTablayout = null;
    target.deviceRelationTitleName = null;
    target.skillTrainViewpager = null;
  }
}
