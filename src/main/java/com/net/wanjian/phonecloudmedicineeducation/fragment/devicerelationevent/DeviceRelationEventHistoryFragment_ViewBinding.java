/*
 * Binds the history fragment's list and empty-view fields to views looked up by id in source and
 * cast to their types, then nulls those fields again in unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.devicerelationevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DeviceRelationEventHistoryFragment_ViewBinding implements Unbinder {
    private DeviceRelationEventHistoryFragment target;

    @UiThread
    public DeviceRelationEventHistoryFragment_ViewBinding(DeviceRelationEventHistoryFragment target, View source) {
        this.target = target;

        target.teacheventList = Utils.findRequiredViewAsType(source, R.id.device_relation_event_list, "field 'teacheventList'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceRelationEventHistoryFragment target = this.target;
        // unbind may run only once; a second call finds target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the bound views.
        target.teacheventList = null;
        target.noDataLayout = null;
    }
}
