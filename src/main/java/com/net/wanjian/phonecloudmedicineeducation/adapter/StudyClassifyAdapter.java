/*
 * Fills in FilterListAdapter's hooks for study program classes: the row shows the class name,
 * decoded by the parent, and is highlighted when the bean's select flag is set, so selection
 * changes only when those flags change.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemFilter;

import java.util.List;

/**
 * ListView adapter for the learning-system class filter: one row per class, the selected one
 * highlighted. It keeps the list it is given.
 */
public class StudyClassifyAdapter extends FilterListAdapter<LearningSystemFilter.StudyProgramClassListBean> {

    public StudyClassifyAdapter(Context mContext, List<LearningSystemFilter.StudyProgramClassListBean> listBeans) {
        super(mContext, listBeans);
    }

    @Override
    protected String getName(LearningSystemFilter.StudyProgramClassListBean item) {
        return item.getStudyProgramClassName();
    }

    @Override
    protected boolean isSelected(LearningSystemFilter.StudyProgramClassListBean item) {
        return item.isSelect();
    }
}
