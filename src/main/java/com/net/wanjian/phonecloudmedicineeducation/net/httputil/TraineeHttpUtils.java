/*
 * Wraps the server calls for the rotation trainee screens as static helpers over the service
 * returned by getRetrofit() from HttpUtil. Every method passes its arguments to the service method
 * of the same name. It subscribes on the RxJava io scheduler, so the request runs off the main
 * thread, and observes on the Android main thread, so the caller's BaseSubscriber can touch views
 * when the result or error arrives. The two save methods instead wrap each value as a text/plain
 * multipart part in a map keyed by form field name. No fields are kept, so calls are independent
 * and can be made in any order.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.bean.guideline.SearchGuidelineListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TraineeSearchMarkSheetInputItem;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TraineeSearchStudentList;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Title:供轮训使用的网络请求util
 */

public class TraineeHttpUtils extends HttpUtil {


    public static void TraineeSearchStudentList(String CustomerInfoID, final String DeviceIdentity, String Token,
                                                    String UserIdentityID,String EvaluatedUserIdentityID ,BaseSubscriber<TraineeSearchStudentList> baseSubscriber) {
        // Arguments are passed by position, so their order here must match the service method's
        // parameters. subscribeWith starts the request at once and nothing is returned, so the
        // subscriber passed in is the only route for the result or the error.
        getRetrofit().TraineeSearchStudentList(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, EvaluatedUserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Loads the detail of the mark sheet named by MarkSheetID for this user, parsed into
     * SheetDetailUnStart.
     */
    public static void TraineeSearchMarkSheetDetail(String CustomerInfoID, final String DeviceIdentity, String Token,
                                                    String UserIdentityID, String MarkSheetID, BaseSubscriber<SheetDetailUnStart> baseSubscriber) {
        getRetrofit().TraineeSearchMarkSheetDetail(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID, MarkSheetID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Unlike the detail query, this sends no sheet ID; the input items are asked for by user
     * identity alone.
     */
    public static void TraineeSearchMarkSheetInputItem(String CustomerInfoID, final String DeviceIdentity, String Token,
                                                    String UserIdentityID, BaseSubscriber<TraineeSearchMarkSheetInputItem> baseSubscriber) {
        getRetrofit().TraineeSearchMarkSheetInputItem(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Submits a filled mark sheet as a multipart form of thirteen text parts. markSheetItemInfo
     * and markSheetInputItemInfo are sent as the strings given, so any structure inside them has
     * to be built by the caller.
     */
    public static void SaveTraineeMarkSheet(String customerInfoId, String deviceId, String token,
                                            String userIdentityId, String evaluatedUserId,
                                            String markSheetId, String markSheetType, String startTime,
                                            String markSheetScoreResultScore, String eventBaseId,
                                            String eventBaseTimeId, String markSheetItemInfo,
                                            String markSheetInputItemInfo,BaseSubscriber<EmptyBean> baseSubscriber) {
        // partList stays empty; it is passed only because the service method also takes a list of
        // parts, so the request carries just the text fields in partMap.
        ArrayList<MultipartBody.Part> partList = new ArrayList<>();
        // Map keys are the form field names the server reads. eventBaseId and eventBaseTimeId go
        // out as BaseEventID and BaseEventTimeID, so the key spelling, not the parameter name, is
        // what must match. A HashMap holds one value per key, so putting a key twice would keep
        // only the last value.
        Map<String, RequestBody> partMap = new HashMap<>();
        // Every value must be non-null: OkHttp's RequestBody.create reads the string's bytes, so a
        // null argument throws before any request is made.
        partMap.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), deviceId));
        partMap.put("Token", RequestBody.create(MediaType.parse("text/plain"), token));
        partMap.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), customerInfoId));
        partMap.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), userIdentityId));
        partMap.put("EvaluatedUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), evaluatedUserId));
        partMap.put("MarkSheetID", RequestBody.create(MediaType.parse("text/plain"), markSheetId));
        partMap.put("MarkSheetType", RequestBody.create(MediaType.parse("text/plain"), markSheetType));
        partMap.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), startTime));
        partMap.put("MarkSheetScoreResultScore", RequestBody.create(MediaType.parse("text/plain"), markSheetScoreResultScore));
        partMap.put("BaseEventID", RequestBody.create(MediaType.parse("text/plain"), eventBaseId));
        partMap.put("BaseEventTimeID", RequestBody.create(MediaType.parse("text/plain"), eventBaseTimeId));
        partMap.put("MarkSheetItemInfo", RequestBody.create(MediaType.parse("text/plain"), markSheetItemInfo));
        partMap.put("MarkSheetInputItemInfo", RequestBody.create(MediaType.parse("text/plain"), markSheetInputItemInfo));
        // Uses the same scheduler pairing as the query methods: network work on io, callbacks on
        // the main thread.
        getRetrofit().SaveTraineeMarkSheet(partMap,partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(baseSubscriber);
    }

    /**
     * Builds the same form as SaveTraineeMarkSheet and sends it to SaveDeepEvalutionMarkSheet,
     * plus one extra MoudleType part whose value the caller cannot change.
     */
    public static void SaveDeepEvalutionMarkSheet(String customerInfoId, String deviceId, String token,
                                                    String userIdentityId, String evaluatedUserId,
                                                    String markSheetId, String markSheetType, String startTime,
                                                    String markSheetScoreResultScore,  String eventBaseId,
                                                    String eventBaseTimeId,String markSheetItemInfo,
                                                    String markSheetInputItemInfo,BaseSubscriber<EmptyBean> baseSubscriber) {
        ArrayList<MultipartBody.Part> partList = new ArrayList<>();
        Map<String, RequestBody> partMap = new HashMap<>();
        partMap.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), deviceId));
        partMap.put("Token", RequestBody.create(MediaType.parse("text/plain"), token));
        partMap.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), customerInfoId));
        partMap.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), userIdentityId));
        partMap.put("EvaluatedUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), evaluatedUserId));
        partMap.put("MarkSheetID", RequestBody.create(MediaType.parse("text/plain"), markSheetId));
        partMap.put("MarkSheetType", RequestBody.create(MediaType.parse("text/plain"), markSheetType));
        // MoudleType is the only hard-coded part; every other value comes from a parameter.
        partMap.put("MoudleType", RequestBody.create(MediaType.parse("text/plain"), "2"));
        partMap.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), startTime));
        partMap.put("MarkSheetScoreResultScore", RequestBody.create(MediaType.parse("text/plain"), markSheetScoreResultScore));
        partMap.put("BaseEventID", RequestBody.create(MediaType.parse("text/plain"), eventBaseId));
        partMap.put("BaseEventTimeID", RequestBody.create(MediaType.parse("text/plain"), eventBaseTimeId));
        partMap.put("MarkSheetItemInfo", RequestBody.create(MediaType.parse("text/plain"), markSheetItemInfo));
        partMap.put("MarkSheetInputItemInfo", RequestBody.create(MediaType.parse("text/plain"), markSheetInputItemInfo));
        getRetrofit().SaveDeepEvalutionMarkSheet(partMap,partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(baseSubscriber);
    }

    /**
     * Loads the detail of the score sheet named by MarkSheetScoreID. The call below passes
     * UserIdentityID before MarkSheetScoreID, the reverse of this method's parameter order, so
     * callers give the score ID fifth and the user ID sixth.
     */
    public static void SearchTraineeMarkSheetScoreDetail(String CustomerInfoID, final String DeviceIdentity, String Token,
                                                    String MarkSheetScoreID, String UserIdentityID, BaseSubscriber<SheetDetailDone> baseSubscriber) {
        getRetrofit().SearchTraineeMarkSheetScoreDetail(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID, MarkSheetScoreID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Unlike the trainee variant, this also sends EvaluatedUserIdentityID, and it forwards its
     * parameters in the order they are declared.
     */
    public static void SearchDeepEvaluationMarkSheetScoreDetail(String CustomerInfoID, final String DeviceIdentity, String Token,
                                                    String UserIdentityID,String EvaluatedUserIdentityID, String MarkSheetScoreID,
                                                                BaseSubscriber<SheetDetailDone> baseSubscriber) {
        getRetrofit().SearchDeepEvaluationMarkSheetScoreDetail(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID, EvaluatedUserIdentityID, MarkSheetScoreID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }
    /**
     * Saves a score without a mark sheet. key, ScoreId and EvaluatedUserMarkTime are forwarded as
     * plain call arguments, not as multipart parts like the two save methods above.
     */
    public static void SaveTraineeNoMarkSheetScore(String CustomerInfoID, final String DeviceIdentity, String Token,
                                              String UserIdentityID,String EvaluatedUserIdentityID, String key, String ScoreId,
                                              String EvaluatedUserMarkTime,BaseSubscriber<EmptyBean> baseSubscriber) {
        getRetrofit().SaveTraineeNoMarkSheetScore(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID,EvaluatedUserIdentityID,key,ScoreId,EvaluatedUserMarkTime
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Loads the guideline list for the user, delivered to baseSubscriber as
     * SearchGuidelineListResult.
     */
    public static void SearchGuidelineList(String CustomerInfoID, final String DeviceIdentity, String Token,
                                              String UserIdentityID,BaseSubscriber<SearchGuidelineListResult> baseSubscriber) {
        getRetrofit().SearchGuidelineList(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Reports a click on a guideline attachment so that it is counted.
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param UserIdentityID
     * @param EvaluatedUserIdentityID
     * @param BatchAttachmentID
     * @param baseSubscriber
     */
    public static void CountingGuidelineAttachment(String CustomerInfoID, final String DeviceIdentity, String Token,
                                           String UserIdentityID, String EvaluatedUserIdentityID, String BatchAttachmentID,
                                                   BaseSubscriber<EmptyBean> baseSubscriber) {
        // The subscriber is typed EmptyBean, so the caller learns only whether the count was
        // accepted, with no data back.
        getRetrofit().CountingGuidelineAttachment(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID,EvaluatedUserIdentityID,BatchAttachmentID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }
}
