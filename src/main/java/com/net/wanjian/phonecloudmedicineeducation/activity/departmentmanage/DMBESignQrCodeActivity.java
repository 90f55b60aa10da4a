/*
 * Shows a rotating QR code for an event's sign-in or sign-out and lets the current user sign in or
 * out directly. initData reads the event fields and signType from the intent, fills the labels and
 * buttons, then calls getSignEventDetailsHttpRequest. A successful reply draws the code and starts
 * a background countdown whose end requests a new code, so the code renews roughly every ten
 * seconds while the screen is open. The toggle button flips signType between "0" and "1" and
 * requests a code of the new type, while the sign buttons confirm in a dialog before calling
 * enterSignHttpRequest.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.QRcodeCreate;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.QRCodeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * 活动签到二维码
 * 进入到活动的签到
 */

public class DMBESignQrCodeActivity extends BaseActivity {

    /**
     * Views filled by ButterKnife.bind through DMBESignQrCodeActivity_ViewBinding, which looks
     * each one up by its layout id; they stay null until binding has run.
     */
    LinearLayout top_back_layout;
    TextView first_textview;
    TextView second_textview;
    TextView third_textview;
    TextView fourth_textview;

    TextView signEventQrCodeCountdownTv;
    ImageView signEventQrCodeIv;
    ImageView signEventQrCodeBoardIv;
    LinearLayout signEventQrCodeErrorLayout;
    LinearLayout signEventQrCodeCounddownLayout;
    Button signEventQrCodeRetry;

    Button change_sign_type_button;
    Button signInButton;
    Button signOutButton;

    /**
     * Also sent as the code type in getSignEventDetailsHttpRequest; null hides the toggle, and the
     * toggle only acts on "0" or "1".
     */
    private String signType; //     0  签到             1  签退
    /**
     * Event fields come from intent extras and may be null when an extra is absent; BaseEventID is
     * sent unchanged with both requests, the others are only decoded for display.
     */
    private String BaseEventID = "";
    private String BaseEventName = "";
    private String StartTime = "";
    private String EndTime = "";
    private String ClassificationName = "";

    /**
     * Holds the latest countdown thread so the next successful code can interrupt it before
     * starting another.
     */
    private Thread mThread;

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen, handed to the base class.
        return R.layout.activity_dm_be_qr_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills every view field from the inflated layout by id; any view used later in initData
        // or the callbacks must be bound by then.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        // The back area simply closes this screen.
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The texts are URL-decoded for display only, so the labels show readable text while the
        // raw values stay as received.
        BaseEventID = getIntent().getStringExtra("BaseEventID");
        BaseEventName = getIntent().getStringExtra("BaseEventName");
        StartTime = getIntent().getStringExtra("StartTime");
        EndTime = getIntent().getStringExtra("EndTime");
        ClassificationName = getIntent().getStringExtra("ClassificationName");
        signType = getIntent().getStringExtra("signType");
        first_textview.setText("活动名称：" + URLDecoderUtil.getDecoder(BaseEventName));
        second_textview.setText("活动分类：" + URLDecoderUtil.getDecoder(ClassificationName));
        third_textview.setText("开始时间：" + URLDecoderUtil.getDecoder(StartTime));
        fourth_textview.setText("结束时间：" + URLDecoderUtil.getDecoder(EndTime));

        // Chooses the toggle's label and colour from the starting type: "0" offers switching to
        // sign-out, "1" to sign-in, null hides it, and any other value leaves the toggle as the
        // layout defines it.
        if (signType == null) {
            change_sign_type_button.setVisibility(View.GONE);
        } else if (signType.equals("0")) {
            change_sign_type_button.setVisibility(View.VISIBLE);
            change_sign_type_button.setText("切换到活动签退");
            change_sign_type_button.setBackgroundColor(getResources().getColor(R.color.color_elephant));
        } else if (signType.equals("1")) {
            change_sign_type_button.setVisibility(View.VISIBLE);
            change_sign_type_button.setText("切换到活动签到");
            change_sign_type_button.setBackgroundColor(getResources().getColor(R.color.color_rotate));
        }

