/*
 * Sends the phone-binding and password requests: checking a phone number, requesting a
 * verification code, binding or changing the phone, and recovering or changing the password. Each
 * static method passes its arguments, in the service method's order, to the object from
 * getRetrofit(). It runs the call on the io scheduler and delivers the reply to the given
 * BaseSubscriber on the Android main thread. Every method except ValidUserPhone sends
 * DeviceIdentity and Token. The binding, phone-change and password methods all reuse
 * GetVerificationCodeResult as their result type.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.bindphone.GetVerificationCodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bindphone.ValidUserPhoneResult;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneHttpUtils extends HttpUtil {
    public static void ValidUserPhone(String CustomerInfoID,String Phone,BaseSubscriber<ValidUserPhoneResult>baseSubscriber){
        // Sends only CustomerInfoID and Phone; no device identity or token is attached to this
        // request.
        getRetrofit().ValidUserPhone(CustomerInfoID,Phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    public static void GetVerificationCode(String DeviceIdentity,
                                           String CustomerInfoID,
                                           String Token,
                                           String Phone,
                                           String Type,BaseSubscriber<GetVerificationCodeResult>baseSubscriber){
        // DeviceIdentity is the first parameter here, but CustomerInfoID is forwarded first. The
        // positions in the service call decide which field each value fills, so a change to either
        // list must keep them aligned. Type is forwarded as a plain string without checks.
        getRetrofit().GetVerificationCode(CustomerInfoID,DeviceIdentity,Token,Phone,Type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    public static void BindingUserPhone(String DeviceIdentity,
                                        String Token,
                                        String CustomerInfoID,
                                        String UserInfoID ,
                                        String Phone ,
                                        String Password ,
                                        String VerificationKey,BaseSubscriber<GetVerificationCodeResult>baseSubscriber){
        // Callers pass DeviceIdentity, Token, CustomerInfoID first, while the call takes
        // CustomerInfoID, DeviceIdentity, Token; the remaining four values keep their order.
        getRetrofit().BindingUserPhone(CustomerInfoID,DeviceIdentity,Token,UserInfoID,Phone,Password,VerificationKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }



    public static void ModifyUserPhone(String DeviceIdentity,
                                       String Token,
                                       String CustomerInfoID,
                                       String UserInfoID ,
                                       String Phone ,
                                       String Password ,
                                       String VerificationKey,BaseSubscriber<GetVerificationCodeResult>baseSubscriber){
        // Uses the same argument shuffle as BindingUserPhone; only the service method called
        // differs.
        getRetrofit().ModifyUserPhone(CustomerInfoID,DeviceIdentity,Token,UserInfoID,Phone,Password,VerificationKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    /**
     * Same fields as BindingUserPhone, forwarded in the same order.
     */
    public static void RetrieveUserPassword(String DeviceIdentity,
                                            String CustomerInfoID,
                                            String UserInfoID,
                                            String Phone ,
                                            String Token ,
                                            String VerificationKey ,
                                            String Password,BaseSubscriber<GetVerificationCodeResult>baseSubscriber){
        // This method's parameter list differs from the forwarded one. Token comes after Phone
        // here but before UserInfoID in the call, and Password and VerificationKey swap places.
        // Callers must follow this method's order, not the service's.
        getRetrofit().RetrieveUserPassword(CustomerInfoID,DeviceIdentity,Token,UserInfoID,Phone,Password,VerificationKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    public static void ModifyUserPassword(String DeviceIdentity,
                                          String Token,
                                          String CustomerInfoID,
                                          String UserInfoID ,
                                          String Phone ,
                                          String Password ,
                                          String VerificationKey,
                                          String OldPassword,
                                          String Newpassword,BaseSubscriber<GetVerificationCodeResult>baseSubscriber){
        // Password, OldPassword and Newpassword are neither compared nor checked here; after the
        // first three values are reordered, all nine go out exactly as given.
        getRetrofit().ModifyUserPassword(CustomerInfoID,DeviceIdentity,Token,UserInfoID,Phone,Password,VerificationKey,OldPassword,Newpassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }
}
