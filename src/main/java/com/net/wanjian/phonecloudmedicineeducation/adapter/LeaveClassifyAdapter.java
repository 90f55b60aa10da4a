/*
 * Fills in FilterListAdapter's hooks for approval states: the name comes from the bean's status
 * name, and the highlight follows its select flag, so the shown selection changes only when those
 * flags change and the list redraws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalStatus;

import java.util.List;

/**
 * ListView adapter for the approval-state filter of the leave and trip lists: one row per state,
 * the selected one highlighted.
 */
public class LeaveClassifyAdapter extends FilterListAdapter<ApprovalStatus.ApprovalEventStatusListBean> {

    public LeaveClassifyAdapter(Context mContext, List<ApprovalStatus.ApprovalEventStatusListBean> listBeans) {
        super(mContext, listBeans);
    }

    @Override
    protected String getName(ApprovalStatus.ApprovalEventStatusListBean item) {
        return item.getApprovalEventStatusName();
    }

    @Override
    protected boolean isSelected(ApprovalStatus.ApprovalEventStatusListBean item) {
        return item.isSelect();
    }
}
