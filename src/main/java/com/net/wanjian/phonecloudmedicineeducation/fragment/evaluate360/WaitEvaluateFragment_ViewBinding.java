/*
 * Looks up the fragment's list and empty view by resource ID and stores them in its fields, and
 * unbind sets both fields back to null.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class WaitEvaluateFragment_ViewBinding implements Unbinder {
    private WaitEvaluateFragment target;

    @UiThread
    public WaitEvaluateFragment_ViewBinding(WaitEvaluateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the ID or the view has another type.
        target.fragmentWaitEvaluateRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_wait_evaluate_recyclerview, "field 'fragmentWaitEvaluateRecyclerview'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitEvaluateFragment target = this.target;
        // Once unbind has run, target is null, so a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentWaitEvaluateRecyclerview = null;
        target.noDataLayout = null;
    }
}
