/*
 * Binds the views of DailyHistoryNewActivity. The constructor finds the top back layout, the
 * selected-date text and the refresh list by ID and stores them on the activity. It then gives the
 * date-select, previous-day and next-day layouts debounced click listeners that all forward to the
 * activity's onclick. unbind undoes this by clearing the activity's view fields and detaching the
 * three listeners, and it may run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DailyHistoryNewActivity_ViewBinding implements Unbinder {
    private DailyHistoryNewActivity target;

    private View view2131232860;
    private View view2131232868;
    private View view2131232871;

    /**
     * Binds against the activity's window decor view, so the activity's content view must already
     * be set or the required lookups below will throw.
     */
    public DailyHistoryNewActivity_ViewBinding(DailyHistoryNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils lookup throws IllegalStateException naming the field or method when its ID is
     * missing from source, so a layout lacking any of these six views fails here rather than later
     * with a null field.
     */
    public DailyHistoryNewActivity_ViewBinding(final DailyHistoryNewActivity target, View source) {
        this.target = target;

        View view;
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
        target.sign_list_recycler = Utils.findRequiredViewAsType(source, R.id.sign_list_recycler, "field 'sign_list_recycler'", RefreshRecyclerView.class);
        // The three clickable layouts are not stored on the activity, only in this binding, so
        // that unbind can detach their listeners; onclick has to tell them apart by view ID.
        view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
        view2131232860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
        view2131232868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
        view2131232871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DailyHistoryNewActivity target = this.target;
        // Clearing target first makes a second unbind call fail at once instead of touching fields
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.selectDateTv = null;
        target.sign_list_recycler = null;

        view2131232860.setOnClickListener(null);
        view2131232860 = null;
        view2131232868.setOnClickListener(null);
        view2131232868 = null;
        view2131232871.setOnClickListener(null);
        view2131232871 = null;
    }
}
