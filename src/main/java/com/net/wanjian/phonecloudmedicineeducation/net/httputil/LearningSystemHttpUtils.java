/*
 * Wraps three learning-resource requests that go from coarse to fine: filter types for a rotation
 * department, a paged keyword search of resources under one type, and the detail of one resource
 * by ID. Each method forwards its arguments in order to getRetrofit(), runs on the io scheduler
 * and delivers the typed result to the subscriber on the Android main thread.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemFilter;
import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemList;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LearningSystemHttpUtils extends HttpUtil {


    /***
     * 获取学生课程列表
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param rotationDepartmetID
     * @param subscriber
     */
    public static void getLearningSystemFilter(String customerInfoID, String deviceIdentity, String token, String rotationDepartmetID,

                                               BaseSubscriber<LearningSystemFilter> subscriber) {
        // Only the rotation department narrows this query beyond the session values.
        getRetrofit().getLearningSystemFilter(customerInfoID, deviceIdentity, token, rotationDepartmetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /***
     * 获取课程列表id
     *
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param rotationDepartmetID
     * @param typeID
     * @param pageIndex
     * @param pageSize
     * @param keywords
     * @param subscriber
     */
    public static void getLearningSystemList(String customerInfoID, String deviceIdentity, String token, String rotationDepartmetID,
                                             String typeID, int pageIndex, int pageSize, String keywords,
                                             BaseSubscriber<LearningSystemList> subscriber) {
        // typeID and the paging values select one page of resources; pageIndex and pageSize are
        // passed as ints with no range check here.
        getRetrofit().getLearningSystemList(customerInfoID, deviceIdentity, token, rotationDepartmetID, typeID, pageIndex, pageSize, keywords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /***
     * 获取课程列表内容
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param resourceID
     * @param subscriber
     */
    public static void getLearningSystemDetails(String customerInfoID, String deviceIdentity, String token, String resourceID,
                                                BaseSubscriber<LearningSystemDetails> subscriber) {
        // Fetches the content for a single resourceID.
        getRetrofit().getLearningSystemDetails(customerInfoID, deviceIdentity, token, resourceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