        // Shows only the sign button matching the current type; null, empty or other values leave
        // both buttons as the layout defines them.
        if (signType != null && !signType.equals("")) {
            if (signType.equals("0")) {
                signInButton.setVisibility(View.VISIBLE);
                signOutButton.setVisibility(View.GONE);
            } else if (signType.equals("1")) {
                signInButton.setVisibility(View.GONE);
                signOutButton.setVisibility(View.VISIBLE);
            }
        }
        // The new code is requested before the labels change, but the request is asynchronous, so
        // the labels update at once and the image changes when the reply arrives.
        change_sign_type_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signType.equals("0")) {
                    signType = "1";
                    getSignEventDetailsHttpRequest();
                    change_sign_type_button.setText("切换到活动签到");
                    change_sign_type_button.setBackgroundColor(getResources().getColor(R.color.color_rotate));
                    signInButton.setVisibility(View.GONE);
                    signOutButton.setVisibility(View.VISIBLE);
                } else if (signType.equals("1")) {
                    signType = "0";
                    getSignEventDetailsHttpRequest();
                    change_sign_type_button.setText("切换到活动签退");
                    change_sign_type_button.setBackgroundColor(getResources().getColor(R.color.color_elephant));
                    signInButton.setVisibility(View.VISIBLE);
                    signOutButton.setVisibility(View.GONE);
                }

            }
        });
        // Each sign button passes its own fixed type, so the action matches the visible button
        // rather than reading the field.
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignInPopu("0");
            }
        });
        signOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignInPopu("1");
            }
        });
        // First code request; later ones come from the countdown, the toggle or the retry button.
        getSignEventDetailsHttpRequest();

    }

    /**
     * Asks the server for a code of the current signType for this event, using the stored
     * hospital, device, token and identity values, with SubscriberDialogType.NoDialog, unlike the
     * sign request which uses HaveDialog.
     */
    private void getSignEventDetailsHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        SkillHttpUtils.newQRcodeCreate(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                BaseEventID,
                "",
                "",
                "AS",
                "1",
                signType,
                new BaseSubscriber<QRcodeCreate>(this, SubscriberDialogType.NoDialog) {
                    // Draws a 600 by 600 QR bitmap of the returned code with the logo image in it,
                    // then resets the counter to 9 and starts a new countdown.
                    @Override
                    public void onSuccess(QRcodeCreate bean, HttpResultCode errorCode) {
                        //  用于生成二维码的图片
                        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.two_dimension_code_wj_logo);
                        //调用生成二维码方法
                        Bitmap bitmap = QRCodeUtil.createQRImage(bean.getQuickResponseCode(), 600, 600, mBitmap);
                        signEventQrCodeIv.setImageBitmap(bitmap);
                        // Reset before the new thread starts, so its first tick reads 9 and
                        // displays "9".
                        countDown = 9;
                        suspended = true;
                        // The previous countdown loop is interrupted so that only one keeps ticking.
                        if (mThread != null) {
                            mThread.interrupt();
                        }
                        // countDownThread is used here only as the task of a fresh Thread, so each
                        // successful code gets a new thread running the same loop.
                        mThread = new Thread(countDownThread);
                        mThread.start();
                        // Shows the code board and countdown and hides the error layout.
                        signEventQrCodeBoardIv.setVisibility(View.VISIBLE);
                        signEventQrCodeErrorLayout.setVisibility(View.GONE);
                        signEventQrCodeCounddownLayout.setVisibility(View.VISIBLE);
                    }

                    // Shows the failure image and ends with the error layout visible and the board
                    // and countdown hidden; no new countdown starts, so the code stays as failed
                    // until retry is pressed.
                    @Override
                    public void onFailed(HttpResultCode errorCode) {

                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_failure_diagram_img);
                        signEventQrCodeIv.setImageBitmap(bitmap);
                        signEventQrCodeBoardIv.setVisibility(View.VISIBLE);
                        signEventQrCodeErrorLayout.setVisibility(View.GONE);
                        signEventQrCodeCounddownLayout.setVisibility(View.VISIBLE);
                        suspended = false;
                        signEventQrCodeBoardIv.setVisibility(View.GONE);
                        signEventQrCodeErrorLayout.setVisibility(View.VISIBLE);
                        signEventQrCodeCounddownLayout.setVisibility(View.GONE);
                        // Each failure sets a new retry listener, replacing the previous one;
                        // retry repeats the request with the current signType.
                        signEventQrCodeRetry.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //重试
                                getSignEventDetailsHttpRequest();
                            }
                        });
                    }
                });
    }

    /**
     * Written on the UI thread (reset to 9, decremented in posted tasks, set to -5 in onDestroy)
     * and read by the countdown thread, hence volatile; values run from 9 down to 0, with -5
     * marking a destroyed screen.
     */
    private volatile int countDown = 9;
    private boolean suspended = false;
    /**
     * Kept as a Thread object but passed only to new Thread(...) here, so just its run body
     * matters: it ticks once a second and posts each UI change to the main thread.
     */
    Thread countDownThread = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.e(TAG, "run: " );
                                                // Locks the inner Runnable, the same object for
                                                // every wrapping thread, so a new loop waits until
                                                // the interrupted one has left and only one loop
                                                // ticks at a time.
                                                synchronized (this) {
                                                    // There are up to 11 one-second ticks. From 9, ticks 1 to
                                                    // 9 show 9 down to 1, provided each UI post runs
                                                    // within the second. Tick 10 then sees 0, shows "0"
                                                    // and requests a fresh code.
                                                    for (int i = 0; i < 11; i++) {
                                                        Log.e(TAG, "run: thread" + countDown);
                                                        try {
                                                            // An interrupt ends the loop, so a newer countdown
                                                            // takes over.
                                                            Thread.sleep(1000);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                            break;
                                                        }
                                                        // The colour is chosen from the value about to be
                                                        // shown: digits 9 to 4 use the main colour, and 3
                                                        // down to 0 use red.
                                                        if (countDown >= 4) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    signEventQrCodeCountdownTv.setTextColor(getResources().getColor(R.color.colorMain));
                                                                }
                                                            });

                                                        } else {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    signEventQrCodeCountdownTv.setTextColor(getResources().getColor(R.color.color_item_red));
                                                                }
                                                            });
                                                        }
                                                        // At zero or below the loop ends after posting the
                                                        // final "0"; the next loop starts only from the new
                                                        // code's success, and with -5 no request is sent, so
                                                        // the cycle stops.
                                                        if (countDown <= 0) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    signEventQrCodeCountdownTv.setText("0");
                                                                    suspended = false;
                                                                    if (countDown != -5) {
                                                                        getSignEventDetailsHttpRequest();
                                                                    }
                                                                }
                                                            });
                                                            break;
                                                        } else {
                                                            Log.e(TAG, "run:countDown " + countDown);
                                                            // The displayed value and its decrement happen
                                                            // together in the posted task on the UI thread: a
                                                            // shown "9" leaves countDown at 8 for the next tick.
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    signEventQrCodeCountdownTv.setText(countDown-- + "");
                                                                }
                                                            });

                                                        }


                                                    }
                                                }
                                            }
                                        }

    );

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending countdown tick then requests no new code.
        countDown = -5;
    }

    /**
     * Network changes trigger nothing here; a failed refresh falls back to the retry layout
     * instead.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    /**
     * The parameter shadows the field, so the prompt and request use the pressed button's type,
     * not the toggle state; any value other than "0" or "1" gets an empty prompt.
     */
    private void showSignInPopu(final String signType) {
        String content = "";
        switch (signType) {
            case "0":
                content = "是否进行活动签到";
                break;
            case "1":
                content = "是否进行活动签退";
                break;
            default:
                break;
        }
        ProgressDialogUtils.showAskDialog(this, "", content, "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
            @Override
            public void onClickDialogBtn(int which) {
                // Only a button index of 1 sends the request; any other index does nothing.
                if (which == 1)
                    enterSignHttpRequest(signType);
            }
        }, true);
    }

    /**
     * 签到、签退 请求 接口
     */
    public void enterSignHttpRequest(String signType) {
        // Sends the sign-in or sign-out for this user and event; success hides the button just
        // used, which the toggle shows again when switching types, while failure only shows a
        // message and leaves the button available.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.DMActivityUserSignInOut(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                BaseEventID,
                sharedXmlUtil.getUserIdentityId(),
                signType,
                new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SignResultBean bean, HttpResultCode errorCode) {
                        switch (signType) {
                            case "0":
                                ToastUtil.showToast("签到成功");
                                signInButton.setVisibility(View.GONE);
                                break;
                            case "1":
                                ToastUtil.showToast("签退成功");
                                signOutButton.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        switch (signType) {
                            case "0":
                                ToastUtil.showToast("签到失败。");
                                break;
                            case "1":
                                ToastUtil.showToast("签退失败。");
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

}
