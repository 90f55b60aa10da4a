/*
 * Wraps the server's leave, business-trip and approval endpoints as static calls. Each call gets
 * the Retrofit service from the inherited getRetrofit(), runs the request on an RxJava IO thread
 * and delivers the result to the caller's BaseSubscriber on the Android main thread. Queries pass
 * their string and int arguments straight through, sometimes in a different order from the
 * method's own parameters. The three submit methods build a multipart form instead: each scalar
 * becomes a text/plain part keyed by field name, list items are flattened into keys with index
 * suffixes such as _0 and _1, and image paths become image/jpeg file parts through the two
 * part-building helpers. Nothing is cached or shared between calls, and each call starts its own
 * request.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalList;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalOperate;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalStatus;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.TripDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.ApprovalEventLeaveTypeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SaveRotationMarkSheet;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveApprovalListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveBaseInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.travel.CreateTravelBean;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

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
 * 请假相关的请求
 */

public class LeaveHttpUtils extends HttpUtil {

    /**
     * Requests one page of approval events filtered by group, user, keyword, status and date
     * range. PageIndex and PageSize stay ints here, unlike SearchLeaveList, which takes them as
     * strings.
     */
    public static void getApprovalList(String CustomerInfoID, String DeviceIdentity,
                                       String Token, String ApprovalEventGroupBy,
                                       String UserIdentityID, String KeyWord,
                                       String  ApprovalEventStatus, String StartDate,
                                       String EndDate, int PageIndex,
                                       int PageSize, BaseSubscriber<ApprovalList> subscriber) {
        // The Retrofit call takes the date range before the status and grouping values, so the
        // arguments are reordered here. subscribeOn puts the network work on the IO pool,
        // observeOn delivers the callbacks on the main thread, and subscribeWith starts the
        // request. The value subscribeWith returns is dropped, so cancelling goes through the
        // caller's own reference to the subscriber.
        getRetrofit().getApprovalList(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, KeyWord, StartDate, EndDate,
                ApprovalEventStatus, ApprovalEventGroupBy, PageIndex, PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Fetches approval status data using only the three session values that every request in this
     * class carries.
     */
    public static void getApprovalStatus(String CustomerInfoID, String DeviceIdentity, String Token,
                                         BaseSubscriber<ApprovalStatus> subscriber){
        getRetrofit().getApprovalStatus(CustomerInfoID, DeviceIdentity, Token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Loads one approval event by ApprovalEventID, with the arguments reaching Retrofit in the
     * order they arrive.
     */
    public static void getApprovalDetails(String CustomerInfoID, String DeviceIdentity, String Token,
                                         String ApprovalEventID, BaseSubscriber<ApprovalDetails> subscriber){
        getRetrofit().getApprovalDetails(CustomerInfoID, DeviceIdentity, Token, ApprovalEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void saveApprovalOperate(String CustomerInfoID, String DeviceIdentity, String Token,
                                          String UserIdentityID, String ApprovalEventID,
                                           String ApprovalEventFlowStatus, BaseSubscriber<ApprovalOperate> subscriber){
        // ApprovalEventID goes ahead of UserIdentityID, the reverse of this method's parameter
        // order, to fit the Retrofit signature.
        getRetrofit().saveApprovalOperate(CustomerInfoID, DeviceIdentity, Token, ApprovalEventID, UserIdentityID, ApprovalEventFlowStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Fetches the leave types available for approval events, sending only the session values.
     */
    public static void getApprovalEventLeaveType(String CustomerInfoID, String DeviceIdentity, String Token,
                                                 BaseSubscriber<ApprovalEventLeaveTypeResult> subscriber){
        getRetrofit().getApprovalEventLeaveType(CustomerInfoID, DeviceIdentity, Token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }



    /**
     * Submits a business-trip request as a multipart form. Each list argument is read twice, once
     * for its size and once item by item, so it must not change during the call. An empty list
     * sends a count of "0" and no indexed fields.
     */
    public static void saveTravel(String CustomerInfoID, String DeviceIdentity,
                                  String Token, String UserIdentityID, String BussinessTripDuration,
                                  String BussinessTripReason, String ApproverUserIdentityID,
                                  List<CreateTravelBean> BussinessTripScheduleList, List<PhotoBean> ApprovalEventImageCount,
                                  List<SearchTeacherInfoResult.UserInfoListBean> CarbonCopyUserIdentityCountList,
                                  BaseSubscriber<SaveRotationMarkSheet> subscriber){
        // Each form field is a text/plain RequestBody keyed by its server field name. HashMap
        // keeps no insertion order, so the parts may go out in any order. Keys never collide
        // because every indexed key carries its own suffix.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        params.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        params.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        params.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        // Counts are sent as decimal strings built from the list sizes. For example, three
        // schedule entries give "3", matching the three indexed groups written below.
        params.put("BussinessTripScheduleCount", RequestBody.create(MediaType.parse("text/plain"), BussinessTripScheduleList.size()+""));
        params.put("BussinessTripDuration", RequestBody.create(MediaType.parse("text/plain"), BussinessTripDuration));
        params.put("BussinessTripReason", RequestBody.create(MediaType.parse("text/plain"), BussinessTripReason));
        params.put("ApproverUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), ApproverUserIdentityID));
        params.put("CarbonCopyUserIdentityCount", RequestBody.create(MediaType.parse("text/plain"), CarbonCopyUserIdentityCountList.size()+""));
        params.put("ApprovalEventImageCount", RequestBody.create(MediaType.parse("text/plain"), ApprovalEventImageCount.size()+""));
        // Each schedule entry is flattened into three fields that share its index. With two
        // entries the form holds ScheduleAddress_0, ScheduleStartDate_0 and ScheduleEndDate_0,
        // plus the same three with _1.
        for (int i = 0; i<BussinessTripScheduleList.size(); i++){
            params.put("ScheduleAddress_"+i, RequestBody.create(MediaType.parse("text/plain"), BussinessTripScheduleList.get(i).getAddress()));
            params.put("ScheduleStartDate_"+i, RequestBody.create(MediaType.parse("text/plain"), BussinessTripScheduleList.get(i).getStartTime()));
            params.put("ScheduleEndDate_"+i, RequestBody.create(MediaType.parse("text/plain"), BussinessTripScheduleList.get(i).getEndTime()));
        }

        // Carbon-copy recipients become CarbonCopyUserIdentityID_0, _1 and so on, and the index
        // lines up with CarbonCopyUserIdentityCount set above. Each ID goes through
        // URLDecoderUtil.getDecoder before it is wrapped.
        for (int i = 0; i<CarbonCopyUserIdentityCountList.size(); i++){
            params.put("CarbonCopyUserIdentityID_"+i,
                    RequestBody.create(MediaType.parse("text/plain"), URLDecoderUtil.getDecoder(CarbonCopyUserIdentityCountList.get(i).getUserIdentityID())));
        }

        // Images travel as separate file parts, not in the params map, named ApprovalEventImage_n
        // by leaveFiles2Parts.
        List<MultipartBody.Part> list = leaveFiles2Parts(ApprovalEventImageCount);
        getRetrofit().saveTravel(params, list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }


    /**
     * Turns each PhotoBean's small-image path into a form part named ApprovalEventImage_ plus its
     * list index, using the file's own name as the part filename. For example, two photos give
     * ApprovalEventImage_0 and ApprovalEventImage_1. Each part is declared image/jpeg whatever the
     * file holds. The file is only opened when OkHttp writes the request body, not here. An empty
     * input gives an empty list.
     */
    public static List<MultipartBody.Part> leaveFiles2Parts(List<PhotoBean> mFileList){

        MediaType photoMediaType = MediaType.parse("image/jpeg");
        // Sized to the input length because exactly one part is made per photo.
        List<MultipartBody.Part> files = new ArrayList<>(mFileList.size());
        for (int i = 0; i < mFileList.size(); i++) {
            String imgPath = mFileList.get(i).getImagePathSmall();
            File file = new File(imgPath);
            RequestBody fileRQBody = RequestBody.create(photoMediaType, file);
            // The suffix comes from the list index i, not from any id on the bean. So part names
            // follow list order and match the ApprovalEventImageCount sent alongside them.
            MultipartBody.Part part = MultipartBody.Part.createFormData("ApprovalEventImage_" + i, file.getName(), fileRQBody);
            files.add(part);
        }
        return files;
    }


    /**
     * Submits a leave request as a multipart form built the same way as saveTravel. It uses single
     * leave-type, date, duration and reason fields in place of the indexed schedule entries.
     */
    public static void saveLeaveEvent(String CustomerInfoID,
                                      String DeviceIdentity, String Token, String UserIdentityID,
                                      String LeaveType, String LeaveStartDate, String LeaveEndDate,
                                      String LeaveDuration, String LeaveReason, String ApproverUserIdentityID,
                                      List<PhotoBean> ApprovalEventImageCount,
                                      List<SearchTeacherInfoResult.UserInfoListBean> CarbonCopyUserIdentityCountList,
                                      BaseSubscriber<SaveRotationMarkSheet> subscriber){

        Map<String, RequestBody> params = new HashMap<>();
        params.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        params.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        params.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        params.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        params.put("LeaveType", RequestBody.create(MediaType.parse("text/plain"), LeaveType));
        params.put("LeaveStartDate", RequestBody.create(MediaType.parse("text/plain"), LeaveStartDate));
        params.put("LeaveEndDate", RequestBody.create(MediaType.parse("text/plain"), LeaveEndDate));
        params.put("LeaveDuration", RequestBody.create(MediaType.parse("text/plain"), LeaveDuration));
        params.put("LeaveReason", RequestBody.create(MediaType.parse("text/plain"), LeaveReason));
        params.put("ApproverUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), ApproverUserIdentityID));
        // Both counts come from the list sizes, so they agree with the indexed
        // CarbonCopyUserIdentityID_n fields and the ApprovalEventImage_n parts.
        params.put("CarbonCopyUserIdentityCount", RequestBody.create(MediaType.parse("text/plain"), CarbonCopyUserIdentityCountList.size()+""));
        params.put("ApprovalEventImageCount", RequestBody.create(MediaType.parse("text/plain"), ApprovalEventImageCount.size()+""));

        for (int i = 0; i<CarbonCopyUserIdentityCountList.size(); i++){
            params.put("CarbonCopyUserIdentityID_"+i,
                    RequestBody.create(MediaType.parse("text/plain"), URLDecoderUtil.getDecoder(CarbonCopyUserIdentityCountList.get(i).getUserIdentityID())));
        }
        // Uses the same ApprovalEventImage_n naming as saveTravel, so both endpoints receive image
        // parts with the same names.
        List<MultipartBody.Part> list = leaveFiles2Parts(ApprovalEventImageCount);

        // Results reach the SaveRotationMarkSheet subscriber on the main thread; saveTravel uses
        // the same result type.
        getRetrofit().saveLeaveEvent(params, list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }


    /**
     * Loads one business trip by BussinessTripID, passed through in parameter order.
     */
    public static void getTripDetails(String CustomerInfoID, String DeviceIdentity, String Token,
                                      String BussinessTripID, BaseSubscriber<TripDetails> subscriber){
        getRetrofit().getTripDetails(CustomerInfoID, DeviceIdentity, Token, BussinessTripID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }



    /**
     * 获取请假条列表接口
     */
    public static void SearchLeaveList(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID, String Status,
                                       String PageIndex, String PageSize, String IsGroupByDate, BaseSubscriber<SearchLeaveListResult> subscriber) {
        // The paging values are strings here and are forwarded unchanged, so any number formatting
        // is up to the caller. The argument order matches the parameters.
        getRetrofit().SearchLeaveList(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, Status, PageIndex, PageSize, IsGroupByDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * 请假条新建页面启动获取请假基本信息接口
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param UserIdentityID
     * @param StartTime
     * @param EndTime
     * @param LeaveType
     * @param subscriber
     */
    public static void SearchLeaveBaseInfo(String CustomerInfoID, String DeviceIdentity, String Token,
                                           String UserIdentityID, String StartTime, String EndTime, String LeaveType,
                                           BaseSubscriber<SearchLeaveBaseInfoResult> subscriber){
        // Forwards the user, the chosen time range and the leave type as plain values; no
        // multipart body is involved.
        getRetrofit().SearchLeaveBaseInfo(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, StartTime, EndTime, LeaveType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }


    /**
     * 申请请假
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param UserIdentityID
     * @param StartTime
     * @param EndTime
     * @param LeaveTimeLength
     * @param SchedulingSignTypeID
     * @param LeaveReason
     * @param LeaveImageCount
     * @param LeaveImageData
     * @param LeaveType
     * @param subscriber
     */
    public static void ApplyLeave(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID, String StartTime,
                                  String EndTime, String LeaveTimeLength, String SchedulingSignTypeID,
                                  String LeaveReason, String LeaveImageCount, String[] LeaveImageData,
                                  String LeaveType, BaseSubscriber<EmptyBean> subscriber){
        // Unlike saveLeaveEvent, every field here, including LeaveImageCount, is taken from the
        // caller as text. Nothing derives the count from LeaveImageData.length, so the two match
        // only if the caller passes them that way.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), StartTime));
        map.put("EndTime", RequestBody.create(MediaType.parse("text/plain"), EndTime));
        map.put("LeaveTimeLength", RequestBody.create(MediaType.parse("text/plain"), LeaveTimeLength));
        map.put("SchedulingSignTypeID", RequestBody.create(MediaType.parse("text/plain"), SchedulingSignTypeID));
        map.put("LeaveReason", RequestBody.create(MediaType.parse("text/plain"), LeaveReason));
        map.put("LeaveImageCount", RequestBody.create(MediaType.parse("text/plain"), LeaveImageCount));
        map.put("LeaveType", RequestBody.create(MediaType.parse("text/plain"), LeaveType));
        // Image parts use the LeaveImageData_ prefix. For example, three paths give
        // LeaveImageData_0 to LeaveImageData_2.
        List<MultipartBody.Part> list = files3PartsOfApplyLeave(LeaveImageData, "LeaveImageData_");
        getRetrofit().ApplyLeave(map, list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 组装器
     * @param mFileList
     * @param partname
     * @return
     */
    public static List<MultipartBody.Part> files3PartsOfApplyLeave(String[] mFileList, String partname){

        // Follows the same rule as leaveFiles2Parts, but works over plain path strings with a
        // part-name prefix supplied by the caller. Each part is declared image/jpeg and takes the
        // file's own name as its filename.
        MediaType photoMediaType = MediaType.parse("image/jpeg");
        List<MultipartBody.Part> files = new ArrayList<>(mFileList.length);
        for (int i = 0; i < mFileList.length; i++) {
            String imgPath = mFileList[i];
            File file = new File(imgPath);
            RequestBody fileRQBody = RequestBody.create(photoMediaType, file);
            // The name is the prefix plus the index with nothing between them. A prefix without a
            // trailing separator runs into the number; for example, "Img" gives Img0.
            MultipartBody.Part part = MultipartBody.Part.createFormData(partname + i, file.getName(), fileRQBody);
            files.add(part);
        }
        return files;
    }


    /**
     * 获取请假条详细信息接口
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param UserIdentityID
     * @param IsGetImagesText
     * @param PupilLeaveEventID
     * @param subscriber
     */
    public static void SearchLeaveDetail(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID,
                                         String IsGetImagesText, String PupilLeaveEventID, BaseSubscriber<SearchLeaveDetailResult> subscriber){
        // PupilLeaveEventID goes before IsGetImagesText here, the reverse of this method's
        // parameters, to fit the Retrofit signature.
        getRetrofit().SearchLeaveDetail(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, PupilLeaveEventID, IsGetImagesText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * 撤回请假条接口
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param PupilLeaveEventID
     * @param subscriber
     */
    public static void CancelLeave(String CustomerInfoID, String DeviceIdentity, String Token,
                                   String PupilLeaveEventID, BaseSubscriber<EmptyBean> subscriber){
        // Withdraws one leave note by PupilLeaveEventID, sending only the session values and that
        // ID.
        getRetrofit().CancelLeave(CustomerInfoID, DeviceIdentity, Token, PupilLeaveEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * 请假审核接口
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param TeaCheckTimesID
     * @param UserIdentityID
     * @param CheckState
     * @param CheckOpinion
     * @param subscriber
     */
    public static void LeaveApproval(String CustomerInfoID, String DeviceIdentity, String Token, String TeaCheckTimesID,
                                     String UserIdentityID, String CheckState, String CheckOpinion, BaseSubscriber<EmptyBean> subscriber){
        // UserIdentityID moves ahead of TeaCheckTimesID to match the Retrofit signature, and
        // CheckState and CheckOpinion follow unchanged.
        getRetrofit().LeaveApproval(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, TeaCheckTimesID, CheckState, CheckOpinion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * 获取请假条列表接口(审核用)
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param UserIdentityID
     * @param Status
     * @param PageIndex
     * @param PageSize
     * @param IsGroupByDate
     * @param subscriber
     */
    public static void SearchLeaveApprovalList(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID,
                                               String Status, String PageIndex, String PageSize, String IsGroupByDate, BaseSubscriber<SearchLeaveApprovalListResult> subscriber){
        // Takes the same arguments as SearchLeaveList, including string paging values, but sends
        // them to the approval-side list call with its own result type.
        getRetrofit().SearchLeaveApprovalList(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, Status, PageIndex, PageSize, IsGroupByDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


}
