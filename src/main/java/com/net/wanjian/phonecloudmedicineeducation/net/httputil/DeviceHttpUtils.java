/*
 * Wraps device and event-relation web calls. Most static methods pass their arguments to the
 * same-named method of the Retrofit service from getRetrofit(). Each runs its request on the
 * RxJava io scheduler and hands the parsed result to the caller's BaseSubscriber on the Android
 * main thread. SearchDeviceImage only builds an image URL from BASE_URL. No state is kept here, so
 * the calls do not depend on each other's order.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.device.SearchDeviceOperationRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchCanRelationEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchDeviceForBindResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchEventRelationDeviceResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchEventRelationIsBindResult;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Inherits getRetrofit() and BASE_URL from HttpUtil, so the server address and service setup come
 * from there.
 */
public class DeviceHttpUtils extends HttpUtil {
    /**
     * 搜索事件关联列表以及关联设备的关联时间
     */
    public static void SearchCanRelationEventList(String CustomerInfoID, String deviceID, String EventTypeID, String ManufacturerID, String Time, String Type, String TipsID,
                                                  BaseSubscriber<SearchCanRelationEventResult> baseSubscriber) {
        // subscribeOn keeps the network call off the UI thread, and observeOn makes the
        // subscriber's callbacks safe for touching views. subscribeWith returns the subscriber,
        // but that value is dropped here, so any later disposal has to go through the subscriber
        // the caller already holds.
        getRetrofit().SearchCanRelationEventList(CustomerInfoID, deviceID, EventTypeID, ManufacturerID, Time, Type, TipsID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * 搜索事件关联的设备
     */
    public static void SearchRelationDeviceInfoOfEvent(String CustomerInfoID, String EventID, String EventSearchID, String TipsID, String FacilitySN, String CurrentPage, String PageCount, BaseSubscriber<SearchEventRelationDeviceResult> baseSubscriber) {
        // The call passes PageCount, CurrentPage and FacilitySN in that order, the reverse of this
        // method's parameter order. Callers must follow this method's signature, and the Retrofit
        // method gets them reversed.
        getRetrofit().SearchRelationDeviceInfoOfEvent(CustomerInfoID, EventID, EventSearchID, TipsID, PageCount, CurrentPage, FacilitySN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * 取消事件关联的设备
     */
    public static void UnBindEventRelationDevice(String CustomerInfoID, String EventID, String DeviceID, String Time, BaseSubscriber<SearchEventRelationDeviceResult> baseSubscriber) {
        // The response is parsed as SearchEventRelationDeviceResult, the same type the device
        // search returns, not a dedicated unbind result.
        getRetrofit().UnBindEventRelationDevice(CustomerInfoID, EventID, DeviceID, Time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * 修改事件关联的设备的备注
     */
    public static void ChangeDeviceEventRelationBackup(String CustomerInfoID, String EventID, String DeviceID, String Backup, BaseSubscriber<SearchEventRelationDeviceResult> baseSubscriber) {
        // Backup is the new remark text, and it is sent as given. The result type matches the
        // device search.
        getRetrofit().ChangeDeviceEventRelationBackup(CustomerInfoID, EventID, DeviceID, Backup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * Makes no request and only returns a URL string, for example for an image loader.
     */
    public static String SearchDeviceImage(String CustomerId, String DeviceId) {
        // Values are joined without encoding. For example, DeviceId "7" and CustomerId "3" give
        // BASE_URL +
        // "DataInterface/DeviceEventRelation/SearchDeviceImage?deviceID=7&CustomerInfoID=3".
        return BASE_URL + "DataInterface/DeviceEventRelation/SearchDeviceImage?deviceID=" + DeviceId + "&CustomerInfoID=" + CustomerId;
    }


    /**
     * 判断该事件是否绑定了设备
     */
    public static void CheckDeviceIsRelationOfBaseEvent(String CustomerInfoID, String eventID, String DeviceID, String Time, String Type, String TipsID, BaseSubscriber<SearchEventRelationIsBindResult> baseSubscriber) {
        // The answer comes back as SearchEventRelationIsBindResult, which the subscriber reads to
        // decide whether the event already has the device.
        getRetrofit().CheckDeviceIsRelationOfBaseEvent(CustomerInfoID, eventID, DeviceID, Time, Type, TipsID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * 事件关联的设备
     */
    public static void BindEventRelationDevice(String CustomerInfoID, String EventID, String DeviceID, String LoginName, String CustomerName, String UnRelationReasonsID, String ReversedOne, String Backup, String Type, BaseSubscriber<EmptyBean> baseSubscriber) {
        // Uses EmptyBean as the result, so the subscriber learns only whether the bind call
        // succeeded or failed.
        getRetrofit().BindEventRelationDevice(CustomerInfoID, EventID, DeviceID, LoginName, CustomerName, UnRelationReasonsID, ReversedOne, Backup, Type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * 搜索待关联设备信息
     */
    public static void SearchDeviceForBind(String CustomerInfoID, String DeviceName, String DeviceID, String PageCount, String CurrentPage, String SelectOne, String SelectTwo, BaseSubscriber<SearchDeviceForBindResult> baseSubscriber) {
        // PageCount and CurrentPage are passed as strings for paging through devices that can
        // still be bound.
        getRetrofit().SearchDeviceForBind(CustomerInfoID, DeviceName, DeviceID, PageCount, CurrentPage, SelectOne, SelectTwo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * 搜索设备使用记录
     */
    public static void SearchDeviceOperationRecordList(String CustomerInfoID, String SearchID, String DeviceID, String SearchTime, String RecordType, String PageCount, BaseSubscriber<SearchDeviceOperationRecordListResult> baseSubscriber) {
        // Unlike the other searches, there is no CurrentPage argument, only PageCount, together
        // with SearchTime and RecordType.
        getRetrofit().SearchDeviceOperationRecordList(CustomerInfoID, SearchID, DeviceID, SearchTime, RecordType, PageCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }
}
