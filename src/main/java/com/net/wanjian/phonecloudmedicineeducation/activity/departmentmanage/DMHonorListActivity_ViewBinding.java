/*
 * Connects DMHonorListActivity's five annotated view fields to the views with matching ids and
 * drops those references on unbind. The one-argument constructor uses the activity's window decor
 * view as the search root, so the layout must be set before it runs. Each lookup is required and
 * typed: a missing view or one of another class raises an error rather than leaving a field null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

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

public class DMHonorListActivity_ViewBinding implements Unbinder {
    private DMHonorListActivity target;

    @UiThread
    public DMHonorListActivity_ViewBinding(DMHonorListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DMHonorListActivity_ViewBinding(DMHonorListActivity target, View source) {
        this.target = target;

        target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
        target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
        target.certificate_tablayout = Utils.findRequiredViewAsType(source, R.id.certificate_tablayout, "field 'certificate_tablayout'", TabLayout.class);
        target.certificate_viewpager = Utils.findRequiredViewAsType(source, R.id.certificate_viewpager, "field 'certificate_viewpager'", ViewPager.class);
        target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DMHonorListActivity target = this.target;
        // The stored target is cleared before the fields, so a second unbind call throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbind.
        target.title_textview = null;
        target.topbar_back_layout = null;
        target.certificate_tablayout = null;
        target.certificate_viewpager = null;
        target.top_create_tv = null;
    }
}
