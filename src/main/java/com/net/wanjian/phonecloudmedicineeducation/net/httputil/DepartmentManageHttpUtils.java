/*
 * Wraps remote calls for department management records, scheduling arrangements, sign-in records
 * and study progress as static methods that each take plain string arguments plus a BaseSubscriber
 * for the result. Query-style methods pass their strings directly to a same-named or closely named
 * method on the service from getRetrofit(). Create and modify methods first turn each string into
 * a text/plain RequestBody keyed by its field name, and turn image file paths into JPEG multipart
 * parts through files3Part. Every call is subscribed on the RxJava io scheduler and observed on
 * the Android main thread, so results and errors reach the subscriber on the UI thread. The class
 * declares no fields, so calls share no state here.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchCertificateHonorDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMBEPublishRangeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMCLTreeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClinicalBaseEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClinicalDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMScienceDetailListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildEventDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildOtherEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentStudyDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationDMDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationPersonSignListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.ArrangementListBySecretaryResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSChangeArrangementListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSMyRelationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchArrangementListResult;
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
 * Every method below relies on the getRetrofit() inherited from HttpUtil. Each method returns
 * void: the value that subscribeWith hands back is dropped, so the subscriber the caller passed in
 * is the only handle the caller keeps on the running request.
 */
public class DepartmentManageHttpUtils extends HttpUtil{

