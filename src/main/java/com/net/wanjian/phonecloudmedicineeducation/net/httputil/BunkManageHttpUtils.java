/*
 * Sends the requests for department bunks and their patients: listing current and department
 * bunks, StartBunkManage and UnBunkmanage, recording a patient leaving, monthly and paged history
 * lookups, and adding, reading and modifying bunk patients. Most methods forward their arguments,
 * sometimes reordered, to the service from getRetrofit(). They run on the io scheduler and deliver
 * to the given BaseSubscriber on the Android main thread. AddBunkPatient and ModifyBunkPatient
 * instead build a multipart request: a map of text/plain fields plus one image/jpeg part per file
 * path, produced by files3Part.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchBunkManageCurrentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchBunkManageHistoryResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchBunkPatientInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchCurrentBunkListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchDepartmentBunkListResult;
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

public class BunkManageHttpUtils extends HttpUtil {


    public static void SearchCurrentBunkList(String CustomerInfoID,
                                             String DeviceIdentity,
                                             String Token,
                                             String UserInfoID ,BaseSubscriber<SearchCurrentBunkListResult> baseSubscriber){
        getRetrofit().SearchCurrentBunkList(CustomerInfoID,DeviceIdentity,Token,UserInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    public static void UnBunkmanage(String CustomerInfoID,
                                    String DeviceIdentity,
                                    String Token,
                                    String UserInfoID,
                                    String DepartmentBunkID,BaseSubscriber<EmptyBean> baseSubscriber){
        getRetrofit().UnBunkmanage(CustomerInfoID,DeviceIdentity,Token,UserInfoID,DepartmentBunkID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    public static void BunkPatientLeave(String CustomerInfoID,
                                        String DeviceIdentity,
                                        String Token,
                                        String UserInfoID,
                                        String LeaveReason,
                                        String BunkPatientID,BaseSubscriber<EmptyBean> baseSubscriber){
        // LeaveReason comes before BunkPatientID in this method's parameters, but BunkPatientID is
        // forwarded first; the positions in the service call decide which field each value fills.
        getRetrofit().BunkPatientLeave(CustomerInfoID,DeviceIdentity,Token,UserInfoID,BunkPatientID,LeaveReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }



    public static void SearchDepartmentBunkList(String CustomerInfoID,
                                                String DeviceIdentity,
                                                String Token  ,
                                                String DepartmentID ,
                                                String UserInfoID  ,BaseSubscriber<SearchDepartmentBunkListResult> baseSubscriber){
        // DepartmentID comes before UserInfoID here and after it in the forwarded call.
        getRetrofit().SearchDepartmentBunkList(CustomerInfoID,DeviceIdentity,Token,UserInfoID,DepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    public static void StartBunkManage(String CustomerInfoID  ,
                                       String DeviceIdentity  ,
                                       String Token  ,
                                       String UserInfoID   ,
                                       String DepartmentBunkID  ,BaseSubscriber<EmptyBean> baseSubscriber){
        // DepartmentBunkID names the bunk; the reply type is EmptyBean, the same as for
        // UnBunkmanage and BunkPatientLeave.
        getRetrofit().StartBunkManage(CustomerInfoID,DeviceIdentity,Token,UserInfoID,DepartmentBunkID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    public static void SearchDepartmentBunkManageInfoOfMonth(String CustomerInfoID,
                                                             String DeviceIdentity,
                                                             String Token,
                                                             String UserInfoID,
                                                             String DepartmentID,BaseSubscriber<SearchBunkManageCurrentResult> baseSubscriber){
        // No month or year is passed; only the department and the user identify this request, and
        // its result type is SearchBunkManageCurrentResult.
        getRetrofit().SearchDepartmentBunkManageInfoOfMonth(CustomerInfoID,DeviceIdentity,Token,UserInfoID,DepartmentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }



    /**
     * PageIndex is a String here, unlike the int paging of the attachment list request, and is
     * passed through without parsing.
     */
    public static void SearchDepartmentBunkManageInfo(String CustomerInfoID,
                                                      String DeviceIdentity,
                                                      String Token  ,
                                                      String UserInfoID  ,
                                                      String PageIndex  ,
                                                      String SearchDate  ,
                                                      String DepartmentID  ,BaseSubscriber<SearchBunkManageHistoryResult> baseSubscriber){
        // The three trailing values are reversed on the way out: the parameters run PageIndex,
        // SearchDate, DepartmentID, while the call takes DepartmentID, SearchDate, PageIndex.
        getRetrofit().SearchDepartmentBunkManageInfo(CustomerInfoID,DeviceIdentity,Token,UserInfoID,DepartmentID,SearchDate,PageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }




    /**
     * Every value, including numeric ones such as Age and ImageCount, travels as a String so that
     * it can become a text/plain form field.
     */
    public static void AddBunkPatient(String CustomerInfoID,
                                      String DeviceIdentity,
                                      String Token,
                                      String UserInfoID,
                                      String DepartmentBunkID,
                                      String PatientName,
                                      String Gender  ,
                                      String Age   ,
                                      String DiseaseNum  ,
                                      String DiseaseID  ,
                                      String BaseDiseaseID  ,
                                      String DiseaseRemark  ,
                                      String[] ImageDataPaths,
                                      String ImageCount,
                                      BaseSubscriber<EmptyBean> baseSubscriber){
        // The map keys become the form field names. A HashMap keeps no insertion order, so nothing
        // here fixes the order of the fields, and putting a key twice would replace the earlier
        // value.
        Map<String, RequestBody> params =new HashMap<>();
        RequestBody requestBody=null;

        requestBody = RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID);
        params.put("CustomerInfoID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity);
        params.put("DeviceIdentity", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), Token);
        params.put("Token", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), UserInfoID);
        // The UserInfoID argument is sent under the field name UserIdentityID, not UserInfoID.
        params.put("UserIdentityID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), DepartmentBunkID);
        params.put("DepartmentBunkID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), PatientName);
        params.put("PatientName", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), Gender);
        params.put("Gender", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), Age);
        params.put("Age", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), DiseaseNum);
        params.put("DiseaseNum", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), DiseaseID);
        params.put("DiseaseID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), BaseDiseaseID);
        params.put("BaseDiseaseID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), DiseaseRemark);
        params.put("DiseaseRemark", requestBody);

        // ImageCount is sent as given; nothing here derives it from ImageDataPaths.length or
        // checks it against that length.
        requestBody = RequestBody.create(MediaType.parse("text/plain"), ImageCount);
        params.put("ImageCount", requestBody);


        // The image files go out as separate parts named ImageData_0, ImageData_1 and so on, one
        // per path, in array order.
        List<MultipartBody.Part> parts = files3Part(ImageDataPaths,"ImageData_");

        getRetrofit().AddBunkPatient( params,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * Turns each file path into a multipart form part whose field name is filetag followed by the
     * array index and whose file name is the path's last segment. For example, {"/a/x.jpg",
     * "/b/y.png"} with tag "ImageData_" gives ImageData_0 carrying x.jpg and ImageData_1 carrying
     * y.png. An empty array yields an empty list, and a null array throws NullPointerException at
     * strings.length.
     */
    public static List<MultipartBody.Part> files3Part(String[] strings,String filetag) {

        // Every part is labelled image/jpeg whatever the file's real format, as the png in the
        // example shows.
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/jpeg");

        // The list is sized to the path count, since exactly one part is added per path.
        List<MultipartBody.Part> parts = new ArrayList<>(strings.length);
        for (int i = 0; i < strings.length; i++) {
            String filePath=strings[i];
            // Only a File handle is made here; this method does not check that the path exists.
            File file = new File(filePath);
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
            MultipartBody.Part part = MultipartBody.Part.createFormData(filetag + String.valueOf(i), file.getName(), fileBody);
            parts.add(part);
        }
        return parts;
    }




    /**
     * Takes only the user identity; none of its arguments is a bunk or patient ID.
     */
    public static void SearchBunkPatientInfo(String CustomerInfoID,
                                             String DeviceIdentity,
                                             String Token,
                                             String UserIdentityID ,BaseSubscriber<SearchBunkPatientInfoResult> baseSubscriber){
        getRetrofit().SearchBunkPatientInfo(CustomerInfoID,DeviceIdentity,Token,UserIdentityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * Builds the same text fields as AddBunkPatient, with BunkPatientID in place of
     * DepartmentBunkID and an extra DeleteImageIDList, and again sends the UserInfoID argument
     * under the key UserIdentityID.
     */
    public static void ModifyBunkPatient(String CustomerInfoID,
                                         String DeviceIdentity,
                                         String Token,
                                         String UserInfoID,
                                         String BunkPatientID,
                                         String PatientName,
                                         String Gender  ,
                                         String Age   ,
                                         String DiseaseNum  ,
                                         String DiseaseID  ,
                                         String BaseDiseaseID  ,
                                         String DiseaseRemark  ,
                                         String[] ImageDataPaths,
                                         String ImageCount,
                                         String DeleteImageIDList,
                                         BaseSubscriber<EmptyBean> baseSubscriber){
        Map<String, RequestBody> params =new HashMap<>();
        RequestBody requestBody=null;

        requestBody = RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID);
        params.put("CustomerInfoID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity);
        params.put("DeviceIdentity", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), Token);
        params.put("Token", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), UserInfoID);
        params.put("UserIdentityID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), BunkPatientID);
        params.put("BunkPatientID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), PatientName);
        params.put("PatientName", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), Gender);
        params.put("Gender", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), Age);
        params.put("Age", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), DiseaseNum);
        params.put("DiseaseNum", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), DiseaseID);
        params.put("DiseaseID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), BaseDiseaseID);
        params.put("BaseDiseaseID", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), DiseaseRemark);
        params.put("DiseaseRemark", requestBody);

        requestBody = RequestBody.create(MediaType.parse("text/plain"), ImageCount);
        params.put("ImageCount", requestBody);
        // DeleteImageIDList is one string sent as a single field; this method does not split or
        // check its contents.
        requestBody = RequestBody.create(MediaType.parse("text/plain"), DeleteImageIDList);
        params.put("DeleteImageIDList", requestBody);


        // New images reuse the ImageData_ prefix, so their part names start again at ImageData_0
        // on every call.
        List<MultipartBody.Part> parts = files3Part(ImageDataPaths,"ImageData_");

        getRetrofit().ModifyBunkPatient( params,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

}
