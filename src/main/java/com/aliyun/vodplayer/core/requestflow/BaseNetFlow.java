/*
 * Fetches a video's play address over the network in two chained steps, then exposes the result
 * for quality selection. request() first runs the subclass's requestPlayInfo; only on its success
 * does it put the custom id into PublicPraram as the business id and send a GetMediaInfoRequest
 * built from the subclass's credential and video getters. The returned MediaListInfo is kept in a
 * field and later feeds createQualityChooser. The outer listener hears success only after both
 * steps succeed, and hears any failure from either step.
 */
package com.aliyun.vodplayer.core.requestflow;

import com.alivc.player.TBMPlayer;
import com.aliyun.vodplayer.core.QualityChooser;
import com.aliyun.vodplayer.core.requestflow.mtsrequest.GetMediaInfoRequest;
import com.aliyun.vodplayer.core.requestflow.mtsrequest.bean.MediaListInfo;
import com.aliyun.vodplayer.core.requestflow.mtsrequest.bean.PlayInfoList;
import com.aliyun.vodplayer.logreport.PublicPraram;
import com.aliyun.vodplayer.utils.VcPlayerLog;

/**
 * 一、功能说明：
 *
 * <p>网络请求组件：
 * 1.获取播放地址
 *
 * <p>二、核心
 *
 * <p>PlayInfoList 包含地址
 * ClientRand 加密地址
 */
public abstract class BaseNetFlow extends BaseFlow {
    private final static String TAG = BaseNetFlow.class.getSimpleName();
    /**
     * Stays null until a media info request succeeds, so getPlayInfoList and getClientRand return
     * null before then.
     */
    private MediaListInfo mMediaListInfo;
    /**
     * Plain client random from TBMPlayer, replaced on every media info request; only its encrypted
     * form is sent, while this plain form is attached to the result.
     */
    private String mClientRand;

    /**
     * 在网络播放的发起点调用这个方法
     */
    @Override
    public void request() {

        // Order matters: media info is requested only after play info succeeds, because the
        // subclass getters used there may depend on play info results.
        requestPlayInfo(new OnFlowResultListener() {
            @Override
            public void onSuccess() {
                // 设置业务id 到公共参数里面
                setBusinessId();

                requestMediaInfo();

            }

            @Override
            public void onFail(int code, String msg) {
                // Resets the business id to empty so public parameters do not keep a previous
                // value after a failed play info step.
                PublicPraram.setBusinessId("");
                if (mOutFlowListener != null) {
                    mOutFlowListener.onFail(code, msg);
                }
            }
        });


    }

    private void setBusinessId() {
        PublicPraram.setBusinessId(getCustomId());
    }


    private void requestMediaInfo() {

        requestMediaInfo(new OnFlowResultListener() {
            @Override
            public void onSuccess() {

                if (mOutFlowListener != null) {
                    mOutFlowListener.onSuccess();
                }
            }

            @Override
            public void onFail(int code, String msg) {

                if (mOutFlowListener != null) {
                    mOutFlowListener.onFail(code, msg);
                }
            }
        });
    }


    @Override
    public QualityChooser createQualityChooser() {

        // Both values are read from the same stored MediaListInfo; if media info has not succeeded
        // yet, QualityChooser is built with two nulls.
        PlayInfoList playInfoList = getPlayInfoList();
        String clientRand = getClientRand();

        VcPlayerLog.w(TAG, "playInfoList = " + playInfoList +" , clientRand = "+ clientRand);
        QualityChooser qualityChooser = new QualityChooser(playInfoList, clientRand);

        return qualityChooser;
    }

    protected PlayInfoList getPlayInfoList() {

        VcPlayerLog.w(TAG, "mMediaListInfo = " + mMediaListInfo);
        if (mMediaListInfo != null) {

            return mMediaListInfo.getPlayInfoList();
        } else {
            return null;
        }
    }

    protected String getClientRand() {

        VcPlayerLog.w(TAG, "mMediaListInfo = " + mMediaListInfo);
        if (mMediaListInfo != null) {

            return mMediaListInfo.getClientRand();
        } else {
            return null;
        }
    }

    /**
     * 子类 实现请求playInfo 数据
     *
     * @param listener
     */
    protected abstract void requestPlayInfo(OnFlowResultListener listener);

    /**
     * 请求mediaInfo.
     * ClientRand
     * key
     *
     * @param listener
     */
    private void requestMediaInfo(final OnFlowResultListener listener) {

        String region = getRegion();
        String accessKeyId = getAccessKeyId();
        String accessKeySecret = getAccessKeySecret();
        String sAuthInfo = getAuthInfo();
        String securityToken = getSecurityToken();
        String playDomain = getPlayDomain();
        String videoId = getVideoId();


        // A fresh random is generated per call and overwrites the field; the success callback
        // reads the field, not a local copy.
        mClientRand = TBMPlayer.getClientRand();
        String encryptClientRand = TBMPlayer.getEncryptRand(mClientRand);

        GetMediaInfoRequest getMediaInfoRequest = new GetMediaInfoRequest(
                region,
                videoId,
                sAuthInfo,
                accessKeyId,
                accessKeySecret,
                securityToken,
                playDomain,
                encryptClientRand,
                new GetMediaInfoRequest.OnMediaInfoRequestListener() {
                    @Override
                    public void onSuccess(MediaListInfo mediaListInfo) {
                        VcPlayerLog.e(TAG, "MediaInfoRequest onSuccess : mediaListInfo = " + mediaListInfo);
                        mMediaListInfo = mediaListInfo;
                        // Stores the unencrypted random on the result, so getClientRand returns
                        // the plain value that QualityChooser needs alongside the play info list.
                        mMediaListInfo.setClientRand(mClientRand);
                        if (listener != null) {
                            listener.onSuccess();
                        }


                    }

                    @Override
                    public void onFail(int code, String msg) {
                        VcPlayerLog.e(TAG, "MediaInfoRequest fail : code = " + code + ", msg = " + msg);
                        if (listener != null) {
                            listener.onFail(code, msg);
                        }

                    }
                });
        // The threading choice must be set before get(), which sends the request.
        getMediaInfoRequest.setRuninThread(isRuninMainThread());
        getMediaInfoRequest.get();

    }

    /**
     * Its value becomes the business id in PublicPraram once play info succeeds.
     */
    protected abstract String getCustomId();

    protected abstract String getAccessKeyId();

    protected abstract String getAccessKeySecret();

    protected abstract String getAuthInfo();

    protected abstract String getRegion();

    protected abstract String getSecurityToken();

    protected abstract String getPlayDomain();

    protected abstract String getVideoId();

}
