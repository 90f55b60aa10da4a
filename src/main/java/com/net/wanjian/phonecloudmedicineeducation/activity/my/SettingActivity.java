/*
 * Settings screen: it shows the cache size and the phone-binding row, then routes each tap to a
 * screen, a dialog or an action. initData wires the click listeners and reads two stored values:
 * the "is_open_sms" flag, which decides whether the phone row is shown, and the phone-bound state,
 * which picks the row's label and later the branch taken on tap. The update check asks the server
 * for version info, compares it with the installed version code, and offers a vendor app store or
 * a browser download. Logout clears the push alias and tags, deletes the stored password, opens
 * the login screen and finishes every tracked activity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AgreementWebViewActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.LoginActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone.BindPhoneActivity;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.CancelDiaolg;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SetPhoneNumberDialog;
import com.net.wanjian.phonecloudmedicineeducation.dialog.VersionUpdateDialog;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ActivityManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.DataCleanManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.PhoneAppStoreUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.versionupdate.VersionInfo;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Acts as the shared click listener for most rows. The back layout gets its own anonymous listener
 * instead.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.setting_clear_cache_layout)
    RelativeLayout settingClearCacheLayout;
    @BindView(R.id.setting_about_we_layout)
    RelativeLayout settingAboutWeLayout;
    @BindView(R.id.setting_cancel_btn)
    Button settingCancelBtn;
    @BindView(R.id.setting_clear_cache_tv)
    TextView settingClearCacheTv;
    @BindView(R.id.setting_update_layout)
    RelativeLayout settingUpdateLayout;
    @BindView(R.id.agreement_layout)
    RelativeLayout agreement_layout;
    @BindView(R.id.tbsx5_layout)
    RelativeLayout tbsx5_layout;
    //修改密码
    @BindView(R.id.setting_edit_password_layout)
    RelativeLayout settingEditPasswordLayout;
    //绑定/修改手机号
    @BindView(R.id.setting_edit_phone_layout)
    RelativeLayout settingEditPhoneLayout;
    @BindView(R.id.setting_edit_phone_tv)
    TextView settingEditPhoneTv;

    /**
     * Read once in initData and reused in onClick. A bind-state change made elsewhere shows up
     * here only after initData runs again.
     */
    private String userPhoneIsBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields of this activity, which initData and onClick read.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        topTitleTv.setText("设置");
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        settingAboutWeLayout.setOnClickListener(this);
        settingClearCacheLayout.setOnClickListener(this);
        settingCancelBtn.setOnClickListener(this);
        settingUpdateLayout.setOnClickListener(this);
        agreement_layout.setOnClickListener(this);
        tbsx5_layout.setOnClickListener(this);
        settingEditPhoneLayout.setOnClickListener(this);
        settingEditPasswordLayout.setOnClickListener(this);
        try {
            // If the size lookup throws, the stack trace is printed and the label keeps its layout
            // text.
            settingClearCacheTv.setText(DataCleanManager.getTotalCacheSize(this));//获取应用程序的缓存大小
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The row appears only when the stored flag equals exactly 1. Since 0 is the default, a
        // missing value hides it.
        if (SharedXmlUtil.getInstance().read("is_open_sms", 0) == 1) {
            settingEditPhoneLayout.setVisibility(View.VISIBLE);
        } else {
            settingEditPhoneLayout.setVisibility(View.GONE);
        }
        userPhoneIsBind = SharedXmlUtil.getInstance().getUserPhoneIsBind();
        // "0".equals avoids a null dereference. Only the string "0" counts as unbound, so null or
        // any other value shows the change label.
        if ("0".equals(userPhoneIsBind)) {
            settingEditPhoneTv.setText("绑定手机号");
        } else {
            settingEditPhoneTv.setText("修改手机号");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back_text_tv:
                finish();
                break;
            case R.id.agreement_layout:
                openActivity(AgreementWebViewActivity.class);
                break;
            case R.id.setting_about_we_layout:
                openActivity(AboutUsActivity.class);
                break;
            case R.id.setting_cancel_btn:
                    // The dialog's enter button runs userCancel(), which finishes the screens.
                    // Cancel only dismisses the dialog.
                    CancelDiaolg cancelDiaolg = new CancelDiaolg(SettingActivity.this);
                    cancelDiaolg.setmOnDialogClickListener(new OnDialogClickListener() {
                        @Override
                        public void enter() {
                            userCancel();
                        }

                        @Override
                        public void cancel() {
                            cancelDiaolg.dismiss();
                        }
                    });
                    cancelDiaolg.show();
                break;
            case R.id.setting_clear_cache_layout:
                // Clears the cache first, then reads the size again so the label shows what
                // remains after clearing.
                DataCleanManager.clearAllCache(this);
                try {
                    settingClearCacheTv.setText(DataCleanManager.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.setting_edit_password_layout:
                openActivity(EditPasswordActivity.class);
                break;
            case R.id.setting_edit_phone_layout:
                if ("0".equals(userPhoneIsBind)) {
                    Bundle bundle1 = new Bundle();
                    // page_type 0 opens BindPhoneActivity in bind mode, since no phone is linked
                    // yet.
                    bundle1.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone.page_type", 0);
                    openActivity(BindPhoneActivity.class, bundle1);
                } else {
                    SetPhoneNumberDialog setPhoneNumberDialog = new SetPhoneNumberDialog(SettingActivity.this);
                    // Not cancelable, so back presses and outside touches leave it open. It closes
                    // only through its own handling or the matching-number path below.
                    setPhoneNumberDialog.setCancelable(false);
                    setPhoneNumberDialog.setStringTextView("为保护您的账号安全，修改手机号前请填写原手机号");
                    setPhoneNumberDialog.setmOnEditDialogClickListener(new SetPhoneNumberDialog.OnEditDialogClickListener() {
                        @Override
                        public void enter(String phoneNumber) {
                            // The typed number must equal the stored one exactly. On a mismatch
                            // the toast appears and the dialog stays open for another try.
                            if (SharedXmlUtil.getInstance().getUserPhoneNumber().equals(phoneNumber)) {
                                Bundle bundle1 = new Bundle();
                                // page_type 1 opens the same screen in change mode, reached only
                                // after the current number is confirmed.
                                bundle1.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone.page_type", 1);
                                openActivity(BindPhoneActivity.class, bundle1);
                                setPhoneNumberDialog.cancel();
                            } else {
                                ToastUtil.showToast("手机号不正确");
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    setPhoneNumberDialog.show();
                }
                break;
            case R.id.setting_update_layout:
                //版本更新
                checkUpdateManual();
                break;
            case R.id.tbsx5_layout:
                Bundle bundle = new Bundle();
                bundle.putString("AgreeWebViewFlag", "3");
                openActivity(AgreementWebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void checkUpdateManual() {
        // The HaveDialog subscriber type is passed to BaseSubscriber along with this activity.
        // onFailed is empty here, so a failed request adds no message of its own.
        HttpUtil.getVersionInfo(new BaseSubscriber<VersionInfo>(SettingActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(final VersionInfo versionInfo, HttpResultCode httpResultCode) {
                int versionCode = getVersionCode();
                // An update is offered only when the server's code is strictly greater. For
                // example, installed 12 against server 12 gives the up-to-date toast, while 12
                // against 13 opens the dialog.
                if (versionCode < versionInfo.getVersionCode()) {
                    // The description is URL-decoded, then each literal backslash-n pair becomes a
                    // real newline, so server text like "fix\nspeed" shows on two lines.
                    VersionUpdateDialog dialog = new VersionUpdateDialog(SettingActivity.this, URLDecoderUtil.getDecoder(versionInfo.getVersionDesc()).replace("\\n", "\n"));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setmOnDialogClickListener(new OnDialogClickListener() {
                        @Override
                        public void enter() {
                            //下载
                            String product = Build.MANUFACTURER;
                            // Matching is case-insensitive and by substring, so a manufacturer of
                            // "HUAWEI" or "OPPO" picks that vendor's store. Any other maker falls
                            // through to the browser download.
                            if (product.toLowerCase().indexOf("huawei") > -1) {
                                //华为手机，跳转华为应用市场
                                PhoneAppStoreUtils.toPhoneAppStore(SettingActivity.this, "com.net.wanjian.phonecloudmedicineeducation", "com.huawei.appmarket");
                            } else if (product.toLowerCase().indexOf("oppo") > -1) {
                                //oppo手机，跳转oppo应用市场
                                PhoneAppStoreUtils.toPhoneAppStore(SettingActivity.this, "com.net.wanjian.phonecloudmedicineeducation", "com.oppo.market");
                            } else {
                                //其他的打开浏览器直接下载
                                openBrowser(SettingActivity.this, versionInfo.getDownloadUrl());
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialog.show();
                } else {
                    ToastUtil.showToast("已经是最新版本");
                }
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
            }
        });
    }

    /**
     * Reads the installed app's versionCode from the package manager. If the package lookup fails
     * it returns 0, so any positive server code then triggers the update dialog.
     */
    private int getVersionCode() {
        PackageManager pm = getPackageManager();
        String packageName = getPackageName();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 通过Uri打开浏览器
     *
     * @param context
     */
    public void openBrowser(Context context, String url) {
        // An ACTION_VIEW intent on the parsed URL lets the system choose the app that opens it.
        // The intent is started from this activity.
        Uri uri = Uri.parse(url);   //指定网址
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);//启动浏览器
    }

    /**
     * 注销账号
     */
    private void userCancel() {
        // Sends an empty alias and an empty tag set to JPush. The callback ignores the result
        // code, so a failed call does not stop the logout.
        JPushInterface.setAliasAndTags(this, "", new LinkedHashSet<String>(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
        // Only the saved password key is removed. Other stored values, such as the user's phone
        // number, stay in shared storage.
        SharedXmlUtil.getInstance().delete("login_user_password");
        // The login screen is started first, then this activity is finished, and then
        // ActivityManager's finishAllActivity is called.
        openActivity(LoginActivity.class);
        this.finish();
        ActivityManager.getInstance().finishAllActivity();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {


    }

    @Override
    protected void onNetworkDisConnected() {


    }
}
