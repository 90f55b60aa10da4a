/*
 * Butter Knife binding for ApplyResourceEvaluateFragment. The constructor finds the refreshable
 * list and the no-data view by id in the inflated source and assigns them to the fragment's
 * fields. unbind clears both fields and forgets the target, and it throws if it is called twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.orderresource;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ApplyResourceEvaluateFragment_ViewBinding implements Unbinder {
    private ApplyResourceEvaluateFragment target;

    public ApplyResourceEvaluateFragment_ViewBinding(ApplyResourceEvaluateFragment target, View source) {
        this.target = target;

        // Throws if R.id.teachevent_list is missing or is not a RefreshRecyclerView. The quoted
        // field name appears in that error.
        target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    @Override
    public void unbind() {
        ApplyResourceEvaluateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teacheventList = null;
        target.noDataLayout = null;
    }
}
