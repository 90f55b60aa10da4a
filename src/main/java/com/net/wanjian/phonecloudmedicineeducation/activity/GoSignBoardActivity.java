/*
 * Shows one sign-in event passed in the launching intent, collects the current user's handwritten
 * signature and uploads it for the selected event time. initData reads the event bean and time
 * index from the extras, and setUIData fills the labels. setUIData also loads any signature image
 * already cached under the user's identity id and makes the signature area open the handwriting
 * screen. A matching result from that screen reloads the image from the same path. The enter
 * button uploads that file only while a decoded bitmap is held. The timePos, path and signBm
 * fields carry state between these steps, so setUIData must run before a result arrives or a
 * submit happens.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.HandWriteActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.ModifyUserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.io.File;

public class GoSignBoardActivity extends BaseActivity {

    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.sign_event_qr_code_name_tv)
    TextView signEventQrCodeNameTv;
    @BindView(R.id.sign_event_qr_code_type_tv)
    TextView signEventQrCodeTypeTv;
    @BindView(R.id.sign_event_qr_code_main_speak_tv)
    TextView signEventQrCodeMainSpeakTv;
    @BindView(R.id.sign_event_qr_code_adress_tv)
    TextView signEventQrCodeAdressTv;
    @BindView(R.id.sign_event_qr_code_date_time_tv)
    TextView signEventQrCodeDateTimeTv;
    @BindView(R.id.sign_event_qr_code_duration_tv)
    TextView signEventQrCodeDurationTv;

    //签名段
    @BindView(R.id.tv_mini_sign_c)
    TextView tvMiniSignC;
    @BindView(R.id.img_mini_sign_display)
    ImageView imgMiniSignDisplay;

    /**
     * 签名板布局
     */
    @BindView(R.id.mini_score_ll_autograph)
    LinearLayout miniScoreLlAutograph;

    @BindView(R.id.enter_btn)
    Button enterBtn;
    /**
     * Index into the event's time list; it selects the room, times and time id used for both
     * display and upload.
     */
    private int timePos;
    private String eventId;
    private String eventType;
    /**
     * Event being signed for; it is set only from the extras in initData.
     */
    private SearchNeedSignEventReturn.SignEventListBean signEventListBean;
    /**
     * Decoded signature image; it is non-null only when the file at path was decoded, and only
     * then may the enter button submit.
     */
    private Bitmap signBm;
    /**
     * User identity id, used as the signature file name and passed to the handwriting screen.
     */
    private String teacherIdX;
    /**
     * Cache-directory file of the signature PNG; the image is read from here both at start and
     * after the handwriting screen returns, and this path is what gets uploaded.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and registers the @OnClick handler for the back layout and
        // the enter button.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_go_sign_board;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The time index and the event bean are read under the same long keys the launching
            // screen writes; a missing index defaults to 0, which must still be a valid position
            // in the bean's time list.
            timePos = bundle.getInt("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.sign_event_time_position");
            signEventListBean = (SearchNeedSignEventReturn.SignEventListBean) bundle.getSerializable("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.key");
            eventId = signEventListBean.getBaseEventID();
            eventType = signEventListBean.getEventType();
        }
        setUIData(signEventListBean);
    }

    private void setUIData(SearchNeedSignEventReturn.SignEventListBean signEventListBeans) {
        signEventQrCodeNameTv.setText(URLDecoderUtil.getDecoder(signEventListBeans.getBaseEventName()));
        String auditEventTypeStr = "";
        // Maps the decoded event type code to a display name, for example "14" becomes 科研活动; an
        // unknown code leaves only the label prefix.
        switch (URLDecoderUtil.getDecoder(signEventListBeans.getEventType())) {
            case "13":
                auditEventTypeStr = "见习事件";
                break;

            case "14":
                auditEventTypeStr = "科研活动";
                break;

            case "15":
                auditEventTypeStr = "实习活动";
                break;

            case "0":
                auditEventTypeStr = "教学事件";
                break;

            case "1":
                auditEventTypeStr = "考核事件";
                break;

            case "2":
                auditEventTypeStr = "培训事件";
                break;

            case "3":
                auditEventTypeStr = "公共事件";
                break;
            default:
                break;
        }
        signEventQrCodeTypeTv.setText("类型：" + auditEventTypeStr);
        StringBuilder mainSBuilder = new StringBuilder();
        // Joins the decoded teacher names with commas and no trailing comma: names A, B and C give
        // "A,B,C", and an empty list gives an empty string.
        int mainCount = signEventListBeans.getMainTeacherList().size();
        for (int mainI = 0; mainI < mainCount; mainI++) {
            if (mainI == mainCount - 1) {
                mainSBuilder.append(URLDecoderUtil.getDecoder(signEventListBeans.getMainTeacherList().get(mainI).getUserInfoTrueName()));
            } else {
                mainSBuilder.append(URLDecoderUtil.getDecoder(signEventListBeans.getMainTeacherList().get(mainI).getUserInfoTrueName()) + ",");
            }
        }
        signEventQrCodeMainSpeakTv.setText("指导老师：" + mainSBuilder.toString());
        // The room and the start and end times come only from the selected time slot.
        signEventQrCodeAdressTv.setText("地点：" + URLDecoderUtil.getDecoder(signEventListBeans.getTimeInfoList().get(timePos).getRoomName()));
        signEventQrCodeDateTimeTv.setText(TimeDateUtils.getTimeStrByMillSecondsDuration(signEventListBeans.getTimeInfoList().get(timePos).getBaseEventTimeStart(), signEventListBeans.getTimeInfoList().get(timePos).getBaseEventTimeEnd()));
        // The listener reads teacherIdX only when tapped, so it sees the value assigned a few
        // lines below even though it is registered first.
        miniScoreLlAutograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转签名版页面

                Intent intent = new Intent(GoSignBoardActivity.this, HandWriteActivity.class);
                intent.putExtra("teacherIdX", teacherIdX);
                // Request code 12 is the one onActivityResult checks for.
                startActivityForResult(intent, 12);
            }
        });
        teacherIdX = SharedXmlUtil.getInstance().getUserIdentityId();
        // One file per identity id, for example <cacheDir>/abc.png for id abc, so a signature
        // saved earlier by the same user is shown and can be submitted again.
        path = this.getCacheDir().getPath() + File.separator + teacherIdX + ".png";
        // 已有缓存的签名图片时直接显示
        if (new File(path).exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 keeps every second pixel in each direction, so an 800×400 image
            // decodes to a 400×200 bitmap.
            options.inSampleSize = 2;
            signBm = BitmapFactory.decodeFile(path, options);
            imgMiniSignDisplay.setVisibility(View.VISIBLE);
            tvMiniSignC.setVisibility(View.GONE);
            imgMiniSignDisplay.setImageBitmap(signBm);
        } else {
            // With no file, the prompt text shows and signBm stays null, which blocks submission
            // until a signature arrives.
            imgMiniSignDisplay.setVisibility(View.GONE);
            tvMiniSignC.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.top_back_layout, R.id.enter_btn})
    public void onclick(View clickView) {
        switch (clickView.getId()) {
            case R.id.top_back_layout:
                finish();
                break;

            case R.id.enter_btn:
                //提交
                if (signBm == null) {
                    ToastUtil.showToast("请签名后再提交");
                    return;
                }
                //提交签名
                submitSignHttpReuqest();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 for request 12 reloads the signature; any other result keeps the
        // current display.
        if (requestCode == 12 && resultCode == 100) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            // Reads the same path that the upload sends, so the preview matches the file
            // submitted.
            signBm = BitmapFactory.decodeFile(path, options);
            imgMiniSignDisplay.setVisibility(View.VISIBLE);
            tvMiniSignC.setVisibility(View.GONE);
            imgMiniSignDisplay.setImageBitmap(signBm);
        }
    }

    /**
     * 提交签名
     */

    private void submitSignHttpReuqest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the stored device id, token and hospital id, the signature file path, the user
        // identity id and the decoded time id of the selected slot.
        HttpUtil.UploadBaseEventUserSignature(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(),
                path,
                sharedXmlUtil.getUserIdentityId(), URLDecoderUtil.getDecoder(signEventListBean.getTimeInfoList().get(timePos).getBaseEventTimeID()), new BaseSubscriber<ModifyUserInfoReturn>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ModifyUserInfoReturn modifyUserInfoReturn, HttpResultCode code) {
                        ToastUtil.showToast("提交成功");
                        // The screen closes only after a successful upload.
                        GoSignBoardActivity.this.finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }
}
