/*
 * Binds TableInformFourthActivity's view fields to layout IDs through ButterKnife's Utils, and
 * routes clicks on the back layout and the score button to the activity's onclick. The
 * one-argument constructor searches from the window's decor view. unbind reverses the binding: it
 * nulls each field, detaches both click listeners, and throws if called a second time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TableInformFourthActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here means the bindings were already released.
     */
    private TableInformFourthActivity target;

    /**
     * Holds the back layout view so unbind can remove its click listener.
     */
    private View view2131233248;

    /**
     * Holds the score button view so unbind can remove its click listener.
     */
    private View view2131232158;

    /**
     * Uses the whole window's decor view as the root in which every ID is looked up.
     */
    public TableInformFourthActivity_ViewBinding(TableInformFourthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TableInformFourthActivity_ViewBinding(TableInformFourthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the ID is missing from the layout, so
        // binding fails at once rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        view2131233248 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // These lookups also check the widget class, so changing a view's type in the layout fails
        // here at bind time.
        target.scanQrCodeIv = Utils.findRequiredViewAsType(source, R.id.scan_QrCode_iv, "field 'scanQrCodeIv'", TextView.class);
        target.editUserInfoCode = Utils.findRequiredViewAsType(source, R.id.edit_UserInfoCode, "field 'editUserInfoCode'", TextView.class);
        target.imgDopsUserInfoCode = Utils.findRequiredViewAsType(source, R.id.img_dops_UserInfoCode, "field 'imgDopsUserInfoCode'", ImageView.class);
        target.tvUserInfoTrueName = Utils.findRequiredViewAsType(source, R.id.tv_UserInfoTrueName, "field 'tvUserInfoTrueName'", TextView.class);
        target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_RoleName, "field 'tvRoleName'", TextView.class);
        target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvOffice'", TextView.class);
        target.tvPatienceName = Utils.findRequiredViewAsType(source, R.id.tv_patience_name, "field 'tvPatienceName'", EditText.class);
        target.sheetList = Utils.findRequiredViewAsType(source, R.id.sheet_list, "field 'sheetList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.lab_details_enter_btn, "field 'labDetailsEnterBtn' and method 'onclick'");
        target.labDetailsEnterBtn = Utils.castView(view, R.id.lab_details_enter_btn, "field 'labDetailsEnterBtn'", Button.class);
        view2131232158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.sheetLinear = Utils.findRequiredViewAsType(source, R.id.sheet_linear, "field 'sheetLinear'", LinearLayout.class);
        target.averageScore = Utils.findRequiredViewAsType(source, R.id.average_score, "field 'averageScore'", TextView.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.rotation_out_department_unuse_case_recycler = Utils.findRequiredViewAsType(source, R.id.rotation_out_department_unuse_case_recycler, "field 'rotation_out_department_unuse_case_recycler'", RefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        TableInformFourthActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit null listener fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.topBackLayout = null;
        target.scanQrCodeIv = null;
        target.editUserInfoCode = null;
        target.imgDopsUserInfoCode = null;
        target.tvUserInfoTrueName = null;
        target.tvRoleName = null;
        target.tvOffice = null;
        target.tvPatienceName = null;
        target.sheetList = null;
        target.labDetailsEnterBtn = null;
        target.sheetLinear = null;
        target.averageScore = null;
        target.topTitleTv = null;
        target.rotation_out_department_unuse_case_recycler = null;

        // The listeners are removed so the views stop calling back into the released activity.
        view2131233248.setOnClickListener(null);
        view2131233248 = null;
        view2131232158.setOnClickListener(null);
        view2131232158 = null;

    }
}
