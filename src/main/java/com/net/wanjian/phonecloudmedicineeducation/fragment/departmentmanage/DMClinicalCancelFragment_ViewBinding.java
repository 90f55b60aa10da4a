/*
 * Butter Knife binding that finds the fragment's nine views by ID in the inflated source view and
 * stores them in the fragment's package-visible fields, then clears them on unbind.
 * Utils.findRequiredViewAsType fails when a view is missing or of the wrong type, naming the field
 * in its message.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMClinicalCancelFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the same fragment's fields. It is nulled on unbind to mark the
     * binding as finished.
     */
    private DMClinicalCancelFragment target;

    /**
     * Must run on the UI thread. Here source is the root view that contains every ID looked up
     * below.
     */
    @UiThread
    public DMClinicalCancelFragment_ViewBinding(DMClinicalCancelFragment target, View source) {
        this.target = target;

        target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
        target.fliter1 = Utils.findRequiredViewAsType(source, R.id.fliter1, "field 'fliter1'", LinearLayout.class);
        target.fliter1_txt = Utils.findRequiredViewAsType(source, R.id.fliter1_txt, "field 'fliter1_txt'", TextView.class);
        target.fliter2 = Utils.findRequiredViewAsType(source, R.id.fliter2, "field 'fliter2'", LinearLayout.class);
        target.fliter2_txt = Utils.findRequiredViewAsType(source, R.id.fliter2_txt, "field 'fliter2_txt'", TextView.class);
        target.fliter2_img = Utils.findRequiredViewAsType(source, R.id.fliter2_img, "field 'fliter2_img'", ImageView.class);
        target.input_select_edit1 = Utils.findRequiredViewAsType(source, R.id.input_select_edit1, "field 'input_select_edit1'", EditText.class);
        target.input_search_linearlayout = Utils.findRequiredViewAsType(source, R.id.input_search_linearlayout, "field 'input_search_linearlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DMClinicalCancelFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views. The fields stay null until a new binding
        // is constructed.
        target.data_list = null;
        target.no_data_layout = null;
        target.fliter1 = null;
        target.fliter1_txt = null;
        target.fliter2 = null;
        target.fliter2_txt = null;
        target.fliter2_img = null;
        target.input_select_edit1 = null;
        target.input_search_linearlayout = null;
    }
}
