/*
 * Butter Knife binding for ReserveEducationProcessFragment. The constructor finds the list and
 * empty-state views in source by ID and stores them in the fragment's fields; unbind() clears
 * those fields and its own target reference.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ReserveEducationProcessFragment_ViewBinding implements Unbinder {
    private ReserveEducationProcessFragment target;
    @UiThread
    public ReserveEducationProcessFragment_ViewBinding(ReserveEducationProcessFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the ID is absent from source or the view is not of the
        // given class.
        target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    @Override
    public void unbind() {
        ReserveEducationProcessFragment target = this.target;
        // A second unbind() finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.teacheventList = null;
            target.noDataLayout = null;
        }
    }
}
