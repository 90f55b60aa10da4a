/*
 * Binds MyEvaluateActivity's nine view fields by looking each one up by resource ID under a root
 * view and casting it to its declared type. unbind clears the same fields and the stored target,
 * and may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MyEvaluateActivity_ViewBinding implements Unbinder {
    private MyEvaluateActivity target;

    @UiThread
    public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target) {
        // With no root given, the window's decor view is searched, so any view in the activity
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target, View source) {
        this.target = target;

        // A missing view or a wrong type makes the lookup fail with a message naming this field.
        target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.evaluateHomePopIv = Utils.findRequiredViewAsType(source, R.id.evaluate_home_pop_iv, "field 'evaluateHomePopIv'", ImageView.class);
        target.evaluateHomePopLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_home_pop_layout, "field 'evaluateHomePopLayout'", LinearLayout.class);
        target.myEvaluateGoTv = Utils.findRequiredViewAsType(source, R.id.my_evaluate_go_tv, "field 'myEvaluateGoTv'", TextView.class);
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
        target.eventEvaluateTablayout = Utils.findRequiredViewAsType(source, R.id.event_evaluate_tablayout, "field 'eventEvaluateTablayout'", TabLayout.class);
        target.eventEvaluateViewpager = Utils.findRequiredViewAsType(source, R.id.event_evaluate_viewpager, "field 'eventEvaluateViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyEvaluateActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so the instance holds no reference to the
        // activity while the fields are nulled.
        this.target = null;

        target.topBackTextTv = null;
        target.topBackLayout = null;
        target.topTitleTv = null;
        target.evaluateHomePopIv = null;
        target.evaluateHomePopLayout = null;
        target.myEvaluateGoTv = null;
        target.topBarLayout = null;
        target.eventEvaluateTablayout = null;
        target.eventEvaluateViewpager = null;
    }
}
