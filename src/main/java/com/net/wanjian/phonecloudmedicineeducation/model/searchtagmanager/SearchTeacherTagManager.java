/*
 * Keeps a single instance over the teacher search table, created on first request; the constructor
 * is private so getInstance is the sole way in.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsManager;
import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsTable;

/**
 * Saved search words of the teacher searches, kept in TagsTable.SEARCH_TEACHER_TABLE_NAME.
 */
public class SearchTeacherTagManager extends TagsManager {
    private static SearchTeacherTagManager INSTANCE;

    private SearchTeacherTagManager(Context context) {
        super(context, TagsTable.SEARCH_TEACHER_TABLE_NAME);
    }

    /**
     * Only the first call constructs anything; its Context is the one TagsManager receives, and
     * later calls just return that object.
     */
    public static SearchTeacherTagManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SearchTeacherTagManager(context);
        }
        return INSTANCE;
    }
}
