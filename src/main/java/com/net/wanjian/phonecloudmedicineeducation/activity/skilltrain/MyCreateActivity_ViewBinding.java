/*
 * Finds the four top-bar and pager views of a MyCreateActivity layout and stores them in its
 * fields; unbind nulls them again. Binding must happen before the activity's initData uses these
 * fields, and unbind may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MyCreateActivity_ViewBinding implements Unbinder {
    private MyCreateActivity target;

    /**
     * Searches from the window's decor view, which covers every view in the activity.
     */
    public MyCreateActivity_ViewBinding(MyCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view has another type, so a layout mismatch
     * fails right here.
     */
    public MyCreateActivity_ViewBinding(MyCreateActivity target, View source) {
        this.target = target;

        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.skillTrainTablayout = Utils.findRequiredViewAsType(source, R.id.skill_train_tablayout, "field 'skillTrainTablayout'", TabLayout.class);
        target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCreateActivity target = this.target;
        // A second unbind throws; clearing target first is what causes later calls to hit this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarBackLayout = null;
        target.topbarLayout = null;
        target.skillTrainTablayout = null;
        target.skillTrainViewpager = null;
    }
}
