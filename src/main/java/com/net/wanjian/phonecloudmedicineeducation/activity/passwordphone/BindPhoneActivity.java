/*
 * Lets the user bind a phone number to the account or change the bound number, picked by an int
 * intent extra. A verification code is fetched from the server, and the decoded code is kept in
 * memory. On confirm, the typed code is compared with that stored value before the bind or modify
 * request is sent. Both requests and the code request read device, hospital and user IDs from
 * SharedXmlUtil. On success the phone state is written back to SharedXmlUtil and the screen
 * closes. A nested CountDownTimer locks the get-code button for 60 seconds after each code is
 * sent.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.LoginActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.bindphone.GetVerificationCodeResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.BindPhoneHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ActivityManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ValidateUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class BindPhoneActivity extends BaseActivity {

    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    LinearLayout activityBindPhoneSafeLogoLayout;
    EditText activityBindPhoneNumberEt;
    EditText activityBindPhoneCodeEt;
    Button activityBindPhoneGetCodeBtn;
    TextView activityBindPhoneErrorTextTv;
    Button activityBindPhoneEnterBtn;
    TextView title;
    /**
     * Intent extra key for the page mode: 0 means bind, 1 means modify; any other value leaves the
     * screen in neither mode.
     */
    public static final String PAGE_TYPE = "com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone.page_type";
    TextView loginSwitchRoleTv;
    /**
     * Sent with all three requests so the server knows which flow the code belongs to; initData
     * switches it to "2" in modify mode.
     */
    private String VerificationCodeType = "3"; //验证码类型  2.修改手机号 3.绑定手机号
    /**
     * Null until a code request succeeds, so a confirm tapped before that never matches and shows
     * the error text.
     */
    private String valiCode; //解码后的验证码
    private int pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which is presumably where the content view set by getLayoutId
        // is installed, so the views can be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Missing extra defaults to 0, so a plain launch opens in bind mode.
        pageType = getIntent().getIntExtra(PAGE_TYPE, 0);/*0 绑定 1 修改*/
        if (pageType == 0) {
            title.setText("绑定手机");
            activityBindPhoneSafeLogoLayout.setVisibility(View.VISIBLE);
            activityBindPhoneEnterBtn.setText("确认绑定");
        }
        // For a pageType other than 0 or 1, neither block runs: the code type stays "3", and a
        // confirm with a matching code sends no request.
        if (pageType == 1) {
            loginSwitchRoleTv.setVisibility(View.GONE);
            title.setText("修改手机号");
            activityBindPhoneSafeLogoLayout.setVisibility(View.INVISIBLE);
            activityBindPhoneEnterBtn.setText("确认修改");
            VerificationCodeType = "2";
        }
        loginSwitchRoleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The code is only requested when the number is not empty and passes
        // ValidateUtils.isPhone; a failed check here shows no toast from this method.
        activityBindPhoneGetCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum = activityBindPhoneNumberEt.getText().toString().trim();
                if (StringUtils.stringIsNull(phoneNum)) {
                    ToastUtil.showToast("请填写手机号");
                } else {
                    if (ValidateUtils.isPhone(phoneNum)) {
                        getCodeHttpRequest(phoneNum);
                    }
                }
            }
        });
        // Checks run in order: number present, number valid, code present, code equal to valiCode.
        // The first failure stops the tap, and only a matching code hides the error text and sends
        // a request.
        activityBindPhoneEnterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum = activityBindPhoneNumberEt.getText().toString().trim();
                if (StringUtils.stringIsNull(phoneNum)) {
                    ToastUtil.showToast("请填写手机号");
                    return;
                }
                if (!ValidateUtils.isPhone(phoneNum)) {
                    return;
                }
                String code = activityBindPhoneCodeEt.getText().toString().trim();
                if (StringUtils.stringIsNull(code)) {
                    ToastUtil.showToast("请填写验证码");
                    return;
                }
                if (code.equals(valiCode)) {
                    activityBindPhoneErrorTextTv.setVisibility(View.GONE);
                    if (pageType == 0) {
                        bindPhoneHttpRequest(phoneNum);
                    }
                    if (pageType == 1) {
                        editPhoneHttpRequest(phoneNum);
                    }
                } else {
                    activityBindPhoneErrorTextTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /*修改手机*/
    private void editPhoneHttpRequest(final String phoneNum) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Reads the code text again when the request is built, so the server receives what the
        // field holds at that moment.
        BindPhoneHttpUtils.ModifyUserPhone(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getUserInfoId(), phoneNum, VerificationCodeType,
                activityBindPhoneCodeEt.getText().toString().trim(), new BaseSubscriber<GetVerificationCodeResult>(BindPhoneActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(GetVerificationCodeResult result, HttpResultCode code) {
                        // Both success paths write the same two keys, so other screens see the
                        // number as bound whichever mode ran.
                        SharedXmlUtil.getInstance().write("user_phone_isbind", "1");
                        SharedXmlUtil.getInstance().write("user_phone_number", phoneNum);
                        ToastUtil.showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /*绑定手机*/
    private void bindPhoneHttpRequest(final String phoneNum) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        BindPhoneHttpUtils.BindingUserPhone(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getUserInfoId(), phoneNum, VerificationCodeType,
                activityBindPhoneCodeEt.getText().toString().trim(), new BaseSubscriber<GetVerificationCodeResult>(BindPhoneActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(GetVerificationCodeResult result, HttpResultCode code) {
                        SharedXmlUtil.getInstance().write("user_phone_isbind", "1");
                        SharedXmlUtil.getInstance().write("user_phone_number", phoneNum);
                        ToastUtil.showToast("绑定成功");
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /*获取验证码*/
    private void getCodeHttpRequest(String phoneNum) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Unlike the bind and modify calls, this request sends no token.
        BindPhoneHttpUtils.GetVerificationCode(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getUserInfoId(), phoneNum, VerificationCodeType, new BaseSubscriber<GetVerificationCodeResult>(BindPhoneActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(GetVerificationCodeResult result, HttpResultCode code) {
                        Log.e(TAG, "onSuccess: mCountDownTimerUtils");
                        // 60000 ms total with a 1000 ms tick gives about 60 one-second updates on
                        // the button.
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(activityBindPhoneGetCodeBtn, 60000, 1000);
                        mCountDownTimerUtils.start();
                        /*解码*/
                        valiCode = URLDecoderUtil.getDecoder(result.getValidateCode());
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private void userCancel() {
        // Resets the push alias and tags through JPush and ignores the callback result.
        JPushInterface.setAliasAndTags(this, "", new LinkedHashSet<String>(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });

        // The stored password is deleted before the login screen opens, so the next login cannot
        // reuse it.
        SharedXmlUtil.getInstance().delete("login_user_password");
        openActivity(LoginActivity.class);
        finish();
        // Finishes every activity tracked by ActivityManager, so back navigation from the login
        // screen cannot return to the app's earlier screens.
        ActivityManager.getInstance().finishAllActivity();

    }

    /**
     * Inner class so onFinish can reach the activity's resources; it only changes the button it is
     * given.
     */
    public class CountDownTimerUtils extends CountDownTimer {
        private Button mTextView;

        /**
         * @param textView          The TextView
         * @param millisInFuture    The number of millis in the future from the call

         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CountDownTimerUtils(Button textView, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.mTextView = textView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Reapplied on every tick; the button stays disabled and greyed until onFinish
            // restores it.
            mTextView.setClickable(false);
            // Integer division rounds down: 45300 ms left gives 45300 / 1000 = 45, shown as "45秒".
            mTextView.setText(millisUntilFinished / 1000 + "秒");
            mTextView.setBackgroundResource(R.drawable.shape_bind_phone_get_code_bg);
            mTextView.setTextColor(getResources().getColor(R.color.color_video_text));
        }

        @Override
        public void onFinish() {
            // Re-enables the button with the "重新获取" text, so the user can request a new code after
            // the wait.
            mTextView.setText("重新获取");
            mTextView.setClickable(true);
            mTextView.setBackgroundResource(R.drawable.shape_bind_phone_get_code_normal_bg);
            mTextView.setTextColor(BindPhoneActivity.this.getResources().getColor(R.color.colorBackground));
        }
    }
}
