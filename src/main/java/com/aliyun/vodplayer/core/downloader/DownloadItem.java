/*
 * Runs one video download (video id, quality, format) as a Runnable, built from either a play auth
 * or a data source. run() asks DownloadNetFlow for the available download candidates and keeps the
 * first whose video id, quality and format match the request. startDownloadFinally then fills that
 * candidate from the saved info, sets up an AlivcMediaDownloader with the key and save paths, and
 * starts it. The downloader callbacks update status, progress and m3u8 index on the matched media
 * info and pass each event to the inner AliyunDownloadInfoListener. That listener is used without
 * null checks, so it should be set before run(). The needDownload flag, cleared by
 * stopDownloadMedia, stops a download from starting after a stop and silences later error reports.
 */
package com.aliyun.vodplayer.core.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayer.core.downloader.AlivcMediaDownloader.OnDownloadCompletionListener;
import com.aliyun.vodplayer.core.downloader.AlivcMediaDownloader.OnDownloadErrorListener;
import com.aliyun.vodplayer.core.downloader.AlivcMediaDownloader.OnDownloadM3u8IndexUpdateListener;
import com.aliyun.vodplayer.core.downloader.AlivcMediaDownloader.OnDownloadProgressListener;
import com.aliyun.vodplayer.core.downloader.AlivcMediaDownloader.OnDownloadStartListener;
import com.aliyun.vodplayer.core.downloader.AlivcMediaDownloader.OnDownloadStopListener;
import com.aliyun.vodplayer.core.downloader.bean.DownloadMediaInfo;
import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo.Status;
import com.aliyun.vodplayer.downloader.AliyunRefreshPlayAuthCallback;
import com.aliyun.vodplayer.media.AliyunDataSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.io.File;
import java.util.List;

public class DownloadItem implements Runnable {

    private final static String TAG = DownloadItem.class.getSimpleName();

    /**
     * Static, so every item shares it; posting to the main looper puts the error, start and stop
     * notifications sent from worker code onto the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;

    /**
     * 打开一个视频的下载流对象
     * 用于获取信息
     *
     * @param info 播放凭证信息
     */
    public DownloadItem(Context context, AliyunPlayAuth info, AliyunDownloadConfig config, AliyunRefreshPlayAuthCallback refreshPlayAuthCallback) {
        mContext = context;
        // Field initializers such as mPlayAuth = null run before this body, so these assignments
        // hold even though the fields are declared further down.
        mPlayAuth = info;
        mDownloadConfig = config;
        // Must come before newDownloadMediaInfoByVid, which reads both mDownloadConfig and
        // infoSaveHelper.
        infoSaveHelper = new InfoSaveHelper(config.getDownloadDir());

        // This placeholder info starts Idle at progress 0 and is then filled from the saved cache;
        // once a candidate matches, startDownloadFinally replaces it.
        outDownloadMediaInfo = newDownloadMediaInfoByVid(mPlayAuth.getVideoId(), mPlayAuth.getQuality(),
                mPlayAuth.getFormat(), mPlayAuth.getTitle(), mPlayAuth.getSize());

        // Only play-auth items get a refresh callback; in the data-source flow refreshPlayAuth
        // always returns null.
        mAuthCallback = refreshPlayAuthCallback;
    }


    /**
     * Leaves mPlayAuth and mAuthCallback null, so run() and isSame use mDataSource.
     */
    public DownloadItem(Context context, AliyunDataSource source, AliyunDownloadConfig config) {
        mContext = context;
        mDataSource = source;
        mDownloadConfig = config;
        infoSaveHelper = new InfoSaveHelper(config.getDownloadDir());
        outDownloadMediaInfo = newDownloadMediaInfoByVid(mDataSource.getVideoId(), mDataSource.getQuality(),
                mDataSource.getFormat(), mDataSource.getTitle(), mDataSource.getSize());
    }

    /**
     * Before a match this is the constructor's placeholder; after startDownloadFinally it is the
     * matched candidate's info, which may be a different object from the one returned earlier.
     */
    public AliyunDownloadMediaInfo getDownloadMediaInfo() {
        return outDownloadMediaInfo;
    }

