/*
 * Wraps calls to a remote HTTP service. Each static method takes session strings (CustomerInfoID,
 * DeviceIdentity, Token, usually UserIdentityID), request fields and a BaseSubscriber, and passes
 * them to the matching method of the client returned by the inherited getRetrofit(). The request
 * is subscribed on RxJava's io scheduler and observed on the Android main thread. Upload methods
 * first wrap each text field in a text/plain RequestBody keyed by its form name, and build file
 * parts through the files*Parts* helpers, which name each part with a prefix plus its index. The
 * class keeps no state, so calls are independent, and the void methods return before any response
 * arrives.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.GoPhotoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchUserBelongDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.ReportEducationVideoRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SaveEducationActivityOfUserTakeOffResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SaveEducationActivityTypeStudyContentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchEducationActivityTypeStudyTemplatesResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.MarkSheetList;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.MyQulificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationRangeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchDepartmentWorkloadResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SaveEvaluationReturnResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchEducationVideoListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SaveActivityExercisesAnswerResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SaveModifyExamExamineeNotesStateResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchActivityExercisesResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExamNotesResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExercisesStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchFinishedExamListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchUnfinishedExamListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderRoomListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.ApplyEventManagerResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.process.SearchActivityProgressResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.QRButtonShow;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchBaseEventOfEducationActivityNewPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeOfUserCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeOfUserListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangePreSetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.AttendDetailList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.BatchJoinEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.ClassStateResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DeletePhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DeleteRecordImage;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.GetEditTimeData;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.RegistrationImage;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.RevokeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SaveEditTimeData;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SavePhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SaveRecordPhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchAllDepartmentManyLevelResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchAppointmentStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventItemListRestult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBlackBaseEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchEducationVideoDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchFineCorrectHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchPublishRangePreSetCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentBlackEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentBlackListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentTotalClassroomScoreResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherLearningRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventLeftListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeacherWorkAudioItem;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TestConflict;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.isRevokeTeachResult;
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
 * Holds only static methods and no fields; it extends HttpUtil solely to reach getRetrofit(),
 * which every method calls afresh rather than caching a client here.
 */
