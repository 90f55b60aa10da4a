/*
 * A lazily created single instance bound to the home search table, reachable only through
 * getInstance because the constructor is private.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsManager;
import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsTable;

/**
 * Saved search words of the home search, kept in TagsTable.SEARCH_HOME_TABLE_NAME.
 */
public class SearchHomeTagManager extends TagsManager {
    private static SearchHomeTagManager INSTANCE;

    private SearchHomeTagManager(Context context) {
        super(context, TagsTable.SEARCH_HOME_TABLE_NAME);
    }

    /**
     * The Context matters only on the first call; after that the stored instance is returned
     * whatever is passed.
     */
    public static SearchHomeTagManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SearchHomeTagManager(context);
        }
        return INSTANCE;
    }
}
