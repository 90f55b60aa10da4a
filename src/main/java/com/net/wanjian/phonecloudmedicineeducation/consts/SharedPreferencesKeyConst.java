/*
 * Holds the string keys under which the app reads and writes its SharedPreferences entries. As
 * interface fields they are implicitly public static final compile-time constants, so callers
 * inline the string values. Each constant's string value, not its Java name, is what the stored
 * file holds. Renaming a constant is therefore harmless, but editing a value leaves data saved
 * under the old string unreachable.
 */
package com.net.wanjian.phonecloudmedicineeducation.consts;

public interface SharedPreferencesKeyConst {
    /**
     * 保存到SharedPreferences当中的
     */
    String IS_FIRST_USE = "IsFirstUse";//判断用户是否初次使用软件
    String TOKEN_KEY = "token_key";//保存token的Key
    String LOGIN_USER_NAME = "login_user_name";//保存用户登录的账号
    String LOGIN_USER_PASSWORD = "login_user_password";//保存用户登录的密码
    String USER_INFO_CODE = "user_info_code";//保存用户登录信息的外工号，实习生保存。与USERINFOIDENTITYCARD，不为同一个，不要弄错。
    /**
     * Its stored string differs from User_Identity_ID_key below, so the two IDs are saved as
     * separate entries.
     */
    String USER_INFO_ID_KEY = "user_info_id_key";//保存用户登录后的用户信息ID
    String LOGIN_USER_INFO_TRUE_NAME = "login_user_info_true_name";//保存用户登录后的真实名称
    String DEVICE_IDENTITY_KEY = "device_identity_key";//保存本设备的的唯一Key
    String USER_HEADER_IMAGE_PHOTO_ID = "user_header_image_photo_id";//用户头像的fileId
    String USER_HEADER_HOME_QUICK_MENU = "user_header_home_quick_menu";//用户主页快捷项
    String USER_TEACH_TIME_SET_SHOW = "user_teach_time_set_show";//用户的教学通知
    String USER_PHONE_NUMBER = "user_phone_number";//用户的手机号码
     String EncryptUser_Identity_ID_key = "EncryptUser_Identity_ID_key";//保存用户登录后的用户信息的加密ID
     String User_Identity_ID_key = "User_Identity_ID_key";//保存用户登录后的用户信息ID
     String SELECT_HOSPITAL_NAME = "select_hospital_name";//保存选择的机构名称
     String SELECT_HOSPITAL_KEY = "select_hospital_key";//保存选择的机构ID
    /**
     * Its stored string is upper case, unlike most keys here; keep it exactly as written so it
     * matches data already saved.
     */
    String SELECT_ALI_VIDEO_ID = "SELECT_ALI_VIDEO_ID";//当前播放的视频ID
     String USERINFOIDENTITYCARD = "UserInfoIdentityCard";//身份证信息
     String IS_HAVE_MUST_EVALUATION = "IsHaveMustEvaluation";//是否有必须完成的测评
    String HOME_PAGE_MODULE_NAME_JSON_KEY = "home_page_module_name_json_key";//首页模块大部分模块的信息
    String USER_PHONE_ISBIND = "user_phone_isbind";//用户的手机是否已绑定
     String IS_OPEN_SMS = "is_open_sms";//绑定手机时是否已开启短信验证码
     String IS_SHOWBINDINGSTUDENTIDENTITY_TIPS = "IsShowBindingStudentIdentityTips";//是否提示绑定实习生身份
     String IS_SHOW_ADDIDENTITYCARD_TIPS = "IsShowAddIdentityCardTips";//是否提示提交身份证信息
     String IS_OPEN_SKILL = "IsOpenSkill";//技能学习
     String IS_OPEN_INTERNSHIP = "IsOpenInternship";//轮转出科
     String IS_OPEN_INTERN = "IsOpenIntern";//实习生
     String IS_SHOWMODIFY_PWD_TIPS = "IsShowModifyPwdTips";//是否提示修改初始密码
     String HideSignValue = "HideSignValue";//服务器给的值（设置首页学生或者老师是否隐藏配置页面是否显示）

}
