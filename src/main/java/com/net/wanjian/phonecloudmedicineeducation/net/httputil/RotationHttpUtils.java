/*
 * Wraps a set of rotation, teacher-assignment, rotation-manual and scoring service calls as static
 * methods that each take session strings, request strings and an RxJava BaseSubscriber. Each
 * method gets the service object from the inherited getRetrofit(), calls the matching method,
 * subscribes on Schedulers.io() and delivers emissions on the Android main thread to the caller's
 * subscriber. Nothing is returned, so results and errors reach the caller only through that
 * subscriber, and no state is kept between calls. The mark-sheet save method differs by building
 * multipart text fields and a JPEG file part before its call.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.ModifyStudentRotationTimeSchedulingInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchStudentRotationSchedulingListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchInternRotationScoreListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchObjectiveScoreDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationInfoForOutDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationListAndDiseaseOperationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportDetailListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportStatisticsListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStandardProfessionalListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.AssignRotationTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.RotationPermission;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.RotationStudentState;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationTeacherResult;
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
 * Holds only static methods and declares no fields, so calls share nothing here beyond whatever
 * getRetrofit() in HttpUtil returns, and callers never need an instance.
 */
public class RotationHttpUtils extends HttpUtil {

    //SearchRotationStudentList（查询轮转信息系列）
    public static void searchRotationStudentList(String DeviceIdentity, String Token,
                                                 String CustomerInfoID, String TimeFrameID, String StudentTypeID,
                                                 String KeyWord, String PageIndex, String PageSize,
                                                 BaseSubscriber<SearchRotationStudentResult> subscriber) {
        // The wrapper declares DeviceIdentity, Token, CustomerInfoID, but the service call takes
        // CustomerInfoID first, so the three are reordered here. Because every argument is a
        // String, a swapped order would still compile and would only show up as a wrong request.
        // subscribeOn(Schedulers.io()) keeps the network work off the caller's thread, and
        // observeOn(AndroidSchedulers.mainThread()) lets the subscriber touch views in its
        // callbacks.
        getRetrofit().searchRotationStudentList(CustomerInfoID, DeviceIdentity, Token
                , TimeFrameID, StudentTypeID, KeyWord, PageIndex, PageSize
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    //轮转考试系列的实习生轮转管理的查询轮转信息
    public static void SearchInternRotationStudentList(String DeviceIdentity, String Token,
                                                       String CustomerInfoID, String TimeFrameID, String ClassRoomID,
                                                       String TeacherUserIdentityID, String TypeID,
                                                       String PageIndex, String PageSize,
                                                       BaseSubscriber<SearchRotationStudentResult> subscriber) {

        // Uses the same reordering as searchRotationStudentList: CustomerInfoID moves ahead of
        // DeviceIdentity and Token, and the filter and paging strings pass through in their
        // declared order. PageIndex and PageSize stay Strings and are neither checked nor
        // converted here, so any paging rules belong to the caller or the server.
        getRetrofit().SearchInternRotationStudentList(CustomerInfoID, DeviceIdentity, Token
                , TimeFrameID, ClassRoomID, TeacherUserIdentityID, TypeID,
                PageIndex, PageSize
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchRotationStudentOfBelong（查询轮转信息系列）
    public static void SearchRotationStudentOfBelong(String DeviceIdentity, String Token,
                                                     String CustomerInfoID, String TimeFrameID, String KeyWord,
                                                     String Type,
                                                     BaseSubscriber<SearchRotationStudentResult> subscriber) {
        // Takes no paging arguments, unlike the list calls above. The session strings are
        // reordered to CustomerInfoID, DeviceIdentity, Token, and then TimeFrameID, KeyWord and
        // Type pass straight through.
        getRetrofit().SearchRotationStudentOfBelong(CustomerInfoID, DeviceIdentity, Token,
                TimeFrameID, KeyWord, Type
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchMainMyStudentList（轮转系列）
    public static void searchMainMyStudentList(String DeviceIdentity, String Token,
                                               String CustomerInfoID, String PageIndex, String PageSize,
                                               BaseSubscriber<SearchRotationStudentResult> subscriber) {
        // Sends only the session strings and paging, with no time frame or keyword filter. The
        // result type is the same SearchRotationStudentResult used by the student lists above, so
        // one subscriber class can serve all of them.
        getRetrofit().searchMainMyStudentList(CustomerInfoID, DeviceIdentity, Token,
                PageIndex, PageSize
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //RotationStudentState（轮转系列）
    public static void rotationStudentState(String CustomerInfoID, String DeviceIdentity,
                                            String Token, String TimeFrameID, String StudentTypeID,
                                            String StudentUserIdentityID,
                                            BaseSubscriber<RotationStudentState> subscriber) {
        // Here the wrapper already declares CustomerInfoID, DeviceIdentity, Token in service
        // order, so no reordering happens. Callers must mind which convention each method uses,
        // because the methods take the same three strings in different orders.
        getRetrofit().rotationStudentState(CustomerInfoID, DeviceIdentity, Token
                , TimeFrameID, StudentTypeID, StudentUserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //RotationPermission（轮转系列）
    public static void rotationPermission(String CustomerInfoID, String DeviceIdentity,
                                          String Token, String UserIdentityID,
                                          BaseSubscriber<RotationPermission> subscriber) {
        // Passes UserIdentityID as the only request field after the session strings. subscribeWith
        // returns the subscriber, but the value is dropped here, so a caller who wants to cancel
        // must keep its own reference to the subscriber it passed in.
        getRetrofit().rotationPermission(CustomerInfoID, DeviceIdentity, Token
                , UserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchRotationTeacherList（教师学生管理系列）
    public static void SearchRotationTeacherList(String CustomerInfoID, String DeviceIdentity,
                                                 String Token, String TimeFrameID, String KeyWord,
                                                 String PageIndex, String PageSize,
                                                 BaseSubscriber<SearchRotationTeacherResult> subscriber) {
        // Arguments reach the service in exactly the order the wrapper declares them. KeyWord and
        // the paging strings are forwarded unchanged, with no trimming or defaulting.
        getRetrofit().SearchRotationTeacherList(CustomerInfoID, DeviceIdentity, Token,
                TimeFrameID, KeyWord, PageIndex, PageSize
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //轮转考试系列的实习生轮转管理的查询轮转老师列表
    public static void SearchInternRotationTeacherList(String CustomerInfoID, String DeviceIdentity,
                                                       String Token, String TimeFrameID, String ClassRoomID,
                                                       String PageIndex, String PageSize,
                                                       BaseSubscriber<SearchRotationTeacherResult> subscriber) {
        // Mirrors SearchRotationTeacherList but sends ClassRoomID where that method sends KeyWord,
        // and keeps the same result type.
        getRetrofit().SearchInternRotationTeacherList(CustomerInfoID, DeviceIdentity, Token,
                TimeFrameID, ClassRoomID, PageIndex, PageSize
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //AssignRotationTeacher（教师学生管理系列）
    public static void AssignRotationTeacher(String CustomerInfoID, String DeviceIdentity,
                                             String Token, String ClassRoomID,
                                             String StudentIDS, String TeacherIDS, String DepartmentID,
                                             String TimeFrameID,
                                             String StartTime, String EndTime, String Remark,
                                             String RoleID,
                                             BaseSubscriber<AssignRotationTeacherResult> subscriber) {
        // The wrapper takes ClassRoomID, StudentIDS, TeacherIDS, DepartmentID, TimeFrameID, but
        // the service receives TeacherIDS, StudentIDS, TimeFrameID, ClassRoomID, DepartmentID. For
        // example, a caller passing ClassRoomID "c1", StudentIDS "s1" and TeacherIDS "t1" produces
        // a call whose request fields start t1, s1. StudentIDS and TeacherIDS are single strings,
        // so the caller decides how several IDs are joined. Changing either parameter list without
        // the other would silently send values under the wrong fields.
        getRetrofit().AssignRotationTeacher(CustomerInfoID, DeviceIdentity, Token,
                TeacherIDS, StudentIDS, TimeFrameID, ClassRoomID, DepartmentID,
                StartTime, EndTime, Remark, RoleID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //轮转考试系列的实习生轮转管理的指定轮转老师
    public static void AssignInternRotationTeacher(String CustomerInfoID, String DeviceIdentity,
                                                   String Token, String ClassRoomID,
                                                   String StudentIDS, String TeacherIDS, String DepartmentID,
                                                   String TimeFrameID,
                                                   String StartTime, String EndTime, String Remark,
                                                   String RoleID,
                                                   BaseSubscriber<AssignRotationTeacherResult> subscriber) {

        // Uses the same argument mapping as AssignRotationTeacher, including TeacherIDS placed
        // before StudentIDS, but calls the separate intern rotation service method.
        getRetrofit().AssignInternRotationTeacher(CustomerInfoID, DeviceIdentity, Token,
                TeacherIDS, StudentIDS, TimeFrameID, ClassRoomID,
                DepartmentID, StartTime, EndTime, Remark, RoleID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchStudentRotationSchedulingList（轮转系列）
    public static void SearchStudentRotationSchedulingList(String CustomerInfoID, String DeviceIdentity,
                                                           String Token, String StudentUserIdentityID,
                                                           BaseSubscriber<SearchStudentRotationSchedulingListResult> subscriber) {
        // Needs only the student's identity beyond the session strings. The scheduling list comes
        // back through the subscriber as SearchStudentRotationSchedulingListResult.
        getRetrofit().SearchStudentRotationSchedulingList(CustomerInfoID, DeviceIdentity, Token,
                StudentUserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //调用实习生轮转管理的获取学生轮转信息
    public static void SearchInterStudentRotationSchedulingList(String CustomerInfoID, String DeviceIdentity,
                                                                String Token, String StudentUserIdentityID,
                                                                BaseSubscriber<SearchStudentRotationSchedulingListResult> subscriber) {
        // Takes the same arguments and returns the same result type as
        // SearchStudentRotationSchedulingList, but is routed to the intern management service
        // method.
        getRetrofit().SearchInterStudentRotationSchedulingList(CustomerInfoID, DeviceIdentity, Token,
                StudentUserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //调用实习生轮转管理的获取学习记录
    public static void SearchInterStudentRotationSchedulingList2(String CustomerInfoID, String DeviceIdentity,
                                                                 String Token, String StudentUserIdentityID,
                                                                 String ChartClassID,
                                                                 BaseSubscriber<SearchStudentRotationSchedulingListResult> subscriber) {

        // Adds ChartClassID after StudentUserIdentityID and still yields
        // SearchStudentRotationSchedulingListResult, so a subscriber written for the two methods
        // above can be reused.
        getRetrofit().SearchInterStudentRotationSchedulingList2(CustomerInfoID, DeviceIdentity, Token,
                StudentUserIdentityID, ChartClassID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }


    //ModifyStudentRotationTimeSchedulingInfo（轮转系列）
    public static void ModifyStudentRotationTimeSchedulingInfo(String CustomerInfoID,
                                                               String DeviceIdentity,
                                                               String Token, String StudentRotationTimeSchedulingID,
                                                               String Remark, String DepartmentID,
                                                               String TeacherIDs, String StartTime,
                                                               String EndTime,
                                                               BaseSubscriber<ModifyStudentRotationTimeSchedulingInfoResult> subscriber) {

        // The wrapper declares Remark, DepartmentID, TeacherIDs, StartTime, EndTime, yet the
        // service receives DepartmentID, StartTime, EndTime, TeacherIDs, Remark, so Remark moves
        // from first to last. StartTime and EndTime are plain strings and no range check is made
        // here, so an end before the start is left to the server.
        getRetrofit().ModifyStudentRotationTimeSchedulingInfo(CustomerInfoID, DeviceIdentity, Token,
                StudentRotationTimeSchedulingID, DepartmentID, StartTime,
                EndTime, TeacherIDs, Remark
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchInternRotationDepartmentList（评分系列）
    public static void SearchInternRotationDepartmentList(String CustomerInfoID, String DeviceIdentity,
                                                          String Token, String StudentUserIdentityID,
                                                          BaseSubscriber<SearchDepartmentListResult> subscriber) {

        // Lists departments for one student's rotations and reuses the department bean
        // SearchDepartmentListResult rather than a rotation-specific type.
        getRetrofit().SearchInternRotationDepartmentList(CustomerInfoID, DeviceIdentity, Token,
                StudentUserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchInternRotationScoreList（评分系列）
    public static void SearchInternRotationScoreList(String CustomerInfoID, String DeviceIdentity,
                                                     String Token, String StudentUserIdentityID,
                                                     String ClassRoomID,
                                                     BaseSubscriber<SearchInternRotationScoreListResult> subscriber) {

        // ClassRoomID narrows the score list and is forwarded after StudentUserIdentityID in
        // declared order.
        getRetrofit().SearchInternRotationScoreList(CustomerInfoID, DeviceIdentity, Token,
                StudentUserIdentityID, ClassRoomID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchRotationListAndDiseaseOperationList（出科手册系列）
    public static void SearchRotationListAndDiseaseOperationList(String CustomerInfoID, String DeviceIdentity,
                                                                 String Token, String StudentRotationTimeScheduledID,
                                                                 BaseSubscriber<SearchRotationListAndDiseaseOperationListResult> subscriber) {

        // The parameter is named StudentRotationTimeScheduledID here, while the sibling methods
        // use StudentRotationTimeSchedulingID. It is passed unchanged as the fourth argument.
        getRetrofit().SearchRotationListAndDiseaseOperationList(CustomerInfoID, DeviceIdentity, Token,
                StudentRotationTimeScheduledID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchRotationManualReportStatisticsList（出科手册系列）
    public static void SearchRotationManualReportStatisticsList(String CustomerInfoID,
                                                                String DeviceIdentity, String Token, String TeacherUserIdentityID,
                                                                String DepartmentID, String TermID,
                                                                BaseSubscriber<SearchRotationManualReportStatisticsListResult> subscriber) {
        // TeacherUserIdentityID is declared before DepartmentID and TermID but sent after them, so
        // the service sees DepartmentID, TermID, TeacherUserIdentityID.
        getRetrofit().SearchRotationManualReportStatisticsList(CustomerInfoID, DeviceIdentity, Token,
                DepartmentID, TermID, TeacherUserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchRotationManualReportDetailList（出科手册系列）
    public static void SearchRotationManualReportDetailList(String CustomerInfoID, String DeviceIdentity,
                                                            String Token, String TeacherUserIdentityID, String DepartmentID,
                                                            String TermID,
                                                            String StartTime, String EndTime,
                                                            BaseSubscriber<SearchRotationManualReportDetailListResult> subscriber) {

        // Unlike the statistics call above, this one keeps TeacherUserIdentityID in its declared
        // place and adds StartTime and EndTime after TermID.
        getRetrofit().SearchRotationManualReportDetailList(CustomerInfoID,
                DeviceIdentity, Token, TeacherUserIdentityID,
                DepartmentID, TermID, StartTime, EndTime
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchStandardProfessionalList（出科手册系列）
    public static void SearchStandardProfessionalList(String CustomerInfoID,
                                                      String DeviceIdentity, String Token, String KeyWord,
                                                      String PageSize,
                                                      BaseSubscriber<SearchStandardProfessionalListResult> subscriber) {

        // Sends KeyWord and PageSize without a PageIndex, so only a page size is chosen here and
        // no page offset is passed.
        getRetrofit().SearchStandardProfessionalList(CustomerInfoID,
                DeviceIdentity, Token, KeyWord,
                PageSize
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchRotationInfoForOutDepartmentList（出科手册系列）
    public static void SearchRotationInfoForOutDepartmentList(String CustomerInfoID,
                                                              String DeviceIdentity, String Token, String StudentRotationTimeSchedulingID,
                                                              BaseSubscriber<SearchRotationInfoForOutDepartmentListResult> subscriber) {

        // Looks up rotation information for one scheduling record, identified by the same kind of
        // StudentRotationTimeSchedulingID that ModifyStudentRotationTimeSchedulingInfo takes.
        getRetrofit().SearchRotationInfoForOutDepartmentList(CustomerInfoID, DeviceIdentity,
                Token, StudentRotationTimeSchedulingID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchSubjectScoreDetail（评分系列)
    public static void SearchSubjectScoreDetail(String CustomerInfoID, String DeviceIdentity,
                                                String Token, String UserIdentityID,
                                                BaseSubscriber<SheetDetailDone> subscriber) {
        // Returns a SheetDetailDone for one user identity. All arguments are forwarded in declared
        // order.
        getRetrofit().SearchSubjectScoreDetail(CustomerInfoID, DeviceIdentity,
                Token, UserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchObjectiveScoreDetail（评分系列)
    public static void SearchObjectiveScoreDetail(String CustomerInfoID,
                                                  String DeviceIdentity,
                                                  String Token,
                                                  String UserIdentityID,
                                                  String ChartClassID,
                                                  String TeacherUserIdentityID,
                                                  BaseSubscriber<SearchObjectiveScoreDetailResult> subscriber) {

        // ChartClassID and TeacherUserIdentityID follow UserIdentityID in declared order, with no
        // reordering.
        getRetrofit().SearchObjectiveScoreDetail(CustomerInfoID, DeviceIdentity,
                Token, UserIdentityID, ChartClassID, TeacherUserIdentityID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //SearchRotationStudentList（评分系列)
    public static void SearchRotationStudentList(String CustomerInfoID,
                                                 String DeviceIdentity,
                                                 String Token,
                                                 String TeacherUserIdentityID,
                                                 String EmploymentInfoName,
                                                 String TimeFrameID,
                                                 String SourceTypeID,
                                                 String Grade,
                                                 BaseSubscriber<SearchRotationStudentListResult> subscriber) {

        // TeacherUserIdentityID is declared before EmploymentInfoName but sent after it, so the
        // service receives EmploymentInfoName, TeacherUserIdentityID, TimeFrameID, SourceTypeID,
        // Grade. Java treats this as a separate method from searchRotationStudentList because
        // names are case-sensitive, and the two expect different subscriber types.
        getRetrofit().SearchRotationStudentList(CustomerInfoID, DeviceIdentity,
                Token, EmploymentInfoName, TeacherUserIdentityID, TimeFrameID, SourceTypeID, Grade
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //OutDepartmentSearchMarkSheetDetail（出科评分系列)
    public static void OutDepartmentSearchMarkSheetDetail(String CustomerInfoID,
                                                          String DeviceIdentity,
                                                          String Token,
                                                          String MarkSheetID,
                                                          BaseSubscriber<SheetDetailUnStart> subscriber) {
        // Fetches one mark sheet by MarkSheetID as SheetDetailUnStart. OutDepartmentSaveMarkSheet
        // below also takes a MarkSheetID, sent as a text field.
        getRetrofit().OutDepartmentSearchMarkSheetDetail(CustomerInfoID, DeviceIdentity, Token,
                MarkSheetID
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    //OutDepartmentSaveMarkSheet（出科评分系列）
    public static void OutDepartmentSaveMarkSheet(String CustomerInfoID,
                                                  String DeviceIdentity,
                                                  String Token,
                                                  String TeacherUserIdentityID,
                                                  String UserIdentityID,
                                                  String MarkSheetID,
                                                  String StartTime,
                                                  String MarkSheetScoreResultScore,
                                                  String DepartmentID,
                                                  String MarkSheetItemInfo,
                                                  String AutographPath,
                                                  String RotationTimeID,
                                                  BaseSubscriber<EmptyBean> subscriber) {

        // Every text field goes into one map keyed by its form field name, so each key appears
        // once, and a second put with the same key would replace the first. A HashMap keeps no
        // insertion order, so nothing here fixes the order of fields in the request.
        Map<String, RequestBody> map = new HashMap<>();

        // Each value is wrapped as a text/plain body. OkHttp's String overload encodes the text as
        // UTF-8 when the media type names no charset, so non-ASCII values go out as multi-byte
        // text. MediaType.parse runs again for every field.
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("TeacherUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), TeacherUserIdentityID));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("MarkSheetID", RequestBody.create(MediaType.parse("text/plain"), MarkSheetID));
        map.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), StartTime));
        // The score is sent as text, so a value like 85.5 goes out exactly as the caller formatted
        // it, with no numeric parsing or rounding here.
        map.put("MarkSheetScoreResultScore", RequestBody.create(MediaType.parse("text/plain"), MarkSheetScoreResultScore));
        map.put("DepartmentID", RequestBody.create(MediaType.parse("text/plain"), DepartmentID));
        // MarkSheetItemInfo is sent as one opaque string. Any structure inside it is built by the
        // caller and is not checked here.
        map.put("MarkSheetItemInfo", RequestBody.create(MediaType.parse("text/plain"), MarkSheetItemInfo));
        // AutographPath is the only argument not placed in the map, because it names a local file
        // that is sent as a file part below instead of as text.
        map.put("RotationTimeID", RequestBody.create(MediaType.parse("text/plain"), RotationTimeID));

        // signature image uploaded as a multipart file part
        List<MultipartBody.Part> files = new ArrayList<>();
        // The JPEG body refers to the file rather than holding its bytes, so the file at
        // AutographPath must still exist when the request is written on the IO thread. image/jpeg
        // is declared whatever the file's real format is.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(AutographPath));
        // The part is sent under the form name MarkSheetScoreAutograph, with the last path segment
        // as its file name, so a path ending in sign/1001.jpg uploads as 1001.jpg. The list holds
        // exactly this one part.
        files.add(MultipartBody.Part.createFormData("MarkSheetScoreAutograph", new File(AutographPath).getName(), fileBody));

        // The text map and the file list go to the service together in one request, followed by
        // the same io/main-thread scheduling as the other methods. The bodies above are built on
        // the caller's thread, before subscribeOn takes effect.
        getRetrofit().OutDepartmentSaveMarkSheet(map, files).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


}
