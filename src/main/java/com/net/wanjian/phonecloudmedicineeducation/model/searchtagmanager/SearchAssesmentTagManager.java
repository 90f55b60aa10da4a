/*
 * Keeps one lazily created instance per process, bound to the assessment search table; the private
 * constructor leaves getInstance as the only way to reach it.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsManager;
import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsTable;

/**
 * Saved search words of the assessment sheet search, kept in TagsTable.SEARCH_ASSESSMENT_TABLE_NAME.
 */
public class SearchAssesmentTagManager extends TagsManager {
    private static SearchAssesmentTagManager INSTANCE;

    private SearchAssesmentTagManager(Context context) {
        super(context, TagsTable.SEARCH_ASSESSMENT_TABLE_NAME);
    }

    /**
     * Only the first call's Context reaches TagsManager; later calls ignore their argument and
     * return the same object.
     */
    public static SearchAssesmentTagManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SearchAssesmentTagManager(context);
        }
        return INSTANCE;
    }
}
