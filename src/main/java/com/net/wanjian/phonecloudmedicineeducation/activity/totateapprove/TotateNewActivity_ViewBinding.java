/*
 * Connects TotateNewActivity's top bar, tab layout and pager fields to their layout views by
 * resource ID, and unbind sets them back to null. A second unbind throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TotateNewActivity_ViewBinding implements Unbinder {
    private TotateNewActivity target;

    public TotateNewActivity_ViewBinding(TotateNewActivity activity) {
        // With no explicit root, views are looked up under the window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    public TotateNewActivity_ViewBinding(TotateNewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has a different class, so the layout
        // must contain all four views.
        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.skillTrainTablayout = Utils.findRequiredViewAsType(source, R.id.skill_train_tablayout, "field 'skillTrainTablayout'", TabLayout.class);
        target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TotateNewActivity target = this.target;
        // The cleared target marks the binding as used, which is why a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resetting the fields drops the activity's references to its views.
        target.topbarBackLayout = null;
        target.topbarLayout = null;
        target.skillTrainTablayout = null;
        target.skillTrainViewpager = null;
    }
}
