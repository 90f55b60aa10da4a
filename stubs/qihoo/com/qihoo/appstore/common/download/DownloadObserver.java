package com.qihoo.appstore.common.download;

import com.qihoo.appstore.common.download.model.DownloadInfo;

/**
 * Stand-in for a piece of the app store's download SDK (not served by any registry): told of a
 * download's progress and state changes.
 */
public interface DownloadObserver {

    void onDownloadProgress(DownloadInfo info);

    void onDownloadChange(DownloadInfo info, boolean forced);
}
