/*
 * Wraps two attachment-report requests, a paged list and the detail of one report, as static calls
 * that return nothing and report back only through the BaseSubscriber passed in. Each method hands
 * its arguments, unchanged and in the same order, to the matching method on the service object
 * from the inherited getRetrofit(). The call is subscribed on the RxJava io scheduler so the
 * network work leaves the calling thread, and observed on the Android main thread so the
 * subscriber's callbacks run there.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.attachment.SearchAttachmentReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.attachment.SearchAttachmentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AttachmentListHttpUtils extends HttpUtil {
    /**
     * PageIndex and PageSize are forwarded as ints with no range check, so zero or negative values
     * reach the request exactly as given.
     */
    public static void SearchAttachmentReportList(String CustomerInfoID,
                                                  String DeviceIdentity,
                                                  String Token,
                                                  String UserIdentityID,
                                                  String PatientID,
                                                  String DepartmentID,
                                                  String Keyword,
                                                  int PageIndex,
                                                  int PageSize,
                                                  BaseSubscriber<SearchAttachmentReportListResult> baseSubscriber){
        getRetrofit().SearchAttachmentReportList(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,PatientID,DepartmentID,Keyword,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    public static  void SearchAttachmentReportDetail(String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token,
                                                     String UserIdentityID,
                                                     String ReportID,
                                                     BaseSubscriber<SearchAttachmentReportDetailResult>baseSubscriber){
        // ReportID selects the single report; this method returns nothing, and the result or the
        // error reaches only the subscriber.
        getRetrofit().SearchAttachmentReportDetail(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,ReportID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }
}
