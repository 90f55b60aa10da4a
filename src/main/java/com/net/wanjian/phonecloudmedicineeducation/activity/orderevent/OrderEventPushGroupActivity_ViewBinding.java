/*
 * Binds OrderEventPushGroupActivity's view fields to views in its layout and releases them again.
 * It follows the ButterKnife binder pattern: one constructor looks each view up by id and assigns
 * it, and unbind clears the same fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OrderEventPushGroupActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; it is set to null by unbind, which marks the binding as
     * released.
     */
    private OrderEventPushGroupActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public OrderEventPushGroupActivity_ViewBinding(OrderEventPushGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is a required one and throws if the id is missing from source or the view has a
     * different type.
     */
    public OrderEventPushGroupActivity_ViewBinding(OrderEventPushGroupActivity target, View source) {
        this.target = target;

        target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.recyclerPushList = Utils.findRequiredViewAsType(source, R.id.recycler_Push_list, "field 'recyclerPushList'", RecyclerView.class);
        target.checkboxFullPush = Utils.findRequiredViewAsType(source, R.id.checkbox_full_push, "field 'checkboxFullPush'", CheckBox.class);
        target.llOrderFullPush = Utils.findRequiredViewAsType(source, R.id.ll_order_full_push, "field 'llOrderFullPush'", LinearLayout.class);
        target.labOrderEventConfirm = Utils.findRequiredViewAsType(source, R.id.lab_order_event_confirm, "field 'labOrderEventConfirm'", Button.class);
        target.llOrderGone = Utils.findRequiredViewAsType(source, R.id.ll_order_gone, "field 'llOrderGone'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException.
        OrderEventPushGroupActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields are nulled, so the release runs at most once.
        this.target = null;

        target.topBackTextTv = null;
        target.topBackLayout = null;
        target.topTitleTv = null;
        target.recyclerPushList = null;
        target.checkboxFullPush = null;
        target.llOrderFullPush = null;
        target.labOrderEventConfirm = null;
        target.llOrderGone = null;
    }
}
