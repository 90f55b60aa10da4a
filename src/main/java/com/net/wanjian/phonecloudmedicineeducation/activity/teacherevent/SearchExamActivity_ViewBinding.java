/*
 * Finds SearchExamActivity's top bar, back area, tab layout and pager by id, stores them in the
 * activity's fields, and sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view. Every lookup is required, so a missing id or a view of the
 * wrong type fails here.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SearchExamActivity_ViewBinding implements Unbinder {
    private SearchExamActivity target;

    @UiThread
    public SearchExamActivity_ViewBinding(SearchExamActivity target) {
        // The activity's content must already be set, or the required lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchExamActivity_ViewBinding(SearchExamActivity target, View source) {
        this.target = target;

        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.skillTrainTablayout = Utils.findRequiredViewAsType(source, R.id.skill_train_tablayout, "field 'skillTrainTablayout'", TabLayout.class);
        target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchExamActivity target = this.target;
        // A repeat unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are null from this point, so none of its code may touch them
        // after unbind.
        target.topbarBackLayout = null;
        target.topbarLayout = null;
        target.skillTrainTablayout = null;
        target.skillTrainViewpager = null;
    }
}
