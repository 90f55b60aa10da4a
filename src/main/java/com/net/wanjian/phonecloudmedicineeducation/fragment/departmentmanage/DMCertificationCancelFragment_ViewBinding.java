/*
 * Binds the fragment's annotated view fields to views in the inflated layout and clears them
 * again. The constructor looks up each ID in the source view, casts it to the field's type and
 * assigns it directly to the fragment's package-visible field. unbind() nulls every field so the
 * fragment no longer holds the views; it may run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMCertificationCancelFragment_ViewBinding implements Unbinder {
    private DMCertificationCancelFragment target;

    @UiThread
    public DMCertificationCancelFragment_ViewBinding(DMCertificationCancelFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or of the wrong type; the quoted field
        // name appears in that error message.
        target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
        target.fliter1 = Utils.findRequiredViewAsType(source, R.id.fliter1, "field 'fliter1'", LinearLayout.class);
        target.fliter1_txt = Utils.findRequiredViewAsType(source, R.id.fliter1_txt, "field 'fliter1_txt'", TextView.class);
        target.fliter2 = Utils.findRequiredViewAsType(source, R.id.fliter2, "field 'fliter2'", LinearLayout.class);
        target.fliter2_txt = Utils.findRequiredViewAsType(source, R.id.fliter2_txt, "field 'fliter2_txt'", TextView.class);
        target.fliter2_img = Utils.findRequiredViewAsType(source, R.id.fliter2_img, "field 'fliter2_img'", ImageView.class);
        target.fliter3 = Utils.findRequiredViewAsType(source, R.id.fliter3, "field 'fliter3'", LinearLayout.class);
        target.item_checkbox_full_push = Utils.findRequiredViewAsType(source, R.id.item_checkbox_full_push, "field 'item_checkbox_full_push'", CheckBox.class);
        target.input_select_edit1 = Utils.findRequiredViewAsType(source, R.id.input_select_edit1, "field 'input_select_edit1'", EditText.class);
        target.input_search_linearlayout = Utils.findRequiredViewAsType(source, R.id.input_search_linearlayout, "field 'input_search_linearlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DMCertificationCancelFragment target = this.target;
        // Clearing target before nulling the fields makes a second unbind() fail with this
        // exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_list = null;
        target.no_data_layout = null;
        target.fliter1 = null;
        target.fliter1_txt = null;
        target.fliter2 = null;
        target.fliter2_txt = null;
        target.fliter2_img = null;
        target.fliter3 = null;
        target.item_checkbox_full_push = null;
        target.input_select_edit1 = null;
        target.input_search_linearlayout = null;
    }
}
