/*
 * Wraps the formative (exit-department) assessment endpoints, so that screens can fetch links,
 * mark sheets, related items, students, rotation departments and evaluation records, and can save
 * a new evaluation with images. Each read method forwards its strings to the matching method on
 * the object from getRetrofit(). It runs the request on the RxJava io scheduler and delivers the
 * result to the given BaseSubscriber on the Android main thread. The save path works differently:
 * it builds a multipart form and reads most of its fields from the FormativeAassessmentManager
 * singleton, which must already hold the chosen link, mark sheet, student and related items.
 * files3Part turns image paths into numbered file parts for that form.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.FALinkListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAEvaluationRecordDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFARelatedItemResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFARotationStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchSFALinkRDResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchSFARDEvaluateRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.TFAEvaluateRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.FormativeAassessmentManager;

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
 * 文件描述：护理学生出科评价  接口
 */

public class FormativeaAssessmentHttpUtils extends HttpUtil {

    /**
     * 获取老师当前最近一个关联
     *
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param subscriber
     */
    public static void SearchFALinkList(String customerInfoID, String deviceIdentity, String token, BaseSubscriber<FALinkListResult> subscriber) {
        // Sends only the session values (customer, device, token) that every call here passes
        // first. subscribeOn(io) keeps the network call off the UI thread, and
        // observeOn(mainThread) lets the subscriber touch views. subscribeWith returns the same
        // subscriber, which is not kept here, so any later cancel must go through the caller's own
        // reference.
        getRetrofit().SearchFALinkList(customerInfoID, deviceIdentity, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /***
     * 获取老师某个关联下出科评价记录列表
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param teacherUserIdentityID
     * @param linkID
     * @param markSheetID
     * @param startDate
     * @param endDate
     * @param keywords
     * @param subscriber
     */
    public static void SearchEvaluateRecordList(String customerInfoID, String deviceIdentity, String token,
                                                String linkID, String keywords, String startDate,
                                                String teacherUserIdentityID, String endDate, String markSheetID, BaseSubscriber<TFAEvaluateRecordListResult> subscriber) {
        // Parameters arrive in one order and are passed on in another: teacher, link, mark sheet,
        // start, end, keywords. Because all are Strings, a caller that follows the forwarded order
        // instead of this signature still compiles but sends, for example, keywords as the link
        // ID.
        getRetrofit().SearchEvaluateRecordList(customerInfoID, deviceIdentity, token, teacherUserIdentityID, linkID, markSheetID, startDate, endDate, keywords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /***
     * 获取老师某个关联下学生列表
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param linkID
     * @param rotationDepartmentID
     * @param rotationID
     * @param subscriber
     */
    public static void SearchFARotationStudentList(String customerInfoID, String deviceIdentity, String token,
                                                   String linkID, String rotationID, String rotationDepartmentID, BaseSubscriber<SearchFARotationStudentListResult> subscriber) {
        // The last two arguments swap places: rotationID comes before rotationDepartmentID in this
        // signature but after it in the forwarded call.
        getRetrofit().SearchFARotationStudentList(customerInfoID, deviceIdentity, token, linkID, rotationDepartmentID, rotationID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /***
     * 获取老师某个关联、轮转下轮转科室列表
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param linkID
     * @param rotationID
     * @param subscriber
     */
    public static void SearchSALinkRotationDepartment(String customerInfoID, String deviceIdentity, String token,
                                                      String linkID, String rotationID, BaseSubscriber<SearchSFALinkRDResult> subscriber) {
        // Arguments are forwarded in signature order, and the result is the rotation-department
        // list for the given link and rotation.
        getRetrofit().SearchSALinkRotationDepartment(customerInfoID, deviceIdentity, token, linkID, rotationID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /***
     * 获取老师某个轮转科室下学生出科评价列表
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param rotationDepartmentID
     * @param studentUserIdentityID
     * @param subscriber
     */
    public static void SearchSFARDEvaluateRecord(String customerInfoID, String deviceIdentity, String token,
                                                 String studentUserIdentityID, String rotationDepartmentID, BaseSubscriber<SearchSFARDEvaluateRecordResult> subscriber) {
        // studentUserIdentityID is the fourth parameter here but is sent fifth, after
        // rotationDepartmentID.
        getRetrofit().SearchSFARDEvaluateRecord(customerInfoID, deviceIdentity, token, rotationDepartmentID, studentUserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /***
     * 获取老师【创建】项目评价表
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param linkID
     * @param markSheetID
     * @param subscriber
     */
    public static void SearchFADefaultMarkSheet(String customerInfoID, String deviceIdentity, String token,
                                                String linkID, String markSheetID, BaseSubscriber<SearchFAMarkSheetResult> subscriber) {
        // Takes the same inputs and returns the same result type as SearchFAMarkSheetList below;
        // only the endpoint differs, so calling the wrong one still type-checks but hits a
        // different endpoint.
        getRetrofit().SearchFADefaultMarkSheet(customerInfoID, deviceIdentity, token, linkID, markSheetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /***
     * 获取老师下所有评价表
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param linkID
     * @param markSheetID
     * @param subscriber
     */
    public static void SearchFAMarkSheetList(String customerInfoID, String deviceIdentity, String token,
                                             String linkID, String markSheetID, BaseSubscriber<SearchFAMarkSheetResult> subscriber) {
        // Forwards linkID and markSheetID unchanged and reuses the SearchFAMarkSheetResult type.
        getRetrofit().SearchFAMarkSheetList(customerInfoID, deviceIdentity, token, linkID, markSheetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }



    /***
     * 获取老师某个评价表下相关条目列表
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param markSheetID
     * @param subscriber
     */
    public static void SearchFARelatedItemList(String customerInfoID, String deviceIdentity, String token,
                                               String markSheetID, BaseSubscriber<SearchFARelatedItemResult> subscriber) {
        // Needs only the mark sheet ID beyond the session values.
        getRetrofit().SearchFARelatedItemList(customerInfoID, deviceIdentity, token, markSheetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }



    /***
     * 获取老师更新评价表前条目列表
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param markSheetID
     * @param subscriber
     */
    public static void SearchFAMarkSheetDetail(String customerInfoID, String deviceIdentity, String token,
                                               String markSheetID, BaseSubscriber<SearchFAMarkSheetDetailResult> subscriber) {
        // Takes the same arguments as SearchFARelatedItemList but returns the detail result type.
        getRetrofit().SearchFAMarkSheetDetail(customerInfoID, deviceIdentity, token, markSheetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }



    /***
     * 老师添加学生出科评价
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param teacherUserIdentityID
     * @param markSheetScore
     * @param markSheetJson
     * @param signImage
     * @param imageCount
     * @param imagePaths
     * @param subscriber
     */
    public static void SaveFAEvaluateRecord(String customerInfoID, String deviceIdentity, String token,
                                            String teacherUserIdentityID, String markSheetScore, String markSheetJson,
                                            String signImage, String imageCount, String[] imagePaths, BaseSubscriber<EmptyBean> subscriber) {
        // Used only for the signature image body below; the other image bodies come from
        // files3Part.
        RequestBody requestBody;
        // Text fields are keyed by form-field name. A HashMap keeps one value per key, so a later
        // put with the same name replaces the earlier one.
        Map<String, RequestBody> args = new HashMap<>();
        // Every text field is a text/plain body, and the three session values travel as form
        // fields here rather than as separate call arguments.
        args.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), customerInfoID));
        args.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), deviceIdentity));
        args.put("Token", RequestBody.create(MediaType.parse("text/plain"), token));

        // From here the form reads the shared FormativeAassessmentManager state. The screens must
        // store the link, mark sheet, student, rotation dates, department and content ID before
        // this call, because whatever the manager holds at this moment is sent as it is.
        args.put("LinkID", RequestBody.create(MediaType.parse("text/plain"), FormativeAassessmentManager.getInstance().getLinkID()));
        args.put("MarkSheetID", RequestBody.create(MediaType.parse("text/plain"), FormativeAassessmentManager.getInstance().getMarkSheetID()));
        args.put("TeacherUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), teacherUserIdentityID));
        args.put("StudentUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), FormativeAassessmentManager.getInstance().getSUserIdentityID()));
        args.put("RotationStartTime", RequestBody.create(MediaType.parse("text/plain"), FormativeAassessmentManager.getInstance().getSRotationStartDate()));
        args.put("RotationEndTime", RequestBody.create(MediaType.parse("text/plain"), FormativeAassessmentManager.getInstance().getSRotationEndDate()));
        args.put("DepartmentID", RequestBody.create(MediaType.parse("text/plain"), FormativeAassessmentManager.getInstance().getSDepartmentID()));
        args.put("UserContentID", RequestBody.create(MediaType.parse("text/plain"), FormativeAassessmentManager.getInstance().getSContentID()));

        // 相关条目：键值列表逐项作为表单字段
        for (int i = 0; i < FormativeAassessmentManager.getInstance().getFARelatedItemKeyList().size(); i++) {
            // Key i is paired with value i, so the value list must be at least as long as the key
            // list or get(i) throws IndexOutOfBoundsException; extra values are ignored. A
            // related-item key equal to a fixed name put above replaces that field, while the
            // three puts below replace any item that uses their names.
            args.put(FormativeAassessmentManager.getInstance().getFARelatedItemKeyList().get(i), RequestBody.create(MediaType.parse("text/plain"), FormativeAassessmentManager.getInstance().getFARelatedItemValueList().get(i)));
        }

        // The score, image count and mark-sheet JSON come from the caller, not from the manager.
        args.put("MarkSheetScore", RequestBody.create(MediaType.parse("text/plain"), markSheetScore));
        // ImageCount is sent as given and is not compared with imagePaths.length here.
        args.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), imageCount));
        args.put("MarkSheetJson", RequestBody.create(MediaType.parse("text/plain"), markSheetJson));
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Numbered image parts go first; with two paths they are keyed Image_0 and Image_1. A null
        // imagePaths throws NullPointerException inside files3Part before any request is made.
        parts.addAll(files3Part(imagePaths, "Image_"));
        // The signature is labelled image/jpeg whatever its real format. OkHttp reads a file body
        // only when it is written, so a missing signature file fails during the upload rather than
        // on this line.
        requestBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(signImage));
        // 签名图片 EvaluateSignImage
        parts.add(MultipartBody.Part.createFormData("EvaluateSignImage", new File(signImage).getName(), requestBody));


        // The text map and the file parts go out as one multipart request, and on success the
        // subscriber receives an EmptyBean.
        getRetrofit().SaveFAEvaluateRecord(args, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }


    /**
     * @param filesPath 文件路径数组
     * @param prefixKey 请求key前缀，后接序号
     * @return 图片文件的表单部分列表
     */
    public static List<MultipartBody.Part> files3Part(String[] filesPath, String prefixKey) {
        // Every file is labelled image/jpeg regardless of its extension.
        MediaType mediaType = MediaType.parse("image/jpeg");
        // Capacity matches the path count; an empty array yields an empty list and adds no parts.
        List<MultipartBody.Part> parts = new ArrayList<>(filesPath.length);
        for (int i = 0; i < filesPath.length; i++) {
            String path = filesPath[i];
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(mediaType, file);
            //参数分别为请求key ,文件名称 ,RequestBody
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(prefixKey + i, file.getName(), requestBody);
            // Each part key is prefixKey plus the zero-based index, and the file name sent is the
            // last path segment. Two paths in different folders with the same name therefore keep
            // distinct keys but share a file name.
            parts.add(filePart);
        }
        // Returns a new mutable ArrayList that the caller may extend, as SaveFAEvaluateRecord does
        // with the signature part.
        return parts;
    }


    /***
     * 获取老师指定的学生出科评价记录详情
     * @param customerInfoID
     * @param deviceIdentity
     * @param token
     * @param evaluateRecordID
     * @param subscriber
     */
    public static void SearchFAEvaluationRecordDetail(String customerInfoID, String deviceIdentity, String token,
                                                      String evaluateRecordID, BaseSubscriber<SearchFAEvaluationRecordDetailResult> subscriber) {
        // Looks up a single saved evaluation by its record ID.
        getRetrofit().SearchFAEvaluationRecordDetail(customerInfoID, deviceIdentity, token, evaluateRecordID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


}
