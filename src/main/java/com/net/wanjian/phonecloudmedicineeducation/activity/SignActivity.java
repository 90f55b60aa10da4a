/*
 * Shows one event's details and the user's valid sign-in and sign-out records, and lets the user
 * sign in or out either with a confirmed plain request or with a face photo. initData reads a
 * SignResultBean and the launch extras, fills the header views, builds DataList and decides which
 * of the two buttons to show. The same filtering and button rules run again whenever the records
 * are fetched from the server. Sign requests take qrCodeType, codeID, codeRandom and
 * baseEventTimeID from fields set at launch. The face path first goes through FaceSignActivity and
 * comes back through onActivityResult, and a sign-out may send the user to an evaluation screen
 * instead of the plain result popup.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.UnfinishEventEvaluationListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.FaceSignActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignReturn;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SignTimeAdapterX;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SignOutResultShowDiaolg;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the back row, both sign buttons and the mode toggle,
 * and its own pull-to-refresh listener. onClick tells these apart by view id, so any new clickable
 * view needs its own case there.
 */
public class SignActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.duration_txt)
    TextView durationTxt;
    @BindView(R.id.sign_type_textview)
    TextView sign_type_textview;
    @BindView(R.id.check_sign_textview)
    TextView check_sign_textview;
    @BindView(R.id.tv_event)
    TextView tvEvent;
    @BindView(R.id.tv_start_time)
    TextView tvStarTime;
    @BindView(R.id.tv_teacherName)
    TextView tvTeacherName;
    @BindView(R.id.tv_roomName)
    TextView tvRoomName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.id_recyclerview)
    RecyclerView recyclerView;
    /**
     * 签到
     */
    @BindView(R.id.signIn_button)
    Button btnSignIn;

    /**
     * 签退
     */
    @BindView(R.id.signOut_button)
    Button btnSignOut;
    @BindView(R.id.tv_department)
    LinearLayout tvDepartment;
    @BindView(R.id.tv_office)
    TextView tvOffice;
    @BindView(R.id.id_refresh)
    SwipeRefreshLayout idRefresh;


    /**
     * The valid records on screen, with every sign-in (signType "0") before every sign-out
     * (signType "1"). Its size, together with signInFlage and signOutFlage, decides which sign
     * button is visible.
     */
    private List<SignResultBean.SignInOutRecordListBean> DataList = new ArrayList<>();


    /**
     * 1 marks a dynamic QR code launch and 0 a static one, as parsed from the "qrcodeType" extra.
     * The sign request methods only act on these two values and do nothing for any other.
     */
    private int qrCodeType;

    /**
     * Read from the intent only when qrCodeType is 1, so a static launch sends empty strings for
     * both in every sign request.
     */
    private String codeID = "";
    private String codeRandom = "";

    private SignResultBean signResultBean;
    private SignTimeAdapterX signTimeAdapterX;

    private boolean SigNin = true;
    private boolean SigNout = true;

    private boolean isOpenEvaluate = false;

    /**
     * Taken from the event info without URL decoding. It identifies the event session for
     * refreshSign, for both sign requests and for the evaluation bundle.
     */
    private String baseEventTimeID;

    /**
     * Each is true when the last parsed record list held at least one valid record of that kind.
     * Every parse resets them to false before scanning, except the one in initData, where they
     * start out false.
     */
    private boolean signInFlage = false;  //签到标记
    private boolean signOutFlage = false; // 签退标记

    /**
     * The "ClassSignType" extra. "0" allows only a sign-in and "1" only a sign-out. When it is
     * null or empty, the default order applies: sign in first, then sign out. Any other non-empty
     * value leaves button visibility untouched.
     */
    private String classSignType;
    /**
     * The action name the local receiver listens for. Another screen must broadcast exactly this
     * string through LocalBroadcastManager to refresh this one.
     */
    public static final String SIGN_ACTIVITY_FLAGE = "SIGN_ACTIVITY_FLAGE";
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Registered in initData and unregistered in onDestroy. On the matching action it re-fetches
     * the records and shows a sign-out success toast.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SIGN_ACTIVITY_FLAGE.equals(intent.getAction())) {
                refreshSign();
                ToastUtil.showToast("签退成功");
            }
        }
    };
    private SignResultBean.SignInOutRecordListBean bean;
    /**
     * Set only in initData, and read only by RequestStaticNetWork, which sends them as a
     * static-code query.
     */
    private int eventType;
    private String eventID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initData() {
        // The receiver is registered before anything else, so onDestroy always has a registration
        // to undo, even when a later step in this method throws.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SIGN_ACTIVITY_FLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // The launching intent must carry this bean. The next statement dereferences it, so a
        // missing extra ends the activity with a NullPointerException.
        signResultBean = (SignResultBean) getIntent().getSerializableExtra("signResultBean");
        String qrcodeType = getIntent().getStringExtra("qrcodeType");
        classSignType = getIntent().getStringExtra("ClassSignType");

        baseEventTimeID = signResultBean.getEventInfo().getBaseEventTimeID();

        Log.e(TAG, "initData: " + qrcodeType);
        // A missing or non-numeric "qrcodeType" extra throws NumberFormatException at this point.
        this.qrCodeType = Integer.parseInt(qrcodeType);

        // For a dynamic code, the event type and id come from the URL-decoded event info. For a
        // static code they come from the "eventType" and "eventID" extras.
        if (qrCodeType == 1){  //二维码
            codeID = getIntent().getStringExtra("DynamicQuickResponseCodeID");
            codeRandom = getIntent().getStringExtra("DynamicQuickResponseCodeRandom");
            eventType = Integer.valueOf(URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getEventType()));
            eventID = URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getBaseEventID());
        }else if (qrCodeType == 0){
            eventType = Integer.parseInt(getIntent().getStringExtra("eventType"));
            eventID = getIntent().getStringExtra("eventID");
        }

        // A missing sign path is treated as "1", which falls into the plain-request-only branch
        // below.
        signPath = signResultBean.getEventInfo().getSignPath() == null ? "1" : signResultBean.getEventInfo().getSignPath();

        // currentPath is the mode that is active now, and signPath is the set of allowed modes.
        // "0" allows both modes and shows the toggle while starting in plain mode. "2" forces face
        // mode, and everything else means plain requests only.
        currentPath = "0";
        if (signPath.equals("0")) {
            sign_type_textview.setText("普通模式+人脸识别模式");
            check_sign_textview.setVisibility(View.VISIBLE);
        } else if (signPath.equals("2")) {
            currentPath = "2";
            sign_type_textview.setText("人脸识别模式");
        } else {
            sign_type_textview.setText("普通模式");
        }

        // The button captions follow the active mode. onClick updates them the same way when the
        // toggle flips currentPath.
        if (currentPath.equals("2")) {
            btnSignIn.setText("人脸识别签到");
            btnSignOut.setText("人脸识别签退");
        } else {
            btnSignIn.setText("活动签到");
            btnSignOut.setText("活动签退");
        }

        String eventName = URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getEventName());
        String eventTypeName = URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getEventTypeName());
        String eventRoomName = URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getEventRoomName());
        String eventTeacherName = URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getEventTeacherName());
        String eventStartTime = URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getEventStartTime());
        URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getEventEndTime());
        String eventSpanTime = URLDecoderUtil.getTimeDurdation(signResultBean.getEventInfo().getEventSpanTime());
        String department = URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getEventDepartmentName());

        // With no department name, the whole department row is hidden instead of showing an empty
        // value.
        if (StringUtils.stringIsNull(department)) {
            tvDepartment.setVisibility(View.GONE);
        }
        tvStarTime.setText(TimeDateUtils.getTimeStrByMillSeconds(eventStartTime));
        durationTxt.setText(eventSpanTime);
        tvEvent.setText(eventName);
        tvRoomName.setText(eventRoomName);
        tvTeacherName.setText(eventTeacherName);
        tvType.setText(eventTypeName);
        tvOffice.setText(department);

        //刷新
        idRefresh.setColorSchemeResources(R.color.color_ant, R.color.color_elephant, R.color.color_yuan);  //设置进度动画的颜色
        // Pulling down calls onRefresh, which re-fetches the records for baseEventTimeID.
        idRefresh.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached before DataList is filled. setList below hands the records to it
        // once the list has been built.
        signTimeAdapterX = new SignTimeAdapterX(this);
        recyclerView.setAdapter(signTimeAdapterX);

        btnSignIn.setOnClickListener(this);
        btnSignOut.setOnClickListener(this);
        topBackLayout.setOnClickListener(this);
        check_sign_textview.setOnClickListener(this);

        //遍历列表，分类签到签退记录
        for (int i = 0; i < signResultBean.getSignInOutRecordList().size(); i++) {
            // Only records whose isValid equals "1" are listed. Invalid ones count toward neither
            // the list nor the flags.
            if (signResultBean.getSignInOutRecordList().get(i).getIsValid().equals("1")) {
                if (signResultBean.getSignInOutRecordList().get(i).getSignType().equals("0")) {
                    DataList.add(signResultBean.getSignInOutRecordList().get(i));
                    signInFlage = true;
                }
            }
        }

        // A second full pass adds the sign-outs, so all sign-ins come first whatever order the
        // server used. For example, server order [sign-out, sign-in, invalid sign-in] becomes
        // [sign-in, sign-out].
        for (int i = 0; i < signResultBean.getSignInOutRecordList().size(); i++) {
            if (signResultBean.getSignInOutRecordList().get(i).getIsValid().equals("1")) {
                if (signResultBean.getSignInOutRecordList().get(i).getSignType().equals("1")) {
                    DataList.add(signResultBean.getSignInOutRecordList().get(i));
                    signOutFlage = true;
                }
            }
        }


        signTimeAdapterX.setList(DataList);


        // Button visibility depends on the record count and classSignType. For example, with
        // classSignType null and one valid sign-in, the sign-in button hides and the sign-out
        // button shows. With two or more records, both buttons hide.
        if (classSignType != null && !classSignType.equals("")) {
            if (classSignType.equals("0")) {
                if (DataList.isEmpty()) {
                    btnSignIn.setVisibility(View.VISIBLE);
                    btnSignOut.setVisibility(View.GONE);
                } else if (DataList.size() == 1) {
                    // With exactly one record in sign-in-only mode, that record may be a sign-out.
                    // In that case the sign-in button stays available.
                    if (signInFlage) {
                        btnSignIn.setVisibility(View.GONE);
                    } else {
                        btnSignIn.setVisibility(View.VISIBLE);
                    }
                    btnSignOut.setVisibility(View.GONE);
                } else {
                    btnSignIn.setVisibility(View.GONE);
                    btnSignOut.setVisibility(View.GONE);
                }
            } else if (classSignType.equals("1")) {
                if (DataList.isEmpty()) {
                    btnSignIn.setVisibility(View.GONE);
                    btnSignOut.setVisibility(View.VISIBLE);
                } else if (DataList.size() == 1) {
                    btnSignIn.setVisibility(View.GONE);
                    // In sign-out-only mode, a single valid sign-out hides the sign-out button. A
                    // single sign-in keeps it visible.
                    if (signOutFlage) {
                        btnSignOut.setVisibility(View.GONE);
                    } else {
                        btnSignOut.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnSignIn.setVisibility(View.GONE);
                    btnSignOut.setVisibility(View.GONE);
                }
            }
        } else {
            // The default order only counts records. One record of either kind offers a sign-out,
            // and two or more close both actions.
            if (DataList.isEmpty()) {
                btnSignIn.setVisibility(View.VISIBLE);
                btnSignOut.setVisibility(View.GONE);
            } else if (DataList.size() == 1) {
                btnSignIn.setVisibility(View.GONE);
                btnSignOut.setVisibility(View.VISIBLE);
            } else {
                btnSignIn.setVisibility(View.GONE);
                btnSignOut.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks for confirmation and then sends a plain sign-in, with the code-type argument matching
     * qrCodeType.
     */
    public void refreshSignIn() {
        if (qrCodeType == 0){
            signHttpRequest("0", "0");
        }else if (qrCodeType == 1){
            signHttpRequest("1", "0");
        }
    }

    /**
     * Same as refreshSignIn, but with sign type "1", so the request is a sign-out.
     */
    public void refreshSignOut() {
        if (qrCodeType == 0){
            signHttpRequest("0", "1");
        }else if (qrCodeType == 1){
            signHttpRequest("1", "1");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.signIn_button:
                showSignInPopu();
                break;
            case R.id.signOut_button:
                showSignOutPopu();
                break;
            // Flips currentPath between plain ("0") and face ("2") mode and relabels the buttons
            // to match. It does not check signPath, since the toggle is only made visible when
            // signPath is "0".
            case R.id.check_sign_textview:
                if (currentPath.equals("0")) {
                    currentPath = "2";
                    btnSignIn.setText("人脸识别签到");
                    btnSignOut.setText("人脸识别签退");
                } else {
                    currentPath = "0";
                    btnSignIn.setText("活动签到");
                    btnSignOut.setText("活动签退");
                }
                break;
        }
    }

    //签到
    private void showSignInPopu() {
        // In face mode, faceSignType records which action was chosen and FaceSignActivity captures
        // the photo. Otherwise a plain request is sent after confirmation.
        if (currentPath.equals("2")) {
            faceSignType = "0";
            // Request code 123 must match the check in onActivityResult, or the photo result is
            // ignored.
            openActivityForResult(FaceSignActivity.class, 123);
        } else {
            if (qrCodeType == 0){
                signHttpRequest("0", "0");
            }else if (qrCodeType == 1){
                signHttpRequest("1", "0");
            }
        }
    }

    //签退
    private void showSignOutPopu() {
        if (currentPath.equals("2")) {
            faceSignType = "1";
            openActivityForResult(FaceSignActivity.class, 123);
        } else {
            if (qrCodeType == 0){
                signHttpRequest("0", "1");
            }else if (qrCodeType == 1){
                signHttpRequest("1", "1");
            }
        }
    }

    /**
     * "0" for sign-in and "1" for sign-out. The faceSign callbacks read this field when the
     * response arrives, not when the request was sent.
     */
    private String faceSignType;

    /**
     * signPath holds the modes the server allows and currentPath the one in use, both as "0", "1"
     * or "2" strings compared with equals.
     */
    private String signPath = "";
    private String currentPath = "";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty result brings no photo path, so nothing is sent.
        if (data == null)
            return;
        //人脸识别
        if (requestCode == 123 && resultCode == 123) {
            // FaceSignActivity has to answer with request and result code 123 and put the photo
            // file path in the "filePass" extra.
            String filePass = data.getStringExtra("filePass");
            Log.e("", "haowx:" + filePass);
            faceSign(filePass);
        }
    }


    /**
     * 人脸识别签到
     *
     * @param fileString
     */
    private void faceSign(final String fileString) {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Unlike the plain sign request, this call also sends the user info id, and it uploads the
        // photo at fileString. The qrCodeType, codeRandom and codeID values tell the server which
        // kind of code was scanned.
        HttpUtil.FaceSign(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserInfoId()
                , instance.getUserIdentityId(), String.valueOf(qrCodeType)
                , codeRandom, codeID
                , baseEventTimeID, faceSignType, fileString, new BaseSubscriber<SignReturn>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(final SignReturn signReturn, HttpResultCode code) {

                        // The toast is chosen from faceSignType. A value other than "0" or "1"
                        // shows no toast.
                        switch (faceSignType) {
                            case "0":
                                ToastUtil.showToast("签到成功");
                                break;
                            case "1":
                                ToastUtil.showToast("签退成功");
                                break;
                        }

                        // The records are re-fetched before the follow-up popup or evaluation
                        // step, so the button states update behind it.
                        onRefresh();

                        // A sign-out goes through the evaluation check. A sign-in only shows the
                        // result popup.
                        if (faceSignType.equals("1")) {
                            isGoEvaluate(faceSignType, signReturn.getIsHasPhotoRight());
                        } else {
                            showNormalPop(faceSignType, signReturn.getIsHasPhotoRight());
                        }

                        // The photo file is deleted only after a successful upload. A failed
                        // request leaves it on disk, and a failed deletion is logged without
                        // stopping anything.
                        try {
                            File file = new File(fileString);
                            if (file.exists())
                                file.delete();
                        } catch (Exception e) {
                            Log.e(TAG, "删除文件失败：" + fileString);
                        }

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // Server code "1053" asks the user to upload a profile photo first, and
                        // "1055" reports that the face did not match. Every other code gets a
                        // generic retry message.
                        if (code.getCode().equals("1053"))
                            ToastUtil.showToast("请先上传您的用户头像");
                        else if (code.getCode().equals("1055"))
                            ToastUtil.showToast("匹配头像失败，请本人操作。");
                        else
                            ToastUtil.showToast("匹配失败,请重试");

                    }
                });
    }


    /**
     * 普通扫码签到
     *
     * @param QRCodeType
     * @param SignType
     */
    private void signHttpRequest(final String QRCodeType, final String SignType) {
        // The prompt text depends on SignType. Any value other than "0" or "1" leaves it empty.
        String msg = "";
        switch (SignType) {
            case "0":
                msg = "是否进行活动签到";
                break;
            case "1":
                msg = "是否进行活动签退";
                break;
        }

        ProgressDialogUtils.showAskDialog(this, "", msg, "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
            @Override
            public void onClickDialogBtn(int which) {
                switch (which) {
                    // Only a which value of 1 sends the request. Any other choice just closes the
                    // dialog.
                    case 1:
                        enterSignHttpRequest(QRCodeType, SignType);
                        break;
                }
            }
        }, true);
    }

    public void enterSignHttpRequest(final String QRCodeType, final String SignType) {

        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // The plain request carries no user info id and no photo. Its callbacks capture SignType
        // as a final parameter, so a later click cannot change what they see.
        HttpUtil.signInout(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserIdentityId(), QRCodeType, codeRandom, codeID, baseEventTimeID, SignType, new BaseSubscriber<SignReturn>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SignReturn signReturn, HttpResultCode code) {

                // Only a sign-in gets a toast here, because the sign-out follow-up (the dialog or
                // the evaluation screen) reports the result itself.
                switch (SignType) {
                    case "0":
                        ToastUtil.showToast("签到成功");
                        break;

                }

                // A sign-out does not refresh the list on this path. The records update on
                // pull-to-refresh or when the SIGN_ACTIVITY_FLAGE broadcast arrives.
                if (SignType.equals("1")) {
                    isGoEvaluate(SignType, signReturn.getIsHasPhotoRight());
                } else {
                    showNormalPop(SignType, signReturn.getIsHasPhotoRight());
                    onRefresh();
                }

            }

            @Override
            public void onFailed(HttpResultCode code) {
                // Both failure messages tell the user to scan the code again, whatever server code
                // came back.
                switch (SignType) {
                    case "0":
                        ToastUtil.showToast("签到失败,请重新扫描二维码。");
                        break;
                    case "1":
                        ToastUtil.showToast("签退失败,请重新扫描二维码。");
                        break;
                }
            }

            @Override
            public void onUnfinishEvaluation() {
                // Called when the server refuses because too many past events are still
                // unevaluated. Confirming opens the pending-evaluation list and closes this
                // screen.
                ProgressDialogUtils.showAskDialog(SignActivity.this, "提示", "未评价活动已达上限，无法参与活动，跳转去补评，评价后可正常参与活动。", "去评价", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        switch (which) {
                            case 1:
                                Bundle b = new Bundle();
                                openActivity(UnfinishEventEvaluationListActivity.class, b);
                                // Calling finish here means returning from the evaluation list
                                // does not land back on a stale sign screen.
                                finish();
                                break;
                        }

                    }
                }, true);
            }
        });
    }


    /**
     * 活动签到成功之后弹窗
     *
     * @param SignType
     */
    private void showNormalPop(String SignType, String isHasPhotoRight) {
        // Builds a full-screen popup from popup_signin that shows the result text and an optional
        // notice that the user may take photos.
        final LPopupWindow mPopupWindow = new LPopupWindow(this);
        final View popupView = LayoutInflater.from(this).inflate(R.layout.popup_signin, null, false);
        LinearLayout layout = (LinearLayout) popupView.findViewById(R.id.LL_poup);

        TextView photoPermissionTxt = (TextView) popupView.findViewById(R.id.photo_permission_txt);

        TextView tvSignResult = (TextView) popupView.findViewById(R.id.popup_sign_result_tv);
        switch (SignType) {
            case "0":
                tvSignResult.setText("签到成功");
                break;
            case "1":
                tvSignResult.setText("签退成功");
                break;
        }

        Button button = (Button) popupView.findViewById(R.id.confirm);


        // A photo-right value of "0" hides the notice. Any other value shows it.
        if(isHasPhotoRight.equals("0")){
            photoPermissionTxt.setVisibility(View.GONE);
        }else {
            photoPermissionTxt.setVisibility(View.VISIBLE);

        }



        // Match-parent width and height make the popup cover the whole screen. The confirm button
        // is the control wired here to close it.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(popupView);


        //显示PopupWindow
        mPopupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        // The listener is attached after the popup is shown. It only dismisses the popup and
        // triggers nothing else.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * 是否个需要进入简单评价页面
     */
    private void isGoEvaluate(String SignType, String isHasPhotoRight) {

        //IsForceSignOutEvaluate  是否强制签退评价
        if (signResultBean.getEventInfo().getIsForceSignOutEvaluate() != null
                && signResultBean.getEventInfo().getIsForceSignOutEvaluate().equals("1")) {

            // Forced evaluation applies only when simple evaluation is bound and not yet
            // submitted. Then the evaluation screen opens at once with no result popup. In the
            // forced case, if either condition fails, nothing at all is shown.
            if (signResultBean.getEventInfo().getIsBindSimpleEvaluated() != null && signResultBean.getEventInfo().getIsBindSimpleEvaluated().equals("1")) {

                //已绑定  并且 是否提交过简单评价  0 未提交
                if (signResultBean.getEventInfo().getIsSubmitSimpleEvaluated() != null && signResultBean.getEventInfo().getIsSubmitSimpleEvaluated().equals("0")) {
                    // The evaluation flags all come from the signResultBean passed at launch, not
                    // from the records fetched later.
                    ToastUtil.showToast("请先完成评价。");
                    Intent intent = new Intent(SignActivity.this, SimpleEvaluateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Flage", "Sign");
                    bundle.putString("simple_evaluate_activity_event_id", URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getBaseEventID()));
                    bundle.putString("simple_evaluate_activity_event_type", "1");
                    bundle.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getBaseEventSectionID()));
                    bundle.putString("BaseEventTimeID", signResultBean.getEventInfo().getBaseEventTimeID());
                    // The evaluation screen's "IsBindSimpleEvaluated" is "1" when the event
                    // evaluation or the teacher evaluation is bound. For example, event "0" and
                    // teacher "1" give "1", and both "0" give "0".
                    boolean flage1 = signResultBean.getEventInfo().getIsBindEventEvaluated().equals("1");
                    boolean flage2 = signResultBean.getEventInfo().getIsBindTeacherEvaluated().equals("1");
                    if (flage1 || flage2) {
                        bundle.putString("IsBindSimpleEvaluated", "1");//是否可以进行简单评价
                    } else {
                        bundle.putString("IsBindSimpleEvaluated", "0");
                    }
                    // The deep-evaluation flag, the sheet id and the must-submit flag are passed
                    // through unchanged, not URL-decoded like the event and section ids.
                    bundle.putString("IsBindDeepEvaluation", signResultBean.getEventInfo().getIsBindDeepEvaluated());//是否可以进行深度评价
                    bundle.putString("DeepMarkSheetID", signResultBean.getEventInfo().getDeepEvaluationSheetID());//深度评价表ID
                    bundle.putString("IsEvaluationMustSubmit", signResultBean.getEventInfo().getIsEvaluationMustSubmit());//是否评价必须提交
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

        } else {
            //是否绑定简单评价
            if (signResultBean.getEventInfo().getIsBindSimpleEvaluated() != null
                    && signResultBean.getEventInfo().getIsBindSimpleEvaluated().equals("1")) {
                //  是否提交简单评价
                if (signResultBean.getEventInfo().getIsSubmitSimpleEvaluated() != null
                        && signResultBean.getEventInfo().getIsSubmitSimpleEvaluated().equals("0")) {
                    //  未提交
                    SignOutResultShowDiaolg diaolg = new SignOutResultShowDiaolg(this);
                    // The dialog's first line mentions photo permission unless the photo-right
                    // value is "0".
                    if(isHasPhotoRight.equals("0")){
                        diaolg.setTextView1("签退成功!");

                    }else {
                        diaolg.setTextView1("签退成功！恭喜您有拍照权限，请记得拍照！");
                    }

                    // Touching outside does not close this dialog, so the user has to pick one of
                    // its two actions.
                    diaolg.setCanceledOnTouchOutside(false);
                    diaolg.setmOnDialogClickListener(new OnDialogClickListener() {
                        @Override
                        public void enter() {
                            // Builds the same evaluation bundle as the forced branch, so both
                            // entry points to SimpleEvaluateActivity send the same keys.
                            Intent intent = new Intent(SignActivity.this, SimpleEvaluateActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("Flage", "Sign");
                            bundle.putString("simple_evaluate_activity_event_id", URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getBaseEventID()));
                            bundle.putString("simple_evaluate_activity_event_type", "1");
                            bundle.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(signResultBean.getEventInfo().getBaseEventSectionID()));
                            bundle.putString("BaseEventTimeID", signResultBean.getEventInfo().getBaseEventTimeID());
                            boolean flage1 = signResultBean.getEventInfo().getIsBindEventEvaluated().equals("1");
                            boolean flage2 = signResultBean.getEventInfo().getIsBindTeacherEvaluated().equals("1");
                            if (flage1 || flage2) {
                                bundle.putString("IsBindSimpleEvaluated", "1");//是否可以进行简单评价
                            } else {
                                bundle.putString("IsBindSimpleEvaluated", "0");
                            }
                            bundle.putString("IsBindDeepEvaluation", signResultBean.getEventInfo().getIsBindDeepEvaluated());//是否可以进行深度评价
                            bundle.putString("DeepMarkSheetID", signResultBean.getEventInfo().getDeepEvaluationSheetID());//深度评价表ID
                            bundle.putString("IsEvaluationMustSubmit", signResultBean.getEventInfo().getIsEvaluationMustSubmit());//是否评价必须提交
                            intent.putExtras(bundle);
                            startActivity(intent);

                        }

                        @Override
                        public void cancel() {
                            // Choosing cancel opens GoSignBoardActivity with the launch bean
                            // instead of the evaluation screen.
                            Intent intent = new Intent(SignActivity.this, GoSignBoardActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("signResultBean", signResultBean);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    // Only the go-evaluate action is shown, and the go-sign action is hidden.
                    diaolg.setTextView2("请去评价！");
                    diaolg.showGoEvaluate(true);
                    diaolg.showGoSign(false);
                    diaolg.show();
                } else {
                    // When simple evaluation is bound but already submitted, the plain result
                    // popup is shown.
                    showNormalPop(SignType, isHasPhotoRight);
                }
            } else {
                // When no simple evaluation is bound, the plain result popup is shown.
                showNormalPop(SignType, isHasPhotoRight);
            }
        }
    }

    //刷新控件
    @Override
    public void onRefresh() {
        // The list is emptied at once. refreshSign's success handler clears it again, because the
        // broadcast receiver calls refreshSign without going through here.
        DataList.clear();
        refreshSign();
    }

    private void refreshSign() {

        // Fetches the records by baseEventTimeID with no progress dialog, so a pull-to-refresh
        // only shows the swipe indicator.
        HttpUtil.newScanSign(baseEventTimeID, SharedXmlUtil.getInstance().getUserIdentityId(), SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(), new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SignResultBean bean, HttpResultCode code) {

                // The list and both flags are rebuilt from scratch so the button rules below see
                // only this response.
                DataList.clear();

                signInFlage = false;
                signOutFlage = false;

                for (int i = 0; i < bean.getSignInOutRecordList().size(); i++) {
                    if (bean.getSignInOutRecordList().get(i).getIsValid().equals("1")) {
                        if (bean.getSignInOutRecordList().get(i).getSignType().equals("0")) {
                            DataList.add(bean.getSignInOutRecordList().get(i));
                            signInFlage = true;
                        }
                    }
                }

                for (int i = 0; i < bean.getSignInOutRecordList().size(); i++) {
                    if (bean.getSignInOutRecordList().get(i).getIsValid().equals("1")) {
                        if (bean.getSignInOutRecordList().get(i).getSignType().equals("1")) {
                            DataList.add(bean.getSignInOutRecordList().get(i));
                            signOutFlage = true;
                        }
                    }
                }

                Log.e(TAG, "onSuccess: " + DataList.size());

                signTimeAdapterX.setList(DataList);
                signTimeAdapterX.notifyDataSetChanged();
                // The swipe indicator is stopped only when the request succeeds.
                idRefresh.setRefreshing(false);


                // Same visibility rules as initData, except in sign-out-only mode with exactly one
                // record. That branch leaves the sign-in button as it already was.
                if (classSignType != null && !classSignType.equals("")) {
                    if (classSignType.equals("0")) {
                        if (DataList.isEmpty()) {
                            btnSignIn.setVisibility(View.VISIBLE);
                            btnSignOut.setVisibility(View.GONE);
                        } else if (DataList.size() == 1) {
                            if (signInFlage) {
                                btnSignIn.setVisibility(View.GONE);
                            } else {
                                btnSignIn.setVisibility(View.VISIBLE);
                            }
                            btnSignOut.setVisibility(View.GONE);
                        } else {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.GONE);
                        }
                    } else if (classSignType.equals("1")) {
                        if (DataList.isEmpty()) {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.VISIBLE);
                        } else if (DataList.size() == 1) {
                            if (signOutFlage) {
                                btnSignOut.setVisibility(View.GONE);
                            } else {
                                btnSignOut.setVisibility(View.VISIBLE);
                            }
                        } else {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (DataList.isEmpty()) {
                        btnSignIn.setVisibility(View.VISIBLE);
                        btnSignOut.setVisibility(View.GONE);
                    } else if (DataList.size() == 1) {
                        btnSignIn.setVisibility(View.GONE);
                        btnSignOut.setVisibility(View.VISIBLE);
                    } else {
                        btnSignIn.setVisibility(View.GONE);
                        btnSignOut.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
            }

        });
    }

    private void RequestNetwork() {
        // Fetches the records by the dynamic code's id and random value, with a progress dialog.
        // It then applies the same two-pass ordering and button rules as initData.
        HttpUtil.ScanSign(codeID, codeRandom, SharedXmlUtil.getInstance().getUserIdentityId(), SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(), new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SignResultBean bean, HttpResultCode code) {

                // Resets both flags so that they describe only this response's records.
                signInFlage = false;
                signOutFlage = false;


                for (int i = 0; i < bean.getSignInOutRecordList().size(); i++) {
                    if (bean.getSignInOutRecordList().get(i).getIsValid().equals("1")) {
                        if (bean.getSignInOutRecordList().get(i).getSignType().equals("0")) {
                            DataList.add(bean.getSignInOutRecordList().get(i));
                            signInFlage = true;
                        }
                    }
                }

                for (int i = 0; i < bean.getSignInOutRecordList().size(); i++) {
                    if (bean.getSignInOutRecordList().get(i).getIsValid().equals("1")) {
                        if (bean.getSignInOutRecordList().get(i).getSignType().equals("1")) {
                            DataList.add(bean.getSignInOutRecordList().get(i));
                            signOutFlage = true;
                        }
                    }
                }

                signTimeAdapterX.setList(DataList);
                signTimeAdapterX.notifyDataSetChanged();
                idRefresh.setRefreshing(false);



                if (classSignType != null && !classSignType.equals("")) {
                    if (classSignType.equals("0")) {
                        if (DataList.isEmpty()) {
                            btnSignIn.setVisibility(View.VISIBLE);
                            btnSignOut.setVisibility(View.GONE);
                        } else if (DataList.size() == 1) {
                            if (signInFlage) {
                                btnSignIn.setVisibility(View.GONE);
                            } else {
                                btnSignIn.setVisibility(View.VISIBLE);
                            }
                            btnSignOut.setVisibility(View.GONE);
                        } else {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.GONE);
                        }
                    } else if (classSignType.equals("1")) {
                        if (DataList.isEmpty()) {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.VISIBLE);
                        } else if (DataList.size() == 1) {
                            if (signOutFlage) {
                                btnSignOut.setVisibility(View.GONE);
                            } else {
                                btnSignOut.setVisibility(View.VISIBLE);
                            }
                        } else {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (DataList.isEmpty()) {
                        btnSignIn.setVisibility(View.VISIBLE);
                        btnSignOut.setVisibility(View.GONE);
                    } else if (DataList.size() == 1) {
                        btnSignIn.setVisibility(View.GONE);
                        btnSignOut.setVisibility(View.VISIBLE);
                    } else {
                        btnSignIn.setVisibility(View.GONE);
                        btnSignOut.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // On failure the swipe indicator stops and the list and buttons stay unchanged.
                idRefresh.setRefreshing(false);
            }

        });
    }

    private void RequestStaticNetWork() {
        // Queries with "0" as the first argument and the stored eventType and eventID, with a
        // progress dialog. The result is handled like the dynamic query.
        HttpUtil.scanStateSign("0", String.valueOf(eventType), String.valueOf(eventID)
                , SharedXmlUtil.getInstance().getUserIdentityId(), SharedXmlUtil.getInstance().getDeviceId()
                , SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(), new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SignResultBean bean, HttpResultCode code) {

                signInFlage = false;
                signOutFlage = false;


                for (int i = 0; i < bean.getSignInOutRecordList().size(); i++) {
                    if (bean.getSignInOutRecordList().get(i).getIsValid().equals("1")) {
                        if (bean.getSignInOutRecordList().get(i).getSignType().equals("0")) {
                            DataList.add(bean.getSignInOutRecordList().get(i));
                            signInFlage = true;
                        }
                    }
                }

                for (int i = 0; i < bean.getSignInOutRecordList().size(); i++) {
                    if (bean.getSignInOutRecordList().get(i).getIsValid().equals("1")) {
                        if (bean.getSignInOutRecordList().get(i).getSignType().equals("1")) {
                            DataList.add(bean.getSignInOutRecordList().get(i));
                            signOutFlage = true;
                        }
                    }
                }

                signTimeAdapterX.setList(DataList);
                signTimeAdapterX.notifyDataSetChanged();
                idRefresh.setRefreshing(false);

                if (classSignType != null && !classSignType.equals("")) {
                    if (classSignType.equals("0")) {
                        if (DataList.isEmpty()) {
                            btnSignIn.setVisibility(View.VISIBLE);
                            btnSignOut.setVisibility(View.GONE);
                        } else if (DataList.size() == 1) {
                            if (signInFlage) {
                                btnSignIn.setVisibility(View.GONE);
                            } else {
                                btnSignIn.setVisibility(View.VISIBLE);
                            }
                            btnSignOut.setVisibility(View.GONE);
                        } else {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.GONE);
                        }
                    } else if (classSignType.equals("1")) {
                        if (DataList.isEmpty()) {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.VISIBLE);
                        } else if (DataList.size() == 1) {
                            btnSignIn.setVisibility(View.GONE);
                            if (signOutFlage) {
                                btnSignOut.setVisibility(View.GONE);
                            } else {
                                btnSignOut.setVisibility(View.VISIBLE);
                            }
                        } else {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (DataList.isEmpty()) {
                        btnSignIn.setVisibility(View.VISIBLE);
                        btnSignOut.setVisibility(View.GONE);
                    } else if (DataList.size() == 1) {
                        btnSignIn.setVisibility(View.GONE);
                        btnSignOut.setVisibility(View.VISIBLE);
                    } else {
                        btnSignIn.setVisibility(View.GONE);
                        btnSignOut.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // A failed static query only stops the swipe indicator.
                idRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields stay null until ButterKnife.bind returns, so no bound view may be
        // touched before this call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initData. Without this, the local broadcast manager
        // would keep a reference to the destroyed activity.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Network changes cause no action on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
