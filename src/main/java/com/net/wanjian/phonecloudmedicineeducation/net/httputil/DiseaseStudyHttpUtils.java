/*
 * Sends the disease-study requests to the backend through the Retrofit service returned by the
 * inherited getRetrofit(). The query methods forward their string arguments unchanged, sometimes
 * in a different order, and return a typed result. The save, modify, submit and correct methods
 * first build a map of text/plain fields, then use files3Part to turn an array of local file paths
 * into a list of JPEG multipart parts, and send both in one request. Every call runs on the RxJava
 * io scheduler and hands its outcome to the given BaseSubscriber on the Android main thread. No
 * method returns a value or keeps state, so the methods can be called in any order.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.DSCommunicationRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.ReflectionQuestionStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SaveCommnunicationResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchCSEStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchCaseStudyExperienceResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchReflectionQuestionDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchRotationDiseaseResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchStudentDiseaseStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchTeacherDiseaseStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.StudyCommunicationListResult;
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
 * Description:病例学习
 */

public class DiseaseStudyHttpUtils extends HttpUtil {

    /**
     * Queries the student's disease-study list. The parameters are reordered here: the caller
     * passes sourceType, sourceID, UserIdentityID, but the service method receives UserIdentityID,
     * sourceID, sourceType. A new caller must follow this method's signature, not the service's.
     * The result reaches the caller only through subscriber.
     */
    public static void SearchDiseaseStudyListForStudent(String CustomerInfoID,
                                                        String DeviceIdentity,
                                                        String Token,
                                                        String sourceType,
                                                        String sourceID,
                                                        String UserIdentityID,
                                                        BaseSubscriber<SearchStudentDiseaseStudyListResult> subscriber){
        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // runs the subscriber callbacks on the Android UI thread. subscribeWith starts the call at
        // once. Its return value is not kept here, so the caller must dispose of the call through
        // its own subscriber reference.
        getRetrofit().SearchDiseaseStudyListForStudent(CustomerInfoID,
                                                        DeviceIdentity,
                                                        Token,
                                                        UserIdentityID,
                                                        sourceID,
                                                        sourceType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Queries the teacher's list. As in the student query, the caller gives sourceID before
     * UserIdentityID, and the service receives them the other way round.
     */
    public static void SearchDiseaseStudyListForTeacher(String CustomerInfoID,
                                                        String DeviceIdentity,
                                                        String Token,
                                                        String sourceID,
                                                        String UserIdentityID,
                                                        BaseSubscriber<SearchTeacherDiseaseStudyListResult> subscriber){
        getRetrofit().SearchDiseaseStudyListForTeacher(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                sourceID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Fetches the case-study experience data for one user identity. The four credentials are
     * forwarded in the order they are declared.
     */
    public static void SearchCaseStudyExperience(String CustomerInfoID,
                                                        String DeviceIdentity,
                                                        String Token,
                                                        String UserIdentityID,
                                                        BaseSubscriber<SearchCaseStudyExperienceResult> subscriber){
        getRetrofit().SearchCaseStudyExperience(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Posts feedback on one case-study experience as a multipart request: a score and a text, plus
     * any number of images given as local file paths. The reply type is EmptyBean, so on success
     * the subscriber gets no data beyond completion.
     */
    public static void FeedBackCaseStudyExperience(String CustomerInfoID,
                                                        String DeviceIdentity,
                                                        String Token,
                                                        String UserIdentityID,
                                                        String CaseStudyExperienceID,
                                                        String FeedBackScore,
                                                        String FeedBackContent,
                                                   String[] ImageDatas,
                                                   String ImageCount,
                                                        BaseSubscriber<EmptyBean> subscriber){
        // Each map key becomes a form field name, and each value is a text/plain body. OkHttp
        // turns the string into bytes as the body is created, so every text argument must be
        // non-null. A null argument fails at this point, before any request starts.
        Map<String,RequestBody> map = new HashMap<>();
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("CaseStudyExperienceID", RequestBody.create(MediaType.parse("text/plain"), CaseStudyExperienceID));
        map.put("FeedBackScore", RequestBody.create(MediaType.parse("text/plain"), FeedBackScore));
        map.put("FeedBackContent", RequestBody.create(MediaType.parse("text/plain"), FeedBackContent));
        // ImageCount is sent exactly as the caller gave it and is not worked out from
        // ImageDatas.length. With two paths and ImageCount "3", the server receives "3" and two
        // image parts. The caller must keep the two consistent.
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));

        // With the "ImageData_" prefix, the images become parts named ImageData_0, ImageData_1 and
        // so on, in array order.
        List<MultipartBody.Part> imagesData = files3Part(ImageDatas,"ImageData_");

        // The text map and the image list are passed to the service together. The HashMap keeps no
        // insertion order, which does not matter because fields are matched by name.
        getRetrofit().FeedBackCaseStudyExperience(map,imagesData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Creates a rotation-disease record attached to a source, given by SourceID and SourceType. It
     * sends the patient details and the new images in the same multipart request.
     */
    public static void SaveRotationDisease( String CustomerInfoID,
            String DeviceIdentity,
            String Token,
            String UserIdentityID,
            String SourceID,
            String SourceType,
            String DiseaseNum,
            String DiseaseID,
            String PatientName,
            String Gender,
            String Age,
            String DiseaseRemark,
            String[] ImageDatas,
            String ImageCount,
                                            BaseSubscriber<EmptyBean> subscriber){
        Map<String,RequestBody> map = new HashMap<>();
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("SourceID", RequestBody.create(MediaType.parse("text/plain"), SourceID));
        map.put("SourceType", RequestBody.create(MediaType.parse("text/plain"), SourceType));
        map.put("DiseaseNum", RequestBody.create(MediaType.parse("text/plain"), DiseaseNum));
        map.put("PatientName", RequestBody.create(MediaType.parse("text/plain"), PatientName));
        map.put("Gender", RequestBody.create(MediaType.parse("text/plain"), Gender));
        map.put("Age", RequestBody.create(MediaType.parse("text/plain"), Age));
        map.put("DiseaseID", RequestBody.create(MediaType.parse("text/plain"), DiseaseID));
        // AttendingDoctor is not a parameter. It is always sent with the fixed value written here,
        // so the field is present in every request.
        map.put("AttendingDoctor", RequestBody.create(MediaType.parse("text/plain"), ""));
        map.put("DiseaseRemark", RequestBody.create(MediaType.parse("text/plain"), DiseaseRemark));
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));

        List<MultipartBody.Part> imagesData = files3Part(ImageDatas,"ImageData_");

        getRetrofit().SaveRotationDisease(map,imagesData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Updates an existing rotation-disease record, identified by RotationDiseaseID instead of
     * SourceID and SourceType. One request carries the edited fields, the images to remove
     * (DeleteImageIDList) and the new images to add (ImageDatas).
     */
    public static void ModifyRotationDisease( String CustomerInfoID,
            String DeviceIdentity,
            String Token,
            String UserIdentityID,
            String RotationDiseaseID,
            String DiseaseNum,
            String DiseaseID,
            String PatientName,
            String Gender,
            String Age,
            String DiseaseRemark,
            String DeleteImageIDList,
            String[] ImageDatas,
            String ImageCount,
                                              BaseSubscriber<EmptyBean> subscriber){
        Map<String,RequestBody> map = new HashMap<>();
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("RotationDiseaseID", RequestBody.create(MediaType.parse("text/plain"), RotationDiseaseID));
        map.put("DiseaseNum", RequestBody.create(MediaType.parse("text/plain"), DiseaseNum));
        map.put("PatientName", RequestBody.create(MediaType.parse("text/plain"), PatientName));
        map.put("Gender", RequestBody.create(MediaType.parse("text/plain"), Gender));
        map.put("Age", RequestBody.create(MediaType.parse("text/plain"), Age));
        map.put("DiseaseID", RequestBody.create(MediaType.parse("text/plain"), DiseaseID));
        map.put("AttendingDoctor", RequestBody.create(MediaType.parse("text/plain"), ""));
        map.put("DiseaseRemark", RequestBody.create(MediaType.parse("text/plain"), DiseaseRemark));
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        // DeleteImageIDList is sent as one text part exactly as given. Any joining of several ids
        // into this string is done by the caller.
        map.put("DeleteImageIDList", RequestBody.create(MediaType.parse("text/plain"), DeleteImageIDList));

        List<MultipartBody.Part> imagesData = files3Part(ImageDatas,"ImageData_");

        getRetrofit().ModifyRotationDisease(map,imagesData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Builds one JPEG form-data part per file path. files must be non-null, because its length is
     * read at once; an empty array gives an empty list and the request then carries no image
     * parts. Each path is only wrapped in a File. It is not opened or checked here, and OkHttp
     * reads it when the request body is written. Example: {"/x/a.jpg", "/y/b.png"} with
     * "ImageData_" gives ImageData_0 with file name a.jpg and ImageData_1 with file name b.png,
     * both labelled image/jpeg.
     */
    public static List<MultipartBody.Part> files3Part(String[] files,String partName){

        // Every part gets this one media type, whatever the real format or extension of the file.
        MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");

        // The capacity is set to the array length because the method adds exactly one part per
        // path, kept in array order.
        List<MultipartBody.Part> parts = new ArrayList<>(files.length);
        for (int i = 0; i < files.length; i++) {
            String path = files[i];
            File file = new File(path);
            RequestBody image = RequestBody.create(MEDIA_TYPE_JPG, file);
            // The field name comes from the loop index, so names stay unique and follow array
            // order even when two entries hold the same path. The file name sent is the last
            // segment of the path.
            MultipartBody.Part part = MultipartBody.Part.createFormData(partName + i, file.getName(), image);
            parts.add(part);
        }

        return parts;
    }

    /**
     * Fetches rotation-disease data for one user identity. The credentials are forwarded in
     * declared order.
     */
    public static void SearchRotationDisease(String CustomerInfoID,
            String DeviceIdentity,
            String Token,
            String UserIdentityID,
                                             BaseSubscriber<SearchRotationDiseaseResult> subscriber){
        getRetrofit().SearchRotationDisease(CustomerInfoID,
                                            DeviceIdentity,
                                            Token,
                                            UserIdentityID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Saves a new case-study experience for a source. The free-text Content and the images go in
     * one multipart request, with the images named ImageData_0, ImageData_1 and so on.
     */
    public static void SaveCaseStudyExperience(String CustomerInfoID,
            String DeviceIdentity,
            String Token,
            String UserIdentityID,
            String SourceID,
            String SourceType,
            String Content,
            String[] ImageData,
            String ImageCount,
                                               BaseSubscriber<EmptyBean> subscriber){
        Map<String,RequestBody> map = new HashMap<>();
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("SourceID", RequestBody.create(MediaType.parse("text/plain"), SourceID));
        map.put("SourceType", RequestBody.create(MediaType.parse("text/plain"), SourceType));
        map.put("Content", RequestBody.create(MediaType.parse("text/plain"), Content));
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));

        List<MultipartBody.Part> imagesData = files3Part(ImageData,"ImageData_");

        getRetrofit().SaveCaseStudyExperience(map,imagesData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Edits an existing case-study experience, identified by CaseStudyExperienceID rather than
     * SourceID and SourceType. Images listed in DeleteImageIDList are removed and the paths in
     * ImageData are uploaded in the same call.
     */
    public static void ModifyCaseStudyExperience(String CustomerInfoID,
                                              String DeviceIdentity,
                                              String Token,
                                              String UserIdentityID,
                                              String CaseStudyExperienceID,
                                              String DeleteImageIDList,
                                              String Content,
                                              String[] ImageData,
                                              String ImageCount,
                                              BaseSubscriber<EmptyBean> subscriber){
        Map<String,RequestBody> map = new HashMap<>();
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("CaseStudyExperienceID", RequestBody.create(MediaType.parse("text/plain"), CaseStudyExperienceID));
        map.put("DeleteImageIDList", RequestBody.create(MediaType.parse("text/plain"), DeleteImageIDList));
        map.put("Content", RequestBody.create(MediaType.parse("text/plain"), Content));
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));


        List<MultipartBody.Part> imagesData = files3Part(ImageData,"ImageData_");

        getRetrofit().ModifyCaseStudyExperience(map,imagesData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Fetches the reflection-question detail for a source. SourceID comes before UserIdentityID
     * here but after it in the service call.
     */
    public static void SearchReflectionQuestionDetail(String CustomerInfoID,
            String DeviceIdentity,
            String Token,
            String SourceID,
            String UserIdentityID,
                                                      BaseSubscriber<SearchReflectionQuestionDetailResult> subscriber){
        getRetrofit().SearchReflectionQuestionDetail(CustomerInfoID,
                                             DeviceIdentity,
                                            Token,
                                            UserIdentityID,
                                            SourceID
                                            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Submits answers to reflection questions. The answers travel as a JSON string that the caller
     * has already serialized. It is sent unchanged as plain text, next to the uploaded images.
     * Unlike SaveReflectionQuestion, it sends no SourceType.
     */
    public static void ReflectionQuestionSubmit(String CustomerInfoID,
            String DeviceIdentity,
            String Token,
            String UserIdentityID,
            String SourceID,
            String ReflectionQuestionListJson,
            String[] ImageData,
            String ImageCount,
                                                BaseSubscriber<EmptyBean> subscriber){
        Map<String,RequestBody> map = new HashMap<>();
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("SourceID", RequestBody.create(MediaType.parse("text/plain"), SourceID));
        // The JSON is not checked or parsed here. Whatever string the caller gives becomes the
        // field content.
        map.put("ReflectionQuestionListJson", RequestBody.create(MediaType.parse("text/plain"), ReflectionQuestionListJson));
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));

        List<MultipartBody.Part> imagesData = files3Part(ImageData,"ImageData_");

        getRetrofit().ReflectionQuestionSubmit(map,imagesData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Lists the students linked to one case-study experience. The arguments are forwarded in
     * declared order.
     */
    public static void SearchCaseStudyExperienceStudentList(String CustomerInfoID,
            String DeviceIdentity,
            String Token,
            String UserIdentityID,
            String CaseStudyExperienceID,
                                                            BaseSubscriber<SearchCSEStudentListResult> subscriber){
        getRetrofit().SearchCaseStudyExperienceStudentList(CustomerInfoID,
                                                    DeviceIdentity,
                                                    Token,
                                                    UserIdentityID,
                                                    CaseStudyExperienceID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Fetches the question list for a user identity. It takes only the four shared credentials.
     */
    public static void SearchQuestionList(String CustomerInfoID,
                                                    String DeviceIdentity,
                                                    String Token,
                                                    String UserIdentityID,
                                          BaseSubscriber<SearchQuestionListResult> subscriber){
        getRetrofit().SearchQuestionList(CustomerInfoID,
                                                    DeviceIdentity,
                                                    Token,
                                                    UserIdentityID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Creates reflection questions for a source. The field set is the same as in
     * ReflectionQuestionSubmit plus SourceType, and the questions are again given as a
     * caller-built JSON string.
     */
    public static void SaveReflectionQuestion(String CustomerInfoID,
            String DeviceIdentity,
            String Token,
            String UserIdentityID,
            String SourceID,
            String SourceType,
            String ReflectionQuestionListJson,
            String[] ImageData,
            String ImageCount,
                                              BaseSubscriber<EmptyBean> subscriber){
        Map<String,RequestBody> map = new HashMap<>();
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("SourceID", RequestBody.create(MediaType.parse("text/plain"), SourceID));
        map.put("SourceType", RequestBody.create(MediaType.parse("text/plain"), SourceType));
        map.put("ReflectionQuestionListJson", RequestBody.create(MediaType.parse("text/plain"), ReflectionQuestionListJson));
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));


        List<MultipartBody.Part> imagesData = files3Part(ImageData,"ImageData_");

        getRetrofit().SaveReflectionQuestion(map,imagesData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Edits reflection questions for a source. It carries two separate removal lists,
     * DeleteImageIDList for images and DeleteQuestionIDList for questions, each one text part. It
     * also carries the updated question JSON and any new images.
     */
    public static void ModifyReflectionQuestion(String CustomerInfoID,
                                              String DeviceIdentity,
                                              String Token,
                                              String UserIdentityID,
                                              String SourceID,
                                              String SourceType,
                                              String DeleteImageIDList,
                                                String DeleteQuestionIDList,
                                              String ReflectionQuestionListJson,
                                              String[] ImageData,
                                              String ImageCount,
                                              BaseSubscriber<EmptyBean> subscriber){
        Map<String,RequestBody> map = new HashMap<>();
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("SourceID", RequestBody.create(MediaType.parse("text/plain"), SourceID));
        map.put("SourceType", RequestBody.create(MediaType.parse("text/plain"), SourceType));
        map.put("ReflectionQuestionListJson", RequestBody.create(MediaType.parse("text/plain"), ReflectionQuestionListJson));
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));
        map.put("DeleteImageIDList", RequestBody.create(MediaType.parse("text/plain"), DeleteImageIDList));
        map.put("DeleteQuestionIDList",  RequestBody.create(MediaType.parse("text/plain"), DeleteQuestionIDList));

        List<MultipartBody.Part> imagesData = files3Part(ImageData,"ImageData_");

        getRetrofit().ModifyReflectionQuestion(map,imagesData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Lists the students answering a source's reflection questions. SourceID and UserIdentityID
     * are swapped before they reach the service.
     */
    public static void ReflectionQuestionStudentList(String CustomerInfoID,
            String DeviceIdentity,
            String Token,
            String SourceID,
            String UserIdentityID,
                                                     BaseSubscriber<ReflectionQuestionStudentListResult> subscriber){
        getRetrofit().ReflectionQuestionStudentList(CustomerInfoID,
                DeviceIdentity,
                Token,
                UserIdentityID,
                SourceID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Sends a correction of reflection-question answers. It builds the same fields and image parts
     * as ReflectionQuestionSubmit and differs only in the service method called.
     */
    public static void ReflectionQuestionCorrect(String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token,
                                                     String UserIdentityID,
                                                     String SourceID,
                                                    String ReflectionQuestionListJson,
                                                 String[] ImageData,
                                                 String ImageCount,
                                                     BaseSubscriber<EmptyBean> subscriber){
        Map<String,RequestBody> map = new HashMap<>();
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("SourceID", RequestBody.create(MediaType.parse("text/plain"), SourceID));
        map.put("ReflectionQuestionListJson", RequestBody.create(MediaType.parse("text/plain"), ReflectionQuestionListJson));
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));

        List<MultipartBody.Part> imagesData = files3Part(ImageData,"ImageData_");

        getRetrofit().ReflectionQuestionCorrect(map,imagesData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Fetches study-communication entries filtered by SourceType for one user identity.
     */
    public static void SearchStudyCommunicationList(String CustomerInfoID,
                                                    String DeviceIdentity,
                                                    String Token,
                                                    String UserIdentityID,
                                                    String SourceType,
                                                    BaseSubscriber<StudyCommunicationListResult> subscriber){
        getRetrofit().SearchStudyCommunicationList(CustomerInfoID,
                                                   DeviceIdentity,
                                                   Token,
                                                   UserIdentityID,
                                                   SourceType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Fetches one page of communication records for a StudyCommunicationID. PageIndex is forwarded
     * as a string, so the caller tracks which page to ask for next. Unlike the other queries, it
     * sends no UserIdentityID.
     */
    public static void SearchDSCommunicationRecordList(String CustomerInfoID,
                                                       String DeviceIdentity,
                                                       String Token,
                                                       String StudyCommunicationID,
                                                       String PageIndex,
                                                       BaseSubscriber<DSCommunicationRecordResult> subscriber){
        getRetrofit().SearchDSCommunicationRecordList(CustomerInfoID,
                                                       DeviceIdentity,
                                                       Token,
                                                       StudyCommunicationID,
                                                       PageIndex).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Fetches the unread communication records for a source. SourceID and UserIdentityID are
     * swapped before the call. The result type is the same DSCommunicationRecordResult as the
     * paged record list.
     */
    public static void SearchDSCommunicationUnReadRecordList(String CustomerInfoID,
                                                             String DeviceIdentity,
                                                             String Token,
                                                             String SourceID,
                                                             String UserIdentityID,
                                                             BaseSubscriber<DSCommunicationRecordResult> subscriber){
        getRetrofit().SearchDSCommunicationUnReadRecordList(CustomerInfoID,
                                                        DeviceIdentity,
                                                        Token,
                                                        UserIdentityID,
                                                            SourceID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Saves a communication record. The parameter order differs from the other writers: ImageCount
     * comes before ImageData, and a second array, CommunicationRecordID, follows. The reply is a
     * SaveCommnunicationResult rather than EmptyBean, so the subscriber receives data from the
     * server.
     */
    public static void SaveStudyCommunication(String CustomerInfoID,
                                              String DeviceIdentity,
                                              String Token,
                                              String StudyCommunicationID,
                                              String SourceID,
                                              String SourceType,
                                              String UserInfoID,
                                              String UserIdentityID,
                                              String RecordType,
                                              String RecordContent,
                                              String ImageCount,
                                              String[] ImageData,
                                              String[] CommunicationRecordID,
                                              BaseSubscriber<SaveCommnunicationResult> subscriber){
        // The fields are put in a different order from the other methods. This has no effect,
        // because the HashMap sends them keyed by name.
        Map<String,RequestBody> map = new HashMap<>();
        map.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        map.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        map.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        map.put("StudyCommunicationID", RequestBody.create(MediaType.parse("text/plain"), StudyCommunicationID));
        map.put("SourceID", RequestBody.create(MediaType.parse("text/plain"), SourceID));
        map.put("SourceType", RequestBody.create(MediaType.parse("text/plain"), SourceType));
        map.put("UserInfoID", RequestBody.create(MediaType.parse("text/plain"), UserInfoID));
        map.put("UserIdentityID", RequestBody.create(MediaType.parse("text/plain"), UserIdentityID));
        map.put("RecordType", RequestBody.create(MediaType.parse("text/plain"), RecordType));
        map.put("RecordContent", RequestBody.create(MediaType.parse("text/plain"), RecordContent));
        map.put("ImageCount", RequestBody.create(MediaType.parse("text/plain"), ImageCount));

        // Each id becomes its own indexed text field: {"r1", "r2"} gives CommunicationRecordID_0 =
        // r1 and CommunicationRecordID_1 = r2. CommunicationRecordID must be non-null. An empty
        // array adds no fields, and no count of these ids is sent.
        for (int i = 0; i < CommunicationRecordID.length; i++) {
            map.put("CommunicationRecordID_"+i, RequestBody.create(MediaType.parse("text/plain"), CommunicationRecordID[i]));
        }


        // This method alone uses the "Image_" prefix, so its parts are named Image_0, Image_1 and
        // so on. Changing the prefix changes the field names the server receives.
        List<MultipartBody.Part> imagesData = files3Part(ImageData,"Image_");

        getRetrofit().SaveStudyCommunication(map,imagesData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
