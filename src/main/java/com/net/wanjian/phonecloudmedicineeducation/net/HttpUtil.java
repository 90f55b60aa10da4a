/*
 * Wraps the app's HTTP calls to its server behind static methods. One Retrofit instance is built
 * lazily with the shared OkHttp client, a Gson converter and an RxJava 2 call adapter. Each
 * request method gets an Api proxy from it, calls a single endpoint, runs the request on the
 * RxJava IO scheduler and delivers the result to the caller's observer on the Android main thread.
 * Upload methods first turn text arguments into text/plain bodies and file paths into image/jpeg
 * multipart parts under fixed form keys. URL builder methods only return GET address strings with
 * query text, and the two download methods use Retrofit Call callbacks instead of RxJava.
 */
package com.net.wanjian.phonecloudmedicineeducation.net;

import android.util.Log;

import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.AttachmentList;
import com.net.wanjian.phonecloudmedicineeducation.bean.DeviceOperationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.EnterLabResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.GetHospitalListReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.LabReserveDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.LabReserveListReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.LoginReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.ModifyUserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.PersonQRcodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationStudentSignIn;
import com.net.wanjian.phonecloudmedicineeducation.bean.ScanDeviceQRCodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonDiseaseResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonOperationResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonSurgicalResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchDeviceDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchEvaluateResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchIsOpenSMSResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchMainRotateTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchRotateStudentInfoListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentHistoryLabReserveResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentLabReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SubmitLabSkillResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.UserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.UserReadResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.GetVideoClassifyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.GetVideoInfosResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.GetVideoListBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.MarkSheetList;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.AssessmentRecordDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.GetScoreInformationBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.MiniAssessmentRecordDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.NumberGetUserBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.SearchEvaluationRecordByTeacher;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.SearchNeedEvaluatedListByTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.StudentInformationBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SaveEvaluationReturnResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchBaseEventTimeDeepEvaluationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchEventBasicInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchEventEvaluateTableResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchHistoryEventTypeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchTeacherEvaluationAllInfoListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.UnfinishEvaluationBaseEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.OutStrategyResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionNaireListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.GetSystemFunctionModuleResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.HomeModuleCountListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.HospitalBannerListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.SearchNoticeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.GetReservationDetailsBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderEventPushBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderRoomListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.RevokeReservationBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.SaveOrderEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.SearchRoomReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotation.SearchStudentRotationMonthInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchDynamicQRCodeInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyCreateList;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyCreateListHistory;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyReceiptHis;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchEducatiationByConditionResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SignoutHint;
import com.net.wanjian.phonecloudmedicineeducation.bean.user.SearchTipsUserAttributeListResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.MyReceipt;
import com.net.wanjian.phonecloudmedicineeducation.versionupdate.VersionInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every member is static, so callers use the class directly and never create an instance. The
 * Retrofit object is the only state shared between calls.
 */
public class HttpUtil {

    /**
     * The server's address: the system property app.baseUrl when it is set (a run or a test points
     * it at the server stand-in), else the school's server. Read once, when this class loads.
     */
    public static final String BASE_URL = System.getProperty("app.baseUrl", "https://cloud-edu.example:501/");

    /**
     * Built on first use by getRetrofit and kept for the life of the process. Every request method
     * reaches the network through it, so they all share one client, one converter and one base
     * URL.
     */
    private static Retrofit mRetrofit;

    /**
     * Returns a fresh Api proxy on each call, created from the single cached Retrofit object. The
     * proxy itself is not cached, so every request method pays for one create call. Any change to
     * the client, converter or adapter here affects every endpoint at once.
     */
    protected static Api getRetrofit() {

        // This first check skips the lock on every call after the first, when the instance already
        // exists.
        if (mRetrofit == null) {
            // The lock on the class object makes racing first callers wait, so only one of them
            // builds the instance.
            synchronized (HttpUtil.class) {
                // Checked again inside the lock, because a second thread may have been waiting
                // while the first one built and stored the instance.
                if (mRetrofit == null) {
                    // The RxJava 2 call adapter lets Api methods return Observables, which the
                    // request methods below subscribe to. The Gson converter turns each JSON
                    // response into the bean type declared for that endpoint.
                    mRetrofit = new Retrofit.Builder()
                            .client(OkHttpUtil.getOkHttpUtil())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .baseUrl(BASE_URL)
                            .build();
                }
            }
        }
        // Retrofit reads the Api interface's annotated methods to build a dynamic proxy. Endpoint
        // paths there resolve against BASE_URL.
        return mRetrofit.create(Api.class);
    }

    /**
     * Builds one image/jpeg part per path, keyed by its index. With paths {"a.jpg","b.jpg"} the
     * keys are LabReserveMemberOperationImageContent_0 and
     * LabReserveMemberOperationImageContent_1. Each part's filename is the file's own name. An
     * empty array gives an empty list, and a null array throws on files.length.
     */
    public static List<MultipartBody.Part> files2Parts(String[] files) {
        // Every file is labelled as JPEG whatever its real format, because the media type is fixed
        // here rather than read from the file.
        MediaType type = MediaType.parse("image/jpeg");//数据类型为图片文件 （multipart/form-data）
        // The list is sized to the number of paths up front, because exactly one part is added per
        // path.
        List<MultipartBody.Part> parts = new ArrayList<>(files.length);
        for (int i = 0; i < files.length; i++) {
            String file = files[i];
            // Wrapping the path in a File does not open it. OkHttp reads the file body only when
            // the request is written, so a missing file fails at send time, not here.
            File f = new File(file);
            //创建requestBody
            RequestBody body = RequestBody.create(type, f);
            // The index suffix keeps every key distinct, so several images can travel in one
            // request without overwriting each other.
            String key = "LabReserveMemberOperationImageContent_" + i;
            //根据key创建MultipartBody.Part
            MultipartBody.Part part = MultipartBody.Part.createFormData(key, f.getName(), body);
            //添加到集合
            parts.add(part);
        }
        // The parts come back in the same order as the input paths, because they are appended in
        // index order.
        return parts;
    }

    /**
     * Wraps a single path as the image/jpeg part under the key UserPhoto, which is the form that
     * updateUserPhoto sends.
     */
    public static MultipartBody.Part onlyFilesPart(String file) {
        MediaType type = MediaType.parse("image/jpeg");//数据类型为图片文件 （multipart/form-data）
        File f = new File(file);
        //创建requestBody
        RequestBody body = RequestBody.create(type, f);
        // A fixed key with no index means that only one photo is expected per request.
        String key = "UserPhoto";
        //根据key创建MultipartBody.Part
        return MultipartBody.Part.createFormData(key, f.getName(), body);

    }
    /**
     * Works like onlyFilesPart, but uses the key UserSignature. UploadBaseEventUserSignature sends
     * the result of this method.
     */
    public static MultipartBody.Part onlySignFilesPart(String file) {
        MediaType type = MediaType.parse("image/jpeg");//数据类型为图片文件 （multipart/form-data）
        File f = new File(file);
        //创建requestBody
        RequestBody body = RequestBody.create(type, f);
        // This key is the only difference from onlyFilesPart. The media type and the filename rule
        // stay the same.
        String key = "UserSignature";
        //根据key创建MultipartBody.Part
        return MultipartBody.Part.createFormData(key, f.getName(), body);
    }

