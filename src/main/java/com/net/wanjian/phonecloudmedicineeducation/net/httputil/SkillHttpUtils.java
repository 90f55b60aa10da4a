/*
 * Wraps server calls for skill-training reservations, attendance, photos, QR-code sign-in and
 * related lookups as static helpers built on HttpUtil. Each helper gets the API object from the
 * inherited getRetrofit() and calls the matching endpoint. It first reorders its arguments into
 * the order that endpoint method declares. The request runs on RxJava's IO scheduler, and the
 * result reaches the caller's BaseSubscriber on the Android main thread. No state is held here, so
 * every call is independent and results come back only through the subscriber. The photo upload is
 * the one helper that builds its own multipart body, pairing caption fields with image file parts
 * by list index.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.GoSkillPhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillAttendRecord;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillDetailsHistory;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillFliterResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillPointDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillSignInOutResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillSignOutHint;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentTakePartInResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderRoomListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.DeleteSkillPhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.QRcodeCreate;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.ReserveHistoryList;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillPhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveDetailsParameterResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveRoomDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchUserCanChangeTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillConflictResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillRevoke;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.TakePartInReceipt;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventOfEducationNewPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventTimeResult;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Declares only static methods and no fields, so there is nothing per-instance to set up;
 * extending HttpUtil is what lets the unqualified getRetrofit() calls below resolve.
 */
public class SkillHttpUtils extends HttpUtil {

