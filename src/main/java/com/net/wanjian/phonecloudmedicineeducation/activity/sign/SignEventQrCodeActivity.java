/*
 * Shows a sign-in QR code for one event that the server reissues on a roughly ten-second
 * countdown, along with buttons to start or end a lecture, open attendance records and go to
 * photos. initData reads the event from the intent, asks the server which lecture button to show,
 * and requests the first code. Each successful code request draws the bitmap and starts a
 * countdown thread. When that thread reaches zero it posts a new request to the UI thread, so
 * codes keep refreshing in a loop. onDestroy stops the loop by setting countDown to -5, and both
 * the success callback and the countdown check for that value.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.GoPhotoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.QRButtonShow;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchDynamicQRCodeInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.QRcodeCreate;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.ClassStateResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.QRCodeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class SignEventQrCodeActivity extends BaseActivity {
    /**
     * Bundle key under which the caller must put the serializable event bean; initData reads
     * eventId and eventType only from it.
     */
    public static final String SIGN_EVENT_KEY = "com.net.wanjian.networkhospital.activity.attendancesign.signeventqrcodeactivity.key";
    public static final String SIGN_EVENT_TYPE = "com.net.wanjian.networkhospital.activity.attendancesign.signeventqrcodeactivity.type";
    private String eventId;
    private String eventType;
    private SearchNeedSignEventReturn.SignEventListBean signEventListBean;
    private Gson mGson;
    private final String EVENTQRCODE = "WANJIAN^EVENTSIGN^";
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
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
    @BindView(R.id.sign_event_qr_code_iv)
    ImageView signEventQrCodeIv;
    @BindView(R.id.sign_event_qr_code_countdown_tv)
    TextView signEventQrCodeCountdownTv;
    @BindView(R.id.sign_event_qr_code_board_iv)
    ImageView signEventQrCodeBoardIv;
    @BindView(R.id.sign_event_qr_code_retry)
    Button signEventQrCodeRetry;
    @BindView(R.id.sign_event_qr_code_error_layout)
    LinearLayout signEventQrCodeErrorLayout;
    @BindView(R.id.sign_event_qr_code_counddown_layout)
    LinearLayout signEventQrCodeCounddownLayout;
    @BindView(R.id.top_attend_tv)
    FrameLayout topAttendTv;
    @BindView(R.id.class_button)
    Button classButton;
    @BindView(R.id.sign_event_qr_code_office_tv)
    TextView signEventQrCodeOfficeTv;
    @BindView(R.id.sign_event_qr_code_duration_tv)
    TextView signEventQrCodeDurationTv;
    @BindView(R.id.gophoto_txt)
    TextView goToPhoto;
    /**
     * Holds only the most recently started countdown thread; each successful code request
     * overwrites it.
     */
    private Thread mThread;
    @BindView(R.id.sign_event_qr_code_main_assis_tv)
    TextView signEventQrCodeMainAssisTv;
    /**
     * Seconds left on the current code. The countdown thread reads it, and runOnUiThread posts
     * decrement it, so it is volatile. The value -5 marks the screen as destroyed.
     */
    private volatile int countDown = 9;
    private boolean suspended = false;
    /**
     * True while the lecture button shows the end state; onclick uses it to choose between the end
     * and start requests.
     */
    private boolean isSelect = false;
    private String isEvaluate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_event_qr_code;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        mGson = new Gson();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // eventId and eventType come only from this bean, and every request below depends on
            // them.
            signEventListBean = (SearchNeedSignEventReturn.SignEventListBean) bundle.getSerializable(SIGN_EVENT_KEY);
            eventId = signEventListBean.getBaseEventID();
            eventType = signEventListBean.getEventType();
        }

        // Only event type "0" shows the attendance-record entry in the top bar; any other type
        // hides it.
        if (!eventType.equals("0")) {
            topAttendTv.setVisibility(View.GONE);
        } else {
            topAttendTv.setVisibility(View.VISIBLE);
        }
        // The two requests are sent one after the other without waiting, so their callbacks can
        // arrive in either order. They touch different views.
        qRButtonShow();
        getSignEventDetailsHttpRequest();
    }

    /**
     * 根据返回状态显示开始/结束讲课按钮
     */
    private void qRButtonShow() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.QRButtonShow(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserIdentityId(), eventId, new BaseSubscriber<QRButtonShow>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(QRButtonShow qrButtonShow, HttpResultCode httpResultCode) {
                String startEndEventButton=qrButtonShow.getStartEndEventButton();
                // The value is URL-decoded before the switch. A value other than "0", "1" or "2"
                // matches no case and leaves the button as the layout set it.
                startEndEventButton= URLDecoderUtil.getDecoder(startEndEventButton);
                switch (startEndEventButton){
                    case "0":
                        classButton.setVisibility(View.GONE);
                        break;
                    case "1":
                        classButton.setVisibility(View.VISIBLE);
                        classButton.setSelected(false);
                        classButton.setText("开始讲课");
                        isSelect = false;
                        break;
                    case "2":
                        classButton.setVisibility(View.VISIBLE);
                        classButton.setSelected(true);
                        classButton.setText("结束讲课");
                        isSelect = true;
                        break;
                }
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * 获取动态二维码
     */
    private void getSignEventDetailsHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // The success result already holds the full code text, which is drawn unchanged. The extra
        // string arguments are fixed for this screen.
        SkillHttpUtils.QRcodeCreate(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserIdentityId(), eventId, eventType, "ES", "1", new BaseSubscriber<QRcodeCreate>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(QRcodeCreate qRcodeCreate, HttpResultCode httpResultCode) {
                // A response that arrives after onDestroy is dropped, so no new countdown thread
                // starts on a destroyed screen.
                if (countDown == -5) {
                    return;
                }
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.two_dimension_code_wj_logo);
                // The code text is rendered at 600 by 600 with the app logo passed in for the
                // centre.
                Bitmap qrImage = QRCodeUtil.createQRImage(qRcodeCreate.getQuickResponseCode(), 600, 600, logo);
                signEventQrCodeIv.setImageBitmap(qrImage);
                // Each new code restarts the count at 9. Every success starts a fresh thread
                // around the same Runnable. Its synchronized block makes the new count wait until
                // the previous thread's loop is done.
                countDown = 9;
                suspended = true;
                mThread = new Thread(countDownThread);
                mThread.start();
                signEventQrCodeBoardIv.setVisibility(View.VISIBLE);
                signEventQrCodeErrorLayout.setVisibility(View.GONE);
                signEventQrCodeCounddownLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                // A failed request shows the failure picture in place of the code.
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_failure_diagram_img);
                signEventQrCodeIv.setImageBitmap(logo);
                signEventQrCodeBoardIv.setVisibility(View.VISIBLE);
                signEventQrCodeErrorLayout.setVisibility(View.GONE);
                signEventQrCodeCounddownLayout.setVisibility(View.VISIBLE);
                // The resulting state shows the error layout with retry and hides the board and
                // countdown. No countdown thread starts, so refreshing stops until retry is
                // tapped.
                suspended = false;
                signEventQrCodeBoardIv.setVisibility(View.GONE);
                signEventQrCodeErrorLayout.setVisibility(View.VISIBLE);
                signEventQrCodeCounddownLayout.setVisibility(View.GONE);
                // A fresh listener replaces the old one on each failure; tapping it repeats the
                // same request, and a success resumes the countdown loop.
                signEventQrCodeRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSignEventDetailsHttpRequest();
                    }
                });
            }
        });
    }

    /**
     * Builds the code text locally: hyphens are removed from the ID, then "ES1" goes in front and
     * the random part is appended. For example, ID "a-b" and random "r" give "ES1abr".
     */
    private void showQRCode(SearchDynamicQRCodeInfoReturn.DynamicQuickResponseCodeObjectBean dynamicQuickResponseCodeObject) {

        String dynamicQuickResponseCodeRandom = dynamicQuickResponseCodeObject.getDynamicQuickResponseCodeRandom();
        Log.e(TAG, "showQRCode: " + URLDecoderUtil.getDecoder(dynamicQuickResponseCodeRandom));
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.two_dimension_code_wj_logo);
        String event_id= dynamicQuickResponseCodeObject.getDynamicQuickResponseCodeID();
        event_id= event_id.replaceAll("-","");
        Bitmap qrImage = QRCodeUtil.createQRImage("ES1"+event_id+dynamicQuickResponseCodeRandom, 600, 600, logo);
        signEventQrCodeIv.setImageBitmap(qrImage);
    }

    /**
     * Used only as a Runnable: each new Thread(countDownThread) runs this object's run, which
     * calls the inner Runnable. In the shown code it is never started on its own.
     */
    Thread countDownThread = new Thread(new Runnable() {

        @Override
        public void run() {
            Log.e(TAG, "run: ");
            synchronized (this) {
                // There are up to 11 one-second ticks. Starting from 9, nine ticks show 9 down to 1,
                // and the tenth, at 0, shows "0", requests a new code and ends the loop.
                for (int i = 0; i < 11; i++) {
                    Log.e(TAG, "run: thread" + countDown);
                    try {
                        // The sleep comes first, so the first number appears one second after the
                        // code is drawn.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The colour is chosen from the value before this tick's decrement. Trace from
                    // 9: values 9 to 4 display in the main colour, and 3, 2 and 1 display in red.
                    if (countDown >= 4) {
                        SignEventQrCodeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                signEventQrCodeCountdownTv.setTextColor(getResources().getColor(R.color.colorMain));
                            }
                        });
                    } else {

                        SignEventQrCodeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                signEventQrCodeCountdownTv.setTextColor(getResources().getColor(R.color.color_item_red));
                            }
                        });
                    }
                    // After onDestroy sets -5, a running thread meets this branch on its next
                    // tick. It posts "0" and exits, and the -5 check inside the post skips the
                    // request.
                    if (countDown <= 0) {
                        SignEventQrCodeActivity.this.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                signEventQrCodeCountdownTv.setText("0");
                                suspended = false;
                                // -5 表示页面已销毁，不再刷新二维码
                                if (countDown != -5) {
                                    getSignEventDetailsHttpRequest();
                                }
                            }
                        });
                        // Leaving the loop ends this thread; the next code's success starts a new
                        // one.
                        break;
                    } else {
                        Log.e(TAG, "run:countDown " + countDown);
                        SignEventQrCodeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The text shows the value before the decrement. The decrement
                                // runs on the UI thread, and the worker reads the new value after
                                // its next one-second sleep.
                                signEventQrCodeCountdownTv.setText(countDown-- + "");
                            }
                        });
                    }
                }
            }
        }
    });

    @OnClick({R.id.top_back_layout, R.id.top_attend_tv,R.id.class_button,R.id.gophoto_txt})
    public void onclick(View view) {
        // The four bound views share this handler, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.top_attend_tv:
                Bundle bundle = new Bundle();
                // The attendance screen receives the event id and the fixed number "2".
                bundle.putString("attend_record_activity_event_id" , eventId);
                bundle.putString("attend_record_activity_number" , "2");
                openActivity(AttendRecordActivity.class , bundle);
                break;
            case R.id.gophoto_txt:
                gotoPhoto();
                break;
            case R.id.class_button:
                // isSelect was set by qRButtonShow or a successful start, so the click sends
                // whichever state change the button currently shows.
                if (isSelect) {
                    endClassPopup();
                } else {
                    startClassPopup();
                }
                break;
        }
    }

    /**
     * The photo screen opens only after the goPhoto request succeeds. Its result body is not read,
     * and on failure nothing changes on screen.
     */
    private void gotoPhoto() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.goPhoto(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserIdentityId(), eventId, new BaseSubscriber<GoPhotoResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(GoPhotoResult goPhotoResult, HttpResultCode httpResultCode) {
                Bundle bundle = new Bundle();
                bundle.putString("eventId", eventId);
                bundle.putString("module","5");
                // The details screen receives the event id and module "5".
                openActivity(TeacherEventDetailsActivity.class,bundle);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * 结束讲课
     */
    private void endClassPopup() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Ending sends state "1". On success the button is hidden, and nothing on this screen
        // shows it again, since qRButtonShow runs only from initData.
        TeachEvenHttpUtils.setClassState(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), eventId, "1", new BaseSubscriber<ClassStateResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(ClassStateResult classStateResult, HttpResultCode httpResultCode) {
                classButton.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * 开始讲课
     */
    private void startClassPopup() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Starting sends state "0". On success the button switches to the end state in place, and
        // the next click sends the end request.
        TeachEvenHttpUtils.setClassState(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), eventId, "0", new BaseSubscriber<ClassStateResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(ClassStateResult classStateResult, HttpResultCode httpResultCode) {
                classButton.setSelected(true);
                classButton.setText("结束讲课");
                isSelect = true;
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the screen as destroyed: late code responses are ignored and the countdown ends
        // without requesting another code.
        countDown = -5;
    }
}
