/*
 * Holds a single lazily created instance for the open lab search table; with the constructor
 * private, getInstance is the only entry point.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsManager;
import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsTable;

/**
 * Saved search words of the open lab search, kept in TagsTable.SEARCH_OPENLAB_TABLE_NAME.
 */
public class SearchOpenLabTagManager extends TagsManager {
    private static SearchOpenLabTagManager INSTANCE;

    private SearchOpenLabTagManager(Context context) {
        super(context, TagsTable.SEARCH_OPENLAB_TABLE_NAME);
    }

    /**
     * Whichever Context arrives first is the one passed to TagsManager; later arguments have no
     * effect.
     */
    public static SearchOpenLabTagManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SearchOpenLabTagManager(context);
        }
        return INSTANCE;
    }
}
