/*
 * Fills in FilterListAdapter's hooks for the has-video options: the row shows the option's text
 * rather than a name field, decoded by the parent, and is highlighted when the bean's select flag
 * is set.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemFilter;

import java.util.List;

/**
 * ListView adapter for the learning-system video filter: one row per option, the selected one
 * highlighted. It keeps the list it is given.
 */
public class StudyStateAdapter extends FilterListAdapter<LearningSystemFilter.StudyProgramHasVideoListBean> {

    public StudyStateAdapter(Context mContext, List<LearningSystemFilter.StudyProgramHasVideoListBean> listBeans) {
        super(mContext, listBeans);
    }

    @Override
    protected String getName(LearningSystemFilter.StudyProgramHasVideoListBean item) {
        return item.getStudyProgramHasVideoText();
    }

    @Override
    protected boolean isSelected(LearningSystemFilter.StudyProgramHasVideoListBean item) {
        return item.isSelect();
    }
}
