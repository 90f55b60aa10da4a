/*
 * Provides static helpers for rotation assessment sheets. Query methods forward their arguments to
 * the object from the inherited getRetrofit(), subscribe on the RxJava io scheduler and deliver
 * results to the caller's BaseSubscriber on the Android main thread. Two methods make no request
 * at all and only build image URLs by joining BASE_URL with query strings. saveRotationMarkSheet
 * packs its strings as text/plain parts and hands its photos to files3Parts. files3Parts sends the
 * last photo as the signature and the rest as score images, so the order of the photo list decides
 * which image is the signature.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import android.util.Log;

import com.net.wanjian.phonecloudmedicineeducation.bean.RotationMarkSheetScoreList;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetTypeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.MarkSheetList;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetStudentInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SaveRotationMarkSheet;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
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
 * 轮转的接口
 */

public class SheetHttpUtils extends HttpUtil {
    /**
     * 05.考核点列表供学生选择
     * @param customerInfoId 客户信息ID
     * @param deviceIdentity 设备标识号码
     * @param token 令牌
     * @param markSheetId 轮科配置ID
     * @param markSheetType 轮科类型
     * @param departmentId 组织架构ID
     * @param judgeUserIdentityId 评阅用户身份ID
     * @param beJudgeUserIdentityId 被评阅用户身份ID
     * @param markSheetScoreId 轮科成绩ID(如果是社区或者进修，可以传RotationMarkSheetScoreID)
     * @param pageIndex  页码  默认从1开始
     * @param pageSize 每页显示行数
     * @param observer 返回结果
     */
    public static void getSheetScoreGroupList(String customerInfoId,
                                              String deviceIdentity,
                                              String token,
                                              String markSheetId,
                                              String markSheetType,
                                              String departmentId,
                                              String judgeUserIdentityId,
                                              String beJudgeUserIdentityId,
                                              String markSheetScoreId,
                                              int pageIndex,
                                              int pageSize,
                                              BaseSubscriber<SheetScoreGroupList> observer) {
        // pageIndex and pageSize pass through as ints in the last two slots. Nothing here clamps a
        // zero or negative page, so the server receives whatever the caller gives.
        getRetrofit().getSheetScoreGroupList(customerInfoId,deviceIdentity,token,markSheetId,markSheetType,departmentId,judgeUserIdentityId,
                beJudgeUserIdentityId,markSheetScoreId,pageIndex,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 轮转考核类型
     *
     * @param customerInfoId 客户ID
     * @param deviceIdentity 设备id
     * @param token          令牌
     * @param observer
     */
    public static void getSheetTypeList(String customerInfoId, String deviceIdentity, String token, BaseSubscriber<SheetTypeList> observer) {
        // Takes only the three session values, so the list of sheet types is not narrowed by any
        // id.
        getRetrofit().getSheetTypeList(customerInfoId, deviceIdentity, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);


    }

    /**
     * 06.学生考核成绩明细
     *
     * @param customerInfoId          客户ID
     * @param deviceIdentity          设备id
     * @param token                   令牌
     * @param beJudgeUserIdentityID   被评阅用户身份ID (学生)
     * @param markSheetScoreID        轮科成绩ID
     * @param observer
     */
    public static void getSheetDetailDone(String customerInfoId, String deviceIdentity, String token,
                                               String beJudgeUserIdentityID, String markSheetScoreID,
                                               BaseSubscriber<SheetDetailDone> observer) {
        // The student id is forwarded before the score id, matching the parameter order.
        // SheetDetailDone is also the result type of the patient-name update below.
        getRetrofit().getSheetDetailDone(customerInfoId,deviceIdentity,token,beJudgeUserIdentityID, markSheetScoreID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }


    /**
     * 20.修改学生轮转成绩的患者姓名和住院号
     * @param customerInfoId 客户id
     * @param deviceIdentity 设备id
     * @param token 令牌
     * @param rotationMarkSheetScoreGroupId 学生轮科成绩ID
     * @param patientName 患者姓名
     * @param hospitalNumber 住院号
     * @param observer 返回结果
     */
    public static void ModifyMarkSheetPatientNameAndHospitalNumberOfStudent(String customerInfoId, String deviceIdentity,
                                                                            String token, String rotationMarkSheetScoreGroupId,
                                                                            String patientName, String hospitalNumber,
                                                                            BaseSubscriber<SheetDetailDone> observer){
        // Sends plain arguments with no multipart form or images. The observer receives a
        // SheetDetailDone, the same type that getSheetDetailDone returns.
        getRetrofit().ModifyMarkSheetPatientNameAndHospitalNumberOfStudent(customerInfoId, deviceIdentity,
                token, rotationMarkSheetScoreGroupId,
                 patientName, hospitalNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);

    }


    /**
     * 02.查询轮科成绩列表（用户学生轮科考核签字）
     * @param customerInfoId 客户ID
     * @param deviceIdentity 设备标识
     * @param token 令牌
     * @param rotationMarkSheetID 轮转周期轮科ID
     * @param observer 返回结果
     */
    public static void getRotationMarkSheetScoreList(String customerInfoId,String deviceIdentity,String token,String rotationMarkSheetID,
                                                     BaseSubscriber<RotationMarkSheetScoreList> observer){
        // A single rotation mark-sheet id selects the score list, using the usual io/main-thread
        // scheduling.
        getRetrofit().getRotationMarkSheetScoreList(customerInfoId,deviceIdentity,token,rotationMarkSheetID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 轮科学生成绩上传图片
     */
    public static String getScorePhotoUrl(String rotationMarkSheetScoreImageID,
                                          String rotationMarkSheetScoreImageType,
                                          String CustomerInfoID){
        // Only builds a string and makes no request. The three values are appended verbatim with
        // no percent-encoding, so they must already be URL-safe. For example, "A", "Image" and "C"
        // give BASE_URL followed by
        // DataInterface/RotationMarkSheet/SearchMarkSheetScoreImage?RotationMarkSheetScoreImageID=A&RotationMarkSheetScoreImageType=Image&CustomerInfoID=C.
        return BASE_URL + "DataInterface/RotationMarkSheet/SearchMarkSheetScoreImage?RotationMarkSheetScoreImageID=" + rotationMarkSheetScoreImageID + "&RotationMarkSheetScoreImageType=" + rotationMarkSheetScoreImageType + "&CustomerInfoID=" + CustomerInfoID;
    }

    /**
     * 轮科成绩签名图片地址
     * @param scoreId 轮转手册成绩id
     * @param customerInfoId 客户id
     * @return
     */
    public static String getSignPhotoUrl(String scoreId,String customerInfoId){
        // Like getScorePhotoUrl, joins BASE_URL with unencoded values. The signature image is
        // addressed only by score id and customer id.
        return BASE_URL + "DataInterface/RotationMarkSheet/SearchMarkSheetScoreAutograph?RotationMarkSheetScoreID=" +scoreId+ "&CustomerInfoID=" + customerInfoId;
    }

    /**
     * 01.老师学生科室轮科考核列表（老师端,学生端轮转配置列表）
     * @param customerInfoId 客户ID
     * @param deviceIdentity 设备标识
     * @param token 令牌
     * @param departmentId 轮转老师或学生所在科室ID
     * @param userIdentityId  评阅的老师用户身份ID
     * @param observer 返回结果
     */
    public static void getMarkSheetList(String customerInfoId,String deviceIdentity,String token,String departmentId,String userIdentityId,
                                        BaseSubscriber<MarkSheetList> observer){
        // The department id is forwarded before the user identity id, in the same order as
        // received.
        getRetrofit().getMarkSheetList(customerInfoId,deviceIdentity,token,departmentId,userIdentityId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 07.学生考核成绩未评阅
     * @param customerInfoId //客户ID
     * @param deviceIdentity // 设备id
     * @param token // 令牌
     * @param markSheetId //轮科配置ID
     * @param markSheetType //轮科类型（默认传1-轮科考核成绩、2-出科考试成绩、3-住院医师时期动态考核、4-住院医师时期出科考试、5-住院医师时期定期考核、6-沉浸式轮转第一阶段评价考核、7-沉浸式轮转第二阶段评价考核、8-住院医师时期结业考试、9-专业实力达标评估)
     * @param beJudgeUserIdentityId //被评阅用户身份ID
     * @param observer 返回结果
     */
    public static void getSheetDetailUnStart(String customerInfoId,
                                             String deviceIdentity,
                                             String token,
                                             String markSheetId,
                                             String markSheetType,
                                             String beJudgeUserIdentityId,
                                             BaseSubscriber<SheetDetailUnStart> observer){
        // markSheetType is a string holding one of the numeric type codes listed above, and it is
        // passed on unchanged.
        getRetrofit().getSheetDetailUnStart(customerInfoId,deviceIdentity,token,markSheetId,markSheetType,beJudgeUserIdentityId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 12.保存轮转手册评阅
     * @param customerInfoId 客户id
     * @param deviceIdentity 设备ID
     * @param token 令牌 服务器自动生成, 调用时服务器建议传空
     * @param statisTime 获取服务器上的时间
     * @param files
     * @param departmentId 老师所在科室ID
     * @param beJudgeUserIdentityId 评阅的学生用户身份ID
     * @param userIdentityId 评阅老师用户身份ID
     * @param markSheetId 轮科配置ID
     * @param markSheetType 考核类型(参考字典表)
     * @param markSheetScoreGroupId 考核点ID
     * @param startDate 开始时间， 格式必须是例如： "2018-01-01 10:10:10"
     * @param scoreResult 考核内容
     * @param scorePatientName 患者姓名
     * @param scoreMainDiagnosis 主要诊断
     * @param scoreHospitalNumber 住院号
     * @param scoreType 成绩图片类型：Image(图片),Autograph(签名) 默认传Image
     * @param imageCount 图片个数 0:无图 大于0是有图片
     * @param observer 返回结果
     */
    public static void saveRotationMarkSheet(String customerInfoId,String deviceIdentity,String token,String statisTime,List<PhotoBean> files,
                                             String departmentId,String beJudgeUserIdentityId,String userIdentityId,String markSheetId,String markSheetType,
                                             String markSheetScoreGroupId,String startDate,String scoreResult,String scorePatientName,
                                             String scoreMainDiagnosis,String scoreHospitalNumber,String itemInfo,String outDepartmentReportId, String scoreType,
                                             String imageCount,String rotationStartDate,String rotationEndDate,String userIdentityUserAttributeContentId,
                                             BaseSubscriber<SaveRotationMarkSheet> observer){
        // Each String becomes a text/plain part under a server key. A null String makes
        // RequestBody.create throw before the upload, so unused fields still need a non-null
        // value.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), customerInfoId));
        map.put("StatisTime", RequestBody.create(MediaType.parse("text/plain"), statisTime));
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), deviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), token));
        map.put("DepartmentID", RequestBody.create(MediaType.parse("text/plain"), departmentId));
        // beJudgeUserIdentityId is sent as BeEvaluatedUserIdentityID, and startDate below is sent
        // as StartTime. The server sees these keys, not the parameter names.
        map.put("BeEvaluatedUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), beJudgeUserIdentityId));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), userIdentityId));
        map.put("MarkSheetID", RequestBody.create(MediaType.parse("text/plain"), markSheetId));
        map.put("MarkSheetType", RequestBody.create(MediaType.parse("text/plain"), markSheetType));
        map.put("RotationMarkSheetScoreGroupID", RequestBody.create(MediaType.parse("text/plain"), markSheetScoreGroupId));
        map.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), startDate));
        map.put("RotationMarkSheetScoreResult", RequestBody.create(MediaType.parse("text/plain"), scoreResult));
        map.put("RotationMarkSheetScorePatientName", RequestBody.create(MediaType.parse("text/plain"), scorePatientName));
        map.put("RotationMarkSheetScoreMainDiagnosis", RequestBody.create(MediaType.parse("text/plain"), scoreMainDiagnosis));
        map.put("RotationMarkSheetScoreHospitalNumber", RequestBody.create(MediaType.parse("text/plain"), scoreHospitalNumber));
        map.put("RotationMarkSheetItemInfo", RequestBody.create(MediaType.parse("text/plain"), itemInfo));

        // ImageCount comes from the caller and is not computed from files. Because the last photo
        // becomes the signature, a three-photo list yields two score-image parts plus one
        // signature part.
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), imageCount));

        map.put("OutDepartmentReportID", RequestBody.create(MediaType.parse("text/plain"), outDepartmentReportId));
        map.put("ScoreType", RequestBody.create(MediaType.parse("text/plain"), scoreType));
        map.put("RotationStartDate", RequestBody.create(MediaType.parse("text/plain"), rotationStartDate));
        map.put("RotationEndDate", RequestBody.create(MediaType.parse("text/plain"), rotationEndDate));
        map.put("UserIdentityUserAttributeContentID", RequestBody.create(MediaType.parse("text/plain"), userIdentityUserAttributeContentId));
        List<MultipartBody.Part> parts ;
        // files must be non-null, and its order decides which photo is uploaded as the signature.
        parts = files3Parts(files);

        // The text map and the file parts are uploaded together on the io scheduler. The
        // SaveRotationMarkSheet result is delivered on the main thread.
        getRetrofit().saveRotationMarkSheet(map,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * files3Parts
     * 最后一张图片作为签名上传，其余作为成绩图片
     */
    public static List<MultipartBody.Part> files3Parts(List<PhotoBean> imagePaths) {
        // Logs the photo count at error level with an empty tag. Calling size() throws if the list
        // is null.
        Log.e("", "files3Parts: " + imagePaths.size());
        MediaType mediaType2 = MediaType.parse("image/jpeg");
        // Exactly one part is added per photo, so the list is presized to the photo count.
        List<MultipartBody.Part> parts = new ArrayList<>(imagePaths.size());
        for (int i = 0; i < imagePaths.size(); i++) {

            // Only the last element, at index size()-1, becomes the signature. With three photos,
            // indexes 0 and 1 become RotationMarkSheetImageContent_0 and
            // RotationMarkSheetImageContent_1, and index 2 becomes
            // RotationMarkSheetScoreAutograph. A single photo yields only the signature part, and
            // an empty list yields no parts.
            if (i == imagePaths.size() - 1) {
                // Both branches upload the small-image path from the PhotoBean, typed image/jpeg.
                // The file itself is read only when OkHttp writes the request body.
                String imagePath = imagePaths.get(i).getImagePathSmall();
                File file2 = new File(imagePath);
                RequestBody body2 = RequestBody.create(mediaType2, file2);
                parts.add(MultipartBody.Part.createFormData("RotationMarkSheetScoreAutograph", file2.getName(), body2));
            }else {
                String imagePath = imagePaths.get(i).getImagePathSmall();
                File file2 = new File(imagePath);
                RequestBody body2 = RequestBody.create(mediaType2, file2);
                // Score-image names keep the list index, so numbering starts at 0 and runs without
                // gaps up to the photo just before the signature.
                parts.add(MultipartBody.Part.createFormData("RotationMarkSheetImageContent_" + i, file2.getName(), body2));
            }
        }
        // Returns a new list owned by the caller, with one part per photo in the original order.
        return parts;
    }
    /**
     * 08.学生的考核信息
     * @param customerInfoId 客户id
     * @param deviceIdentity 设备id
     * @param token 令牌
     * @param markSheetId 轮科配置ID
     * @param markSheetType 轮科类型
     * @param judgeUserIdentityId 评阅用户身份ID
     * @param beJudgeUserIdentityId 被评阅用户身份ID
     * @param observer 返回结果
     */
    public static void getSheetStudentInfo(String customerInfoId,String deviceIdentity,String token,String markSheetId,
                                           String markSheetType,String judgeUserIdentityId,String beJudgeUserIdentityId,
                                           BaseSubscriber<SheetStudentInfo> observer){
        // The judge's id is forwarded before the judged user's id, matching the parameter order.
        // Results arrive on the main thread.
        getRetrofit().getSheetStudentInfo(customerInfoId,deviceIdentity,token,markSheetId,markSheetType,judgeUserIdentityId,beJudgeUserIdentityId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

}
