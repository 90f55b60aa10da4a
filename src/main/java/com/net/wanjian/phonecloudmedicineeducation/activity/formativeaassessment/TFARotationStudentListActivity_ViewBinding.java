/*
 * Connects the activity's view fields to views in its layout and releases them again. The
 * one-argument constructor uses the window's decor view as the search root, so it must run after
 * the content view is set. The two-argument one looks up each view by ID and casts it to the
 * field's type. unbind nulls every field so the activity stops holding those views, and it may run
 * once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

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

public class TFARotationStudentListActivity_ViewBinding implements Unbinder {
    private TFARotationStudentListActivity target;

    @UiThread
    public TFARotationStudentListActivity_ViewBinding(TFARotationStudentListActivity target) {
        // Searches under the whole window rather than under a specific container view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TFARotationStudentListActivity_ViewBinding(TFARotationStudentListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the ID is missing from
        // the layout or the view has another type. The layout and these field declarations must
        // therefore change together.
        target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
        target.select_last_day_layout = Utils.findRequiredViewAsType(source, R.id.select_last_day_layout, "field 'select_last_day_layout'", LinearLayout.class);
        target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
        target.select_date_layout = Utils.findRequiredViewAsType(source, R.id.select_date_layout, "field 'select_date_layout'", LinearLayout.class);
        target.select_next_day_layout = Utils.findRequiredViewAsType(source, R.id.select_next_day_layout, "field 'select_next_day_layout'", LinearLayout.class);
        target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
        target.fliter_department_textview = Utils.findRequiredViewAsType(source, R.id.fliter_department_textview, "field 'fliter_department_textview'", TextView.class);
        target.fliter_department_imageview = Utils.findRequiredViewAsType(source, R.id.fliter_department_imageview, "field 'fliter_department_imageview'", ImageView.class);
        target.fliter_department_linear = Utils.findRequiredViewAsType(source, R.id.fliter_department_linear, "field 'fliter_department_linear'", LinearLayout.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
        target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TFARotationStudentListActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields are null, so code that runs after
        // unbind must not touch them.
        target.topbar_back_layout = null;
        target.select_last_day_layout = null;
        target.selectDateTv = null;
        target.select_date_layout = null;
        target.select_next_day_layout = null;
        target.topbarSearchEt = null;
        target.fliter_department_textview = null;
        target.fliter_department_imageview = null;
        target.fliter_department_linear = null;
        target.no_data_layout = null;
        target.data_recycler = null;
    }
}
