/*
 * Connects LeaveStudentFinishFragment to its inflated layout. The constructor looks up the list
 * and empty-state views by id and stores them in the fragment's fields, and unbind clears those
 * fields. Utils.findRequiredViewAsType fails with an error naming the quoted field if a view is
 * missing or has the wrong type.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class LeaveStudentFinishFragment_ViewBinding implements Unbinder {
    private LeaveStudentFinishFragment target;

    @UiThread
    public LeaveStudentFinishFragment_ViewBinding(LeaveStudentFinishFragment target, View source) {
        this.target = target;

        target.leave_list = Utils.findRequiredViewAsType(source, R.id.leave_list, "field 'leave_list'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveStudentFinishFragment target = this.target;
        // Clearing target on the first call makes a second unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leave_list = null;
        target.noDataLayout = null;
    }
}
