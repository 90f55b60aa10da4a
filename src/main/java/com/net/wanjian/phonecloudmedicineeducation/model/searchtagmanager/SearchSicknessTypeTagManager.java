/*
 * A single instance, created on first use, bound to the disease, operation and surgery search
 * table; the private constructor keeps creation inside getInstance.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsManager;
import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsTable;

/**
 * Saved search words of the disease, operation and surgery type searches, kept in TagsTable.SEARCH_SICKNESS_TYPE_TABLE_NAME.
 */
public class SearchSicknessTypeTagManager extends TagsManager {
    private static SearchSicknessTypeTagManager INSTANCE;

    private SearchSicknessTypeTagManager(Context context) {
        super(context, TagsTable.SEARCH_SICKNESS_TYPE_TABLE_NAME);
    }

    /**
     * Builds the instance from the first Context it gets and hands that same instance to every
     * later caller, whatever Context they pass.
     */
    public static SearchSicknessTypeTagManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SearchSicknessTypeTagManager(context);
        }
        return INSTANCE;
    }
}