    // 最后一个文件作为教师签名上传，其余作为评估图片
    public static List<MultipartBody.Part> files3Parts(String[] files) {
        // All parts, signature included, are sent as image/jpeg.
        MediaType type = MediaType.parse("image/jpeg");//数据类型为图片文件 （multipart/form-data）
        // Exactly one part is produced per path, so the size of the list matches the length of the
        // input array.
        List<MultipartBody.Part> parts = new ArrayList<>(files.length);
        // With three paths the keys come out as EvaluationRecordImage_0, EvaluationRecordImage_1
        // and EvaluationRecordTeacherSignature. With a single path, that path becomes the
        // signature and no EvaluationRecordImage part is made. An empty array gives an empty list.
        for (int i = 0; i < files.length; i++) {
            // Only the last index takes this branch, so the caller must put the signature file
            // last in the array. Whatever sits last is sent as the signature.
            if (i == files.length - 1) {
                // The logs use an empty tag and fire on every call. They only trace which path and
                // key were chosen.
                Log.e("", "files3Parts: " + files[i]);
                String file = files[i];
                File f = new File(file);
                //创建requestBody
                RequestBody body = RequestBody.create(type, f);
                // The signature key has no index suffix, unlike the image keys, so there is at
                // most one signature part per request.
                String key = "EvaluationRecordTeacherSignature";
                Log.e("", "files3Parts: " + key+i+"filename:"+f.getName());
                //根据key创建MultipartBody.Part
                MultipartBody.Part part = MultipartBody.Part.createFormData(key, f.getName(), body);
                //添加到集合
                parts.add(part);
            } else {
                String file = files[i];
                File f = new File(file);
                //创建requestBody
                RequestBody body = RequestBody.create(type, f);
                // The index suffix uses the file's position in the array. Because the signature
                // sits last, the image keys always run from _0 without gaps.
                String key = "EvaluationRecordImage_" + i;
                Log.e("", "files3Parts: " + key+"filename:"+f.getName());
                //根据key创建MultipartBody.Part
                MultipartBody.Part part = MultipartBody.Part.createFormData(key, f.getName(), body);
                //添加到集合
                parts.add(part);
            }
        }
        return parts;
    }
    /**
     * Builds the same per-index image parts as files2Parts, but under the key prefix
     * QuestionnaireRecoverImage_, so two paths give QuestionnaireRecoverImage_0 and
     * QuestionnaireRecoverImage_1.
     */
    public static List<MultipartBody.Part> files2PartsSaveMultiEvaluationQuestionnaire(String[] files) {
        MediaType type = MediaType.parse("image/jpeg");//数据类型为图片文件 （multipart/form-data）
        List<MultipartBody.Part> parts = new ArrayList<>(files.length);
        for (int i = 0; i < files.length; i++) {
            String file = files[i];
            File f = new File(file);
            //创建requestBody
            RequestBody body = RequestBody.create(type, f);
            // Because the suffix is the array index, the order of images in the array becomes
            // their numbering on the wire.
            String key = "QuestionnaireRecoverImage_" + i;
            //根据key创建MultipartBody.Part
            MultipartBody.Part part = MultipartBody.Part.createFormData(key, f.getName(), body);
            //添加到集合
            parts.add(part);
        }
        // The list keeps the input order.
        return parts;
    }

    /**
     * Inserts a text/plain form field into an existing part list at the given position, shifting
     * later parts right. The position must lie between 0 and parts.size(), or List.add throws
     * IndexOutOfBoundsException. For example, position 0 on a two-element list makes the new field
     * the first part.
     */
    public static void addTextPart(List<MultipartBody.Part> parts, String key, String value, int position) {
        // A null filename makes this an ordinary form field rather than a file upload in the
        // multipart body.
        MultipartBody.Part part = MultipartBody.Part.createFormData(key, null, RequestBody.create(MediaType.parse("text/plain"), value));
        parts.add(position, part);
    }


