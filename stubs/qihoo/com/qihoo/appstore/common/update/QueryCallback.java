package com.qihoo.appstore.common.update;

import com.qihoo.appstore.common.product.ApkUpdateInfo;

/**
 * Stand-in for a piece of the app store's update SDK (not served by any registry): what a query's
 * owner is told.
 */
public interface QueryCallback {

    /**
     * @return 2 when there is nothing to update (hint[0] set to have onUpdateResult called), any
     * other value to update with the query's first update info
     */
    int onUpdateInfoQueried(UpdateQuery query, Boolean[] hint);

    void onUpdateResult(boolean success, int code, UpdateQuery query, ApkUpdateInfo info);
}
