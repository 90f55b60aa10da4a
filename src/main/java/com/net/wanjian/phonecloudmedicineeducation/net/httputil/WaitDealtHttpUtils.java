/*
 * Groups the to-do requests as static helpers over HttpUtil's getRetrofit() service. One fetches
 * per-module counts; the other fetches one page of items for the module chosen by MarkSheetType.
 * Both run the request on the io scheduler and report to the caller's BaseSubscriber on the
 * Android main thread.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.SearchWaitDealtModuleListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.HomeModuleCountListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Title:待办接口合集
 */

public class WaitDealtHttpUtils extends HttpUtil {


    /**
     * 首页详情轮训
     *
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param UserIdentityID
     * @param EvaluatedUserIdentityID
     * @param baseSubscriber
     */
    public static void searchWaitDealtFunctionalModuleCountList(String CustomerInfoID, final String DeviceIdentity, String Token,
                                                                String UserIdentityID, String EvaluatedUserIdentityID, BaseSubscriber<HomeModuleCountListResult> baseSubscriber) {
        // Arguments go through by position, so they must stay in the order the service method
        // declares. The result arrives as HomeModuleCountListResult.
        getRetrofit().searchWaitDealtFunctionalModuleCountList(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID, EvaluatedUserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * 根据待办请求列表
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param UserIdentityID
     * @param EvaluatedUserIdentityID
     * @param MarkSheetType
     * @param PageIndex
     * @param PageSize
     * @param baseSubscriber
     *
     */
    public static void searchWaitDealtFunctionalModuleList(String CustomerInfoID, final String DeviceIdentity, String Token,
                                                           String UserIdentityID, String EvaluatedUserIdentityID, String MarkSheetType, int PageIndex, int PageSize,
                                                           BaseSubscriber<SearchWaitDealtModuleListResult> baseSubscriber) {
        // PageIndex and PageSize are sent unchanged as ints. This method does no paging of its
        // own, so the caller tracks which page to ask for next.
        getRetrofit().searchWaitDealtFunctionalModuleList(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID, EvaluatedUserIdentityID, MarkSheetType, PageIndex, PageSize
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }
}
