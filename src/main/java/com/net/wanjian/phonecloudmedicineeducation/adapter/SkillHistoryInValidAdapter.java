/*
 * Fills in FilterListAdapter's hooks for the validity periods of lab reservations. The row text is
 * the period's name, decoded by the parent, and the highlight follows the bean's select flag. The
 * caller changes the selection by updating those flags and redrawing the list.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.bean.SkillFliterResult;

import java.util.List;

/**
 * ListView adapter for the validity-period filter of the skill history list: one row per period,
 * the selected one highlighted.
 */
public class SkillHistoryInValidAdapter extends FilterListAdapter<SkillFliterResult.HistoricalEventStudentConditionBean.LabReserveIsValidPeriodListBean> {

    public SkillHistoryInValidAdapter(Context mContext, List<SkillFliterResult.HistoricalEventStudentConditionBean.LabReserveIsValidPeriodListBean> listBeans) {
        super(mContext, listBeans);
    }

    @Override
    protected String getName(SkillFliterResult.HistoricalEventStudentConditionBean.LabReserveIsValidPeriodListBean item) {
        return item.getLabReserveIsValidPeriodName();
    }

    @Override
    protected boolean isSelected(SkillFliterResult.HistoricalEventStudentConditionBean.LabReserveIsValidPeriodListBean item) {
        return item.isSelect();
    }
}
