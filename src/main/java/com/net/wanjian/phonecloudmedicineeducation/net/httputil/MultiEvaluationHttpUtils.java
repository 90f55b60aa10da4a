/*
 * Wraps the multi-party evaluation endpoints of the service object returned by
 * HttpUtil.getRetrofit(). Each method forwards its arguments to one service call, runs that call
 * on RxJava's IO scheduler, and delivers the result bean to the caller's BaseSubscriber on the
 * Android main thread. Read calls pass plain values. The two save calls and the modify call
 * instead pack every field into a map of text/plain request bodies and send it together with a
 * list of multipart file parts. getEvaluateDetailsPhoto only builds an image address and sends
 * nothing. The methods keep no state of their own, so they can be called in any order, and the
 * caller's subscriber is the only handle to a running request.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.ForMeEvaluateResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchEvaluatedByInputValueResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationByConditionResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchOutStrategyEvaluatedDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchOutStrategyListOfPhoneResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionForSelfResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionnaireRecoveryDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * MultiEvaluationHttpUtils 多方位评价请求管理
 */
public class MultiEvaluationHttpUtils extends HttpUtil {


    //获取“评价详情”路径
    public static String getEvaluateDetailsPhoto(String QuestionnaireRecoverImageID, String CustomerInfoID){
        // Builds the address by plain string concatenation, with no request and no URL-encoding.
        // For IDs "A1" and "C9" the result is BASE_URL followed by
        // /DataInterface/MultiEvaluation/SearchQuestionnaireRecoverImage?QuestionnaireRecoverImageID=A1&CustomerInfoID=C9.
        // A null argument becomes the text "null", and characters such as & or spaces inside an ID
        // go into the query unchanged.
        return BASE_URL + "/DataInterface/MultiEvaluation/SearchQuestionnaireRecoverImage"+"?QuestionnaireRecoverImageID="+QuestionnaireRecoverImageID+"&CustomerInfoID="+CustomerInfoID;
    }