    /**
     * 技能学生参加
     *
     * @param deviceidentity
     * @param token
     * @param userIdentityID
     * @param labReserveID
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void takePartIn(String tokenForCustomer, String deviceidentity, String token, String userIdentityID, String labReserveID, BaseSubscriber<StudentTakePartInResult> subscriber) {
        // The public parameter order differs from the endpoint's: tokenForCustomer comes first
        // here but is passed last. Every argument is a String, so a swapped pair still compiles;
        // when editing, match by name, not by position. subscribeOn(Schedulers.io()) moves the
        // network work off the calling thread, and observeOn(mainThread()) brings the callbacks
        // back so the subscriber may touch views. subscribeWith returns the same subscriber the
        // caller passed in, and that value is discarded here, so any later disposal has to go
        // through the caller's own reference.
        getRetrofit().takePartIn(deviceidentity, token, userIdentityID, labReserveID, tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取专业选择器
     *
     * @param deviceidentity
     * @param token
     * @param usertype
     * @param educationID
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void getSkillFliter(String tokenForCustomer, String deviceidentity, String token, String usertype, String educationID, BaseSubscriber<SkillFliterResult> subscriber) {
        // tokenForCustomer moves from first to last position; usertype and educationID keep their
        // relative order.
        getRetrofit().getSkillFliter(deviceidentity, token, usertype, educationID, tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 进入技能，获取当前用户签退信息
     *
     * @param deviceidentity
     * @param token
     * @param usertype
     * @param roomID
     * @param labReserveID
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void skillSignOutHint(String deviceidentity, String token, String usertype, String roomID, String labReserveID, String tokenForCustomer, BaseSubscriber<SkillSignOutHint> subscriber) {
        // Unlike most helpers here, the arguments are forwarded in exactly the declared order,
        // with tokenForCustomer already last.
        getRetrofit().skillSignOutHint(deviceidentity, token, usertype, roomID, labReserveID, tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取卡片积分详情
     *
     * @param deviceidentity
     * @param token
     * @param educationID
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void getSkillPointDetails(String tokenForCustomer, String deviceidentity, String token, String educationID, BaseSubscriber<SkillPointDetails> subscriber) {
        // Only educationID and the credentials are sent; tokenForCustomer again moves from first
        // to last.
        getRetrofit().getSkillPointDetails(deviceidentity, token, educationID, tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取技能上课拍照
     *
     * @param deviceidentity
     * @param token
     * @param usertype
     * @param labReserveID
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void goSkillPhoto(String tokenForCustomer, String deviceidentity, String token, String labReserveID, String usertype, BaseSubscriber<GoSkillPhoto> subscriber) {
        // labReserveID and usertype swap places: the endpoint takes usertype before labReserveID,
        // the reverse of this signature.
        getRetrofit().goSkillPhoto(deviceidentity, token, usertype, labReserveID, tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取技能签到和签退
     *
     * @param deviceidentity
     * @param token
     * @param usertype
     * @param labReserveID
     * @param imagePath
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void skillSignInOut(String tokenForCustomer, String deviceidentity, String token, String imagePath, String labReserveID, String usertype, BaseSubscriber<SkillSignInOutResult> subscriber) {
        // The three trailing values are reversed. The signature reads imagePath, labReserveID,
        // usertype, while the endpoint receives usertype, labReserveID, imagePath, followed by
        // tokenForCustomer. imagePath goes out as a plain string argument, not as a file part, so
        // no file is read here.
        getRetrofit().skillSignInOut(deviceidentity, token, usertype, labReserveID, imagePath, tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取技能出勤
     *
     * @param deviceidentity
     * @param token
     * @param usertype
     * @param labReserveID
     * @param subscriber
     */
    public static void getSkillAttendRecord(String usertype, String deviceidentity, String token, String labReserveID, BaseSubscriber<SkillAttendRecord> subscriber) {
        // No tokenForCustomer is sent on this endpoint. usertype, which leads the signature, is
        // passed third, after deviceidentity and token.
        getRetrofit().getSkillAttendRecord(deviceidentity, token, usertype, labReserveID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取技能发布
     *
     * @param deviceidentity
     * @param token
     * @param usertype
     * @param orderRoomTaskID
     * @param subscriber
     */
    public static void getSkillPublish(String usertype, String deviceidentity, String token, String orderRoomTaskID, BaseSubscriber<SkillPublishResult> subscriber) {
        // Same shape as getSkillAttendRecord, also without tokenForCustomer: usertype moves from
        // first to third and orderRoomTaskID goes last.
        getRetrofit().getSkillPublish(deviceidentity, token, usertype, orderRoomTaskID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 技能预约记录列表
     *
     * @param deviceindentity
     * @param token
     * @param customerInfoID
     * @param subscriber
     */
    public static void getSkillList(String customerInfoID, String deviceindentity, String token, BaseSubscriber<SkillListResult> subscriber) {
        // Sends only three values and no tokenForCustomer; customerInfoID moves from first in the
        // signature to last in the call.
        getRetrofit().getSkillList(deviceindentity, token, customerInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 检测技能冲突
     *
     * @param deviceIdentity
     * @param token
     * @param customerInfoId
     * @param startTime
     * @param endTime
     * @param meetingRoomSelectedList
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void skillConflict(String deviceIdentity,
                                     String token,
                                     String customerInfoId,
                                     String startTime,
                                     String endTime,
                                     String meetingRoomSelectedList,
                                     String tokenForCustomer,
                                     BaseSubscriber<SkillConflictResult> subscriber) {
        // All seven values pass through in the declared order. meetingRoomSelectedList is a single
        // String, so the caller supplies the room selection already encoded as one value.
        getRetrofit().skillConflict(deviceIdentity,
                token,
                customerInfoId,
                startTime,
                endTime,
                meetingRoomSelectedList,
                tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 确认技能预约
     *
     * @param deviceIdentity
     * @param token
     * @param customerInfoId
     * @param divicedID
     * @param eventNo
     * @param estimateTeacherCount
     * @param isRepeat
     * @param startTime
     * @param endTime
     * @param isTemperorary
     * @param reserveNorm
     * @param educationID
     * @param courseTime
     * @param principalBearID
     * @param note
     * @param selectedEquipmentList
     * @param meetingRoomSelectedList
     * @param tokenForCustomer
     * @param showDistrictID
     * @param showSchoolID
     * @param subscriber
     */
    public static void saveSkillEvent(String customerInfoId, String deviceIdentity,
                                      String token,
                                      String divicedID,
                                      String eventNo,
                                      String estimateTeacherCount,
                                      String isRepeat,
                                      String startTime,
                                      String endTime,
                                      String isTemperorary,
                                      String reserveNorm,
                                      String educationID,
                                      String courseTime,
                                      String principalBearID,
                                      String note,
                                      String selectedEquipmentList,
                                      String meetingRoomSelectedList,
                                      String tokenForCustomer,
                                      String showDistrictID,
                                      String showSchoolID,
                                      BaseSubscriber<SaveSkillEvent> subscriber) {
        // customerInfoId, first in this signature, is passed third, after deviceIdentity and
        // token. A fixed "0" is inserted between selectedEquipmentList and
        // meetingRoomSelectedList, so callers supply twenty strings but the endpoint receives
        // twenty-one, and callers cannot change that slot. showDistrictID and showSchoolID come
        // after tokenForCustomer, so tokenForCustomer is not last here.
        getRetrofit().saveSkillEvent(deviceIdentity,
                token,
                customerInfoId,
                divicedID,
                eventNo,
                estimateTeacherCount,
                isRepeat,
                startTime,
                endTime,
                isTemperorary,
                reserveNorm,
                educationID,
                courseTime,
                principalBearID,
                note,
                selectedEquipmentList,
                "0",
                meetingRoomSelectedList,
                tokenForCustomer,
                showDistrictID,
                showSchoolID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * tokenForCustomer is passed third, ahead of virtualDivicedID and divicedID, rather than last
     * as in most helpers above.
     */
    public static void searchLabReserveRoomOccupiedList(String tokenForCustomer, String device_identity, String token, String virtualDivicedID, String divicedID, BaseSubscriber<OrderRoomListResult> subscriber) {
        getRetrofit().searchLabReserveRoomOccupiedList(device_identity, token, tokenForCustomer, virtualDivicedID, divicedID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取已经预约的房间详细信息
     *
     * @param device_identity
     * @param token
     * @param tokenForCustomer
     * @param virtualDivicedID
     * @param divicedID
     * @param divicedRoomID
     * @param subscriber
     */
    public static void searchLabReserveRoomDetail(String tokenForCustomer, String device_identity, String token, String divicedRoomID, String divicedID, String virtualDivicedID, BaseSubscriber<SearchLabReserveRoomDetailResult> subscriber) {
        // The three identifiers arrive reversed. The signature lists divicedRoomID, divicedID,
        // virtualDivicedID, and the endpoint receives virtualDivicedID, divicedID, divicedRoomID,
        // with tokenForCustomer placed before all three.
        getRetrofit().searchLabReserveRoomDetail(device_identity, token, tokenForCustomer, virtualDivicedID, divicedID, divicedRoomID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Watch the second and third parameters: this signature takes token before device_identity,
     * the opposite of the neighbouring helpers. The call puts them back as device_identity, token
     * for the endpoint.
     */
    public static void searchPublishConditionList(String tokenForCustomer, String token, String device_identity, String virtualDivicedID, String divicedID, BaseSubscriber<SearchSendConditionListResult> subscriber) {
        getRetrofit().searchPublishConditionList(device_identity, token, tokenForCustomer, virtualDivicedID, divicedID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void deleteSkillPhoto(String tokenForCustomer, String deviceIdentity, String token, String labReserveIDList, BaseSubscriber<DeleteSkillPhoto> subscriber) {
        // labReserveIDList is one String, so however many IDs it covers travel as a single value;
        // tokenForCustomer is sent just before it.
        getRetrofit().deleteSkillPhoto(deviceIdentity, token, tokenForCustomer, labReserveIDList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Takes no tokenForCustomer and, unlike every other helper, builds the request body itself. It
     * makes a map of text parts plus a list of file parts and hands both to one endpoint call.
     */
    public static void saveSkillPhoto(String deviceIdentity, String token, String customerInfoId, List<PhotoBean> PhotoBeans, String labReserveID, String userIdentityID, String guideTeacherImageCount, String labReserveModelFlag, BaseSubscriber<SaveSkillPhoto> subscriber) {

        // Keys are the form field names sent to the server. A HashMap has no defined iteration
        // order, so the text fields may be written in any order.
        Map<String, RequestBody> param = new HashMap<>();
        // Each scalar is wrapped as a text/plain body. With no charset in that media type, OkHttp
        // encodes the string as UTF-8.
        param.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), deviceIdentity));
        param.put("Token", RequestBody.create(MediaType.parse("text/plain"), token));
        param.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), customerInfoId));
        param.put("LabReserveID", RequestBody.create(MediaType.parse("text/plain"), labReserveID));
        param.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), userIdentityID));
        // The count is sent exactly as the caller gives it; nothing here compares it with
        // PhotoBeans.size().
        param.put("GuideTeacherImageCount", RequestBody.create(MediaType.parse("text/plain"), guideTeacherImageCount));
        param.put("LabReserveModelFlag", RequestBody.create(MediaType.parse("text/plain"), labReserveModelFlag));
        // Adds one caption field per photo, named by list position: three photos give
        // GuideTeacherImageText_0, GuideTeacherImageText_1 and GuideTeacherImageText_2. An empty
        // list adds no caption fields. The image parts use the same index numbering, so caption i
        // and image i share the suffix i.
        for (int i = 0; i < PhotoBeans.size(); i++) {
            param.put("GuideTeacherImageText_" + i, RequestBody.create(MediaType.parse("text/plain"), PhotoBeans.get(i).getImageText()));
        }

        // Built from the same list in the same order as the captions, so the indices stay aligned.
        // File contents are not read yet; OkHttp reads a file body when it writes the request on
        // the IO thread.
        List<MultipartBody.Part> multipartBody = files2PartsPhoto(PhotoBeans);
        // The text map and the part list go to the endpoint as separate arguments; the threading
        // chain matches every other helper.
        getRetrofit().saveSkillPhoto(param, multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * Turns each photo's small-image path into a multipart file part, returned in list order. Each
     * part's field name is GuideTeacherImage_ plus the index, and its filename is the last path
     * segment. For example, a bean at index 0 whose small path is photos/a.jpg becomes field
     * GuideTeacherImage_0 with filename a.jpg. An empty input gives an empty result.
     */
    public static List<MultipartBody.Part> files2PartsPhoto(List<PhotoBean> PhotoBeans) {
        // Every part is labelled image/jpeg, whatever the actual file format.
        MediaType fileType = MediaType.parse("image/jpeg");
        // Sized to the photo count, since the loop adds exactly one part per bean.
        List<MultipartBody.Part> parts = new ArrayList<>(PhotoBeans.size());
        for (int i = 0; i < PhotoBeans.size(); i++) {
            // Only the small-image path is uploaded. Creating the File does not check that it
            // exists, so a missing file shows up as an I/O error while the request body is being
            // written.
            File file = new File(PhotoBeans.get(i).getImagePathSmall());
            RequestBody requestBody =
                    RequestBody.create(fileType, file);

            // 使用RequestBody 封装file 参数
            MultipartBody.Part part = MultipartBody.Part.createFormData("GuideTeacherImage_" + i, file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * 撤销新建技能活动
     *
     * @param deviceIdentity
     * @param token
     * @param tokenForCustomer
     * @param customerInfoId
     * @param labReserveId
     * @param labClassIdArray
     * @param subscriber
     */
    public static void revokeSkillEvent(String customerInfoId,
                                        String deviceIdentity,
                                        String token,
                                        String tokenForCustomer,
                                        String labReserveId,
                                        String labClassIdArray,
                                        BaseSubscriber<SkillRevoke> subscriber) {
        // customerInfoId, first here, is passed fourth, after deviceIdentity, token and
        // tokenForCustomer. labClassIdArray is forwarded as one String.
        getRetrofit().revokeSkillEvent(deviceIdentity, token, tokenForCustomer, customerInfoId, labReserveId, labClassIdArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * 修改技能
     *
     * @param deviceIdentity
     * @param token
     * @param customerInfoId
     * @param labClassID
     * @param eventNo
     * @param estimateTeacherCount
     * @param note
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void modifyBaseEventBasicInfo(String customerInfoId,
                                                String deviceIdentity,
                                                String token,
                                                String labClassID,
                                                String eventNo,
                                                String estimateTeacherCount,
                                                String note,
                                                String tokenForCustomer,
                                                BaseSubscriber<SkillRevoke> subscriber) {
        // customerInfoId moves to third position and tokenForCustomer stays last. The result is
        // parsed into SkillRevoke, the same type revokeSkillEvent uses.
        getRetrofit().modifyBaseEventBasicInfo(deviceIdentity, token, customerInfoId, labClassID, eventNo, estimateTeacherCount,
                note, tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void SearchBaseEventTime(String customerInfoId,
                                           String deviceIdentity,
                                           String token,
                                           String labClassID,
                                           String tokenForCustomer,
                                           BaseSubscriber<SearchBaseEventTimeResult> subscriber) {
        // Same shape as modifyBaseEventBasicInfo: customerInfoId moves after deviceIdentity and
        // token, labClassID follows, and tokenForCustomer is last.
        getRetrofit().SearchBaseEventTime(deviceIdentity, token, customerInfoId, labClassID, tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void ModifyBaseEventTime(String customerInfoId,
                                           String deviceIdentity,
                                           String token,
                                           String labClassIdOldArray,
                                           String labClassIdNewArray,
                                           String startRegionDate,
                                           String endRegionDate,
                                           String tokenForCustomer,
                                           String remarks,
                                           String SelectedTimeList,
                                           BaseSubscriber<SearchBaseEventTimeResult> subscriber) {
        // Only customerInfoId changes place. The rest go in declared order, including remarks and
        // SelectedTimeList after tokenForCustomer. The result type, SearchBaseEventTimeResult, is
        // shared with SearchBaseEventTime.
        getRetrofit().ModifyBaseEventTime(deviceIdentity, token, customerInfoId, labClassIdOldArray, labClassIdNewArray, startRegionDate,
                endRegionDate, tokenForCustomer, remarks, SelectedTimeList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * The only helper here that takes numeric arguments, the two int paging values.
     */
    public static void reserveHistoryList(String customerInfoId,
                                          String deviceIdentity,
                                          String token,
                                          String tokenForCustomer,
                                          String labReserveModelFlag,
                                          String dataRangType,
                                          String educationIDArray,
                                          int currentPage,
                                          int showCount,
                                          BaseSubscriber<ReserveHistoryList> subscriber) {
        // The paging arguments are swapped: the signature has currentPage before showCount, but
        // the endpoint gets showCount, then currentPage. A caller asking for page 2 with 20 rows
        // passes (…, 2, 20) here, and the endpoint receives (…, 20, 2). Both are int, so
        // exchanging them at a call site would still compile.
        getRetrofit().reserveHistoryList(deviceIdentity, token, customerInfoId, tokenForCustomer, labReserveModelFlag, dataRangType, educationIDArray, showCount, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取技能详情
     *
     * @param deviceIdentity
     * @param token
     * @param usertype
     * @param userIdentityID
     * @param labReserveID
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void getSkillDetailsResult(String tokenForCustomer,
                                             String deviceIdentity,
                                             String token,
                                             String userIdentityID,
                                             String labReserveID,
                                             String usertype, BaseSubscriber<SkillDetailsResult> subscriber) {
        // usertype, the last value in this signature, is passed third; userIdentityID and
        // labReserveID follow it and tokenForCustomer closes the list.
        getRetrofit().getSkillDetailsResult(deviceIdentity,
                token,
                usertype,
                userIdentityID,
                labReserveID,
                tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 生成QRcode
     *
     * @param deviceIdentity
     * @param token
     * @param usertype
     * @param userIdentityID
     * @param assignID
     * @param labReserveID
     * @param labClassID
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void QRcodeCreate(String tokenForCustomer,
                                    String deviceIdentity,
                                    String token,
                                    String userIdentityID,
                                    String assignID,
                                    String labReserveID,
                                    String labClassID,
                                    String usertype,
                                    BaseSubscriber<QRcodeCreate> subscriber) {
        // usertype again moves up to follow token; userIdentityID, assignID, labReserveID and
        // labClassID keep their order, and tokenForCustomer goes last.
        getRetrofit().QRcodeCreate(deviceIdentity,
                token,
                usertype,
                userIdentityID,
                assignID,
                labReserveID,
                labClassID,
                tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 创建新的QR二维码
     *
     * @param deviceIdentity
     * @param token
     * @param usertype
     * @param userIdentityID
     * @param divicedID
     * @param assignID
     * @param labReserveID
     * @param labClassID
     * @param signType
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void newQRcodeCreate(String tokenForCustomer,
                                       String deviceIdentity,
                                       String token,
                                       String userIdentityID,
                                       String divicedID,
                                       String assignID,
                                       String labReserveID,
                                       String labClassID,
                                       String usertype,
                                       String signType,
                                       BaseSubscriber<QRcodeCreate> subscriber) {
        // Sends divicedID and signType in addition to what QRcodeCreate sends. usertype moves up
        // after token, divicedID sits between userIdentityID and assignID, and signType goes just
        // before tokenForCustomer.
        getRetrofit().newQRcodeCreate(deviceIdentity,
                token,
                usertype,
                userIdentityID,
                divicedID,
                assignID,
                labReserveID,
                labClassID,
                signType,
                tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 解析二维码
     *
     * @param deviceIdentity
     * @param token
     * @param usertype
     * @param QRcodeContent
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void analysisQRcode(String tokenForCustomer,
                                      String deviceIdentity,
                                      String token,
                                      String usertype,
                                      String QRcodeContent,

                                      BaseSubscriber<SignResultBean> subscriber) {
        // QRcodeContent is forwarded unchanged, and the other values keep their order except
        // tokenForCustomer, which moves from first to last.
        getRetrofit().analysisQRcode(deviceIdentity,
                token,
                usertype,
                QRcodeContent,
                tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 参加人员回执
     *
     * @param deviceIdentity
     * @param token
     * @param assignID
     * @param isReceiptOpinion
     * @param reason
     * @param tokenForCustomer
     * @param subscriber
     */

    public static void takePartInReceipt(String deviceIdentity,
                                         String token,
                                         String tokenForCustomer,
                                         String reason,
                                         String assignID,
                                         String isReceiptOpinion,
                                         BaseSubscriber<TakePartInReceipt> subscriber) {
        // This helper reorders its arguments the most. The signature reads tokenForCustomer,
        // reason, assignID, isReceiptOpinion, but the endpoint receives assignID,
        // isReceiptOpinion, reason, tokenForCustomer after deviceIdentity and token.
        getRetrofit().takePartInReceipt(deviceIdentity,
                token,
                assignID,
                isReceiptOpinion,
                reason,
                tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 查询用户是否可以更换老师
     *
     * @param deviceIdentity
     * @param token
     * @param assignID
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void searchUserCanChangeTeacherRight(String tokenForCustomer,
                                                       String deviceIdentity,
                                                       String token,
                                                       String assignID,

                                                       BaseSubscriber<SearchUserCanChangeTeacherResult> subscriber) {
        // Only assignID and the credentials are sent, with tokenForCustomer moved from first to
        // last.
        getRetrofit().searchUserCanChangeTeacherRight(deviceIdentity,
                token,
                assignID,
                tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取技能历史详情
     *
     * @param deviceIdentity
     * @param token
     * @param usertype
     * @param userIdentityID
     * @param classRoomName
     * @param labReserveID
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void skillDetailsHistory(String tokenForCustomer,
                                           String deviceIdentity,
                                           String token,
                                           String labReserveID,
                                           String classRoomName,
                                           String usertype,
                                           String userIdentityID,
                                           BaseSubscriber<SkillDetailsHistory> subscriber) {
        // Four values are reordered: the signature reads labReserveID, classRoomName, usertype,
        // userIdentityID, and the endpoint receives usertype, userIdentityID, classRoomName,
        // labReserveID, then tokenForCustomer.
        getRetrofit().skillDetailsHistory(deviceIdentity,
                token,
                usertype,
                userIdentityID,
                classRoomName,
                labReserveID,
                tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取预约详情参数
     *
     * @param deviceIdentity
     * @param token
     * @param usertype
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void searchLabReserveDetailsParameter(String tokenForCustomer,
                                                        String deviceIdentity,
                                                        String token,
                                                        String usertype,
                                                        BaseSubscriber<SearchLabReserveDetailsParameterResult> subscriber) {
        // No reservation or class identifier is sent, only usertype and the credentials, with
        // tokenForCustomer last.
        getRetrofit().searchLabReserveDetailsParameter(deviceIdentity,
                token,
                usertype,
                tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取技能类型
     *
     * @param deviceIdentity
     * @param token
     * @param customerInfoID
     * @param tokenForCustomer
     * @param subscriber
     */
    public static void SearchBaseEventOfEducationActivityNewPublish(String customerInfoID,
                                                                    String deviceIdentity,
                                                                    String token,
                                                                    String tokenForCustomer,
                                                                    BaseSubscriber<SearchBaseEventOfEducationNewPublishResult> subscriber) {
        // customerInfoID moves from first to third, after deviceIdentity and token, and
        // tokenForCustomer stays last.
        getRetrofit().SearchBaseEventOfEducationActivityNewPublish(deviceIdentity,
                token,
                customerInfoID,
                tokenForCustomer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

}