    @Override
    public void run() {

        // Checked at entry and again before the downloader is created.
        if (!needDownload) {
            return;
        }

        // Each constructor sets only one of the two sources, so exactly one flow runs.
        if (mPlayAuth != null) {
            runFlowByPlayAuth(mPlayAuth);
        } else if (mDataSource != null) {
            runFlowByDataSource(mDataSource);
        }
    }

    /**
     * Asks for the download candidates with a play auth; DownloadNetFlow can call the
     * refreshPlayAuth override to get a new auth.
     */
    private void runFlowByPlayAuth(final AliyunPlayAuth playAuth) {
        DownloadNetFlow downloadNetFlow = new DownloadNetFlow(playAuth,
                DownloadNetFlow.FlowType.start) {
            @Override
            public AliyunPlayAuth refreshPlayAuth(String vid, String quality, String format, String title) {
                if (mAuthCallback != null) {
                    // Storing the refreshed auth means later isSame calls and reruns compare
                    // against the new credentials.
                    mPlayAuth = mAuthCallback.refreshPlayAuth(vid, quality, format, title);
                    return mPlayAuth;
                }
                return null;
            }
        };
        downloadNetFlow.setOnDownloadFlowListener(new DownloadNetFlow.OnDownloadFlowListener() {
            @Override
            public void onFail(final int code, final String msg) {
                VcPlayerLog.d(TAG, "getDownloadNetFlow onFail : " + msg);
                // Status change and error report are posted so the listener sees them on the main
                // thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        outDownloadMediaInfo.setStatus(Status.Error);
                        innerDownloadListener.onError(outDownloadMediaInfo, code, msg);
                    }
                });
            }