    /**
     * Sends six text fields plus one image part per path in a single multipart request. ImageCount
     * is sent exactly as given and is never computed from filePaths here, so the caller supplies
     * both values separately.
     */
    public static void saveDeviceOperationImageUpload(String DeviceIdentity, String Token, String CustomerInfoID, String[] filePaths, String LabReserveMemberOperationID, String OperationExperience, String ImageCount, BaseSubscriber<StudentApplyReserveReturn> subscriber) {
        // A HashMap keeps no insertion order, so the text fields carry no ordering of their own,
        // and a repeated key would replace the earlier value.
        Map<String, RequestBody> params = new HashMap<>();
        // OkHttp encodes a String body as UTF-8 when the media type names no charset. A null value
        // throws here, before any request is made.
        params.put("LabReserveMemberOperationID", RequestBody.create(MediaType.parse("text/plain"), LabReserveMemberOperationID));
        params.put("OperationExperience", RequestBody.create(MediaType.parse("text/plain"), OperationExperience));
        params.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        params.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        params.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        params.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        // The image parts are built after the text map, using the index-keyed
        // LabReserveMemberOperationImageContent_ form described at files2Parts.
        List<MultipartBody.Part> parts = files2Parts(filePaths);
        // subscribeOn moves the network work onto the IO scheduler, and observeOn posts the
        // callbacks back to the Android main thread, so the subscriber may touch views. The
        // Disposable that subscribeWith returns is dropped here, so only the caller's own
        // reference can cancel the request.
        getRetrofit().saveDeviceOperationImageUpload(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }


    /**
     * Returns a GET address and makes no request. For GuideTeacherImageID "7" and CustomerInfoID
     * "3" the result ends in ?GuideTeacherImageID=7&CustomerInfoID=3. String concatenation turns a
     * null argument into the text "null".
     */
    public static String getSkillPhoto(String GuideTeacherImageID,String CustomerInfoID){
        // The path text is appended to BASE_URL exactly as written, including its leading slash.
        return  BASE_URL + "/DataInterface/LabReserve/SearchGuideTeacherImageByGuideTeacherImageID?GuideTeacherImageID="+GuideTeacherImageID+"&CustomerInfoID=" + CustomerInfoID ;
    }

    /**
     * Builds a GET address with four query values, in the order CustomerInfoID, UserIdentityID,
     * BaseEventTimeID, SearchScene. This path is appended with no leading slash, unlike most of
     * the other builders here.
     */
    public static String userSignature(String CustomerInfoID, String UserIdentityID, String BaseEventTimeID, String SearchScene){
        return  BASE_URL + "DataInterface/UpgradeBaseEvent/SearchBaseEventUserSignature?CustomerInfoID="+CustomerInfoID+"&UserIdentityID="+UserIdentityID+
                "&BaseEventTimeID="+BaseEventTimeID+"&SearchScene="+SearchScene;
    }

    /**
     * Returns the address of a registration image. ImageType is passed through as a query value
     * between the image ID and CustomerInfoID.
     */
    public static String getRecordPhoto(String EducationActivityRegistrationImageID,String ImageType,String CustomerInfoID){
        return  BASE_URL + "/DataInterface/EducationActivity/SearchEducationActivityRegistrationImage?EducationActivityRegistrationImageID="+EducationActivityRegistrationImageID+"&ImageType="+ImageType+"&CustomerInfoID=" + CustomerInfoID ;
    }

    /**
     * Returns the address of a department summary image, looked up by its ID and the customer ID.
     */
    public static String getTotatePhoto(String DepartmentBriefSumImageID,String CustomerInfoID){
        return  BASE_URL + "/DataInterface/RotationManagement/SearchDepartmentBriefSumImageByID?DepartmentBriefSumImageID="+DepartmentBriefSumImageID+"&CustomerInfoID=" + CustomerInfoID ;
    }

    /**
     * Unlike most image builders, this address carries DeviceIdentity and Token in the query
     * string, so the string holds the session token in plain text.
     */
    public static String getApprovalPhoto(String ApprovalEventImageID,String CustomerInfoID,String DeviceIdentity,String Token){
        return  BASE_URL + "/DataInterface/ApprovalEvent/SearchApprovalImage?ApprovalEventImageID="+ApprovalEventImageID+"&DeviceIdentity="+DeviceIdentity+"&CustomerInfoID=" + CustomerInfoID+ "&Token=" +Token;
    }


    /**
     * Returns the user photo address. The int PhotoSizeType is written as decimal text, so 2
     * becomes PhotoSizeType=2.
     */
    public static String getImageUrl(String CustomerInfoID,String UserInfoID,int PhotoSizeType,String UserPhotoID){
        // The same address is built twice, once for the log line and once for the return value.
        // Any change to the format must be made in both places.
        Log.e("getImageUrl", "getImageUrl: "+BASE_URL + "/DataInterface/UserInfo/SearchUserPhoto?UserInfoID="+UserInfoID+"&PhotoSizeType="+PhotoSizeType+"&CustomerInfoID=" + CustomerInfoID + "&UserPhotoID=" + UserPhotoID);
        return BASE_URL + "/DataInterface/UserInfo/SearchUserPhoto?UserInfoID="+UserInfoID+"&PhotoSizeType="+PhotoSizeType+"&CustomerInfoID=" + CustomerInfoID + "&UserPhotoID=" + UserPhotoID;
    }


    /**
     * Returns the photo address for a device, keyed by DeviceID and CustomerInfoID.
     */
    public static String getDevicePhoto(String DeviceID,String CustomerInfoID){
       return  BASE_URL + "/DataInterface/LabReserve/SearchDevicePhoto?DeviceID="+DeviceID+"&CustomerInfoID="+CustomerInfoID;
    }
    /**
     * Returns the address of a photo taken during a device operation, keyed by its image ID.
     */
    public static String getOperationDevicePhoto(String LabReserveMemberOperationImageID,String CustomerInfoID){
        return  BASE_URL + "/DataInterface/LabReserve/SearchDeviceOperationPhoto?LabReserveMemberOperationImageID="+LabReserveMemberOperationImageID+"&CustomerInfoID="+CustomerInfoID;
    }
    /**
     * The query key is spelled deviceID in lower camel case, and the path has no leading slash.
     * Both are sent exactly as written here.
     */
    public static String getDeviceRelationEventPhoto(String deviceID,String CustomerInfoID){
        return  BASE_URL + "DataInterface/DeviceEventRelation/SearchDeviceImage?deviceID="+deviceID+"&CustomerInfoID="+CustomerInfoID;
    }


    /**
     * Returns the address of an image attached to a questionnaire answer, keyed by its image ID.
     */
    public static String getEvaluateDetailsPhoto(String QuestionnaireRecoverImageID, String CustomerInfoID){
        return  BASE_URL + "/DataInterface/MultiEvaluation/SearchQuestionnaireRecoverImage?QuestionnaireRecoverImageID="+QuestionnaireRecoverImageID+"&CustomerInfoID=" + CustomerInfoID ;
    }

    /**
     * Returns the address of an event image, selected by image group ID and image type. The path
     * has no leading slash.
     */
    public static String getEventPhoto(String BaseEventImageGroupID,String BaseEventImageType,String CustomerInfoID){
        return BASE_URL + "DataInterface/Common/GetEventImage?BaseEventImageGroupID="+BaseEventImageGroupID+"&BaseEventImageType="+BaseEventImageType+"&CustomerInfoID=" + CustomerInfoID;
    }

    /**
     * One of the few calls that sends no DeviceIdentity, Token or CustomerInfoID. The result
     * arrives as a GetHospitalListReturn on the main thread.
     */
    public static void getHospitalList(BaseSubscriber<GetHospitalListReturn> subscriber) {
        getRetrofit()
                .getHospitalListReturn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Passes both arguments through in their own order. Only the device and token are sent, with
     * no customer ID.
     */
    public static void SearchIsOpenSMS(String DeviceIdentity, String Token, BaseSubscriber<SearchIsOpenSMSResult> subscriber) {
        getRetrofit()
                .SearchIsOpenSMS(DeviceIdentity,Token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Sends the login credentials with customer and device IDs but no Token, because the Token is
     * what a session would hold after login. The password goes as an Api argument exactly as
     * given.
     */
    public static void userlogin(String UserCode, String UserPassword, String CustomerInfoID, String DeviceIdentity, BaseSubscriber<LoginReturn> subscriber) {
        getRetrofit()
                .userLogin(UserCode,UserPassword,CustomerInfoID,DeviceIdentity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * All four IDs go through to the Api in the same order as they are declared here.
     */
    public static void searchFunctionalModuleCountList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, BaseSubscriber<HomeModuleCountListResult> subscriber) {
        getRetrofit()
                .searchFunctionalModuleCountList(DeviceIdentity,Token,CustomerInfoID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * PageIndex and PageSize are ints and pass through unchanged. Paging is driven entirely by the
     * caller.
     */
    public static void searchNoticeList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, int PageIndex,int PageSize, String Keyword, String NoticeListInterface, BaseSubscriber<SearchNoticeListResult> subscriber) {
        getRetrofit()
                .searchNoticeList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,PageIndex,PageSize,Keyword,NoticeListInterface)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Takes no arguments and subscribes the given observer. It follows the same IO to main-thread
     * path as the other calls.
     */
    public static void getVersionInfo(BaseSubscriber<VersionInfo> s){
        getRetrofit().getVersionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(s);
    }


    /**
     * The Api takes its arguments in a different order from this method: DeviceIdentity, Token,
     * CustomerInfoID, UserInfoID, UserIdentityID, QRCodeData, DateStatisticSignType. All are
     * Strings, so a swap in either list still compiles and sends wrong values.
     */
    public static void scanStateSign(String UserInfoID,String DateStatisticSignType,String QRCodeData,String UserIdentityID,String DeviceIdentity,String Token,String CustomerInfoID, BaseSubscriber<SignResultBean> subscriber) {
        getRetrofit()
                .scanStateSign(DeviceIdentity,Token,CustomerInfoID,UserInfoID,UserIdentityID,QRCodeData,DateStatisticSignType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * An overload that takes the customer, user and event IDs both as ints and as Strings, and
     * forwards every argument in declared order to a separate Api endpoint. Its result type is
     * StudentApplyReserveReturn rather than SignResultBean.
     */
    public static void scanStateSign(int CustomerInfoIDInt,String DeviceIdentity, String Token, int UserInfoIDInt, int BaseEventTimeIDInt,int QRCodeTypeInt,String QRCodeData,String CustomerInfoID, String UserInfoID, BaseSubscriber<StudentApplyReserveReturn> subscriber) {
        getRetrofit()
                .scanStateSignInout(CustomerInfoIDInt,DeviceIdentity,Token,UserInfoIDInt,BaseEventTimeIDInt,QRCodeTypeInt,QRCodeData,CustomerInfoID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);


    }

    /**
     * 扫码进行签到或签退
     */
    public static void ScanSign(String QRCodeData,String DateStatisticSignType,String UserInfoID,String DeviceIdentity,String Token,String CustomerInfoID, BaseSubscriber<SignResultBean> subscriber) {
        // Reorders the arguments so that the Api receives DeviceIdentity, Token and CustomerInfoID
        // first, then UserInfoID, QRCodeData and DateStatisticSignType.
        getRetrofit()
                .scanSign(DeviceIdentity,Token,CustomerInfoID,UserInfoID,QRCodeData,DateStatisticSignType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * CustomerInfoID comes first here, but the Api receives DeviceIdentity, Token, CustomerInfoID
     * and then the rest in declared order.
     */
    public static void GenerateOut360ResponseCode(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID, String BaseEventTimeID, String EvaluateArchiveID, String SearchScene, BaseSubscriber<OutStrategyResult> subscriber) {
        getRetrofit()
                .GenerateOut360ResponseCode(DeviceIdentity,Token,CustomerInfoID,UserInfoID,BaseEventTimeID,EvaluateArchiveID,SearchScene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Like ScanSign but without a sign type. The Api receives DeviceIdentity, Token,
     * CustomerInfoID, UserInfoID, QRCodeData.
     */
    public static void newScanSign(String QRCodeData,String UserInfoID,String DeviceIdentity,String Token,String CustomerInfoID, BaseSubscriber<SignResultBean> subscriber) {
        getRetrofit()
                .newScanSign(DeviceIdentity,Token,CustomerInfoID,UserInfoID,QRCodeData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * DateStatisticSignType is an int here, unlike the String sign types in the methods above.
     * Every argument goes to the Api in declared order.
     */
    public static void ScanSignInout(String DeviceIdentity, int DateStatisticSignType, String Token, String CustomerInfoID, String UserInfoID, String QRCodeData, String BaseEventTimeID, BaseSubscriber<StudentApplyReserveReturn> subscriber) {
        getRetrofit()
                .scanDynamicSignInout(DeviceIdentity,DateStatisticSignType,Token,CustomerInfoID,UserInfoID,QRCodeData,BaseEventTimeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Takes a plain DisposableObserver instead of a BaseSubscriber, so all error and completion
     * handling is left to the caller. The twelve filters go through in declared order.
     */
    public static void GetVideoClassifyX(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String AppendixVideoClassifyID, String AppendixVideoClassifySystemModuleID, String SearchTimeType, String SearchStartTime, String SearchEndTime, String Keyword, String DepartmentID, String VideoType, DisposableObserver<GetVideoClassifyBean> disposableObserver) {
        getRetrofit()
                .GetVideoClassifyX(DeviceIdentity,Token,CustomerInfoID,UserInfoID,AppendixVideoClassifyID,AppendixVideoClassifySystemModuleID,SearchTimeType,SearchStartTime,SearchEndTime,Keyword,DepartmentID,VideoType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver);
    }
    /**
     * Uses the same filter set as GetVideoClassifyX, plus int paging values, in declared order.
     * The result is a GetVideoListBean delivered on the main thread.
     */
    public static void GetVideoListX(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String AppendixVideoClassifyID, String AppendixVideoClassifySystemModuleID, String SearchTimeType, String SearchStartTime, String SearchEndTime, int PageIndex, int PageSize, String Keyword, DisposableObserver<GetVideoListBean> disposableObserver) {
        getRetrofit()
                .GetVideoListX(DeviceIdentity,Token,CustomerInfoID,UserInfoID,AppendixVideoClassifyID,AppendixVideoClassifySystemModuleID,SearchTimeType,SearchStartTime,SearchEndTime,PageIndex,PageSize,Keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver);
    }
    /**
     * VideoIDs is a single String, so any list of IDs must already be joined by the caller. The
     * arguments go through in declared order.
     */
    public static void GetVideoInfos(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String VideoIDs, String DepartmentID, String VideoType, String SearchStartTime, String SearchEndTime, String Keyword, DisposableObserver<GetVideoInfosResult> disposableObserver) {
        getRetrofit()
                .GetVideoInfos(DeviceIdentity,Token,CustomerInfoID,UserInfoID,VideoIDs,DepartmentID,VideoType,SearchStartTime,SearchEndTime,Keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver);
    }
    /**
     * Sends scanned QR text with the session values. The result describes the student, as a
     * StudentInformationBean.
     */
    public static void ScanUserQRcode(String DeviceIdentity, String Token, String CustomerInfoID, String QRCodeData, BaseSubscriber<StudentInformationBean> subscriber) {
        getRetrofit()
                .ScanUserQRcode(DeviceIdentity,Token,CustomerInfoID,QRCodeData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Takes CustomerInfoID first, but the Api receives DeviceIdentity, Token, CustomerInfoID,
     * UserInfoID, QRCodeType.
     */
    public static void personQRcode(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID, String QRCodeType, BaseSubscriber<PersonQRcodeResult> subscriber) {
        getRetrofit()
                .personQRcode(DeviceIdentity,Token,CustomerInfoID,UserInfoID,QRCodeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Reorders to DeviceIdentity, Token, CustomerInfoID for the Api, followed by the student
     * identity ID.
     */
    public static void NumberGetUser(String CustomerInfoID, String DeviceIdentity, String Token, String EvaluationRecordStudentIdentityID, BaseSubscriber<NumberGetUserBean> subscriber) {
        getRetrofit()
                .NumberGetUser(DeviceIdentity,Token,CustomerInfoID,EvaluationRecordStudentIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Uses the same reorder as NumberGetUser, with UserInfoID as the last Api argument.
     */
    public static void GetScoreInformationX(String CustomerInfoID, String DeviceIdentity, String Token,  String UserInfoID, BaseSubscriber<GetScoreInformationBean> subscriber) {
        getRetrofit()
                .GetScoreInformationX(DeviceIdentity,Token,CustomerInfoID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Sends only the session values, with device and token moved ahead of CustomerInfoID for the
     * Api.
     */
    public static void GetReleaseObject(String CustomerInfoID, String DeviceIdentity, String Token,   BaseSubscriber<OrderEventPushBean> subscriber) {
        getRetrofit()
                .GetReleaseObject(DeviceIdentity,Token,CustomerInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Sends the reservation ID after the session values, which are reordered for the Api as above.
     */
    public static void GetReservationDetails(String CustomerInfoID, String DeviceIdentity, String Token,   String EventRoomReserveID,BaseSubscriber<GetReservationDetailsBean> subscriber) {
        getRetrofit()
                .GetReservationDetails(DeviceIdentity,Token,CustomerInfoID,EventRoomReserveID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * The Api receives DeviceIdentity, Token, CustomerInfoID, EventRoomReserveID, UserInfoID, so
     * the reservation ID comes before the user ID there as well.
     */
    public static void RevokeReservation(String CustomerInfoID, String DeviceIdentity, String Token,   String EventRoomReserveID,String UserInfoID, BaseSubscriber<RevokeReservationBean> subscriber) {
        getRetrofit()
                .RevokeReservation(DeviceIdentity,Token,CustomerInfoID,EventRoomReserveID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Fetches one record by EvaluationRecordID, after the reordered session values.
     */
    public static void DOPSAssessmentRecordDetails(String CustomerInfoID, String DeviceIdentity, String Token, String EvaluationRecordID, BaseSubscriber<AssessmentRecordDetails> subscriber) {
        getRetrofit()
                .DOPSAssessmentRecordDetails(DeviceIdentity,Token,CustomerInfoID,EvaluationRecordID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * The signature goes as a String argument, not as a multipart file part. It shares the
     * AssessmentRecordDetails result type with DOPSAssessmentRecordDetails.
     */
    public static void SupplyEvaluationRecord(String CustomerInfoID, String DeviceIdentity, String Token, String EvaluationRecordID, String EvaluationRecordTeacherSignature, String EvaluationRecordTeacherIdentityID, BaseSubscriber<AssessmentRecordDetails> subscriber) {
        getRetrofit()
                .SupplyEvaluationRecord(DeviceIdentity,Token,CustomerInfoID,EvaluationRecordID,EvaluationRecordTeacherSignature,EvaluationRecordTeacherIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * The same shape as DOPSAssessmentRecordDetails, but a different endpoint and a
     * MiniAssessmentRecordDetails result.
     */
    public static void MINIAssessmentRecordDetails(String CustomerInfoID, String DeviceIdentity, String Token, String EvaluationRecordID, BaseSubscriber<MiniAssessmentRecordDetails> subscriber) {
        getRetrofit()
                .MINIAssessmentRecordDetails(DeviceIdentity,Token,CustomerInfoID,EvaluationRecordID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Returns an image address that carries DeviceIdentity and Token in the query string, in the
     * order image ID, customer, device, token.
     */
    public static String GetEvaluateImage(String EvaluationRecordImageID,String CustomerInfoID,String DeviceIdentity,String Token) {
        return BASE_URL + "/DataInterface/DopsMiniCex/SearchEvaluationRecordImage?EvaluationRecordImageID="+EvaluationRecordImageID+"&CustomerInfoID="+CustomerInfoID+"&DeviceIdentity="+DeviceIdentity+"&Token="+Token;
    }
    /**
     * Looks up the teacher signature by the record ID, not by an image ID. The query order matches
     * GetEvaluateImage.
     */
    public static String GetSignImage(String EvaluationRecordID,String CustomerInfoID,String DeviceIdentity,String Token) {
        return BASE_URL + "/DataInterface/DopsMiniCex/SearchEvaluationRecordTeacherSignature?EvaluationRecordID="+EvaluationRecordID+"&CustomerInfoID="+CustomerInfoID+"&DeviceIdentity="+DeviceIdentity+"&Token="+Token;
    }

    /**
     * Every String argument except filePaths becomes a text/plain field keyed by its own parameter
     * name. filePaths goes through files3Parts, so the teacher signature must be its last entry
     * and the earlier entries become EvaluationRecordImage_0, EvaluationRecordImage_1 and so on.
     * EvaluationRecordImageCount is sent as given and is not derived from filePaths.
     */
    public static void saveDopScoreSubmitUpload(String CustomerInfoID,String DeviceIdentity, String Token, String StatisTime, String EvaluationRecordPatientAge, String EvaluationRecordType,
                                                String EvaluationRecordTeacherIdentityID, String EvaluationRecordStudentIdentityID, String EvaluationRecordTime,
                                                String EvaluationRecordLocation, String EvaluationRecordOutCallType, String EvaluationRecordPatientGender,
                                                String EvaluationRecordOperationDifficulty, String EvaluationRecordOperationName, String EvaluationRecordOperationPurpose,
                                                String EvaluationRecordAssistantOperationNumber, String EvaluationRecordIndependentOperationNumber, String MarkSheetID, String EvaluationMarkSheetItemJson,
                                                String EvaluationRecordAdvantage, String EvaluationRecordDisadvantage, String EvaluationRecordCurrentEvaluateNumber, String EvaluationRecordImageCount, String[] filePaths, BaseSubscriber<StudentApplyReserveReturn> subscriber) {
        // A null value for any field throws inside RequestBody.create while the map is being
        // filled, before any request starts.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        params.put("StatisTime", RequestBody.create(MediaType.parse("text/plain"), StatisTime));
        params.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        params.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        params.put("EvaluationRecordType", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordType));
        params.put("EvaluationRecordTeacherIdentityID", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordTeacherIdentityID));
        params.put("EvaluationRecordStudentIdentityID", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordStudentIdentityID));
        params.put("EvaluationRecordTime", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordTime));
        params.put("EvaluationRecordLocation", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordLocation));
        params.put("EvaluationRecordOutCallType", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordOutCallType));
        params.put("EvaluationRecordPatientGender", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordPatientGender));
        params.put("EvaluationRecordPatientAge", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordPatientAge));
        params.put("EvaluationRecordOperationName", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordOperationName));
        params.put("EvaluationRecordOperationDifficulty", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordOperationDifficulty));
        params.put("EvaluationRecordOperationPurpose", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordOperationPurpose));
        params.put("EvaluationRecordAssistantOperationNumber", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordAssistantOperationNumber));
        params.put("MarkSheetID", RequestBody.create(MediaType.parse("text/plain"), MarkSheetID));
        // The mark sheet items travel as one JSON string that the caller has already built. It is
        // sent as plain text, not parsed here.
        params.put("EvaluationMarkSheetItemJson", RequestBody.create(MediaType.parse("text/plain"), EvaluationMarkSheetItemJson));
        params.put("EvaluationRecordAdvantage", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordAdvantage));
        params.put("EvaluationRecordDisadvantage", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordDisadvantage));
        params.put("EvaluationRecordCurrentEvaluateNumber", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordCurrentEvaluateNumber));
        params.put("EvaluationRecordImageCount", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordImageCount));
        params.put("EvaluationRecordIndependentOperationNumber", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordIndependentOperationNumber));
        // The parts are built after all text fields are in the map. Each file is only read once
        // the request body is written.
        List<MultipartBody.Part> parts = files3Parts(filePaths);
        getRetrofit().saveDopScoreSubmitUpload(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }
    /**
     * Built the same way as saveDopScoreSubmitUpload, but with the diagnosis, viewing-time and
     * feedback-time fields in place of the operation fields. It posts to a different Api endpoint,
     * and the same last-file-is-signature rule applies through files3Parts.
     */
    public static void saveMINIcoreSubmitUpload(String CustomerInfoID,String DeviceIdentity,String Token,String StatisTime, String EvaluationRecordType,
                                                 String EvaluationRecordTeacherIdentityID, String EvaluationRecordStudentIdentityID, String EvaluationRecordTime,
                                                 String EvaluationRecordLocation, String EvaluationRecordOutCallType, String EvaluationRecordPatientGender, String EvaluationRecordPatientAge,
                                                String EvaluationRecordPrimaryDiagnosis, String EvaluationRecordViewingTime, String EvaluationRecordFeedbackTime, String MarkSheetID, String EvaluationMarkSheetItemJson,
                                                 String EvaluationRecordAdvantage, String EvaluationRecordDisadvantage, String EvaluationRecordCurrentEvaluateNumber, String EvaluationRecordImageCount, String[] filePaths, BaseSubscriber<StudentApplyReserveReturn> subscriber) {
        // Each String argument except filePaths lands in this map under its own parameter name.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        params.put("StatisTime", RequestBody.create(MediaType.parse("text/plain"), StatisTime));
        params.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        params.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        params.put("EvaluationRecordType", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordType));
        params.put("EvaluationRecordTeacherIdentityID", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordTeacherIdentityID));
        params.put("EvaluationRecordStudentIdentityID", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordStudentIdentityID));
        params.put("EvaluationRecordTime", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordTime));
        params.put("EvaluationRecordLocation", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordLocation));
        params.put("EvaluationRecordOutCallType", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordOutCallType));
        params.put("EvaluationRecordPatientGender", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordPatientGender));
        params.put("EvaluationRecordPatientAge", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordPatientAge));
        params.put("EvaluationRecordPrimaryDiagnosis", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordPrimaryDiagnosis));
        params.put("EvaluationRecordViewingTime", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordViewingTime));
        params.put("EvaluationRecordFeedbackTime", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordFeedbackTime));
        params.put("MarkSheetID", RequestBody.create(MediaType.parse("text/plain"), MarkSheetID));
        params.put("EvaluationMarkSheetItemJson", RequestBody.create(MediaType.parse("text/plain"), EvaluationMarkSheetItemJson));
        params.put("EvaluationRecordAdvantage", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordAdvantage));
        params.put("EvaluationRecordDisadvantage", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordDisadvantage));
        params.put("EvaluationRecordCurrentEvaluateNumber", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordCurrentEvaluateNumber));
        params.put("EvaluationRecordImageCount", RequestBody.create(MediaType.parse("text/plain"), EvaluationRecordImageCount));
        // The signature file must come last in filePaths, as files3Parts requires.
        List<MultipartBody.Part> parts = files3Parts(filePaths);
        // This loop only logs each part's body object, under the tag of the DOPS method. It does
        // not change the parts.
        for (MultipartBody.Part part: parts) {
            Log.e("", "saveDopScoreSubmitUpload: "+ part.body() );
        }
        // The map and parts reach the Api exactly as built. The IO and main-thread scheduling
        // match the other calls.
        getRetrofit().saveMINIcoreSubmitUpload(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }
    /**
     * CheckScene passes through unchanged after the IDs, in declared order.
     */
    public static void getUserInfo(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String CheckScene, BaseSubscriber<UserInfoReturn> subscriber) {
        getRetrofit()
                .getUserInfo(DeviceIdentity,Token,CustomerInfoID,UserInfoID,CheckScene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Sends the birthday, email and cell phone as plain String arguments in declared order. No
     * format check happens here.
     */
    public static void modifyUserInfo(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String UserBirthday, String UserEMail, String UserCellPhone, BaseSubscriber<ModifyUserInfoReturn> subscriber) {
        getRetrofit()
                .modifyUserInfo(DeviceIdentity,Token,CustomerInfoID,UserInfoID,UserBirthday,UserEMail,UserCellPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    //修改头像
    public static void updateUserPhoto(String DeviceIdentity, String Token, String CustomerInfoID, String path, String UserInfoID, String userPhotoWidth, String userPhotoHeight, BaseSubscriber<ModifyUserInfoReturn> subscriber) {
        // The width and height are strings that the caller has already measured. They are sent
        // beside the image, which is never opened here.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("UserInfoID", RequestBody.create(MediaType.parse("text/plain"), UserInfoID));
        params.put("UserPhotoWidth", RequestBody.create(MediaType.parse("text/plain"), userPhotoWidth));
        params.put("UserPhotoHeight", RequestBody.create(MediaType.parse("text/plain"), userPhotoHeight));
        params.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        params.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        params.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        // The photo travels as a single part under the key UserPhoto, built by onlyFilesPart.
        MultipartBody.Part parts = onlyFilesPart(path);
        // The text map and the single photo part go to the upload endpoint together in one
        // request.
        getRetrofit()
                .UpdateUserPhoto(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Paged list request, with arguments in declared order.
     */
    public static void getLabreserveList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, int PageIndex, int PageSize, BaseSubscriber<LabReserveListReturn> subscriber) {
        getRetrofit()
                .getLabreserveList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * The reserve date is a String in whatever format the caller chose, since nothing here parses
     * it.
     */
    public static void studentApplyReserve(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String LabReserveDate, BaseSubscriber<StudentApplyReserveReturn> subscriber) {
        getRetrofit()
                .studentApplyReserve(DeviceIdentity,Token,CustomerInfoID,UserInfoID,LabReserveDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Paged list request, with arguments in declared order. The result type differs from
     * getLabreserveList.
     */
    public static void studentLabReserveList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, int PageIndex, int PageSize, BaseSubscriber<StudentLabReserveListResult> subscriber) {
        getRetrofit()
                .studentLabReserveList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Adds a ReserveResultState filter after the paging values. The result is a MyCreateList.
     */
    public static void teacherLabReserveList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, int PageIndex, int PageSize,String ReserveResultState, BaseSubscriber<MyCreateList> subscriber) {
        getRetrofit()
                .teacherLabReserveList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,PageIndex,PageSize,ReserveResultState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Both filters, TypeOfReservation and EvaluationState, follow the paging values in declared
     * order.
     */
    public static void myCreateListHistory(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, int PageIndex, int PageSize,String TypeOfReservation, String EvaluationState, BaseSubscriber<MyCreateListHistory> subscriber) {
        getRetrofit()
                .MyCreateListHistory(DeviceIdentity,Token,CustomerInfoID,UserInfoID,PageIndex,PageSize,TypeOfReservation,EvaluationState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * The result type MyReceipt is imported from a fragment package, not from the bean packages.
     */
    public static void myReceiptList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, int PageIndex, int PageSize, BaseSubscriber<MyReceipt> subscriber) {
        getRetrofit()
                .MyReceiptList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * The two state bounds come before the paging values, both here and in the Api call.
     */
    public static void MyReceiptListHis(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String BeginReserveResultState,String EndReserveResultState, int PageIndex, int PageSize, BaseSubscriber<MyReceiptHis> subscriber) {
        getRetrofit()
                .MyReceiptListHis(DeviceIdentity,Token,CustomerInfoID,UserInfoID,BeginReserveResultState,EndReserveResultState,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Identifies the reservation by LabReserveID, after the user ID, in declared order.
     */
    public static void studentCancelReserve(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String LabReserveID, BaseSubscriber<StudentApplyReserveReturn> subscriber) {
        getRetrofit()
                .studentCancelReserve(DeviceIdentity,Token,CustomerInfoID,UserInfoID,LabReserveID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Takes no UserInfoID. The detail is looked up by LabReserveID alone, together with the
     * session values.
     */
    public static void labReserveDetail(String DeviceIdentity, String Token, String CustomerInfoID, String LabReserveID, BaseSubscriber<LabReserveDetailResult> subscriber) {
        getRetrofit()
                .labReserveDetail(DeviceIdentity,Token,CustomerInfoID,LabReserveID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * UserAuthentication passes through as given, after the user ID.
     */
    public static void enterLab(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String UserAuthentication, BaseSubscriber<EnterLabResult> subscriber) {
        getRetrofit()
                .enterLab(DeviceIdentity,Token,CustomerInfoID,UserInfoID,UserAuthentication)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Lists operations for one reservation, looked up by LabReserveID.
     */
    public static void getDeviceOperationList(String DeviceIdentity, String Token, String CustomerInfoID, String LabReserveID, BaseSubscriber<DeviceOperationListResult> subscriber) {
        getRetrofit()
                .getDeviceOperationList(DeviceIdentity,Token,CustomerInfoID,LabReserveID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * UserAuthentication comes last, after LabReserveID. The result shares the
     * StudentApplyReserveReturn type with the other action calls.
     */
    public static void teacherReplyLabReserve(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String LabReserveID, String UserAuthentication, BaseSubscriber<StudentApplyReserveReturn> subscriber) {
        getRetrofit()
                .teacherReplyLabReserve(DeviceIdentity,Token,CustomerInfoID,UserInfoID,LabReserveID,UserAuthentication)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * The new guide teacher is identified by an identity ID rather than a user ID.
     */
    public static void replaceGuidTeacher(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String LabReserveID, String GuideTeacherIdentityID, BaseSubscriber<StudentApplyReserveReturn> subscriber) {
        getRetrofit()
                .replaceGuidTeacher(DeviceIdentity,Token,CustomerInfoID,UserInfoID,LabReserveID,GuideTeacherIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * DeviceIdentityID is the scanned device identifier. It is a different argument from
     * DeviceIdentity, the phone's own identity that every call sends first.
     */
    public static void scanQRcodeGetDeviceInfo(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String LabReserveID, String DeviceIdentityID, BaseSubscriber<ScanDeviceQRCodeResult> subscriber) {
        getRetrofit()
                .scanQRcodeGetDeviceInfo(DeviceIdentity,Token,CustomerInfoID,UserInfoID,LabReserveID,DeviceIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Looks up a device by DeviceID, with no user ID.
     */
    public static void searchDeviceDetail(String DeviceIdentity, String Token, String CustomerInfoID, String DeviceID, BaseSubscriber<SearchDeviceDetailResult> subscriber) {
        getRetrofit()
                .searchDeviceDetail(DeviceIdentity,Token,CustomerInfoID,DeviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Deletes by operation ID. The outcome arrives as a StudentApplyReserveReturn.
     */
    public static void removeDeviceOperation(String DeviceIdentity, String Token, String CustomerInfoID, String LabReserveMemberOperationID, BaseSubscriber<StudentApplyReserveReturn> subscriber) {
        getRetrofit()
                .removeDeviceOperation(DeviceIdentity,Token,CustomerInfoID,LabReserveMemberOperationID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Paged history request, with arguments in declared order.
     */
    public static void studentHistoryLabReserveList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, int PageIndex, int PageSize, BaseSubscriber<StudentHistoryLabReserveResult> subscriber) {
        getRetrofit()
                .studentHistoryLabReserveList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Sends only the session values, in declared order.
     */
    public static void getDepartmentList(String DeviceIdentity, String  Token, String CustomerInfoID, BaseSubscriber<DepartmentListResult> subscriber) {
        getRetrofit()
                .getDepartmentList(DeviceIdentity,Token,CustomerInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * The keyword and paging values pass through in declared order.
     */
    public static void searchEducatiationActivityByKeyword(String DeviceIdentity, String Token, String CustomerInfoID, String SearchKeyword, int PageIndex, int PageSize, BaseSubscriber<SearchEducatiationByConditionResult> subscriber) {
        getRetrofit()
                .searchEducatiationActivityByKeyword(DeviceIdentity,Token,CustomerInfoID,SearchKeyword,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Both the old and the new password go as plain String arguments. Nothing here checks or
     * hashes them.
     */
    public static void saveModifyUserPassword(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String UserPassword,String UserPasswordNew, BaseSubscriber<StudentApplyReserveReturn> subscriber) {
        getRetrofit()
                .saveModifyUserPassword(DeviceIdentity,Token,CustomerInfoID,UserInfoID,UserPassword,UserPasswordNew)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * UserCode and HospitalID are the filters, in declared order.
     */
    public static void searchMainTeacherList(String DeviceIdentity, String Token, String CustomerInfoID, String UserCode,String HospitalID, BaseSubscriber<SearchMainRotateTeacherResult> subscriber) {
        getRetrofit()
                .searchMainTeacherList(DeviceIdentity,Token,CustomerInfoID,UserCode,HospitalID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Has the same signature and result type as searchMainTeacherList, but calls a separate Api
     * endpoint.
     */
    public static void SearchInternMainTeacherList(String DeviceIdentity, String Token, String CustomerInfoID, String UserCode,String HospitalID, BaseSubscriber<SearchMainRotateTeacherResult> subscriber) {
        getRetrofit()
                .SearchInternMainTeacherList(DeviceIdentity,Token,CustomerInfoID,UserCode,HospitalID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Both teacher filters, the user code and the identity ID, go through after UserInfoID.
     */
    public static void searchRotationSchedulingList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID,String RotationTeacherUserCode,String RotationTeacherIdentityID, BaseSubscriber<SearchRotateStudentInfoListResult> subscriber) {
        getRetrofit()
                .searchRotationSchedulingList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,RotationTeacherUserCode, RotationTeacherIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Mirrors searchRotationSchedulingList against a separate Api endpoint, with the same result
     * type.
     */
    public static void searchInternRotationSchedulingList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID,String RotationTeacherUserCode,String RotationTeacherIdentityID, BaseSubscriber<SearchRotateStudentInfoListResult> subscriber) {
        getRetrofit()
                .searchInternRotationSchedulingList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,RotationTeacherUserCode, RotationTeacherIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }




    /**
     * Sends only the session values. It shares the result type with searchEventEvaluateType.
     */
    public static void searchHistoryEventType(String DeviceIdentity, String Token, String CustomerInfoID, BaseSubscriber<SearchHistoryEventTypeResult> subscriber) {
        getRetrofit()
                .searchHistoryEventType(DeviceIdentity,Token,CustomerInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Has the same signature and result type as searchHistoryEventType, but a different endpoint.
     */
    public static void searchEventEvaluateType(String DeviceIdentity, String Token, String CustomerInfoID, BaseSubscriber<SearchHistoryEventTypeResult> subscriber) {
        getRetrofit()
                .searchEventEvaluateType(DeviceIdentity,Token,CustomerInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * The date bounds are Strings in the caller's format, followed by the int paging values.
     */
    public static void searchHistoryEventList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID,String InitialDateMin,String InitialDateMax,int PageIndex,int PageSize, BaseSubscriber<SearchEvaluateResult> subscriber) {
        getRetrofit()
                .searchHistoryEventList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,InitialDateMin,InitialDateMax,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Passes the event GUID, archive ID and user type after UserInfoID, in declared order.
     */
    public static void searchEvaluateTable(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID,String BaseEventReferenceGUID,String NewEvaluateArchiveID,String UserType, BaseSubscriber<SearchEventEvaluateTableResult> subscriber) {
        getRetrofit()
                .searchEvaluateTable(DeviceIdentity,Token,CustomerInfoID,UserInfoID,BaseEventReferenceGUID,NewEvaluateArchiveID,UserType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * RestraintScene comes before the paging values, both here and in the Api call.
     */
    public static void SearchQuestionnaireList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID,String BaseEventReferenceGUID,String BaseEventTimeID,String RestraintScene,int PageIndex,int PageSize, BaseSubscriber<SearchQuestionNaireListResult> subscriber) {
        getRetrofit()
                .SearchQuestionnaireList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,BaseEventReferenceGUID,BaseEventTimeID,RestraintScene,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * JSONStr carries the whole table as one string. isSubmit is a String flag passed through as
     * given.
     */
    public static void saveEvaluationTableInfo(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID,String JSONStr,String EvaluateArchiveID,String isSubmit, BaseSubscriber<SaveEvaluationReturnResult> subscriber) {
        getRetrofit()
                .saveEvaluationTableInfo(DeviceIdentity,Token,CustomerInfoID,UserInfoID,JSONStr,EvaluateArchiveID,isSubmit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * The archive ID comes before the event time ID and the scene, in declared order.
     */
    public static void searchEventBasicInfo(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID,String EvaluateArchiveID,String BaseEventTimeID,String SearchScene, BaseSubscriber<SearchEventBasicInfoResult> subscriber) {
        getRetrofit()
                .searchEventBasicInfo(DeviceIdentity,Token,CustomerInfoID,UserInfoID,EvaluateArchiveID,BaseEventTimeID,SearchScene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * The four int arguments reach the Api in a different order from this method: PageIndex,
     * PageSize, EvaluateArchiveState, PermissionsScene. Because they are all ints, reordering them
     * compiles without error and silently sends wrong values.
     */
    public static void searchEvaluationTableList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID,String InitialDateMin,String InitialDateMax,int PermissionsScene,int EvaluateArchiveState,int PageIndex,int PageSize, BaseSubscriber<SearchTeacherEvaluationAllInfoListResult> subscriber) {
        getRetrofit()
                .searchEvaluationTableList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,InitialDateMin,InitialDateMax,PageIndex,PageSize,EvaluateArchiveState,PermissionsScene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Picks the Api endpoint from userType and subscribes the same observer either way.
     */
    public static void SearchEvaluationRecordListByTeacher(String userType,String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID,int StatisTimeStart,int StatisTimeEnd,int EvaluateArchiveState, BaseSubscriber<SearchEvaluationRecordByTeacher> subscriber) {
        Log.e( "", "SearchEvaluationRecordListByTeacher");
        // Only the exact string "1" selects the teacher endpoint. Any other value, including "2"
        // or the empty string, goes to the student endpoint, and a null userType throws here.
        if (userType.equals("1")){
            getRetrofit()
                    .SearchEvaluationRecordListByTeacher(DeviceIdentity,Token,CustomerInfoID,UserInfoID,StatisTimeStart,StatisTimeEnd,EvaluateArchiveState)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(subscriber);
        }else {
            // The student endpoint gets the same arguments in the same order, and the same
            // observer receives its result.
            getRetrofit()
                    .SearchEvaluationRecordListByStudent(DeviceIdentity,Token,CustomerInfoID,UserInfoID,StatisTimeStart,StatisTimeEnd,EvaluateArchiveState)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(subscriber);
        }

    }
    /**
     * SearchEvaluateScene is an int filter after the two time bounds.
     */
    public static void SearchNeedEvaluatedListByTeacher(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID,int StatisTimeStart,int StatisTimeEnd,int SearchEvaluateScene, BaseSubscriber<SearchNeedEvaluatedListByTeacherResult> subscriber) {
        getRetrofit()
                .SearchNeedEvaluatedListByTeacher(DeviceIdentity,Token,CustomerInfoID,UserInfoID,StatisTimeStart,StatisTimeEnd,SearchEvaluateScene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * The paged overload, whose result is a SearchRoomReserveListResult.
     */
    public static void searchOrderEventRoomReserveList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID,int PageIndex,int PageSize, BaseSubscriber<SearchRoomReserveListResult> subscriber) {
        getRetrofit()
                .searchOrderEventRoomReserveList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,PageIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * An overload that filters by RoomID instead of paging and returns an OrderRoomListResult.
     * Java picks it by the String argument in fifth place.
     */
    public static void searchOrderEventRoomReserveList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String RoomID, BaseSubscriber<OrderRoomListResult> subscriber) {
        getRetrofit()
                .searchOrderEventRoomReserveList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,RoomID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * All fourteen values go through in declared order as Strings, including the location parts
     * and the time bucket.
     */
    public static void saveOrderEvent(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String EventRoomReserveClassify, String Province, String City, String Area, String ReserveDate, String TimeBucket, String ReserveObject, String Principal, String Cellphone,String AssistPrincipal,BaseSubscriber<SaveOrderEventResult> subscriber) {
        getRetrofit()
                .saveOrderEvent(DeviceIdentity,Token,CustomerInfoID,UserInfoID,EventRoomReserveClassify,Province,City,Area,ReserveDate,TimeBucket,ReserveObject,Principal,Cellphone,AssistPrincipal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }



    /**
     * The start and end times and the Type are Strings passed through unchanged.
     */
    public static void signoutHint(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String StartTime, String Endtime, String Type, BaseSubscriber<SignoutHint> subscriber) {
        getRetrofit()
                .signoutHint(DeviceIdentity,Token,CustomerInfoID,UserInfoID,StartTime,Endtime,Type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * The Api receives UserInfoID before UserIdentityID, the reverse of this method's order, and
     * DeviceIdentity and Token before CustomerInfoID.
     */
    public static void userReadRecord(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID, String UserInfoID, String CommandType, BaseSubscriber<UserReadResult> subscriber) {
        getRetrofit()
                .userReadRecord(DeviceIdentity,Token,CustomerInfoID,UserInfoID,UserIdentityID,CommandType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * The Api receives DeviceIdentity, Token, CustomerInfoID, DeviceID, UserInfoID.
     */
    public static void searchTrainTypeInfoByDeviceID(String CustomerInfoID, String DeviceIdentity, String Token,  String DeviceID,String UserInfoID, BaseSubscriber<SubmitLabSkillResult> subscriber) {
        getRetrofit()
                .searchTrainTypeInfoByDeviceID(DeviceIdentity,Token,CustomerInfoID,DeviceID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Like searchTrainTypeInfoByDeviceID, but keyed by the operation ID in last place instead of
     * the user ID.
     */
    public static void searchTrainTypeInfoByLabReserveMemberOperationID(String CustomerInfoID, String DeviceIdentity, String Token,  String DeviceID,String LabReserveMemberOperationID, BaseSubscriber<SubmitLabSkillResult> subscriber) {
        getRetrofit()
                .searchTrainTypeInfoByLabReserveMemberOperationID(DeviceIdentity,Token,CustomerInfoID,DeviceID,LabReserveMemberOperationID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Latitude and Longitude are doubles, in that order, matching the Api call.
     */
    public static void rotationStudentSignIn(String CustomerInfoID, String DeviceIdentity, String Token,  String UserInfoID,String RotationStudentInfoID, double Latitude, double Longitude,String QRCodeData, BaseSubscriber<RotationStudentSignIn> subscriber) {
        getRetrofit()
                .rotationStudentSignIn(DeviceIdentity,Token,CustomerInfoID,UserInfoID,RotationStudentInfoID,Latitude,Longitude,QRCodeData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Takes the coordinates as Strings, with Longitude before Latitude, the reverse of
     * rotationStudentSignIn. Both the callers and the Api must keep this order.
     */
    public static void rotationStudentSignInConfrim(String CustomerInfoID, String DeviceIdentity, String Token,  String UserInfoID,String RotationStudentInfoID, String Longitude, String Latitude,String QRCodeData, BaseSubscriber<RotationStudentSignIn> subscriber) {
        getRetrofit()
                .rotationStudentSignInConfrim(DeviceIdentity,Token,CustomerInfoID,UserInfoID,RotationStudentInfoID,Longitude,Latitude,QRCodeData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Sends the session values and UserInfoID in declared order.
     */
    public static void searchNeedSignEventList(String DeviceIdentity, String Token, String CustomerInfoID,  String UserInfoID, BaseSubscriber<SearchNeedSignEventReturn> subscriber) {
        getRetrofit()
                .searchNeedSignEventList(DeviceIdentity,Token,CustomerInfoID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Has the same signature and result type as searchNeedSignEventList, but a different endpoint.
     */
    public static void SearchNeedSignEventListMerge(String DeviceIdentity, String Token, String CustomerInfoID,  String UserInfoID, BaseSubscriber<SearchNeedSignEventReturn> subscriber) {
        getRetrofit()
                .SearchNeedSignEventListMerge(DeviceIdentity,Token,CustomerInfoID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * SearchScene comes last, after both user IDs, in declared order.
     */
    public static void searchDynamicQRCodeInfo(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String UserIdentityID,String SearchScene, BaseSubscriber<SearchDynamicQRCodeInfoReturn> subscriber) {
        getRetrofit()
                .searchDynamicQRCodeInfo(DeviceIdentity,Token,CustomerInfoID,UserInfoID,UserIdentityID,SearchScene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Builds the full attachment address itself and hands it to the Api as a dynamic URL, with
     * CustomerInfoID placed before AttachmentID in the query. It uses Call.enqueue instead of
     * RxJava, so it runs asynchronously, and Retrofit on Android delivers the callback on the main
     * thread.
     */
    public static void downLoadFile(String AttachmentID,String CustomerInfoID, Callback<ResponseBody> callback){
        getRetrofit()
                .downloadFileWithDynamicUrlSync(BASE_URL + "DataInterface/Attachment/GetAttachment?CustomerInfoID="+CustomerInfoID+"&AttachmentID="+AttachmentID)
                .enqueue(callback);
    }

    /**
     * The given Url is used exactly as it is, even when it points outside BASE_URL. CustomerInfoID
     * plays no part in the request.
     */
    public static void downLoadWebViewFile(String Url,String CustomerInfoID,Callback<ResponseBody> callback){
        getRetrofit()
                .downloadFileWithDynamicUrlSync(Url)
                .enqueue(callback);


    }
    /**
     * SerachAttachmentType keeps that spelling. It and ReferenceID go through in declared order.
     */
    public static void getAttachmentList(String DeviceIdentity, String Token, String CustomerInfoID, String UserInfoID, String SerachAttachmentType, String ReferenceID, BaseSubscriber<AttachmentList> subscriber) {
        getRetrofit()
                .getAttachmentList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,SerachAttachmentType,ReferenceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * CustomerInfoID comes first here, but the Api receives DeviceIdentity, Token, CustomerInfoID
     * and then the rest in declared order.
     */
    public static void signInout(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID, String QRCodeType, String DynamicRandom,String DynamicQRID, String BaseEventTimeID, String SignType, BaseSubscriber<SignReturn> subscriber) {
        getRetrofit()
                .signInout(DeviceIdentity,Token,CustomerInfoID,UserInfoID,QRCodeType,DynamicRandom,DynamicQRID,BaseEventTimeID,SignType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    //人脸签到
    public static void FaceSign(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID, String UserIdentityID, String QRCodeType, String DynamicRandom, String DynamicQRID, String BaseEventTimeID, String SignType,String facePath, BaseSubscriber<SignReturn> subscriber){

        // Every text field is keyed by its parameter name, except that DynamicQRID is sent under
        // the key DynamicQID.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        params.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        params.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        params.put("UserInfoID", RequestBody.create(MediaType.parse("text/plain"), UserInfoID));
        params.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        params.put("QRCodeType", RequestBody.create(MediaType.parse("text/plain"), QRCodeType));
        params.put("DynamicRandom", RequestBody.create(MediaType.parse("text/plain"), DynamicRandom));
        params.put("DynamicQID", RequestBody.create(MediaType.parse("text/plain"), DynamicQRID));
        params.put("BaseEventTimeID", RequestBody.create(MediaType.parse("text/plain"), BaseEventTimeID));
        params.put("SignType", RequestBody.create(MediaType.parse("text/plain"), SignType));
        // The face image is labelled image/jpeg whatever its real format.
        MediaType type = MediaType.parse("image/jpeg");//数据类型为图片文件 （multipart/form-data）
        File file = new File(facePath);
        //创建requestBody
        RequestBody body = RequestBody.create(type, file);
        // The face image travels under the key FaceData, and its file name becomes the part's
        // filename.
        String key = "FaceData";
        //根据key创建MultipartBody.Part
        MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), body);

        // The text map and the single face part go in one multipart request.
        getRetrofit()
                .FaceSign(params, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    //简单评估验证
    public static void TakeSimpleEvaluationValidate(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID,String UserIdentityID, String QRCodeData, BaseSubscriber<SignReturn> subscriber) {
        // The Api receives DeviceIdentity, Token, CustomerInfoID, then the user and identity IDs
        // and the QR text.
        getRetrofit()
                .TakeSimpleEvaluationValidate(DeviceIdentity,Token,CustomerInfoID,UserInfoID,UserIdentityID,QRCodeData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    //是否允许上传本人签名
    public static void IsCanUploadBaseEventUserSignature(String CustomerInfoID, String DeviceIdentity, String Token, String BaseEventTimeID,String UserInfoID, BaseSubscriber<SignReturn> subscriber) {
        // The Api receives UserInfoID before BaseEventTimeID, the reverse of this method's order.
        getRetrofit()
                .IsCanUploadBaseEventUserSignature(DeviceIdentity,Token,CustomerInfoID,UserInfoID,BaseEventTimeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Sends only CustomerInfoID. It is scheduled the same way as the other calls, on one line.
     */
    public  static void getBannerList(String CustomerInfoID, BaseSubscriber<HospitalBannerListResult> subscriber){
        getRetrofit().getBannerList(CustomerInfoID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void UploadBaseEventUserSignature(String DeviceIdentity, String Token, String CustomerInfoID, String path, String UserIdentityID, String BaseEventTimeID, BaseSubscriber<ModifyUserInfoReturn> subscriber) {
        // Each ID is wrapped as a text/plain field, and a null one throws before the request.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        params.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        params.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        params.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        params.put("BaseEventTimeID", RequestBody.create(MediaType.parse("text/plain"), BaseEventTimeID));
        // The signature file goes under the key UserSignature, built by onlySignFilesPart.
        MultipartBody.Part parts = onlySignFilesPart(path);


        getRetrofit()
                .UploadBaseEventUserSignature(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * The Api receives CustomerInfoID first, then DeviceIdentity and Token, which differs both
     * from this method's order and from most other Api calls.
     */
    public static void GetSystemFunctionModule(String DeviceIdentity, String Token, String CustomerInfoID, BaseSubscriber<GetSystemFunctionModuleResult> subscriber) {
        getRetrofit()
                .GetSystemFunctionModule(CustomerInfoID,DeviceIdentity,Token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * The Api receives DeviceIdentity, Token, CustomerInfoID, UserInfoID.
     */
    public static void SearchCommonDisease(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID, BaseSubscriber<SearchCommonDiseaseResult> subscriber) {
        getRetrofit()
                .SearchCommonDisease(DeviceIdentity,Token,CustomerInfoID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Uses the same reorder as SearchCommonDisease, with a different endpoint and result.
     */
    public static void SearchCommonOperation(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID, BaseSubscriber<SearchCommonOperationResult> subscriber) {
        getRetrofit()
                .SearchCommonOperation(DeviceIdentity,Token,CustomerInfoID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Uses the same reorder as SearchCommonDisease, with a different endpoint and result.
     */
    public static void SearchCommonSurgical(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID, BaseSubscriber<SearchCommonSurgicalResult> subscriber) {
        getRetrofit()
                .SearchCommonSurgical(DeviceIdentity,Token,CustomerInfoID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Uses the same reorder pattern, with the user ID last.
     */
    public static void SearchTipsUserAttributeList(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID, BaseSubscriber<SearchTipsUserAttributeListResult> subscriber) {
        getRetrofit()
                .SearchTipsUserAttributeList(DeviceIdentity,Token,CustomerInfoID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * UserCode and GuideTeacherIdentityID follow the user ID after the reorder.
     */
    public static void SearchStudentRotationMonthInfo(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID, String UserCode, String GuideTeacherIdentityID, BaseSubscriber<SearchStudentRotationMonthInfoResult> subscriber) {
        getRetrofit()
                .SearchStudentRotationMonthInfo(DeviceIdentity,Token,CustomerInfoID,UserInfoID,UserCode,GuideTeacherIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Uses the same reorder pattern as SearchCommonDisease.
     */
    public static void SearchUnfinishEvaluationBaseEventList(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID, BaseSubscriber<UnfinishEvaluationBaseEventResult> subscriber) {
        getRetrofit()
                .SearchUnfinishEvaluationBaseEventList(DeviceIdentity,Token,CustomerInfoID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * Uses the same reorder pattern. The result is a MarkSheetList.
     */
    public static void SearchDeepEvaluationMarkSheetList(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID, BaseSubscriber<MarkSheetList> subscriber) {
        getRetrofit()
                .SearchDeepEvaluationMarkSheetList(DeviceIdentity,Token,CustomerInfoID,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * BaseEventTimeID comes last, after the reordered session values and UserInfoID.
     */
    public static void SearchBaseEventTimeDeepEvaluationStudentList(String CustomerInfoID, String DeviceIdentity, String Token, String UserInfoID,String BaseEventTimeID, BaseSubscriber<SearchBaseEventTimeDeepEvaluationListResult> subscriber) {
        getRetrofit()
                .SearchBaseEventTimeDeepEvaluationStudentList(DeviceIdentity,Token,CustomerInfoID,UserInfoID,BaseEventTimeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * The Api receives UserInfoID before DMActivityID, the reverse of this method's order.
     * SignInOutCommand stays last, and the result is a SignResultBean.
     */
    public static void DMActivityUserSignInOut(String CustomerInfoID, String DeviceIdentity, String Token,String DMActivityID,String UserInfoID,String SignInOutCommand,BaseSubscriber<SignResultBean> subscriber) {
        getRetrofit()
                .DMActivityUserSignInOut(DeviceIdentity,Token,CustomerInfoID,UserInfoID,DMActivityID,SignInOutCommand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
