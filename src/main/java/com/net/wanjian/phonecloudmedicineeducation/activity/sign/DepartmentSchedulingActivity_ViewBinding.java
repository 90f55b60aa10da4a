/*
 * Binds the five views of DepartmentSchedulingActivity: the back layout, title, tab layout, view
 * pager and create text. It only looks them up and stores them, with no click listeners, and
 * unbind nulls the same five fields once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DepartmentSchedulingActivity_ViewBinding implements Unbinder {
    private DepartmentSchedulingActivity target;

    public DepartmentSchedulingActivity_ViewBinding(DepartmentSchedulingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if its ID is missing or the view has another type,
     * naming the field.
     */
    public DepartmentSchedulingActivity_ViewBinding(DepartmentSchedulingActivity target, View source) {
        this.target = target;

        target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
        target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
        target.temp_tablayout = Utils.findRequiredViewAsType(source, R.id.temp_tablayout, "field 'temp_tablayout'", TabLayout.class);
        target.temp_viewpager = Utils.findRequiredViewAsType(source, R.id.temp_viewpager, "field 'temp_viewpager'", ViewPager.class);
        target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        DepartmentSchedulingActivity target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar_back_layout = null;
        target.title_textview = null;
        target.temp_tablayout = null;
        target.temp_viewpager = null;
        target.top_create_tv = null;
    }
}
