/*
 * Wraps the history-evaluation endpoints: the department list and filter options for a user's own
 * evaluations, a paged and filtered list of those evaluations, and a teacher's paged
 * skill-evaluation history. Each method forwards its values to the same-named call on
 * getRetrofit(), runs it on the io scheduler and hands the result to the subscriber on the Android
 * main thread. Several signatures order their parameters differently from the forwarded call, so
 * callers must follow each method's own signature.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachRightListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillHistoryListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.HistoryTeachLeftListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 历史评价--我的评价
 */
public class HistoryEventHttpUtils extends HttpUtil {

    /***
     * 获取历史评价我的评价-我的评价的科室列表
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param userIdentityID
     * @param userContentID
     * @param subscriber
     */
    public static void getHistoryEventLeftList(String userContentID, String userIdentityID,
                                               String customerInfoID, String deviceIdentity, String token,
                                               BaseSubscriber<HistoryTeachLeftListResult> subscriber) {
        // userContentID and userIdentityID lead this signature but are sent last, in reverse
        // order, after the session values.
        getRetrofit().getHistoryEventLeftList(customerInfoID, deviceIdentity, token, userIdentityID, userContentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /***
     * 获取历史评价我的评价-我的评价的筛选项列表
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param subscriber
     */
    public static void getHistoryTeachFilterList(String customerInfoID, String deviceIdentity, String token,
                                                 BaseSubscriber<HistoryTeachFilterListResult> subscriber) {
        // Sends no user ID, only the session values.
        getRetrofit().getHistoryTeachFilterList(customerInfoID, deviceIdentity, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /***
     * 获取历史评价我的评价-我的评价列表
     * @param customerInfoID
     * @param deviceIdentity
     * @param pageIndex
     * @param pageSize
     * @param token
     * @param keyword
     * @param startTime
     * @param endTime
     * @param evaluateSource
     * @param evaluateScore
     * @param linkID
     * @param markSheetID
     * @param userIdentityID
     * @param userContentID
     * @param subscriber
     */
    public static void getHistoryTeachRightListResult(String evaluateSource, String userIdentityID,
                                                      int pageIndex, int pageSize, String evaluateScore, String keyword,
                                                      String markSheetID, String customerInfoID, String deviceIdentity,
                                                      String token, String linkID, String startTime,
                                                      String endTime, String userContentID,
                                                      BaseSubscriber<HistoryTeachRightListResult> subscriber) {
        // The fourteen values are rearranged into the order shown here. pageIndex and pageSize are
        // ints and the rest are Strings, so a mix-up among the Strings still compiles but sends,
        // for example, keyword as the link ID.
        getRetrofit().getHistoryTeachRightListResult(customerInfoID, deviceIdentity, pageIndex, pageSize, token, keyword, startTime, endTime, evaluateSource,
                evaluateScore, linkID, markSheetID, userIdentityID, userContentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /***
     * 获取老师技能评价历史记录
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param teacherUserIdentityID
     * @param keyword
     * @param pageIndex
     * @param pageSize
     * @param startDate
     * @param endDate
     * @param subscriber
     */
    public static void getSkillHistoryList(String customerInfoID, String deviceIdentity, String token, String teacherUserIdentityID,
                                           String keyword, int pageIndex, int pageSize,
                                           String startDate, String endDate, BaseSubscriber<SkillHistoryListResult> subscriber) {
        // Arguments are forwarded in signature order, with the paging ints between keyword and the
        // date range.
        getRetrofit().getSkillHistoryList(customerInfoID, deviceIdentity, token, teacherUserIdentityID,
                keyword, pageIndex, pageSize, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

}
