/*
 * Looks up the eight views of an SFALinkRotationDepartmentAdapter.ViewHolder in its item view and
 * assigns them to the holder's fields, then clears them again on unbind. The constructor fills
 * every field by its id, and unbind nulls exactly the same set. Unbind can succeed only once for
 * each binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SFALinkRotationDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SFALinkRotationDepartmentAdapter.ViewHolder target;

    @UiThread
    public SFALinkRotationDepartmentAdapter$ViewHolder_ViewBinding(SFALinkRotationDepartmentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the layout has no view with this id or the view is of
        // another type; the quoted field name is used in that error message.
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
        target.first_refreshrecyclerview = Utils.findRequiredViewAsType(source, R.id.first_refreshrecyclerview, "field 'first_refreshrecyclerview'", RefreshRecyclerView.class);
        target.second_refreshrecyclerview = Utils.findRequiredViewAsType(source, R.id.second_refreshrecyclerview, "field 'second_refreshrecyclerview'", RefreshRecyclerView.class);
        target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
        target.second_button = Utils.findRequiredViewAsType(source, R.id.second_button, "field 'second_button'", Button.class);
    }

    @Override
    public void unbind() {
        SFALinkRotationDepartmentAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so a binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the holder no longer references the row's views.
        target.first_textview = null;
        target.second_textview = null;
        target.third_textview = null;
        target.fourth_textview = null;
        target.first_refreshrecyclerview = null;
        target.second_refreshrecyclerview = null;
        target.first_button = null;
        target.second_button = null;
    }
}