            @Override
            public void onSuccess() {

                // Keeps the first candidate whose format, quality and video id equal the request,
                // e.g. candidates [mp4/HD, m3u8/HD] for a request of m3u8/HD picks the second; a
                // null, empty or unmatched list leaves info null, which startDownloadFinally
                // reports as error 8011.
                List<DownloadMediaInfo> downloadInfos = downloadNetFlow.getDownloadInfos();
                DownloadMediaInfo info = null;
                if (downloadInfos != null && !downloadInfos.isEmpty()) {
                    for (DownloadMediaInfo mediaInfo : downloadInfos) {
                        AliyunDownloadMediaInfo outMediaInfo = mediaInfo.getOutMediaInfo();
                        if (outMediaInfo == null || !outMediaInfo.getFormat().equals(playAuth.getFormat()) || !outMediaInfo.getQuality().equals(playAuth.getQuality()) || !outMediaInfo.getVid().equals(playAuth.getVideoId())) {
                            continue;
                        }
                        // The save path is rebuilt from the matched candidate's own fields so it
                        // agrees with the saved-info record filled in next.
                        outMediaInfo.setSavePath(AliyunDownloadManager.createSavePath(outMediaInfo, mDownloadConfig.getDownloadDir()));
                        infoSaveHelper.fillDownloadInfoFromCache(outMediaInfo);
                        info = mediaInfo;
                        break;
                    }
                }
                VcPlayerLog.d(TAG, "getDownloadNetFlow onSuccess : " + info);
                startDownloadFinally(info);
            }
        });
        downloadNetFlow.setRuninMainThread(false);
        downloadNetFlow.get();
    }

    private void runFlowByDataSource(final AliyunDataSource dataSource) {
        // Data-source variant; there is no auth to renew, so refreshPlayAuth returns null.
        DownloadNetFlow downloadNetFlow = new DownloadNetFlow(mContext, dataSource) {

            @Override
            public AliyunPlayAuth refreshPlayAuth(String vid, String quality, String format, String title) {
                return null;
            }
        };
        downloadNetFlow.setOnDownloadFlowListener(new DownloadNetFlow.OnDownloadFlowListener() {
            @Override
            public void onFail(final int code, final String msg) {
                VcPlayerLog.d(TAG, "getDownloadNetFlow onFail : " + msg);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        outDownloadMediaInfo.setStatus(Status.Error);
                        innerDownloadListener.onError(outDownloadMediaInfo, code, msg);
                    }
                });
            }

            @Override
            public void onSuccess() {

                // Same matching as the play-auth flow, but against the data source's video id,
                // quality and format.
                List<DownloadMediaInfo> downloadInfos = downloadNetFlow.getDownloadInfos();
                DownloadMediaInfo info = null;
                if (downloadInfos != null && !downloadInfos.isEmpty()) {
                    for (DownloadMediaInfo mediaInfo : downloadInfos) {
                        AliyunDownloadMediaInfo outMediaInfo = mediaInfo.getOutMediaInfo();
                        if (outMediaInfo == null || !outMediaInfo.getFormat().equals(dataSource.getFormat()) || !outMediaInfo.getQuality().equals(dataSource.getQuality()) || !outMediaInfo.getVid().equals(dataSource.getVideoId())) {
                            continue;
                        }
                        outMediaInfo.setSavePath(AliyunDownloadManager.createSavePath(outMediaInfo, mDownloadConfig.getDownloadDir()));
                        infoSaveHelper.fillDownloadInfoFromCache(outMediaInfo);
                        info = mediaInfo;
                        break;
                    }
                }
                VcPlayerLog.d(TAG, "getDownloadNetFlow onSuccess : " + info);
                startDownloadFinally(info);
            }
        });
        downloadNetFlow.setRuninMainThread(false);
        downloadNetFlow.get();
    }

    /**
     * 停止该条下载任务
     */
    public void stopDownloadMedia() {
        // Cleared first so that a network flow still running, and later downloader errors, do not
        // start the download or report errors after the stop.
        needDownload = false;
        if (mediaDownloader != null) {
            mediaDownloader.stopDownloadMedia();
        }

        // Posted even if no downloader exists yet; downloadStopListener checks downloadMediaInfo
        // for null and then sends no stop event.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (downloadMediaInfo != null) {
                    downloadStopListener.onDownloadStop(downloadMediaInfo.getDownloadUrl());
                } else {
                    downloadStopListener.onDownloadStop(null);
                }
            }
        });
    }

    /**
     * 删除此下载项，对应删除下载源和对应的下载info记录
     */
    public void clearDownloadMedia() {
        // Saved info is deleted whether or not a downloader was created.
        if (mediaDownloader != null) {
            mediaDownloader.clearDownloadMedia();
        }
        // Removes the saved info for whichever media info is current, the placeholder or the
        // matched one.
        infoSaveHelper.deleteInfo(outDownloadMediaInfo);
    }

    /**
     * 设置内部下载状态监听器。内部的监听器可以用于处理一些业务逻辑
     * 而外部的监听器可以用于进行界面的刷新
     *
     * @param listener 下载状态监听器
     */
    public void setDownloadInfoListener(AliyunDownloadInfoListener listener) {
        // Receives every status event; the error paths call it without a null check.
        innerDownloadListener = listener;
    }

    private AliyunPlayAuth mPlayAuth = null;
    private AliyunDataSource mDataSource = null;
    private AliyunDownloadInfoListener innerDownloadListener = null;
    /**
     * 下载状态标记，用于在任务如果已经取消的情况下，下载任务就不会开始
     */
    private boolean needDownload = true;

    private void startDownloadFinally(DownloadMediaInfo info) {
        // Checked again because stopDownloadMedia may have run while the network flow was busy.
        if (!needDownload) {
            return;
        }
        if (info == null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    outDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Error);
                    // No candidate matched the requested video id, quality and format; reported on
                    // the main thread with code 8011.
                    innerDownloadListener.onError(outDownloadMediaInfo, 8011, "无合适下载项");
                }
            });
        } else {
            AliyunDownloadMediaInfo outMediaInfo = info.getOutMediaInfo();
            infoSaveHelper.fillDownloadInfoFromCache(outMediaInfo);
            // Marked Wait until the downloader's start callback sets Start.
            outMediaInfo.setStatus(Status.Wait);
            downloadMediaInfo = info;
            // Posted before the downloader is set up; downloadStartListener sets Start and tells
            // the inner listener.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    downloadStartListener.onDownloadStart(downloadMediaInfo.getDownloadUrl());
                }
            });
            // A new downloader is made on each start, and these six listeners route its events
            // back into this item.
            mediaDownloader = new AlivcMediaDownloader();
            mediaDownloader.setOnDownloadErrorListener(downloadErrorListener);
            mediaDownloader.setOnDownloadProgressListener(downloadProgressListener);
            mediaDownloader.setOnDownloadCompletionListener(downloadCompletionListener);
            mediaDownloader.setOnDownloadStartListener(downloadStartListener);
            mediaDownloader.setOnDownloadStopListener(downloadStopListener);
            mediaDownloader.setOnDownloadM3u8IndexUpdateListener(downloadM3u8IndexUpdateListener);
            // From here on getDownloadMediaInfo, clearDownloadMedia and the error paths use the
            // matched candidate's info.
            outDownloadMediaInfo = downloadMediaInfo.getOutMediaInfo();

            // The key and circle count come from the resolved candidate.
            mediaDownloader.setDownloadSourceKey(downloadMediaInfo.getKey(),
                    downloadMediaInfo.getCircleCount());

            File file = new File(outDownloadMediaInfo.getSavePath());
            // For m3u8, the downloader gets the file name without its extension and the parent
            // folder, e.g. /d/abc.m3u8 gives "abc" and "/d".
            if ("m3u8".equalsIgnoreCase(outDownloadMediaInfo.getFormat())) {
                String name = file.getName();
                String lastName = name.substring(0, name.lastIndexOf("."));
                mediaDownloader.setSaveM3u8Path(
                        lastName,
                        file.getParentFile().getAbsolutePath());
            }
            // The full save path is passed for every format, m3u8 included.
            mediaDownloader.setSaveMp4Path(file.getAbsolutePath());
            VcPlayerLog.e(TAG, "startDownloadMedia  url = " + downloadMediaInfo.getDownloadUrl());
            // Passes the saved download index, which downloadM3u8IndexUpdateListener keeps up to
            // date, so a restarted m3u8 task gets the last recorded index.
            int ret = mediaDownloader.startDownloadMedia(downloadMediaInfo.getDownloadUrl(),
                    outDownloadMediaInfo.getFormat(),
                    outDownloadMediaInfo.getDownloadIndex());
            // The return code is only logged; failures arrive through the error listener.
            VcPlayerLog.e(TAG, "startDownloadMedia ret = " + ret + " , url = " + downloadMediaInfo.getDownloadUrl());
        }
    }

    private AliyunDownloadMediaInfo outDownloadMediaInfo = null;
    /**
     * 用于解析vid和下载过程的一些中间层信息
     */
    private DownloadMediaInfo downloadMediaInfo = null;
    /**
     * Stays null until startDownloadFinally, so stop and clear check it first.
     */
    private AlivcMediaDownloader mediaDownloader;
    private AliyunDownloadConfig mDownloadConfig;
    private InfoSaveHelper infoSaveHelper;

    /**
     * Reads downloadMediaInfo without a null check, so it relies on the downloader being created
     * only after that field is set.
     */
    private OnDownloadErrorListener downloadErrorListener = new OnDownloadErrorListener() {
        @Override
        public void onDownloadError(String source, int errorCode, String msg) {
            AliyunDownloadMediaInfo outMediaInfo = downloadMediaInfo.getOutMediaInfo();

            if (outMediaInfo != null){
                // The status becomes Error even after a stop, but only an item still meant to
                // download reports the error.
                outMediaInfo.setStatus(Status.Error);
                /**
                 * 如果设置了不需要继续进行下载，那么就不回调
                 */
                if (needDownload) {
                    innerDownloadListener.onError(outMediaInfo, errorCode, msg);
                }
            }

        }
    };

    /**
     * Sets progress to 100 whatever the last reported percentage was, and status to Complete.
     */
    private OnDownloadCompletionListener downloadCompletionListener = new OnDownloadCompletionListener() {

        @Override
        public void onDownloadCompletion(String source) {
            AliyunDownloadMediaInfo outMediaInfo = downloadMediaInfo.getOutMediaInfo();
            //设置下载进度
            outMediaInfo.setProgress(100);
            outMediaInfo.setStatus(Status.Complete);
            innerDownloadListener.onCompletion(outMediaInfo);
        }
    };

    private com.aliyun.vodplayer.downloader.AliyunRefreshPlayAuthCallback mAuthCallback;

    /**
     * Stored progress only rises: with 40 stored, a report of 30 keeps 40, yet the inner listener
     * still gets 30.
     */
    private OnDownloadProgressListener downloadProgressListener = new OnDownloadProgressListener() {

        @Override
        public void onDownloadProgress(String source, int percent) {
            AliyunDownloadMediaInfo outMediaInfo = downloadMediaInfo
                    .getOutMediaInfo();
            if (outMediaInfo != null) {
                if (percent > outMediaInfo.getProgress()) {
                    outMediaInfo.setProgress(percent);
                }
                innerDownloadListener.onProgress(outMediaInfo, percent);
            }
        }
    };

    /**
     * Runs twice per start: once as posted by startDownloadFinally, and again if the downloader
     * itself reports a start.
     */
    private OnDownloadStartListener downloadStartListener = new OnDownloadStartListener() {

        @Override
        public void onDownloadStart(String source) {
            AliyunDownloadMediaInfo outMediaInfo = downloadMediaInfo
                    .getOutMediaInfo();
            if (outMediaInfo != null) {
                outMediaInfo.setStatus(Status.Start);
                innerDownloadListener.onStart(outMediaInfo);
            }
        }
    };

    private OnDownloadStopListener downloadStopListener = new OnDownloadStopListener() {

        @Override
        public void onDownloadStop(String source) {
            // downloadMediaInfo is null when the stop comes before any candidate matched, and then
            // no stop is reported.
            if (downloadMediaInfo != null) {
                AliyunDownloadMediaInfo outMediaInfo = downloadMediaInfo
                        .getOutMediaInfo();
                if (outMediaInfo != null) {
                    outMediaInfo.setStatus(Status.Stop);
                    innerDownloadListener.onStop(outMediaInfo);
                }
            }
        }
    };

    /**
     * Saves the latest m3u8 index on the info, and this value becomes the start index on the next
     * startDownloadMedia call.
     */
    private OnDownloadM3u8IndexUpdateListener downloadM3u8IndexUpdateListener = new OnDownloadM3u8IndexUpdateListener() {
        @Override
        public void onDownloadM3u8IndexUpdate(String source, int m3u8Idx) {
            AliyunDownloadMediaInfo outMediaInfo = downloadMediaInfo
                    .getOutMediaInfo();
            if (outMediaInfo != null) {
                outMediaInfo.setDownloadIndex(m3u8Idx);
                innerDownloadListener.onM3u8IndexUpdate(outMediaInfo, m3u8Idx);
            }
        }
    };

    private AliyunDownloadMediaInfo newDownloadMediaInfoByVid(String vid,
                                                              String quality,
                                                              String format,
                                                              String title,
                                                              int size) {
        // Starts at Idle with progress 0; the save path is built from these fields before the
        // cache fill, which is why the fields are set first.
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setStatus(Status.Idle);
        info.setProgress(0);
        info.setVid(vid);
        info.setFormat(format);
        info.setQuality(quality);
        info.setTitle(title);
        info.setSize(size);
        //生成保存地址
        info.setSavePath(AliyunDownloadManager.createSavePath(info, mDownloadConfig.getDownloadDir()));
        infoSaveHelper.fillDownloadInfoFromCache(info);
        VcPlayerLog.d(TAG, "newDownloadMediaInfoByVid ..title = " + info.getTitle());
        return info;
    }

    /**
     * 判断内容是否一致
     */
    public boolean isSame(String vid, String quality, String format) {
        // Compares against the current auth (refreshed if the callback ran) or the data source;
        // the arguments must be non-null, because equals is called on them.
        if (mPlayAuth != null) {
            return vid.equals(mPlayAuth.getVideoId()) && quality.equals(mPlayAuth.getQuality()) && format.equals(mPlayAuth.getFormat());
        } else if (mDataSource != null) {
            return vid.equals(mDataSource.getVideoId()) && quality.equals(mDataSource.getQuality()) && format.equals(mDataSource.getFormat());
        }
        // Unreachable through the two constructors, since each sets one source.
        return false;
    }
}
