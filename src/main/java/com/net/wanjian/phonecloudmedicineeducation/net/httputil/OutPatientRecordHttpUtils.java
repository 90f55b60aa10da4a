/*
 * Sends the server requests for learning records, disease lookup and scheduling sign-ins,
 * including monthly sign-in approval. Every method reorders the caller's credentials so that
 * deviceIdentity and token come first, calls the matching method on the client from the inherited
 * getRetrofit(), runs the request on the RxJava io scheduler and delivers the result to the given
 * BaseSubscriber on the Android main thread. The class keeps no state, so the calls are
 * independent of each other.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SaveEvaluationReturnResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchDiseaseListByNameResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSchedulingSignBaseInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSchedulingSignListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSelfStudyRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchTeacherStudyRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.ApprovalSchedulingSignOfMonthResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Only static wrappers; the shared client comes from HttpUtil.
 */
public class OutPatientRecordHttpUtils extends HttpUtil {

    //学员页 获取数据
    public static void searchStudentSelfStudyRecordList(String customerInfoID, String deviceIdentity,String token,String userIdentityID,
                                                        String studentID,String searchall,String expect,int pi,int ps,BaseSubscriber<SearchSelfStudyRecordListResult> subscriber){
        // pi and ps are forwarded as ints; studentID, searchall and expect go through unchanged,
        // and any checking is left to the server.
        getRetrofit().searchStudentSelfStudyRecordList(deviceIdentity,token,customerInfoID,userIdentityID,studentID,
                                                        searchall,expect,pi,ps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    //诊断 获取数据
    public static void searchDiseaseListByName(String customerInfoID, String deviceIdentity,String token,String userIdentityID,
                                               BaseSubscriber<SearchDiseaseListByNameResult> subscriber){
        // Sends only the credentials, so whatever filtering by name happens is not done through
        // this request.
        getRetrofit().searchDiseaseListByName(deviceIdentity,token,customerInfoID,userIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    //主持人模块 提交数据
    public static void saveStudyRecord(String customerInfoID, String deviceIdentity,String token,String userIdentityID,
                                       String studyrecordid,String studyrecord,String questionid,String problem,String problemsimpleidarr,
                                       BaseSubscriber<SaveEvaluationReturnResult> subscriber){
        // The five record fields follow the credentials in parameter order; problemsimpleidarr is
        // passed as one String and is not split or checked here.
        getRetrofit().saveStudyRecord(deviceIdentity,token,customerInfoID,userIdentityID,studyrecordid,studyrecord,questionid,
                                      problem,problemsimpleidarr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    //主持人模块 审批提交
    public static void modifyStudyRecordApprovalState(String customerInfoID, String deviceIdentity,String token,String userIdentityID,
                                                      String arrid,BaseSubscriber<SaveSkillEvent> subscriber){
        // arrid is one String that goes through as given; the result is parsed as SaveSkillEvent.
        getRetrofit().modifyStudyRecordApprovalState(deviceIdentity,token,customerInfoID,userIdentityID,arrid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    //教师模块 获取数据
    public static void searchTeacherRelateStudyRecordList(String customerInfoID, String deviceIdentity,String token,String userIdentityID,
                                                        String studentID,String searchall,String expect,int pi,int ps,BaseSubscriber<SearchTeacherStudyRecordListResult> subscriber){
        // Same argument shape as searchStudentSelfStudyRecordList, but it calls a separate
        // endpoint and uses its own result type.
        getRetrofit().searchTeacherRelateStudyRecordList(deviceIdentity,token,customerInfoID,userIdentityID,studentID,
                searchall,expect,pi,ps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    //他签统计 获取数据
    public static void SearchSchedulingSignBaseInfo(String customerInfoID, String deviceIdentity,String token,String userIdentityID,
                                                        BaseSubscriber<SearchSchedulingSignBaseInfoResult> subscriber){
        // Takes only the credentials, with no month or page filter.
        getRetrofit().SearchSchedulingSignBaseInfo(deviceIdentity,token,customerInfoID,userIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    //他签 获取数据
    public static void SearchSchedulingSignList(String customerInfoID, String deviceIdentity,String token,String userIdentityID,
                                                    String submonth,String apppagename,BaseSubscriber<SearchSchedulingSignListResult> subscriber){
        // submonth and apppagename are forwarded unchanged after the credentials.
        getRetrofit().SearchSchedulingSignList(deviceIdentity,token,customerInfoID,userIdentityID,submonth,apppagename)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    //他签自签 提交
    public static void ApprovalSchedulingSignOfMonth(String customerInfoID, String deviceIdentity,String token,String userIdentityID,
                                                  String arr_,String apppagename,BaseSubscriber<ApprovalSchedulingSignOfMonthResult> subscriber){
        // arr_ and apppagename pass through as given, and the subscriber gets the approval result
        // on the main thread.
        getRetrofit().ApprovalSchedulingSignOfMonth(deviceIdentity,token,customerInfoID,userIdentityID,arr_,apppagename)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
