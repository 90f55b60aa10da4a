/*
 * Sends resource reservation requests. One call submits a reservation; two return paged lists, one
 * narrowed by ResourceCategoryLevel and TabFont, the other by ReserveTime. Each forwards its
 * arguments to the service object from HttpUtil.getRetrofit() on the IO scheduler and delivers the
 * result bean to the caller's BaseSubscriber on the Android main thread. The calls share no state.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyReserveResourceListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyReserveResourceOfPartakeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bindphone.GetVerificationCodeResult;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderApplyResourceHttpUtils extends HttpUtil {


    /**
     * 提交资源预约
     * @param CustomerInfoID  用户值
     * @param UserIdentityID  用户id (必填)
     */
    public static void SaveReserveEventResource(String DeviceIdentity, String Token, String CustomerInfoID,
                                               String UserIdentityID,String ApplyReserveResourceID,String ResourceCategoryLevel,String TabFont,String ReserveTime,String CheckInStartTime,String CheckInEndTime,String ReserveEndTime,
                                                String ApplyRemark,
                               BaseSubscriber<GetVerificationCodeResult> subscriber) {
        // ApplyReserveResourceID is passed before UserIdentityID, swapped from the parameter
        // order. ResourceCategoryLevel, TabFont, the four time strings and ApplyRemark follow in
        // parameter order and are sent unformatted. The reply is delivered as
        // GetVerificationCodeResult.
        HttpUtil.getRetrofit().SaveReserveEventResource(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        ApplyReserveResourceID,
                        UserIdentityID,
                        ResourceCategoryLevel,
                        TabFont,
                        ReserveTime,
                        CheckInStartTime,
                        CheckInEndTime,
                        ReserveEndTime,
                        ApplyRemark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 查询
     * @param CustomerInfoID  用户值
     * @param UserIdentID  用户id (必填)
     */
    public static void SearchApplyReserveResourceOfPartake(String DeviceIdentity, String Token, String CustomerInfoID,String UserIdentID,
                                                         String ResourceCategoryLevel,String TabFont,
                                          int StartIndex, int EndIndex,
                               BaseSubscriber<SearchApplyReserveResourceOfPartakeResult> subscriber) {
        // Arguments keep their parameter order. ResourceCategoryLevel, TabFont and the int
        // StartIndex/EndIndex bounds are forwarded unchanged.
        HttpUtil.getRetrofit().SearchApplyReserveResourceOfPartake(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        UserIdentID,
                        ResourceCategoryLevel,
                        TabFont,
                        StartIndex,
                        EndIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 查询
     * @param CustomerInfoID  用户值
     * @param UserIdentID  用户id (必填)
     */
    public static void SearchApplyReserveResourceList(String DeviceIdentity, String Token, String CustomerInfoID,
                                                                                  String UserIdentID,String ReserveTime,
                                          int StartIndex, int EndIndex,
                               BaseSubscriber<SearchApplyReserveResourceListResult> subscriber) {
        // Same forwarding as the previous query, with ReserveTime in place of the category and tab
        // values before the page bounds.
        HttpUtil.getRetrofit().SearchApplyReserveResourceList(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        UserIdentID,
                        ReserveTime,
                        StartIndex,
                        EndIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

}
