/*
 * Butter Knife binding for TeachEventFragment. The constructor looks up the list and empty-state
 * views by ID in source and assigns them to the fragment; unbind() nulls those fields and drops
 * the target.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TeachEventFragment_ViewBinding implements Unbinder {
    private TeachEventFragment target;
    @UiThread
    public TeachEventFragment_ViewBinding(TeachEventFragment target, View source) {
        this.target = target;
        // Fails when the ID is missing from source or the view has another class.
        target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    @Override
    public void unbind() {
        TeachEventFragment target = this.target;
        // Calling unbind() again after target was cleared throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.teacheventList = null;
            target.noDataLayout = null;
        }
    }
}