    /**
     * 查询问卷表模糊搜索评价条件列表（同类中查询问卷时，可作为筛选条件）
     * @param CustomerInfoID  用户值
     */
    public static void searchMultiEvaluationConditionList( String DeviceIdentity,String Token,String CustomerInfoID,
                                                           BaseSubscriber<SearchMultiEvaluationConditionListResult> subscriber) {
        // This chain is the pattern every request here follows. subscribeOn(Schedulers.io()) makes
        // the network call off the main thread. observeOn(AndroidSchedulers.mainThread()) moves
        // the subscriber's callbacks onto the UI thread so they may touch views. subscribeWith
        // starts the request and returns the same subscriber it was given; that return value is
        // dropped here, so the caller must keep its own reference to dispose the call.
        HttpUtil.getRetrofit().searchMultiEvaluationConditionList(DeviceIdentity,
                        Token,
                        CustomerInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 根据条件查询同类互评问卷
     * @param CustomerInfoID  用户值
     */
    public static void searchMultiEvaluationListByCondition(String DeviceIdentity,String Token,String CustomerInfoID,String EvaluationTypeID,String EvaluationQuestionnaireName,int sortType,int StartIndex,int EndIndex,
                                                            BaseSubscriber<SearchMultiEvaluationByConditionResult> subscriber) {
        // Arguments reach the service in the order this method takes them. The name filter,
        // sortType, StartIndex and EndIndex pass through unchanged, so any sorting or paging
        // meaning belongs to the service call.
        HttpUtil.getRetrofit().searchMultiEvaluationListByCondition(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        EvaluationTypeID,
                        EvaluationQuestionnaireName,
                        sortType,
                        StartIndex,
                        EndIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 查询课程评价互评问卷（评价题目）
     * @param CustomerInfoID  用户值
     */
    public static void searchMultiEvaluationQuestionnaireQuestionList(String DeviceIdentity,String Token,String CustomerInfoID,String QuestionnaireID,
                                                                      BaseSubscriber<SearchMultiEvaluationQuestionListResult> subscriber) {
        // Loads the questions of one questionnaire by QuestionnaireID.
        // searchQuestionnaireForSelfInitiating delivers the same result bean, so one subscriber
        // type serves both question lists.
        HttpUtil.getRetrofit().searchMultiEvaluationQuestionnaireQuestionList(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        QuestionnaireID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 保存同类互评问卷
     * @param CustomerInfoID  用户值
     */
    public static void saveMultiEvaluationQuestionnaire(String DeviceIdentity,String Token,String CustomerInfoID, String[] images,
                                                         String QuestionnaireStrategyID,
                                                         String QuestionnaireID,
                                                         String EvaluatorUserIdentityID,
                                                         String QuestionnaireRecoveryEvaluatedType,
                                                         String QuestionnaireRecoveryEvaluatedID,
                                                         String QuestionnaireRecoveryEvaluatedRemark,
                                                         String QuestionnaireAnswerJson,
                                                         String QuestionnaireRecoverImageCount,
                                                         String QuestionnaireStrategyEvaluateRelationID,
                                                        BaseSubscriber<StudentApplyReserveReturn> subscriber) {

        //1， 构造出所有参数，（包括文件参数）
        //待提交的处理执行参数
        Map<String, RequestBody> map = new HashMap<>();
        // Each text field becomes its own text/plain RequestBody, keyed by the form name sent to
        // the server. Creating the body reads the string, so a null value fails here on the
        // calling thread before any request is scheduled. An empty string is still sent as an
        // empty field.
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        // The strategy-related IDs set this save apart from
        // saveMultiEvaluationQuestionnaireForSelfInitiating, which sends neither this field nor
        // QuestionnaireStrategyEvaluateRelationID.
        map.put("QuestionnaireStrategyID", RequestBody.create(MediaType.parse("text/plain"), QuestionnaireStrategyID));
        map.put("QuestionnaireID", RequestBody.create(MediaType.parse("text/plain"), QuestionnaireID));
        map.put("EvaluatorUserIdentityID",RequestBody.create(MediaType.parse("text/plain"), EvaluatorUserIdentityID));
        map.put("QuestionnaireRecoveryEvaluatedType",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireRecoveryEvaluatedType));
        map.put("QuestionnaireRecoveryEvaluatedID",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireRecoveryEvaluatedID));
        map.put("QuestionnaireRecoveryEvaluatedRemark",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireRecoveryEvaluatedRemark));
        // The answers travel as one pre-serialised JSON string. This method does not parse or
        // check that string.
        map.put("QuestionnaireAnswerJson",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireAnswerJson));
        // The image count is sent exactly as the caller passes it. Nothing here derives it from
        // images.length.
        map.put("QuestionnaireRecoverImageCount",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireRecoverImageCount));
        map.put("QuestionnaireStrategyEvaluateRelationID",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireStrategyEvaluateRelationID));
        //图片（文件）
        List<MultipartBody.Part> parts = files2PartsSaveMultiEvaluationQuestionnaire(images);

        // The map supplies the text parts and the list from the inherited
        // files2PartsSaveMultiEvaluationQuestionnaire supplies the file parts of a single
        // multipart request. Both are built on the calling thread before scheduling, so only the
        // transfer itself runs on the IO scheduler.
        HttpUtil.getRetrofit().saveMultiEvaluationQuestionnaire(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 修改同类互评问卷
     * @param CustomerInfoID  用户值
     */
    public static void ModifyMultiEvaluationQuestionnaire(String DeviceIdentity,String Token,String CustomerInfoID,
                                                                     String QuestionnaireRecoveryID,
                                                                     String EvaluatorUserIdentityID,
                                                                     String QuestionnaireAnswerJson,
                                                                     String QuestionnaireRecoveryEvaluatedRemark,
                                                         BaseSubscriber<EmptyBean> subscriber) {

        //1， 构造出所有参数，（包括文件参数）
        //待提交的处理执行参数
        Map<String, RequestBody> map = new HashMap<>();
        // Modification identifies the existing answer record by QuestionnaireRecoveryID. It sends
        // only the evaluator, the new answer JSON and an optional remark, with none of the
        // strategy or evaluated-object fields of the save calls.
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("QuestionnaireRecoveryID", RequestBody.create(MediaType.parse("text/plain"), QuestionnaireRecoveryID));
        map.put("EvaluatorUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), EvaluatorUserIdentityID));
        map.put("QuestionnaireAnswerJson",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireAnswerJson));
        // The remark key is left out entirely when the remark is the empty string, so no empty
        // remark field reaches the server. The check calls equals on the argument itself, so a
        // null remark throws NullPointerException here rather than being skipped.
        if(!QuestionnaireRecoveryEvaluatedRemark.equals("")){
            map.put("QuestionnaireRecoveryEvaluatedRemark",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireRecoveryEvaluatedRemark));
        }

        //图片（文件）
        List<MultipartBody.Part> parts = new ArrayList<>();

        // An empty parts list is passed because the service method also takes a multipart list. A
        // modification therefore never uploads images.
        HttpUtil.getRetrofit().ModifyMultiEvaluationQuestionnaire(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 查询互评问卷详细
     * @param CustomerInfoID  用户值
     */
    public static void searchQuestionnaireRecoveryDetail(String DeviceIdentity,String Token,String CustomerInfoID,String QuestionnaireRecoveryID,
                                                          BaseSubscriber<SearchQuestionnaireRecoveryDetailResult> subscriber) {
        // Loads one answer record by QuestionnaireRecoveryID, the same ID that
        // ModifyMultiEvaluationQuestionnaire uses to update it.
        HttpUtil.getRetrofit().searchQuestionnaireRecoveryDetail(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        QuestionnaireRecoveryID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 获取我的评价（自己已回复的问卷列表）
     * @param CustomerInfoID  用户值
     */
    public static void searchQuestionnaireRecoveryForQuestionnaireRecoveryEvaluated(String DeviceIdentity, String Token, String CustomerInfoID, String EvaluatorUserIdentityID,
                                                                                    int StartIndex, int EndIndex,
                                                                        BaseSubscriber<ForMeEvaluateResult> subscriber) {
        // StartIndex and EndIndex choose the page of the evaluator's own answered questionnaires
        // and are forwarded unchanged.
        HttpUtil.getRetrofit().searchQuestionnaireRecoveryForQuestionnaireRecoveryEvaluated(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        EvaluatorUserIdentityID,
                        StartIndex,
                        EndIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 根据轮转日期查询策略被评价对象
     * @param CustomerInfoID  用户值
     */
    public static void searchStrategyEvaluatedObjectByRotationDate(String DeviceIdentity,String Token,String CustomerInfoID,String EvaluatorUserIdentityID,String EvaluationStrategyID,String RotationDate,
                                                                   BaseSubscriber<SearchEvaluatedByInputValueResult> subscriber) {
        // The service receives EvaluationStrategyID and RotationDate before
        // EvaluatorUserIdentityID, the reverse of this method's parameter order. All three are
        // strings, so the compiler cannot catch a swap if either signature changes. Keep this
        // mapping positional when editing.
        HttpUtil.getRetrofit().searchStrategyEvaluatedObjectByRotationDate(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        EvaluationStrategyID,
                        RotationDate,
                        EvaluatorUserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 获取自主发起互评问卷列表
     * @param CustomerInfoID  用户值
     */
    public static void searchQuestionnaireRecoveryForSelfInitiating(String DeviceIdentity, String Token, String CustomerInfoID, String EvaluatorUserIdentityID,String EvaluationQuestionnaireName,
                                                                     int StartIndex, int EndIndex,
                                                                        BaseSubscriber<SearchQuestionForSelfResult> subscriber) {
        // EvaluationQuestionnaireName goes ahead of EvaluatorUserIdentityID, again reversing the
        // parameter order. The int page bounds follow last.
        HttpUtil.getRetrofit().searchQuestionnaireRecoveryForSelfInitiating(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        EvaluationQuestionnaireName,
                        EvaluatorUserIdentityID,
                        StartIndex,
                        EndIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 通过输入值查询自主发起互评被评价对象
     * @param CustomerInfoID  用户值
     */
    public static void searchStrategyEvaluatedObjectByInputValue(String DeviceIdentity,String Token,String CustomerInfoID,String EvaluatorUserIdentityID,String InputValue,
                                                                   int StartIndex,int EndIndex,
                                                                   BaseSubscriber<SearchEvaluatedByInputValueResult> subscriber) {
        // InputValue precedes EvaluatorUserIdentityID in the service call, reordered from the
        // parameters in the same way as the previous search, with the page bounds last.
        HttpUtil.getRetrofit().searchStrategyEvaluatedObjectByInputValue(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        InputValue,
                        EvaluatorUserIdentityID,
                        StartIndex,
                        EndIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 获取自主发起问卷
     * @param CustomerInfoID  用户值
     */
    public static void searchQuestionnaireForSelfInitiating(String DeviceIdentity,String Token,String CustomerInfoID,String EvaluatorUserIdentityID, String NewEvaluationQuestionnaireID,String QuestionCategory,
                                                                   BaseSubscriber<SearchMultiEvaluationQuestionListResult> subscriber) {
        // The three trailing IDs reach the service in reverse order: QuestionCategory, then
        // NewEvaluationQuestionnaireID, then EvaluatorUserIdentityID.
        HttpUtil.getRetrofit().searchQuestionnaireForSelfInitiating(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        QuestionCategory,
                        NewEvaluationQuestionnaireID,
                        EvaluatorUserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 保存自主发起互评问卷
     * @param CustomerInfoID  用户值
     */
    public static void saveMultiEvaluationQuestionnaireForSelfInitiating(String DeviceIdentity,String Token,String CustomerInfoID, String[] imgUrls,
                                                                         String QuestionnaireID,
                                                                         String EvaluatorUserIdentityID,
                                                                         String QuestionnaireRecoveryEvaluatedType,
                                                                         String QuestionnaireRecoveryEvaluatedID,
                                                                         String QuestionnaireRecoveryEvaluatedRemark,
                                                                         String QuestionnaireAnswerJson,
                                                                         String QuestionnaireRecoverImageCount,
                                                                         String QuestionnaireRecoveryEvaluatedName,
                                                         BaseSubscriber<StudentApplyReserveReturn> subscriber) {

        //1， 构造出所有参数，（包括文件参数）
        //待提交的处理执行参数
        Map<String, RequestBody> map = new HashMap<>();
        // Builds the same kind of text-part map as saveMultiEvaluationQuestionnaire, with one
        // difference in fields. It lacks QuestionnaireStrategyID and
        // QuestionnaireStrategyEvaluateRelationID and adds QuestionnaireRecoveryEvaluatedName.
        // Every value must again be non-null.
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("QuestionnaireID", RequestBody.create(MediaType.parse("text/plain"), QuestionnaireID));
        map.put("EvaluatorUserIdentityID",RequestBody.create(MediaType.parse("text/plain"), EvaluatorUserIdentityID));
        map.put("QuestionnaireRecoveryEvaluatedType",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireRecoveryEvaluatedType));
        map.put("QuestionnaireRecoveryEvaluatedID",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireRecoveryEvaluatedID));
        // Unlike the modify call, this always adds the remark, even when it is empty.
        map.put("QuestionnaireRecoveryEvaluatedRemark",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireRecoveryEvaluatedRemark));
        map.put("QuestionnaireAnswerJson",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireAnswerJson));
        map.put("QuestionnaireRecoverImageCount",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireRecoverImageCount));
        map.put("QuestionnaireRecoveryEvaluatedName",RequestBody.create(MediaType.parse("text/plain"), QuestionnaireRecoveryEvaluatedName));
        //图片（文件）
        List<MultipartBody.Part> parts = files2PartsSaveMultiEvaluationQuestionnaire(imgUrls);

        // imgUrls go through the same inherited helper as in saveMultiEvaluationQuestionnaire, so
        // both save calls build their file parts identically.
        HttpUtil.getRetrofit().saveMultiEvaluationQuestionnaireForSelfInitiating(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 查询移动端脱离策略存在的被评价对象列表。
     * @param CustomerInfoID  用户值
     */
    public static void SearchOutStrategyListOfPhone(String CustomerInfoID, String DeviceIdentity, String Token, String QuestionnaireID,String EvaluatedObjectType,
                                                    String EvaluationTypeID,String UserIdentityID, String StartIndex, String EndIndex,
                                                         BaseSubscriber<SearchOutStrategyListOfPhoneResult> subscriber) {
        // CustomerInfoID is this method's first parameter but the third service argument, and
        // QuestionnaireID moves from fourth to seventh. StartIndex and EndIndex travel as strings
        // here, not as ints like the other list calls in this class.
        HttpUtil.getRetrofit().SearchOutStrategyListOfPhone(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        UserIdentityID,
                        EvaluatedObjectType,
                        EvaluationTypeID,
                        QuestionnaireID,
                        StartIndex,
                        EndIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 查询移动端脱离策略存在的被评价对象详情。
     * @param CustomerInfoID  用户值
     */
    public static void SearchOutStrategyEvaluatedDetailOfPhone(String CustomerInfoID, String DeviceIdentity, String Token, String QuestionnaireRecoveryID,
                                                         BaseSubscriber<SearchOutStrategyEvaluatedDetailResult> subscriber) {
        // CustomerInfoID is moved behind DeviceIdentity and Token here too.
        // QuestionnaireRecoveryID selects the record whose details are loaded.
        HttpUtil.getRetrofit().SearchOutStrategyEvaluatedDetailOfPhone(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        QuestionnaireRecoveryID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

}