    /**
     * Looks up department building events that match the given filters. The parameters arrive as
     * RecordDateEnd then RecordDate, but they are forwarded after EventName as ClassificationID,
     * RecordDate, RecordDateEnd. Callers must therefore follow this method's own parameter list
     * and not the service's. For example, a call with ("…", "2", "1", "C") for RecordDateEnd,
     * RecordDate, ClassificationID reaches the service as C, 1, 2.
     */
    public static void SearchDepartmentBuildEventList(String CustomerInfoID,
                                                      String DeviceIdentity,
                                                      String Token,
                                                      String UserIdentityID,
                                                      String DepartmentID,
                                                      String EventName,
                                                      String RecordDateEnd,
                                                      String RecordDate,
                                                      String ClassificationID,
                                                      String RoomIDList,
                                                      String RoomText,
                                                      String DirectorIDList,
                                                      BaseSubscriber<SearchDepartmentBuildEventListResult> subscriber){
        // subscribeOn(Schedulers.io()) moves the blocking network work off the caller's thread.
        // observeOn(AndroidSchedulers.mainThread()) lets the subscriber touch views in onNext and
        // onError without posting. If either line is removed, the request either runs on the
        // caller's thread or delivers its result on a background thread.
        getRetrofit().SearchDepartmentBuildEventList(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                DepartmentID,
                EventName,
                ClassificationID,
                RecordDate,
                RecordDateEnd,
                RoomIDList,
                RoomText,
                DirectorIDList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Takes the same parameters, with the same swapped date order, as
     * SearchDepartmentBuildEventList and fills the same result type. The only difference is that
     * it forwards to the service's activity-event method. A screen can therefore reuse one list
     * adapter for both kinds of event.
     */
    public static void SearchDepartmentActivityEventList(String CustomerInfoID,
                                                      String DeviceIdentity,
                                                      String Token,
                                                      String UserIdentityID,
                                                      String DepartmentID,
                                                      String EventName,
                                                      String RecordDateEnd,
                                                      String RecordDate,
                                                      String ClassificationID,
                                                      String RoomIDList,
                                                      String RoomText,
                                                      String DirectorIDList,
                                                      BaseSubscriber<SearchDepartmentBuildEventListResult> subscriber){
        // Arguments go out in the service's order: identity fields, then DepartmentID, EventName,
        // ClassificationID, RecordDate, RecordDateEnd, RoomIDList, RoomText and DirectorIDList.
        getRetrofit().SearchDepartmentActivityEventList(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                DepartmentID,
                EventName,
                ClassificationID,
                RecordDate,
                RecordDateEnd,
                RoomIDList,
                RoomText,
                DirectorIDList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Fetches the classification list for one department. The five strings are forwarded in
     * exactly the order they are received, with no reordering.
     */
    public static void SearchDMClassificationList(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID, String DepartmentID, BaseSubscriber<SearchDMClassificationListResult> subscriber) {
        getRetrofit()
                .SearchDMClassificationList(CustomerInfoID,
                        DeviceIdentity,
                        Token,
                        UserIdentityID,
                        DepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * The parameter list takes DepartmentID before UserIdentityID, but the forwarded call puts
     * UserIdentityID first. Swapping the two arguments at a call site would therefore send each
     * value in the other's place.
     */
    public static void SearchRelationDMDepartment(String CustomerInfoID, String DeviceIdentity, String Token, String DepartmentID, String UserIdentityID, BaseSubscriber<SearchRelationDMDepartmentResult> subscriber) {
        getRetrofit()
                .SearchRelationDMDepartment(CustomerInfoID,
                        DeviceIdentity,
                        Token,
                        UserIdentityID,
                        DepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Uses the same parameter order and the same UserIdentityID-before-DepartmentID forwarding as
     * SearchRelationDMDepartment, and fills the same result type. It reaches the service's
     * group-department method instead.
     */
    public static void SearchDMDepartmentListOfGroup(String CustomerInfoID, String DeviceIdentity, String Token, String DepartmentID, String UserIdentityID, BaseSubscriber<SearchRelationDMDepartmentResult> subscriber) {
        getRetrofit()
                .SearchDMDepartmentListOfGroup(CustomerInfoID,
                        DeviceIdentity,
                        Token,
                        UserIdentityID,
                        DepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Third variant on the same signature and result type, routed to the activity-related
     * department lookup. The same DepartmentID/UserIdentityID swap between the parameter list and
     * the forwarded call applies.
     */
    public static void SearchRelationDMDepartmentOfActivity(String CustomerInfoID, String DeviceIdentity, String Token, String DepartmentID, String UserIdentityID, BaseSubscriber<SearchRelationDMDepartmentResult> subscriber) {
        getRetrofit()
                .SearchRelationDMDepartmentOfActivity(CustomerInfoID,
                        DeviceIdentity,
                        Token,
                        UserIdentityID,
                        DepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Creates a department building event as a multipart request: 18 text fields go into a part
     * map, and the image files follow as separate file parts. The subscriber receives EmptyBean,
     * so it learns only whether the call succeeded or failed.
     */
    public static void CreateDepartmentBuildEvent(String CustomerInfoID,
                                                  String DeviceIdentity,
                                                  String Token,
                                                  String UserIdentityID,
                                                  String DepartmentID,
                                                  String EventName,
                                                  String ClassificationID,
                                                  String StartTime,
                                                  String EndTime,
                                                  String RoomIDList,
                                                  String RoomText,
                                                  String DirectorIDList,
                                                  String StakeholderIDList,
                                                  String OutSystemDirectorNameList,
                                                  String OutSystemStakeholderNameList,
                                                  String Remark,
                                                  String[] ImageData,
                                                  String ImageCount,
                                                  String BaseEventDescription,
                                                  BaseSubscriber<EmptyBean> subscriber) {
        // A HashMap keeps no insertion order, so the order of the puts below carries no meaning;
        // only the keys count. Each key is spelled exactly like its parameter, and a repeated key
        // would overwrite the earlier entry.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // Each value becomes its own text/plain body built from the string's characters. That
        // means none of these text arguments may be null: OkHttp's create(MediaType, String) reads
        // the string right away. To send an empty field, callers should pass "" instead.
        requestBodyMap.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        requestBodyMap.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        requestBodyMap.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        requestBodyMap.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        requestBodyMap.put("DepartmentID", RequestBody.create(MediaType.parse("text/plain"), DepartmentID));
        requestBodyMap.put("EventName", RequestBody.create(MediaType.parse("text/plain"), EventName));
        requestBodyMap.put("ClassificationID", RequestBody.create(MediaType.parse("text/plain"), ClassificationID));
        requestBodyMap.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), StartTime));
        requestBodyMap.put("EndTime", RequestBody.create(MediaType.parse("text/plain"), EndTime));
        requestBodyMap.put("RoomIDList", RequestBody.create(MediaType.parse("text/plain"), RoomIDList));
        requestBodyMap.put("RoomText", RequestBody.create(MediaType.parse("text/plain"), RoomText));
        requestBodyMap.put("DirectorIDList", RequestBody.create(MediaType.parse("text/plain"), DirectorIDList));
        requestBodyMap.put("StakeholderIDList", RequestBody.create(MediaType.parse("text/plain"), StakeholderIDList));
        requestBodyMap.put("OutSystemDirectorNameList", RequestBody.create(MediaType.parse("text/plain"), OutSystemDirectorNameList));
        requestBodyMap.put("OutSystemStakeholderNameList", RequestBody.create(MediaType.parse("text/plain"), OutSystemStakeholderNameList));
        requestBodyMap.put("Remark", RequestBody.create(MediaType.parse("text/plain"), Remark));
        // ImageCount is sent exactly as the caller supplies it. Nothing in this method checks it
        // against ImageData.length, so the caller has to keep the two consistent.
        requestBodyMap.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        requestBodyMap.put("BaseEventDescription", RequestBody.create(MediaType.parse("text/plain"), BaseEventDescription));
        // Converts every path in ImageData into a JPEG part named ImageData_ followed by its array
        // index. ImageData itself must not be null, because files3Part reads its length at once.
        List<MultipartBody.Part> partList = files3Part(ImageData, "ImageData_");
        // The text map and the file list travel as two separate arguments. This lets the service
        // interface declare one set of fields and one set of files independently of each other.
        getRetrofit()
                .CreateDepartmentBuildEvent(
                        requestBodyMap,
                        partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Builds one form-data part per path, in array order. The part name is headName with the
     * zero-based index appended, and the filename is the file's last path segment. For example,
     * {"/a/x.jpg", "/b/y.png"} with "ImageData_" gives ImageData_0 named x.jpg and ImageData_1
     * named y.png.
     */
    private static List<MultipartBody.Part> files3Part(String[] imgs, String headName) {
        // Every part is labelled image/jpeg, whatever the file's extension or real content. A PNG
        // path is sent with the JPEG type too.
        MediaType fileType = MediaType.parse("image/jpeg");
        // The list is pre-sized to the array length because exactly one part is added per path. An
        // empty array yields an empty list, and the request then carries no file parts.
        List<MultipartBody.Part> parts = new ArrayList<>(imgs.length);
        for (int i = 0; i < imgs.length; i++) {
            String filePath = imgs[i];
            // The path is wrapped as a File without any check that it exists or can be read.
            File file = new File(filePath);
            // OkHttp's file body opens the file only when the request body is written. A missing
            // or unreadable file therefore fails during the upload on the io thread and reaches
            // the subscriber's error path; it does not fail here.
            RequestBody body = RequestBody.create(fileType, file);
            String filename = file.getName();
            // The index i makes each part name unique even when two paths share a filename.
            // Because the suffix follows the array position, reordering ImageData renumbers the
            // parts.
            MultipartBody.Part part = MultipartBody.Part.createFormData(headName + i, filename, body);
            parts.add(part);
        }
        // The list holds parts only and does not hold any text fields. Callers always pair it with
        // a separate RequestBody map.
        return parts;
    }

    /**
     * Loads one department building event by BaseEventID. The four strings are forwarded in the
     * order they are received.
     */
    public static void SearchDepartmentBuildEventDetail(String CustomerInfoID, String DeviceIdentity, String Token, String BaseEventID, BaseSubscriber<SearchDepartmentBuildEventDetailResult> subscriber){
        getRetrofit()
                .SearchDepartmentBuildEventDetail(CustomerInfoID,
                        DeviceIdentity,
                        Token,
                        BaseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Updates an existing building event. It sends the same fields as CreateDepartmentBuildEvent
     * plus BaseEventID, which identifies the event, and DeleteImageIDList, which gives 20 text
     * fields in all. New images again go as ImageData_ parts.
     */
    public static void ModifyDepartmentBuildEvent(String CustomerInfoID,
                                                  String DeviceIdentity,
                                                  String Token,
                                                  String BaseEventID,
                                                  String UserIdentityID,
                                                  String DepartmentID,
                                                  String EventName,
                                                  String ClassificationID,
                                                  String StartTime,
                                                  String EndTime,
                                                  String RoomIDList,
                                                  String RoomText,
                                                  String DirectorIDList,
                                                  String StakeholderIDList,
                                                  String OutSystemDirectorNameList,
                                                  String OutSystemStakeholderNameList,
                                                  String Remark,
                                                  String[] ImageData,
                                                  String ImageCount,
                                                  String DeleteImageIDList,
                                                  String BaseEventDescription,
                                                  BaseSubscriber<EmptyBean> subscriber) {
        // Because the map is keyed by name, BaseEventID can sit anywhere among the puts; what
        // matters is that each key is present once.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        requestBodyMap.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        requestBodyMap.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        requestBodyMap.put("BaseEventID", RequestBody.create(MediaType.parse("text/plain"), BaseEventID));
        requestBodyMap.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        requestBodyMap.put("DepartmentID", RequestBody.create(MediaType.parse("text/plain"), DepartmentID));
        requestBodyMap.put("EventName", RequestBody.create(MediaType.parse("text/plain"), EventName));
        requestBodyMap.put("ClassificationID", RequestBody.create(MediaType.parse("text/plain"), ClassificationID));
        requestBodyMap.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), StartTime));
        requestBodyMap.put("EndTime", RequestBody.create(MediaType.parse("text/plain"), EndTime));
        requestBodyMap.put("RoomIDList", RequestBody.create(MediaType.parse("text/plain"), RoomIDList));
        requestBodyMap.put("RoomText", RequestBody.create(MediaType.parse("text/plain"), RoomText));
        requestBodyMap.put("DirectorIDList", RequestBody.create(MediaType.parse("text/plain"), DirectorIDList));
        requestBodyMap.put("StakeholderIDList", RequestBody.create(MediaType.parse("text/plain"), StakeholderIDList));
        requestBodyMap.put("OutSystemDirectorNameList", RequestBody.create(MediaType.parse("text/plain"), OutSystemDirectorNameList));
        requestBodyMap.put("OutSystemStakeholderNameList", RequestBody.create(MediaType.parse("text/plain"), OutSystemStakeholderNameList));
        requestBodyMap.put("Remark", RequestBody.create(MediaType.parse("text/plain"), Remark));
        requestBodyMap.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        // DeleteImageIDList is a single string, not a list, and it is forwarded exactly as the
        // caller supplies it. Images to keep are simply left out of it. Images to add come only
        // through ImageData.
        requestBodyMap.put("DeleteImageIDList", RequestBody.create(MediaType.parse("text/plain"), DeleteImageIDList));
        requestBodyMap.put("BaseEventDescription", RequestBody.create(MediaType.parse("text/plain"), BaseEventDescription));
        // The new images are numbered from ImageData_0 again, independent of any images already
        // stored on the event.
        List<MultipartBody.Part> partList = files3Part(ImageData, "ImageData_");
        // Unlike the create call, the map and the parts are passed on a single line. The threading
        // and subscriber handling are the same.
        getRetrofit().ModifyDepartmentBuildEvent(requestBodyMap, partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Searches the "other" building event types chosen by BaseEventType. The parameter list is
     * ordered BaseEventType, RoomText, ClassificationID, UserIdentityID, DepartmentID,
     * RecordDateEnd, RoomIDList, RecordDate, DirectorIDList, StakeholderIDList, Keyword. The
     * forwarded order is different, so positional mix-ups at call sites would silently shift
     * values.
     */
    public static void SearchDepartmentBuildOtherEventList(String CustomerInfoID,
                                                           String DeviceIdentity,
                                                           String Token,
                                                           String BaseEventType,
                                                           String RoomText,
                                                           String ClassificationID,
                                                           String UserIdentityID,
                                                           String DepartmentID,
                                                           String RecordDateEnd,
                                                           String RoomIDList,
                                                           String RecordDate,
                                                           String DirectorIDList,
                                                           String StakeholderIDList,
                                                           String Keyword,
                                                           BaseSubscriber<SearchDepartmentBuildOtherEventListResult> subscriber) {
        // Forwarded order: BaseEventType, UserIdentityID, DepartmentID, ClassificationID,
        // RecordDate, RecordDateEnd, RoomIDList, RoomText, DirectorIDList, StakeholderIDList,
        // Keyword. This is 14 arguments in all, counting the three identity fields.
        getRetrofit().SearchDepartmentBuildOtherEventList(CustomerInfoID,
                DeviceIdentity,
                Token,
                BaseEventType,
                UserIdentityID,
                DepartmentID,
                ClassificationID,
                RecordDate,
                RecordDateEnd,
                RoomIDList,
                RoomText,
                DirectorIDList,
                StakeholderIDList,
                Keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Creates a certificate event for the holders listed in HolderIDList, using 10 text fields and
     * the ImageData_ image parts. It sends no event name, room, director or remark fields.
     */
    public static void CreateCertificateEvent(String CustomerInfoID,
                                              String DeviceIdentity,
                                              String Token,
                                              String UserIdentityID,
                                              String DepartmentID,
                                              String HolderIDList,
                                              String ClassificationID,
                                              String StartTime,
                                              String EndTime,
                                              String[] ImageData,
                                              String ImageCount,
                                              BaseSubscriber<EmptyBean> subscriber) {
        // Same map-building pattern as the building event: the keys equal the parameter names, and
        // every value must be non-null.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        requestBodyMap.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        requestBodyMap.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        requestBodyMap.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        requestBodyMap.put("DepartmentID", RequestBody.create(MediaType.parse("text/plain"), DepartmentID));
        requestBodyMap.put("ClassificationID", RequestBody.create(MediaType.parse("text/plain"), ClassificationID));
        requestBodyMap.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), StartTime));
        requestBodyMap.put("EndTime", RequestBody.create(MediaType.parse("text/plain"), EndTime));
        // HolderIDList is put after the time range here; since the map is unordered, this position
        // has no effect on the request.
        requestBodyMap.put("HolderIDList", RequestBody.create(MediaType.parse("text/plain"), HolderIDList));
        requestBodyMap.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        // Certificate images use the same ImageData_ naming as the other uploads, so one
        // server-side naming rule covers all of them.
        List<MultipartBody.Part> partList = files3Part(ImageData, "ImageData_");
        getRetrofit()
                .CreateCertificateEvent(
                        requestBodyMap,
                        partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Returns the detail for a certificate or honor event by BaseEventID. Both kinds of record are
     * read through this single call and result type.
     */
    public static void SearchCertificateHonorDetail(String CustomerInfoID, String DeviceIdentity, String Token, String BaseEventID, BaseSubscriber<SearchCertificateHonorDetailResult> subscriber){
        getRetrofit().SearchCertificateHonorDetail(
                CustomerInfoID,
                DeviceIdentity,
                Token,
                BaseEventID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Updates a certificate event: it takes the create fields plus BaseEventID and
     * DeleteImageIDList, which gives 12 text fields, along with any new ImageData_ parts.
     */
    public static void ModifyCertificateEvent(String CustomerInfoID,
                                              String DeviceIdentity,
                                              String Token,
                                              String BaseEventID,
                                              String UserIdentityID,
                                              String DepartmentID,
                                              String HolderIDList,
                                              String ClassificationID,
                                              String StartTime,
                                              String EndTime,
                                              String[] ImageData,
                                              String ImageCount,
                                              String DeleteImageIDList,
                                              BaseSubscriber<EmptyBean> subscriber) {
        // Each value becomes its own text/plain part. A null argument, for example a
        // DeleteImageIDList with no value, must be sent as "" instead.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        requestBodyMap.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        requestBodyMap.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        requestBodyMap.put("BaseEventID", RequestBody.create(MediaType.parse("text/plain"), BaseEventID));
        requestBodyMap.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        requestBodyMap.put("DepartmentID", RequestBody.create(MediaType.parse("text/plain"), DepartmentID));
        requestBodyMap.put("ClassificationID", RequestBody.create(MediaType.parse("text/plain"), ClassificationID));
        requestBodyMap.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), StartTime));
        requestBodyMap.put("EndTime", RequestBody.create(MediaType.parse("text/plain"), EndTime));
        requestBodyMap.put("HolderIDList", RequestBody.create(MediaType.parse("text/plain"), HolderIDList));
        requestBodyMap.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        // Removals and additions travel in the same request. The server receives both the IDs to
        // drop and the new files at once.
        requestBodyMap.put("DeleteImageIDList", RequestBody.create(MediaType.parse("text/plain"), DeleteImageIDList));
        List<MultipartBody.Part> partList = files3Part(ImageData, "ImageData_");
        getRetrofit()
                .ModifyCertificateEvent(
                        requestBodyMap,
                        partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Creates an honor event with 10 text fields. Unlike the certificate event it carries
     * PersonCount and stakeholder lists, both in-system IDs and free-text out-of-system names, and
     * it has no StartTime or EndTime.
     */
    public static void CreateHonorEvent(String CustomerInfoID,
                                        String DeviceIdentity,
                                        String Token,
                                        String UserIdentityID,
                                        String DepartmentID,
                                        String ClassificationID,
                                        String[] ImageData,
                                        String ImageCount,
                                        String PersonCount,
                                        String StakeholderIDList,
                                        String OutSystemStakeholderNameList,
                                        BaseSubscriber<EmptyBean> subscriber) {
        // The keys again match the parameter names one to one. Adding a field means adding both a
        // parameter and a put with the same spelling.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        requestBodyMap.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        requestBodyMap.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        requestBodyMap.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        requestBodyMap.put("DepartmentID", RequestBody.create(MediaType.parse("text/plain"), DepartmentID));
        requestBodyMap.put("ClassificationID", RequestBody.create(MediaType.parse("text/plain"), ClassificationID));
        // PersonCount is a caller-supplied string. It is not computed from StakeholderIDList or
        // OutSystemStakeholderNameList.
        requestBodyMap.put("PersonCount", RequestBody.create(MediaType.parse("text/plain"), PersonCount));
        requestBodyMap.put("StakeholderIDList", RequestBody.create(MediaType.parse("text/plain"), StakeholderIDList));
        requestBodyMap.put("OutSystemStakeholderNameList", RequestBody.create(MediaType.parse("text/plain"), OutSystemStakeholderNameList));
        requestBodyMap.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        // Honor images also become ImageData_0, ImageData_1 and so on, in the order they appear in
        // the array.
        List<MultipartBody.Part> partList = files3Part(ImageData, "ImageData_");
        getRetrofit()
                .CreateHonorEvent(
                        requestBodyMap,
                        partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Updates an honor event: it takes the create fields plus BaseEventID and DeleteImageIDList,
     * which gives 12 text fields, together with any new image parts.
     */
    public static void ModifyHonorEvent(String CustomerInfoID,
                                        String DeviceIdentity,
                                        String Token,
                                        String BaseEventID,
                                        String UserIdentityID,
                                        String DepartmentID,
                                        String ClassificationID,
                                        String PersonCount,
                                        String StakeholderIDList,
                                        String OutSystemStakeholderNameList,
                                        String[] ImageData,
                                        String ImageCount,
                                        String DeleteImageIDList,
                                        BaseSubscriber<EmptyBean> subscriber) {
        // The parameter order, with PersonCount before ImageData, differs from CreateHonorEvent.
        // The map keys stay the same, so the request shape matches create except for the two added
        // fields.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        requestBodyMap.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        requestBodyMap.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        requestBodyMap.put("BaseEventID", RequestBody.create(MediaType.parse("text/plain"), BaseEventID));
        requestBodyMap.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        requestBodyMap.put("DepartmentID", RequestBody.create(MediaType.parse("text/plain"), DepartmentID));
        requestBodyMap.put("ClassificationID", RequestBody.create(MediaType.parse("text/plain"), ClassificationID));
        requestBodyMap.put("PersonCount", RequestBody.create(MediaType.parse("text/plain"), PersonCount));
        requestBodyMap.put("StakeholderIDList", RequestBody.create(MediaType.parse("text/plain"), StakeholderIDList));
        requestBodyMap.put("OutSystemStakeholderNameList", RequestBody.create(MediaType.parse("text/plain"), OutSystemStakeholderNameList));
        requestBodyMap.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        requestBodyMap.put("DeleteImageIDList", RequestBody.create(MediaType.parse("text/plain"), DeleteImageIDList));
        // Only newly added images are uploaded here; images already stored are kept unless their
        // IDs appear in DeleteImageIDList.
        List<MultipartBody.Part> partList = files3Part(ImageData, "ImageData_");
        getRetrofit()
                .ModifyHonorEvent(
                        requestBodyMap,
                        partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Searches clinical base events. The parameter list takes MainUserIdentityID before
     * UserIdentityID and RecordDate before ClassificationID. The forwarded call instead sends
     * UserIdentityID, MainUserIdentityID, then ClassificationID, RecordDate, RecordDateEnd.
     */
    public static void SearchDMClinicalBaseEventList(String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token,
                                                     String MainUserIdentityID,
                                                     String UserIdentityID,
                                                     String DepartmentID,
                                                     String BaseEventName,
                                                     String TitleNumber,
                                                     String RecordDate,
                                                     String ClassificationID,
                                                     String RecordDateEnd,
                                                     String Keyword,
                                                     BaseSubscriber<SearchDMClinicalBaseEventListResult> subscriber) {
        // Forwarded order: UserIdentityID, MainUserIdentityID, DepartmentID, BaseEventName,
        // TitleNumber, ClassificationID, RecordDate, RecordDateEnd, Keyword. This is 12 arguments
        // including the identity fields.
        getRetrofit().SearchDMClinicalBaseEventList(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                MainUserIdentityID,
                DepartmentID,
                BaseEventName,
                TitleNumber,
                ClassificationID,
                RecordDate,
                RecordDateEnd,
                Keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Saves a new clinical base event with 13 text fields and image parts. Both UserIdentityID and
     * MainUserIdentityID are sent, each under its own key.
     */
    public static void SaveDMClinicalBaseEvent(String CustomerInfoID,
                                               String DeviceIdentity,
                                               String Token,
                                               String UserIdentityID,
                                               String MainUserIdentityID,
                                               String DepartmentID,
                                               String BaseEventName,
                                               String TitleNumber,
                                               String ClassificationID,
                                               String StartTime,
                                               String EndTime,
                                               String PatientInfoJson,
                                               String[] ImageData,
                                               String ImageCount,
                                               BaseSubscriber<EmptyBean> subscriber) {
        // Unlike the search call, the multipart path does not depend on argument position: a value
        // ends up under its key whatever order the puts run in.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        requestBodyMap.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        requestBodyMap.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        requestBodyMap.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        requestBodyMap.put("MainUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), MainUserIdentityID));
        requestBodyMap.put("DepartmentID", RequestBody.create(MediaType.parse("text/plain"), DepartmentID));
        requestBodyMap.put("BaseEventName", RequestBody.create(MediaType.parse("text/plain"), BaseEventName));
        requestBodyMap.put("TitleNumber", RequestBody.create(MediaType.parse("text/plain"), TitleNumber));
        requestBodyMap.put("ClassificationID", RequestBody.create(MediaType.parse("text/plain"), ClassificationID));
        requestBodyMap.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), StartTime));
        requestBodyMap.put("EndTime", RequestBody.create(MediaType.parse("text/plain"), EndTime));
        // PatientInfoJson goes out as text/plain like every other field. Nothing here parses,
        // builds or checks its content; the caller supplies the finished string.
        requestBodyMap.put("PatientInfoJson", RequestBody.create(MediaType.parse("text/plain"), PatientInfoJson));
        requestBodyMap.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        // Images for the clinical event use the same ImageData_ prefix and the same JPEG type as
        // every other upload in this class.
        List<MultipartBody.Part> partList = files3Part(ImageData, "ImageData_");
        getRetrofit()
                .SaveDMClinicalBaseEvent(
                        requestBodyMap,
                        partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Loads one clinical base event by BaseEventID, forwarding the four strings in the order they
     * are received.
     */
    public static void SearchDMClinicalDetail(String CustomerInfoID, String DeviceIdentity, String Token, String BaseEventID, BaseSubscriber<SearchDMClinicalDetailResult> subscriber){
        getRetrofit().SearchDMClinicalDetail(
                CustomerInfoID,
                DeviceIdentity,
                Token,
                BaseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Updates a clinical base event with 16 text fields. On top of the save fields it adds
     * BaseEventID, DeleteImageIDList and DeletePatientIDList, so the caller can remove images and
     * patient entries in the same request that sends the new ones.
     */
    public static void ModifyDMClinicalBaseEvent(String CustomerInfoID,
                                                 String DeviceIdentity,
                                                 String Token,
                                                 String UserIdentityID,
                                                 String BaseEventID,
                                                 String MainUserIdentityID,
                                                 String DepartmentID,
                                                 String BaseEventName,
                                                 String TitleNumber,
                                                 String ClassificationID,
                                                 String StartTime,
                                                 String EndTime,
                                                 String PatientInfoJson,
                                                 String[] ImageData,
                                                 String ImageCount,
                                                 String DeleteImageIDList,
                                                 String DeletePatientIDList,
                                                 BaseSubscriber<EmptyBean> subscriber) {
        // Here UserIdentityID precedes BaseEventID in the parameter list, the reverse of the other
        // modify methods. The keyed map makes that difference harmless in the request, but call
        // sites must still follow this method's own order.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        requestBodyMap.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        requestBodyMap.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        requestBodyMap.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        requestBodyMap.put("BaseEventID", RequestBody.create(MediaType.parse("text/plain"), BaseEventID));
        requestBodyMap.put("MainUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), MainUserIdentityID));
        requestBodyMap.put("DepartmentID", RequestBody.create(MediaType.parse("text/plain"), DepartmentID));
        requestBodyMap.put("BaseEventName", RequestBody.create(MediaType.parse("text/plain"), BaseEventName));
        requestBodyMap.put("TitleNumber", RequestBody.create(MediaType.parse("text/plain"), TitleNumber));
        requestBodyMap.put("ClassificationID", RequestBody.create(MediaType.parse("text/plain"), ClassificationID));
        requestBodyMap.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), StartTime));
        requestBodyMap.put("EndTime", RequestBody.create(MediaType.parse("text/plain"), EndTime));
        requestBodyMap.put("PatientInfoJson", RequestBody.create(MediaType.parse("text/plain"), PatientInfoJson));
        requestBodyMap.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        requestBodyMap.put("DeleteImageIDList", RequestBody.create(MediaType.parse("text/plain"), DeleteImageIDList));
        // DeletePatientIDList removes patient entries, while PatientInfoJson in the same request
        // carries the patient data to save. Both are passed through without being interpreted.
        requestBodyMap.put("DeletePatientIDList", RequestBody.create(MediaType.parse("text/plain"), DeletePatientIDList));
        // New images are numbered from ImageData_0 whatever images the event already holds.
        List<MultipartBody.Part> partList = files3Part(ImageData, "ImageData_");
        getRetrofit()
                .ModifyDMClinicalBaseEvent(
                        requestBodyMap,
                        partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Looks up arrangements for one date. The parameter list takes RecordDate before
     * UserIdentityID, but the forwarded call sends UserIdentityID first and then RecordDate.
     */
    public static void SearchArrangementList(String CustomerInfoID,
                                             String DeviceIdentity,
                                             String Token,
                                             String RecordDate,
                                             String UserIdentityID, BaseSubscriber<SearchArrangementListResult> subscriber) {
        getRetrofit().
                SearchArrangementList(CustomerInfoID,
                        DeviceIdentity,
                        Token,
                        UserIdentityID,
                        RecordDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Pages through arrangements within a date range. It forwards to the service's
     * SearchBaseEventArrangementList, not to a method of its own name, and the result arrives as
     * DSMyRelationListResult.
     */
    public static void SearchDSArrangementList(String CustomerInfoID,
                                               String DeviceIdentity,
                                               String Token,
                                               String UserIdentityID,
                                               String DepartmentID,
                                               String Keyword,
                                               String RecordDate,
                                               String RecordDateEnd,
                                               String PageIndex,
                                               String PageSize,
                                               BaseSubscriber<DSMyRelationListResult> subscriber) {
        // Keyword is the fourth caller parameter after the identity fields, yet it is forwarded
        // last, after PageIndex and PageSize. PageIndex and PageSize are strings, so any number
        // formatting is left to the caller.
        getRetrofit().SearchBaseEventArrangementList(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                DepartmentID,
                RecordDate,
                RecordDateEnd,
                PageIndex,
                PageSize,
                Keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Lists arrangements for the secretary view using only the four identity strings, forwarded
     * unchanged.
     */
    public static void SearchArrangementListBySecretary(String CustomerInfoID,
                                                        String DeviceIdentity,
                                                        String Token,
                                                        String UserIdentityID,
                                                        BaseSubscriber<ArrangementListBySecretaryResult> subscriber) {
        getRetrofit().SearchArrangementListBySecretary(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Lists the arrangements tied to one change record. ChangeArrangementRecordID is taken before
     * UserIdentityID but forwarded after it.
     */
    public static void SearchChangeArrangementList(String CustomerInfoID,
                                                   String DeviceIdentity,
                                                   String Token,
                                                   String ChangeArrangementRecordID,
                                                   String UserIdentityID,
                                                   BaseSubscriber<DSChangeArrangementListResult> subscriber) {
        // The forwarded order is UserIdentityID, then ChangeArrangementRecordID, which matches
        // ChangeArrangement below.
        getRetrofit().SearchChangeArrangementList(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                ChangeArrangementRecordID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Applies the change with the given record ID. The parameter and forwarded orders agree here,
     * and the subscriber gets EmptyBean only.
     */
    public static void ChangeArrangement(String CustomerInfoID,
                                         String DeviceIdentity,
                                         String Token,
                                         String UserIdentityID,
                                         String ChangeArrangementRecordID,
                                         BaseSubscriber<EmptyBean> subscriber) {
        getRetrofit().ChangeArrangement(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                ChangeArrangementRecordID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Cancels a change by record ID. Unlike ChangeArrangement, it sends no UserIdentityID at all.
     */
    public static void CancelChangeArrangement(String CustomerInfoID,
                                               String DeviceIdentity,
                                               String Token,
                                               String ChangeArrangementRecordID,
                                               BaseSubscriber<EmptyBean> subscriber) {
        getRetrofit().CancelChangeArrangement(CustomerInfoID,
                DeviceIdentity,
                Token,
                ChangeArrangementRecordID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Fetches users for a publish range type within a department, optionally filtered by Keyword.
     * The seven strings are forwarded in the order they are received.
     */
    public static void SearchUserInfoListByPublishRangeType(String CustomerInfoID,
                                                            String DeviceIdentity,
                                                            String Token,
                                                            String UserIdentityID,
                                                            String DepartmentID,
                                                            String PublishRangeType,
                                                            String Keyword,
                                                            BaseSubscriber<SearchDMBEPublishRangeResult> subscriber) {
        getRetrofit().SearchUserInfoListByPublishRangeType(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                DepartmentID,
                PublishRangeType,
                Keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Lists sign-in entries related to the current identity, using only the four identity strings.
     */
    public static void SearchRelationPersonSignList(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID, BaseSubscriber<SearchRelationPersonSignListResult> subscriber) {
        getRetrofit().SearchRelationPersonSignList(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Lists sign records for one base event. BaseEventID is taken before UserIdentityID but
     * forwarded after it, and the result is SignResultBean instead of a department-manage bean.
     */
    public static void SearchDMBESignRecordList(String CustomerInfoID,
                                                String DeviceIdentity,
                                                String Token,
                                                String BaseEventID,
                                                String UserIdentityID,
                                                BaseSubscriber<SignResultBean> subscriber) {
        getRetrofit().SearchDMBESignRecordList(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                BaseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Marks a single sign entry, given by BaseEventSignID, as valid. The arguments are forwarded
     * in the order they are received, and only success or failure comes back.
     */
    public static void SetSignValid(String CustomerInfoID,
                                    String DeviceIdentity,
                                    String Token,
                                    String UserIdentityID,
                                    String BaseEventSignID,
                                    BaseSubscriber<EmptyBean> subscriber) {
        getRetrofit().SetSignValid(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                BaseEventSignID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Fetches the department's classifications as a tree. As with the relation lookups,
     * DepartmentID is taken before UserIdentityID but sent after it.
     */
    public static void SearchDMClassificationListOfTree(String CustomerInfoID, String DeviceIdentity, String Token, String DepartmentID, String UserIdentityID, BaseSubscriber<SearchDMCLTreeResult> subscriber) {
        getRetrofit().SearchDMClassificationListOfTree(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                DepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Pages through science detail records. The parameter list is UserIdentityID, RecordDate,
     * DepartmentID, ClassificationID, RecordDateEnd, Keyword, PageIndex, PageSize. The forwarded
     * list moves DepartmentID ahead of the dates and puts Keyword and then ClassificationID last.
     */
    public static void SearchDMScienceDetailList(String CustomerInfoID,
                                                 String DeviceIdentity,
                                                 String Token,
                                                 String UserIdentityID,
                                                 String RecordDate,
                                                 String DepartmentID,
                                                 String ClassificationID,
                                                 String RecordDateEnd,
                                                 String Keyword,
                                                 String PageIndex,
                                                 String PageSize,
                                                 BaseSubscriber<SearchDMScienceDetailListResult> subscriber) {
        // Forwarded order: UserIdentityID, DepartmentID, RecordDate, RecordDateEnd, PageIndex,
        // PageSize, Keyword, ClassificationID.
        getRetrofit().SearchDMScienceDetailList(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                DepartmentID,
                RecordDate,
                RecordDateEnd,
                PageIndex,
                PageSize,
                Keyword,
                ClassificationID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Pages through department study records in a date range. RecordDate comes before DepartmentID
     * in the parameters, but DepartmentID is forwarded first; the remaining arguments keep their
     * relative order.
     */
    public static void SearchDepartmentStudyList(String CustomerInfoID,
                                                 String DeviceIdentity,
                                                 String Token,
                                                 String UserIdentityID,
                                                 String RecordDate,
                                                 String DepartmentID,
                                                 String RecordDateEnd,
                                                 String PageIndex,
                                                 String PageSize,
                                                 BaseSubscriber<SearchDepartmentStudyListResult> subscriber) {
        // Forwarded order: UserIdentityID, DepartmentID, RecordDate, RecordDateEnd, PageIndex,
        // PageSize.
        getRetrofit().SearchDepartmentStudyList(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                DepartmentID,
                RecordDate,
                RecordDateEnd,
                PageIndex,
                PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Loads one study record by StudyRecordID, forwarding the strings in the order they are
     * received.
     */
    public static void SearchDepartmentStudyDetail(String CustomerInfoID,
                                                   String DeviceIdentity,
                                                   String Token,
                                                   String UserIdentityID,
                                                   String StudyRecordID,
                                                   BaseSubscriber<SearchDepartmentStudyDetailResult> subscriber) {
        getRetrofit().SearchDepartmentStudyDetail(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                StudyRecordID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Reports study progress for a record by passing AttachmentIDList along with StudyRecordID.
     * The ID list is one caller-built string that is forwarded untouched.
     */
    public static void UpdateStudyStateForURL(String CustomerInfoID,
                                              String DeviceIdentity,
                                              String Token,
                                              String UserIdentityID,
                                              String StudyRecordID,
                                              String AttachmentIDList,
                                              BaseSubscriber<EmptyBean> subscriber) {
        getRetrofit().UpdateStudyStateForURL(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                StudyRecordID,
                AttachmentIDList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Reports study progress with StudyContentIDList instead of an attachment list. All other
     * arguments match UpdateStudyStateForURL and are forwarded in the same positions.
     */
    public static void UpdateStudyStateForAttachment(String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token,
                                                     String UserIdentityID,
                                                     String StudyRecordID,
                                                     String StudyContentIDList,
                                                     BaseSubscriber<EmptyBean> subscriber) {
        getRetrofit().UpdateStudyStateForAttachment(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                StudyRecordID,
                StudyContentIDList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Reports study progress with only the StudyRecordID and no ID list. Like the other update
     * calls, it reports success or failure through EmptyBean.
     */
    public static void UpdateStudyStateForContent(String CustomerInfoID,
                                                  String DeviceIdentity,
                                                  String Token,
                                                  String UserIdentityID,
                                                  String StudyRecordID,
                                                  BaseSubscriber<EmptyBean> subscriber) {
        getRetrofit().UpdateStudyStateForContent(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                StudyRecordID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
