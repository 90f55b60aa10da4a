/*
 * Sends supervision requests to the server: lists, activities, feedback, mark sheets, binding and
 * feedback confirmation. Each method calls the service returned by getRetrofit, runs the network
 * work on the RxJava IO scheduler and delivers the result or error to the caller's subscriber on
 * the Android main thread. Most methods pass their strings straight through, some in a different
 * order from their own parameters. SaveSuperviseMarkSheet instead builds a multipart request from
 * text fields, three groups of JPEG images made by files3PartsOfOpentrainingRoom, and one
 * autograph file. Calls share no state and need no particular order.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseActivityListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseFeedbackDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseFeedbackListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseMarkSheetListResult;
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

public class SuperviseHttpUtils extends HttpUtil {
    // the last String parameter is accepted but not sent to the server
    public static void SearchSuperviseList(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID, String StartTime, String SuperviseType, String SuperviseID, String PageSize, String unusedParam, BaseSubscriber<SearchSuperviseListResult> subscriber) {
        // The service receives UserIdentityID, SuperviseID, SuperviseType, StartTime, PageSize in
        // that order, not this method's parameter order, so callers must follow the signature
        // above rather than the service's.
        getRetrofit().SearchSuperviseList(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, SuperviseID, SuperviseType, StartTime, PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void SearchSuperviseActivityList(String CustomerInfoID, String DeviceIdentity, String Token, String StartTime, String SuperviseID, String UserIdentityID, String PageSize, BaseSubscriber<SearchSuperviseActivityListResult> subscriber) {
        // The value returned by subscribeWith is not kept, so any cancelling has to go through the
        // subscriber the caller holds; the same holds for every method here.
        getRetrofit().SearchSuperviseActivityList(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, SuperviseID, StartTime, PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void SearchSuperviseMarkSheetList(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID, BaseSubscriber<SearchSuperviseMarkSheetListResult> subscriber) {
        // Takes only the four identity values; there is no paging or filter argument.
        getRetrofit().SearchSuperviseMarkSheetList(CustomerInfoID, DeviceIdentity, Token, UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void BindSupervise(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID,
                                     String SuperviseID, String SuperviseType, BaseSubscriber<EmptyBean> subscriber) {
        // Only an EmptyBean comes back, so the subscriber learns just success or failure.
        getRetrofit().BindSupervise(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, SuperviseID, SuperviseType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void SearchSuperviseFeedbackList(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID, String StartTime, String SuperviseID, String PageSize, BaseSubscriber<SearchSuperviseFeedbackListResult> subscriber) {
        // StartTime and SuperviseID swap places relative to this method's parameters.
        getRetrofit().SearchSuperviseFeedbackList(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, SuperviseID, StartTime, PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void SearchSuperviseFeedbackDetail(String CustomerInfoID, String DeviceIdentity, String Token, String FeedbackID, String UserIdentityID, BaseSubscriber<SearchSuperviseFeedbackDetailResult> subscriber) {
        // FeedbackID comes before UserIdentityID here but after it in the service call.
        getRetrofit().SearchSuperviseFeedbackDetail(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, FeedbackID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void SearchMarkSheetDetail(String CustomerInfoID, String DeviceIdentity, String Token, String MarkSheetType, String UserIdentityID, String MarkSheetID, BaseSubscriber<SheetDetailUnStart> subscriber) {
        // The service takes UserIdentityID, MarkSheetID, MarkSheetType, while this method takes
        // MarkSheetType first.
        getRetrofit().SearchMarkSheetDetail(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, MarkSheetID, MarkSheetType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Sixteen text fields plus all image parts go out in one request. The three image count values
     * are sent exactly as given and are never compared with the array lengths, so passing two
     * chapel paths needs ChapelImageCount "2" for them to agree.
     */
    public static void SaveSuperviseMarkSheet(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID,
                                              String MarkSheetID, String MarkSheetType, String StartTime, String MarkSheetScoreResultScore,
                                              String BaseEventID, String BaseEventTimeID,
                                              String MarkSheetItemInfo, String BrightSpot, String ImprovementPoints,
                                              String ChapelImageCount, String[] chapelImagePaths,
                                              String brightSpotImageCount, String[] brightSpotImagePaths,
                                              String improvementPointsImageCount, String[] improvementImagePaths,
                                              String autographPath, BaseSubscriber<EmptyBean> subscriber) {
        // Keys are the form field names the server sees; putting the same key twice would keep
        // only the later value.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("MarkSheetID", RequestBody.create(MediaType.parse("text/plain"), MarkSheetID));
        map.put("MarkSheetType", RequestBody.create(MediaType.parse("text/plain"), MarkSheetType));
        map.put("StartTime", RequestBody.create(MediaType.parse("text/plain"), StartTime));
        map.put("MarkSheetScoreResultScore", RequestBody.create(MediaType.parse("text/plain"), MarkSheetScoreResultScore));
        map.put("BaseEventID", RequestBody.create(MediaType.parse("text/plain"), BaseEventID));
        map.put("BaseEventTimeID", RequestBody.create(MediaType.parse("text/plain"), BaseEventTimeID));
        map.put("MarkSheetItemInfo", RequestBody.create(MediaType.parse("text/plain"), MarkSheetItemInfo));
        map.put("BrightSpot", RequestBody.create(MediaType.parse("text/plain"), BrightSpot));
        map.put("ImprovementPoints", RequestBody.create(MediaType.parse("text/plain"), ImprovementPoints));
        map.put("ChapelImageCount", RequestBody.create(MediaType.parse("text/plain"), ChapelImageCount));
        // Lower-case parameters feed capitalized form names here; the key string, not the
        // parameter name, is what is sent.
        map.put("BrightSpotImageCount", RequestBody.create(MediaType.parse("text/plain"), brightSpotImageCount));
        map.put("ImprovementPointsImageCount", RequestBody.create(MediaType.parse("text/plain"), improvementPointsImageCount));

        // Parts are added chapel first, then bright spot, then improvement, then the autograph;
        // each group numbers from 0 on its own, so ChapelImageData_0 and BrightSpotImageData_0 can
        // both be present.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.addAll(files3PartsOfOpentrainingRoom(chapelImagePaths, "ChapelImageData_"));
        parts.addAll(files3PartsOfOpentrainingRoom(brightSpotImagePaths, "BrightSpotImageData_"));
        parts.addAll(files3PartsOfOpentrainingRoom(improvementImagePaths, "ImprovementPointsImageData_"));

        MediaType mediaType = MediaType.parse("image/jpeg");
        // Unlike the three arrays, the autograph has no loop, so one MarkSheetScoreAutograph part
        // is added unconditionally, named after the file's last path segment.
        File file = new File(autographPath);
        RequestBody requestBody = RequestBody.create(mediaType, file);
        String fileName = file.getName();
        MultipartBody.Part onePart = MultipartBody.Part.createFormData("MarkSheetScoreAutograph", fileName, requestBody);
        parts.add(onePart);

        // The map supplies the text fields and the list the file fields of the same multipart
        // request.
        getRetrofit().SaveSuperviseMarkSheet(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Turns each path into a JPEG form part named str plus its array index. For paths {"/a.jpg",
     * "/b.jpg"} and str "ChapelImageData_" it yields ChapelImageData_0 with file name a.jpg and
     * ChapelImageData_1 with b.jpg. An empty array gives an empty list; a null array throws
     * NullPointerException at paths.length. Every path is used with no check for empty strings.
     */
    public static List<MultipartBody.Part> files3PartsOfOpentrainingRoom(String paths[], String str) {
        MediaType mediaType = MediaType.parse("image/jpeg");
        // Sized to paths.length because each path yields exactly one part.
        List<MultipartBody.Part> trainingRoomFiles = new ArrayList<>(paths.length);
        String path;
        File file;
        RequestBody requestBody;
        MultipartBody.Part trainingOnePart;
        String fileName;
        for (int i = 0; i < paths.length; i++) {
            path = paths[i];
            file = new File(path);
            requestBody = RequestBody.create(mediaType, file);
            fileName = file.getName();
            trainingOnePart = MultipartBody.Part.createFormData(str + i, fileName, requestBody);
            trainingRoomFiles.add(trainingOnePart);
        }
        return trainingRoomFiles;
    }

    public static void SearchSuperviseMarkSheetScoreDetail(String CustomerInfoID, String DeviceIdentity, String Token,
                                                           String MarkSheetScoreID, String UserIdentityID, BaseSubscriber<SheetDetailDone> subscriber) {
        // MarkSheetScoreID goes after UserIdentityID in the service call, the reverse of this
        // method's order.
        getRetrofit().SearchSuperviseMarkSheetScoreDetail(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID, MarkSheetScoreID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void MainTeacherFeedbackConfirm(String CustomerInfoID, String DeviceIdentity,
                                                  String Token, String FeedbackID,
                                                  String UserIdentityID, BaseSubscriber<EmptyBean> subscriber) {

        // Confirms the feedback named by FeedbackID; as with BindSupervise, only an EmptyBean
        // comes back.
        getRetrofit().MainTeacherFeedbackConfirm(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, FeedbackID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

}
