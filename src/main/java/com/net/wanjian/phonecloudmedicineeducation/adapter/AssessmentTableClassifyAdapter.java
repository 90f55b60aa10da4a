/*
 * Fills in FilterListAdapter's two hooks for mark sheet types. The row text is the type's name,
 * which the parent decodes, and the highlight follows the bean's own select flag, so a change of
 * selection shows only after those flags are updated and the list redraws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.bean.SheetTypeList;

import java.util.List;

/**
 * ListView adapter for the mark sheet type filter of the assessment table lists: one row per
 * type, the selected one highlighted.
 */
public class AssessmentTableClassifyAdapter extends FilterListAdapter<SheetTypeList.MarkSheetTypeListBean> {

    public AssessmentTableClassifyAdapter(Context mContext, List<SheetTypeList.MarkSheetTypeListBean> listBeans) {
        super(mContext, listBeans);
    }

    @Override
    protected String getName(SheetTypeList.MarkSheetTypeListBean item) {
        return item.getMarkSheetTypeName();
    }

    @Override
    protected boolean isSelected(SheetTypeList.MarkSheetTypeListBean item) {
        return item.isSelect();
    }
}
