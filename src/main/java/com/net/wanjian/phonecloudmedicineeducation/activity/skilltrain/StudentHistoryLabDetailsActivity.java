/*
 * Shows one lab reservation's details and drives a single action button whose behaviour depends on
 * the launching reserve type and the stored user identity. initData reads the intent extras,
 * starts the detail request that fills the text views and tags, and picks a button state through
 * setLabReserveBtn, which records it in btnType. onClick dispatches on btnType to reserve, cancel,
 * open the lab list screen or show the receipt sheet, and the sheet's third choice starts a QR
 * scan whose result comes back through onActivityResult. Successful reserve and cancel calls send
 * two local refresh broadcasts and then finish the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyz.actionsheet.ActionSheet;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.EnterLabResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.LabReserveDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.LabReserveListReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentLabReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.gujun.android.taggroup.TagGroup;

public class StudentHistoryLabDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys a launcher uses; the data key carries a serialized bean whose class depends on
     * the type value.
     */
    public static final String LAB_RESERVE_TYPE_KEY = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_key";
    public static final String LAB_RESERVE_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key";
    public static final String LAB_RESERVE_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_data_key";

    /**
     * Set only on the non-"1" identity path with type 0, and read by studentApplyReserve.
     */
    private LabReserveListReturn.LabReserveListBean labReserve;
    /**
     * Set for types 1, 2 and 22; cancel, the receipt replies and teacher replacement all read its
     * reservation id.
     */
    private StudentLabReserveListResult.CurrentLabReserveListBean currentReserve;

    @BindView(R.id.top_title_tv)
    TextView topTitleTv;

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;

    @BindView(R.id.lab_reserve_btn)
    Button labReserveBtn;

    @BindView(R.id.lab_details_name_tv)
    TextView labDetailsNameTv;

    @BindView(R.id.lab_details_room_tv)
    TextView labDetailsRoomTv;

    @BindView(R.id.lab_details_teacher_tv)
    TextView labDetailsTeacherTv;

    @BindView(R.id.lab_details_person_num_tv)
    TextView labDetailsPersonNumTv;

    @BindView(R.id.lab_details_desc_tv)
    TextView labDetailsDescTv;

    @BindView(R.id.lab_details_taggroup)
    TagGroup labDetailsTaggroup;

    @BindView(R.id.lab_details_open_time_tv)
    TextView labDetailsOpenTimeTv;

    /**
     * Last state passed to setLabReserveBtn (except 40969, stored as 40966); onClick switches on
     * it, and its initial 0 matches no case there.
     */
    private int btnType;
    private String labReserveId;

    /**
     * Taken from the extras and forwarded unchanged by the enter-lab click.
     */
    private String memberId;
    /**
     * Filled only when the detail request succeeds, so an enter-lab bundle built before that
     * response carries null.
     */
    private String labName;

    /**
     * Created at the start of initData, before any request that could call refreshMyAndLab on
     * success.
     */
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        topTitleTv.setText("详情");
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without extras no detail request is made and no click listener is attached, so the
        // button does nothing.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // The member id uses the lab list screen's key rather than one of this class's
            // constants.
            memberId = data.getString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_member_id_key");
            labReserveId = data.getString(LAB_RESERVE_ID_KEY);
            int labReserveType = data.getInt(LAB_RESERVE_TYPE_KEY);

            // The request runs asynchronously; the button state below is chosen from the extras
            // alone, not from the detail response.
            getLabDetailHttpRequest(labReserveId);
            String userIdentify = SharedXmlUtil.getInstance().getUserIdentity();
            // For identity "1" only type 22 shows a button (the receipt state); every other type
            // hides it.
            if (userIdentify.equals("1")) {
                if (labReserveType == 22) {
                    setLabReserveBtn(40968);
                    currentReserve = (StudentLabReserveListResult.CurrentLabReserveListBean) data.getSerializable(LAB_RESERVE_DATA_KEY);
                } else {
                    setLabReserveBtn(40961);
                }
                // Type 2 keeps the button hidden but still stores the bean for later calls.
                if (labReserveType == 2) {
                    currentReserve = (StudentLabReserveListResult.CurrentLabReserveListBean) data.getSerializable(LAB_RESERVE_DATA_KEY);
                }

            } else {
                // Type 0 compares decoded seat counts: current "3" with max "5" enables reserving,
                // while "5" with "5" shows the same label disabled. A non-numeric count makes
                // parseInt throw NumberFormatException.
                if (labReserveType == 0) {
                    labReserve = (LabReserveListReturn.LabReserveListBean) data.getSerializable(LAB_RESERVE_DATA_KEY);
                    String curNum = URLDecoderUtil.getDecoder(labReserve.getLabReserveCurrentPerson());
                    String maxNum = URLDecoderUtil.getDecoder(labReserve.getLabReserveMaxPerson());
                    if (Integer.parseInt(curNum) < Integer.parseInt(maxNum)) {
                        setLabReserveBtn(40963);
                    } else {
                        setLabReserveBtn(40962);
                    }
                } else if (labReserveType == 1) {
                    currentReserve = (StudentLabReserveListResult.CurrentLabReserveListBean) data.getSerializable(LAB_RESERVE_DATA_KEY);
                    // Status "2" disables the button with the server-cancelled label before any
                    // time checks.
                    if (currentReserve.getLabReserveStatus().equals("2")) {
                        setLabReserveBtn(40967);
                    } else {
                        // If isStopTime on the end time returns false the student may cancel; if
                        // it returns true, isOpenTime on the open time decides between enter-lab
                        // (true) and waiting-to-open (false).
                        boolean flag = TimeDateUtils.isStopTime(URLDecoderUtil.getDecoder(currentReserve.getLabReserveEndTime()));
                        if (flag) {
                            boolean isOpen = TimeDateUtils.isOpenTime(URLDecoderUtil.getDecoder(currentReserve.getLabReserveOpenTime()));
                            if (isOpen) {
                                setLabReserveBtn(40966);
                            } else {
                                setLabReserveBtn(40965);
                            }
                        } else {
                            setLabReserveBtn(40964);
                        }
                    }
                } else if (labReserveType == 33) {
                    // Type 33 shows a "view" button that acts as enter-lab; any other type leaves
                    // the layout's button and btnType 0.
                    setLabReserveBtn(40969);
                }
            }
            // Attached only after a state is chosen, so clicks depend on the btnType just set.
            labReserveBtn.setOnClickListener(this);

        }

    }


    /**
     * Asks the server to enter the lab for the given reservation; on success opens the lab list
     * with the member id from the response plus labName and the reservation id, then finishes this
     * screen.
     */
    private void enterLabHttpRequest(String reserveId) {

        HttpUtil.enterLab(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getUserIdentityId(), reserveId,
                new BaseSubscriber<EnterLabResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EnterLabResult elr, HttpResultCode code) {
                        Bundle elBundle = new Bundle();
                        elBundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_member_id_key", URLDecoderUtil.getDecoder(elr.getLabReserveMember().getLabReserveMemberID()));
                        elBundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_name_key", labName);
                        elBundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_id_key", reserveId);
                        openActivity(StudentHistoryLaboratoryListActivity.class, elBundle);
                        // Finishing after opening the next screen keeps this details page off the
                        // back stack.
                        closeCurrentActivity();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });

    }

    /**
     * Loads the reservation detail and fills every detail view from URL-decoded fields.
     */
    private void getLabDetailHttpRequest(String reserveId) {
        HttpUtil.labReserveDetail(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(), reserveId,
                new BaseSubscriber<LabReserveDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(LabReserveDetailResult ldr, HttpResultCode code) {
                        LabReserveDetailResult.LabReserveInfoBean lrib = ldr.getLabReserveInfo();
                        // Cached for the bundles that open the lab list screen.
                        labName = URLDecoderUtil.getDecoder(lrib.getLabReserveName());
                        labDetailsNameTv.setText(URLDecoderUtil.getDecoder(lrib.getLabReserveName()));
                        StringBuilder roomBuilder = new StringBuilder();
                        // Rooms are joined with "、" and no trailing separator, so rooms A, B and C
                        // give "A、B、C".
                        for (int i = 0; i < lrib.getRoomList().size(); i++){
                            if (i == lrib.getRoomList().size() - 1){
                                roomBuilder.append(URLDecoderUtil.getDecoder(lrib.getRoomList().get(i).getRoomName()));
                            } else {
                                roomBuilder.append(URLDecoderUtil.getDecoder(lrib.getRoomList().get(i).getRoomName()) + "、");
                            }

                        }
                        labDetailsRoomTv.setText("房间：" + roomBuilder.toString());
                        labDetailsTeacherTv.setText("指导老师：" + URLDecoderUtil.getDecoder(lrib.getGuideTeacherNameArray()));
                        labDetailsPersonNumTv.setText("预约人数：" + URLDecoderUtil.getDecoder(lrib.getLabReserveCurrentPerson())
                                + "/" + URLDecoderUtil.getDecoder(lrib.getLabReserveMaxPerson()));
                        // An empty remark leaves the description view with its layout text;
                        // otherwise the text is indented with two full-width spaces.
                        if (!URLDecoderUtil.getDecoder(lrib.getLabReserveRemark()).equals("")) {
                            labDetailsDescTv.setText("　　" + URLDecoderUtil.getDecoder(lrib.getLabReserveRemark()));
                        }

                        String openTime = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(lrib.getLabReserveOpenTime()));
                        String closeTime = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(lrib.getLabReserveCloseTime()));
                        // When both formatted times share the same first space-separated token,
                        // only the close time's second token is appended, so "d1 09:00" and "d1
                        // 11:00" show "d1 09:00—11:00". A formatted time without a space would
                        // throw on index 1.
                        if (openTime.split(" ")[0].equals(closeTime.split(" ")[0])) {
                            labDetailsOpenTimeTv.setText("开放时间：" + openTime + "—" + closeTime.split(" ")[1]);
                        } else {
                            labDetailsOpenTimeTv.setText("开放时间：" + openTime + "—" + closeTime);
                        }
                        List<String> trainTypeList = new ArrayList<>();
                        // Tags come only from the first room's train types. An empty room list
                        // gives no tags, as the room loop above also accepts an empty list.
                        for (int i = 0;!lrib.getRoomList().isEmpty() && i < lrib.getRoomList().get(0).getTrainTypeList().size();i++){
                            trainTypeList.add(URLDecoderUtil.getDecoder(lrib.getRoomList().get(0).getTrainTypeList().get(i).getTrainTypeName()));
                        }
                        // Replaces all tags with the collected list, which may be empty.
                        labDetailsTaggroup.setTags(trainTypeList);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }


    /**
     * Single exit point used by every success callback.
     */
    private void closeCurrentActivity() {
        finish();
    }


    /**
     * Reserves the lab for the current user using labReserve, which is set on the type 0 path that
     * also produces the reserve-now state (40963).
     */
    private void studentApplyReserve() {
        HttpUtil.studentApplyReserve(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getUserIdentityId(), labReserve.getLabReserveID(),
                new BaseSubscriber<StudentApplyReserveReturn>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(StudentApplyReserveReturn sarr, HttpResultCode code) {
                        ToastUtil.showToast("预约成功，请到我的预约中进行查看");
                        // Broadcasts go out before finishing so other screens can reload the
                        // changed reservation lists.
                        refreshMyAndLab();
                        closeCurrentActivity();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * Cancels the reservation held in currentReserve; the cancel state 40964 comes only from the
     * type 1 path, which sets that bean first.
     */
    private void cancelReserve() {
        HttpUtil.studentCancelReserve(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getUserIdentityId(), currentReserve.getLabReserveID(),
                new BaseSubscriber<StudentApplyReserveReturn>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(StudentApplyReserveReturn sarr, HttpResultCode code) {
                        ToastUtil.showToast("取消成功");
                        refreshMyAndLab();
                        closeCurrentActivity();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }


    /**
     * Shows the receipt action sheet with attend, decline and change-teacher choices; the cancel
     * button and outside taps dismiss it with no request.
     */
    public void teacherReceipt() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("参加", "不参加", "更换老师")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Sheet indexes follow the order of the other-button titles: 0 attend, 1
                        // decline, 2 change teacher.
                        switch (index) {
                            case 0:
                                // Replies "1" for attending and finishes the screen on success.
                                HttpUtil.teacherReplyLabReserve(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(),
                                        SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getUserIdentityId(),
                                        currentReserve.getLabReserveID(), "1", new BaseSubscriber<StudentApplyReserveReturn>(StudentHistoryLabDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                                            @Override
                                            public void onSuccess(StudentApplyReserveReturn sarr, HttpResultCode code) {
                                                ToastUtil.showToast("参加成功");
                                                closeCurrentActivity();
                                            }

                                            @Override
                                            public void onFailed(HttpResultCode code) {

                                            }
                                        });
                                break;
                            case 1:
                                // Replies "2" for declining and finishes the screen on success.
                                HttpUtil.teacherReplyLabReserve(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(),
                                        SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getUserIdentityId(),
                                        currentReserve.getLabReserveID(), "2", new BaseSubscriber<StudentApplyReserveReturn>(StudentHistoryLabDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                                            @Override
                                            public void onSuccess(StudentApplyReserveReturn sarr, HttpResultCode code) {
                                                ToastUtil.showToast("取消参加成功");
                                                closeCurrentActivity();
                                            }

                                            @Override
                                            public void onFailed(HttpResultCode code) {

                                            }
                                        });
                                break;
                            case 2:
                                // Changing teacher needs the new teacher's QR code, handled after
                                // the scan returns.
                                scanQRcode();
                                break;

                        }
                    }

                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                    }

                }).show();


    }

    /**
     * Starts a portrait QR scan for a teacher's code; without camera permission it first asks
     * through a dialog.
     */
    public void scanQRcode() {
        int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            ProgressDialogUtils.showAskDialog(this, "", "需申请相机权限，进行教师二维码识别，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                @Override
                public void onClickDialogBtn(int clickItem) {
                    // Only item 1 (the confirm button) starts scanning; any other choice just
                    // closes the dialog.
                    switch (clickItem) {
                        case 1:
                            IntentIntegrator integrator = new IntentIntegrator(StudentHistoryLabDetailsActivity.this);
                            integrator.setPrompt("请扫描教师的二维码");
                            integrator.setCaptureActivity(ScanPortraitActivity.class);
                            // The scan result is delivered to onActivityResult.
                            integrator.initiateScan();
                            break;
                    }
                }
            }, true);

        } else {
            IntentIntegrator integrator = new IntentIntegrator(StudentHistoryLabDetailsActivity.this);
            integrator.setPrompt("请扫描教师的二维码");
            integrator.setCaptureActivity(ScanPortraitActivity.class);
            integrator.initiateScan();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult gives null for results that are not from the scanner, which then go
        // to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // A cancelled scan yields null contents and is ignored.
            if (result.getContents() != null) {
                // Needs currentReserve to be set, which only happens for types 1, 2 and 22. A
                // scanned text with fewer than three "^"-separated fields is ignored.
                if (result.getContents().split("\\^").length > 2 && currentReserve.getLabReserveID() != null) {
                    // the teacher id is the third "^"-separated field of the scanned code
                    HttpUtil.replaceGuidTeacher(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(),
                            SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getUserIdentityId(),
                            currentReserve.getLabReserveID(), result.getContents().split("\\^")[2], new BaseSubscriber<StudentApplyReserveReturn>(StudentHistoryLabDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(StudentApplyReserveReturn sarr, HttpResultCode code) {
                                    // On success the screen finishes with no toast or broadcast.
                                    closeCurrentActivity();
                                }

                                @Override
                                public void onFailed(HttpResultCode code) {

                                }
                            });
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Dispatches on the stored state; states with a disabled or hidden button, and 40961, have no
     * case and do nothing.
     */
    @Override
    public void onClick(View v) {
        Log.e(TAG, "onClick: " + btnType);
        switch (btnType) {
            case 40963:
                studentApplyReserve();
                break;
            case 40964:
                cancelReserve();
                break;
            // Here the member id comes from the launching extras, unlike enterLabHttpRequest which
            // reads it from the server response.
            case 40966:
                Bundle elBundle = new Bundle();
                elBundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_member_id_key", memberId);
                elBundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_name_key", labName);
                elBundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_id_key", labReserveId);
                openActivity(StudentHistoryLaboratoryListActivity.class, elBundle);
                closeCurrentActivity();
                break;
            case 40968:
                teacherReceipt();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_history_labdetails;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Sets the button's enabled flag, label and background for a state and records the state for
     * onClick. Only 40961 changes visibility, so no case makes a hidden button visible again.
     * 40962, 40965 and 40967 leave the button disabled; labels translate as reserve now, cancel
     * reservation, waiting to open, enter lab, cancelled by server, receipt and view.
     */
    public void setLabReserveBtn(int btnType) {
        switch (btnType) {
            case 40961:
                labReserveBtn.setVisibility(View.GONE);
                this.btnType = 40961;
                break;
            case 40962:
                labReserveBtn.setEnabled(false);
                labReserveBtn.setText("立即预约");
                labReserveBtn.setBackgroundResource(R.drawable.lab_reserve_btn_color);
                this.btnType = 40962;
                break;
            case 40963:
                labReserveBtn.setEnabled(true);
                labReserveBtn.setText("立即预约");
                labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color);
                this.btnType = 40963;
                break;
            case 40964:
                labReserveBtn.setEnabled(true);
                labReserveBtn.setText("取消预约");
                labReserveBtn.setBackgroundResource(R.drawable.btn_bg_cancel);
                this.btnType = 40964;
                break;
            case 40965:
                labReserveBtn.setEnabled(false);
                labReserveBtn.setText("等待开放");
                labReserveBtn.setBackgroundResource(R.drawable.lab_reserve_btn_color);
                this.btnType = 40965;
                break;
            case 40966:
                labReserveBtn.setEnabled(true);
                labReserveBtn.setText("进入实验室");
                labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color);
                this.btnType = 40966;
                break;
            case 40967:
                labReserveBtn.setEnabled(false);
                labReserveBtn.setText("服务器已取消");
                labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color);
                this.btnType = 40967;
                break;
            case 40968:
                labReserveBtn.setEnabled(true);
                labReserveBtn.setText("回执");
                labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color);
                this.btnType = 40968;
                break;
            case 40969:
                // "view" behaves like the enter-lab button
                labReserveBtn.setEnabled(true);
                labReserveBtn.setText("查  看");
                labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color);
                this.btnType = 40966;
                break;
        }
    }


    /**
     * Sends two local broadcasts, "refreshmyreservation" then "refreshlabreserve", reaching any
     * receiver registered on this LocalBroadcastManager for those actions.
     */
    private void refreshMyAndLab(){
        Intent intent = new Intent();
        intent.setAction("refreshmyreservation");
        localBroadcastManager.sendBroadcast(intent);

        Intent intent2 = new Intent();
        intent2.setAction("refreshlabreserve");
        localBroadcastManager.sendBroadcast(intent2);
    }
}
