/*
 * Runs the verification-code and new-password step for either retrieving a password (pageType 0)
 * or modifying it (pageType 1), using the user's ids and phone number stored in SharedXmlUtil.
 * initData reads the page type from the intent, which fixes the title and the VerificationCodeType
 * sent with every request, fills the header from stored user data and wires every listener. The
 * code button calls getCodeHttpRequest; on success it stores the decoded code in valiCode and
 * starts a 60-second countdown on the button. The enter button checks the inputs against valiCode,
 * then calls resetPwHttpRequest or editPwHttpRequest, and a successful modify also logs the user
 * out through userCancel.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.LoginActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.bindphone.GetVerificationCodeResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.BindPhoneHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

import java.util.LinkedHashSet;
import java.util.Set;

public class EditResetPasswordActivity extends BaseActivity {

    /**
     * Intent extra key for the page type: 0 means retrieve mode and 1 means modify mode, and a
     * missing extra reads as 0. Any other value leaves the title and type unset and makes the
     * enter button do nothing after its checks.
     */
    public static final String PAGE_TYPE_EDIT_RESET_PW = "com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone.page_type_edit_reset_pw";


    /**
     * Read once in initData; it picks both the UI text and which password request the enter button
     * sends.
     */
    private int pageType;
    /**
     * Decoded code from the newest successful code request, and null before one. The typed code
     * must equal it, and it is this field, not the typed text, that both password requests send.
     */
    private String valiCode;
    /**
     * Sent with the code request and with both password requests, so all three carry the same
     * type; initData sets it from pageType before any listener can fire.
     */
    private String VerificationCodeType = "0"; //0 是找回密码，1是更新密码

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.login_user_head_iv)
    CircleImageView loginUserHeadIv;
    @BindView(R.id.login_logo_image_layout)
    FrameLayout loginLogoImageLayout;
    @BindView(R.id.edit_reset_pw_text1_tv)
    TextView editResetPwText1Tv;
    @BindView(R.id.edit_reset_pw_text2_tv)
    TextView editResetPwText2Tv;
    @BindView(R.id.edit_reset_pw_code_et)
    EditText editResetPwCodeEt;
    @BindView(R.id.activity_bind_phone_get_code_btn)
    Button activityBindPhoneGetCodeBtn;
    @BindView(R.id.edit_reset_pw1_et)
    EditText editResetPw1Et;
    @BindView(R.id.edit_reset_pw1_visible_iv)
    ImageView editResetPw1VisibleIv;
    @BindView(R.id.login_username_layout)
    LinearLayout loginUsernameLayout;
    @BindView(R.id.edit_reset_pw2_et)
    EditText editResetPw2Et;
    @BindView(R.id.edit_reset_pw2_visible_iv)
    ImageView editResetPw2VisibleIv;
    @BindView(R.id.login_user_pw_layout)
    LinearLayout loginUserPwLayout;
    @BindView(R.id.enter_btn)
    Button enterBtn;

    @Override
    protected void initData() {
        // Defaults to 0, so an intent without the extra opens retrieve mode.
        pageType = getIntent().getIntExtra(PAGE_TYPE_EDIT_RESET_PW, 0);
        if (pageType == 0) {
            //忘记密码界面
            title.setText("找回密码");
            VerificationCodeType = "0";
            editResetPw1Et.setHint("输入新密码（6-20位）");
            editResetPw2Et.setHint("再次输入新密码（6-20位）");
        }
        if (pageType == 1) {
            //修改密码页面
            title.setText("修改密码");
            VerificationCodeType = "1";
            editResetPw1Et.setHint("输入新密码（6-20位）");
            editResetPw2Et.setHint("再次输入新密码（6-20位）");
        }

        // Toggles plain-text display. When the input type equals exactly
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, it switches to class text plus the password
        // variation; otherwise it switches to the visible variation, and the icon changes with it.
        editResetPw1VisibleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editResetPw1Et.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    //如果是已经显示明文了，那么就隐藏起来
                    editResetPw1Et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editResetPw1VisibleIv.setBackgroundResource(R.mipmap.login_icon_psw_visible);
                } else {
                    //如果是已经隐藏密码了，那么就显示明文
                    editResetPw1Et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    editResetPw1VisibleIv.setBackgroundResource(R.mipmap.login_icon_psw_invisible);
                }
            }
        });

        // Same toggle for the confirmation field, kept separate so each field can be shown or
        // hidden on its own.
        editResetPw2VisibleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editResetPw2Et.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    //如果是已经显示明文了，那么就隐藏起来
                    editResetPw2Et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editResetPw2VisibleIv.setBackgroundResource(R.mipmap.login_icon_psw_visible);
                } else {
                    //如果是已经隐藏密码了，那么就显示明文
                    editResetPw2Et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    editResetPw2VisibleIv.setBackgroundResource(R.mipmap.login_icon_psw_invisible);
                }
            }
        });

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The avatar URL is built from the stored hospital id, user id and photo id, with 2 passed
        // through unchanged; R.mipmap.user is the placeholder image.
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        PicassoUtil.loadImage(EditResetPasswordActivity.this, HttpUtil.getImageUrl(sp.getHospitalId(), sp.getUserInfoId(), 2,
                sp.read("user_header_image_photo_id", "")), R.mipmap.user, loginUserHeadIv);

        // Shows the stored name and user code as "name(#code)"; if no code is stored, the read
        // defaults to "" and gives "name(#)".
        editResetPwText1Tv.setText(sp.getUserInfoTrueName() + "(#" + sp.read("user_info_code", "") + ")");

        // Shows the stored phone number the code will be sent to; this page cannot change it.
        editResetPwText2Tv.setText("验证码将发送到" + sp.getUserPhoneNumber());


        // Taps here are not blocked; only the countdown started after a successful response makes
        // the button unclickable.
        activityBindPhoneGetCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新获取验证码
                getCodeHttpRequest();
            }
        });

        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: code, first password, then second password. Each is
                // trimmed, and an empty one stops the click with its own toast.
                String code = editResetPwCodeEt.getText().toString().trim();
                if (StringUtils.stringIsNull(code)) {
                    ToastUtil.showToast("请填写验证码");
                    return;
                }
                if (StringUtils.stringIsNull(editResetPw1Et.getText().toString().trim())) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }
                if (StringUtils.stringIsNull(editResetPw2Et.getText().toString().trim())) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }

                // code is never null here, so equals also works while valiCode is still null. For
                // example, typing 1234 before any code has been fetched gives the wrong-code
                // toast.
                if (code.equals(valiCode)) {
                    // Retrieve mode only needs the two trimmed passwords to be equal before
                    // sending.
                    if (pageType == 0) {
                        if (editResetPw1Et.getText().toString().trim().equals(editResetPw2Et.getText().toString().trim())) {
                            //重置密码请求
                            resetPwHttpRequest();
                        } else {
                            ToastUtil.showToast("密码输入不一致，请检查");
                        }
                    }
                    // Modify mode uses the same equality check but sends the request that also
                    // carries the token.
                    if (pageType == 1) {
                        if (editResetPw1Et.getText().toString().trim().equals(editResetPw2Et.getText().toString().trim())) {
                            //修改密码
                            editPwHttpRequest();
                        } else {
                            ToastUtil.showToast("密码输入不一致，请检查");
                        }
                    }
                } else {
                    ToastUtil.showToast("验证码错误，请重新输入");
                }
            }
        });
    }

    /**
     * 设置密码请求
     */
    private void editPwHttpRequest() {
        // Sends the device id, token, hospital and user ids, stored phone, type, valiCode and both
        // trimmed passwords. On failure nothing happens here, so the page stays open for another
        // try.
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        BindPhoneHttpUtils.ModifyUserPassword(sp.getDeviceId(), sp.getToken(), sp.getHospitalId(), sp.getUserInfoId(), sp.getUserPhoneNumber(),
                VerificationCodeType, valiCode, editResetPw1Et.getText().toString().trim(),
                editResetPw2Et.getText().toString().trim(), new BaseSubscriber<GetVerificationCodeResult>(EditResetPasswordActivity.this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }

                    @Override
                    public void onSuccess(GetVerificationCodeResult response, HttpResultCode code) {
                        // Closes this page and then logs the user out, so the new password has to
                        // be used to sign in again.
                        ToastUtil.showToast("修改成功");
                        finish();
                        userCancel(); //调用退出登录，并跳到登录界面，重新登录
                    }
                });
    }

    /**
     * Clears the push alias and tags by setting an empty alias and an empty set, and ignores the
     * callback. It then deletes the stored login password, opens LoginActivity, and finishes both
     * this page and the activity held in MainActivity.mainActivityInstance.
     */
    private void userCancel() {
        JPushInterface.setAliasAndTags(this, "", new LinkedHashSet<>(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
        SharedXmlUtil.getInstance().delete("login_user_password");
        openActivity(LoginActivity.class);
        finish();
        MainActivity.mainActivityInstance.finish();
    }

    /**
     * 找回密码请求
     */
    private void resetPwHttpRequest() {
        // Unlike the modify request, this one sends no token and only the first password. It reads
        // the ids and phone that OriginPhoneNumberActivity stores before opening this page in mode
        // 0. On success it just closes the page.
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        BindPhoneHttpUtils.RetrieveUserPassword(sp.getDeviceId(), sp.getHospitalId(), sp.getUserInfoId(), sp.getUserPhoneNumber(),
                VerificationCodeType, valiCode, editResetPw1Et.getText().toString().trim(),
                new BaseSubscriber<GetVerificationCodeResult>(EditResetPasswordActivity.this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }

                    @Override
                    public void onSuccess(GetVerificationCodeResult response, HttpResultCode code) {
                        ToastUtil.showToast("重置成功");
                        finish();
                    }
                });
    }

    /**
     * 获取验证码请求
     */
    private void getCodeHttpRequest() {
        // Asks for a code for the stored phone using the current VerificationCodeType. Only
        // success changes state, by starting the countdown and replacing valiCode.
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        BindPhoneHttpUtils.GetVerificationCode(sp.getDeviceId(), sp.getHospitalId(), sp.getUserInfoId(),
                sp.getUserPhoneNumber(), VerificationCodeType,
                new BaseSubscriber<GetVerificationCodeResult>(EditResetPasswordActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }

                    @Override
                    public void onSuccess(GetVerificationCodeResult response, HttpResultCode code) {
                        // Counts down 60000 ms in 1000 ms steps on the same button the user
                        // pressed.
                        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(activityBindPhoneGetCodeBtn, 60000, 1000);
                        countDownTimerUtils.start();

                        // The returned code is URL-decoded before it is stored; each new success
                        // overwrites it, so only the newest code is accepted.
                        valiCode = URLDecoderUtil.getDecoder(response.getValidateCode());
                    }
                });
    }

    /**
     * Inner, not static, so it can use the activity's getResources. While ticking, the button
     * cannot be clicked and is styled as waiting; onFinish restores its text, click and style.
     */
    public class CountDownTimerUtils extends CountDownTimer {
        private Button mTextView;

        public CountDownTimerUtils(Button mTextView, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.mTextView = mTextView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mTextView.setClickable(false);
            // Integer division truncates, so 45500 ms left shows "45秒".
            mTextView.setText(millisUntilFinished / 1000 + "秒");
            mTextView.setBackgroundResource(R.drawable.shape_bind_phone_get_code_bg);
            mTextView.setTextColor(getResources().getColor(R.color.color_video_text));
        }

        @Override
        public void onFinish() {
            mTextView.setText("重新获取");
            mTextView.setClickable(true);
            mTextView.setBackgroundResource(R.drawable.shape_bind_phone_get_code_normal_bg);
            mTextView.setTextColor(getResources().getColor(R.color.colorBackground));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_reset_password;
    }

    /**
     * Network changes are not acted on in this page.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
