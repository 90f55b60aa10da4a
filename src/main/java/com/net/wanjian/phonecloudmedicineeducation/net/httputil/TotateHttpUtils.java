/*
 * Sends rotation-department, department brief summary, summary list and exam requests through the
 * service returned by getRetrofit. Each call runs on the RxJava IO scheduler and hands its result
 * to the caller's subscriber on the Android main thread. Query methods forward their strings and
 * ints directly, some reordered relative to their own parameters. The two save methods and
 * editDepartmentBriefSum build multipart requests: text fields become text/plain parts and
 * TotatePhotoBean URIs become JPEG parts named DepartmentBriefSumImage_N. The saves use
 * files2PartsPhoto, which numbers parts by list index; the edit uses files3PartsPhoto, which
 * numbers only non-empty URIs to match the image count and id list it computes.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.bean.DepartmentBriefSum;
import com.net.wanjian.phonecloudmedicineeducation.bean.DepartmentBriefSumImageList;
import com.net.wanjian.phonecloudmedicineeducation.bean.DepartmentRequire;
import com.net.wanjian.phonecloudmedicineeducation.bean.EditDepartmentBriefSum;
import com.net.wanjian.phonecloudmedicineeducation.bean.SaveDepartmentBriefSum;
import com.net.wanjian.phonecloudmedicineeducation.bean.TotatePhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExamJudgeSheetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExamStationScoreResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.DepartmentSummaryResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchMarkTypeOutRotationDepartmentOfStudentInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchOutRotationDepartmentOfStudentInfoResult;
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

public class TotateHttpUtils extends HttpUtil {
    public static void SearchOutRotationDepartmentOfStudentInfo(String CustomerInfoID, String DeviceIdentity, String Token,
                                                                String UserIdentityID, String ApproveStartTime, String ApproveEndTime,
                                                                BaseSubscriber<SearchOutRotationDepartmentOfStudentInfoResult> subscriber) {
        // ApproveStartTime and ApproveEndTime are sent as a range after the user id, in this
        // method's own order.
        getRetrofit().SearchOutRotationDepartmentOfStudentInfo(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID, ApproveStartTime, ApproveEndTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    //查询实习出轮科室信息
    public static void SearchInternOutRotationDepartmentOfStudentInfo(String CustomerInfoID, String DeviceIdentity, String Token,
                                                                String UserIdentityID, String ApproveStartTime, String ApproveEndTime,
                                                                BaseSubscriber<SearchOutRotationDepartmentOfStudentInfoResult> subscriber) {
        // Takes the same arguments and returns the same result type as
        // SearchOutRotationDepartmentOfStudentInfo; only the service method differs.
        getRetrofit().SearchInternOutRotationDepartmentOfStudentInfo(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID, ApproveStartTime, ApproveEndTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    public static void SearchMarkTypeOutRotationDepartmentOfStudentInfo(String CustomerInfoID, String DeviceIdentity, String Token,
                                                                        String UserIdentityID, String MarkSheetType, String StartTime, String EndTime, String MarkSheetID,
                                                                        BaseSubscriber<SearchMarkTypeOutRotationDepartmentOfStudentInfoResult> subscriber) {
        // Filters by MarkSheetType, the StartTime to EndTime range and MarkSheetID, passed in this
        // method's own order.
        getRetrofit().SearchMarkTypeOutRotationDepartmentOfStudentInfo(CustomerInfoID, DeviceIdentity, Token,
                UserIdentityID, MarkSheetType, StartTime, EndTime, MarkSheetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void getDepartmentBriefSum(String customerInfoID, String DeviceIdentity,
                                             String Token, String UserIdentityID, BaseSubscriber<DepartmentBriefSum> subscriber) {
        // Needs only the four identity values; the parameter is customerInfoID here, but it fills
        // the same first slot as CustomerInfoID elsewhere.
        getRetrofit().getDepartmentBriefSum(customerInfoID, DeviceIdentity, Token, UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Posts nine text fields and the photo parts from files2PartsPhoto as one multipart request.
     * DepartmentBriefSumImageCount is taken from the caller, not computed from photoList, while
     * files2PartsPhoto uploads photoList.size() - 1 files; the two agree only if the caller passes
     * that number. Only the DepartmentBriefSumApprove_0 field is sent, whatever
     * DepartmentBriefSumApproveCount says.
     */
    public static void saveDepartmentBriefSum(String CustomerInfoID, String DeviceIdentity, String Token, List<TotatePhotoBean> photoList,
                                              String DepartmentBriefSumText, String DepartmentBriefSumApprove_0,
                                              String DepartmentBriefSumApproveCount, String DepartmentBriefSumImageCount,
                                              String UserIdentityID, String UserIdentityUserAttributeContentID,
                                              BaseSubscriber<SaveDepartmentBriefSum> subscriber) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DepartmentBriefSumText", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumText));
        map.put("DepartmentBriefSumApprove_0", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumApprove_0));
        map.put("DepartmentBriefSumApproveCount", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumApproveCount));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("UserIdentityUserAttributeContentID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityUserAttributeContentID));
        map.put("DepartmentBriefSumImageCount", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumImageCount));

        // Part names follow list indexes, so they start at DepartmentBriefSumImage_0.
        List<MultipartBody.Part> parts = files2PartsPhoto(photoList);

        getRetrofit().saveDepartmentBriefSum(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Builds the same form fields and parts as saveDepartmentBriefSum but posts them to a
     * different service method, so a field name changed in one must be changed in the other.
     */
    public static void saveInternDepartmentBriefSum(String CustomerInfoID, String DeviceIdentity, String Token, List<TotatePhotoBean> photoList,
                                              String DepartmentBriefSumText, String DepartmentBriefSumApprove_0,
                                              String DepartmentBriefSumApproveCount, String DepartmentBriefSumImageCount,
                                              String UserIdentityID, String UserIdentityUserAttributeContentID,
                                              BaseSubscriber<SaveDepartmentBriefSum> subscriber) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DepartmentBriefSumText", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumText));
        map.put("DepartmentBriefSumApprove_0", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumApprove_0));
        map.put("DepartmentBriefSumApproveCount", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumApproveCount));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("UserIdentityUserAttributeContentID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityUserAttributeContentID));
        map.put("DepartmentBriefSumImageCount", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumImageCount));

        List<MultipartBody.Part> parts = files2PartsPhoto(photoList);

        getRetrofit().saveInternDepartmentBriefSum(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    // the last entry of the list is not uploaded
    public static List<MultipartBody.Part> files2PartsPhoto(List<TotatePhotoBean> photoList) {
        MediaType mediaType;
        List<MultipartBody.Part> parts = new ArrayList<>(photoList.size());
        MultipartBody.Part part;
        String path;
        File file;
        RequestBody requestBody;
        String fileName;
        mediaType = MediaType.parse("image/jpeg");
        // The bound size() - 1 is where the final entry drops out; since no entry is skipped
        // inside the loop, the suffix i also equals the part's position in the result.
        for (int i = 0; i < photoList.size() - 1; i++) {
            path = photoList.get(i).getUri();
            file = new File(path);
            requestBody = RequestBody.create(mediaType, file);
            fileName = file.getName();
            part = MultipartBody.Part.createFormData("DepartmentBriefSumImage_" + i, fileName, requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * Unlike the save methods, this computes DepartmentBriefSumImageCount itself and also sends
     * the ids of images to keep as JSON, with DepartmentBriefSumID choosing the summary being
     * edited.
     */
    public static void editDepartmentBriefSum(String CustomerInfoID, String DeviceIdentity, String Token, List<TotatePhotoBean> photoList,
                                              String DepartmentBriefSumID, String DepartmentBriefSumText, String DepartmentBriefSumApproveCount,
                                              String DepartmentBriefSumApprove_0,
                                              BaseSubscriber<EditDepartmentBriefSum> subscriber) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DepartmentBriefSumID", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumID));
        map.put("DepartmentBriefSumText", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumText));
        map.put("DepartmentBriefSumApproveCount", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumApproveCount));
        map.put("DepartmentBriefSumApprove_0", RequestBody.create(MediaType.parse("text/plain"), DepartmentBriefSumApprove_0));

        // already uploaded images are sent by id, new images are counted for upload
        int count = 0;
        List<DepartmentBriefSumImageList> idList = new ArrayList<>();
        // Example: entries (id "7", uri ""), (id "", uri "/p/a.jpg") and (id "", uri "/p/b.jpg")
        // give one id in idList and count 2. An entry with both an id and a uri counts in both,
        // and a null id or uri throws NullPointerException at equals.
        for (int i = 0; i < photoList.size(); i++) {
            if (!photoList.get(i).getImageId().equals("")) {
                idList.add(new DepartmentBriefSumImageList(photoList.get(i).getImageId()));
            }
            if (!photoList.get(i).getUri().equals("")) {
                count++;
            }
        }
        Gson gson = new Gson();
        // Gson writes the list as a JSON array; with no kept images this is the empty array "[]".
        String ids = gson.toJson(idList);
        map.put("DepartmentBriefSumImageList", RequestBody.create(MediaType.parse("text/plain"), ids));
        map.put("DepartmentBriefSumImageCount", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(count)));

        // files3PartsPhoto applies the same non-empty URI test as the count loop, so the number of
        // parts equals the DepartmentBriefSumImageCount sent above.
        List<MultipartBody.Part> parts = files3PartsPhoto(photoList);

        getRetrofit().editDepartmentBriefSum(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Uploads only entries whose URI is non-empty and numbers them with num rather than the list
     * index, so names have no gaps. URIs ("", "/a.jpg", "", "/b.jpg") give
     * DepartmentBriefSumImage_0 for a.jpg and DepartmentBriefSumImage_1 for b.jpg. Every entry is
     * examined, the last included.
     */
    public static List<MultipartBody.Part> files3PartsPhoto(List<TotatePhotoBean> photoList) {
        MediaType mediaType;
        // The capacity is an upper bound, because entries with empty URIs add nothing.
        List<MultipartBody.Part> parts = new ArrayList<>(photoList.size());
        MultipartBody.Part part;
        int num = 0;
        String path;
        File file;
        RequestBody requestBody;
        String fileName;
        mediaType = MediaType.parse("image/jpeg");
        for (int i = 0; i < photoList.size(); i++) {
            if (!photoList.get(i).getUri().equals("")) {
                path = photoList.get(i).getUri();
                file = new File(path);
                requestBody = RequestBody.create(mediaType, file);
                fileName = file.getName();
                part = MultipartBody.Part.createFormData("DepartmentBriefSumImage_" + (num++), fileName, requestBody);
                parts.add(part);
            }
        }
        return parts;
    }

    public static void getDepartmentRequire(String CustomerInfoID, String DeviceIdentity, String Token,
                                            String OutRotationDepartmentID, String UserIdentityID,
                                            BaseSubscriber<DepartmentRequire> subscriber) {
        // OutRotationDepartmentID follows UserIdentityID in the service call, the reverse of this
        // method's parameter order.
        getRetrofit().getDepartmentRequire(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, OutRotationDepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void getSummaryList(String CustomerInfoID, String DeviceIdentity, String Token,
                                      String UserIdentityID, String SearchStartTime, String SearchEndTime,
                                      String OutRotationDepartmentID, int PageIndex, int PageSize,
                                      BaseSubscriber<DepartmentSummaryResult> subscriber) {
        // The service receives user, department, search start and end, then PageIndex and PageSize
        // as ints; this method does not fix whether pages count from 0 or 1.
        getRetrofit().getSummaryList(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, OutRotationDepartmentID,
                SearchStartTime, SearchEndTime, PageIndex, PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void getInternSummaryList(String CustomerInfoID, String DeviceIdentity, String Token,
                                      String UserIdentityID, String SearchStartTime, String SearchEndTime,
                                      String OutRotationDepartmentID, int PageIndex, int PageSize,
                                      BaseSubscriber<DepartmentSummaryResult> subscriber) {
        // Takes the same arguments and returns the same result type as getSummaryList, posted to a
        // different service method.
        getRetrofit().getInternSummaryList(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, OutRotationDepartmentID,
                SearchStartTime, SearchEndTime, PageIndex, PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
    public static void saveDepartmentBriefSumTea(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID, String BriefSumText, BaseSubscriber<SaveDepartmentBriefSum> subscriber) {
        // Sends only plain fields with no photo parts, unlike the other brief summary saves, yet
        // returns the same SaveDepartmentBriefSum type.
        getRetrofit().saveDepartmentBriefSumTea(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, BriefSumText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public static void SearchExamStationScore(String CustomerInfoID, String DeviceIdentity,
                                              String Token, String UserIdentityID,
                                              String ExamID, String StationID,
                                              BaseSubscriber<SearchExamStationScoreResult> subscriber) {
        // ExamID and StationID select which station score is returned for the user.
        getRetrofit().SearchExamStationScore(CustomerInfoID, DeviceIdentity, Token, UserIdentityID,
                ExamID, StationID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    //查询考核数据
    public static void SearchExamployeeMarkSheetList(String CustomerInfoID, String DeviceIdentity, String Token, String UserIdentityID,
                                                     String MarkSheetID, BaseSubscriber<SearchExamJudgeSheetListResult> baseSubscriber) {
        // MarkSheetID selects the sheet; the subscriber is named baseSubscriber here but is
        // attached the same way as in the other methods.
        getRetrofit().SearchExamployeeMarkSheetList(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, MarkSheetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }
}
