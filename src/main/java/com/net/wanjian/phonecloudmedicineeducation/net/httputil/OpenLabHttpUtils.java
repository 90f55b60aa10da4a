/*
 * Forwards open-lab queries to the service object from HttpUtil.getRetrofit(): a paged lab list,
 * tab data, lab details and device details. Each call runs on the IO scheduler, and its result
 * bean reaches the caller's BaseSubscriber on the Android main thread. The methods share no state,
 * so they may be called in any order.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.DeviceDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLab;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLabDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLabTab;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OpenLabHttpUtils extends HttpUtil {


    /**
     * 获取openLab
     * @param CustomerInfoID  用户值
     * @param BuildingIdentifies  楼层
     */
    public static void getOpenLab(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID, String VideoStorageClientID,
                               String BuildingIdentifies,int StartIndex,int EndIndex,
                               BaseSubscriber<OpenLab> subscriber) {
        // CustomerInfoID arrives first but is passed third, after DeviceIdentity and Token.
        // BuildingIdentifies, VideoStorageClientID and the StartIndex/EndIndex bounds are
        // forwarded unchanged.
        HttpUtil.getRetrofit().getOpenLab(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        UserIdentityID,
                        VideoStorageClientID,
                        BuildingIdentifies,
                        StartIndex,
                        EndIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    public static void getOpenLabTab(String DeviceIdentity, String Token, String CustomerInfoID,
                               BaseSubscriber<OpenLabTab> subscriber) {
        // Sends only the three common identifiers, with no paging or filter.
        HttpUtil.getRetrofit().getOpenLabTab(DeviceIdentity,
                        Token,
                        CustomerInfoID )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    public static void getOpenLabDetails(String CustomerInfoID, String DeviceIdentity, String Token, String classRoomID,
                               BaseSubscriber<OpenLabDetails> subscriber) {
        // Both detail calls send the same four values, keyed by classRoomID. They differ only in
        // the service method and the result bean.
        HttpUtil.getRetrofit().getOpenLabDetails(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        classRoomID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    public static void getDeviceDetails(String CustomerInfoID, String DeviceIdentity, String Token, String classRoomID,
                               BaseSubscriber<DeviceDetails> subscriber) {
        HttpUtil.getRetrofit().getDeviceDetails(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        classRoomID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }


}
