/*
 * Sends the teacher-student communication requests: finding students, listing and creating
 * communication sections, listing, unread-listing, adding and removing records in a section, and
 * changing a section's state. Most methods forward their arguments, reordered where needed, to the
 * service from getRetrofit(). They run on the io scheduler and deliver to the given BaseSubscriber
 * on the Android main thread. AddCommunicationRecord alone builds a multipart request, combining
 * text/plain fields, one field per related record ID, and one image/jpeg part per path from
 * files3Parts.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.AddCommunicationSectionResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.CommunicationSearchStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.SearchCommunicationRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.SearchCommunicationSectionListResult;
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

public class CommunicationHttpUtils extends HttpUtil {

    public static void SearchStudentList(String CustomerInfoID,
                                         String DeviceIdentity,
                                         String Token,
                                         String Keyword ,
                                         String UserIdentityID,BaseSubscriber<CommunicationSearchStudentListResult> baseSubscriber){
        // Keyword comes before UserIdentityID here but after it in the forwarded call.
        getRetrofit().SearchStudentList(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,Keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    public static void SearchCommunicationSectionList(String CustomerInfoID,
                                                      String DeviceIdentity,
                                                      String Token,
                                                      String UserIdentityID ,
                                                      String TeacherUserInfoID,
                                                      String StudentUserInfoID,BaseSubscriber<SearchCommunicationSectionListResult> baseSubscriber){
        // The teacher and student IDs are forwarded in the order given, after the user identity.
        getRetrofit().SearchCommunicationSectionList(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,TeacherUserInfoID,StudentUserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    public static void AddCommunicationSection(String CustomerInfoID,
                                               String DeviceIdentity,
                                               String Token,
                                               String UserIdentityID ,
                                               String TeacherUserInfoID,
                                               String StudentUserInfoID,
                                               String SectionName,
                                               String StartDate,
                                               String EndDate,
                                               String Remark,BaseSubscriber<AddCommunicationSectionResult> baseSubscriber){
        // StartDate and EndDate pass as raw strings; this method makes no format check and does
        // not compare the two.
        getRetrofit().AddCommunicationSection(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,TeacherUserInfoID,StudentUserInfoID,SectionName,StartDate,EndDate,Remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }





    public static void SearchCommunicationRecordList(String CustomerInfoID,
                                                     String DeviceIdentity,
                                                     String Token  ,
                                                     String CommunicationSectionID  ,
                                                     String UserIdentityID   ,BaseSubscriber<SearchCommunicationRecordListResult> baseSubscriber){
        // CommunicationSectionID and UserIdentityID swap places between this method's parameters
        // and the forwarded call.
        getRetrofit().SearchCommunicationRecordList(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,CommunicationSectionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }



    /**
     * RecordType, RecordContent and ImageCount are Strings so that each can be sent as a
     * text/plain form field.
     */
    public static void AddCommunicationRecord(String CustomerInfoID,
                                              String DeviceIdentity,
                                              String Token,
                                              String CommunicationSectionID,
                                              String UserInfoID  ,
                                              String UserIdentityID  ,
                                              String RecordType  ,
                                              String RecordContent  ,
                                              String ImageCount  ,
                                              String[] ImageDataPathsPaths,
                                              String[] CommunicationRecordIDs,
                                              BaseSubscriber<EmptyBean> baseSubscriber){
        // The keys become the form field names; unlike the bunk patient requests, UserInfoID and
        // UserIdentityID are both sent here, each under its own name.
        Map<String, RequestBody> params =new HashMap<>();
        RequestBody requestBody=null;

        requestBody = RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity);
        params.put("DeviceIdentity", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), Token);
        params.put("Token", requestBody);

        requestBody = RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID);
        params.put("CustomerInfoID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), CommunicationSectionID);
        params.put("CommunicationSectionID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), UserInfoID);
        params.put("UserInfoID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), UserIdentityID);
        params.put("UserIdentityID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), RecordType);
        params.put("RecordType", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), RecordContent);
        params.put("RecordContent", requestBody);

        // ImageCount is sent as given and is not checked against ImageDataPathsPaths.length.
        requestBody = RequestBody.create(MediaType.parse("text/plain"), ImageCount);
        params.put("ImageCount", requestBody);

        // Each ID becomes its own field: CommunicationRecordID_0, CommunicationRecordID_1 and so
        // on. An empty array adds none, and a null array throws NullPointerException at
        // CommunicationRecordIDs.length.
        for(int i=0;i<CommunicationRecordIDs.length;i++){
            requestBody = RequestBody.create(MediaType.parse("text/plain"), CommunicationRecordIDs[i]);
            params.put("CommunicationRecordID_"+i, requestBody);
        }



        // Images are sent under the Image_ prefix, so the parts are named Image_0, Image_1 and so
        // on.
        List<MultipartBody.Part> parts = files3Parts(ImageDataPathsPaths,"Image_");
        getRetrofit().AddCommunicationRecord(params,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }
    /**
     * Does the same as files3Part in the bunk requests: for each path it makes an image/jpeg part
     * named filetag plus the index, using the file's own name. With paths {"/p/a.jpg"} and tag
     * "Image_", the result is one part, Image_0, carrying a.jpg. A zero-length array returns an
     * empty list, and a null one throws at strings.length.
     */
    public static List<MultipartBody.Part> files3Parts(String[] strings,String filetag) {

        // The type is image/jpeg for every file, whatever its extension.
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/jpeg");

        List<MultipartBody.Part> parts = new ArrayList<>(strings.length);
        for (int i = 0; i < strings.length; i++) {
            String filePath=strings[i];
            // No existence check is made here; the File only wraps the path.
            File file = new File(filePath);
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
            MultipartBody.Part part = MultipartBody.Part.createFormData(filetag + String.valueOf(i), file.getName(), fileBody);
            parts.add(part);
        }
        return parts;
    }



    public static void SearchCommunicationRecordUnreadList(String CustomerInfoID,
                                                           String DeviceIdentity,
                                                           String Token,
                                                           String CommunicationSectionID ,
                                                           String UserIdentityID,BaseSubscriber<SearchCommunicationRecordListResult> baseSubscriber){
        // Takes the same arguments as SearchCommunicationRecordList, with the same swap of section
        // ID and user identity, and returns the same result type.
        getRetrofit().SearchCommunicationRecordUnreadList(CustomerInfoID,DeviceIdentity,Token,UserIdentityID,CommunicationSectionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    public static void  RemoveCommunicationRecord(String CustomerInfoID,
                                                  String DeviceIdentity,
                                                  String Token,
                                                  String CommunicationRecordID,BaseSubscriber<EmptyBean> baseSubscriber){
        // Removes a single record by CommunicationRecordID; no user identity is sent with this
        // request.
        getRetrofit().RemoveCommunicationRecord(CustomerInfoID,DeviceIdentity,Token,CommunicationRecordID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }



    public static void ModifyCommunicationSectionState(String CustomerInfoID,
                                                       String DeviceIdentity,
                                                       String Token,
                                                       String CommunicationSectionID,
                                                       String State,BaseSubscriber<EmptyBean> baseSubscriber){
        // State is forwarded as a plain string; the values it accepts are not defined here.
        getRetrofit().ModifyCommunicationSectionState(CustomerInfoID,DeviceIdentity,Token,CommunicationSectionID,State)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }




}
