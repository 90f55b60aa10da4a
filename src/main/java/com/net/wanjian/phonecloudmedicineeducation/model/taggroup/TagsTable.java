/*
 * Names the tables and the column shared by DatabaseHelper and TagsManager: one general tag table,
 * seven search history tables, and the single text column that all eight use.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.taggroup;

import android.provider.BaseColumns;

/**
 * Implementing BaseColumns supplies the _ID constant that each table uses as its integer primary
 * key.
 */
public class TagsTable implements BaseColumns {
    /**tags表*/
    public static final String TABLE_NAME = "tags";
    /**搜索栏主页历史记录*/
    public static final String SEARCH_HOME_TABLE_NAME = "search_home_tags";
    /**教师搜索栏历史记录*/
    public static final String SEARCH_TEACHER_TABLE_NAME = "search_teacher_tags";
    /**疾病类型搜索栏历史记录*/
    public static final String SEARCH_SICKNESS_TYPE_TABLE_NAME = "search_sickness_type_tags";
    /**主页师生搜索历史记录*/
    public static final String SEARCH_TEACHER_AND_STUDENT_TABLE_NAME = "search_teacher_and_student_tags";
    /**公开课搜索历史记录*/
    public static final String SEARCH_OPENLAB_TABLE_NAME = "search_openlab_tags";
    /**考核搜索历史记录*/
    public static final String SEARCH_ASSESSMENT_TABLE_NAME = "search_assessment_tags";
    /**公告搜索历史记录*/
    public static final String SEARCH_NOTICE_TABLE_NAME = "search_notice_tags";
    /**tag column*/
    public static final String TAG ="tag" ;


}
