/*
 * Shows a QR code screen with a name, a number, a profile picture and a QR image. initData sets
 * the top bar texts and closes the screen on back. It copies the name and number from the intent
 * extras and loads the header picture for the stored user. It then renders the extra "code" string
 * as a square QR bitmap with a logo bitmap from resources. The view fields are filled by
 * MyQRcodeActivity_ViewBinding and must be bound before initData dereferences them.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.QRCodeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

public class MyQRcodeActivity extends BaseActivity {

    LinearLayout topBackLayout;
    TextView topTitleTv;
    ImageView dialogQrcodeHeaderIv;
    TextView dialogQrcodeNameTv;
    TextView dialogQrcodeNumberTv;
    ImageView dialogQrcodeIv;
    TextView topBackTextTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initData() {
        topBackTextTv.setText("我");
        topTitleTv.setText("二维码");
        // Tapping the top back area only finishes this activity.
        topBackLayout.setOnClickListener(v -> finish());
        Bundle studyMateQrBundle = getIntent().getExtras();
        // Without extras nothing below runs, so the name, number, header and QR views keep their
        // layout defaults.
        if (studyMateQrBundle != null) {
            // Bundle.getString returns null for an absent key, and that null then goes to setText
            // and to the QR encoder.
            String trueName = studyMateQrBundle.getString("trueName");
            String showNumber = studyMateQrBundle.getString("number");
            String qrCodeAddress = studyMateQrBundle.getString("code");
            dialogQrcodeNumberTv.setText(showNumber);
            dialogQrcodeNameTv.setText(trueName);
            // The picture URL is built from the hospital id and user info id in shared storage,
            // not from the extras. infigure_png is the placeholder.
            PicassoUtil.loadImage(this, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),
                    SharedXmlUtil.getInstance().getUserInfoId(),
                    2,
                    ""), R.mipmap.infigure_png, dialogQrcodeHeaderIv);
            // The decoded logo bitmap is handed to createQRImage together with the text to encode.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.two_dimension_code_wj_logo);
            // The same 190 dp value, converted to pixels, is used for width and height, so the QR
            // image is square.
            Bitmap mBitmap = QRCodeUtil.createQRImage(qrCodeAddress, DensityToPxUtil.dp2px(MyQRcodeActivity.this, 190), DensityToPxUtil.dp2px(MyQRcodeActivity.this, 190), bitmap);
            dialogQrcodeIv.setImageBitmap(mBitmap);
        }
    }

    /**
     * This screen does nothing when connectivity changes.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
