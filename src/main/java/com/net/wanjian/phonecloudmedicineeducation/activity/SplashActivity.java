/*
 * Runs the launch screen. On first use it shows a privacy agreement dialog: agreeing leads into
 * permission handling and startup, and declining closes the activity. Once consent is recorded,
 * startup initialises the third-party SDKs, makes the status bar transparent and stores the device
 * serial. After a one-second delay it either opens the login screen or tries an automatic login
 * with the saved credentials. A successful login stores the returned user data, registers a push
 * alias and tags, and opens MainActivity, while any failure clears the saved credentials and opens
 * LoginActivity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.LoginReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.GetSystemFunctionModuleResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.ModuleMenuHomeBeanList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.AgreementDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.QMUITouchableSpan;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    /**
     * Preference key for a boolean that stays false until the first post-consent launch has sent
     * the user to the login screen; only after that can a launch try auto-login.
     */
    private final String FIRSTAPP = "firstapp";
    /**
     * Cached copy of the IsFirstUse preference; null, empty or "0" means the agreement has not
     * been accepted yet.
     */
    private String isFisrtUse;
    private String loadFlage;
    /**
     * Milliseconds the splash stays on screen before the routing runnable runs.
     */
    private final int DelayTIME = 1000;
    private boolean isDownTbsSuccess = false;
    private int downTbsCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Chooses between the consent path and the normal startup path from the IsFirstUse preference.
     */
    @Override
    protected void initData() {
        isFisrtUse = SharedXmlUtil.getInstance().read("IsFirstUse", "");
        if (isFisrtUse == null || isFisrtUse.equals("") || isFisrtUse.equals("0")) {
            // The dialog text goes through generateSp so that both bracketed document titles in it
            // become clickable.
            AgreementDialog agreementDialog = new AgreementDialog(this, generateSp("本应用尊重并保护所有用户的个人隐私权，为了给您提供更准确、更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读《服务协议》和《隐私政策》"), null, "隐私政策");
            agreementDialog.setBtName("同意", "不同意并退出APP").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.tv_dialog_ok:
                            // Accepting stores "1" so the dialog is skipped on later launches; the
                            // rest of startup runs from the permission request's result handler,
                            // onRequestPermissionsResult.
                            SharedXmlUtil.getInstance().write("IsFirstUse", "1");
                            isFisrtUse = "1";
                            requestPermission(new String[]{Manifest.permission.CHANGE_WIFI_STATE});
                            break;
                        case R.id.tv_dialog_no:
                            // Declining stores nothing, so the dialog appears again on the next
                            // launch.
                            finish();
                            break;
                    }
                }
            }).show();
        } else {
            // The SDKs are initialised here or after consent, never before the agreement has been
            // accepted.
            SDKinit();
            // From API 21, laying out behind a transparent status bar lets the splash fill the
            // whole screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//与当活动状态栏颜色一致
                this.getWindow().setStatusBarColor(Color.TRANSPARENT);//透明色
            }
            String serial = Build.SERIAL;
            // The serial is written under device_identity_key on every launch, replacing the
            // previous value.
            SharedXmlUtil.getInstance().write("device_identity_key", serial);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The default is false, so a fresh install takes the else branch: it opens the
                    // login screen and sets the flag, and only later launches reach auto-login.
                    boolean firstapp = SharedXmlUtil.getInstance().read(FIRSTAPP, false);
                    if (firstapp) {
                        //登录后进入首页
                        String name = SharedXmlUtil.getInstance().read("login_user_name", "");
                        String password = SharedXmlUtil.getInstance().read("login_user_password", "");
                        // Auto-login needs both a saved name and a saved password; if either is
                        // empty, the user goes to the login screen instead.
                        if ("".equals(name) || "".equals(password)) {
                            openActivity(LoginActivity.class);
                            finish();
                        } else {
                            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                            // The splash is not finished here; each callback in loginHttpRequest
                            // navigates and then finishes it.
                            loginHttpRequest(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getHospitalId(), name, password);
                        }
                    } else {
                        openActivity(LoginActivity.class);
                        SharedXmlUtil.getInstance().write(FIRSTAPP, true);
                        finish();
                    }
                }
            }, DelayTIME);
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Starts crash reporting, location, map, push and the X5 web core in that order. The privacy
     * consent calls come before the map SDK's initialize, and any exception from map setup is
     * caught and printed so the later SDKs still start.
     */
    private void SDKinit() {
        //初始化 BUGLY
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        //初始化 定位sdk
        LocationClient.setAgreePrivacy(true);
        //初始化 地图 SDK之前调用
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        try {
            SDKInitializer.initialize(getApplicationContext());
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //初始化 极光推送
        //设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplicationContext()); // 初始化 JPush
        //x5内核初始化
        if (QbSdk.getTbsVersion(getApplicationContext()) == 0) {
            QbSdk.reset(getApplicationContext());
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
            // Lets the core download over mobile data as well as Wi-Fi.
            QbSdk.setDownloadWithoutWifi(true);
            // The listener only logs download progress and install results; nothing waits on them.
            QbSdk.setTbsListener(new TbsListener() {
                @Override
                public void onDownloadFinish(int i) {
                    Log.i(TAG, "onDownloadFinished: " + i);
                }

                @Override
                public void onInstallFinish(int i) {
                    Log.i(TAG, "onInstallFinished: " + i);
                }

                @Override
                public void onDownloadProgress(int i) {
                    Log.i(TAG, "Core Downloading: " + i);
                }
            });

            QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean b) {
                    //x5內核初始化完成的回调，为true表示x5内核加载成功
                    Log.i(TAG, "onViewInitFinished: " + b);
                    // A failed load only shows a toast; startup continues either way.
                    if (!b) {
                        ToastUtil.showToast("tbs加载失败");
                    }
                }

                @Override
                public void onCoreInitFinished() {

                }
            });
        }
    }

    /**
     * Reached after the consent dialog's permission request. It repeats the same startup sequence
     * as initData's else branch, whatever isAllGranted reports.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        SDKinit();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//与当活动状态栏颜色一致
            this.getWindow().setStatusBarColor(Color.TRANSPARENT);//透明色
        }
        String serial = Build.SERIAL;
        SharedXmlUtil.getInstance().write("device_identity_key", serial);
        // Same routing as in initData; on a fresh install firstapp is still false here, so the
        // first launch after consent lands on the login screen and sets the flag.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                boolean firstapp = SharedXmlUtil.getInstance().read(FIRSTAPP, false);
                if (firstapp) {
                    //登录后进入首页
                    String name = SharedXmlUtil.getInstance().read("login_user_name", "");
                    String password = SharedXmlUtil.getInstance().read("login_user_password", "");
                    if ("".equals(name) || "".equals(password)) {
                        openActivity(LoginActivity.class);
                        finish();
                    } else {
                        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                        loginHttpRequest(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getHospitalId(), name, password);
                    }
                } else {
                    openActivity(LoginActivity.class);
                    SharedXmlUtil.getInstance().write(FIRSTAPP, true);
                    finish();
                }
            }
        }, DelayTIME);
    }

    //把需要点击和改颜色的文字加进去
    private SpannableString generateSp(String content) {
        // Attaches a touchable span to every occurrence of each title. Each loop resumes searching
        // at the end of the previous match, so repeated titles each get their own span, and the
        // loop stops once indexOf returns -1.
        SpannableString sp = new SpannableString(content);
        int start = 0;
        while (true) {
            int index = content.indexOf("《隐私政策》", start);
            if (index > -1) {
                // Example: a title found at index 40 spans 40 to 46, since each bracketed title is
                // six characters long; the next search then starts at 46.
                int end = index + "《隐私政策》".length();
                start = end;
                // The four colour arguments pass the main colour twice and white twice. A click
                // opens AgreementWebViewActivity with AgreeWebViewFlag "1" for this title.
                sp.setSpan(new QMUITouchableSpan(getResources().getColor(R.color.color_student_main), getResources().getColor(R.color.color_student_main), getResources().getColor(R.color.color_text_white), getResources().getColor(R.color.color_text_white)) {
                    @Override
                    public void onSpanClick(View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putString("AgreeWebViewFlag", "1");
                        openActivity(AgreementWebViewActivity.class, bundle);
                    }
                }, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        }
        // Reset so the second title is searched from the beginning of the text; its spans pass
        // AgreeWebViewFlag "2" instead of "1".
        start = 0;
        while (true) {
            int index = content.indexOf("《服务协议》", start);
            if (index > -1) {
                int end = index + "《服务协议》".length();
                start = end;
                sp.setSpan(new QMUITouchableSpan(getResources().getColor(R.color.color_student_main), getResources().getColor(R.color.color_student_main), getResources().getColor(R.color.color_text_white), getResources().getColor(R.color.color_text_white)) {
                    @Override
                    public void onSpanClick(View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putString("AgreeWebViewFlag", "2");
                        openActivity(AgreementWebViewActivity.class, bundle);
                    }
                }, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        }
        return sp;
    }

    /**
     * Logs in with the stored credentials and routes by outcome; every path opens another activity
     * and finishes the splash.
     */
    private void loginHttpRequest(String deviceId, String hospitalId, String name, String password) {
        HttpUtil.userlogin(name, password, hospitalId, deviceId, new BaseSubscriber<LoginReturn>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(LoginReturn loginReturn, HttpResultCode resultCodeEnum) {
                //保存登录成功返回的数据
                SharedXmlUtil.getInstance().write("token_key", URLDecoderUtil.getDecoder(loginReturn.getToken()));
                // Every server string goes through URLDecoderUtil.getDecoder before it is stored,
                // the same as the token above.
                SharedXmlUtil.getInstance().write("user_info_id_key", URLDecoderUtil.getDecoder(loginReturn.getUserInfoID()));
                SharedXmlUtil.getInstance().write("EncryptUser_Identity_ID_key", URLDecoderUtil.getDecoder(loginReturn.getEncryptUserIdentityID()));
                SharedXmlUtil.getInstance().write("User_Identity_ID_key", URLDecoderUtil.getDecoder(loginReturn.getUserIdentityID()));
                SharedXmlUtil.getInstance().write("login_user_info_true_name", URLDecoderUtil.getDecoder(loginReturn.getUserInfoTrueName()));
                SharedXmlUtil.getInstance().write("IsShowModifyPwdTips", URLDecoderUtil.getDecoder(loginReturn.getIsShowModifyPwdTips()));
                SharedXmlUtil.getInstance().write("IsShowBindingStudentIdentityTips", URLDecoderUtil.getDecoder(loginReturn.getIsShowBindingStudentIdentityTips()));
                SharedXmlUtil.getInstance().write("IsHaveMustEvaluation", URLDecoderUtil.getDecoder(loginReturn.getIsHaveMustEvaluation()));
                SharedXmlUtil.getInstance().write("IsShowAddIdentityCardTips", URLDecoderUtil.getDecoder(loginReturn.getIsShowAddIdentityCardTips()));
                SharedXmlUtil.getInstance().write("UserInfoIdentityCard", URLDecoderUtil.getDecoder(loginReturn.getUserInfoIdentityCard()));
                SharedXmlUtil.getInstance().write("HideSignValue", URLDecoderUtil.getDecoder(loginReturn.getHideSignValue()));

                // The credentials are written back unchanged so the next launch can auto-login
                // again.
                SharedXmlUtil.getInstance().write("login_user_name", name);
                SharedXmlUtil.getInstance().write("login_user_password", password);
                SharedXmlUtil.getInstance().write("user_header_image_photo_id", URLDecoderUtil.getDecoder(loginReturn.getBigUserPhoto()));
                SharedXmlUtil.getInstance().write("user_phone_number", URLDecoderUtil.getDecoder(loginReturn.getUserInfoPhone()));
                SharedXmlUtil.getInstance().write("user_phone_isbind", URLDecoderUtil.getDecoder(loginReturn.getUserInfoIsBindingPhone()));
                Gson gson1 = new Gson();
                String moduleJson = null;
                // If any home-page entry fails to parse, packageAuthorityBean throws and
                // moduleJson stays null; that null is what gets written under
                // home_page_module_name_json_key.
                try {
                    moduleJson = gson1.toJson(packageAuthorityBean(loginReturn.getHomePage()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SharedXmlUtil.getInstance().write("home_page_module_name_json_key", moduleJson);
                List<String> stringList = new ArrayList<>();
                List<LoginReturn.SystemLabelNameListBean> systemLabelNameListBeans = loginReturn.getSystemLabelNameList();
                // A null label list leaves stringList empty, so the push tag set is empty too.
                if (systemLabelNameListBeans != null) {
                    for (int i = 0; i < systemLabelNameListBeans.size(); i++) {
                        stringList.add(URLDecoderUtil.getDecoder(systemLabelNameListBeans.get(i).getSystemLabelName()));
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (String string : stringList) {
                    sb.append(string + ",");
                }
                // The LinkedHashSet drops duplicate label names and keeps the server's order, so
                // [a, b, a] becomes [a, b].
                LinkedHashSet<String> strings = new LinkedHashSet<>(stringList);
                // The push alias is the raw, undecoded identity ID with hyphens turned into
                // underscores, so "12-ab" becomes "12_ab".
                String replace = loginReturn.getUserIdentityID().replace("-", "_");
                Log.e(TAG, "gotResult: " + replace + "==" + strings);
                // The callback only logs the result; navigation below does not wait for
                // registration to finish.
                JPushInterface.setAliasAndTags(SplashActivity.this, replace, strings, new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        Log.e(TAG, "gotResult: i=" + i + "s=" + s + "set=" + set);
                    }
                });
                openActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onFailed(HttpResultCode resultCodeEnum) {
                // Clearing the name, password and hospital selection stops the next launch from
                // retrying an auto-login that was just rejected.
                SharedXmlUtil.getInstance().delete("login_user_name");
                SharedXmlUtil.getInstance().delete("login_user_password");
                SharedXmlUtil.getInstance().delete("select_hospital_key");
                openActivity(LoginActivity.class);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors are handled exactly like a rejected login.
                SharedXmlUtil.getInstance().delete("login_user_name");
                SharedXmlUtil.getInstance().delete("login_user_password");
                SharedXmlUtil.getInstance().delete("select_hospital_key");
                openActivity(LoginActivity.class);
                finish();
            }
        });
    }


    /**
     * Fetches the system module list without a progress dialog, using the stored device ID, token
     * and hospital ID, and records enabled flags for three modules.
     */
    private void getSystemFunctionModule() {
        HttpUtil.GetSystemFunctionModule(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(),
                new BaseSubscriber<GetSystemFunctionModuleResult>(SplashActivity.this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(GetSystemFunctionModuleResult getSystemFunctionModuleResult, HttpResultCode resultCodeEnum) {
                        // Each module name is compared with three string resources. A match writes
                        // its enabled value under IsOpenInternship, IsOpenSkill or IsOpenIntern;
                        // other names are ignored, so the flags of modules missing from the list
                        // keep their earlier values.
                        for (int i = 0; i < getSystemFunctionModuleResult.getModuleList().size(); i++) {
                            if (getSystemFunctionModuleResult.getModuleList().get(i).getModuleName().equals(SplashActivity.this.getString(R.string.SystemManagementInternshipFunctionModule))) {
                                SharedXmlUtil.getInstance().write("IsOpenInternship", getSystemFunctionModuleResult.getModuleList().get(i).getEnabled());
                            }
                            if (getSystemFunctionModuleResult.getModuleList().get(i).getModuleName().equals(SplashActivity.this.getString(R.string.SystemManagementSkillCenterModule))) {
                                SharedXmlUtil.getInstance().write("IsOpenSkill", getSystemFunctionModuleResult.getModuleList().get(i).getEnabled());
                            }
                            if (getSystemFunctionModuleResult.getModuleList().get(i).getModuleName().equals(SplashActivity.this.getString(R.string.SystemManagementInternModule))) {
                                SharedXmlUtil.getInstance().write("IsOpenIntern", getSystemFunctionModuleResult.getModuleList().get(i).getEnabled());
                            }
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCodeEnum) {

                    }
                });
    }

    /**
     * Builds one bean per home-page entry by parsing the entry's toString() as JSON. The
     * moduleName key gives the name and every other key becomes a menu item, so
     * {"moduleName":"Home","scan":1,"news":1} gives name Home and menu [scan, news]. Items follow
     * the order of JSONObject.keys(), and one unparsable entry aborts the whole list with
     * JSONException.
     */
    private List<ModuleMenuHomeBeanList> packageAuthorityBean(List<?> homePage) throws JSONException {
        List<ModuleMenuHomeBeanList> beanList = new ArrayList<>();
        for (int i = 0; i < homePage.size(); i++) {
            ModuleMenuHomeBeanList bean = new ModuleMenuHomeBeanList();
            List<String> authorityBeanList = new ArrayList<>();
            String json = homePage.get(i).toString();
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();//获取key值
            while (keys.hasNext()) {
                String key = keys.next();
                if ("moduleName".equals(key)) {
                    bean.setModuleName(jsonObject.getString(key));
                } else {
                    authorityBeanList.add(key);//得到key值
                }
            }
            // An entry without a moduleName key is still added; its name is just never set.
            bean.setMenu(authorityBeanList);
            beanList.add(bean);
        }
        return beanList;
    }

}
