/*
 * Connects the single TextView of a SignTimeInfoListAdapter.ViewHolder to
 * item_edit_teacher_why_list_tv in the row, and nulls it again on unbind. A second unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SignTimeInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SignTimeInfoListAdapter.ViewHolder target;

    @UiThread
    public SignTimeInfoListAdapter$ViewHolder_ViewBinding(SignTimeInfoListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The view id and the field name differ. The view must be a TextView, or the lookup fails.
        target.itemEditTeacherWhyListTv = Utils.findRequiredViewAsType(source, R.id.item_edit_teacher_why_list_tv, "field 'itemEditTeacherWhyListTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignTimeInfoListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemEditTeacherWhyListTv = null;
    }
}
