/*
 * Binds the views of an evaluated-detail screen into fields of OutStrategyEvaluatedDetailActivity
 * and releases them again. The constructor finds each view under a root view by resource id and
 * assigns it to the matching activity field. unbind drops the activity reference first and then
 * nulls every field, so each instance is used once: construct, then unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OutStrategyEvaluatedDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here means the bindings were already
     * released.
     */
    private OutStrategyEvaluatedDetailActivity target;

    @UiThread
    public OutStrategyEvaluatedDetailActivity_ViewBinding(OutStrategyEvaluatedDetailActivity target) {
        // With no root given, the lookups run against the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutStrategyEvaluatedDetailActivity_ViewBinding(OutStrategyEvaluatedDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws at once, with the field name in the message, if the id is absent
        // under source or the view is not of the given class. A layout change therefore fails when
        // the screen opens rather than as a later null error.
        target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
        target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
        target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
        target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
        target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
        // The field name differs from its id here: noDataLayout is taken from no_data_layout.
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutStrategyEvaluatedDetailActivity target = this.target;
        // A second unbind call lands here and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even while the activity object stays
        // reachable.
        target.top_back_layout = null;
        target.first_textview = null;
        target.second_textview = null;
        target.third_textview = null;
        target.fourth_textview = null;
        target.fifth_textview = null;
        target.sixth_textview = null;
        target.top_create_tv = null;
        target.data_list = null;
        target.noDataLayout = null;
    }
}
