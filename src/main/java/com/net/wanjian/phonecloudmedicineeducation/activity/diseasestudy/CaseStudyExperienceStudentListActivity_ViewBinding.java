/*
 * Fills CaseStudyExperienceStudentListActivity's back layout, title text, tab layout and pager
 * fields by id under a root view, and nulls them on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CaseStudyExperienceStudentListActivity_ViewBinding implements Unbinder {
  private CaseStudyExperienceStudentListActivity target;

  @UiThread
  public CaseStudyExperienceStudentListActivity_ViewBinding(
      CaseStudyExperienceStudentListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseStudyExperienceStudentListActivity_ViewBinding(
      CaseStudyExperienceStudentListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field name in its
    // message.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    target.first_tablayout = Utils.findRequiredViewAsType(source, R.id.first_tablayout, "field 'first_tablayout'", TabLayout.class);
    target.first_viewpager = Utils.findRequiredViewAsType(source, R.id.first_viewpager, "field 'first_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseStudyExperienceStudentListActivity target = this.target;
    // unbind may run once; target is null after the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four fields set in the constructor so the activity holds no view references after
    // unbind.
    target.topbarBackLayout = null;
    target.title_textview = null;
    target.first_tablayout = null;
    target.first_viewpager = null;
  }
}
