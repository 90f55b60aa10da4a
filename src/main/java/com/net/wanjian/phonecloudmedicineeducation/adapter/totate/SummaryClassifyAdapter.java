/*
 * Supplies FilterListAdapter with the classify entries of the department summary list, naming each
 * row and saying whether it is highlighted.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.adapter.FilterListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SummaryClassifyLeft;

import java.util.List;

/**
 * ListView adapter for the approval-state filter of the department summary list: one row per
 * state, the selected one highlighted.
 */
public class SummaryClassifyAdapter extends FilterListAdapter<SummaryClassifyLeft> {

    public SummaryClassifyAdapter(Context mContext, List<SummaryClassifyLeft> listBeans) {
        // Hands FilterListAdapter a colour string in #RRGGBB form, unlike OrderEventTypeAdapter.
        super(mContext, listBeans, "#209d99");
    }

    @Override
    protected String getName(SummaryClassifyLeft item) {
        return item.getClassifyName();
    }

    @Override
    protected boolean isSelected(SummaryClassifyLeft item) {
        // The highlight follows each bean's select flag.
        return item.isSelect();
    }
}
