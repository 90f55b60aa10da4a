package com.qihoo.appstore.common.update;

import com.qihoo.appstore.common.product.ApkUpdateInfo;

/**
 * Stand-in for a piece of the app store's update SDK (not served by any registry): the store's
 * download-and-install of an update. The store is not rebuilt here, so no update is handled.
 */
class ApkUpdater {

    boolean handleUpdate(ApkUpdateInfo updateInfo) {
        return false;
    }
}
