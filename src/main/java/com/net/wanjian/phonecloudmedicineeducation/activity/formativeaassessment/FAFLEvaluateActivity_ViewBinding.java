/*
 * Copies seventeen views out of a root view into FAFLEvaluateActivity's fields, and later sets the
 * same seventeen fields back to null. The constructor does every lookup at once, so the activity's
 * fields are usable as soon as the binding object exists. unbind reverses this and may run only
 * once. The one-argument constructor uses the activity's window decor view as that root, so the
 * activity's content must already be set when it is called.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class FAFLEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private FAFLEvaluateActivity target;

    /**
     * Example: new FAFLEvaluateActivity_ViewBinding(activity) searches
     * activity.getWindow().getDecorView(), the whole window, for every id below.
     */
    public FAFLEvaluateActivity_ViewBinding(FAFLEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call fails at once if its id is absent from source or the view
     * is not of the given class, and the quoted field text is what that failure names. Lookups run
     * in order, so the first missing view stops binding and leaves the later fields unassigned.
     */
    public FAFLEvaluateActivity_ViewBinding(FAFLEvaluateActivity target, View source) {
        this.target = target;

        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.scanQrCodeIv = Utils.findRequiredViewAsType(source, R.id.scan_QrCode_iv, "field 'scanQrCodeIv'", TextView.class);
        target.search_home_topbar_search_layout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'search_home_topbar_search_layout'", LinearLayout.class);
        target.tv_hospitalized_number = Utils.findRequiredViewAsType(source, R.id.tv_hospitalized_number, "field 'tv_hospitalized_number'", TextView.class);
        target.user_code_linearlayout = Utils.findRequiredViewAsType(source, R.id.user_code_linearlayout, "field 'user_code_linearlayout'", LinearLayout.class);
        target.user_name_linearlayout = Utils.findRequiredViewAsType(source, R.id.user_name_linearlayout, "field 'user_name_linearlayout'", LinearLayout.class);
        target.user_year_linearlayout = Utils.findRequiredViewAsType(source, R.id.user_year_linearlayout, "field 'user_year_linearlayout'", LinearLayout.class);
        target.user_name_textview = Utils.findRequiredViewAsType(source, R.id.user_name_textview, "field 'user_name_textview'", TextView.class);
        target.user_code_textview = Utils.findRequiredViewAsType(source, R.id.user_code_textview, "field 'user_code_textview'", TextView.class);
        target.right_search_month_textview = Utils.findRequiredViewAsType(source, R.id.right_search_month_textview, "field 'right_search_month_textview'", TextView.class);
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        // This field is bound as the project's RefreshRecyclerView class, so the layout must use
        // that view type at this id.
        target.rotation_department_recycler = Utils.findRequiredViewAsType(source, R.id.rotation_department_recycler, "field 'rotation_department_recycler'", RefreshRecyclerView.class);
        target.second_linearLayout2 = Utils.findRequiredViewAsType(source, R.id.second_linearLayout2, "field 'second_linearLayout2'", LinearLayout.class);
        target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
        target.sheet_name_textview = Utils.findRequiredViewAsType(source, R.id.sheet_name_textview, "field 'sheet_name_textview'", TextView.class);
        target.check_rotation_textview = Utils.findRequiredViewAsType(source, R.id.check_rotation_textview, "field 'check_rotation_textview'", TextView.class);
        target.lab_details_enter_btn = Utils.findRequiredViewAsType(source, R.id.lab_details_enter_btn, "field 'lab_details_enter_btn'", Button.class);
    }

    /**
     * Clears the target reference first and then each field, so the activity no longer holds these
     * views after the call.
     */
    @Override
    public void unbind() {
        FAFLEvaluateActivity target = this.target;
        // A second call finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.scanQrCodeIv = null;
        target.search_home_topbar_search_layout = null;
        target.tv_hospitalized_number = null;
        target.user_code_linearlayout = null;
        target.user_name_linearlayout = null;
        target.user_year_linearlayout = null;
        target.user_name_textview = null;
        target.user_code_textview = null;
        target.right_search_month_textview = null;
        target.first_textview = null;
        target.rotation_department_recycler = null;
        target.second_linearLayout2 = null;
        target.top_title_tv = null;
        target.sheet_name_textview = null;
        target.check_rotation_textview = null;
        target.lab_details_enter_btn = null;
    }
}
