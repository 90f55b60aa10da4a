/*
 * Connects five views of SimpleEvaluateActivity to its fields by resource id: the back layout, the
 * title, the must-submit marker, the tab layout and the pager. Views are looked up under the
 * window's decor view unless another root is passed in. unbind() nulls those fields and the stored
 * target, so a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SimpleEvaluateActivity_ViewBinding implements Unbinder {
    private SimpleEvaluateActivity target;

    public SimpleEvaluateActivity_ViewBinding(SimpleEvaluateActivity target) {
        // The content view must already be set, since the decor view is searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public SimpleEvaluateActivity_ViewBinding(SimpleEvaluateActivity target, View source) {
        this.target = target;

        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        // The marker is required in the layout even though the activity shows it only in some
        // cases.
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.simpleEvaluateTablayout = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_tablayout, "field 'simpleEvaluateTablayout'", TabLayout.class);
        target.simpleEvaluateViewpager = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_viewpager, "field 'simpleEvaluateViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SimpleEvaluateActivity target = this.target;
        // A null target means the fields were already cleared by an earlier unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.topTitleTv = null;
        target.first_textview = null;
        target.simpleEvaluateTablayout = null;
        target.simpleEvaluateViewpager = null;
    }
}
