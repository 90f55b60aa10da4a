/*
 * Binds the back row, tab strip and pager of the two-tab list screen to the activity's fields by
 * id, and nulls them on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DiseaseStudyEAListActivity_ViewBinding implements Unbinder {
    private DiseaseStudyEAListActivity target;

    public DiseaseStudyEAListActivity_ViewBinding(DiseaseStudyEAListActivity target) {
        // Uses the window's decor view as the search root when no view is passed.
        this(target, target.getWindow().getDecorView());
    }

    public DiseaseStudyEAListActivity_ViewBinding(DiseaseStudyEAListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, so a layout
        // missing any of these three ids fails at bind time.
        target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
        target.first_tablayout = Utils.findRequiredViewAsType(source, R.id.first_tablayout, "field 'first_tablayout'", TabLayout.class);
        target.first_viewpager = Utils.findRequiredViewAsType(source, R.id.first_viewpager, "field 'first_viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DiseaseStudyEAListActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar_back_layout = null;
        target.first_tablayout = null;
        target.first_viewpager = null;
    }
}
