/*
 * Butter Knife binding for RotationDepartmentSFinishFragment. The constructor binds the single
 * list view by id, and unbind clears it and the target. A repeated unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.rotateorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class RotationDepartmentSFinishFragment_ViewBinding implements Unbinder {
    private RotationDepartmentSFinishFragment target;

    public RotationDepartmentSFinishFragment_ViewBinding(RotationDepartmentSFinishFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks R.id.rotation_out_info_list or the view there is not a
        // RefreshRecyclerView.
        target.rotation_out_info_list = Utils.findRequiredViewAsType(source, R.id.rotation_out_info_list, "field 'rotation_out_info_list'", RefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        RotationDepartmentSFinishFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rotation_out_info_list = null;
    }
}