public class TeachEvenHttpUtils extends HttpUtil {
    /**
     * Most wrappers in this class take DeviceIdentity before Token, but the service method
     * receives Token second and DeviceIdentity third. Because both are Strings, a swapped pair
     * still compiles and sends each value under the other's name. This one sends only the three
     * session fields and no UserIdentityID.
     */
    public static  void searchAllDepartmentManyLevel(String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token,
                                                     BaseSubscriber<SearchAllDepartmentManyLevelResult> subscriber
    ){
        // subscribeWith returns the subscriber, and this method discards it. Disposing or
        // cancelling the request is therefore possible only through the caller's own reference to
        // that subscriber.
        TeachEvenHttpUtils.getRetrofit().searchAllDepartmentManyLevel(CustomerInfoID,Token, DeviceIdentity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Loads the editable data for one time slot, identified by both BaseEventTimeID and
     * BaseEventID. Apart from the Token/DeviceIdentity swap, the ids reach the service in the
     * order they are declared here.
     */
    public static void getEditTimeData(String CustomerInfoID,
                                       String DeviceIdentity,
                                       String Token,
                                       String UserIdentityID,
                                       String BaseEventTimeID,
                                       String BaseEventID,
                                       BaseSubscriber<GetEditTimeData> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().getEditTimeData(CustomerInfoID,
                Token,
                DeviceIdentity,
                UserIdentityID,
                BaseEventTimeID,
                BaseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Callers pass BaseEventID first, ahead of the session fields, but it is forwarded as the
     * sixth argument after BaseEventTimeID. TimeSpan is declared before StartTime and EndTime, yet
     * the service receives StartTime, EndTime and then TimeSpan. All ten values are Strings, so
     * the compiler cannot catch any reordering here.
     */
    public static void saveEditTimeData(String BaseEventID ,
                                        String CustomerInfoID,
                                        String DeviceIdentity,
                                        String Token,
                                        String UserIdentityID,
                                        String BaseEventTimeID,
                                        String TimeSpan,
                                        String StartTime,
                                        String EndTime,
                                        String Remark,
                                        BaseSubscriber<SaveEditTimeData> subscriber
    ){
        // The argument order on the service side is CustomerInfoID, Token, DeviceIdentity,
        // UserIdentityID, BaseEventTimeID, BaseEventID, StartTime, EndTime, TimeSpan, Remark. Keep
        // this call in step with that method when either one changes.
        TeachEvenHttpUtils.getRetrofit().saveEditTimeData(CustomerInfoID,
                Token,
                DeviceIdentity,
                UserIdentityID,
                BaseEventTimeID,
                BaseEventID,
                StartTime,
                EndTime,
                TimeSpan,
                Remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * PageIndex comes first for callers and is a String here, whereas the list wrappers further
     * down take int paging. It is forwarded last, after UserIdentityID.
     */
    public static void getTeachEventLeftList(String PageIndex,
                                             String UserIdentityID,
                                             String CustomerInfoID,
                                             String DeviceIdentity,
                                             String Token,
                                             BaseSubscriber<TeachEventLeftListResult> subscriber
          ){
        TeachEvenHttpUtils.getRetrofit().teachEventLeftList(CustomerInfoID,
                Token,
                DeviceIdentity,
                UserIdentityID,
                PageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Uploads event photos from plain path strings. Captions come from list, and the files come
     * from arrs. Caption i is sent as EventImageText_i and file i as EventImage_i, so the two
     * collections must be in the same order to pair up. EventImageCount is sent exactly as given
     * and is not compared with list.size() or arrs.length. For example, two captions and two paths
     * produce EventImageText_0, EventImageText_1, EventImage_0 and EventImage_1, and the caller
     * should pass "2".
     */
    public static void savePhotoNew(String DeviceIdentity,
                                    String Token,
                                    String CustomerInfoID,
                                    List<String> list,
                                    String[] arrs,
                                    String UserIdentityID,
                                    String BaseEventTimeID,
                                    String EventImageCount,
                                    BaseSubscriber<SavePhoto> subscriber) {
        // Form field name to body. A HashMap keeps no insertion order, so the order of the puts
        // below carries no meaning and the fields are matched by name only.
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
            // Each text field is wrapped as a text/plain body. A null value cannot be turned into
            // a body, so every session and id argument must be non-null.
            body = RequestBody.create(MediaType.parse("text/plain"),DeviceIdentity);
            params.put("DeviceIdentity", body);

            body = RequestBody.create(MediaType.parse("text/plain"),Token);
            params.put("Token", body);

            body = RequestBody.create(MediaType.parse("text/plain"),CustomerInfoID);
            params.put("CustomerInfoID", body);

            body = RequestBody.create(MediaType.parse("text/plain"),UserIdentityID);
            params.put("UserIdentityID", body);

            body = RequestBody.create(MediaType.parse("text/plain"),BaseEventTimeID);
            params.put("BaseEventTimeID", body);

            body = RequestBody.create(MediaType.parse("text/plain"),EventImageCount);
            params.put("EventImageCount", body);
             // The index i is the only link between a caption and its image. If list is longer
             // than arrs, the extra captions have no matching EventImage_ part.
             for (int i=0;i<list.size();i++){
              body = RequestBody.create(MediaType.parse("text/plain"),list.get(i));
              params.put("EventImageText_" + i,body);
         }
        // The "EventImage_" prefix gives the same part names that files2PartsPhoto produces, so
        // both savePhoto paths send the same field names to the same service method.
        List<MultipartBody.Part> parts = files3PartsOfNew(arrs, "EventImage_");

        TeachEvenHttpUtils.getRetrofit().savePhoto(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Builds one multipart file part per path, naming each part prefix plus index. For example,
     * pick "RecordImage_" and paths {"a/x.jpg", "b/y.jpg"} give parts RecordImage_0 with file name
     * x.jpg and RecordImage_1 with file name y.jpg. An empty array gives an empty list, and a null
     * array throws when arrs.length is read.
     */
    public static List<MultipartBody.Part> files3PartsOfNew(String[] arrs,String pick) {
        // The content type is fixed, so every file is labelled image/jpeg whatever its actual
        // format.
        final MediaType mediaType = MediaType.parse("image/jpeg");
        List<MultipartBody.Part> parts = new ArrayList<>(arrs.length);
        for (int i = 0; i < arrs.length; i++) {
            String path = arrs[i];
            File file = new File(path);
            // The file is not read at this point. OkHttp opens it only when the request body is
            // written, so a missing or unreadable path fails during the request, not while the
            // parts are built.
            RequestBody body = RequestBody.create(mediaType, file);
            // The part's file name is only the last segment of the path, from File.getName(). Two
            // paths with the same final name are still kept apart by their numbered form names.
            MultipartBody.Part part = MultipartBody.Part.createFormData(pick + i, file.getName(), body);
            parts.add(part);
        }
        return parts;
    }

    /**
     * Does the same job as savePhotoNew but takes both captions and file paths from a single
     * PhotoBean list. Caption i and image i therefore always come from the same bean, and the list
     * size bounds both loops. EventImageCount is still the caller's string and is sent as given.
     */
    public static  void savePhoto(String DeviceIdentity,
                          String Token,
                          String CustomerInfoID,
                          List<PhotoBean> list,
                          String UserIdentityID,
                          String BaseEventTimeID,
                          String EventImageCount,
                          BaseSubscriber<SavePhoto> subscriber) {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"),DeviceIdentity);
        params.put("DeviceIdentity", body);

        body = RequestBody.create(MediaType.parse("text/plain"),Token);
        params.put("Token", body);

        body = RequestBody.create(MediaType.parse("text/plain"),CustomerInfoID);
        params.put("CustomerInfoID", body);

        body = RequestBody.create(MediaType.parse("text/plain"),UserIdentityID);
        params.put("UserIdentityID", body);

        body = RequestBody.create(MediaType.parse("text/plain"),BaseEventTimeID);
        params.put("BaseEventTimeID", body);

        body = RequestBody.create(MediaType.parse("text/plain"),EventImageCount);
        params.put("EventImageCount", body);

        // getImageText() is sent as EventImageText_i. A null text cannot be turned into a body, so
        // every bean needs a caption, even an empty one.
        for (int i=0;i<list.size();i++){
            body = RequestBody.create(MediaType.parse("text/plain"),list.get(i).getImageText());
            params.put("EventImageText_" + i,body);
        }

        // files2PartsPhoto walks the same list in the same order, so EventImage_i is always the
        // file of the bean whose caption is EventImageText_i.
        List<MultipartBody.Part> parts = files2PartsPhoto(list);

        TeachEvenHttpUtils.getRetrofit().savePhoto(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Builds EventImage_i parts from each bean's getImagePathSmall() path, so the smaller image
     * variant is the one uploaded. The list's order sets the indexes, and an empty list yields no
     * parts.
     */
    public static List<MultipartBody.Part> files2PartsPhoto(List<PhotoBean> list) {
        final MediaType mediaType = MediaType.parse("image/jpeg");
        List<MultipartBody.Part> parts = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i).getImagePathSmall();
            File file = new File(path);
            RequestBody body = RequestBody.create(mediaType, file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("EventImage_" + i, file.getName(), body);
            parts.add(part);
        }
        return parts;
    }

    /**
     * Same loop as files2PartsPhoto, reading the same getImagePathSmall() path, but it names the
     * parts RecordImage_i instead of EventImage_i.
     */
    public static List<MultipartBody.Part> files3PartsPhoto(List<PhotoBean> list) {
        final MediaType mediaType = MediaType.parse("image/jpeg");
        List<MultipartBody.Part> parts = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i).getImagePathSmall();
            File file = new File(path);
            RequestBody body = RequestBody.create(mediaType, file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("RecordImage_" + i, file.getName(), body);
            parts.add(part);
        }
        return parts;
    }

    /**
     * Callers give ImageID before BaseEventTimeID, but the service receives BaseEventTimeID first
     * and ImageID last. Compare deleteRecordImage, which keeps the two in the order declared.
     */
    public static  void deletePhoto(
                                    String CustomerInfoID,
                                    String DeviceIdentity,
                                    String Token,
                                    String UserIdentityID,
                                    String ImageID,
                                    String BaseEventTimeID,
                                    BaseSubscriber<DeletePhoto> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().deletePhoto(
                CustomerInfoID,
                Token,
                DeviceIdentity,
                UserIdentityID,
                BaseEventTimeID,
                ImageID
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Sends a text learning record for one user and time slot, along with BaseEventID. Apart from
     * the session pair, the order is unchanged. The result is parsed as the DeletePhoto bean type,
     * so the subscriber must be typed to match.
     */
    public static  void UploadUserLearningRecord(String CustomerInfoID,
                                       String DeviceIdentity,
                                       String Token,
                                       String UserIdentityID,
                                       String BaseEventTimeID,
                                       String BaseEventID,
                                       String RecordTextInfo,
                                       BaseSubscriber<DeletePhoto> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().UploadUserLearningRecord(CustomerInfoID,Token,DeviceIdentity,
                UserIdentityID,BaseEventTimeID,BaseEventID,
                RecordTextInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * PageIndex is a String and is forwarded last. The other ids keep their declared order.
     */
    public static  void getTeachEventDeatils(String CustomerInfoID,
                                             String DeviceIdentity,
                                             String Token,
                                             String UserIdentityID,
                                             String BaseEventID,
                                             String BaseEventTimeID,
                                             String PageIndex,
                                             BaseSubscriber<TeachEventDetails> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().TeachEventDeatils(CustomerInfoID,Token,DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID,
                PageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * BaseEventTimeID is declared before UserIdentityID, but the two are forwarded in reverse
     * order. Unlike UploadUserLearningRecord, this call sends no BaseEventID.
     */
    public static void saveEducationActivityLearningRecord(String CustomerInfoID,
                                                           String DeviceIdentity,
                                                           String Token,
                                                           String BaseEventTimeID,
                                                           String UserIdentityID,
                                                           String RecordTextInfo,
                                                           BaseSubscriber<SaveEvaluationReturnResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().saveEducationActivityLearningRecord(CustomerInfoID,Token,DeviceIdentity,
                UserIdentityID,BaseEventTimeID,RecordTextInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * As in the save call above, BaseEventTimeID and UserIdentityID trade places when forwarded,
     * and BaseEventID goes last.
     */
    public static void searchEducationActivityLearningRecord(String CustomerInfoID,
                                                             String DeviceIdentity,
                                                             String Token,
                                                             String BaseEventTimeID,
                                                             String UserIdentityID,
                                                             String BaseEventID,
                                                             BaseSubscriber<SearchTeacherLearningRecordResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().searchEducationActivityLearningRecord(CustomerInfoID,Token,DeviceIdentity,
                UserIdentityID,BaseEventTimeID,BaseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * BaseEventID precedes UserIdentityID in this signature, but the service receives
     * UserIdentityID first. PageIndex and PageSize are ints, passed through unchanged after
     * DepartmentID.
     */
    public static void searchTeacherInfoResult(String CustomerInfoID,
                                               String DeviceIdentity,
                                               String Token,
                                               String BaseEventID,
                                               String UserIdentityID,
                                               String DepartmentID,
                                               int PageIndex,
                                               int PageSize,
                                               BaseSubscriber<SearchTeacherInfoResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().searchTeacherInfoResult(CustomerInfoID,Token,DeviceIdentity,
                   UserIdentityID,BaseEventID,DepartmentID,PageIndex,PageSize)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeWith(subscriber);
    }

    /**
     * Needs only the session fields plus UserIdentityID and BaseEventTimeID, which are forwarded
     * in the order declared.
     */
    public static  void goPhoto(String CustomerInfoID,
                                                               String DeviceIdentity,
                                                               String Token,
                                                               String UserIdentityID,
                                                               String BaseEventTimeID,
                                                               BaseSubscriber<GoPhotoResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().goPhoto(CustomerInfoID,Token,DeviceIdentity,
                UserIdentityID,BaseEventTimeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


   /**
    * Same shape as goPhoto: one time slot and one user, forwarded in the order declared, with the
    * result delivered as a ClassStateResult.
    */
   public static  void setClassState(String CustomerInfoID,
                                     String DeviceIdentity,
                                     String Token,
                                     String UserIdentityID,
                                     String BaseEventTimeID,
                                     BaseSubscriber<ClassStateResult> subscriber
   ){
       TeachEvenHttpUtils.getRetrofit().setClassState(CustomerInfoID,Token,DeviceIdentity,
               UserIdentityID,BaseEventTimeID)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(subscriber);
   }


    /**
     * Paged event list filtered by BaseEventID, DepartmentID and KeyWord. All arguments keep their
     * declared order after the session pair, and paging uses int values.
     */
    public static  void teachEventList(String CustomerInfoID,
                                       String DeviceIdentity,
                                       String Token,
                                       String UserIdentityID,
                                       String BaseEventID,
                                       String DepartmentID,
                                       String KeyWord,
                                       int PageIndex,
                                       int PageSize,
                                       BaseSubscriber<TeachEventList> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().teachEventList(CustomerInfoID,Token, DeviceIdentity,UserIdentityID,
                   BaseEventID,DepartmentID,KeyWord,PageIndex,PageSize)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeWith(subscriber);
    }

    /**
     * Same filters as teachEventList plus StatusID, which is placed between KeyWord and PageIndex
     * on both sides. The service method it calls is teachEventListForProcess.
     */
    public static  void teachEventListForPrecess(String CustomerInfoID,
                                                 String DeviceIdentity,
                                                 String Token,
                                                 String UserIdentityID,
                                                 String BaseEventID,
                                                 String DepartmentID,
                                                 String KeyWord,
                                                 String StatusID,
                                                 int PageIndex,
                                                 int PageSize,
                                                 BaseSubscriber<TeachEventList> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().teachEventListForProcess(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,DepartmentID,KeyWord,StatusID,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * StateID is declared before the paging values and KeyWord last, but the service receives
     * KeyWord right after DepartmentID and StateID last. The two trade places, and both are
     * Strings, so a mix-up compiles silently. StartDate, EndDate and RangeID keep their relative
     * order.
     */
    public static  void teachEventList1(String CustomerInfoID,
                                        String DeviceIdentity,
                                        String Token,
                                        String UserIdentityID,
                                        String BaseEventID,
                                        String DepartmentID,
                                        String StateID,
                                        int PageIndex,
                                        int PageSize,
                                        String StartDate,
                                        String EndDate,
                                        String RangeID,
                                        String KeyWord,
                                        BaseSubscriber<TeachEventList> subscriber
    ){
        // The forwarded order is CustomerInfoID, Token, DeviceIdentity, UserIdentityID,
        // BaseEventID, DepartmentID, KeyWord, PageIndex, PageSize, StartDate, EndDate, RangeID,
        // StateID.
        TeachEvenHttpUtils.getRetrofit().teachEventList1(CustomerInfoID,Token, DeviceIdentity,
           UserIdentityID,BaseEventID,DepartmentID,KeyWord,PageIndex,PageSize,StartDate,EndDate,RangeID,StateID)
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribeWith(subscriber);
    }

    /**
     * Extends teachEventList1 with SortField and SortOrder, which are appended after StateID.
     * KeyWord and StateID are moved the same way as in teachEventList1.
     */
    public static  void teachEventListOfSearchRange(String CustomerInfoID,
                                                    String DeviceIdentity,
                                                    String Token,
                                                    String UserIdentityID,
                                                    String BaseEventID,
                                                    String DepartmentID,
                                                    String StateID,
                                                    int PageIndex,
                                                    int PageSize,
                                                    String StartDate,
                                                    String EndDate,
                                                    String RangeID,
                                                    String KeyWord,
                                                    String SortField,
                                                    String SortOrder,
                                                    BaseSubscriber<TeachEventList> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().teachEventListOfSearchRange(CustomerInfoID,Token, DeviceIdentity,
           UserIdentityID,BaseEventID,DepartmentID,KeyWord,PageIndex,PageSize,StartDate,EndDate,RangeID,StateID,
                SortField,SortOrder)
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribeWith(subscriber);
    }

    /**
     * Detail lookup that adds SpeakerUserIdentityID after the event and time-slot ids. All ids
     * keep their declared order.
     */
    public static  void searchBaseEventOfEducationActivityDetail(String CustomerInfoID,
                                                                 String DeviceIdentity,
                                                                 String Token,
                                                                 String UserIdentityID,
                                                                 String BaseEventID,
                                                                 String BaseEventTimeID,
                                                                 String SpeakerUserIdentityID ,
                                                                 BaseSubscriber<NewTeachEventDetailsResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().searchBaseEventOfEducationActivityDetail(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID,SpeakerUserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

   /**
    * Attendance details for one time slot. The arguments are forwarded in the order declared.
    */
   public static  void attendDetailList(String CustomerInfoID,
                                        String DeviceIdentity,
                                        String Token,
                                        String UserIdentityID,
                                        String BaseEventTimeID,
                                        BaseSubscriber<AttendDetailList> subscriber
   ){
       TeachEvenHttpUtils.getRetrofit().attendDetailList(CustomerInfoID,Token, DeviceIdentity,
               UserIdentityID,BaseEventTimeID)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(subscriber);
   }

    /**
     * Unlike deletePhoto, BaseEventTimeID and ImageID reach the service in the order declared.
     * Keep the two deletion wrappers distinct when editing either one.
     */
    public static  void deleteRecordImage(String CustomerInfoID,
                                          String DeviceIdentity,
                                          String Token,
                                          String UserIdentityID,
                                          String BaseEventTimeID,
                                          String ImageID,
                                          BaseSubscriber<DeleteRecordImage> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().deleteRecordImage(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventTimeID,ImageID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

         /**
          * Uploads record images from paths in list as RecordImage_i parts, together with
          * RecordTextInfo and the caller's RecordImageCount, which is not checked against
          * list.length. For example, three paths give RecordImage_0 to RecordImage_2, and the
          * count should be "3". Every text field must be non-null to build its body.
          */
         public static  void saveRecordPhoto(  String CustomerInfoID,
                                               String DeviceIdentity,
                                               String Token,
                                               String[] list,
                                               String BaseEventTimeID,
                                               String UserIdentityID,
                                               String RecordImageCount,
                                               String RecordTextInfo,
                                               BaseSubscriber<SaveRecordPhoto> subscriber) {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"),CustomerInfoID);
        params.put("CustomerInfoID", body);
        body = RequestBody.create(MediaType.parse("text/plain"),DeviceIdentity);
        params.put("DeviceIdentity", body);
        body = RequestBody.create(MediaType.parse("text/plain"),Token);
        params.put("Token",body);
        body = RequestBody.create(MediaType.parse("text/plain"),BaseEventTimeID);
        params.put("BaseEventTimeID", body);
        body = RequestBody.create(MediaType.parse("text/plain"),UserIdentityID);
        params.put("UserIdentityID",body);
        body = RequestBody.create(MediaType.parse("text/plain"),RecordImageCount);
        params.put("RecordImageCount",body);
        body = RequestBody.create(MediaType.parse("text/plain"),RecordTextInfo);
        params.put("RecordTextInfo",body);

        // The general builder is reused with the "RecordImage_" prefix. The resulting names are
        // the same as those from files3PartsPhoto, but here they come from plain paths rather than
        // PhotoBean objects.
        List<MultipartBody.Part> parts = files3PartsOfNew(list,"RecordImage_");

        TeachEvenHttpUtils.getRetrofit().saveRecordPhoto(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Needs only the session fields and UserIdentityID, which are forwarded in the order declared.
     */
    public static  void sponsorBasicInfo(String CustomerInfoID,
                                         String DeviceIdentity,
                                         String Token,
                                         String UserIdentityID,
                                         BaseSubscriber<SponsorBasicInfo> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().sponsorBasicInfo(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * UserIdentityID is the first parameter here, but it is forwarded fourth, after the session
     * fields. DepartmentID, StartTime, TimeSpan and RoomDepartmentTypeID follow in the order
     * declared.
     */
    public static  void getRoomList(String UserIdentityID,
                                    String CustomerInfoID,
                                    String DeviceIdentity,
                                    String Token,
                                    String DepartmentID,
                                    String StartTime,
                                    String TimeSpan,
                                    String RoomDepartmentTypeID,
                                    BaseSubscriber<OrderRoomListResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().getRoomList(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,DepartmentID,StartTime,TimeSpan,RoomDepartmentTypeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Looks up the user's departments from the session fields and UserIdentityID alone.
     */
    public static  void SearchUserBelongDepartment (String CustomerInfoID,
                                    String DeviceIdentity,
                                    String Token,
                                    String UserIdentityID,
                                    BaseSubscriber<SearchUserBelongDepartmentResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchUserBelongDepartment(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Multi-date variant of getRoomList. It sends form fields only, with no file parts, so that
     * any number of start times fits in one request. UserIdentityID comes first here as in
     * getRoomList, but it travels under its own form name, so position does not matter on the
     * wire.
     */
    public static  void getMultiDateRoomList(String UserIdentityID,
                                            String CustomerInfoID,
                                            String DeviceIdentity,
                                            String Token,
                                            String DepartmentIDList,
                                            List<String> times,
                                            String TimeSpan,
                                            String RoomDepartmentTypeID,
                                            BaseSubscriber<OrderRoomListResult> subscriber
    ) {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"),UserIdentityID);
        params.put("UserIdentityID", body);

        body = RequestBody.create(MediaType.parse("text/plain"),CustomerInfoID);
        params.put("CustomerInfoID", body);

        body = RequestBody.create(MediaType.parse("text/plain"),DeviceIdentity);
        params.put("DeviceIdentity",body);

        body = RequestBody.create(MediaType.parse("text/plain"),Token);
        params.put("Token",body);

        body = RequestBody.create(MediaType.parse("text/plain"),DepartmentIDList);
        params.put("DepartmentIDList",body);

        body = RequestBody.create(MediaType.parse("text/plain"),RoomDepartmentTypeID);
        params.put("RoomDepartmentTypeID",body);

        // TimeCount is taken from the list size, so it always matches the number of StartTime_
        // fields. An empty list sends "0" and no indexed fields.
        body = RequestBody.create(MediaType.parse("text/plain"),times.size()+"");
        params.put("TimeCount",body);

        // The same TimeSpan is repeated under each index, so all dates share one duration. For
        // times {t0, t1, t2} the request carries StartTime_0 to StartTime_2 and TimeSpan_0 to
        // TimeSpan_2, each TimeSpan holding the same value.
        for(int i=0;i<times.size();i++){
            body = RequestBody.create(MediaType.parse("text/plain"),times.get(i));
            params.put("StartTime_"+i,body);
            body = RequestBody.create(MediaType.parse("text/plain"),TimeSpan);
            params.put("TimeSpan_"+i,body);
        }

        TeachEvenHttpUtils.getRetrofit().getMultiDateRoomList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Calls the service method isRevokeTeachResult using only the session fields and
     * UserIdentityID.
     */
    public static  void getRevokeTeach( String CustomerInfoID,
                                        String DeviceIdentity,
                                        String Token,
                                        String UserIdentityID,
                                        BaseSubscriber<isRevokeTeachResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().isRevokeTeachResult(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }



    /**
     * The three ids are declared as BaseEventID, BaseEventTimeID, UserIdentityID but forwarded in
     * reverse: UserIdentityID, BaseEventTimeID, BaseEventID.
     */
    public static  void registrationImage(String CustomerInfoID,
                                          String DeviceIdentity,
                                          String Token,
                                          String BaseEventID,
                                          String BaseEventTimeID,
                                          String UserIdentityID,
                                          BaseSubscriber<RegistrationImage> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().registrationImage(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventTimeID,BaseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * sign is declared fourth but forwarded last, after UserIdentityID and BaseEventTimeID, which
     * also swap their relative order.
     */
    public static  void revokeResult(String CustomerInfoID,
                                     String DeviceIdentity,
                                     String Token,
                                     String sign,
                                     String BaseEventTimeID,
                                     String UserIdentityID,
                                     BaseSubscriber<RevokeResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().revokeResult(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventTimeID,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Per-time-slot lookup whose arguments keep their declared order.
     */
    public static  void QRButtonShow(String CustomerInfoID,
                                     String DeviceIdentity,
                                     String Token,
                                     String UserIdentityID,
                                     String BaseEventTimeID,
                                     BaseSubscriber<QRButtonShow> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().QRButtonShow(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventTimeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Forwards 33 String fields in the order they are declared, except Token, which goes before
     * DeviceIdentity. Because every field is a String, an argument moved by one position still
     * compiles and sends data under the wrong name. When adding or removing a field, change the
     * service method, this signature and the
     * forwarding call together, at the same position. Fields ending in Array or List are each one
     * string whose format the caller builds. The Src* and non-Src fields are forwarded
     * independently of each other.
     */
    public static  void saveTeachEvent( String CustomerInfoID,
                                        String DeviceIdentity,
                                        String Token,
                                        String UserIdentityID,
                                        String BaseEventID,
                                        String BaseEventTimeID,
                                        String EventName,
                                        String StartTime,
                                        String Speaker,
                                        String EventDescription,
                                        String RangeList,
                                        String RangeText,
                                        String EventType,
                                        String UserList,
                                        String ApproveUserIdentityID,
                                        String ApproveProcessType,
                                        String ApproveComment,
                                        String CalculatedCreditHour ,
                                        String CreditHour,
                                        String IsNeedSignIn,
                                        String IsNeedExercise,
                                        String IsNeedReview,
                                        String VideoID,
                                        String RoomID,
                                        String ExerciseQuestionIDArray,
                                        String SrcPPTIDArray,
                                        String PPTIDArray,
                                        String IsPublish,
                                        String SrcTrainingPlanIDArray,
                                        String TrainingPlanIDArray,
                                        String ExtraParam1,
                                        String ExtraParam2,
                                        String ExtraParam3,
                                        BaseSubscriber<SaveSkillEvent> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().saveTeachEvent(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID,EventName,StartTime,Speaker,EventDescription,RangeList,RangeText,
                EventType,UserList,ApproveUserIdentityID,ApproveProcessType,ApproveComment,CalculatedCreditHour,
                CreditHour,IsNeedSignIn,IsNeedExercise,IsNeedReview,VideoID,RoomID,ExerciseQuestionIDArray,SrcPPTIDArray,PPTIDArray,IsPublish,
                SrcTrainingPlanIDArray,TrainingPlanIDArray,ExtraParam1,ExtraParam2,ExtraParam3
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }



    /**
     * Unlike most wrappers here, this signature already lists Token before DeviceIdentity,
     * matching the service. Callers used to the other wrappers must swap their usual argument
     * order for this one.
     */
    public static void testConflict( String CustomerInfoID,
                                     String Token,
                                     String DeviceIdentity,
                                     String UserIdentityID,
                                     String BaseEventID,
                                     String BaseEventTimeID,
                                     String StartTime,
                                     BaseSubscriber<TestConflict> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().testConflict(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID,StartTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


   /**
    * Sends a room booking for one event time slot. The arguments keep their declared order and
    * have the same shape as JoinEvent and CancelSubscribeEducationActivity.
    */
   public static void AppointmentEvent( String CustomerInfoID,
                                     String DeviceIdentity,
                                     String Token,
                                     String UserIdentityID,
                                     String BaseEventID,
                                     String BaseEventTimeID,
                                     String RoomID,
                                     BaseSubscriber<ApplyEventManagerResult> subscriber
   ){
       TeachEvenHttpUtils.getRetrofit().AppointmentEvent(CustomerInfoID,Token, DeviceIdentity,
               UserIdentityID,BaseEventID,BaseEventTimeID,RoomID)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(subscriber);
   }

    /**
     * Same parameters and forwarding order as AppointmentEvent, and the same result type. Only the
     * service method differs.
     */
    public static void JoinEvent( String CustomerInfoID,
                                        String DeviceIdentity,
                                        String Token,
                                        String UserIdentityID,
                                        String BaseEventID,
                                        String BaseEventTimeID,
                                        String RoomID,
                                        BaseSubscriber<ApplyEventManagerResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().JoinEvent(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID,RoomID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * BaseEventTimeIDList is one String that the caller builds; it is not split or checked here.
     * It is forwarded last, after BaseEventID.
     */
    public static void BatchJoinEvent( String CustomerInfoID,
                                  String DeviceIdentity,
                                  String Token,
                                  String UserIdentityID,
                                  String BaseEventID,
                                  String BaseEventTimeIDList,
                                  BaseSubscriber<BatchJoinEventResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().BatchJoinEvent(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeIDList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Same signature and order as BatchJoinEvent, calling a different service method and parsing
     * the same BatchJoinEventResult type.
     */
    public static void BatchCancelAppointment( String CustomerInfoID,
                                  String DeviceIdentity,
                                  String Token,
                                  String UserIdentityID,
                                  String BaseEventID,
                                  String BaseEventTimeIDList,
                                  BaseSubscriber<BatchJoinEventResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().BatchCancelAppointment(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeIDList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Forwards to the service method CancelAppointment with the same argument shape as
     * AppointmentEvent.
     */
    public static void CancelSubscribeEducationActivity( String CustomerInfoID,
                                          String DeviceIdentity,
                                          String Token,
                                          String UserIdentityID,
                                          String BaseEventID,
                                          String BaseEventTimeID,
                                          String RoomID,
                                          BaseSubscriber<ApplyEventManagerResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().CancelAppointment(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID,RoomID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Same argument order as AppointmentEvent, but the response is parsed as BatchJoinEventResult.
     */
    public static void ReceiptEducationActivityOfTeacher( String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token,
                                                     String UserIdentityID,
                                                     String BaseEventID,
                                                     String BaseEventTimeID,
                                                     String RoomID,
                                                     BaseSubscriber<BatchJoinEventResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().ReceiptEducationActivityOfTeacher(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID,RoomID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * RoomIDList comes first in this signature, followed by BaseEventTimeID and BaseEventID, but
     * the service receives BaseEventID, BaseEventTimeID and then RoomIDList, which is the reverse
     * order.
     */
    public static void SearchRoomOccupiedListByRoomIDList( String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token,
                                                     String UserIdentityID,
                                                     String RoomIDList,
                                                     String BaseEventTimeID,
                                                     String BaseEventID,
                                                     BaseSubscriber<BatchJoinEventResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchRoomOccupiedListByRoomIDList(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID,RoomIDList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Paged search in which KeyWord follows the int PageIndex and PageSize, the same on both
     * sides.
     */
    public static void SearchAppointmentStudentList( String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token,
                                                     String UserIdentityID,
                                                     String BaseEventID,
                                                     String DepartmentID,
                                                     int PageIndex,
                                                     int PageSize,
                                                     String KeyWord,
                                                     BaseSubscriber<SearchAppointmentStudentListResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchAppointmentStudentList(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,DepartmentID,PageIndex,PageSize,KeyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }



    /**
     * Template lookup keyed by event, time slot and EventTypeID, forwarded in the order declared.
     */
    public static void SearchEducationActivityTypeStudyTemplates( String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token,
                                                     String UserIdentityID,
                                                     String BaseEventID,
                                                     String BaseEventTimeID,
                                                     String EventTypeID,
                                                     BaseSubscriber<SearchEducationActivityTypeStudyTemplatesResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchEducationActivityTypeStudyTemplates(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID,EventTypeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Sends the new EventDescription for one BaseEventID. It shares the
     * SaveEducationActivityTypeStudyContentResult response type with the next method.
     */
    public static void ModifyEventDescription( String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token,
                                                     String UserIdentityID,
                                                     String BaseEventID,
                                                     String EventDescription,
                                                     BaseSubscriber<SaveEducationActivityTypeStudyContentResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().ModifyEventDescription(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,EventDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * StudyContentList is a single caller-built String, forwarded unchanged after BaseEventID.
     */
    public static void SaveEducationActivityTypeStudyContent( String CustomerInfoID,
                                                             String DeviceIdentity,
                                                             String Token,
                                                             String UserIdentityID,
                                                             String BaseEventID,
                                                             String StudyContentList,
                                                             BaseSubscriber<SaveEducationActivityTypeStudyContentResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SaveEducationActivityTypeStudyContent(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,StudyContentList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Sends both the caller's UserIdentityID and a separate TeacherUserIdentityID, in the order
     * declared, before BaseEventTimeID.
     */
    public static void SaveEducationActivityOfUserTakeOff( String CustomerInfoID,
                                                              String DeviceIdentity,
                                                              String Token,
                                                              String UserIdentityID,
                                                              String TeacherUserIdentityID,
                                                              String BaseEventTimeID,
                                                              BaseSubscriber<SaveEducationActivityOfUserTakeOffResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SaveEducationActivityOfUserTakeOff(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,TeacherUserIdentityID,BaseEventTimeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * DepartmentID is declared before RangeID but forwarded after it; the two swap places. KeyWord
     * stays last.
     */
    public static void SearchPublishRangeOfUserCount( String CustomerInfoID,
                                                           String DeviceIdentity,
                                                           String Token,
                                                           String UserIdentityID,
                                                           String BaseEventID,
                                                           String DepartmentID,
                                                           String RangeID,
                                                           String KeyWord,
                                                           BaseSubscriber<SearchPublishRangeOfUserCountResult> subscriber
    ){
        // The forwarded order is UserIdentityID, BaseEventID, RangeID, DepartmentID, KeyWord.
        // SearchPublishRangeOfUserList uses the same order, so the count and the paged list agree
        // on their filters.
        TeachEvenHttpUtils.getRetrofit().SearchPublishRangeOfUserCount(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,RangeID,DepartmentID,KeyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * BaseEventID precedes UserIdentityID in the signature but follows it in the call. IsTop is a
     * String sent as given, with no local check of its value.
     */
    public static void SetOrCancelTopPublishRangePreSet( String CustomerInfoID,
                                                          String DeviceIdentity,
                                                          String Token,
                                                          String BaseEventID,
                                                          String UserIdentityID,
                                                          String IsTop,
                                                          BaseSubscriber<EmptyBean> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SetOrCancelTopPublishRangePreSet(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,IsTop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Paged form of SearchPublishRangeOfUserCount, with the same DepartmentID and RangeID swap.
     * The int PageIndex and PageSize are appended last.
     */
    public static void SearchPublishRangeOfUserList( String CustomerInfoID,
                                                         String DeviceIdentity,
                                                         String Token,
                                                         String UserIdentityID,
                                                         String BaseEventID,
                                                         String DepartmentID,
                                                         String RangeID,
                                                         String KeyWord,
                                                         int PageIndex,
                                                         int PageSize,
                                                         BaseSubscriber<SearchPublishRangeOfUserListResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchPublishRangeOfUserList(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,RangeID,DepartmentID,KeyWord,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Preset-range search that forwards BaseEventID and KeyWord in the order declared.
     */
    public static void SearchPublishRangePreSetList( String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token,
                                                     String UserIdentityID,
                                                     String BaseEventID,
                                                     String KeyWord,
                                                     BaseSubscriber<SearchPublishRangePreSetListResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchPublishRangePreSetList(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,KeyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Count counterpart of SearchPublishRangePreSetList without KeyWord, forwarded in the order
     * declared.
     */
    public static void SearchPublishRangePreSetCount( String CustomerInfoID,
                                                      String DeviceIdentity,
                                                      String Token,
                                                      String UserIdentityID,
                                                      String BaseEventID,
                                                      BaseSubscriber<SearchPublishRangePreSetCountResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchPublishRangePreSetCount(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Parsed into the same SearchTeacherInfoResult type as searchTeacherInfoResult, but filtered
     * only by DepartmentID, with no paging or event id.
     */
    public static void SearchUserInfoListByDepartment( String CustomerInfoID,
                                                      String DeviceIdentity,
                                                      String Token,
                                                      String UserIdentityID,
                                                      String DepartmentID,
                                                      BaseSubscriber<SearchTeacherInfoResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchUserInfoListByDepartment(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,DepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Takes only the session fields and UserIdentityID.
     */
    public static void SearchBaseEventOfEducationActivityNewPublishNew( String CustomerInfoID,
                                                       String DeviceIdentity,
                                                       String Token,
                                                       String UserIdentityID,
                                                       BaseSubscriber<SearchBaseEventOfEducationActivityNewPublishResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchBaseEventOfEducationActivityNewPublishNew(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

   /**
    * Video search scoped to one event time slot plus KeyWord. The arguments keep their declared
    * order.
    */
   public static void SearchEducationVideoList( String CustomerInfoID,
                                              String DeviceIdentity,
                                              String Token,
                                              String UserIdentityID,
                                              String BaseEventID,
                                              String BaseEventTimeID,
                                              String KeyWord,
                                              BaseSubscriber<SearchEducationVideoListResult> subscriber
   ){
       TeachEvenHttpUtils.getRetrofit().SearchEducationVideoList(CustomerInfoID,Token, DeviceIdentity,
               UserIdentityID,BaseEventID,BaseEventTimeID,KeyWord)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(subscriber);
   }


   /**
    * Like testConflict, this signature takes Token second and DeviceIdentity third, matching the
    * service directly.
    */
   public static void  SearchEducationVideoDetail( String CustomerInfoID ,
                                               String Token ,
                                               String DeviceIdentity ,
                                               String UserIdentityID ,
                                               String VideoID,
                                               BaseSubscriber<SearchEducationVideoDetailResult> subscriber
   ){
       TeachEvenHttpUtils.getRetrofit().SearchEducationVideoDetail(CustomerInfoID,Token, DeviceIdentity,
               UserIdentityID,VideoID)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(subscriber);
   }


   /**
    * Eight String values are heavily reordered between this signature and the service. It is
    * declared as BaseEventID, UserIdentityID, BaseEventTimeID, Status, VideoID, WatchTime,
    * RecordID, Progress, but forwarded as UserIdentityID, VideoID, BaseEventID, BaseEventTimeID,
    * WatchTime, Progress, Status, RecordID. Check both lists when adding a field.
    */
   public static void ReportEducationVideoRecord(  String CustomerInfoID ,
                                                  String DeviceIdentity ,
                                                  String Token ,
                                                  String BaseEventID ,
                                                  String UserIdentityID,
                                                  String BaseEventTimeID,
                                                  String Status,
                                                  String VideoID,
                                                  String WatchTime,
                                                  String RecordID,
                                                  String Progress,
                                                  BaseSubscriber<ReportEducationVideoRecordResult> subscriber
   ){
       TeachEvenHttpUtils.getRetrofit().ReportEducationVideoRecord(CustomerInfoID,Token, DeviceIdentity,
               UserIdentityID,VideoID,BaseEventID,BaseEventTimeID,WatchTime,Progress,Status,RecordID)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(subscriber);
   }



    /**
     * Same arguments as SearchFinishedExamList. Only the service method and the result type
     * differ.
     */
    public static void SearchUnfinishedExamList( String CustomerInfoID ,
                                                    String DeviceIdentity ,
                                                    String Token ,
                                                    String UserIdentityID ,
                                                    String BaseEventID,
                                                    String BaseEventTimeID,
                                                     BaseSubscriber<SearchUnfinishedExamListResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchUnfinishedExamList(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Finished-exam counterpart of SearchUnfinishedExamList, with identical forwarding.
     */
    public static void SearchFinishedExamList( String CustomerInfoID ,
                                                 String DeviceIdentity ,
                                                 String Token ,
                                                 String UserIdentityID ,
                                                 String BaseEventID,
                                                 String BaseEventTimeID,
                                                BaseSubscriber<SearchFinishedExamListResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchFinishedExamList(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }



    /**
     * Keyed by time slot and user only, forwarded in the order declared.
     */
    public static void SearchExamNotes( String CustomerInfoID ,
                                                 String DeviceIdentity ,
                                                 String Token ,
                                                 String UserIdentityID ,
                                                 String BaseEventTimeID,
                                               BaseSubscriber<SearchExamNotesResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchExamNotes(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventTimeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * NotesState is a String sent unchanged after BaseEventTimeID.
     */
    public static void  SaveModifyExamExamineeNotesState( String CustomerInfoID ,
                                           String DeviceIdentity ,
                                           String Token ,
                                           String UserIdentityID ,
                                           String BaseEventTimeID,
                                           String NotesState,
                                            BaseSubscriber<SaveModifyExamExamineeNotesStateResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SaveModifyExamExamineeNotesState(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventTimeID,NotesState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Exercise lookup for one SectionID within an event time slot. The arguments keep their
     * declared order.
     */
    public static void  SearchActivityExercises( String CustomerInfoID ,
                                                          String DeviceIdentity ,
                                                          String Token ,
                                                          String UserIdentityID ,
                                                          String BaseEventID,
                                                          String BaseEventTimeID,
                                                          String SectionID,
                                                          BaseSubscriber<SearchActivityExercisesResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchActivityExercises(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID,SectionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Adds AnswerID after SectionID. The order is unchanged from the signature apart from the
     * session pair.
     */
    public static void  SaveActivityExercisesAnswer( String CustomerInfoID ,
                                                 String DeviceIdentity ,
                                                 String Token ,
                                                 String UserIdentityID ,
                                                 String BaseEventID,
                                                 String BaseEventTimeID,
                                                 String SectionID,
                                                 String AnswerID,
                                                  BaseSubscriber<SaveActivityExercisesAnswerResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SaveActivityExercisesAnswer(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,BaseEventID,BaseEventTimeID,SectionID,AnswerID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * SectionID is declared before UserIdentityID, but the service receives UserIdentityID first.
     */
    public static void  SearchExercisesStudentListOfSectionID( String CustomerInfoID ,
                                                     String DeviceIdentity ,
                                                     String Token ,
                                                     String SectionID ,
                                                     String UserIdentityID,
                                                      BaseSubscriber<SearchExercisesStudentListResult> subscriber
    ){
        TeachEvenHttpUtils.getRetrofit().SearchExercisesStudentListOfSectionID(CustomerInfoID,Token, DeviceIdentity,
                UserIdentityID,SectionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Publishes homework with audio clips. For each item, String.valueOf(getTime()) is sent as
     * AudioSecond_i and its file as AudioData_i. Both loops walk the same list in order, so index
     * i ties a duration to its clip. AudioCount, TextDesc, OperationType and SrcAudioIDArray are
     * caller strings sent as given; AudioCount is not compared with list.size().
     */
    public static void PublishHomeWork(String DeviceIdentity, String Token, String CustomerInfoID,
                                       List<TeacherWorkAudioItem> list, String UserIdentityID, String BaseEventID,
                                       String BaseEventTimeID,String AudioCount,String TextDesc,String OperationType,String SrcAudioIDArray,
                                       BaseSubscriber<EmptyBean> subscriber){
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"),DeviceIdentity);
        params.put("DeviceIdentity", body);

        body = RequestBody.create(MediaType.parse("text/plain"),Token);
        params.put("Token",body);

        body = RequestBody.create(MediaType.parse("text/plain"),CustomerInfoID);
        params.put("CustomerInfoID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),OperationType);
        params.put("OperationType",body);

        body = RequestBody.create(MediaType.parse("text/plain"),UserIdentityID);
        params.put("UserIdentityID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),BaseEventTimeID);
        params.put("BaseEventTimeID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),BaseEventID);
        params.put("BaseEventID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),AudioCount);
        params.put("AudioCount",body);

        body = RequestBody.create(MediaType.parse("text/plain"),SrcAudioIDArray);
        params.put("SrcAudioIDArray",body);

        body = RequestBody.create(MediaType.parse("text/plain"),TextDesc);
        params.put("TextDesc",body);

        // Two items give AudioSecond_0 and AudioSecond_1, matched by AudioData_0 and AudioData_1
        // from files2PartsAudio. An empty list sends neither, only the text fields.
        for(int i=0;i< list.size();i++){
            body = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(list.get(i).getTime()));
            params.put("AudioSecond_"+i,body);
        }

        List<MultipartBody.Part> parts = files2PartsAudio(list);
        TeachEvenHttpUtils.getRetrofit().PublishHomeWork(params,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Builds one part per audio item, named AudioData_i, from getFilePath(). The part's file name
     * is the last path segment. The file is read only when the request is written, and an empty
     * list yields no parts.
     */
    public static List<MultipartBody.Part> files2PartsAudio(List<TeacherWorkAudioItem> audios) {
        final MediaType mediaType = MediaType.parse("aar");
        List<MultipartBody.Part> parts = new ArrayList<>(audios.size());
        for (int i = 0; i < audios.size(); i++) {
            String path = audios.get(i).getFilePath();
            File file = new File(path);
            RequestBody body = RequestBody.create(mediaType, file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("AudioData_" + i, file.getName(), body);
            parts.add(part);
        }
        return parts;
    }


    /**
     * Callers give BaseEventID, BaseEventTimeID, UserIdentityID, but the service receives
     * UserIdentityID first, then BaseEventID and BaseEventTimeID, followed by HomeWorkID.
     */
    public static void SearchHomeWorkDetail(String CustomerInfoID,String DeviceIdentity,String Token,String BaseEventID,String BaseEventTimeID,
                                            String UserIdentityID,String HomeWorkID,BaseSubscriber<SearchHomeWorkDetailResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchHomeWorkDetail(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID,BaseEventID,BaseEventTimeID,HomeWorkID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Uploads a student's homework images from paths in arrs as ImageData_i parts. ImageCount and
     * SrcImageArray are caller strings sent unchanged; the count is not checked against
     * arrs.length. For example, two paths give ImageData_0 and ImageData_1, and ImageCount should
     * be "2".
     */
    public static void StudentUploadHomeWork(String DeviceIdentity,String Token,String CustomerInfoID,String BaseEventID,String BaseEventTimeID,
                                             String UserIdentityID,String SrcImageArray,String[] arrs,String ImageCount,BaseSubscriber<EmptyBean> subscriber){
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;

        body = RequestBody.create(MediaType.parse("text/plain"),DeviceIdentity);
        params.put("DeviceIdentity", body);

        body = RequestBody.create(MediaType.parse("text/plain"),Token);
        params.put("Token",body);

        body = RequestBody.create(MediaType.parse("text/plain"),CustomerInfoID);
        params.put("CustomerInfoID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),BaseEventID);
        params.put("BaseEventID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),BaseEventTimeID);
        params.put("BaseEventTimeID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),UserIdentityID);
        params.put("UserIdentityID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),ImageCount);
        params.put("ImageCount",body);

        body = RequestBody.create(MediaType.parse("text/plain"),SrcImageArray);
        params.put("SrcImageArray",body);

        // The builder here fixes the "ImageData_" prefix, the same one CertificationReport and
        // ModifyCertificationReport use for their images.
        List<MultipartBody.Part> parts = files3PartsOfOpentrainingRoom(arrs);

        TeachEvenHttpUtils.getRetrofit().StudentUploadHomeWork(params,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * Fixed-prefix form of files3PartsOfNew: path i becomes part ImageData_i, labelled image/jpeg,
     * with the path's last segment as its file name. A null array throws when arrs.length is read.
     */
    public static List<MultipartBody.Part> files3PartsOfOpentrainingRoom(String[] arrs) {
        final MediaType mediaType = MediaType.parse("image/jpeg");
        List<MultipartBody.Part> parts = new ArrayList<>(arrs.length);
        for (int i = 0; i < arrs.length; i++) {
            String path = arrs[i];
            File file = new File(path);
            RequestBody body = RequestBody.create(mediaType, file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("ImageData_" + i, file.getName(), body);
            parts.add(part);
        }
        return parts;
    }


    /**
     * Grades a student's homework and attaches audio comments. This follows PublishHomeWork's
     * pattern: AudioSecond_i holds item i's getTime() value, and files2PartsAudio sends the
     * matching AudioData_i file. The teacher and student ids, score, comment, count and
     * SrcAudioIDArray are all sent as given strings.
     */
    public static void CorrectHomeWork(String CustomerInfoID,String DeviceIdentity,String Token,List<TeacherWorkAudioItem> audioItems,
                                       String TeacherUserIdentityID,String StudentUserIdentityID,String HomeWorkAnswerScore,
                                       String BaseEventTimeID,String AudioCount,String HomeWorkAnswerComment,
                                       String SrcAudioIDArray,BaseSubscriber<EmptyBean> subscriber){
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"),DeviceIdentity);
        params.put("DeviceIdentity", body);

        body = RequestBody.create(MediaType.parse("text/plain"),Token);
        params.put("Token",body);

        body = RequestBody.create(MediaType.parse("text/plain"),CustomerInfoID);
        params.put("CustomerInfoID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),TeacherUserIdentityID);
        params.put("TeacherUserIdentityID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),StudentUserIdentityID);
        params.put("StudentUserIdentityID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),BaseEventTimeID);
        params.put("BaseEventTimeID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),HomeWorkAnswerScore);
        params.put("HomeWorkAnswerScore",body);

        body = RequestBody.create(MediaType.parse("text/plain"),AudioCount);
        params.put("AudioCount",body);

        body = RequestBody.create(MediaType.parse("text/plain"),SrcAudioIDArray);
        params.put("SrcAudioIDArray",body);

        body = RequestBody.create(MediaType.parse("text/plain"),HomeWorkAnswerComment);
        params.put("HomeWorkAnswerComment",body);


        // This loop and files2PartsAudio both iterate audioItems from index 0, which keeps each
        // duration paired with its clip.
        for(int i=0;i<audioItems.size();i++){
            body = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(audioItems.get(i).getTime()));
            params.put("AudioSecond_"+i,body);
        }

        List<MultipartBody.Part> parts = files2PartsAudio(audioItems);

        TeachEvenHttpUtils.getRetrofit().CorrectHomeWork(params,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    //精批作业
    public static void FineCorrectHomeWork(String CustomerInfoID, String DeviceIdentity, String Token,
                                           String HomeWorkID, String HomeWorkImagePath, String BaseEventTimeID,
                                           String TeacherUserIdentityID,String StudentUserIdentityID,String FineConentList,
                                           List<String> audioList,
                                           BaseSubscriber<EmptyBean> subscriber){
        // HomeWorkID is not put into this map. It reaches the server only inside the part names
        // built below, as Image_<id>_0 and AudioData_<id>_i. FineConentList is one caller-built
        // string.
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"),DeviceIdentity);
        params.put("DeviceIdentity", body);

        body = RequestBody.create(MediaType.parse("text/plain"),Token);
        params.put("Token",body);

        body = RequestBody.create(MediaType.parse("text/plain"),CustomerInfoID);
        params.put("CustomerInfoID",body);


        body = RequestBody.create(MediaType.parse("text/plain"),TeacherUserIdentityID);
        params.put("TeacherUserIdentityID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),StudentUserIdentityID);
        params.put("StudentUserIdentityID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),BaseEventTimeID);
        params.put("BaseEventTimeID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),FineConentList);
        params.put("FineConentList",body);

        // The audio list comes back as a new ArrayList, so addAll can append to it. The audio
        // parts come first and the single image part is appended last.
        List<MultipartBody.Part> parts = files2PartsAudio2(HomeWorkID,audioList);
        // Exactly one image part is added, even if audioList is empty. With HomeWorkID "7" and two
        // clips, the parts are AudioData_7_0, AudioData_7_1 and Image_7_0.
        parts.addAll(files3PartsOfHomeWork(HomeWorkID,HomeWorkImagePath));


        TeachEvenHttpUtils.getRetrofit().FineCorrectHomeWork(params,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * Builds a single-element list whose part is named "Image_" + hWorkID + "_0". The index is
     * always 0 because there is no loop, and the list has capacity one.
     */
    public static List<MultipartBody.Part> files3PartsOfHomeWork(String hWorkID,String path) {
        final MediaType mediaType = MediaType.parse("image/jpeg");
        String head="Image_"+hWorkID+"_";
        List<MultipartBody.Part> parts = new ArrayList<>(1);
            File file = new File(path);
            RequestBody body = RequestBody.create(mediaType, file);
            MultipartBody.Part part = MultipartBody.Part.createFormData(head + 0, file.getName(), body);
            parts.add(part);
        return parts;
    }


    /**
     * Numbered audio parts with the homework id embedded in the name. For hWorkID "7" and three
     * paths, the names are AudioData_7_0, AudioData_7_1 and AudioData_7_2, each using the file's
     * last path segment as its file name.
     */
    public static List<MultipartBody.Part> files2PartsAudio2(String hWorkID,List<String> list) {
        final MediaType mediaType = MediaType.parse("aar");
        String head="AudioData_"+hWorkID+"_";
        List<MultipartBody.Part> parts = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i);
            File file = new File(path);
            RequestBody body = RequestBody.create(mediaType, file);
            MultipartBody.Part part = MultipartBody.Part.createFormData(head + i, file.getName(), body);
            parts.add(part);
        }
        return parts;
    }



    /**
     * Takes only the session fields and UserIdentityID, forwarded in the order declared.
     */
    public static void SearchFineCorrectHomeWorkDetail(String CustomerInfoID, String DeviceIdentity,
                                                       String Token,String UserIdentityID,
                                                       BaseSubscriber<SearchFineCorrectHomeWorkDetailResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchFineCorrectHomeWorkDetail(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

   /**
    * DepartmentID is declared before BaseEventID, but the service receives BaseEventID first.
    */
   public static void SearchDepartmentWorkload(String CustomerInfoID, String DeviceIdentity,
                                               String Token,String UserIdentityID,String DepartmentID,String BaseEventID,
                                               BaseSubscriber<SearchDepartmentWorkloadResult> subscriber){
       TeachEvenHttpUtils.getRetrofit().SearchDepartmentWorkload(CustomerInfoID,Token,
              DeviceIdentity,UserIdentityID,BaseEventID,DepartmentID)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeWith(subscriber);
   }
    /**
     * Same signature and the same DepartmentID/BaseEventID swap as SearchDepartmentWorkload, with
     * an EmptyBean response.
     */
    public static void ReadDepartmentWorkload(String CustomerInfoID, String DeviceIdentity,
                                                String Token,String UserIdentityID,String DepartmentID,String BaseEventID,
                                                BaseSubscriber<EmptyBean> subscriber){
        TeachEvenHttpUtils.getRetrofit().ReadDepartmentWorkload(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID,BaseEventID,DepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Needs only the session fields and UserIdentityID.
     */
    public static void SearchBlackBaseEventList(String CustomerInfoID, String DeviceIdentity,
                                                String Token,String UserIdentityID,
                                                BaseSubscriber<SearchBlackBaseEventListResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchBlackBaseEventList(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Declared as KeyWord, BaseEventID, UserIdentityID but forwarded as UserIdentityID,
     * BaseEventID, KeyWord, the reverse order.
     */
    public static void SearchStudentBlackList(String CustomerInfoID, String DeviceIdentity,
                                              String Token,String KeyWord, String BaseEventID,String UserIdentityID,
                                                BaseSubscriber<SearchStudentBlackListResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchStudentBlackList(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID,BaseEventID,KeyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * BaseEventID precedes UserIdentityID in the signature; the service receives them the other
     * way round.
     */
    public static void RemoveBlackList(String CustomerInfoID, String DeviceIdentity,
                                             String Token,String BaseEventID, String UserIdentityID,
                                             BaseSubscriber<EmptyBean> subscriber){
        TeachEvenHttpUtils.getRetrofit().RemoveBlackList(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID,BaseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Same shape and the same BaseEventID/UserIdentityID swap as RemoveBlackList, calling a
     * different service method.
     */
    public static void ModifyBaseEventUserOfBlacklist(String CustomerInfoID, String DeviceIdentity,
                                       String Token,String BaseEventID, String UserIdentityID,
                                       BaseSubscriber<EmptyBean> subscriber){
        TeachEvenHttpUtils.getRetrofit().ModifyBaseEventUserOfBlacklist(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID,BaseEventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Takes only the session fields and UserIdentityID.
     */
    public static void SearchStudentBlackEventList(String CustomerInfoID, String DeviceIdentity,
                                                  String Token,String UserIdentityID,
                                                  BaseSubscriber<SearchStudentBlackEventListResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchStudentBlackEventList(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Same four-argument shape as the surrounding list lookups, parsed into MarkSheetList.
     */
    public static void SearchMarkSheetList(String CustomerInfoID, String DeviceIdentity,
                                                   String Token,String UserIdentityID,
                                                   BaseSubscriber<MarkSheetList> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchMarkSheetList(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Takes only the session fields and UserIdentityID.
     */
    public static void SearchCertificationReportList(String CustomerInfoID, String DeviceIdentity,
                                           String Token,String UserIdentityID,
                                           BaseSubscriber<SearchCertificationReportListResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchCertificationReportList(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Same four-argument shape, with the response parsed as MyQulificationListResult.
     */
    public static void SearchMyCertificationList(String CustomerInfoID, String DeviceIdentity,
                                                         String Token,String UserIdentityID,
                                                         BaseSubscriber<MyQulificationListResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchMyCertificationList(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * The only wrapper here that sends no UserIdentityID, just the three session fields.
     */
    public static void SearchCertificationRange(String CustomerInfoID, String DeviceIdentity,
                                                 String Token,
                                                 BaseSubscriber<SearchCertificationRangeResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchCertificationRange(CustomerInfoID,Token,
                DeviceIdentity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * This signature lists Token before DeviceIdentity. Report images from arrs become ImageData_i
     * parts through files3PartsOfOpentrainingRoom. CategoryID, StartTime, EndTime,
     * CertificationRange and ImageCount are sent unchanged, and ImageCount is not checked against
     * arrs.length.
     */
    public static  void   CertificationReport(String CustomerInfoID,
                                                  String Token,
                                                  String DeviceIdentity,
                                                  String UserIdentityID,
                                                  String CategoryID,
                                                  String StartTime,
                                                  String EndTime,
                                                  String CertificationRange,
                                                  String[] arrs,
                                                  String ImageCount,
                                                  BaseSubscriber<EmptyBean> subscriber)
    {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"),Token);
        params.put("DeviceIdentity", body);

        body = RequestBody.create(MediaType.parse("text/plain"),DeviceIdentity);
        params.put("Token",body);

        body = RequestBody.create(MediaType.parse("text/plain"),CustomerInfoID);
        params.put("CustomerInfoID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),UserIdentityID);
        params.put("UserIdentityID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),CategoryID);
        params.put("CategoryID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),StartTime);
        params.put("StartTime",body);

        body = RequestBody.create(MediaType.parse("text/plain"),EndTime);
        params.put("EndTime",body);

        body = RequestBody.create(MediaType.parse("text/plain"),CertificationRange);
        params.put("CertificationRange",body);

        body = RequestBody.create(MediaType.parse("text/plain"),ImageCount);
        params.put("ImageCount",body);

        // The images are labelled image/jpeg and numbered from 0 in arrs order. An empty array
        // sends the text fields only.
        List<MultipartBody.Part> parts = files3PartsOfOpentrainingRoom(arrs);

        TeachEvenHttpUtils.getRetrofit().CertificationReport(params,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }


    /**
     * Edits an existing report identified by CertificationReportID. New images from arrs are sent
     * as ImageData_i parts, and DeteleImageIDList, a single caller-built string, lists images to
     * drop. As in CertificationReport, Token precedes DeviceIdentity in this signature.
     */
    public static  void   ModifyCertificationReport(String CustomerInfoID,
                                              String Token,
                                              String DeviceIdentity,
                                              String UserIdentityID,
                                              String CertificationReportID,
                                              String CategoryID,
                                              String StartTime,
                                              String EndTime,
                                              String CertificationRange,
                                              String[] arrs,
                                              String ImageCount,
                                              String DeteleImageIDList,
                                              BaseSubscriber<EmptyBean> subscriber)
    {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"),Token);
        params.put("DeviceIdentity", body);

        body = RequestBody.create(MediaType.parse("text/plain"),DeviceIdentity);
        params.put("Token",body);

        body = RequestBody.create(MediaType.parse("text/plain"),CustomerInfoID);
        params.put("CustomerInfoID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),UserIdentityID);
        params.put("UserIdentityID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),CertificationReportID);
        params.put("CertificationReportID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),CategoryID);
        params.put("CategoryID",body);

        body = RequestBody.create(MediaType.parse("text/plain"),StartTime);
        params.put("StartTime",body);

        body = RequestBody.create(MediaType.parse("text/plain"),EndTime);
        params.put("EndTime",body);

        body = RequestBody.create(MediaType.parse("text/plain"),CertificationRange);
        params.put("CertificationRange",body);

        // This field is keyed by the exact name DeteleImageIDList, so the spelling must stay as it
        // is to match the form field.
        body = RequestBody.create(MediaType.parse("text/plain"),DeteleImageIDList);
        params.put("DeteleImageIDList",body);

        body = RequestBody.create(MediaType.parse("text/plain"),ImageCount);
        params.put("ImageCount",body);

        // The new images are numbered from 0 on each call, independent of any images already
        // stored on the report.
        List<MultipartBody.Part> parts = files3PartsOfOpentrainingRoom(arrs);

        TeachEvenHttpUtils.getRetrofit().ModifyCertificationReport(params,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * Takes only the session fields and UserIdentityID.
     */
    public static void SearchCertificationReportDetail(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID,
                                               BaseSubscriber<SearchCertificationReportDetailResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchCertificationReportDetail(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Same four-argument shape, with the response parsed as SearchBaseEventItemListRestult.
     */
    public static void SearchBaseEventItemList(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID,
                                                       BaseSubscriber<SearchBaseEventItemListRestult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchBaseEventItemList(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Same four-argument shape, with the response parsed as
     * SearchStudentTotalClassroomScoreResult.
     */
    public static void SearchStudentTotalClassroomScore(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID,
                                               BaseSubscriber<SearchStudentTotalClassroomScoreResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchStudentTotalClassroomScore(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Reads the publish ranges that ModifyPublishRangeList changes through its PublishRangeID.
     */
    public static void SearchPublishRangeList(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID,
                                                        BaseSubscriber<SearchPublishRangeListResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchPublishRangeList(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * PublishRangeID is forwarded last, after UserIdentityID, matching the signature.
     */
    public static void ModifyPublishRangeList(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID,String PublishRangeID,
                                              BaseSubscriber<EmptyBean> subscriber){
        TeachEvenHttpUtils.getRetrofit().ModifyPublishRangeList(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID,PublishRangeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Progress lookup for one event and time slot, with the arguments forwarded in the order
     * declared.
     */
    public static void SearchActivityProgress(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID, String BaseEventID,String BaseEventTimeID,
                                              BaseSubscriber<SearchActivityProgressResult> subscriber){
        TeachEvenHttpUtils.getRetrofit().SearchActivityProgress(CustomerInfoID,Token,
                DeviceIdentity,UserIdentityID,BaseEventID,BaseEventTimeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
