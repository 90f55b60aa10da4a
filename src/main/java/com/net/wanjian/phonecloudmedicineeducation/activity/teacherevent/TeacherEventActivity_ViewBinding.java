/*
 * Binds TeacherEventActivity's five @BindView fields to views found under a root view, and clears
 * them again in unbind. No click listeners are attached here; the activity sets its own listeners
 * in initData.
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

public class TeacherEventActivity_ViewBinding implements Unbinder {
    private TeacherEventActivity target;

    public TeacherEventActivity_ViewBinding(TeacherEventActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent or the view is not of the stated type, so the layout
     * must contain all five views.
     */
    public TeacherEventActivity_ViewBinding(TeacherEventActivity target, View source) {
        this.target = target;

        target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.skillTrainTablayout = Utils.findRequiredViewAsType(source, R.id.skill_train_tablayout, "field 'skillTrainTablayout'", TabLayout.class);
        target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TeacherEventActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the activity no longer refers to its views after unbinding.
        target.top_create_tv = null;
        target.topbarBackLayout = null;
        target.topbarLayout = null;
        target.skillTrainTablayout = null;
        target.skillTrainViewpager = null;
    }
}
