/*
 * Looks up the five views of EducationSearchActivity's layout under a root view and stores them,
 * cast to their field types, in the activity's fields; unbind clears them again. No click
 * listeners are attached here, so the back bar's handler has to be set in the activity's initData.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class EducationSearchActivity_ViewBinding implements Unbinder {
  private EducationSearchActivity target;

  public EducationSearchActivity_ViewBinding(EducationSearchActivity target) {
    // The decor view is used as the root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public EducationSearchActivity_ViewBinding(EducationSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has a different type, naming the field
    // in the message.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.teachTablayout = Utils.findRequiredViewAsType(source, R.id.teach_tablayout, "field 'teachTablayout'", TabLayout.class);
    target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    EducationSearchActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.teachTablayout = null;
    target.skillTrainViewpager = null;
    target.title_textview = null;
  }
}
