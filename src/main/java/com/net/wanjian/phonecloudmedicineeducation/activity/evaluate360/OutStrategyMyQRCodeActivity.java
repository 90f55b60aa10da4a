/*
 * Shows a QR code that outside people scan to evaluate the current user on one questionnaire.
 * initData reads the questionnaire ids and name from the launching intent, hides the error panel
 * and calls getOut360ResponseCode. That method fills the header texts and asks the server for the
 * code string. It then either renders the string as a bitmap or shows the error panel with a retry
 * button that reruns the same request.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.OutStrategyResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.QRCodeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 *          外部人员问卷-自己二维码
 *
 */
public class OutStrategyMyQRCodeActivity extends BaseActivity {

    LinearLayout topbar_back_layout;
    TextView first_textview;
    TextView second_textview;
    ImageView outstrategy_qr_code_iv;
    LinearLayout qr_code_error_layout;
    Button qr_code_retry_button;

    /**
     * Read from intent extras; each is null when the launching intent lacks that key, and the ids
     * are passed to the request unchanged.
     */
    private String QuestionnaireStrategyID;
    private String QuestionnaireID;
    private String QuestionnaireStrategyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outstrategy_myqrcode;
    }

    @Override
    protected void initData() {
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        QuestionnaireStrategyID = getIntent().getStringExtra("QuestionnaireStrategyID");
        QuestionnaireID = getIntent().getStringExtra("QuestionnaireID");
        QuestionnaireStrategyName = getIntent().getStringExtra("QuestionnaireStrategyName");
        // Starts hidden so that only a failed request shows the error panel.
        qr_code_error_layout.setVisibility(View.GONE);

        getOut360ResponseCode();
    }

    /**
     * Safe to call again for a retry: it rewrites both header texts and issues a fresh request
     * each time.
     */
    private void getOut360ResponseCode() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Only the displayed name is URL-decoded; the ids go to the server as received.
        first_textview.setText("问卷名称：" + URLDecoderUtil.getDecoder(QuestionnaireStrategyName));
        second_textview.setText("被评价人：" + sharedXmlUtil.getUserInfoTrueName());

        // Sends the hospital id, device id and token from stored preferences, together with the
        // two questionnaire ids and the user's identity id and real name.
        HttpUtil.GenerateOut360ResponseCode(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), QuestionnaireStrategyID, QuestionnaireID, sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getUserInfoTrueName(), new BaseSubscriber<OutStrategyResult>(OutStrategyMyQRCodeActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(OutStrategyResult _out360ResponseCodeBean, HttpResultCode backCode) {
                // The app logo bitmap is passed to QRCodeUtil along with the server's string to
                // build a 600 by 600 pixel image.
                Bitmap mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.two_dimension_code_wj_logo);
                Bitmap bitmap = QRCodeUtil.createQRImage(_out360ResponseCodeBean.getQRcodeString(), 600, 600, mBitmap);
                outstrategy_qr_code_iv.setImageBitmap(bitmap);
            }

            @Override
            public void onFailed(HttpResultCode backCode) {
                // On failure the user gets a toast, the error panel becomes visible and the retry
                // button is armed.
                ToastUtil.showToast("获取二维码信息失败");
                qr_code_error_layout.setVisibility(View.VISIBLE);
                // setOnClickListener replaces any earlier listener, so repeated failures leave one
                // retry handler rather than stacking several.
                qr_code_retry_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getOut360ResponseCode();
                    }
                });
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
