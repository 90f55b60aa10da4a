/*
 * Sends the daily sign-in requests: reading the user's sign-in info, paging the sign-in list, the
 * monthly scheduling view, saving and updating a sign-in with location and device details, listing
 * sign types for a schedule, and ReplenishSchedulingSign. Each static method hands its arguments
 * to the service from getRetrofit(), often in a different order from its own parameter list. It
 * subscribes on the io scheduler and delivers the reply to the given BaseSubscriber on the Android
 * main thread. The forwarded position decides which field a value fills, so a parameter list and
 * its call must change together.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.DailySignList;
import com.net.wanjian.phonecloudmedicineeducation.bean.DailySignUserInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SaveDailySign;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchSchedulingSignTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.ReplenishSchedulingSignResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchSchedulingDailySignOfMonthResult;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DailySignHttpUtils extends HttpUtil {

    public static void getDailySignUserInfo(String CustomerInfoID,String DeviceIdentity,String Token,String UserIdentityID,
                                            String UserInfoID, BaseSubscriber<DailySignUserInfo> baseSubscriber){
        // UserIdentityID and UserInfoID are both sent, in the order given.
        getRetrofit().getDailySignUserInfo(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    public static void getDailySignList(String CustomerInfoID,String DeviceIdentity,String Token,String UserIdentityID,
                                        String UserInfoID,
                                        String Keyword,String DepartmentID,
                                        int PageIndex,int PageSize, BaseSubscriber<DailySignList> baseSubscriber){
        // PageIndex and PageSize are ints passed through with no range check; Keyword and
        // DepartmentID keep their given order.
        getRetrofit().getDailySignList(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,UserInfoID,
                Keyword,DepartmentID,
                PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }




    public static void SearchSchedulingDailySignOfMonth(String CustomerInfoID,String DeviceIdentity,String Token,String UserIdentityID,
                                                        String UserInfoID,String CurrentMonth,String DepartmentID,String CurrentYear,
                                                        BaseSubscriber<SearchSchedulingDailySignOfMonthResult> baseSubscriber){
        // CurrentMonth is the sixth parameter but is forwarded after DepartmentID, and CurrentYear
        // stays last. The month and year are strings and are not checked here.
        getRetrofit().SearchSchedulingDailySignOfMonth(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,UserInfoID,
                DepartmentID,CurrentMonth,CurrentYear)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * DeviceType, DeviceName, AppVersion and SystemVersion come from the caller; nothing here
     * reads them from the device.
     */
    public static void saveDailySign(String CustomerInfoID,String DeviceIdentity,String Token,String UserIdentityID,
                                     String UserInfoID,
                                     double Longitude,
                                     double Latitude,
                                     String Address,
                                     String SignID,
                                     String SignTime,
                                     String Remark,
                                     String DeviceType,
                                     String DeviceName,
                                     String AppVersion,
                                     String SystemVersion, BaseSubscriber<SaveDailySign> baseSubscriber){
        // Longitude is the sixth parameter, but Latitude is forwarded first, so the service
        // receives latitude and then longitude; a caller still passes longitude first to this
        // method.
        getRetrofit().saveDailySign(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,UserInfoID,
                Latitude,Longitude,Address,SignID,SignTime,Remark,DeviceType,DeviceName,AppVersion,SystemVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * This method has no UserInfoID parameter and identifies the sign-in by OutpatientSignID.
     */
    public static void UpdateDailySign(String CustomerInfoID,String DeviceIdentity,String Token,String UserIdentityID,
                                       double Longitude,
                                       double Latitude,
                                       String Address,
                                       String OutpatientSignID,
                                       String Remark, BaseSubscriber<EmptyBean> baseSubscriber){
        // Uses the same swap as saveDailySign: Longitude comes first here, and Latitude comes
        // first in the call.
        getRetrofit().UpdateDailySign(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,Latitude,Longitude,Address,OutpatientSignID,Remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    public static void SearchSchedulingSignTypeList(String CustomerInfoID,String DeviceIdentity,String Token,String SchedulingID,String UserInfoID,
                                                    String UserIdentityID,
                                                    String DepartmentID,
                                                    BaseSubscriber<SearchSchedulingSignTypeListResult> baseSubscriber){
        // SchedulingID is taken right after Token but forwarded last, and UserIdentityID moves
        // ahead of UserInfoID.
        getRetrofit().SearchSchedulingSignTypeList(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,UserInfoID,DepartmentID,SchedulingID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    public static void ReplenishSchedulingSign(String CustomerInfoID,String DeviceIdentity,String Token,String UserIdentityID,String UserInfoID,
                                               String DepartmentID,
                                               String SchedulingID,
                                               String ReplenishSignType,
                                               String ReplenishSignTime,
                                               String PreAddress,
                                               String PreRemark,
                                               String PreReplenishSignReason,
                                               BaseSubscriber<ReplenishSchedulingSignResult> baseSubscriber){
        // All twelve values go out in the order received; ReplenishSignType and ReplenishSignTime
        // are strings and are not checked here.
        getRetrofit().ReplenishSchedulingSign(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,UserInfoID,DepartmentID,SchedulingID,ReplenishSignType,ReplenishSignTime,PreAddress,PreRemark,PreReplenishSignReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }



}
