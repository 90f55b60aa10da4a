package com.qihoo.appstore.common.download.model;

/**
 * Stand-in for a piece of the app store's download SDK (not served by any registry): the state of
 * one download (status 200 = finished, downloadType 1 = an update).
 */
public class DownloadInfo {

    public int status;
    public long downloadedBytes;
    public long totalBytes;
    public String packageName;
    public boolean notifyOnFinish;
    public int downloadType;
}
