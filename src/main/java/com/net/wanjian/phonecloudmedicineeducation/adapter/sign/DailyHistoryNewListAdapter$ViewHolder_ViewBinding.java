/*
 * Connects the two TextViews and the nested RefreshRecyclerView of a
 * DailyHistoryNewListAdapter.ViewHolder to views inside one day row. unbind later nulls all three
 * fields and the target. After that, any further unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DailyHistoryNewListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DailyHistoryNewListAdapter.ViewHolder target;

    @UiThread
    public DailyHistoryNewListAdapter$ViewHolder_ViewBinding(DailyHistoryNewListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.day_info_textview = Utils.findRequiredViewAsType(source, R.id.day_info_textview, "field 'day_info_textview'", TextView.class);
        target.scheduling_textview = Utils.findRequiredViewAsType(source, R.id.scheduling_textview, "field 'scheduling_textview'", TextView.class);
        // The view id sign_list is stored in the field signListRecyclerView. It must be a
        // RefreshRecyclerView, or findRequiredViewAsType fails.
        target.signListRecyclerView = Utils.findRequiredViewAsType(source, R.id.sign_list, "field 'signListRecyclerView'", RefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyHistoryNewListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.day_info_textview = null;
        target.scheduling_textview = null;
        target.signListRecyclerView = null;
    }
}
