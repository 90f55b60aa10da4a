/*
 * Sends open training room requests. Four lookups and a permission check forward their arguments
 * straight to the Retrofit service. Adding or modifying a device operation record instead builds a
 * multipart request from text fields plus JPEG file parts made by files3PartsOfOpentrainingRoom.
 * Every request runs on the IO scheduler and reports to the caller's BaseSubscriber on the Android
 * main thread. SearchBaseEventImage only builds an image address, and no state is shared between
 * calls.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.AddDeviceOperationRecordInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchDeviceOperationRecordInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchOpenLabInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchOpenLabListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchOpenLabManageInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.ValidateUserRightResult;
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

public class OpenTrainingRoomHttpUtils extends HttpUtil {


    /**
     * 模糊查询开放实验室
     * @param CustomerInfoID  用户值
     * @param UserIdentityID  用户ID
     */
    public static void SearchOpenLabList(String CustomerInfoID, String DeviceIdentity, String Token, String StartIndex,
                                         String EndIndex,
                                         String OpenLabNameLike, String UserIdentityID,
                               BaseSubscriber<SearchOpenLabListResult> subscriber) {
        // UserIdentityID and OpenLabNameLike are moved ahead of the string page bounds StartIndex
        // and EndIndex, reversing their parameter order.
        HttpUtil.getRetrofit().SearchOpenLabList(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        UserIdentityID,
                        OpenLabNameLike,
                        StartIndex,
                        EndIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 校验用户权限 拦截用户提交记录
     * @param CustomerInfoID  用户值
     */
    public static void ValidateUserRight(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID,
                               BaseSubscriber<ValidateUserRightResult> subscriber) {
        // Only the user's identity is sent. The permission answer arrives as
        // ValidateUserRightResult through the subscriber on the main thread.
        HttpUtil.getRetrofit().ValidateUserRight(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 查询开放实验室基本信息
     * @param CustomerInfoID  用户值
     * @param openLabID  openLabID ，可以从用户信息里面获得
     */
    public static void SearchOpenLabInfo(String CustomerInfoID, String DeviceIdentity, String Token,
                                         String openLabID,
                                         String UserIdentityID,
                               BaseSubscriber<SearchOpenLabInfoResult> subscriber) {
        // UserIdentityID goes before openLabID, the reverse of the parameter order.
        HttpUtil.getRetrofit().SearchOpenLabInfo(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        UserIdentityID,
                        openLabID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 查询开放实验室操作记录信息
     * @param CustomerInfoID  用户值
     * @param UserIdentityID  用户id (必填)
     */
    public static void SearchDeviceOperationRecordInfo(String CustomerInfoID, String DeviceIdentity, String Token,
                                                       String UserIdentityID,
                               BaseSubscriber<SearchDeviceOperationRecordInfoResult> subscriber) {
        // This call and SearchOpenLabManageInfo send the same four values. Only the service method
        // and the result bean differ.
        HttpUtil.getRetrofit().SearchDeviceOperationRecordInfo(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * 查询开放实验室维护信息
     * @param CustomerInfoID  用户值
     * @param UserIdentityID  用户id (必填)
     */
    public static void SearchOpenLabManageInfo(String CustomerInfoID, String DeviceIdentity, String Token,
                                               String UserIdentityID,
                               BaseSubscriber<SearchOpenLabManageInfoResult> subscriber) {
        HttpUtil.getRetrofit().SearchOpenLabManageInfo(DeviceIdentity,
                        Token,
                        CustomerInfoID,
                        UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    //根据BaseEventImageID 和 CustomerInfoID 获 取照片
    public static String SearchBaseEventImage(String BaseEventImageID, String CustomerInfoID){
        // Concatenates the address without encoding or sending anything. For IDs "E1" and "C9" it
        // yields BASE_URL followed by
        // /DataInterface/OpenLabNew/SearchBaseEventImage?BaseEventImageID=E1&CustomerInfoID=C9,
        // and a null argument appears as "null".
        return BASE_URL + "/DataInterface/OpenLabNew/SearchBaseEventImage"+"?BaseEventImageID="+BaseEventImageID+"&CustomerInfoID="+CustomerInfoID;
    }

    /**
     * 新增开放实验室操作记录信息
     * @param CustomerInfoID  用户值
     * @param UserIdentityID  用户id
     */
    public static void AddDeviceOperationRecordInfo(String DeviceIdentity, String Token, String CustomerInfoID,String[] images, String UserIdentityID, String DeviceID, String BaseEventID, String ImageCount,
                                                    String DeviceOperationRecordStartTime, String DeviceOperationRecordEndTime, String DeviceOperationRecordRemark, String ScanType,
                               BaseSubscriber<AddDeviceOperationRecordInfoResult> subscriber) {
        //1， 构造出所有参数，（包括文件参数）
        //待提交的处理执行参数
        Map<String, RequestBody> map = new HashMap<>();
        // Each field becomes a text/plain part under its server name. Creating the body reads the
        // string, so a null value fails here, before the request is scheduled.
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("BaseEventID", RequestBody.create(MediaType.parse("text/plain"), BaseEventID));
        map.put("ScanType",RequestBody.create(MediaType.parse("text/plain"), ScanType));
        map.put("DeviceID",RequestBody.create(MediaType.parse("text/plain"), DeviceID));
        // ImageCount is sent as the caller gives it and is not computed from images.length.
        map.put("ImageCount",RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        map.put("DeviceOperationRecordStartTime",RequestBody.create(MediaType.parse("text/plain"), DeviceOperationRecordStartTime));
        map.put("DeviceOperationRecordEndTime",RequestBody.create(MediaType.parse("text/plain"), DeviceOperationRecordEndTime));
        map.put("DeviceOperationRecordRemark",RequestBody.create(MediaType.parse("text/plain"), DeviceOperationRecordRemark));
        //图片（文件）
        List<MultipartBody.Part> parts = files3PartsOfOpentrainingRoom(images);

        // The text map and the image parts go out together as one multipart request.
        HttpUtil.getRetrofit().AddDeviceOperationRecordInfo(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /**
     * 修改开放实验室操作记录信息
     * @param CustomerInfoID  用户值
     * @param UserIdentityID  用户id
     */
    public static void ModifyDeviceOperationRecordInfo(String DeviceIdentity, String Token, String CustomerInfoID, String[] images,
                                                       String UserIdentityID,
                                                       String DeviceOperationRecordID,
                                                       String ImageCount,
                                                       String DeviceOperationRecordRemark,
                                                       String ImageIDCount,
                                                       List<String> imageIds,
                               BaseSubscriber<AddDeviceOperationRecordInfoResult> subscriber) {
        //1， 构造出所有参数，（包括文件参数）
        //待提交的处理执行参数
        Map<String, RequestBody> map = new HashMap<>();
        // The record is named by DeviceOperationRecordID. Two counts are carried and both are sent
        // exactly as given: ImageCount for the files in images and ImageIDCount for the IDs in
        // imageIds.
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("UserIdentityID",RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("DeviceOperationRecordID",RequestBody.create(MediaType.parse("text/plain"), DeviceOperationRecordID));
        map.put("ImageCount",RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        map.put("ImageIDCount",RequestBody.create(MediaType.parse("text/plain"), ImageIDCount));
        map.put("DeviceOperationRecordRemark", RequestBody.create(MediaType.parse("text/plain"), DeviceOperationRecordRemark));

        // Each ID gets an indexed key. For imageIds ["p", "q"] the map gains ImageID_0=p and
        // ImageID_1=q. An empty list adds no keys, and a null list throws at size().
        for(int i=0;i<imageIds.size();i++){
            map.put("ImageID_"+i, RequestBody.create(MediaType.parse("text/plain"), imageIds.get(i)));
        }

        //图片（文件）
        List<MultipartBody.Part> parts = files3PartsOfOpentrainingRoom(images);

        // Uses the same part builder as AddDeviceOperationRecordInfo, so new files are named the
        // same way in both calls.
        HttpUtil.getRetrofit().ModifyDeviceOperationRecordInfo(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    /* 将data与文件关联起来*/
    public static List<MultipartBody.Part> files3PartsOfOpentrainingRoom(String[] paths){
        // Every file is labelled image/jpeg, whatever its real format.
        final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
        // The list is presized to the array length. An empty array yields an empty list, and a
        // null array throws NullPointerException here.
        List<MultipartBody.Part> parts = new ArrayList<>(paths.length);

        for(int i=0;i<paths.length;i++){
            String imgUrl = paths[i];
            // Each entry is treated as a local file path. OkHttp reads the file only when it
            // writes the request body, so a missing file fails during the upload on the IO thread,
            // not in this loop.
            File file = new File(imgUrl);
            RequestBody imageBody = RequestBody.create(MEDIA_TYPE_JPG, file);
            // Part names follow the array index. For two paths the server sees Image_0 and
            // Image_1, each carrying only the file's own name, such as a.jpg, without its
            // directory.
            parts.add(MultipartBody.Part.createFormData("Image_"+i, file.getName(), imageBody));
        }
        return parts;
    }
}
