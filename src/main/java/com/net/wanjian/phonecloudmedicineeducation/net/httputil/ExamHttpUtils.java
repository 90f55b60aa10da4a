/*
 * Starts the exam-related queries on the Retrofit service from the inherited getRetrofit(). Each
 * call runs on the io scheduler and delivers its typed result to the given BaseSubscriber on the
 * Android main thread. The two methods are independent and keep no state.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.ExamList;
import com.net.wanjian.phonecloudmedicineeducation.bean.OSCEList;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description:考试
 */

public class ExamHttpUtils extends HttpUtil{

    public static void getExamList(String CustomerInfoID,
                                   String DeviceIdentity,
                                   String Token,
                                   String UserIdentityID,
                                   BaseSubscriber<ExamList> subscriber){
        getRetrofit().getExamList(CustomerInfoID,DeviceIdentity,Token,UserIdentityID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Takes the same credentials as getExamList plus ExamID, and forwards them in declared order.
     * It fetches the OSCE list for that one exam id.
     */
    public static void getOSCEList(String CustomerInfoID,
                                   String DeviceIdentity,
                                   String Token,
                                   String UserIdentityID,
                                   String ExamID,
                                   BaseSubscriber<OSCEList> subscriber){
        getRetrofit().getOSCEList(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,ExamID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
