/*
 * Binds OrderListActivity's list, empty-state view and top-bar controls to views in its layout and
 * releases them again. It follows the ButterKnife binder pattern: the constructor assigns each
 * field by id lookup, and unbind nulls those fields once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    /**
     * Uses the window's decor view as the root, so it must run after the content view is set.
     */
    public OrderListActivity_ViewBinding(OrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view is not of the named class.
     */
    public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
        this.target = target;

        target.laboratoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.laboratory_recycler_view, "field 'laboratoryRecyclerView'",RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
        target.orderListTopbarBackLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_back_layout, "field 'orderListTopbarBackLayout'", LinearLayout.class);
        target.orderListTopbarNewTv = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_new_tv, "field 'orderListTopbarNewTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws IllegalStateException, because target is null after the
        // first call.
        OrderListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.laboratoryRecyclerView = null;
        target.noDataLayout = null;
        target.orderListTopbarBackLayout = null;
        target.orderListTopbarNewTv = null;
    }
}
