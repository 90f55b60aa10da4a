/*
 * Wraps the rotation-manual server calls in static helpers. Each helper forwards its arguments to
 * the matching method on the object from the inherited getRetrofit(), then subscribes the caller's
 * BaseSubscriber. Every call subscribes on the RxJava io scheduler and observes on the Android
 * main thread, so the network work stays off the UI thread while the subscriber's callbacks may
 * touch views. Query helpers pass their strings straight through, some in a different order than
 * they receive them. The three save helpers instead pack their strings into a map of text/plain
 * request bodies and turn image paths into multipart file parts through
 * files3PartsOfOpentrainingRoom before uploading. No state is kept between calls, and the caller's
 * subscriber is the only handle on a running request.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchStudentRotationSchedulingListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchDiseaseListByNameResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.RotationManualReportResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchDrofessionalDirectionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOperationTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOutDepartmentReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOutDepartmentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportBasicResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStandardDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStudentCaseReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStudentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchSurgicalResult;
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
 * 轮转手册的接口
 */

public class RotationManualHttpUtils extends HttpUtil {

    /**
     * 05.查询我的轮转手册基础数据
     *
     * @param customerInfoId       客户ID
     * @param deviceIdentity       设备id
     * @param token                令牌
     * @param rotationDepartmentId 轮转科室ID
     * @param rotationDateId       轮转日期段ID
     * @param observer             返回结果
     */
    public static void SearchRotationManualReportBasic(String customerInfoId, String deviceIdentity,
                                                       String token, String rotationDepartmentId,
                                                       String rotationDateId,
                                                       BaseSubscriber<SearchRotationManualReportBasicResult> observer) {
        // The two ids go out unchanged after the three session values. The io scheduler runs the
        // request and the main-thread scheduler delivers the SearchRotationManualReportBasicResult
        // to observer. subscribeWith returns the observer itself, and the value is dropped, so any
        // cancelling has to go through the observer the caller still holds.
        getRetrofit().SearchRotationManualReportBasic(customerInfoId, deviceIdentity, token,
                rotationDepartmentId, rotationDateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 09.查询科室手术类型列表
     *
     * @param customerInfoId       客户ID
     * @param deviceIdentity       设备Id
     * @param token                令牌
     * @param rotationDepartmentId 轮转科室ID
     * @param observer             返回结果
     */
    public static void SearchOperationTypeList(String customerInfoId, String deviceIdentity, String token,
                                               String rotationDepartmentId,
                                               BaseSubscriber<SearchOperationTypeListResult> observer) {
        // Only the rotation department id narrows the operation-type list, and the threading is
        // the same as in every other helper here.
        getRetrofit().SearchOperationTypeList(customerInfoId, deviceIdentity, token, rotationDepartmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 10.查询学生轮转手册列表
     *
     * @param customerInfoId       客户ID
     * @param deviceIdentity       设备id
     * @param token                令牌
     * @param rotationDepartmentId 轮转科室ID
     * @param rotationDateId       轮转日期段ID
     * @param userIdentityId       教学发布者身份ID（老师）
     * @param beUserIdentityId     教学接收者身份ID(学生)
     * @param reportTypeStr        报告类型：Disease(疾病)、Operation(手术)
     * @param diseaseId            疾病ID(可扩展，多个以逗号分割)
     * @param operationTypeId      手术类型ID（可扩展，多个以逗号分割）
     * @param rotationReportSource 轮转手册来源：Record(住院病例记录)、Outpatient(门诊病例记录)
     * @param observer             返回结果
     */
    public static void SearchStudentReportRecordList(String customerInfoId, String deviceIdentity, String token,
                                                     String userIdentityId, String rotationDateId, String rotationDepartmentId,
                                                     String beUserIdentityId, String reportTypeStr, String diseaseId,
                                                     String operationTypeId, String rotationReportSource,
                                                     BaseSubscriber<RotationManualReportResult> observer) {
        // The parameters arrive as user, date, department but are forwarded as department, date,
        // user, followed by the remaining ids in declaration order. Callers must follow this
        // method's signature, not the Retrofit one, or the department and user ids swap places.
        // diseaseId and operationTypeId travel as single strings.
        getRetrofit().SearchStudentReportRecordList(customerInfoId, deviceIdentity, token, rotationDepartmentId, rotationDateId,
                userIdentityId, beUserIdentityId, reportTypeStr, diseaseId, operationTypeId, rotationReportSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 6.查询学生的轮转院规列表
     *
     * @param customerInfoId          客户信息ID
     * @param deviceIdentity          设备标识号
     * @param token                   登录令牌
     * @param userIdentityId          学生身份ID
     * @param rotationDateParagraphId 轮转日期段ID
     * @param observer                返回的结果
     */
    public static void SearchStudentRotationSchedulingList(String customerInfoId, String deviceIdentity, String token,
                                                           String userIdentityId, String rotationDateParagraphId,
                                                           BaseSubscriber<SearchStudentRotationSchedulingListResult> observer) {
        // Delegates to SearchStudentRotationSchedulingList2 on the Retrofit object. The endpoint
        // used is therefore the one bound to that method, with the user id placed before the
        // date-period id.
        getRetrofit().SearchStudentRotationSchedulingList2(customerInfoId, deviceIdentity, token,
                userIdentityId, rotationDateParagraphId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 08.保存手术提交轮转信息
     *
     * @param customerInfoId          客户id
     * @param deviceIdentity          设备id
     * @param token                   密钥
     * @param rotationDepartmentId    轮转科室id
     * @param rotationDateParagraphId 轮转日期段id
     * @param teacherUserIdentityId   老师用户身份id
     * @param studentUserIdentityId   学生用户身份id
     * @param reportType              提交(手术Operation)
     * @param diseaseId               疾病id（可扩展，多个以逗号分割）
     * @param operationTypeId         手术类型ID（可扩展，多个以逗号分割）
     * @param diseaseOperationId      疾病手术ID
     * @param type                    类型（Record 教学:,住院记录Outpatient 门诊记录）默认Record
     * @param patientName             患者名称
     * @param hospitalNumber          住院号
     * @param diagnosis               诊断
     * @param diseaseTypeParentId     标准院规专业方向ID 新加属性 （eg:2）
     * @param diseaseTypeId           标准院规疾病和手术ID 新加属性 （eg:1）
     * @param imagePaths              图片数组
     * @param imageCount              图片数量  0:无图 大于0是有图片
     * @param observer                返回结果
     */
    public static void RotationManualReportInfo(String customerInfoId, String deviceIdentity, String token,
                                                String rotationDepartmentId, String rotationDateParagraphId,
                                                String teacherUserIdentityId, String studentUserIdentityId,
                                                String reportType, String diseaseId, String operationTypeId,
                                                String diseaseOperationId, String type,
                                                String patientName, String hospitalNumber, String diagnosis,
                                                String diseaseTypeParentId,
                                                String diseaseTypeId, String[] imagePaths, String imageCount,
                                                BaseSubscriber<EmptyBean> observer) {
        // Builds the multipart form by hand, turning each String argument into a text/plain
        // RequestBody under a fixed server field name. These keys, not the Java parameter names,
        // are what the server receives. RequestBody.create(MediaType, String) reads the string's
        // bytes, so a null argument throws here before any request starts.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), deviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), customerInfoId));
        map.put("RotationDepartmentID", RequestBody.create(MediaType.parse("text/plain"), rotationDepartmentId));
        map.put("RotationDateParagraphID", RequestBody.create(MediaType.parse("text/plain"), rotationDateParagraphId));
        map.put("TeacherUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), teacherUserIdentityId));
        map.put("StudentUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), studentUserIdentityId));
        map.put("ReportType", RequestBody.create(MediaType.parse("text/plain"), reportType));
        map.put("DiseaseID", RequestBody.create(MediaType.parse("text/plain"), diseaseId));
        map.put("OperationTypeID", RequestBody.create(MediaType.parse("text/plain"), operationTypeId));
        map.put("DiseaseOperationID", RequestBody.create(MediaType.parse("text/plain"), diseaseOperationId));
        // The type argument is sent under the ReportSource key, so its Record/Outpatient value
        // travels under that name.
        map.put("ReportSource", RequestBody.create(MediaType.parse("text/plain"), type));
        // Patient name, hospital number and diagnosis go out as PatientsIdentification, Location
        // and DiagnosticInstructions respectively. Renaming any of these keys changes what the
        // server gets.
        map.put("PatientsIdentification", RequestBody.create(MediaType.parse("text/plain"), patientName));
        map.put("Location", RequestBody.create(MediaType.parse("text/plain"), hospitalNumber));
        map.put("DiagnosticInstructions", RequestBody.create(MediaType.parse("text/plain"), diagnosis));
        // ImageCount is sent exactly as given and is not derived from imagePaths, so the caller
        // keeps the two consistent. For example, three paths go with "3", and an empty array goes
        // with "0".
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), imageCount));
        // The two standard-catalogue ids map as diseaseTypeParentId to StandardProfessionalID and
        // diseaseTypeId to StandardDepartmentID.
        map.put("StandardProfessionalID", RequestBody.create(MediaType.parse("text/plain"), diseaseTypeParentId));
        map.put("StandardDepartmentID", RequestBody.create(MediaType.parse("text/plain"), diseaseTypeId));

        // Turns each path into one file part named ImageData_ plus its index. imagePaths must be
        // non-null, while an empty array simply adds no file parts.
        List<MultipartBody.Part> parts = files3PartsOfOpentrainingRoom(imagePaths);

        // The text map and the file parts go to the Retrofit method together, then the usual
        // io/main-thread scheduling applies. The image files are read from disk only when OkHttp
        // writes the body on the io thread.
        getRetrofit().RotationManualReportInfo(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * files3Parts
     *
     * @param imagePaths 图片url
     * @return 图片数组
     */
    public static List<MultipartBody.Part> files3PartsOfOpentrainingRoom(String[] imagePaths) {
        // Every file is labelled image/jpeg, whatever its real format or extension.
        MediaType mediaType2 = MediaType.parse("image/jpeg");
        // Exactly one part is added per path, so the list is presized to the array length. Reading
        // imagePaths.length throws if the array is null.
        List<MultipartBody.Part> parts = new ArrayList<>(imagePaths.length);
        for (int i = 0; i < imagePaths.length; i++) {
            String imagePath2 = imagePaths[i];
            // new File does not check that the path exists. The file-backed RequestBody opens the
            // file when the body is written, so a missing or unreadable path fails during the
            // upload rather than at this point.
            File file2 = new File(imagePath2);
            RequestBody body2 = RequestBody.create(mediaType2, file2);
            // Part names carry the array index, so two paths produce ImageData_0 and ImageData_1.
            // The file's own name is sent as the upload filename, and a repeated path just yields
            // two parts with the same file.
            parts.add(MultipartBody.Part.createFormData("ImageData_" + i, file2.getName(), body2));
        }
        // Returns a new list owned by the caller. RotationManualReportInfo,
        // RotationManualReportOfDisease and OutDepartmentReportInfo all build their image parts
        // through this helper.
        return parts;
    }


    /**
     * 11.保存疾病提交轮转信息
     *  @param customerInfoId       客户id
     * @param deviceIdentity       设备id
     * @param token                密钥
     * @param rotationDepartmentId 轮转科室id
     * @param rotationDateId       轮转时间段id
     * @param teacherUserId        老师用户身份id
     * @param studentUserId        学生用户身份id
     * @param reportType           报告类型：提交疾病
     * @param diseaseId            疾病id（可扩展，多个以逗号分割）
     * @param operationType        手术
     * @param diseaseOperationId   疾病手术ID
     * @param source               提交来源：Record(教学日志)、Outpatient(门诊病例)
     * @param diseases             患者疾病列表（Xml格式），格式如下：<?xml version="1.0"?><Root><Items><DiseaseID>1234</DiseaseID></Items><Items><DiseaseID>2345</DiseaseID></Items></Root>
     * @param diseaseTypeParentId  standardProfessionalId 标准院规专业方向ID 新加属性 （eg:2）
     * @param diseaseTypeId        standardDepartmentId 标准院规疾病和手术ID 新加属性 （eg:1）
     * @param imageCount           图片数量  0:无图 大于0是有图片
     * @param observer             返回结果
     */
    public static void RotationManualReportOfDisease(
            String customerInfoId,
            String deviceIdentity,
            String token,
            String rotationDepartmentId,
            String rotationDateId,
            String teacherUserId,
            String studentUserId,
            String reportType,
            String diseaseId,
            String operationType,
            String diseaseOperationId,
            String source,
            String diseases,
            String diseaseTypeParentId,
            String diseaseTypeId,
            String[] imagePaths,
            String imageCount,
            BaseSubscriber<EmptyBean> observer) {
        // Builds the same kind of hand-made form as RotationManualReportInfo. In place of patient
        // name, hospital number and diagnosis, it sends the disease list. Any null String still
        // fails at RequestBody.create before the upload starts.
        Map<String, RequestBody> map = new HashMap<>();

        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), deviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), customerInfoId));
        map.put("RotationDepartmentID", RequestBody.create(MediaType.parse("text/plain"), rotationDepartmentId));
        map.put("RotationDateParagraphID", RequestBody.create(MediaType.parse("text/plain"), rotationDateId));
        map.put("TeacherUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), teacherUserId));
        map.put("StudentUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), studentUserId));
        map.put("ReportType", RequestBody.create(MediaType.parse("text/plain"), reportType));
        map.put("DiseaseID", RequestBody.create(MediaType.parse("text/plain"), diseaseId));
        // operationType is sent under OperationTypeID, and source is sent below under
        // ReportSource. Both keys are the same as in the operation-report helper.
        map.put("OperationTypeID", RequestBody.create(MediaType.parse("text/plain"), operationType));
        map.put("DiseaseOperationID", RequestBody.create(MediaType.parse("text/plain"), diseaseOperationId));
        map.put("ReportSource", RequestBody.create(MediaType.parse("text/plain"), source));
        // diseases goes out verbatim as one text field, DiseaseList. The XML is neither built nor
        // checked here, so the caller must supply it fully formed.
        map.put("DiseaseList", RequestBody.create(MediaType.parse("text/plain"), diseases));
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), imageCount));
        map.put("StandardProfessionalID", RequestBody.create(MediaType.parse("text/plain"), diseaseTypeParentId));
        map.put("StandardDepartmentID", RequestBody.create(MediaType.parse("text/plain"), diseaseTypeId));

        // Images go through the shared converter, giving ImageData_0, ImageData_1 and so on.
        // ImageCount above is not compared with the number of parts produced.
        List<MultipartBody.Part> parts = files3PartsOfOpentrainingRoom(imagePaths);

        // The map and the parts are uploaded in one multipart call on the io scheduler, and the
        // result reaches observer on the main thread.
        getRetrofit().RotationManualReportOfDisease(map, parts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 7.查询我的轮转手册报告详情
     *
     * @param customerInfoId 客户id
     * @param deviceIdentity 设备id
     * @param token          密钥
     * @param reportId       提交手册id
     * @param observer       返回结果
     */
    public static void SearchRotationManualReportDetail(String customerInfoId, String deviceIdentity, String token,
                                                        String reportId,
                                                        BaseSubscriber<SearchRotationManualReportDetailResult> observer) {
        // A single lookup by report id with no paging. The detail arrives on the main thread as a
        // SearchRotationManualReportDetailResult.
        getRetrofit().SearchRotationManualReportDetail(customerInfoId, deviceIdentity, token, reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 15.查询科室小讲课报告列表
     *
     * @param customerInfoId          客户id
     * @param deviceIdentity          设备id
     * @param token                   密钥
     * @param rotationDepartmentId    轮转科室id
     * @param rotationDateParagraphId 轮转时间段id
     * @param userIdentityId          用户身份id
     * @param evaluateTypeStr         提交报告状态 UnSubmit（未提交/未评阅） Submit（已提交/已评阅
     * @param observer                返回结果
     */
    public static void SearchOutDepartmentReportList(String customerInfoId, String deviceIdentity, String token,
                                                     String userIdentityId, String rotationDateParagraphId,
                                                     String rotationDepartmentId, String evaluateTypeStr,
                                                     BaseSubscriber<SearchOutDepartmentReportListResult> observer) {
        // The ids are received as user, date, department, status but forwarded as department,
        // date, user, status, so callers follow this signature's order. evaluateTypeStr passes
        // through untouched as the filter value.
        getRetrofit().SearchOutDepartmentReportList(customerInfoId, deviceIdentity, token,
                rotationDepartmentId, rotationDateParagraphId, userIdentityId, evaluateTypeStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 13.保存小讲课提交的轮转信息
     *
     * @param customerInfoId       客户id
     * @param deviceIdentity       设备id
     * @param token                密钥
     * @param rotationDepartmentId 轮转科室id
     * @param rotationDateId       轮转时间段id
     * @param userIdentityId       用户身份id
     * @param evaluateTypeStr      状态 提交UnSubmit  保存Submit
     * @param patientName          患者名字
     * @param hospitalNumber       患者住院号
     * @param mainDiagnosis        主要诊断
     * @param myAnalysis           我的分析
     * @param imagePaths           图片
     * @param imageCount           图片数量
     * @param observer             返回结果
     */
    public static void OutDepartmentReportInfo(String customerInfoId,
                                               String deviceIdentity,
                                               String token,
                                               String rotationDepartmentId,
                                               String rotationDateId,
                                               String userIdentityId,
                                               String evaluateTypeStr,
                                               String patientName,
                                               String hospitalNumber,
                                               String mainDiagnosis,
                                               String myAnalysis,
                                               String[] imagePaths,
                                               String imageCount,
                                               BaseSubscriber<EmptyBean> observer) {

        // Builds the lecture-report form. Unlike the two rotation-manual save helpers, it sends
        // one UserIdentityID plus EvaluateTypeStr, with no teacher/student pair and no
        // standard-catalogue ids. Every value must be non-null for RequestBody.create.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), deviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), customerInfoId));
        map.put("RotationDepartmentID", RequestBody.create(MediaType.parse("text/plain"), rotationDepartmentId));
        map.put("RotationDateParagraphID", RequestBody.create(MediaType.parse("text/plain"), rotationDateId));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), userIdentityId));
        map.put("EvaluateTypeStr", RequestBody.create(MediaType.parse("text/plain"), evaluateTypeStr));
        // Here the patient fields use the keys PatientName, HospitalNumber, MainDiagnosis and
        // MyAnalysis. RotationManualReportInfo uses different keys for the same kind of data.
        map.put("PatientName", RequestBody.create(MediaType.parse("text/plain"), patientName));
        map.put("HospitalNumber", RequestBody.create(MediaType.parse("text/plain"), hospitalNumber));
        map.put("MainDiagnosis", RequestBody.create(MediaType.parse("text/plain"), mainDiagnosis));
        map.put("MyAnalysis", RequestBody.create(MediaType.parse("text/plain"), myAnalysis));
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), imageCount));
        // Produces the same ImageData_ parts as the other save helpers, and ImageCount above is
        // again taken from the caller rather than counted.
        List<MultipartBody.Part> parts = files3PartsOfOpentrainingRoom(imagePaths);
        // Text fields and images are uploaded together in one request on the io scheduler.
        getRetrofit().OutDepartmentReportInfo(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 16.查询我的小讲课报告明细
     *
     * @param customerInfoId 客户id
     * @param deviceIdentity 设备id
     * @param token          密钥
     * @param reportId       小讲课报告id
     * @param observer       返回结果
     */
    public static void SearchOutDepartmentReportDetail(String customerInfoId, String deviceIdentity,
                                                       String token, String reportId,
                                                       BaseSubscriber<SearchOutDepartmentReportDetailResult> observer) {
        // Looks up one lecture report by its id, with the same threading as the other queries.
        getRetrofit().SearchOutDepartmentReportDetail(customerInfoId, deviceIdentity, token, reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 18.查询手册列表
     *
     * @param customerInfoId          客户id
     * @param deviceIdentity          设备id
     * @param token                   密钥
     * @param rotationDepartmentId    轮转科室id
     * @param rotationDateParagraphId 轮转时间段id
     * @param userIdentityId          用户身份id
     * @param reportType              Disease（疾病） Operation（手术） OutDepartment（小讲课）
     * @param observer                返回结果
     */
    public static void SearchStudentReportList(String customerInfoId, String deviceIdentity,
                                               String token, String userIdentityId,
                                               String rotationDateParagraphId, String rotationDepartmentId,
                                               String reportType,
                                               BaseSubscriber<SearchStudentReportListResult> observer) {
        // The ids arrive as user, date, department, type and leave as department, date, user,
        // type. reportType is passed unchanged and picks which kind of report the list holds.
        getRetrofit().SearchStudentReportList(customerInfoId, deviceIdentity, token, rotationDepartmentId,
                rotationDateParagraphId, userIdentityId, reportType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 05.查询学生案例报告列表
     *
     * @param customerInfoId          客户ID
     * @param deviceIdentity          设备id
     * @param token                   令牌
     * @param rotationDepartmentId    轮转科室ID
     * @param rotationDateParagraphId 日期段ID
     * @param observer                返回结果
     */
    public static void SearchStudentCaseReportList(String customerInfoId, String deviceIdentity, String token,
                                                   String rotationDepartmentId, String rotationDateParagraphId,
                                                   BaseSubscriber<SearchStudentCaseReportListResult> observer) {
        // Forwards the department and date-period ids in the same order they are received.
        getRetrofit().SearchStudentCaseReportList(customerInfoId, deviceIdentity, token, rotationDepartmentId,
                rotationDateParagraphId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 01.查询科室所有专业分类名称
     *
     * @param customerInfoId          客户ID
     * @param deviceIdentity          设备id
     * @param token                   令牌
     * @param rotationDepartmentId    轮转科室ID
     * @param observer                返回结果
     */
    public static void SearchStandardProfessionalList(String customerInfoId, String deviceIdentity, String token,
                                                   String rotationDepartmentId,
                                                   BaseSubscriber<SearchDrofessionalDirectionListResult> observer) {
        // Only the department id narrows the query. The categories come back on the main thread as
        // SearchDrofessionalDirectionListResult.
        getRetrofit().SearchStandardProfessionalList(customerInfoId, deviceIdentity, token, rotationDepartmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 02.查询专业分类下所对应的科室集合
     *
     * @param customerInfoId          客户ID
     * @param deviceIdentity          设备id
     * @param token                   令牌
     * @param rotationDepartmentID    轮转科室ID 根据科室ID查询院规中心科室集合
     * @param observer                返回结果
     */
    public static void SearchStandardDepartmentListByProfessionalID(String customerInfoId, String deviceIdentity, String token,
                                                                    String rotationDepartmentID,
                                                                    BaseSubscriber<SearchStandardDepartmentListResult> observer) {
        // The only filter passed is rotationDepartmentID, forwarded as the fourth argument after
        // the session values.
        getRetrofit().SearchStandardDepartmentListByProfessionalID(customerInfoId, deviceIdentity, token, rotationDepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }
    /**03.查询专业或者科室下的手术类型列表*/

    public static void SearchOperationListByProfessionAndDepartment(String customerInfoId, String deviceIdentity, String token,
                                                                    String diseaseTypeParentId,
                                                                    String operationTypeName,
                                                                    BaseSubscriber<SearchOperationTypeListResult> observer){
        // diseaseTypeParentId and operationTypeName are forwarded in that order. The result type
        // is SearchOperationTypeListResult, the same as for SearchOperationTypeList.
        getRetrofit().SearchOperationListByProfessionAndDepartment(customerInfoId, deviceIdentity, token, diseaseTypeParentId, operationTypeName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**04.查询专业或者科室下的手术列表*/
    public static void SearchSurgicalOperationListByProfessionAndDepartment(String customerInfoId, String deviceIdentity, String token,
                                                                            String professionalId,
                                                                            String standardDepartmentID,
                                                                            BaseSubscriber<SearchSurgicalResult> observer){
        // Filters by professional id first, then by standard department id. SearchSurgicalResult
        // is also the result type of the name search below.
        getRetrofit().SearchSurgicalOperationListByProfessionAndDepartment(customerInfoId, deviceIdentity, token, professionalId, standardDepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }


    /**
     * 05.根据名字模糊查询标准手术列表
     * @param customerInfoID 客户ID
     * @param deviceIdentity 设备ID
     * @param token 令牌
     * @param typeName 疾病名称
     * @param standardDepartmentID 关联标准科室
     * @param observer 返回结果
     */
    public static void SearchDiseaseAndOperationStandardListByName(String customerInfoID, String deviceIdentity, String token,
                               String typeName,String standardDepartmentID,
                               BaseSubscriber<SearchSurgicalResult> observer){
        // The name fragment and the standard department id are passed through unchanged, and no
        // matching is done on the client.
        getRetrofit().SearchDiseaseAndOperationStandardListByName(customerInfoID, deviceIdentity, token, typeName, standardDepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 06.SearchDiseaseListByProfessionAndDepartment
     * @param customerInfoID  客户id
     * @param deviceIdentity 设备id
     * @param token  密钥
     * @param diseaseTypeParentId  标准院规专业方向ID
     * @param standardDepartmentID 向标准院规科室ID
     * @param observer  返回结果
     */
    public static void SearchDiseaseListByProfessionAndDepartment(String customerInfoID, String deviceIdentity, String token,
                                                                  String diseaseTypeParentId, String standardDepartmentID,
                                                                  BaseSubscriber<SearchDiseaseListByNameResult> observer){
        // Forwards the professional-direction id and the standard department id. The list comes
        // back typed as SearchDiseaseListByNameResult.
        getRetrofit().SearchDiseaseListByProfessionAndDepartment(customerInfoID, deviceIdentity, token, diseaseTypeParentId, standardDepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

}
