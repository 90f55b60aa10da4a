/*
 * Runs the login screen: it restores the remembered user, password and hospital from
 * SharedXmlUtil, lets the user find a hospital by name, and submits the credentials. Hospital
 * search, the action-sheet picker and login all share searchHospitalResultList and the
 * "select_hospital_key" preference. A search writes the chosen hospital into preferences, and the
 * login button reads it back at tap time, so a search must finish before login can use its result.
 * A successful login stores the returned profile, home-module layout and JPush alias and tags,
 * then opens MainActivity and closes the tracked activities. Each SMS-service query toggles the
 * forgot-password link and records "is_open_sms".
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone.OriginPhoneNumberActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.GetHospitalListReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.LoginReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchIsOpenSMSResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.GetSystemFunctionModuleResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.ModuleMenuHomeBeanList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ActivityManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.QMUITouchableSpan;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    private boolean isHint;
    /**
     * Intent-extra keys: the first two carry a preselected hospital id and name when no hospital
     * is stored yet, and SWITCH_LOGIN_ROLE marks the blank "switch user" variant of this screen.
     */
    public static final String HOSPITALID_KEY = "com.wanjian.loginactivity.hospitalid";
    public static final String HOSPITALID_NAME = "com.wanjian.loginactivity.hospitalname";
    public static final String SWITCH_LOGIN_ROLE = "com.wanjian.loginactivity.switchloginrole";
    @BindView(R.id.login_new_forget_pw_tv)
    TextView loginNewForgetPwTv;
    @BindView(R.id.login_logo_image_layout)
    FrameLayout loginLogoImageLayout;
    @BindView(R.id.login_user_head_iv)
    CircleImageView loginUserHeadIv;
    @BindView(R.id.login_default_head_iv)
    ImageView loginDefaultHeadIv;
    @BindView(R.id.login_default_username_tv)
    TextView loginDefaultUsernameTv;
    @BindView(R.id.login_name_et)
    EditText loginNameEt;
    @BindView(R.id.login_username_layout)
    LinearLayout loginUsernameLayout;
    @BindView(R.id.login_password_et)
    EditText loginPasswordEt;
    @BindView(R.id.login_select_hospital)
    ImageView loginSelectHospital;
    @BindView(R.id.login_enter_hospital)
    EditText loginEnterHospital;
    @BindView(R.id.login_user_pw_layout)
    LinearLayout loginUserPwLayout;
    @BindView(R.id.login_enter_btn)
    Button loginEnterBtn;
    /**
     * Matches from the latest hospital search. It is cleared at the start of each search, and its
     * positions line up with the action-sheet buttons that showHospital builds.
     */
    List<GetHospitalListReturn.DataInfoListBean.CustomerInfoListBean>
            searchHospitalResultList = new ArrayList<>();
    @BindView(R.id.login_visiable_iv)
    ImageView LoginVisiableIv;
    @BindView(R.id.login_close_iv)
    ImageView loginCloseIv;
    @BindView(R.id.login_switch_role_tv)
    TextView loginSwitchRoleTv;
    /**
     * Set in initData and again on every login tap from preferences or extras. The search
     * callbacks declare a local hospitalId of their own, so they change preferences but never this
     * field.
     */
    private String hospitalId;
    private String isFisrtUse;//存储记录是否第一次使用app

    private String loadFlage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }


    /**
     * Scans content for every privacy-policy marker and makes each one a clickable span that opens
     * AgreementWebViewActivity. Because start moves to the end of each match, matches never
     * overlap and the loop stops once indexOf returns -1. For example, with a marker at index 3
     * (length 6), the span covers 3 to 9 and the next search starts at 9.
     */
    private SpannableString generateSp(String content) {
        SpannableString sp = new SpannableString(content);
        int start = 0;
        while (start > -1) {
            int startIndex = content.indexOf("《隐私政策》", start);
            if (startIndex > -1) {
                int endIndex = startIndex + "《隐私政策》".length();
                start = endIndex;
                QMUITouchableSpan span = new QMUITouchableSpan(getResources().getColor(R.color.color_student_main), getResources().getColor(R.color.color_student_main), getResources().getColor(R.color.color_text_white), getResources().getColor(R.color.color_text_white)) {
                    @Override
                    public void onSpanClick(View widget) {
                        openActivity(AgreementWebViewActivity.class);
                    }
                };
                // INCLUSIVE_EXCLUSIVE means text typed at the start of the span joins it, while
                // text typed at its end does not.
                sp.setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                start = -1;
            }
        }
        return sp;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        // The image starts hidden and is shown again below only when the resolved hospital name
        // equals one specific literal.
        findViewById(R.id.wenfuyiimage).setVisibility(View.INVISIBLE);

        // setStatusBarColor needs API 21, so older devices keep their default status bar. The
        // layout flags let the content draw beneath the transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //状态栏设置透明
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        //忘记密码
        loginNewForgetPwTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the hospital stored in preferences counts here; a hospital that arrived
                // only through intent extras still leads to this toast.
                if (StringUtils.stringIsNull(SharedXmlUtil.getInstance().read("select_hospital_key", ""))) {
                    ToastUtil.showToast("请选择医院找回密码");
                    return;
                }
                String DeviceId = SharedXmlUtil.getInstance().getDeviceId();
                String HospitalTokenValue = SharedXmlUtil.getInstance().getHospitalId();
                HttpUtil.SearchIsOpenSMS(DeviceId, HospitalTokenValue, new BaseSubscriber<SearchIsOpenSMSResult>(LoginActivity.this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchIsOpenSMSResult searchIsOpenSMSResult, HttpResultCode code) {
                        // "0" means SMS is off and any other value means on. The flag is persisted
                        // and then read straight back, so navigation follows the value just
                        // received.
                        if (searchIsOpenSMSResult.getIsOpenSMS().equals("0")) {
                            loginNewForgetPwTv.setVisibility(View.GONE);
                            SharedXmlUtil.getInstance().write("is_open_sms", 0);
                        } else {
                            loginNewForgetPwTv.setVisibility(View.VISIBLE);
                            SharedXmlUtil.getInstance().write("is_open_sms", 1);
                        }
                        if (SharedXmlUtil.getInstance().read("is_open_sms", 0) == 1) {
                            openActivity(OriginPhoneNumberActivity.class);
                        } else {
                            ToastUtil.showToast("未开通此功能");
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
            }
        });

        // The name and password saved by the last successful login prefill the fields. The name
        // also chooses between the first-login and remembered-login layouts below.
        String name = SharedXmlUtil.getInstance().read("login_user_name", "");
        String passward = SharedXmlUtil.getInstance().read("login_user_password", "");
        loginNameEt.setText(name);
        loginPasswordEt.setText(passward);


        hospitalId = "";
        String selectHospitalKey = SharedXmlUtil.getInstance().read("select_hospital_key", "");
        String selectHospitalName = "";


        // A hospital stored in preferences takes priority; intent extras are used only when
        // nothing is stored. With neither, hospitalId stays "" and the field is left empty.
        if (selectHospitalKey.equals("")) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                hospitalId = bundle.getString(HOSPITALID_KEY);
                selectHospitalName = bundle.getString(HOSPITALID_NAME);
                loginEnterHospital.setText(selectHospitalName);
            }
        } else {
            hospitalId = selectHospitalKey;
            selectHospitalName = SharedXmlUtil.getInstance().read("select_hospital_name", "");
            loginEnterHospital.setText(selectHospitalName);
        }

        if ("样例康复中心".equals(selectHospitalName)) {
            findViewById(R.id.wenfuyiimage).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.wenfuyiimage).setVisibility(View.INVISIBLE);
        }


        // The SMS query needs a known hospital, so it is skipped on a fresh install with no
        // extras.
        if (!StringUtils.stringIsNull(hospitalId)) {
            // 看当前医院是否开通短信验证服务
            isBindPhone();
        }


        //界面显示与切换用户
        String isSwitchRole = "";
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            isSwitchRole = bundle.getString(SWITCH_LOGIN_ROLE);
        }
        // There are three layouts. Switch-user clears both fields and shows the close button; an
        // empty remembered name shows the bare first-login form; otherwise the stored name and
        // avatar are shown and the username field is hidden.
        if ("switchloginrole".equals(isSwitchRole)) {
            //切换用户
            loginCloseIv.setVisibility(View.VISIBLE);
            loginSwitchRoleTv.setVisibility(View.GONE);

            loginDefaultHeadIv.setVisibility(View.VISIBLE);
            loginUserHeadIv.setVisibility(View.GONE);

            loginDefaultUsernameTv.setVisibility(View.VISIBLE);
            loginUsernameLayout.setVisibility(View.VISIBLE);

            loginNameEt.setText("");
            loginPasswordEt.setText("");
            loginDefaultUsernameTv.setText("示例科技");
        } else if (name.equals("")) {
            //初次登录
            loginCloseIv.setVisibility(View.GONE);
            loginSwitchRoleTv.setVisibility(View.GONE);

            loginDefaultHeadIv.setVisibility(View.VISIBLE);
            loginUserHeadIv.setVisibility(View.GONE);

            loginDefaultUsernameTv.setVisibility(View.GONE);
            loginUsernameLayout.setVisibility(View.VISIBLE);

        } else {
            //留存登录
            loginCloseIv.setVisibility(View.GONE);
            loginSwitchRoleTv.setVisibility(View.VISIBLE);

            loginDefaultHeadIv.setVisibility(View.GONE);
            loginUserHeadIv.setVisibility(View.VISIBLE);

            loginDefaultUsernameTv.setVisibility(View.VISIBLE);
            loginUsernameLayout.setVisibility(View.GONE);

            loginDefaultUsernameTv.setText(name);
            //获取用户头像
            SharedXmlUtil sp = SharedXmlUtil.getInstance();
            // The avatar URL is built from the stored hospital, user and photo id; R.mipmap.user
            // is the image used in its place.
            String url = HttpUtil.getImageUrl(sp.getHospitalId(), sp.getUserInfoId(), 2, sp.read("user_header_image_photo_id", ""));
            PicassoUtil.loadImage(LoginActivity.this, url, R.mipmap.user, loginUserHeadIv);
        }

        //切换医院
        loginSelectHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String searchKey = loginEnterHospital.getText().toString().trim();
                if (!StringUtils.stringIsNull(searchKey)) {
                    // A field holding only the placeholder word is treated like an empty one, so
                    // no search is sent.
                    if (searchKey.equals("医院")) {
                        ToastUtil.showToast("请输入医院名称后搜索");
                    } else {
                        getHospitalHttpRequest(searchKey);
                    }
                } else {
                    ToastUtil.showToast("请输入医院名称后搜索");
                }
            }
        });


        loginEnterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns without a request when offline; NetUtils shows its own toast.
                if (!NetUtils.isNetworkConnectedShowToast(LoginActivity.this)) {
                    return;
                }

                // The hospital is resolved again at tap time, because a search made after initData
                // writes its choice only to preferences.
                hospitalId = "";
                String selectKey = SharedXmlUtil.getInstance().read("select_hospital_key", "");
                if(selectKey.equals("")){
                    Bundle bundle = getIntent().getExtras();
                    if(bundle != null){
                        hospitalId  = bundle.getString(HOSPITALID_KEY);
                    }
                }else{
                    hospitalId = selectKey;
                }

                String deviceId = SharedXmlUtil.getInstance().read("device_identity_key", "");
                String name = loginNameEt.getText().toString().trim();
                String password = loginPasswordEt.getText().toString().trim();

                // The user name, password and hospital id must all be non-empty before
                // loginHttpRequest is called.
                if (name.isEmpty() || password.isEmpty() || hospitalId.isEmpty()) {
                    ToastUtil.showToast("请输入用户名和密码并选择医院再登录");
                    return;
                }

                loginHttpRequest(deviceId, hospitalId, name, password);
            }
        });

        //显示密码
        LoginVisiableIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact VISIBLE_PASSWORD value counts as "shown"; the hidden state also
                // carries TYPE_CLASS_TEXT, so it never equals it. The first tap from any other
                // input type therefore reveals the password.
                if (loginPasswordEt.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    //隐藏密码
                    loginPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    LoginVisiableIv.setBackgroundResource(R.mipmap.login_icon_psw_visible);
                } else {
                    //明文显示密码
                    loginPasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    LoginVisiableIv.setBackgroundResource(R.mipmap.login_icon_psw_invisible);
                }
            }
        });

        //关闭页面
        loginCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //切换角色
        loginSwitchRoleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new LoginActivity carrying the switch-user marker, which selects the
                // blank layout in its initData.
                Bundle bundle = new Bundle();
                bundle.putString(SWITCH_LOGIN_ROLE, "switchloginrole");
                openActivity(LoginActivity.class, bundle);
            }
        });

    }

    /**
     * 通过输入值检索医院
     *
     * @param searchKey 检索值
     */
    private void getHospitalHttpRequest(final String searchKey) {
        // Loads the full hospital list and filters it here by substring match on the URL-decoded
        // names. Results are handled in four cases: 0 matches clears the field and hides the
        // forgot link; exactly 1 is selected automatically; more than 10 asks for a narrower name;
        // 2 to 10 opens the picker.
        searchHospitalResultList.clear();
        HttpUtil.getHospitalList(new BaseSubscriber<GetHospitalListReturn>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(GetHospitalListReturn getHospitalListReturn, HttpResultCode code) {
                for (GetHospitalListReturn.DataInfoListBean dataInfoBean : getHospitalListReturn.getDataInfoList()) {
                    for (int i = 0; i < dataInfoBean.getCustomerInfoList().size(); i++) {
                        // The match uses contains, so it is case-sensitive and applies to decoded
                        // names; "中心" would match every hospital whose name includes it.
                        if (URLDecoderUtil.getDecoder(dataInfoBean.getCustomerInfoList().get(i).getCustomerInfoName()).contains(searchKey))
                            searchHospitalResultList.add(dataInfoBean.getCustomerInfoList().get(i));
                    }

                }
                Log.e(TAG, "onSuccess: " + searchHospitalResultList.size());
                if (searchHospitalResultList.size() == 0) {
                    loginEnterHospital.setText("");
                    ToastUtil.showToast("没有搜索到该医院，请确认医院已开通服务");

                    loginNewForgetPwTv.setVisibility(View.GONE);

                } else if (searchHospitalResultList.size() == 1) {
                    String hospitalName = URLDecoderUtil.getDecoder(searchHospitalResultList.get(0).getCustomerInfoName());
                    loginEnterHospital.setText(hospitalName);
                    ToastUtil.showToast("检索医院信息成功");
                    if (hospitalName.equals("样例康复中心")) {
                        findViewById(R.id.wenfuyiimage).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.wenfuyiimage).setVisibility(View.INVISIBLE);
                    }

                    //选中唯一匹配的医院
                    String hospitalName2 = URLDecoderUtil.getDecoder(searchHospitalResultList.get(0).getCustomerInfoName());
                    String hospitalId = URLDecoderUtil.getDecoder(searchHospitalResultList.get(0).getCustomerInfoID());
                    String aliClassIdKey = URLDecoderUtil.getDecoder(searchHospitalResultList.get(0).getCustomerInfoAliVideoClassID());
                    SharedXmlUtil.getInstance().write("select_hospital_key", hospitalId);
                    SharedXmlUtil.getInstance().write("select_hospital_name", hospitalName2);
                    SharedXmlUtil.getInstance().write("SELECT_ALI_VIDEO_ID", aliClassIdKey);

                    // 看当前医院是否开通短信验证服务
                    isBindPhone();

                    // Focus moves to the first field that still needs input: the username if it is
                    // blank, otherwise the password.
                    if (loginNameEt.getText().toString().trim().isEmpty()) {
                        loginNameEt.requestFocus();
                    } else {
                        loginPasswordEt.requestFocus();
                    }
                } else if (searchHospitalResultList.size() > 10) {
                    ToastUtil.showToast("检索匹配医院数量过多，请更加明确医院名称。");
                    loginNewForgetPwTv.setVisibility(View.GONE);
                } else {
                    showHospital();
                }

            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });

    }

    /**
     * 将检索到的医院名称列为选项，弹出供用户选择
     */
    private void showHospital() {
        // Button titles are built in list order, so the index passed to onOtherButtonClick maps
        // straight back to searchHospitalResultList.
        final String[] hospitalStr = new String[searchHospitalResultList.size()];
        for (int i = 0; i < searchHospitalResultList.size(); i++) {
            hospitalStr[i] = URLDecoderUtil.getDecoder(searchHospitalResultList.get(i).getCustomerInfoName());
        }

        ActionSheet.createBuilder(LoginActivity.this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(hospitalStr)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                        // Does the same work as the single-match branch of getHospitalHttpRequest:
                        // it shows the name, toggles the image, stores the selection, refreshes
                        // the SMS flag and moves focus.
                        String hospitalName1 = URLDecoderUtil.getDecoder(searchHospitalResultList.get(index).getCustomerInfoName());
                        loginEnterHospital.setText(hospitalName1);

                        if (hospitalName1.equals("样例康复中心")) {
                            findViewById(R.id.wenfuyiimage).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.wenfuyiimage).setVisibility(View.INVISIBLE);
                        }
                        //点击了某个医院
                        String hospitalName2 = URLDecoderUtil.getDecoder(searchHospitalResultList.get(index).getCustomerInfoName());
                        String hospitalId = URLDecoderUtil.getDecoder(searchHospitalResultList.get(index).getCustomerInfoID());
                        String aliClassIdKey = URLDecoderUtil.getDecoder(searchHospitalResultList.get(index).getCustomerInfoAliVideoClassID());
                        SharedXmlUtil.getInstance().write("select_hospital_key", hospitalId);
                        SharedXmlUtil.getInstance().write("select_hospital_name", hospitalName2);
                        SharedXmlUtil.getInstance().write("SELECT_ALI_VIDEO_ID", aliClassIdKey);

                        // 看当前医院是否开通短信验证服务
                        isBindPhone();

                        if (loginNameEt.getText().toString().trim().isEmpty()) {
                            loginNameEt.requestFocus();
                        } else {
                            loginPasswordEt.requestFocus();
                        }

                    }
                }).show();
    }

    /**
     * Asks the server whether the stored hospital has SMS service, then shows or hides the
     * forgot-password link and records "is_open_sms" as 0 or 1. A failed request changes nothing.
     */
    private void isBindPhone() {
        String DeviceId = SharedXmlUtil.getInstance().getDeviceId();
        String HospitalTokenValue = SharedXmlUtil.getInstance().getHospitalId();
        HttpUtil.SearchIsOpenSMS(DeviceId, HospitalTokenValue, new BaseSubscriber<SearchIsOpenSMSResult>(LoginActivity.this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SearchIsOpenSMSResult searchIsOpenSMSResult, HttpResultCode code) {
                if (searchIsOpenSMSResult.getIsOpenSMS().equals("0")) {
                    loginNewForgetPwTv.setVisibility(View.GONE);
                    SharedXmlUtil.getInstance().write("is_open_sms", 0);
                } else {
                    loginNewForgetPwTv.setVisibility(View.VISIBLE);
                    SharedXmlUtil.getInstance().write("is_open_sms", 1);
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * Compares each returned module name with three string resources and stores its Enabled value
     * under a matching key. Modules that match none of them, or a failed request, leave the
     * earlier stored values as they are.
     */
    private void getSystemFunctionModule() {
        String deviceId = SharedXmlUtil.getInstance().getDeviceId();
        String tokenValue = SharedXmlUtil.getInstance().getToken();
        String hospitalTokenValue = SharedXmlUtil.getInstance().getHospitalId();
        HttpUtil.GetSystemFunctionModule(deviceId,tokenValue,hospitalTokenValue,
                new BaseSubscriber<GetSystemFunctionModuleResult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(GetSystemFunctionModuleResult getSystemFunctionModuleResult, HttpResultCode code) {

                for (int i = 0; i < getSystemFunctionModuleResult.getModuleList().size(); i++) {
                    if (getSystemFunctionModuleResult.getModuleList().get(i).getModuleName().equals(getString(R.string.SystemManagementInternshipFunctionModule))) {//实习
                        SharedXmlUtil.getInstance().write("IsOpenInternship",getSystemFunctionModuleResult.getModuleList().get(i).getEnabled());
                    }
                    if (getSystemFunctionModuleResult.getModuleList().get(i).getModuleName().equals(getString(R.string.SystemManagementSkillCenterModule))) {//技能
                        SharedXmlUtil.getInstance().write("IsOpenSkill",getSystemFunctionModuleResult.getModuleList().get(i).getEnabled());
                    }
                    if (getSystemFunctionModuleResult.getModuleList().get(i).getModuleName().equals(getString(R.string.SystemManagementInternModule))) {//实习
                        SharedXmlUtil.getInstance().write("IsOpenIntern",getSystemFunctionModuleResult.getModuleList().get(i).getEnabled());
                    }
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * 登录
     *
     * @param deviceId   设备号
     * @param hospitalId 医院号
     * @param name       用户名
     * @param password   密码
     */
    private void loginHttpRequest(final String deviceId, final String hospitalId, final String name, final String password) {

        // The SMS refresh is sent alongside the login request, not before it, so both callbacks
        // may arrive in either order.
        isBindPhone();

        HttpUtil.userlogin(name, password, hospitalId, deviceId, new BaseSubscriber<LoginReturn>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(LoginReturn loginReturn, HttpResultCode code) {
                //保存登录数据
                SharedXmlUtil.getInstance().write("token_key", URLDecoderUtil.getDecoder(loginReturn.getToken()));
                SharedXmlUtil.getInstance().write("user_info_id_key", URLDecoderUtil.getDecoder(loginReturn.getUserInfoID()));
                SharedXmlUtil.getInstance().write("EncryptUser_Identity_ID_key", URLDecoderUtil.getDecoder(loginReturn.getEncryptUserIdentityID()));
                SharedXmlUtil.getInstance().write("User_Identity_ID_key", URLDecoderUtil.getDecoder(loginReturn.getUserIdentityID()));//明文
                SharedXmlUtil.getInstance().write("login_user_info_true_name", URLDecoderUtil.getDecoder(loginReturn.getUserInfoTrueName()));
                SharedXmlUtil.getInstance().write("user_info_code", URLDecoderUtil.getDecoder(loginReturn.getUserInfoCode()));
                SharedXmlUtil.getInstance().write("IsShowModifyPwdTips", URLDecoderUtil.getDecoder(loginReturn.getIsShowModifyPwdTips()));
                SharedXmlUtil.getInstance().write("IsShowBindingStudentIdentityTips", URLDecoderUtil.getDecoder(loginReturn.getIsShowBindingStudentIdentityTips()));
                SharedXmlUtil.getInstance().write("IsHaveMustEvaluation", URLDecoderUtil.getDecoder(loginReturn.getIsHaveMustEvaluation()));
                SharedXmlUtil.getInstance().write("IsShowAddIdentityCardTips", URLDecoderUtil.getDecoder(loginReturn.getIsShowAddIdentityCardTips()));
                SharedXmlUtil.getInstance().write("UserInfoIdentityCard", URLDecoderUtil.getDecoder(loginReturn.getUserInfoIdentityCard()));
                SharedXmlUtil.getInstance().write("HideSignValue", URLDecoderUtil.getDecoder(loginReturn.getHideSignValue()));
                SharedXmlUtil.getInstance().write("login_user_name", name);
                SharedXmlUtil.getInstance().write("login_user_password", password);
                SharedXmlUtil.getInstance().write("user_header_image_photo_id", URLDecoderUtil.getDecoder(loginReturn.getMiddleUserPhoto()));
                SharedXmlUtil.getInstance().write("user_phone_number", URLDecoderUtil.getDecoder(loginReturn.getUserInfoPhone()));
                SharedXmlUtil.getInstance().write("user_phone_isbind", URLDecoderUtil.getDecoder(loginReturn.getUserInfoIsBindingPhone()));
                Gson gson = new Gson();
                // If the home-page data cannot be parsed, the JSONException is caught and
                // moduleJson stays null, and that null is what gets written.
                String moduleJson = null;
                try {
                    moduleJson = gson.toJson(packageAuthorityBean(loginReturn.getHomePage()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SharedXmlUtil.getInstance().write("home_page_module_name_json_key", moduleJson);

                // 设置极光推送别名和标签
                List<String> labels = new ArrayList<>();
                List<LoginReturn.SystemLabelNameListBean> labelList = loginReturn.getSystemLabelNameList();
                if (null != labelList) {
                    for (int i = 0; i < labelList.size(); i++) {
                        labels.add(URLDecoderUtil.getDecoder(labelList.get(i).getSystemLabelName()));
                    }
                }

                StringBuilder labelBuf = new StringBuilder();
                for (String tag : labels) {
                    labelBuf.append(tag + ",");
                }

                //去除重复标签
                Set<String> set = new LinkedHashSet<>(labels);

                // The alias uses the raw identity id, not the URL-decoded one stored above, with
                // each "-" replaced; "ab-12-cd" becomes "ab_12_cd".
                String alias = loginReturn.getUserIdentityID().replace("-", "_");

                Log.e(TAG, "gotResult: " + alias + "==" + set);

                //设置别名
                JPushInterface.setAliasAndTags(LoginActivity.this, alias, set, new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        Log.e(TAG, "gotResult: i=" + i + "s=" + s + "set=" + set);
                    }
                });

                //跳转MainActivity
                openActivity(MainActivity.class);
                // MainActivity is started before ActivityManager is asked to finish every activity
                // it tracks.
                ActivityManager.getInstance().finishAllActivity();
            }

            @Override
            public void onFailed(HttpResultCode code) {
            }
        });
    }

    /**
     * json数据转换
     *
     * @param mod 首页模块数据
     * @return 模块菜单列表
     * @throws JSONException
     */
    private List<ModuleMenuHomeBeanList> packageAuthorityBean(List<?> mod) throws JSONException {
        // Turns each home-page entry into a menu bean by parsing its toString() as a JSON object.
        // The "moduleName" key becomes the name, and every other key becomes a menu entry. For
        // example, {"moduleName":"A","x":1,"y":2} gives the name A and the menu [x, y]; only the
        // keys are kept, not their values.
        List<ModuleMenuHomeBeanList> moduleBeans = new ArrayList<>();
        for (int i = 0; i < mod.size(); i++) {
            ModuleMenuHomeBeanList moduleBean = new ModuleMenuHomeBeanList();
            List<String> iconsList = new ArrayList<>();
            String json = mod.get(i).toString();
            // Throws JSONException when an entry's toString() is not a JSON object; the caller
            // catches it and stores null.
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (("moduleName").equals(key)) {
                    moduleBean.setModuleName(jsonObject.getString(key));
                    continue;
                }
                iconsList.add(key);
            }

            moduleBean.setMenu(iconsList);
            moduleBeans.add(moduleBean);
        }
        return moduleBeans;
    }

}
