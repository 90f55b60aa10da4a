/*
 * First step of password retrieval: the user enters a phone number, ValidateUtils.isPhone checks
 * it on the device, and then it is sent with the stored hospital id to ValidUserPhone. On success
 * the decoded user id, phone, code, login name, true name and photo id are written to
 * SharedXmlUtil. EditResetPasswordActivity then reads them when it opens in mode 0, and this page
 * closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.bindphone.ValidUserPhoneResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.BindPhoneHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ValidateUtils;

public class OriginPhoneNumberActivity extends BaseActivity {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.enter_btn)
    Button enterBtn;
    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.center_layout1)
    LinearLayout centerLayout1;

    @Override
    protected void initData() {

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If the number fails isPhone, the click does nothing and shows no message.
        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ValidateUtils.isPhone(phoneNumberEt.getText().toString().trim())) {
                    selectPhoneNumHttpRequest();
                }
            }
        });

    }

    /**
     * Reads the trimmed text again instead of reusing the checked value, so the two match only
     * because nothing changes it in between.
     */
    private void selectPhoneNumHttpRequest() {
        BindPhoneHttpUtils.ValidUserPhone(SharedXmlUtil.getInstance().getHospitalId(), phoneNumberEt.getText().toString().trim(),
                new BaseSubscriber<ValidUserPhoneResult>(OriginPhoneNumberActivity.this, SubscriberDialogType.HaveDialog) {
                    // Failure does nothing here, so the user can correct the number and press
                    // again.
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }

                    @Override
                    public void onSuccess(ValidUserPhoneResult response, HttpResultCode code) {

                        // Every value is URL-decoded before it is stored. All writes happen before
                        // the next page opens because its initData reads these keys.
                        SharedXmlUtil.getInstance().write("user_info_id_key", URLDecoderUtil.getDecoder(response.getUserInfoID()));
                        SharedXmlUtil.getInstance().write("user_phone_number", URLDecoderUtil.getDecoder(response.getUserInfoPhone()));
                        SharedXmlUtil.getInstance().write("user_info_code", URLDecoderUtil.getDecoder(response.getUserInfoCode()));
                        SharedXmlUtil.getInstance().write("login_user_name",URLDecoderUtil.getDecoder(response.getUserInfoLoginName()));
                        SharedXmlUtil.getInstance().write("login_user_info_true_name",URLDecoderUtil.getDecoder( response.getUserInfoTrueName()));
                        SharedXmlUtil.getInstance().write("user_header_image_photo_id",URLDecoderUtil.getDecoder(response.getMiddleUserPhotoID()));

                        Bundle bundle = new Bundle();
                        // Mode 0 makes the next page send the retrieve request, which needs no
                        // token.
                        bundle.putInt(EditResetPasswordActivity.PAGE_TYPE_EDIT_RESET_PW, 0);
                        openActivity(EditResetPasswordActivity.class, bundle);
                        // Finishing here means pressing back on the next page does not return to
                        // this one.
                        finish();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids match the @BindView fields above.
        return R.layout.activity_origin_phone_number;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
