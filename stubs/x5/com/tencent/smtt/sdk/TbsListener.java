// Stand-in for part of the Tencent X5 (TBS) SDK, which no registry serves; see the class comment.
package com.tencent.smtt.sdk;

/**
 * Stand-in for the Tencent X5 (TBS) SDK's core download listener, which no registry serves.
 * The stand-in's reader is built in, so no core is downloaded or installed and nothing calls it.
 */
public interface TbsListener {

    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int percent);
}
