/*
 * Generated ButterKnife binding that links the activity's layout to its fields. The constructor
 * looks up each required view by id, assigns it to the activity's package-visible field, and gives
 * three date-control layouts debounced click listeners that forward to the activity's onclick. It
 * keeps those three views so unbind can detach their listeners. Unbind then nulls every field it
 * set.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * @类名 SuperviseEventListActivity_ViewBinding
 * @描述  质控事件列表页面 系统自动生成
 */
public class SuperviseEventListActivity_ViewBinding implements Unbinder {


    /**
     * Cleared by unbind; its null state marks the binding as already released.
     */
    private SuperviseEventListActivity target;
    private View selectDateLayoutView;
    private View selectLastDayLayoutView;
    private View selectNextDayLayoutView;

    @UiThread
    public SuperviseEventListActivity_ViewBinding(SuperviseEventListActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuperviseEventListActivity_ViewBinding(final SuperviseEventListActivity target, View source) {
        this.target = target;

        // A missing id or wrong view type fails at bind time with an error naming the field given
        // in the description string.
        target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
        target.supervise_event_list = Utils.findRequiredViewAsType(source, R.id.supervise_event_list, "field 'supervise_event_list'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);

        target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
        target.inputSelectEditText = Utils.findRequiredViewAsType(source, R.id.input_select_edit, "field 'inputSelectEditText'", EditText.class);
        target.input_select_img = Utils.findRequiredViewAsType(source, R.id.input_select_img, "field 'input_select_img'", LinearLayout.class);

        View view;
        // The "method 'onclick'" text only labels the error if the view is absent; the listener
        // below does the actual forwarding.
        view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
        selectDateLayoutView = view;
        // Debouncing drops a repeated click arriving in quick succession, so one tap cannot start
        // two date changes or dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
        selectLastDayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
        selectNextDayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuperviseEventListActivity target = this.target;
        // A second unbind fails rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar_back_layout = null;
        target.supervise_event_list = null;
        target.noDataLayout = null;

        target.selectDateTv = null;
        target.inputSelectEditText = null;
        target.input_select_img = null;

        // Removing the listeners stops these views from keeping references to the released
        // activity.
        selectDateLayoutView.setOnClickListener(null);
        selectDateLayoutView = null;
        selectLastDayLayoutView.setOnClickListener(null);
        selectLastDayLayoutView = null;
        selectNextDayLayoutView.setOnClickListener(null);
        selectNextDayLayoutView = null;
    }
}
