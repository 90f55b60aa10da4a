/*
 * Shows the details of one lab reservation fetched from the server, and sets up a single top-right
 * action button whose role depends on the user identity and the entry type the caller passed.
 * initData reads the reservation id and type from the launching Intent and starts the detail
 * request. It then calls setLabReserveBtn, which stores a code in btnType that onClick later
 * switches on to pick the matching request: reserve, join, cancel, enter or teacher receipt.
 * Successful student actions send two local refresh broadcasts and then finish. The teacher's
 * change-teacher option runs a QR scan, and its result arrives in onActivityResult. The fields
 * currentLabReserve, labReserve, labReserveId and labName are filled during setup or by the detail
 * response, and the later requests read them.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentTakePartInResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.TabViewGroupLinearLayout;

import java.util.List;

/**
 * 实验室详情界面
 */

public class LabDetailsActivity extends BaseActivity implements View.OnClickListener {

    //保存数据的参数
    public static final String LAB_RESERVE_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_data_key";
    //实验室类型标示参数
    public static final String LAB_RESERVE_TYPE_KEY = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_key";
    //实验室预约编码标示参数
    public static final String LAB_RESERVE_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key";

    /**
     * Back button container; initData makes a click on it finish the screen.
     */
    @BindView(R.id.top_back_layout) LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv) TextView topTitleTv;

    @BindView(R.id.lab_details_name_tv) TextView labDetailsNameTv;
    /**
     * Clickable container around the expand/collapse arrow for the tag row; the detail response
     * hides it when there are three or fewer tags.
     */
    @BindView(R.id.lab_details_arrow_isshow_iv) LinearLayout labDetailsIsshowIv;
    /**
     * Tag row container whose height is switched between a fixed 25dp and WRAP_CONTENT to collapse
     * or expand the tags.
     */
    @BindView(R.id.lab_details_tag_layout) LinearLayout labDetailsTagLayout;

    @BindView(R.id.lab_details_room_tv) TextView labDetailsRoomTv;
    @BindView(R.id.lab_details_teacher_tv) TextView labDetailsTeacherTv;
    @BindView(R.id.lab_details_personnum_tv) TextView labDetailsPersonNumTv;
    @BindView(R.id.lab_details_deadline_tv) TextView labDetailsDeadlineTv;
    @BindView(R.id.lab_details_open_time_tv) TextView labDetailsOpenTimeTv;
    @BindView(R.id.lab_details_desc_tv) TextView labDetailsDescTv;

    /**
     * Parent that receives one inflated tag view per training type of the first room.
     */
    @BindView(R.id.tab_viewgroup_layout) TabViewGroupLinearLayout mTabViewGroupLinearLayout;
    @BindView(R.id.lab_details_arrow_iv) ImageView labDetailsArrowIv;
    /**
     * The single action button; setLabReserveBtn sets its text, enabled state and visibility, and
     * initData attaches this activity as its click listener.
     */
    @BindView(R.id.top_menu_tv) TextView topMenuTv;

    /**
     * Reservation bean passed by the caller. Only the teacher types 2 and 22 and the student type
     * 1 fill it; otherwise it stays null. cancelReserve, teacherReceipt, onActivityResult and the
     * deadline line all read it.
     */
    private StudentLabReserveListResult.CurrentLabReserveListBean currentLabReserve;
    /**
     * Reservation bean filled only on the student type 0 path; studentApplyReserve reads its id,
     * and that path is the only one that sets the reserve button code 40963.
     */
    private LabReserveListReturn.LabReserveListBean labReserve;
    /**
     * Training types of the first room from the detail response. Each tag's click listener reads
     * this field by index when clicked, not when the view is created.
     */
    private List<LabReserveDetailResult.LabReserveInfoBean.RoomListBean.TrainTypeListBean> trainTypeList;

    /**
     * True while the tag row is expanded to WRAP_CONTENT, false while it is clamped to 25dp. The
     * arrow handler flips it, and laying out the tags resets it to false.
     */
    private boolean tag;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * labReserveId comes from the Intent extras. labName is filled only when the detail response
     * arrives, and enterLabHttpRequest forwards it to the lab list screen.
     */
    private String labReserveId, labName;
    /**
     * Code last stored by setLabReserveBtn, starting at 0. onClick has no case for 0, 40961,
     * 40962, 40965 or 40967, so a click with any of those codes does nothing.
     */
    private int btnType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lab_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's content, so the fields above
        // point at the layout's widgets.
        ButterKnife.bind(this);
    }

    /**
     * Network state changes have no effect on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Wires the tag toggle and back button, reads the extras, starts the detail request and
     * chooses the button code. The request runs asynchronously, so the button is set before any
     * detail data arrives.
     */
    @Override
    protected void initData() {
        //设置标签的展开收缩
        labDetailsIsshowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing clamps the tag row to 25dp converted to pixels, which clips any tags
                // that wrap beyond that height. Expanding restores WRAP_CONTENT so every row
                // shows, and the arrow icon is swapped to match the new state.
                if (tag) {
                    //收缩
                    ViewGroup.LayoutParams lp = labDetailsTagLayout.getLayoutParams();
                    lp.height = DensityToPxUtil.dp2px(LabDetailsActivity.this, 25);
                    labDetailsTagLayout.setLayoutParams(lp);
                    tag = false;
                    labDetailsArrowIv.setBackgroundResource(R.mipmap.control_arrow_down);
                } else {
                    //展开
                    ViewGroup.LayoutParams lp = labDetailsTagLayout.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    labDetailsTagLayout.setLayoutParams(lp);
                    tag = true;
                    labDetailsArrowIv.setBackgroundResource(R.mipmap.control_arrow_up);
                }
            }
        });

        // Kept for refreshMyAndLab, which sends the refresh broadcasts after a successful reserve,
        // join or cancel.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        topTitleTv.setText("详情");
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With no extras, no request is made and no click listener is attached, so the button
        // keeps its layout defaults and btnType stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            labReserveId = bundle.getString(LAB_RESERVE_ID_KEY);
            // Bundle.getInt returns 0 when the key is absent, so a missing type goes down the same
            // path as type 0 for non-"1" identities.
            int type = bundle.getInt(LAB_RESERVE_TYPE_KEY);
            getLabDetailHttpRequest(labReserveId);
            // Identity "1" gets the receipt button only for type 22 and a hidden button for every
            // other type. Type 2, for example, takes the else branch (40961, hidden) but still
            // loads currentLabReserve below, so the detail screen can show its deadline.
            if (SharedXmlUtil.getInstance().getUserIdentity().equals("1")) {
                if (type == 22) {//我的界面  老师选择回执的按钮
                    setLabReserveBtn(40968);
                    currentLabReserve = (StudentLabReserveListResult.CurrentLabReserveListBean) bundle.getSerializable(LAB_RESERVE_DATA_KEY);
                } else {
                    //空界面，也就是啥都没有
                    setLabReserveBtn(40961);
                }
                if (type == 2) {
                    currentLabReserve = (StudentLabReserveListResult.CurrentLabReserveListBean) bundle.getSerializable(LAB_RESERVE_DATA_KEY);
                }
            } else {
                // The remaining identities pick the button from the type. Types other than 0, 1
                // and 33 call setLabReserveBtn not at all, which leaves btnType at 0.
                if (type == 0) {//实验室界面的按钮
                    labReserve = (LabReserveListReturn.LabReserveListBean) bundle.getSerializable(LAB_RESERVE_DATA_KEY);
                    // For "0" the seat counts are URL-decoded and parsed as integers. For example,
                    // current "3" and max "10" give 3 < 10, so the code is 40963 (立即预约); "10" and
                    // "10" give 40962, a disabled 人员已满. Any other value of the free flag gives
                    // 40970 (我要参加).
                    if (labReserve.getLabReserveIsFreeReserve().equals("0")) {
                        String currentPerson = URLDecoderUtil.getDecoder(labReserve.getLabReserveCurrentPerson());
                        String maxPerson = URLDecoderUtil.getDecoder(labReserve.getLabReserveMaxPerson());
                        if (Integer.parseInt(currentPerson) < Integer.parseInt(maxPerson)) {
                            setLabReserveBtn(40963);
                        } else {
                            setLabReserveBtn(40962);
                        }
                    } else {
                        setLabReserveBtn(40970);
                    }
                } else if (type == 1) { //我的预约界面的按钮
                    currentLabReserve = (StudentLabReserveListResult.CurrentLabReserveListBean) bundle.getSerializable(LAB_RESERVE_DATA_KEY);
                    // Status "2" gives 40967, which hides the button. Otherwise, when isStopTime
                    // holds for the decoded end time, isOpenTime on the open time chooses between
                    // 40966 (进入) and 40965 (hidden). When isStopTime does not hold, the code is
                    // 40964 (取消).
                    if (currentLabReserve.getLabReserveStatus().equals("2")) {
                        setLabReserveBtn(40967);
                    } else {
                        if (TimeDateUtils.isStopTime(URLDecoderUtil.getDecoder(currentLabReserve.getLabReserveEndTime()))) {
                            if (TimeDateUtils.isOpenTime(URLDecoderUtil.getDecoder(currentLabReserve.getLabReserveOpenTime()))) {
                                setLabReserveBtn(40966);
                            } else {
                                setLabReserveBtn(40965);
                            }
                        } else {
                            setLabReserveBtn(40964);
                        }
                    }
                } else if (type == 33) {
                    // 40969 shows 查看 but stores 40966 in btnType, so a click runs the same
                    // enter-lab request.
                    setLabReserveBtn(40969);
                }
            }
            // The listener is attached for every type; onClick alone decides what a click does,
            // based on btnType.
            topMenuTv.setOnClickListener(this);
        }
    }

    //学生进入实验室的网络请求
    private void enterLabHttpRequest(final String labReserveId) {
        // Sends the session values and labReserveId. On success it opens LaboratoryListActivity
        // with the decoded member id, labName and labReserveId under literal string keys, then
        // finishes this screen.
        HttpUtil.enterLab(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getUserIdentityId(),
                labReserveId,
                new BaseSubscriber<EnterLabResult>(LabDetailsActivity.this, SubscriberDialogType.HaveDialog) {


                    @Override
                    public void onSuccess(EnterLabResult enterLabResult, HttpResultCode resultCode) {
                        // A fresh Bundle is built here; it is separate from the launch extras read
                        // in initData.
                        Bundle bundle = new Bundle();
                        bundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_member_id_key", URLDecoderUtil.getDecoder(enterLabResult.getLabReserveMember().getLabReserveMemberID()));
                        bundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_name_key", labName);
                        bundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_id_key", labReserveId);
                        openActivity(LaboratoryListActivity.class, bundle);
                        // Finishing after opening the list removes this detail screen from the
                        // back stack.
                        closeCurrentActivity();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    /**
     * 获取实验室的详情
     *
     * @param labReserveId 实验室预约的id
     */
    private void getLabDetailHttpRequest(final String labReserveId) {
        // Fills every detail view from the response. Nothing in the success path depends on the
        // button code chosen in initData except the deadline line, which reads currentLabReserve.
        HttpUtil.labReserveDetail(
                SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                labReserveId,
                new BaseSubscriber<LabReserveDetailResult>(LabDetailsActivity.this,SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(LabReserveDetailResult detailResult, HttpResultCode resultCode) {
                        //获取实验室信息
                        LabReserveDetailResult.LabReserveInfoBean labReserveInfo = detailResult.getLabReserveInfo();
                        // Cached so the enter-lab request can pass the name on to the next screen.
                        labName = URLDecoderUtil.getDecoder(labReserveInfo.getLabReserveName());
                        //设置实验室的名称
                        labDetailsNameTv.setText(URLDecoderUtil.getDecoder(labReserveInfo.getLabReserveName()));

                        // Joins decoded room names with "、" and leaves the separator off after the
                        // last one. Rooms A, B and C give "房间：A、B、C", and a single room gives just
                        // its name.
                        StringBuilder stringBuilders = new StringBuilder();
                        //设置实验室房间名称
                        for (int i = 0; i < labReserveInfo.getRoomList().size(); i++) {
                            if (i == labReserveInfo.getRoomList().size() - 1) {
                                stringBuilders.append(URLDecoderUtil.getDecoder(labReserveInfo.getRoomList().get(i).getRoomName()));
                            } else {
                                stringBuilders.append(URLDecoderUtil.getDecoder(labReserveInfo.getRoomList().get(i).getRoomName()) + "、");
                            }
                        }
                        labDetailsRoomTv.setText("房间：" + stringBuilders.toString());
                        //设置指导老师的姓名
                        labDetailsTeacherTv.setText("指导老师：" + URLDecoderUtil.getDecoder(labReserveInfo.getGuideTeacherNameArray()));
                        //设置实验室参加人数
                        if (labReserveInfo.getLabReserveIsFreeReserve().equals("0")) {
                            //普通的预约
                            labDetailsPersonNumTv.setText("预约人数：" + URLDecoderUtil.getDecoder(labReserveInfo.getLabReserveCurrentPerson()) + "/" + URLDecoderUtil.getDecoder(labReserveInfo.getLabReserveMaxPerson()));
                            labDetailsDeadlineTv.setVisibility(currentLabReserve != null ? View.VISIBLE : View.GONE);
                            // The deadline is read from currentLabReserve, the reservation passed
                            // in the bundle, not from the detail response; it stays hidden when none was passed.
                            if (currentLabReserve != null) {
                                labDetailsDeadlineTv.setText("截止时间：" + TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(currentLabReserve.getLabReserveEndTime())));
                            }
                        } else {
                            //技能预约
                            labDetailsPersonNumTv.setText("参加人数：" + URLDecoderUtil.getDecoder(labReserveInfo.getLabReserveCurrentPerson()));
                            labDetailsDeadlineTv.setVisibility(View.GONE);
                        }

                        //设置实验室的描述
                        if(!URLDecoderUtil.getDecoder(labReserveInfo.getLabReserveRemark()).equals("")) {
                            labDetailsDescTv.setText("　　" + URLDecoderUtil.getDecoder(labReserveInfo.getLabReserveRemark()));
                        }

                        //设置实验室的开放时间
                        String openTime = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(labReserveInfo.getLabReserveOpenTime()));
                        String closeTime = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(labReserveInfo.getLabReserveCloseTime()));
                        if (openTime.split(" ")[0].equals(closeTime.split(" ")[0])) {
                            //同一天开始和结束
                            labDetailsOpenTimeTv.setText(openTime + " 至 " + closeTime.split(" ")[1]);
                        } else {
                            //开始时间和结束时间不是同一天
                            labDetailsOpenTimeTv.setText(openTime + " 至 " + closeTime);
                        }

                        //设置实验室标示
                        //获取第一个房间的标签集合
                        trainTypeList = labReserveInfo.getRoomList().get(0).getTrainTypeList();
                        // With no tags, both the tag parent and the arrow container are hidden and
                        // no views are inflated.
                        if (trainTypeList.size() == 0) {
                            //没有标签 隐藏当前标签布局
                            mTabViewGroupLinearLayout.setVisibility(View.GONE);
                            labDetailsIsshowIv.setVisibility(View.GONE);
                        } else {
                            // With one to three tags, the arrow is hidden, so the row stays
                            // clamped at 25dp with no way to expand it. More than three leaves the
                            // arrow's visibility untouched and clamps the row, so the user can
                            // expand it with the toggle.
                            if (trainTypeList.size() <= 3 && trainTypeList.size() > 0) {
                                //不需要显示这个箭头布局
                                labDetailsIsshowIv.setVisibility(View.GONE);
                                ViewGroup.LayoutParams lp = labDetailsTagLayout.getLayoutParams();
                                lp.height = DensityToPxUtil.dp2px(LabDetailsActivity.this, 25);
                                labDetailsTagLayout.setLayoutParams(lp);
                                tag = false;
                                //添加子控件
                                for (int i = 0; i < trainTypeList.size(); i++) {
                                    // Each tag view is inflated without a parent and added to
                                    // mTabViewGroupLinearLayout afterwards. A click on it opens
                                    // SkillPointActivity with that type's raw id and decoded name.
                                    View inflate = LayoutInflater.from(LabDetailsActivity.this).inflate(R.layout.item_lab_details_tag_layout, null);
                                    TextView textView = (TextView) inflate.findViewById(R.id.item_lab_details_tag_tv);
                                    textView.setText(URLDecoderUtil.getDecoder(trainTypeList.get(i).getTrainTypeName()));
                                    // Copies the loop index into a final local so the anonymous
                                    // listener can capture it.
                                    final int position = i;
                                    inflate.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("com.net.wanjian.activity.skilltrain.id", trainTypeList.get(position).getTrainTypeID());
                                            bundle.putString("name", URLDecoderUtil.getDecoder(trainTypeList.get(position).getTrainTypeName()));
                                            openActivity(SkillPointActivity.class, bundle);
                                        }
                                    });
                                    mTabViewGroupLinearLayout.addView(inflate);
                                }
                            } else {
                                //显示这个箭头图片
                                ViewGroup.LayoutParams lp = labDetailsTagLayout.getLayoutParams();
                                lp.height = DensityToPxUtil.dp2px(LabDetailsActivity.this, 25);
                                labDetailsTagLayout.setLayoutParams(lp);
                                tag = false;
                                //添加子控件
                                for (int i = 0; i < trainTypeList.size(); i++) {
                                    View inflate = LayoutInflater.from(LabDetailsActivity.this).inflate(R.layout.item_lab_details_tag_layout, null);
                                    TextView textView = (TextView) inflate.findViewById(R.id.item_lab_details_tag_tv);
                                    textView.setText(URLDecoderUtil.getDecoder(trainTypeList.get(i).getTrainTypeName()));
                                    final int position = i;
                                    inflate.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("com.net.wanjian.activity.skilltrain.id", trainTypeList.get(position).getTrainTypeID());
                                            bundle.putString("name", URLDecoderUtil.getDecoder(trainTypeList.get(position).getTrainTypeName()));
                                            openActivity(SkillPointActivity.class, bundle);
                                        }
                                    });
                                    mTabViewGroupLinearLayout.addView(inflate);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    //关闭当前Activity
    private void closeCurrentActivity(){
        finish();
    }

    // 点击事件监听
    @Override
    public void onClick(View v) {
        // Logs the current btnType on every click, which helps trace which code the button holds.
        Log.e(TAG, "onClick: " + btnType);
        // Dispatches on the stored code rather than on the view, because this activity only
        // listens to the one button.
        switch (btnType) {
            case 40968: //回执的网络请求
                // Opens the receipt action sheet; the network reply is sent only after an option
                // is picked.
                teacherReceipt();
                break;
            case 40970: //参加的网络请求
                takePartIn();
                break;
            case 40963: //预约的网络请求
                studentApplyReserve();
                break;
            case 40964: //取消的网络请求
                cancelReserve();
                break;
            case 40966: //进入的网络请求
                enterLabHttpRequest(labReserveId);
                break;
        }
    }

    //学生取消预约的网络请求
    private void cancelReserve() {
        // Reads currentLabReserve's id; 40964 is set only on the student type 1 path, which fills
        // that field first.
        HttpUtil.studentCancelReserve(
                SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getUserIdentityId(),
                currentLabReserve.getLabReserveID(),
                new BaseSubscriber<StudentApplyReserveReturn>(LabDetailsActivity.this, SubscriberDialogType.HaveDialog) {


                    @Override
                    public void onSuccess(StudentApplyReserveReturn studentApplyReserveReturn, HttpResultCode resultCode) {
                        // Refresh broadcasts go out before finish, so the reservation and lab
                        // lists can reload while this screen closes.
                        ToastUtil.showToast("成功取消预约");
                        //刷新界面
                        refreshMyAndLab();
                        closeCurrentActivity();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    //学生预约实验室的网络请求
    private void studentApplyReserve() {
        // Uses labReserve's id, which is filled on the type 0 path, the only path that sets 40963.
        HttpUtil.studentApplyReserve(
                SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getUserIdentityId(),
                labReserve.getLabReserveID(),
                new BaseSubscriber<StudentApplyReserveReturn>(LabDetailsActivity.this, SubscriberDialogType.HaveDialog) {


                    @Override
                    public void onSuccess(StudentApplyReserveReturn applyReserveReturn, HttpResultCode resultCode) {
                        ToastUtil.showToast("预约成功，请到我的预约中进行查看");
                        //刷新界面
                        refreshMyAndLab();
                        closeCurrentActivity();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    //用户参加技能培训的网络请求
    private void takePartIn() {
        // Sends labReserveId from the extras rather than a bean id. This call takes the hospital
        // id first, unlike the HttpUtil calls, which start with the device id.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.takePartIn(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                labReserveId,
                new BaseSubscriber<StudentTakePartInResult>(LabDetailsActivity.this, SubscriberDialogType.HaveDialog) {


                    @Override
                    public void onSuccess(StudentTakePartInResult studentTakePartInResult, HttpResultCode resultCode) {
                        ToastUtil.showToast("参加成功，请到我的预约中进行查看");
                        //刷新界面
                        refreshMyAndLab();
                        closeCurrentActivity();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    //老师回执：弹出选择菜单
    public void teacherReceipt() {
        // Option indices 0, 1 and 2 map to 参加, 不参加 and 更换老师. Cancel or a touch outside only
        // dismisses the sheet, and onDismiss does nothing.
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("参加", "不参加", "更换老师")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0: { //答应参加
                                // Reply value "1" accepts the reservation for currentLabReserve.
                                // On success the screen closes without sending the refresh
                                // broadcasts.
                                HttpUtil.teacherReplyLabReserve(SharedXmlUtil.getInstance().getDeviceId(),
                                        SharedXmlUtil.getInstance().getToken(),
                                        SharedXmlUtil.getInstance().getHospitalId(),
                                        SharedXmlUtil.getInstance().getUserIdentityId(),
                                        currentLabReserve.getLabReserveID(),
                                        "1",
                                        new BaseSubscriber<StudentApplyReserveReturn>(LabDetailsActivity.this, SubscriberDialogType.HaveDialog) {


                                            @Override
                                            public void onSuccess(StudentApplyReserveReturn studentApplyReserveReturn, HttpResultCode resultCode) {
                                                ToastUtil.showToast("参加成功");
                                                //关闭当前界面
                                                closeCurrentActivity();
                                            }

                                            @Override
                                            public void onFailed(HttpResultCode resultCode) {

                                            }
                                        });
                                break;
                            }
                            case 1: { //不参加
                                // Reply value "2" declines; as with accepting, success only shows
                                // a toast and closes.
                                HttpUtil.teacherReplyLabReserve(SharedXmlUtil.getInstance().getDeviceId(),
                                        SharedXmlUtil.getInstance().getToken(),
                                        SharedXmlUtil.getInstance().getHospitalId(),
                                        SharedXmlUtil.getInstance().getUserIdentityId(),
                                        currentLabReserve.getLabReserveID(),
                                        "2",
                                        new BaseSubscriber<StudentApplyReserveReturn>(LabDetailsActivity.this, SubscriberDialogType.HaveDialog) {

                                            @Override
                                            public void onSuccess(StudentApplyReserveReturn studentApplyReserveReturn, HttpResultCode resultCode) {
                                                ToastUtil.showToast("取消参加成功");
                                                //关闭当前界面
                                                closeCurrentActivity();
                                            }

                                            @Override
                                            public void onFailed(HttpResultCode resultCode) {

                                            }
                                        });
                                break;
                            }
                            case 2: { //更换老师
                                //弹出一个扫描界面
                                scanQRcode();
                                break;
                            }
                        }
                    }
                }).show();
    }

    //扫描二维码
    public void scanQRcode() {
        // Checks the camera permission with its literal name. Without it, a confirm dialog is
        // shown, and only whichButton 1 starts the scan; any other choice leaves the screen as it
        // is.
        int permissionCheck = ContextCompat.checkSelfPermission(LabDetailsActivity.this,"android.permission.CAMERA");

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ProgressDialogUtils.showAskDialog(LabDetailsActivity.this, "", "需申请相机权限，进行教师二维码识别，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                @Override
                public void onClickDialogBtn(int whichButton) {
                    if (whichButton == 1) {
                        //进入扫二维码界面
                        IntentIntegrator integrator = new IntentIntegrator(LabDetailsActivity.this);
                        integrator.setPrompt("请扫描教师的二维码");
                        integrator.setCaptureActivity(ScanPortraitActivity.class);
                        integrator.initiateScan();
                    }
                }
            }, true);

        } else {
            //进入扫二维码界面
            IntentIntegrator integrator = new IntentIntegrator(LabDetailsActivity.this);
            integrator.setPrompt("请扫描教师的二维码");
            integrator.setCaptureActivity(ScanPortraitActivity.class);
            integrator.initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null when the request code is not the scanner's, and that
        // case is passed on to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Scanned text is split on '^' and needs at least three parts; the third is sent as
            // the new teacher. For example, "a^b^c" sends "c", while "a^b" or a cancelled scan
            // with null contents sends nothing.
            if (result.getContents() != null && result.getContents().split("\\^").length > 2 && currentLabReserve.getLabReserveID() != null) {
                //用扫描到的二维码更换指导老师
                HttpUtil.replaceGuidTeacher(SharedXmlUtil.getInstance().getDeviceId(),
                        SharedXmlUtil.getInstance().getToken(),
                        SharedXmlUtil.getInstance().getHospitalId(),
                        SharedXmlUtil.getInstance().getUserIdentityId(),
                        currentLabReserve.getLabReserveID(),
                        result.getContents().split("\\^")[2],
                        new BaseSubscriber<StudentApplyReserveReturn>(LabDetailsActivity.this, SubscriberDialogType.HaveDialog) {

                            @Override
                            public void onSuccess(StudentApplyReserveReturn studentApplyReserveReturn, HttpResultCode resultCode) {
                                //关闭当前界面
                                closeCurrentActivity();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {

                            }
                        });
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 设置实验室的按钮显示
     *
     * @param status 按钮的状态码
     */
    public void setLabReserveBtn(int status) {
        // Each code sets the button's text, enabled state and visibility and stores the code in
        // btnType. An unknown code changes nothing and leaves btnType as it was.
        switch (status) {
            case 40961: {
                // Only hides the button; its text and enabled state stay as the layout or an
                // earlier call left them.
                topMenuTv.setVisibility(View.GONE);
                btnType = 40961;
                break;
            }
            case 40962: {
                // Disabled and visible, so the full state is shown without a click.
                topMenuTv.setEnabled(false);
                topMenuTv.setText("人员已满");
                topMenuTv.setVisibility(View.VISIBLE);
                btnType = 40962;
                break;
            }
            case 40963: {
                topMenuTv.setEnabled(true);
                topMenuTv.setText("立即预约");
                topMenuTv.setVisibility(View.VISIBLE);
                btnType = 40963;
                break;
            }
            case 40964: {
                topMenuTv.setEnabled(true);
                topMenuTv.setText("取消");
                topMenuTv.setVisibility(View.VISIBLE);
                btnType = 40964;
                break;
            }
            case 40965: {
                // The text is set, but the button is hidden and disabled, so 40965 shows nothing
                // to the user.
                topMenuTv.setEnabled(false);
                topMenuTv.setText("等待开放");
                topMenuTv.setVisibility(View.GONE);
                btnType = 40965;
                break;
            }
            case 40966: {
                topMenuTv.setEnabled(true);
                topMenuTv.setText("进入");
                topMenuTv.setVisibility(View.VISIBLE);
                btnType = 40966;
                break;
            }
            case 40967: {
                // Hidden as well, like 40965; the text only matters if something later makes the
                // view visible.
                topMenuTv.setEnabled(false);
                topMenuTv.setText("服务器已取消");
                topMenuTv.setVisibility(View.GONE);
                btnType = 40967;
                break;
            }
            case 40968: {
                // The only code that makes onClick open the teacher action sheet; it is set for
                // identity "1" with type 22.
                topMenuTv.setEnabled(true);
                topMenuTv.setText("回执");
                topMenuTv.setVisibility(View.VISIBLE);
                btnType = 40968;
                break;
            }
            case 40969: {
                topMenuTv.setEnabled(true);
                topMenuTv.setText("查看");
                topMenuTv.setVisibility(View.VISIBLE);
                //查看与进入走同一个点击逻辑
                btnType = 40966;
                break;
            }
            case 40970: {
                // Enabled and visible; onClick sends takePartIn for this code.
                topMenuTv.setEnabled(true);
                topMenuTv.setText("我要参加");
                topMenuTv.setVisibility(View.VISIBLE);
                btnType = 40970;
                break;
            }
        }
    }

    /**
     * 刷新我的预约界面和实验室列表界面
     */
    private void refreshMyAndLab() {
        // Sends two local broadcasts with the action strings "refreshmyreservation" and
        // "refreshlabreserve". Any receiver registered with this LocalBroadcastManager for those
        // actions is notified.
        Intent intent_refresh_my_reserve = new Intent();
        intent_refresh_my_reserve.setAction("refreshmyreservation");
        localBroadcastManager.sendBroadcast(intent_refresh_my_reserve);
        Intent intent_refresh_lab1 = new Intent();
        intent_refresh_lab1.setAction("refreshlabreserve");
        localBroadcastManager.sendBroadcast(intent_refresh_lab1);
    }

}
