/*
 * Shows a sign-in or sign-out QR code for one time slot of an event, refreshing it in cycles, with
 * buttons that let the current user sign in or out directly. initData reads the event bean, slot
 * index and sign mode from the launching Intent, fills the header through setUIData and calls
 * getSignEventDetailsHttpRequest. Each successful code response starts a countdown thread that
 * asks for a new code when it reaches zero, so codes keep cycling until a request fails or the
 * screen is destroyed. A confirmed sign-out runs isGoSign, then isGoEvaluate, then showGoDialog;
 * these set isSign and isEvaluate in that order before the dialog reads them. countDown and
 * suspended are shared between the UI thread and the countdown loop, and -5 in countDown marks the
 * screen as destroyed.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.content.Intent;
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.GoSignBoardActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.GoSkillPhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillSignInOutResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.QRcodeCreate;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SignOutResultShowDiaolg;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.QRCodeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class SignSkillQrCodeActivity extends BaseActivity {

    /**
     * Extra key for the serializable event bean; initData reads it, and the cancel path of the
     * sign-out dialog passes the same bean on to GoSignBoardActivity under it.
     */
    public static final String SIGN_EVENT_KEY = "com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.key";
    /**
     * Extra key for the index into the bean's time info list; every request and label on this
     * screen uses the entry at that index, so it must be within the list's range.
     */
    public static final String SIGN_EVENT_TIME_POSITION = "com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.sign_event_time_position";
    ImageView signEventQrCodeIv;
    TextView signEventQrCodeNameTv;
    TextView signEventQrCodeTypeTv;
    TextView signEventQrCodeMainSpeakTv;
    TextView signEventQrCodeAdressTv;
    TextView signEventQrCodeDateTimeTv;
    TextView signEventQrCodeDurationTv;
    Button signEventQrCodeRetry;
    TextView signEventQrCodeCountdownTv;
    ImageView signEventQrCodeBoardIv;
    LinearLayout signEventQrCodeCounddownLayout;
    LinearLayout signEventQrCodeErrorLayout;
    TextView gophotoTxt;
    Button signInButton;
    Button signOutButton;
    Button change_sign_type_button;
    FrameLayout topAttendTv;
    LinearLayout topBackLayout;

    private final String EVENTQRCODE = "WANJIAN^EVENTSIGN^";
    /**
     * Event chosen by the caller; requests read their section and time IDs from its time info
     * entry at timePos.
     */
    private SearchNeedSignEventReturn.SignEventListBean signEventListBean;
    /**
     * Index of the selected time slot; set once in initData and not changed afterwards.
     */
    private int timePos;
    private Gson mGson;
    private String eventId;
    private String eventType;

    /**
     * Seconds left on the current code. Each cycle starts at 9, values of 0 and below end the
     * loop, and -5 means destroyed; it is volatile because the countdown thread reads it while the
     * UI thread writes it.
     */
    private volatile int countDown = 9;
    /**
     * Thread for the latest code; each successful response replaces it with a new one.
     */
    private Thread mThread;
    /**
     * True while a finishing countdown may request the next code. A successful response sets it,
     * and both the request it triggers and a failed response clear it, so a failure stops
     * automatic refresh.
     */
    private boolean suspended = false;
    private boolean isSelect = false;
    /**
     * Sign mode sent with each code request: "0" for sign-in, "1" for sign-out. It stays empty
     * when the Intent has no extras and becomes null when the extras lack SIGNTYPE, which hides
     * the switch button.
     */
    private String signType = "";

    /**
     * Extra key for the starting sign mode.
     */
    public static final String SIGNTYPE = "SIGNTYPE";

    private boolean isSign;//是否需要签名
    private boolean isEvaluate;//是否需要评价

    //创建线程
    Thread countDownThread = new Thread(new Runnable() {
        // Runs 11 ticks, one second apart. With countDown starting at 9, ticks 1 to 9 show 9 down
        // to 1. The text is the main colour while the value read is 4 or more and red below that.
        // The first later tick that reads 0 shows "0", asks for a new code and ends the loop. The
        // decrement happens in the posted UI runnable, so each tick reads whatever that runnable
        // has left.
        @Override
        public void run() {
            Log.e(TAG, "run: ");
            // The lock is the shared Runnable that every new Thread wraps. A thread started for a
            // fresh code therefore waits until the running loop has ended.
            synchronized (this) {
                for (int i = 0; i < 11; i++) {
                    Log.e(TAG, "run: thread" + countDown);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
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

                    // The -5 destroyed marker also lands here, so a running loop ends at its next
                    // tick without sending a request.
                    if (countDown <= 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                signEventQrCodeCountdownTv.setText("0");
                                // -5 is the destroyed marker. Without this check a finished screen
                                // would keep requesting codes. Only one request is made per code.
                                if (suspended && countDown != -5) {
                                    suspended = false;
                                    getSignEventDetailsHttpRequest();
                                }
                            }
                        });
                        break;
                    } else {
                        Log.e(TAG, "run:countDown " + countDown);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The value shown is read before the decrement, so 9 is displayed
                                // and 8 is left for the next tick.
                                signEventQrCodeCountdownTv.setText(countDown-- + "");
                            }
                        });
                    }
                }
            }
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_skill_qr_code;
    }

    /**
     * Reads the launch extras, sets which sign button and which switch label appear for the
     * starting mode, fills the header and requests the first code. When extras are present, the
     * bean must be non-null because its IDs are read at once. Example: SIGNTYPE "1" shows only the
     * sign-out button and labels the switch as switching to sign-in.
     */
    @Override
    protected void initData() {
        mGson = new Gson();
        Bundle mBundle = this.getIntent().getExtras();
        if (mBundle != null) {
            timePos = mBundle.getInt(SIGN_EVENT_TIME_POSITION);
            signEventListBean = (SearchNeedSignEventReturn.SignEventListBean) mBundle.getSerializable(SIGN_EVENT_KEY);
            eventId = signEventListBean.getBaseEventID();
            eventType = signEventListBean.getEventType();
            signType = mBundle.getString(SIGNTYPE);
            if (signType != null && !signType.equals("")) {
                if (signType.equals("0")) {
                    signInButton.setVisibility(View.VISIBLE);
                    signOutButton.setVisibility(View.GONE);
                } else if (signType.equals("1")) {
                    signInButton.setVisibility(View.GONE);
                    signOutButton.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs even without extras; an empty mode matches no branch and leaves the switch button
        // as the layout defines it.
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
        // Both calls dereference the bean and the slot at timePos, so they depend on the extras
        // read above.
        setUIData(signEventListBean);
        //请求二维码
        getSignEventDetailsHttpRequest();
    }


    /**
     * Handles clicks on the bound views. Sign-in and sign-out first ask for confirmation and act
     * only on button 1; the switch button flips the mode and asks for a fresh code in the new
     * mode.
     */
    @OnClick({R.id.gophoto_txt, R.id.signIn_button, R.id.signOut_button, R.id.change_sign_type_button, R.id.top_back_layout, R.id.top_attend_tv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.change_sign_type_button:
                // The code request goes out before the labels change. The label then swaps so the
                // button always offers the other mode, and only the button for the new mode stays
                // visible.
                if (signType.equals("0")) {
                    signType = "1";
                    //请求二维码
                    getSignEventDetailsHttpRequest();
                    change_sign_type_button.setText("切换到活动签到");
                    change_sign_type_button.setBackgroundColor(getResources().getColor(R.color.color_rotate));
                    signInButton.setVisibility(View.GONE);
                    signOutButton.setVisibility(View.VISIBLE);
                } else if (signType.equals("1")) {
                    signType = "0";
                    //请求二维码
                    getSignEventDetailsHttpRequest();
                    change_sign_type_button.setText("切换到活动签退");
                    change_sign_type_button.setBackgroundColor(getResources().getColor(R.color.color_elephant));
                    signInButton.setVisibility(View.VISIBLE);
                    signOutButton.setVisibility(View.GONE);
                }
                break;
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.top_attend_tv:
                Bundle bundle = new Bundle();
                // The attendance screen gets the decoded time ID, not the event ID, under its
                // event-id key; type 13 events also get flage "1". The type is compared here
                // without decoding.
                bundle.putString("attend_record_activity_event_id", URLDecoderUtil.getDecoder(signEventListBean.getTimeInfoList().get(timePos).getBaseEventTimeID()));
                if (signEventListBean.getEventType().equals("13")) {
                    bundle.putString("flage", "1");
                }
                openActivity(SkillAttendRecordActivity.class, bundle);
                break;
            case R.id.gophoto_txt:
                goToPhoto();
                break;
            case R.id.signIn_button:
                ProgressDialogUtils.showAskDialog(this, "", "是否进行活动签到", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int whichBtn) {
                        switch (whichBtn) {
                            case 1:
                                skillSignInOut("0");
                                break;
                            case 2:
                                break;
                            default:
                                break;
                        }
                    }
                }, true);
                break;
            case R.id.signOut_button:
                ProgressDialogUtils.showAskDialog(this, "", "是否进行活动签退", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int whichBtn) {
                        switch (whichBtn) {
                            case 1:
                                skillSignInOut("1");
                                break;
                            case 2:
                                break;
                            default:
                                break;
                        }
                    }
                }, true);
                break;
            default:
                break;
        }

    }

    /**
     * Fetches photo details for the selected slot and, on success, opens the teacher event details
     * screen with pagetype 1 and the decoded IDs and flags from the response. A failure does
     * nothing here.
     */
    private void goToPhoto() {
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.goSkillPhoto(mSharedXmlUtil.getHospitalId(), mSharedXmlUtil.getDeviceId(), mSharedXmlUtil.getToken(), URLDecoderUtil.getDecoder(signEventListBean.getTimeInfoList().get(timePos).getBaseEventTimeID()), mSharedXmlUtil.getUserIdentityId(), new BaseSubscriber<GoSkillPhoto>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(GoSkillPhoto photo, HttpResultCode code) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("pagetype", 1);
                mBundle.putString("BaseEventID", URLDecoderUtil.getDecoder(photo.getBaseEventID()));
                mBundle.putString("TimeScene", URLDecoderUtil.getDecoder(photo.getTimeScene()));
                mBundle.putString("SearchScene", URLDecoderUtil.getDecoder(photo.getSearchScene()));
                mBundle.putString("IsAllowClassRoomScore", URLDecoderUtil.getDecoder(photo.getIsAllowClassRoomScore()));
                openActivity(NewTeacherEventDetailsActivity.class, mBundle);
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * Signs the user in ("0") or out (any other value) for the selected slot. On success the
     * matching button is hidden. The photo link appears when the response grants photo rights,
     * except for type 13 events, and otherwise stays as setUIData left it. Only a sign-out goes on
     * to the signature and evaluation checks.
     */
    private void skillSignInOut(final String signtype) {
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.skillSignInOut(mSharedXmlUtil.getHospitalId(), mSharedXmlUtil.getDeviceId(), mSharedXmlUtil.getToken(), mSharedXmlUtil.getUserIdentityId(), URLDecoderUtil.getDecoder(signEventListBean.getTimeInfoList().get(timePos).getBaseEventTimeID()), signtype, new BaseSubscriber<SkillSignInOutResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SkillSignInOutResult result, HttpResultCode code) {
                // A decoded value of "1" means the user has photo rights.
                if (URLDecoderUtil.getDecoder(result.getIsHasPhotoRight()).equals("1")) {
                    if (signEventListBean.getEventType().equals("13")) {
                        gophotoTxt.setVisibility(View.GONE);
                    } else {
                        gophotoTxt.setVisibility(View.VISIBLE);
                    }
                }
                if (signtype.equals("0")) {
                    ToastUtil.showToast("签到成功");
                    signInButton.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast("签退成功");
                    signOutButton.setVisibility(View.GONE);
                    isGoSign();
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });

    }

    /**
     * 判断是否需要签名
     */
    private void isGoSign() {
        // Type 13 events skip the signature check. Otherwise either outcome of the request
        // continues to isGoEvaluate, and a failed check counts as no signature needed.
        if (signEventListBean.getEventType().equals("13")) {
            isSign = false;
            isGoEvaluate();
        } else {
            //需要签字
            SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
            HttpUtil.IsCanUploadBaseEventUserSignature(mSharedXmlUtil.getHospitalId(), mSharedXmlUtil.getDeviceId(), mSharedXmlUtil.getToken(), URLDecoderUtil.getDecoder(signEventListBean.getTimeInfoList().get(timePos).getBaseEventTimeID()), mSharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SignReturn>(this, SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(SignReturn signReturn, HttpResultCode code) {
                    isSign = true;
                    isGoEvaluate();
                }

                @Override
                public void onFailed(HttpResultCode code) {
                    isSign = false;
                    isGoEvaluate();
                }
            });
        }

    }

    /**
     * 判断是否需要评价
     */
    private void isGoEvaluate() {
        //需要评价
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        // Validation uses eventId as read from the bean, without decoding, and event type "0".
        // Success means an evaluation is due and failure means it is not; isSign is already set by
        // this point, so showGoDialog sees both results.
        HttpUtil.TakeSimpleEvaluationValidate(mSharedXmlUtil.getHospitalId(), mSharedXmlUtil.getDeviceId(), mSharedXmlUtil.getToken(), eventId, mSharedXmlUtil.getUserIdentityId(), "0", new BaseSubscriber<SignReturn>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SignReturn signReturn, HttpResultCode code) {
                isEvaluate = true;
                showGoDialog();
            }

            @Override
            public void onFailed(HttpResultCode code) {
                isEvaluate = false;
                showGoDialog();
            }
        });
    }

    /**
     * 显示弹框
     */
    private void showGoDialog() {
        // No dialog appears when neither step is due. Example: isSign true and isEvaluate false
        // gives the signature prompt with only the sign button shown.
        if (isEvaluate || isSign) {
            SignOutResultShowDiaolg mSignOutResultShowDiaolg = new SignOutResultShowDiaolg(this);
            mSignOutResultShowDiaolg.setTextView1("签退成功!");
            mSignOutResultShowDiaolg.setCanceledOnTouchOutside(false);
            mSignOutResultShowDiaolg.setmOnDialogClickListener(new OnDialogClickListener() {
                @Override
                public void enter() {
                    // Enter opens the simple evaluation for this event and the slot's decoded
                    // section.
                    Intent mIntent = new Intent(SignSkillQrCodeActivity.this, SimpleEvaluateActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("simple_evaluate_activity_event_id", eventId);
                    mBundle.putString("simple_evaluate_activity_event_type", "0");
                    mBundle.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(signEventListBean.getTimeInfoList().get(timePos).getBaseEventSectionID()));
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                }

                @Override
                public void cancel() {
                    // Cancel forwards the same bean and slot index to the signature board under
                    // this screen's own extra keys.
                    Bundle mBundle = new Bundle();
                    mBundle.putInt(SIGN_EVENT_TIME_POSITION, timePos);
                    mBundle.putSerializable(SIGN_EVENT_KEY, signEventListBean);
                    openActivity(GoSignBoardActivity.class, mBundle);
                }
            });
            if (isEvaluate && isSign) {
                mSignOutResultShowDiaolg.setTextView2("请去评价，去签名！");
                mSignOutResultShowDiaolg.showGoEvaluate(true);
                mSignOutResultShowDiaolg.showGoSign(true);
            } else if (isEvaluate) {
                mSignOutResultShowDiaolg.setTextView2("请去评价！");
                mSignOutResultShowDiaolg.showGoEvaluate(true);
                mSignOutResultShowDiaolg.showGoSign(false);
            } else if (isSign) {
                mSignOutResultShowDiaolg.setTextView2("请去签名！");
                mSignOutResultShowDiaolg.showGoEvaluate(false);
                mSignOutResultShowDiaolg.showGoSign(true);
            }
            mSignOutResultShowDiaolg.show();
        }

    }

    /**
     * 请求签到签退二维码
     */
    private void getSignEventDetailsHttpRequest() {
        // Requests a code for the current slot and signType, with "EM" and "1" sent as given. It
        // runs with NoDialog, so the repeated refresh shows no progress dialog.
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        String sectionId = URLDecoderUtil.getDecoder(signEventListBean.getTimeInfoList().get(timePos).getBaseEventSectionID());
        String timeId = URLDecoderUtil.getDecoder(signEventListBean.getTimeInfoList().get(timePos).getBaseEventTimeID());
        SkillHttpUtils.newQRcodeCreate(mSharedXmlUtil.getHospitalId(), mSharedXmlUtil.getDeviceId(), mSharedXmlUtil.getToken(),
                mSharedXmlUtil.getUserIdentityId(), eventId, sectionId, timeId, "EM", "1", signType,
                new BaseSubscriber<QRcodeCreate>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(QRcodeCreate create, HttpResultCode code) {
                        // The response may arrive after onDestroy; returning here stops a
                        // destroyed screen from starting another countdown.
                        if (countDown == -5) {
                            return;
                        }
                        //设置二维码中间的图标
                        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.two_dimension_code_wj_logo);
                        // The decoded logo is placed in the middle of a 600 by 600 code.
                        Bitmap qrBitmap = QRCodeUtil.createQRImage(create.getQuickResponseCode(), 600, 600, icon);
                        signEventQrCodeIv.setImageBitmap(qrBitmap);
                        // Resetting countDown and suspended also affects a loop still counting
                        // from an earlier code; the new thread waits on the shared lock until that
                        // loop ends.
                        countDown = 9;
                        suspended = true;
                        mThread = new Thread(countDownThread);
                        mThread.start();
                        signEventQrCodeBoardIv.setVisibility(View.VISIBLE);
                        signEventQrCodeErrorLayout.setVisibility(View.GONE);
                        signEventQrCodeCounddownLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // In the end the error layout with the retry button is shown and the code
                        // board and countdown are hidden; clearing suspended stops a running
                        // countdown from requesting again.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_failure_diagram_img);
                        signEventQrCodeIv.setImageBitmap(bitmap);
                        signEventQrCodeBoardIv.setVisibility(View.VISIBLE);
                        signEventQrCodeErrorLayout.setVisibility(View.GONE);
                        signEventQrCodeCounddownLayout.setVisibility(View.VISIBLE);
                        suspended = false;
                        //展示出错误图片，显示重新请求button
                        signEventQrCodeBoardIv.setVisibility(View.GONE);
                        signEventQrCodeErrorLayout.setVisibility(View.VISIBLE);
                        signEventQrCodeCounddownLayout.setVisibility(View.GONE);
                        //重新请求二维码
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
     * Fills the header from the bean and from the slot at timePos. An event type outside the
     * listed codes leaves the type label empty after its prefix.
     */
    private void setUIData(SearchNeedSignEventReturn.SignEventListBean signEventlistBean) {
        signEventQrCodeNameTv.setText(URLDecoderUtil.getDecoder(signEventlistBean.getBaseEventName()));
        String typeName = "";
        switch (URLDecoderUtil.getDecoder(signEventlistBean.getEventType())) {
            case "0":
                typeName = "规培事件";
                break;
            case "1":
                typeName = "考核事件";
                break;
            case "2":
                typeName = "培训事件";
                break;
            case "3":
                typeName = "公共事件";
                break;
            case "13":
                typeName = "见习事件";
                break;
            case "14":
                typeName = "科研活动";
                break;
            case "15":
                typeName = "实习事件";
                break;
        }
        // Type 13 hides the photo link; this check uses the raw type, while the switch above uses
        // the decoded one.
        if (signEventlistBean.getEventType().equals("13")) {
            gophotoTxt.setVisibility(View.GONE);
        } else {
            gophotoTxt.setVisibility(View.VISIBLE);
        }
        signEventQrCodeTypeTv.setText("类型：" + typeName);


        // Joins the main teacher names with commas, then appends the outside teacher. Example:
        // names A and B with outside teacher C give "A,B,C", and no main teachers with C gives
        // "C". The outside value must be non-null because its length is read.
        StringBuilder mTeacherNames = new StringBuilder();
        int mainTeacherSize = signEventlistBean.getMainTeacherList().size();
        for (int i = 0; i < mainTeacherSize; i++) {
            if (i == mainTeacherSize - 1) {
                mTeacherNames.append(URLDecoderUtil.getDecoder(signEventlistBean.getMainTeacherList().get(i).getUserInfoTrueName()));
            } else {
                mTeacherNames.append(URLDecoderUtil.getDecoder(signEventlistBean.getMainTeacherList().get(i).getUserInfoTrueName()) + ",");
            }
        }
        if (mTeacherNames.toString().length() > 0 && signEventlistBean.getOutMainTeacher().length() > 0) {
            mTeacherNames.append("," + URLDecoderUtil.getDecoder(signEventlistBean.getOutMainTeacher()));
        } else if (signEventlistBean.getOutMainTeacher().length() > 0) {
            mTeacherNames.append(URLDecoderUtil.getDecoder(signEventlistBean.getOutMainTeacher()));
        }
        signEventQrCodeMainSpeakTv.setText("指导老师：" + mTeacherNames.toString());
        signEventQrCodeAdressTv.setText("地点：" + URLDecoderUtil.getDecoder(signEventlistBean.getTimeInfoList().get(timePos).getRoomName()));
        // The date and time line is built from the slot's start and end values.
        signEventQrCodeDateTimeTv.setText(TimeDateUtils.getTimeStrByMillSecondsDuration(signEventlistBean.getTimeInfoList().get(timePos).getBaseEventTimeStart(), signEventlistBean.getTimeInfoList().get(timePos).getBaseEventTimeEnd()));

    }

    /**
     * Network changes are ignored; after a failed code, only the retry button sends a new request.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; the countdown loop and any late code response then read the
        // marker set below.
        super.onDestroy();
        //标记已销毁，倒计时结束后不再请求二维码
        countDown = -5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated click handler and views to this activity after the base setup.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
