/*
 * Wraps one SharedPreferences file with typed write, read and delete calls, plus fixed-key getters
 * for login and feature-flag values. getInstance lazily builds a shared instance on the file named
 * by the app-name string resource. The public two-argument constructor opens any named file as a
 * separate instance. Writes go through the single Editor held from construction and commit
 * synchronously, and the boolean result of commit is ignored. Each fixed-key getter returns an
 * empty string when its key is absent.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.net.wanjian.phonecloudmedicineeducation.MyApplication;
import com.net.wanjian.phonecloudmedicineeducation.R;

//SharedPreferences存储读取封装工具类
public class SharedXmlUtil {
    private SharedPreferences mShared;
    /**
     * Kept from construction and reused; edits collect in it and are flushed by the commit that
     * each write calls.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * volatile, so a thread that sees a non-null value also sees the fully built instance, which
     * the double-checked lock in getInstance relies on.
     */
    private static volatile SharedXmlUtil mSharedXmlUtil = null;

    //线程安全
    public static SharedXmlUtil getInstance() {
        if (mSharedXmlUtil == null) {
            synchronized (SharedXmlUtil.class) {
                if (mSharedXmlUtil == null) {
                    mSharedXmlUtil = new SharedXmlUtil(MyApplication.getContext());
                }
            }
        }
        return mSharedXmlUtil;
    }

    private SharedXmlUtil() {

    }

    //自定义名字
    public SharedXmlUtil(Context context, String name) {
        mShared = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        mEditor = mShared.edit();
    }

    //应用名字
    private SharedXmlUtil(Context context) {
        mShared = context.getSharedPreferences(
                context.getString(R.string.app_name),
                Context.MODE_PRIVATE);
        mEditor = mShared.edit();
    }

    //写入数据
    public void write(String key, String value) {
        mEditor.putString(key, value);
        // commit writes to storage on the calling thread before returning, so on the UI thread it
        // can stall on slow storage.
        mEditor.commit();
    }

    public void write(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public void write(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void write(String key, float value) {
        mEditor.putFloat(key, value);
        mEditor.commit();
    }

    public void write(String key, long value) {
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    //读取数据
    public String read(String key, String value) {
        // The second argument is returned when the key is absent; a key stored with another type
        // makes SharedPreferences throw ClassCastException.
        return mShared.getString(key, value);
    }

    public boolean read(String key, boolean value) {
        return mShared.getBoolean(key, value);
    }

    public int read(String key, int value) {
        return mShared.getInt(key, value);
    }

    public float read(String key, float value) {
        return mShared.getFloat(key, value);
    }

    public long read(String key, long value) {
        return mShared.getLong(key, value);
    }

    //删除数据
    public void delete(String key) {
        // Removing a key that is absent does no harm; commit still runs.
        mEditor.remove(key);
        mEditor.commit();
    }


    //获取Token
    public String getToken() {
        // An empty result cannot be told apart from a token stored as an empty string.
        return mShared.getString("token_key", "");
    }

    //不做任何写入
    public void setToken(String value) {
    }

    //获取deviceid（识别出的手机设备Id）
    public String getDeviceId() {
        return mShared.getString("device_identity_key", "");
    }

    //获取选择医院Id
    public String getHospitalId() {
        return mShared.getString("select_hospital_key", "");
    }

    //获取当前登录用户Id
    public String getUserInfoId() {
        return mShared.getString("user_info_id_key", "");
    }

    /**
     * 是否提示修改密码
     * */
    public String getIsShowModifyPwdTips() {
        return mShared.getString("IsShowModifyPwdTips", "");
    }

    /**
     * 是否有工作评价（提示必须评价）
     * */
    public String getIsHaveEvaluationTips() {
        return mShared.getString("IsHaveMustEvaluation", "");
    }

    /**
     * 是否提示绑定学号
     * */
    public String getIsShowBindingStudentIdentityTips() {
        return mShared.getString("IsShowBindingStudentIdentityTips", "");
    }

    /**
     * 是否提示绑定学号
     * */
    public void setIsShowBindingStudentIdentityTips(String value) {
         mEditor.putString("IsShowBindingStudentIdentityTips", value);
        mEditor.commit();
    }


    /**
     * 是否提示完善身份证转信息
     * */
    public String getIsShowAddidentitycardTips() {
        return mShared.getString("IsShowAddIdentityCardTips", "");
    }

    /**
     * 是否完善身份证信息
     * */
    public String getUserinfoIdentitycard() {
        return mShared.getString("UserInfoIdentityCard", "");
    }

    /**
     *  获取选择是否显示实习生
     * */
    public String getIsOpenInternship() {
        return mShared.getString("IsOpenInternship", "");
    }

    /**
     * Like the other flag getters, it returns the stored text unparsed, so callers compare the
     * strings themselves.
     */
    public String getIsOpenSkill() {
        return mShared.getString("IsOpenSkill", "");
    }

    public String getIsOpenIntern() {
        return mShared.getString("IsOpenIntern", "");
    }

    public String getHideSignValue() {
        return mShared.getString("HideSignValue", "");
    }

    //获取选择登录用户身份名称
    public String getUserIdentity() {
        return mShared.getString("", "");
    }


    //获取登录用户的角色Id
    public String getUserIdentityId() {
        return mShared.getString("User_Identity_ID_key", "");
    }


    //获取选择阿里云视频Id
    public String getVideoId() {
        return mShared.getString("SELECT_ALI_VIDEO_ID", "");
    }

    //获取选择阿里云视频信息中的课室Id
    public String getSelectOrderRoomId() {
        return mShared.getString("order_event_select_order_room_id", "");
    }

    //获取选择用户名
    public String getUserName() {
        return mShared.getString("login_user_name", "");
    }

    //获取选择用户姓名
    public String getUserInfoTrueName() {
        return mShared.getString("login_user_info_true_name", "");
    }

    //获取选择用户电话号码
    public String getUserPhoneNumber() {
        return mShared.getString("user_phone_number", "");
    }

    //获取选择用户电话是否绑定
    public String getUserPhoneIsBind() {
        return mShared.getString("user_phone_isbind", "");
    }

    //获取选择用户头像Id
    public String getUserPhotoID() {
        return mShared.getString("user_header_image_photo_id", "");
    }

    //获取选择头部快速菜单信息
    public String getHomeQuickMenu() {
        return mShared.getString("user_header_home_quick_menu", "");
    }
}
