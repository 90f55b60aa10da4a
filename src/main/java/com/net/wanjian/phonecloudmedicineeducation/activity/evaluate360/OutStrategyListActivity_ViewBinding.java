/*
 * Binds the back button, tab strip, pager and top text of OutStrategyListActivity from its layout
 * and clears them again on unbind. initData dereferences all four, so they must be bound before it
 * runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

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

public class OutStrategyListActivity_ViewBinding implements Unbinder {
    private OutStrategyListActivity target;

    @UiThread
    public OutStrategyListActivity_ViewBinding(OutStrategyListActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutStrategyListActivity_ViewBinding(OutStrategyListActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view class throws here with the field name in the message.
        target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
        target.temp_tablayout = Utils.findRequiredViewAsType(source, R.id.temp_tablayout, "field 'temp_tablayout'", TabLayout.class);
        target.temp_viewpager = Utils.findRequiredViewAsType(source, R.id.temp_viewpager, "field 'temp_viewpager'", ViewPager.class);
        target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutStrategyListActivity target = this.target;
        // A second unbind call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the activity object lives on.
        target.topbar_back_layout = null;
        target.temp_tablayout = null;
        target.temp_viewpager = null;
        target.top_create_tv = null;
    }
}
