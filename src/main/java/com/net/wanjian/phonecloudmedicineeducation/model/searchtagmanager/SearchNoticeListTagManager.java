/*
 * One lazily built instance tied to the notice search table, available only through getInstance
 * since the constructor is private.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsManager;
import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsTable;

/**
 * Saved search words of the notice search, kept in TagsTable.SEARCH_NOTICE_TABLE_NAME.
 */
public class SearchNoticeListTagManager extends TagsManager {
    private static SearchNoticeListTagManager INSTANCE;

    private SearchNoticeListTagManager(Context context) {
        super(context, TagsTable.SEARCH_NOTICE_TABLE_NAME);
    }

    /**
     * Creates the instance on the first call with that call's Context; every later call returns it
     * unchanged.
     */
    public static SearchNoticeListTagManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SearchNoticeListTagManager(context);
        }
        return INSTANCE;
    }
}
