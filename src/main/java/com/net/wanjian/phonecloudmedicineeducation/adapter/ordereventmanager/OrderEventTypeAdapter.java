/*
 * Supplies FilterListAdapter with the approval states of the booked events manager; this subclass
 * only tells it each row's text and whether the row is highlighted.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.ordereventmanager;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.adapter.FilterListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerTypeListResult;

import java.util.List;

/**
 * ListView adapter for the approval-state filter of the booked events manager: one row per state,
 * the selected one highlighted.
 */
public class OrderEventTypeAdapter extends FilterListAdapter<EventManagerTypeListResult.ApprovalStateListBean> {

    public OrderEventTypeAdapter(Context mContext, List<EventManagerTypeListResult.ApprovalStateListBean> listBeans) {
        // Passes no colour string, unlike SummaryClassifyAdapter.
        super(mContext, listBeans);
    }

    @Override
    protected String getName(EventManagerTypeListResult.ApprovalStateListBean item) {
        return item.getApprovalStateName();
    }

    @Override
    protected boolean isSelected(EventManagerTypeListResult.ApprovalStateListBean item) {
        // Reads the bean's own select flag, so moving the highlight means changing the flags on
        // the beans and refreshing the list.
        return item.isSelect();
    }
}
