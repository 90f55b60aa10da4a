/*
 * Wraps TagsManager around the general tags table as one lazily created instance; the private
 * constructor sends every caller through getInstance.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsManager;
import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsTable;

/**
 * Saved search words of the evaluation search (the general tags table, the only one without a screen of its own), kept in TagsTable.TABLE_NAME.
 */
public class SearchMyEvaluateTagManager extends TagsManager {
    private static SearchMyEvaluateTagManager INSTANCE;

    private SearchMyEvaluateTagManager(Context context) {
        super(context, TagsTable.TABLE_NAME);
    }

    /**
     * The first caller's Context builds the instance; later Contexts are ignored and the same
     * object comes back.
     */
    public static SearchMyEvaluateTagManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SearchMyEvaluateTagManager(context);
        }
        return INSTANCE;
    }
}
