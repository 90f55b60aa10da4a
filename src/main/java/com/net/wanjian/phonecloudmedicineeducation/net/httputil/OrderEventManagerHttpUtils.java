/*
 * Wraps the server calls behind the event management screens (event lists and details,
 * applications for events and resources, approvals, room conflict checks, saving events and
 * uploading photos) as static methods on the shared HttpUtil base. Each method takes the caller's
 * credentials and form values, passes them to the matching call on the client from getRetrofit(),
 * and sends the result to the given BaseSubscriber. The photo upload is the only method that
 * builds its request body itself: it turns the text fields into a part map and uses
 * files2PartsPhoto to turn each photo into a file part. The class holds no state of its own, so
 * the methods can be called in any order.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyOtherEventOfModifyByBaseEventIDResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.ApplyEventManagerResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.SearchApplyReserveResourceResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.ValidateRoomConflictResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.ApprovalSchedulingSignResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SavePhoto;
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
 * All members are static and stateless, so the class is used by calling its methods directly.
 */
public class OrderEventManagerHttpUtils extends HttpUtil {

    /**
     * 获取事件管理页的事件分类列表
     * @param subscriber 订阅者
     */
    public static void getEventManagerSheetTypeList(String customerInfoID, String deviceIdentity,String token,String userIdentityID,
                                                    BaseSubscriber<EventManagerTypeListResult> subscriber) {
        // Callers pass customerInfoID first, but the client takes deviceIdentity and token first,
        // so each method reorders its arguments here. subscribeOn(Schedulers.io()) runs the
        // request off the main thread, and observeOn(AndroidSchedulers.mainThread()) delivers the
        // result and any error back on the Android main thread, so the subscriber can update
        // views. Every method below uses the same chain.
        getRetrofit().getEventManagerSheetTypeList(deviceIdentity,token,customerInfoID,userIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * 获取事件管理页的列表
     * @param subscriber 订阅者
     */
    public static void getEventManagerList(String customerInfoID, String deviceIdentity,String token,String userIdentityID,
                                           String bercain,String eventfl,String applysearch,String searchall,String expect,
                                           String sortby,int pi,int ps, BaseSubscriber<EventManagerListResult> subscriber) {
        // pi and ps are passed through as ints here, unchanged and unchecked; the other filter
        // strings also go through as given, so a null stays null.
        getRetrofit().getEventManagerList(deviceIdentity,token,customerInfoID,userIdentityID,bercain,eventfl,applysearch,searchall,expect,sortby,pi,ps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取事件详情页的数据
     * @param subscriber 订阅者
     */
    public static void getEventManagerDetails(String customerInfoID, String deviceIdentity,String token,String userIdentityID,String BaseEventID,
                                              BaseSubscriber<EventManagerDetailsResult> subscriber) {
        // BaseEventID goes last, after the four credential values.
        getRetrofit().getEventManagerDetails(deviceIdentity,token,customerInfoID,userIdentityID,BaseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 获取事件详情页的子事件申请
     * @param subscriber 订阅者
     */
    public static void SearchApplyReserveResourceByBaseEventID(String customerInfoID, String deviceIdentity,String token,String userIdentityID,String BaseEventID,
                                                               BaseSubscriber<SearchApplyReserveResourceResult> subscriber) {
        // Same argument shape as getEventManagerDetails, but it returns
        // SearchApplyReserveResourceResult for the same BaseEventID.
        getRetrofit().SearchApplyReserveResourceByBaseEventID(deviceIdentity,token,customerInfoID,userIdentityID,BaseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 申请列表页
     * @param subscriber 订阅者
     */
    public static void getApplyEventManager( String customerInfoID, String deviceIdentity,String token,String userIdentityID,String sortby,String begintime,String endtime,
                                             String pi,String ps,String show,String applysearch,BaseSubscriber<ApplyEventManagerResult> subscriber) {
        // Unlike getEventManagerList, pi and ps are Strings here and are forwarded without any
        // conversion.
        getRetrofit().getApplyEventManager(deviceIdentity,token,customerInfoID,userIdentityID,sortby,begintime,endtime,pi,ps,show,applysearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * 批复
     * @param subscriber 订阅者
     */
    public static void ApprovalApplyReserveResource( String customerInfoID, String deviceIdentity,String token,String userIdentityID,String id,
                                                     String ApprovalState,String ApprovalReason,String Approval,BaseSubscriber<ApplyEventManagerResult> subscriber) {
        // The order differs from the parameter list: the client receives Approval, ApprovalReason,
        // id, ApprovalState, while callers pass id, ApprovalState, ApprovalReason, Approval. Keep
        // this mapping if either signature changes, because all four are Strings and a swap would
        // still compile.
        getRetrofit().ApprovalApplyReserveResource(deviceIdentity,token,customerInfoID,userIdentityID,Approval,ApprovalReason,id,ApprovalState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 批复管理视图--->校验申请内容与已存在申请内容冲突
     * @param subscriber 订阅者
     */
    public static void validateRoomConflict(String customerInfoID, String deviceIdentity,String token,String userIdentityID,String ApplyID,
                                            String BeginTime,String EndTime,String PreStudentID,BaseSubscriber<ValidateRoomConflictResult> subscriber) {
        // Here the arguments reach the client in the same order as the parameters, after the
        // credentials.
        getRetrofit().validateRoomConflict(deviceIdentity,token,customerInfoID,userIdentityID,ApplyID,BeginTime,EndTime,PreStudentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * 根据主事件id获取变更操作申请列表
     * @param subscriber 订阅者
     */
    public static void SearchApplyOtherEventOfModifyByBaseEventID(String customerInfoID, String deviceIdentity,String token,String userIdentityID,String baseEventID,
                                                                  BaseSubscriber<SearchApplyOtherEventOfModifyByBaseEventIDResult> subscriber) {
        // The result type matches StartOtherEventOfReserveResource, which reuses it for its own
        // response.
        getRetrofit().SearchApplyOtherEventOfModifyByBaseEventID(deviceIdentity,token,customerInfoID,userIdentityID,baseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 修改事件及科室调配，社会实践
     * @param subscriber 订阅者
     */
    public static void StartOtherEventOfReserveResource(String customerInfoID, String deviceIdentity,String token,String userIdentityID,String applyobjects,
                                                    String authorize_person,String baseeventid,String applycontent,BaseSubscriber<SearchApplyOtherEventOfModifyByBaseEventIDResult> subscriber) {
        // applyobjects, authorize_person, baseeventid and applycontent are forwarded as given, in
        // parameter order.
        getRetrofit().StartOtherEventOfReserveResource(deviceIdentity,token,customerInfoID,userIdentityID,applyobjects,authorize_person,baseeventid,applycontent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * 上传图片
     * @param subscriber 订阅者
     */
    public static void StartOtherEventOfUploadImage(String deviceIdentity, String token, String customerInfoID,List<PhotoBean> listPhotoImage, String userIdentityID,
                                                    String baseeventid, String imagecount,BaseSubscriber<SavePhoto> subscriber) {
        // The upload is a multipart request, so each text field becomes its own RequestBody keyed
        // by the form field name instead of a plain argument.
        Map<String, RequestBody> maps = new HashMap<>();
        // Each text value is sent as a text/plain part.
        maps.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"),deviceIdentity));
        maps.put("Token", RequestBody.create(MediaType.parse("text/plain"), token));
        maps.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"),customerInfoID));
        maps.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), userIdentityID));
        // Only the first photo's text is sent, so an empty list throws IndexOutOfBoundsException
        // here, before any request is made.
        maps.put("ImageText", RequestBody.create(MediaType.parse("text/plain"), listPhotoImage.get(0).getImageText()));
        maps.put("BaseEventID", RequestBody.create(MediaType.parse("text/plain"), baseeventid));
        // imagecount is sent exactly as passed; it is not checked against listPhotoImage.size().
        maps.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), imagecount));
        // The file parts are built before the request starts, on the calling thread.
        List<MultipartBody.Part> parts = files2PartsPhoto(listPhotoImage);
        // The text map and the file parts go together into one multipart call.
        getRetrofit().StartOtherEventOfUploadImage(maps,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 生成files参数
     */
    public static List<MultipartBody.Part> files2PartsPhoto(List<PhotoBean> listPhotoImage) {
        // Every file is labelled image/jpeg, whatever its real format is.
        MediaType MEDIA_TYPE = MediaType.parse("image/jpeg");
        // The list is sized to the photo count, since the loop adds exactly one part per photo.
        List<MultipartBody.Part> parts = new ArrayList<>(listPhotoImage.size());
        for (int i = 0; i < listPhotoImage.size(); i++) {
            //上传小图文件
            String imagePathSmall = listPhotoImage.get(i).getImagePathSmall();
            // Only the small image path is uploaded; the File is just a path reference, and
            // nothing checks here that the file exists.
            File fileSmall = new File(imagePathSmall);
            // The file's bytes are read when OkHttp writes the request, not here, so a missing or
            // unreadable file shows up as a failure during the upload.
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE, fileSmall);
            // Part names come from the list index and the file name from the path's last segment;
            // with three photos the fields are Image_0, Image_1 and Image_2, in list order.
            MultipartBody.Part part = MultipartBody.Part.createFormData("Image_" + i, fileSmall.getName(), fileBody);
            parts.add(part);
        }
        // With an empty list this returns an empty list, but StartOtherEventOfUploadImage fails
        // earlier on get(0).
        return parts;
    }

    /**
     * 保存事件及科室调配，社会实践，技能培训事件
     * @param subscriber 订阅者
     */
    public static void saveEvent(String customerInfoID, String deviceIdentity,String token,String userIdentityID,String ApplyID_,String SchedulerJSON,
                                 String yid,String BaseEventID,String BaseEventTypeID,String PreStudentID,String EventContent,String PreBeginTime,String PreEndTime,
                                 String ApplyPurposeText,String ApplyResourceIDs,String TotalSign,String SignRegion,String Longitude,String Latitude,String CourseArr,
                                 String info,String ApplyID,String ProjectID,String HeadMaster,String OrganisationUnitID,
                                 String ActualMinimumWeeklyHour,String CourseID,BaseSubscriber<SaveSkillEvent> subscriber) {
        // This call takes 27 String arguments by position: the four credential values, then the
        // form fields in parameter order. ApplyID_ and ApplyID are different values in different
        // slots. Because every argument is a String, a reordered argument still compiles, so any
        // change must match the client's parameter order exactly.
        getRetrofit().saveEvent(deviceIdentity,token,customerInfoID,userIdentityID,ApplyID_,SchedulerJSON,yid,BaseEventID,BaseEventTypeID,PreStudentID,EventContent,PreBeginTime,
                PreEndTime,ApplyPurposeText,ApplyResourceIDs,TotalSign,SignRegion,Longitude,Latitude,CourseArr,info,ApplyID,ProjectID,HeadMaster,OrganisationUnitID,
                ActualMinimumWeeklyHour,CourseID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 审批教学排班签到单据
     * @param subscriber 订阅者
     */
    public static void ApprovalSchedulingSign(String customerInfoID, String deviceIdentity,String token,String userIdentityID,
                                              String Approval, String ApprovalReason,String ID,String ApprovalState,BaseSubscriber<ApprovalSchedulingSignResult> subscriber) {
        // Unlike ApprovalApplyReserveResource, Approval, ApprovalReason, ID and ApprovalState
        // reach the client in the same order as the parameters.
        getRetrofit().ApprovalSchedulingSign(deviceIdentity,token,customerInfoID,userIdentityID,Approval,ApprovalReason,ID,ApprovalState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
