/*
 * Keeps a single shared registry of app update queries. addQuery records a package name and
 * callback under a sequential id, cancelQuery drops one, and startQuery posts the matching query
 * to a background handler thread. That thread is created by init, so init must run before
 * addQuery. onQueryResult asks the callback for a status, then either reports a finished result or
 * passes the first update info to ApkUpdater. As a download observer it also shows a notification
 * for completed downloads of type 1 that ask for one.
 */
package com.qihoo.appstore.common.update;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.qihoo.appstore.common.DownloadNotifier;
import com.qihoo.appstore.common.download.model.DownloadInfo;
import com.qihoo.appstore.common.product.ApkUpdateInfo;
import com.qihoo.appstore.common.utils.AppContextProvider;
import com.qihoo.appstore.common.utils.Assertions;

import java.util.ArrayList;
import java.util.List;

public class UpdateEngine implements com.qihoo.appstore.common.download.DownloadObserver {

    /**
     * Created when the class loads; getInstance always returns this one object.
     */
    private static UpdateEngine instance = new UpdateEngine();

    private String tag = "UpdateEngine";

    ApkUpdater apkUpdater = new ApkUpdater();

    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created by init and null until then, which is what addQuery checks.
     */
    HandlerThread queryThread;

    Handler queryHandler;

    /**
     * Queries that were added and not cancelled; startQuery looks them up but never removes them.
     */
    private List requests = new ArrayList();

    /**
     * Next query id: it starts at 0 and grows by one per addQuery, so ids stay unique until the
     * int wraps.
     */
    private int requestSeq;

    public static UpdateEngine getInstance() {
        return instance;
    }

    public void init(Context context) {
        queryThread = new HandlerThread("query-update-info");
        queryThread.start();
        queryHandler = new Handler(queryThread.getLooper());
    }

    /**
     * 添加 更新查询
     * @param packageName 包名
     * @param callback 回调
     * @return 查询 id
     */
    public int addQuery(String packageName, com.qihoo.appstore.common.update.QueryCallback callback) {
        // Fails when init has not run, because queries are later posted to queryHandler.
        Assertions.checkState(queryThread != null, "please call UpdateEngine.init()");

        com.qihoo.appstore.common.update.UpdateQuery q = new com.qihoo.appstore.common.update.UpdateQuery();
        q.packageName = packageName;
        // Post-increment, so the first query gets id 0 and the next gets 1.
        q.id = requestSeq ++;
        q.callback = callback;

        requests.add(q);

        return q.id;
    }

    /**
     * 取消查询
     * @param queryId 查询 id
     */
    public void cancelQuery(int queryId) {
        com.qihoo.appstore.common.update.UpdateQuery query = null;

        if (requests != null && requests.size() > 0) {
            for (Object o : requests) {
                com.qihoo.appstore.common.update.UpdateQuery q = (com.qihoo.appstore.common.update.UpdateQuery) o;
                if (q != null && q.id == queryId) {
                    query = q;
                    break;
                }
            }
        }

        // Clearing the callback as well as removing the query matters because isActive reports a
        // query without a callback as inactive.
        if (query != null) {
            query.callback = null;
            requests.remove(query);
        }
    }

    /**
     * 开始查询
     * @param context 上下文
     * @param queryId 查询 id
     */
    public void startQuery(Context context, int queryId) {
        com.qihoo.appstore.common.update.UpdateQuery query = null;

        if (requests != null && requests.size() > 0) {
            for (Object o : requests) {
                com.qihoo.appstore.common.update.UpdateQuery q = (com.qihoo.appstore.common.update.UpdateQuery) o;
                if (q != null && q.id == queryId) {
                    query = q;
                    break;
                }
            }
        }

        // Unknown or already cancelled ids are ignored silently.
        if (query == null) {
            return;
        }

        postQuery(query);
    }

    private void postQuery(final com.qihoo.appstore.common.update.UpdateQuery query) {
        Assertions.checkTrue(query != null);

        if (query != null) {
            // A one-element array lets the callback set the flag and onQueryResult read it back
            // after the call; it starts false.
            final Boolean[] hint = new Boolean[] { false };
            queryHandler.post(new com.qihoo.appstore.common.update.QueryContext(this, query, hint));
        }
    }

    void onQueryResult(final com.qihoo.appstore.common.update.UpdateQuery query, Boolean[] hint) {

        Assertions.log(tag, query.packageName + ": onQueryUpdateInfoSucess");

        // The callback picks the path. Status 2 ends here and reports a result only if hint[0] was
        // set true; any other status hands updateInfos.get(0) to ApkUpdater, so the list must hold
        // at least one element.
        int status = query.callback.onUpdateInfoQueried(query, hint);

        if (status == 2) {
            if (hint[0]) {
                query.callback.onUpdateResult(false, 2, query, null);
            }
        } else {
            apkUpdater.handleUpdate((ApkUpdateInfo) query.updateInfos.get(0));
        }

    }

    @Override
    public void onDownloadProgress(DownloadInfo info) {
    }

    @Override
    public void onDownloadChange(DownloadInfo info, boolean forced) {
        // 只处理 update 的
        if (info == null) {
            return;
        }
        Assertions.log(tag, "onDownloadChange " + info.status + " " + info.downloadedBytes + " " + info.totalBytes + " " + info.packageName);

        if (info.status != 200) {
            // 只处理完成状态
            return;
        }

        if (!info.notifyOnFinish) {
            return;
        }

        // Only downloads that ask to be notified and whose downloadType is 1 reach the
        // notification.
        if (1 != info.downloadType) {
            return;
        }

        DownloadNotifier.getInstance().showNotification(AppContextProvider.getContext(), info);
    }

    /**
     * A query is active while it exists and still has a callback; cancelQuery and QueryRunnable
     * both clear that callback.
     */
    final boolean isActive(com.qihoo.appstore.common.update.UpdateQuery request) {
        return request != null && request.callback != null;
    }

    /**
     * Passes the info straight to the shared ApkUpdater and returns its result.
     */
    public boolean handleUpdateInfo(ApkUpdateInfo updateInfo) {
        return apkUpdater.handleUpdate(updateInfo);

    }

}
