/*
 * One lazily made instance over the teacher and student search table; callers can only obtain it
 * through getInstance, as the constructor is private.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsManager;
import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsTable;

/**
 * Saved search words of the teacher and student searches, kept in TagsTable.SEARCH_TEACHER_AND_STUDENT_TABLE_NAME.
 */
public class SearchTeacherAndStudentTagManager extends TagsManager {
    private static SearchTeacherAndStudentTagManager INSTANCE;

    private SearchTeacherAndStudentTagManager(Context context) {
        super(context, TagsTable.SEARCH_TEACHER_AND_STUDENT_TABLE_NAME);
    }

    /**
     * The instance is built from the first caller's Context; every later call returns it and
     * disregards its own argument.
     */
    public static SearchTeacherAndStudentTagManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SearchTeacherAndStudentTagManager(context);
        }
        return INSTANCE;
    }
}
