/*
 * Finds each view that ReserveEducationProcessActivity uses by its id, stores it in the activity's
 * fields, and sets those fields back to null on unbind, following ButterKnife's Unbinder contract.
 * The one-argument constructor searches the whole window. The two-argument form searches any root
 * view it is given. Every lookup is required, so a missing id or a view of the wrong type fails
 * when the binding is built, and never leaves a field null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ReserveEducationProcessActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind; a null here marks the binding as already cleared.
     */
    private ReserveEducationProcessActivity target;

    @UiThread
    public ReserveEducationProcessActivity_ViewBinding(ReserveEducationProcessActivity target) {
        // Searches the window's decor view, so the activity's content must already be in place or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReserveEducationProcessActivity_ViewBinding(ReserveEducationProcessActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when this id is missing or has the
        // wrong type.
        target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
        target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.skillTrainTablayout = Utils.findRequiredViewAsType(source, R.id.skill_train_tablayout, "field 'skillTrainTablayout'", TabLayout.class);
        target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReserveEducationProcessActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call has already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to its views once they are no
        // longer needed.
        target.top_create_tv = null;
        target.title_textview = null;
        target.topbarBackLayout = null;
        target.topbarLayout = null;
        target.skillTrainTablayout = null;
        target.skillTrainViewpager = null;
    }
}
