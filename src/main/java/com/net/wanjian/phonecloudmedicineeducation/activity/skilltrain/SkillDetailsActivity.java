/*
 * Shows one skill-training reservation, fetched from the server by the reservation id and module
 * passed in the intent, and offers the actions that fit the user's role and the event's status.
 * getLabDetailHttpRequest fills the text views and builds the tag chips. It then converts the
 * module, picks `state` and `anotherBtn`, and fills the teacher and student photo lists before
 * creating their grids. The top menu reads `state` to open either the attachment page or an action
 * sheet whose first button calls the network action for that state. Teacher photos are added by
 * tapping the grid's trailing placeholder, which leads through a permission request,
 * MultiImageSelector, compression and a comment popup to an upload that appends the new photos.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.actionsheet.ActionSheet;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.PhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoStudentImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoTeachImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentTakePartInResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.DeleteSkillPhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillPhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillRevoke;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.TabViewGroupLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * Three photo lists are shared by reference with their grid adapters: `imageUrls` for the teacher
 * grid, `imageUrl` for the comment popup grid and `imageStudentUrls` for the student grid. Each
 * grid is refreshed by changing its list in place and then notifying its adapter, so these lists
 * are cleared or edited but never replaced.
 */
public class SkillDetailsActivity extends BaseActivity {

    TextView labDetailsOpenTimeTv;
    TextView signoutTxt;
    TextView signinTxt;
    TextView labDetailsNameTv;
    ImageView labDetailsArrowIv;
    TextView labDetailsRoomTv;
    TextView labDetailsTeacherTv;
    TextView labDetailsPersonNumTv;
    TextView labDetailsDeadlineTv;
    TextView labDetailsDeviceTv;
    TextView labDetailsDescTv;
    TextView teacherphotoNumber;
    LinearLayout teacherphotoLinear;
    TextView studentphotoNumber;
    LinearLayout studentphotoLinear;

    RelativeLayout labDetailsTop;
    LinearLayout labDetailsLayout1;
    LinearLayout labDetailsLayout2;
    LinearLayout labDetailsLayout3;
    LinearLayout labDetailsLayout4;
    LinearLayout labDetailsTagLayout;
    LinearLayout topBackLayout;

    /**
     * Clicking this toggles `labDetailsTagLayout` between a fixed 25dp height and wrap content and
     * swaps the arrow image. It is hidden when the reservation has two or fewer train types.
     */
    LinearLayout labDetailsIsshowIv;//最下面小三角
    TextView topTitleTv;//顶部title
    TextView topMenuTv;//右上角功能按钮
    TextView topBackTextTv;//顶部回退
    /**
     * Container that receives one inflated tag view per entry of `trainTypeList`.
     */
    TabViewGroupLinearLayout mTabViewGroupLinearLayout;
    /**
     * Both photo recyclers use a four-column GridLayoutManager set in initPhoto and
     * intitStudentPhoto.
     */
    RecyclerViewX imageRecyclerTeacher;
    RecyclerViewX imageRecyclerStudent;
    /**
     * Bound to `imageUrls`; its item listener handles taps on the add placeholder, photo taps that
     * open the viewer, and deletions.
     */
    private PhotoTeachImageGridAdapter imageGridAdapter;
    /**
     * Created again each time the comment popup is built, bound to `imageUrl`; onActivityResult
     * notifies it when more images are added while the popup is open.
     */
    private PhotoImageGridAdapter imageGridAdapter2;
    /**
     * Bound to `imageStudentUrls` and notified by getStudentPhoto after it rebuilds that list.
     */
    private PhotoStudentImageGridAdapter imageGridAdapterStudent;

    /**
     * 该变量代表state状态
     */
    private int state;
    /**
     * 该变量代表教师照片点击的position
     */
    private int savePosition;
    /**
     * Position last tapped in the student grid, sent to PhotoSkillLookActivity as
     * "currentPosition".
     */
    private int saveStuentPosition;
    /**
     * 该变量代表弹窗中操作按钮的文字
     */
    private String anotherBtn;
    /**
     * Read from the "module" extra and sent with the detail, refetch and photo-save requests.
     * After the first successful load, a value of "5" is replaced by "2", "3" or "4" from the
     * user's first event role, so every later request sends the converted value.
     */
    private String module;
    /**
     * Assigned when the teacher grid's placeholder is tapped and later used as the comment popup.
     * Whether it is showing decides which selection limit onRequestPermissionsResult uses and
     * which branch onActivityResult takes.
     */
    private LPopupWindow mPopupWindow;
    /**
     * Copy of `savePosition` taken when the selector is started with request code 10002.
     */
    private int poss;
    /**
     * Read from the intent extras and sent with every request about this reservation; the scan
     * branch of onActivityResult does nothing while it is null.
     */
    private String labReserveId;
    /**
     * True while the tag area is expanded to wrap content, false while it is held at 25dp; every
     * tag rebuild resets it to false.
     */
    private boolean tag;//默认为tag为false
    /**
     * Replaced by the server's list on load; the tag click listeners look entries up in it by
     * index.
     */
    private List<SkillDetailsResult.TrainTypeListBean> trainTypeList = new ArrayList<SkillDetailsResult.TrainTypeListBean>();
    /**
     * Upper bound on the teacher's own photos, parsed from AllowImageMaxCount, with 0 when that
     * string is empty.
     */
    private int maxTeacherNumber;
    private int maxStudentNumber;
    /**
     * Teacher photos; once initPhoto runs, the last entry is always the add placeholder, so the
     * real count is size() - 1.
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();
    /**
     * Images chosen in the comment popup, also ending with its own placeholder while the popup is
     * built; cleared when the popup is dismissed.
     */
    private ArrayList<PhotoBean> imageUrl = new ArrayList<>();
    /**
     * Compressed file paths gathered for the popup; cleared together with `imageUrl`.
     */
    private List<String> imglist = new ArrayList<>();
    /**
     * Photos uploaded by others, shown read-only in the student grid.
     */
    private ArrayList<PhotoBean> imageStudentUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_details;
    }

    /**
     * IsRemoveImage flag of the user's own uploaded images, assigned on a successful load;
     * deletion in the teacher grid goes ahead only when it equals "1".
     */
    private String isDelete;
    /**
     * Obtained in initData and used by refreshMyAndLab to announce changes to other screens.
     */
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Network changes are not handled on this screen; both callbacks are empty.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Registers the tag-area toggle, sets the title and reads the reservation id and module. The
     * detail request is sent only when the intent carries extras; without extras the screen stays
     * empty and `module` stays null.
     */
    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        labDetailsIsshowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing converts 25dp to pixels for the current density, so the tag row stays
                // one line tall on any screen.
                if (tag) {//展开, 现在要关闭
                    ViewGroup.LayoutParams layoutParams = labDetailsTagLayout.getLayoutParams();
                    layoutParams.height = DensityToPxUtil.dp2px(SkillDetailsActivity.this, 25.0f);
                    labDetailsTagLayout.setLayoutParams(layoutParams);
                    tag = false;
                    labDetailsArrowIv.setBackgroundResource(R.mipmap.control_arrow_down);
                } else {//关闭状态, 现在要展开
                    ViewGroup.LayoutParams layoutParams = labDetailsTagLayout.getLayoutParams();
                    // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so expanding lets
                    // the layout grow to show every tag.
                    layoutParams.height = -2;
                    labDetailsTagLayout.setLayoutParams(layoutParams);
                    tag = true;
                    labDetailsArrowIv.setBackgroundResource(R.mipmap.control_arrow_up);
                }
            }
        });
        topTitleTv.setText("详情");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            labReserveId = extras.getString("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key");
            module = getIntent().getStringExtra("module");
            // Runs only here, so the detail load needs both the id and the module extra to be read
            // first.
            getLabDetailHttpRequest();
        }
    }

    /**
     * 请求服务器，获取详情
     */
    private void getLabDetailHttpRequest() {
        // Sends hospital, device, token and identity from the SharedXmlUtil singleton with the
        // reservation id and module. onSuccess fills every text view, rebuilds tags, converts the
        // module, sets the action state and fills both photo lists before creating the grids.
        // onFailed does nothing, so a failed load leaves the layout's defaults in place.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.getSkillDetailsResult(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), labReserveId, module,
                new BaseSubscriber<SkillDetailsResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SkillDetailsResult experimentDetailBean, HttpResultCode resultCode) {
                        //名称
                        labDetailsNameTv.setText(URLDecoderUtil.getDecoder(experimentDetailBean
                                .getLabReserveName()));
                        //房间
                        StringBuilder roomNameStr = new StringBuilder();
                        // Room names are decoded one by one and joined with commas, with no comma
                        // after the last; for example "A" and "B" give "A,B", and an empty list
                        // gives "".
                        for (int k = 0; k < experimentDetailBean.getRoomNameList().size(); k++) {
                            if (k >= experimentDetailBean.getRoomNameList().size() - 1) {
                                roomNameStr.append(URLDecoderUtil.getDecoder(experimentDetailBean
                                        .getRoomNameList().get
                                                (k)));
                            } else {
                                roomNameStr.append(URLDecoderUtil.getDecoder(experimentDetailBean
                                        .getRoomNameList().get
                                                (k))).append(",");
                            }
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        // When RoomApplyList has entries, only the first one is used: its range,
                        // type and description are decoded and joined with "-", then appended
                        // straight after the room names. Names "A" with fields R, T and D give
                        // "AR-T-D".
                        if (experimentDetailBean.getRoomApplyList().size() != 0) {
                            roomNameStr.append(URLDecoderUtil.getDecoder(experimentDetailBean
                                    .getRoomApplyList().get(0)
                                    .getResourceRangeName())).append("-");
                            roomNameStr.append(URLDecoderUtil.getDecoder(experimentDetailBean
                                    .getRoomApplyList().get(0)
                                    .getResourceTypeName())).append("-");
                            roomNameStr.append(URLDecoderUtil.getDecoder(experimentDetailBean
                                    .getRoomApplyList().get(0)
                                    .getResourceDescription()));
                        }
                        labDetailsRoomTv.setText("房间：" + roomNameStr.toString() + stringBuilder.toString());

                        //指导老师
                        StringBuilder guideTeacherNames = new StringBuilder();
                        // Teacher names are joined with commas first and the whole string is
                        // decoded once afterwards, unlike the room names, which are decoded one at
                        // a time.
                        for (int i = 0; i < experimentDetailBean.getGuideTeacherNameArray().size(); i++) {
                            if (i >= experimentDetailBean.getGuideTeacherNameArray().size() - 1) {
                                guideTeacherNames.append(experimentDetailBean.getGuideTeacherNameArray().get
                                        (i));
                            } else {
                                guideTeacherNames.append(experimentDetailBean.getGuideTeacherNameArray().get
                                        (i)).append(",");
                            }
                        }
                        labDetailsTeacherTv.setText("指导老师：" + URLDecoderUtil.getDecoder(guideTeacherNames.toString()));

                        //预约人数
                        if (experimentDetailBean.getLabReserveIsFreeReserve().equals("0")) {
                            // Reached when LabReserveIsFreeReserve is "0": shows the current and
                            // maximum counts, so "3" and "10" give 3/10. Any other value shows
                            // only the current count under a different label.
                            labDetailsPersonNumTv.setText("预约人数：" +
                                    URLDecoderUtil.getDecoder(
                                            experimentDetailBean.getLabReserveCurrentPerson()) + "/" + URLDecoderUtil.getDecoder(experimentDetailBean
                                            .getLabReserveMaxPerson()));
                        } else {
                            labDetailsPersonNumTv.setText("参加人数：" +
                                    URLDecoderUtil.getDecoder(
                                            experimentDetailBean.getLabReserveCurrentPerson()));
                        }

                        //截止时间
                        labDetailsDeadlineTv.setText("截止时间：" +
                                TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(experimentDetailBean
                                        .getLabReserveEndTime())));

                        // An empty sign-in or sign-out value shows 无; otherwise the decoded value
                        // is formatted by TimeDateUtils.getTimeStrByMillSeconds.
                        if (experimentDetailBean.getSignInTime().equals("")) {
                            signinTxt.setText("签到时间：无");
                        } else {
                            signinTxt.setText("签到时间：" +
                                    TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(experimentDetailBean
                                            .getSignInTime())));
                        }
                        if (experimentDetailBean.getSignOutTime().equals("")) {
                            signoutTxt.setText("签退时间：无");
                        } else {
                            signoutTxt.setText("签退时间：" +
                                    TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(experimentDetailBean
                                            .getSignOutTime())));
                        }

                        //时间
                        labDetailsOpenTimeTv.setText(TimeDateUtils.getTimeStrByMillSecondsDuration(
                                experimentDetailBean.getLabReserveOpenTime(), experimentDetailBean
                                        .getLabReserveCloseTime
                                                ()));
                        // Read here so that onDelClick in the teacher grid can check it later.
                        isDelete = experimentDetailBean.getSelfUploadImages().getIsRemoveImage();

                        //设备
                        if (!URLDecoderUtil.getDecoder(experimentDetailBean.getLabReserveDeviceRequire()).equals("")) {
                            // Device requirement and remark are set only when their decoded text
                            // is non-empty; otherwise the views keep their layout text.
                            labDetailsDeviceTv.setText(URLDecoderUtil.getDecoder(experimentDetailBean
                                    .getLabReserveDeviceRequire()));
                        }
                        //描述
                        if (!URLDecoderUtil.getDecoder(experimentDetailBean.getLabReserveRemark()).equals(""))
                            labDetailsDescTv.setText(URLDecoderUtil.getDecoder(experimentDetailBean
                                    .getLabReserveRemark()));
                        // The student photo section is visible only when
                        // TimeDateUtils.isStopTimeMills returns true for the open time.
                        if (TimeDateUtils.isStopTimeMills(experimentDetailBean.getLabReserveOpenTime())) {
                            studentphotoLinear.setVisibility(View.VISIBLE);
                        } else {
                            studentphotoLinear.setVisibility(View.GONE);
                        }
                        // Replacing the field matters because the tag click listeners read it by
                        // index after this callback returns.
                        trainTypeList = experimentDetailBean.getTrainTypeList();
                        //添加标签
                        if (trainTypeList.size() == 0) {
                            // With no train types, both the tag group and its expand toggle are
                            // hidden.
                            mTabViewGroupLinearLayout.setVisibility(View.GONE);
                            labDetailsIsshowIv.setVisibility(View.GONE);
                        } else if (trainTypeList.size() <= 2 && trainTypeList.size() > 0) {
                            // With one or two tags the toggle is hidden, and the area is fixed at
                            // the collapsed 25dp height.
                            labDetailsIsshowIv.setVisibility(View.GONE);
                            ViewGroup.LayoutParams layoutParams = labDetailsTagLayout.getLayoutParams();
                            layoutParams.height = DensityToPxUtil.dp2px(SkillDetailsActivity.this, 25.0f);
                            labDetailsTagLayout.setLayoutParams(layoutParams);
                            tag = false;
                            // Each train type gets an inflated tag view showing its decoded name;
                            // a tap opens SkillPointActivity with the type id and decoded name.
                            for (int index = 0; index < trainTypeList.size(); index++) {
                                final View view = LayoutInflater.from(SkillDetailsActivity.this).inflate(R.layout
                                        .item_lab_details_tag_layout, null);
                                ((TextView) view.findViewById(R.id.item_lab_details_tag_tv))
                                        .setText(URLDecoderUtil.getDecoder(trainTypeList.get(index).getTrainTypeName
                                                ()));
                                // The loop index is copied into a final local because the
                                // anonymous listener can only capture effectively final variables.
                                final int finalIndex = index;
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //进入技能点页面
                                        Bundle bundle = new Bundle();
                                        bundle.putString("com.net.wanjian.activity.skilltrain.id", trainTypeList.get(finalIndex).getTrainTypeID());
                                        bundle.putString("name", URLDecoderUtil.getDecoder(trainTypeList.get
                                                (finalIndex)
                                                .getTrainTypeName()));
                                        openActivity(SkillPointActivity.class, bundle);
                                    }
                                });
                                mTabViewGroupLinearLayout.addView(view);
                            }

                        } else {
                            // With three or more tags the toggle stays visible and the area starts
                            // collapsed; the tag views are built exactly as in the one-or-two
                            // case.
                            ViewGroup.LayoutParams layoutParams = labDetailsTagLayout.getLayoutParams();
                            layoutParams.height = DensityToPxUtil.dp2px(SkillDetailsActivity.this, 25.0f);
                            labDetailsTagLayout.setLayoutParams(layoutParams);
                            tag = false;
                            for (int index = 0; index < trainTypeList.size(); index++) {
                                final View view = LayoutInflater.from(SkillDetailsActivity.this).inflate(R.layout
                                        .item_lab_details_tag_layout, null);
                                ((TextView) view.findViewById(R.id.item_lab_details_tag_tv))
                                        .setText(URLDecoderUtil.getDecoder(trainTypeList.get(index).getTrainTypeName
                                                ()));
                                final int finalIndex = index;
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //进入技能点页面
                                        Bundle bundle = new Bundle();
                                        bundle.putString("com.net.wanjian.activity.skilltrain.id", trainTypeList.get(finalIndex).getTrainTypeID());
                                        bundle.putString("name", URLDecoderUtil.getDecoder(trainTypeList.get
                                                (finalIndex)
                                                .getTrainTypeName()));
                                        openActivity(SkillPointActivity.class, bundle);
                                    }
                                });
                                mTabViewGroupLinearLayout.addView(view);
                            }
                        }
                        //module为5时按用户在活动中的角色换算module
                        if (module.equals("5")) {
                            // Only the first role entry is used: "0" maps to module "2", "1" to
                            // "3" and "2" to "4". Any other role leaves the module at "5", which
                            // the switch below ignores, so `state` stays 0 and `anotherBtn` stays
                            // null.
                            if (experimentDetailBean.getUserInTheEventRole().get(0).equals("0")) {
                                module = "2";
                            } else if (experimentDetailBean.getUserInTheEventRole().get(0).equals("1")) {
                                module = "3";
                            } else if (experimentDetailBean.getUserInTheEventRole().get(0).equals("2")) {
                                module = "4";
                            }
                        }
                        // Picks `state` and the first action-sheet label from the module. Where
                        // the state is 45064, the top menu text is set to 附件 and onclick opens
                        // attachments directly instead of the sheet.
                        switch (module) {
                            case "4": {
                                // Module "4" branches on event status. "6" with the end time
                                // passed gives attachments only, and "6" otherwise or "3" offers
                                // 撤销. "2" or "5" offers 重新发起, and any other status leaves `state`
                                // and `anotherBtn` unchanged.
                                if (experimentDetailBean.getEventStatus().equals("6")) {
                                    if (TimeDateUtils.isStopTimeMills(experimentDetailBean.getLabReserveEndTime())) {
                                        topMenuTv.setText("附件");
                                        state = 45064;
                                    } else {
                                        anotherBtn = "撤销";
                                        state = 45057;
                                    }
                                } else if (experimentDetailBean.getEventStatus().equals("3")) {
                                    anotherBtn = "撤销";
                                    state = 45057;
                                } else if (experimentDetailBean.getEventStatus().equals("2")) {
                                    anotherBtn = "重新发起";
                                    state = 45058;
                                } else if (experimentDetailBean.getEventStatus().equals("5")) {
                                    anotherBtn = "重新发起";
                                    state = 45058;
                                }
                                break;
                            }
                            case "3": {//回执
                                anotherBtn = "回执";
                                state = 45059;
                                break;
                            }
                            case "1": {//预约或参加
                                // A LabReserveIsFreeReserve of "0" offers a reservation; any other
                                // value offers joining instead.
                                if (experimentDetailBean.getLabReserveIsFreeReserve().equals("0")) {
                                    anotherBtn = "立即预约";
                                    state = 45062;
                                } else {
                                    anotherBtn = "立即参加";
                                    state = 45060;
                                }
                                break;
                            }
                            case "2": {//取消预约或参加
                                // Once TimeDateUtils.isStopTimeMills reports the end time as
                                // passed, both reservation modes fall back to attachments only;
                                // before that, the cancel label matches the reservation mode.
                                if (experimentDetailBean.getLabReserveIsFreeReserve().equals("0")) {
                                    if (TimeDateUtils.isStopTimeMills(experimentDetailBean.getLabReserveEndTime())) {
                                        topMenuTv.setText("附件");
                                        state = 45064;
                                    } else {
                                        anotherBtn = "取消预约";
                                        state = 45063;
                                    }

                                } else {
                                    if (TimeDateUtils.isStopTimeMills(experimentDetailBean.getLabReserveEndTime())) {
                                        topMenuTv.setText("附件");
                                        state = 45064;
                                    } else {
                                        anotherBtn = "取消参加";
                                        state = 45061;
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // For example, "9" gives a limit of 9, and an empty string gives 0, so
                        // with an empty value every tap on the add tile reports the limit.
                        if (experimentDetailBean.getAllowImageMaxCount().equals("")) {
                            maxTeacherNumber = 0;
                        } else {
                            maxTeacherNumber = Integer.valueOf(experimentDetailBean.getAllowImageMaxCount());
                        }
                        // IsUploadImage "0" hides the teacher photo section; any other value shows
                        // it.
                        if (experimentDetailBean.getIsUploadImage().equals("0")) {
                            teacherphotoLinear.setVisibility(View.GONE);
                        } else {
                            teacherphotoLinear.setVisibility(View.VISIBLE);
                        }
                        // The user's own images become PhotoBeans holding the decoded image id and
                        // caption; the thumbnail path is filled in by the next loop.
                        for (int j = 0; j < experimentDetailBean.getSelfUploadImages().getImageList().size(); j++) {
                            PhotoBean imagebean = new PhotoBean();
                            imagebean.setImageEventId(
                                    URLDecoderUtil.getDecoder(experimentDetailBean.getSelfUploadImages().getImageList
                                            ().get(j).getImageID()));
                            imagebean.setImageText(
                                    URLDecoderUtil.getDecoder(experimentDetailBean.getSelfUploadImages().getImageList
                                            ().get(j).getImageText()));
                            imageUrls.add(imagebean);
                        }
                        // Each thumbnail path comes from HttpUtil.getSkillPhoto, built from the
                        // image id and the hospital id.
                        for (int i = 0; i < imageUrls.size(); i++) {
                            imageUrls.get(i).setImagePathSmall(HttpUtil.getSkillPhoto(imageUrls.get
                                    (i).getImageEventId(), sharedXmlUtil.getHospitalId()));
                        }
                        // Images uploaded by others are converted in the same way into the student
                        // list.
                        for (int j = 0; j < experimentDetailBean.getOtherUploadImages().getImageList().size(); j++) {
                            PhotoBean imagebean = new PhotoBean();
                            imagebean.setImageEventId(
                                    URLDecoderUtil.getDecoder(experimentDetailBean.getOtherUploadImages().getImageList
                                            ().get(j).getImageID()));
                            imagebean.setImageText(
                                    URLDecoderUtil.getDecoder(experimentDetailBean.getOtherUploadImages().getImageList
                                            ().get(j).getImageText()));
                            imageStudentUrls.add(imagebean);
                        }
                        for (int i = 0; i < imageStudentUrls.size(); i++) {
                            imageStudentUrls.get(i).setImagePathSmall(HttpUtil.getSkillPhoto(imageStudentUrls.get
                                    (i).getImageEventId(), sharedXmlUtil.getHospitalId()));
                        }
                        // The lists are filled before the grids are created, so initPhoto's
                        // placeholder is appended after the real teacher photos.
                        initPhoto();
                        intitStudentPhoto();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }


    //获取学生最新照片
    private void getStudentPhoto() {
        // Repeats the full detail request with the same arguments but uses only OtherUploadImages,
        // rebuilding the student list in place. It notifies `imageGridAdapterStudent`, so it must
        // only run after intitStudentPhoto has created that adapter; it is called after a teacher
        // photo is deleted or uploaded.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.getSkillDetailsResult(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), labReserveId, module,
                new BaseSubscriber<SkillDetailsResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SkillDetailsResult experimentDetailBean, HttpResultCode resultCode) {
                        // Clearing first keeps repeated refreshes from appending duplicates.
                        imageStudentUrls.clear();
                        for (int j = 0; j < experimentDetailBean.getOtherUploadImages().getImageList().size(); j++) {
                            PhotoBean imagebean = new PhotoBean();
                            imagebean.setImageEventId(
                                    URLDecoderUtil.getDecoder(experimentDetailBean.getOtherUploadImages().getImageList
                                            ().get(j).getImageID()));
                            imagebean.setImageText(
                                    URLDecoderUtil.getDecoder(experimentDetailBean.getOtherUploadImages().getImageList
                                            ().get(j).getImageText()));
                            imageStudentUrls.add(imagebean);
                        }
                        for (int i = 0; i < imageStudentUrls.size(); i++) {
                            imageStudentUrls.get(i).setImagePathSmall(HttpUtil.getSkillPhoto(imageStudentUrls.get
                                    (i).getImageEventId(), sharedXmlUtil.getHospitalId()));
                        }
                        imageGridAdapterStudent.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    private void intitStudentPhoto() {
        // Creates the student grid over `imageStudentUrls`; taps open the viewer at the tapped
        // position.
        imageRecyclerStudent.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapterStudent = new PhotoStudentImageGridAdapter(this, imageStudentUrls);
        imageRecyclerStudent.setAdapter(imageGridAdapterStudent);
        // Numerator and denominator both come from the list size, so five photos give 照片数量5/5.
        studentphotoNumber.setText("照片数量" + imageStudentUrls.size() + "/" + imageStudentUrls.size());

        imageGridAdapterStudent.setmOnItemClickListener(new PhotoStudentImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                saveStuentPosition = position;
                // Below API 16 (JELLY_BEAN) a tap does nothing.
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", saveStuentPosition);
                    // The whole student list is serialized into the bundle along with the tapped
                    // position.
                    bundle.putSerializable("imgurls", imageStudentUrls);
                    openActivity(PhotoSkillLookActivity.class, bundle);
                }
            }
        });
    }

    private void initPhoto() {
        // This appended bean is the add tile: taps are told apart from photos by
        // getImagePathSmall() being "default", and counts subtract it with size() - 1.
        imageUrls.add(new PhotoBean("", "", "", "", "default"));
        imageRecyclerTeacher.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapter = new PhotoTeachImageGridAdapter(this, imageUrls);
        imageRecyclerTeacher.setAdapter(imageGridAdapter);
        // For example, three photos plus the placeholder with a limit of 9 show 照片数量3/9.
        teacherphotoNumber.setText("照片数量" + String.valueOf(imageUrls.size() - 1) + "/" + maxTeacherNumber);

        imageGridAdapter.setmOnItemClickListener(new PhotoTeachImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                // The item count includes the placeholder. With a limit of 9, nine photos give ten
                // items, which is over 9, so the toast shows; eight photos give nine items and
                // picking proceeds.
                if (imageUrls.get(position).getImagePathSmall().equals("default") && imageGridAdapter
                        .getItemCount() > maxTeacherNumber) {
                    ToastUtil.showToast("最多上传" + maxTeacherNumber + "张图片，已达上限");
                } else if (imageUrls.get(position).getImagePathSmall().equals("default")) {
                    // A fresh window is created but not shown, so onRequestPermissionsResult takes
                    // its branch for a closed popup.
                    mPopupWindow = new LPopupWindow(SkillDetailsActivity.this);
                    // When all three permissions are already granted, requestPermission is called
                    // directly. Otherwise a confirm dialog is shown first, and only button 1
                    // requests them; the outcome arrives in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(SkillDetailsActivity.this, Manifest.permission
                            .READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SkillDetailsActivity.this, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SkillDetailsActivity.this, Manifest.permission
                            .WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        ProgressDialogUtils.showAskDialog(SkillDetailsActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils
                                .OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which) {
                                switch (which) {
                                    case 1:
                                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                                                        .permission.CAMERA,
                                                Manifest.permission
                                                        .WRITE_EXTERNAL_STORAGE});
                                        break;
                                }
                            }
                        }, true);
                    }
                } else {
                    // Tapping a real photo opens the viewer on API 16 and above.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", savePosition);
                        // This local list shadows the `imageUrl` field, so the popup's list is
                        // untouched. It copies the teacher photos and drops the trailing
                        // placeholder before handing them to the viewer.
                        ArrayList<PhotoBean> imageUrl = new ArrayList<PhotoBean>();
                        imageUrl.addAll(imageUrls);
                        imageUrl.remove(imageUrl.size() - 1);
                        bundle.putSerializable("imgurls", imageUrl);
                        openActivity(PhotoSkillLookActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onDelClick(final int position) {
                // Only an IsRemoveImage of "1" sends the delete request; any other value shows
                // 不允许删除.
                if (isDelete.equals("1")) {
                    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                    // The server deletes by the tapped photo's image id; the local list changes
                    // only after success.
                    SkillHttpUtils.deleteSkillPhoto(sharedXmlUtil.getHospitalId(), sharedXmlUtil
                                    .getDeviceId(),
                            sharedXmlUtil.getToken(), imageUrls.get(position).getImageEventId(),
                            new BaseSubscriber<DeleteSkillPhoto>(SkillDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(DeleteSkillPhoto smsSnedCodeBean, HttpResultCode resultCode) {
                                    // The position captured at click time is removed and the grid
                                    // is told about that single item.
                                    imageUrls.remove(position);
                                    imageGridAdapter.notifyItemRemoved(position);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // The count text is recomputed from the shrunken list,
                                            // still subtracting the placeholder.
                                            teacherphotoNumber.setText("照片数量" + String.valueOf(imageUrls.size() - 1) +
                                                    "/" + maxTeacherNumber);
                                            // The student grid is refreshed too, through a full
                                            // detail refetch.
                                            getStudentPhoto();
                                        }
                                    });

                                }

                                @Override
                                public void onFailed(HttpResultCode resultCode) {

                                }
                            });
                } else {
                    ToastUtil.showToast("不允许删除");
                }
            }
        });

    }


    /**
     * A denied permission closes the screen. When granted and the popup is closed, the selector
     * allows max - (imageUrls.size() - 1) more images; for example, a limit of 9 with three photos
     * allows 6. Request code 10001 is used when the tapped position is the last slot and 10002
     * otherwise; onActivityResult treats both the same.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean hasPermission) {
        if (hasPermission) {
            if (!mPopupWindow.isShowing()) {
                if (savePosition == imageUrls.size() - 1) {
                    MultiImageSelector.create().showCamera(true).count(maxTeacherNumber - (imageUrls.size() - 1)).multi().
                            start(SkillDetailsActivity.this, 10001);
                } else {
                    poss = savePosition;
                    MultiImageSelector.create().showCamera(true).count(maxTeacherNumber - (imageUrls.size() - 1)).multi().
                            start(SkillDetailsActivity.this, 10002);
                }
            } else if (mPopupWindow.isShowing()) {
                if (savePosition == imageUrls.size() - 1) {
                    // When the comment popup is open, the limit subtracts both the uploaded photos
                    // in imageUrls and the popup list imageUrl, each ending with its own
                    // placeholder. For example, a maximum of 9 with three uploaded photos and two
                    // picked images gives 4.
                    MultiImageSelector.create().showCamera(true).count(maxTeacherNumber - (imageUrls.size() - 1) - (imageUrl.size() - 1)).multi().
                            start(SkillDetailsActivity.this, 10001);
                } else {
                    poss = savePosition;
                    MultiImageSelector.create().showCamera(true).count(maxTeacherNumber - (imageUrls.size() - 1) - (imageUrl.size() - 1)).multi().
                            start(SkillDetailsActivity.this, 10002);
                }
            }
        } else {
            // Refusing the storage or camera permissions ends the activity.
            finish();
        }
    }

    /**
     * The back layout finishes the screen. The top menu opens attachments directly only for state
     * 45064; every other state, including the initial 0, opens the action sheet.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            //顶部返回
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.top_menu_tv://右上角功能按钮
                if (state == 45064) {
                    goAttachment();//附件
                } else {
                    showpopu();//操作弹窗
                }
                break;
        }
    }


    private void showpopu() {
        // Shows `anotherBtn` and 附件 as the two option buttons; cancelling or touching outside does
        // nothing.
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(anotherBtn, "附件"
                )
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                // Index 0 runs the action that `state` selected while loading;
                                // 45061 and 45063 both go to cancelReserve, and unknown states do
                                // nothing.
                                switch (state) {
                                    case 45057://撤销
                                        showRevokepopu();
                                        break;
                                    case 45058://重新发起
                                        CreateSkillEventActivity.startActivity(SkillDetailsActivity.this, labReserveId);
                                        break;
                                    case 45059://回执
                                        teacherReceipt();
                                        break;
                                    case 45060://立即参加
                                        takePartIn();
                                        break;
                                    case 45061://取消参加
                                        cancelReserve();
                                        break;
                                    case 45062://立即预约
                                        studentApplyReserve();
                                        break;
                                    case 45063://取消预约
                                        cancelReserve();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 1:
                                // Index 1 always opens attachments, whatever the state.
                                goAttachment();
                                break;
                        }
                    }
                }).show();
    }

    /**
     * On success the user is told to check their reservations, refreshMyAndLab notifies the list
     * screens, and the activity closes; failures are silent here.
     */
    private void takePartIn() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        SkillHttpUtils.takePartIn(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), labReserveId,
                new BaseSubscriber<StudentTakePartInResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(StudentTakePartInResult studentTakePartInResult, HttpResultCode resultCode) {
                        ToastUtil.showToast("参加成功，请到我的预约中进行查看");
                        refreshMyAndLab();
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    private void studentApplyReserve() {
        // HttpUtil takes device, token, hospital and identity in that order, which differs from
        // the SkillHttpUtils calls that start with the hospital id.
        HttpUtil.studentApplyReserve(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getUserIdentityId(), labReserveId,
                new BaseSubscriber<StudentApplyReserveReturn>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(StudentApplyReserveReturn applyReserveReturn, HttpResultCode resultCode) {
                        ToastUtil.showToast("预约成功，请到我的预约中进行查看");
                        refreshMyAndLab();
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    private void cancelReserve() {
        // Shared by the cancel-join and cancel-reservation actions; success also refreshes the
        // other lists and closes the screen.
        HttpUtil.studentCancelReserve(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getUserIdentityId(), labReserveId,
                new BaseSubscriber<StudentApplyReserveReturn>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(StudentApplyReserveReturn applyReserveReturn, HttpResultCode resultCode) {
                        ToastUtil.showToast("取消成功");
                        refreshMyAndLab();
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    private void goAttachment() {
        // The attachment page gets event type "1" and this reservation's id as the event id.
        Bundle bundle = new Bundle();
        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "1");
        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", labReserveId);
        openActivity(AttachmentActivity.class, bundle);
    }

    public void teacherReceipt() {
        // The teacher's reply sends "1" for 参加 and "2" for 不参加; either success broadcasts the
        // receipt-list refresh action and closes the screen.
        ActionSheet.createBuilder(SkillDetailsActivity.this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("参加", "不参加")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                HttpUtil.teacherReplyLabReserve(SharedXmlUtil.getInstance().getDeviceId(),
                                        SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance()
                                                .getHospitalId(),
                                        SharedXmlUtil.getInstance().getUserIdentityId(), labReserveId, "1",
                                        new BaseSubscriber<StudentApplyReserveReturn>(SkillDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                                            @Override
                                            public void onSuccess(StudentApplyReserveReturn applyReserveReturn, HttpResultCode resultCode) {
                                                ToastUtil.showToast("参加成功");
                                                LocalBroadcastManager.getInstance(SkillDetailsActivity.this)
                                                        .sendBroadcast(new Intent("com.net.wanjian" +
                                                                ".networkhospitalmanager.activity.skill" +
                                                                ".refrsh_receipt_list"));
                                                finish();
                                            }

                                            @Override
                                            public void onFailed(HttpResultCode resultCode) {

                                            }
                                        });
                                break;
                            case 1:
                                HttpUtil.teacherReplyLabReserve(SharedXmlUtil.getInstance().getDeviceId(),
                                        SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance()
                                                .getHospitalId(),
                                        SharedXmlUtil.getInstance().getUserIdentityId(), labReserveId, "2",
                                        new BaseSubscriber<StudentApplyReserveReturn>(SkillDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                                            @Override
                                            public void onSuccess(StudentApplyReserveReturn applyReserveReturn, HttpResultCode resultCode) {
                                                ToastUtil.showToast("拒绝成功");
                                                LocalBroadcastManager.getInstance(SkillDetailsActivity.this)
                                                        .sendBroadcast(new Intent("com.net.wanjian" +
                                                                ".networkhospitalmanager.activity.skill" +
                                                                ".refrsh_receipt_list"));
                                                finish();
                                            }

                                            @Override
                                            public void onFailed(HttpResultCode resultCode) {

                                            }
                                        });
                                break;
                        }
                    }
                }).show();
    }


    private void showRevokepopu() {
        // This local window shadows the `mPopupWindow` field, so the photo popup's state is not
        // affected by the revoke dialog.
        final PopupWindow mPopupWindow = new LPopupWindow(this);
        View view = LayoutInflater.from(SkillDetailsActivity.this).inflate(R.layout.popu_revoke_reason, null, false);
        LinearLayout LL_pop = (LinearLayout) view.findViewById(R.id.LL_pop);
        FrameLayout btnConfirm = (FrameLayout) view.findViewById(R.id.frame_confirm);
        FrameLayout btnCancel = (FrameLayout) view.findViewById(R.id.frame_cancel);
        TextView revoke_txt = (TextView) view.findViewById(R.id.revoke_txt);
        final EditText reason_edt = (EditText) view.findViewById(R.id.revoke_reason_edit);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        revoke_txt.setText("是否要取消培训");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed reason must be non-empty before revokeReason is called; the popup is
                // dismissed whether or not a reason was entered.
                String reason = reason_edt.getText().toString().trim();
                if (reason.equals("")) {
                    ToastUtil.showToast("请填写撤销原因");
                } else {
                    mPopupWindow.dismiss();
                    revokeReason(reason);
                }
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Restores full window opacity, undoing the 0.8 dimming applied when the popup
                // opens.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            // Dims the activity window to 0.8 alpha while the popup is shown at the bottom.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.8f;
            getWindow().setAttributes(lp);
            mPopupWindow.showAtLocation(LL_pop, Gravity.BOTTOM, 0, 0);
        }
    }


    private void revokeReason(String reason) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the revoke request with the reason; on success it broadcasts the skill-list
        // refresh action on the UI thread and closes the screen.
        SkillHttpUtils.revokeSkillEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), labReserveId,
                reason, new BaseSubscriber<SkillRevoke>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SkillRevoke skillRevoke, HttpResultCode resultCode) {
                        ToastUtil.showToast("撤销成功");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LocalBroadcastManager.getInstance(SkillDetailsActivity.this).sendBroadcast(
                                        new Intent("com.net.wanjian" +
                                                ".networkhospitalmanager.activity.skill" +
                                                ".refrsh_skill_list"));
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored. Codes 10001 and 10002 come from MultiImageSelector;
        // any other code goes to the ZXing parser.
        if (data != null) {
            if (requestCode == 10001 || requestCode == 10002) {
                // When the comment popup is already open, the picked images are compressed and
                // inserted before the popup's placeholder; for example, [p1, default] plus two new
                // images becomes [p1, n1, n2, default].
                if (mPopupWindow.isShowing()) {
                    ArrayList<String> path = data.getStringArrayListExtra("select_result");
                    CompressPhotoUtil compressPhoto = new CompressPhotoUtil();
                    compressPhoto.CompressPhoto(SkillDetailsActivity.this, path, new CompressPhotoUtil
                            .CompressCallBack() {
                        @Override
                        public void success(List<String> compressedPaths) {
                            imglist.addAll(compressedPaths);
                            for (int i = 0; i < compressedPaths.size(); i++) {
                                imageUrl.add(imageUrl.size() - 1, new PhotoBean("", "", "", "", compressedPaths.get(i), "local"));
                            }
                            imageGridAdapter2.notifyDataSetChanged();
                        }
                    });
                } else {
                    final String selImage = data.getStringArrayListExtra("select_result").get(0);
                    ArrayList<String> path = data.getStringArrayListExtra("select_result");
                    CompressPhotoUtil compressPhoto = new CompressPhotoUtil();
                    // With the popup closed, this is the first pick: the images are compressed and
                    // then the comment popup is built around them.
                    compressPhoto.CompressPhoto(SkillDetailsActivity.this, path, new CompressPhotoUtil
                            .CompressCallBack() {
                        @Override
                        public void success(List<String> compressedPaths) {
                            imglist.addAll(compressedPaths);
                            View view = LayoutInflater.from(SkillDetailsActivity.this).inflate(R.layout.popu_photocomment,
                                    null, false);
                            LinearLayout LL_poup = (LinearLayout) view.findViewById(R.id.LL_poup);
                            LinearLayout ll_back = (LinearLayout) view.findViewById(R.id.btn_back);
                            final EditText edit = (EditText) view.findViewById(R.id.popimage_edit);
                            final RecyclerViewX recycler = (RecyclerViewX) view.findViewById(R.id.popimage_recycler);
                            Button button = (Button) view.findViewById(R.id.photo_cofirm);
                            // The popup is configured full screen with the inflated content and
                            // centered on its own root view.
                            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                            mPopupWindow.setFocusable(true);
                            mPopupWindow.setOutsideTouchable(true);
                            mPopupWindow.setContentView(view);
                            mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER, 0, 0);
                            // Dismissing by any route clears both the chosen images and the
                            // collected paths, so the next popup starts empty.
                            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    imageUrl.clear();
                                    imglist.clear();
                                }
                            });
                            // The popup list is rebuilt from every collected path, then the
                            // placeholder is appended last so the grid ends with an add tile.
                            for (int i = 0; i < imglist.size(); i++) {
                                imageUrl.add(new PhotoBean("", "", "", "", imglist.get(i), "local"));
                            }
                            imageUrl.add(new PhotoBean("", "", "", "", "default", ""));
                            recycler.setLayoutManager(new GridLayoutManager(SkillDetailsActivity.this, 4));
                            imageGridAdapter2 = new PhotoImageGridAdapter(SkillDetailsActivity.this, imageUrl);
                            recycler.setAdapter(imageGridAdapter2);
                            imageGridAdapter2.setmOnItemClickListener
                                    (new PhotoImageGridAdapter.OnItemClickListener() {
                                         @Override
                                         public void onPhotoClick(int position) {
                                             // The popup limit subtracts photos already uploaded:
                                             // a limit of 9 with three uploaded allows 6. Six
                                             // picks plus the placeholder make 7 items, which is
                                             // over 6, so the toast shows.
                                             if (imageUrl.get(position).getImagePathSmall().equals
                                                     ("default") && imageGridAdapter2
                                                     .getItemCount()
                                                     > (maxTeacherNumber - (imageUrls.size() - 1))) {
                                                 ToastUtil.showToast("最多上传" + maxTeacherNumber + "张图片，已达上限");
                                             } else if (imageUrl.get(position).getImagePathSmall().equals
                                                     ("default")) {
                                                 if (ContextCompat.checkSelfPermission(SkillDetailsActivity.this, Manifest.permission
                                                         .READ_EXTERNAL_STORAGE)
                                                         == PackageManager.PERMISSION_GRANTED &&
                                                         ContextCompat.checkSelfPermission(SkillDetailsActivity.this, Manifest.permission
                                                                 .CAMERA)
                                                                 == PackageManager.PERMISSION_GRANTED &&
                                                         ContextCompat.checkSelfPermission(SkillDetailsActivity.this, Manifest.permission
                                                                 .WRITE_EXTERNAL_STORAGE)
                                                                 == PackageManager.PERMISSION_GRANTED
                                                         ) {
                                                     requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                             Manifest.permission.CAMERA,
                                                             Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                                 } else {
                                                     ProgressDialogUtils.showAskDialog(SkillDetailsActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new
                                                             ProgressDialogUtils
                                                                     .OnClickDialogBtnListenner() {
                                                                 @Override
                                                                 public void onClickDialogBtn(int which) {
                                                                     switch (which) {
                                                                         case 1:
                                                                             requestPermission(new String[]{Manifest.permission
                                                                                             .READ_EXTERNAL_STORAGE,
                                                                                     Manifest.permission.CAMERA,
                                                                                     Manifest.permission
                                                                                             .WRITE_EXTERNAL_STORAGE});
                                                                             break;
                                                                     }
                                                                 }
                                                             }, true);
                                                 }
                                             } else {
                                                 // Unlike the teacher grid, this viewer receives the
                                                 // popup list including its trailing placeholder.
                                                 Bundle bundle = new Bundle();
                                                 bundle.putInt("currentPosition", position);
                                                 bundle.putSerializable("imgurls", imageUrl);
                                                 openActivity(PhotoLookActivity.class, bundle);
                                             }
                                         }

                                         @Override
                                         public void onDelClick(int position) {
                                             // Removes the image only from the popup list; nothing
                                             // is sent to the server until confirm.
                                             imageUrl.remove(position);
                                             imageGridAdapter2.notifyItemRemoved(position);
                                         }
                                     }
                                    );

                            ll_back.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPopupWindow.dismiss();
                                    imageUrl.clear();
                                    imglist.clear();
                                }
                            });

                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Works on a copy without the trailing placeholder; an empty
                                    // copy means nothing was picked, so nothing is uploaded.
                                    final ArrayList<PhotoBean> imageUrl2 = new ArrayList<PhotoBean>();
                                    imageUrl2.addAll(imageUrl);
                                    imageUrl2.remove(imageUrl2.size() - 1);
                                    if (imageUrl2.size() == 0) {
                                        ToastUtil.showToast("请添加图片");
                                    } else {
                                        for (int i = 0; i < imageUrl2.size(); i++) {
                                            // The single trimmed comment from the edit box is
                                            // applied to every image in the upload.
                                            imageUrl2.get(i).setImageText(edit.getText().toString().trim());
                                        }
                                        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                                        ProgressDialogUtils.showProgressDialog(SkillDetailsActivity.this, null, R
                                                .string
                                                .loading_text);
                                        // The request carries the images, the reservation, the
                                        // identity, the image count as a string and the converted
                                        // module. NoDialog is paired with the manual progress
                                        // dialog shown just before.
                                        SkillHttpUtils.saveSkillPhoto(sharedXmlUtil.getDeviceId(),
                                                sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(),
                                                (ArrayList) imageUrl2, labReserveId, sharedXmlUtil.getUserIdentityId(), String.valueOf(imageUrl2.size()), module,
                                                new BaseSubscriber<SaveSkillPhoto>(SkillDetailsActivity.this, SubscriberDialogType.NoDialog) {
                                                    @Override
                                                    public void onSuccess(SaveSkillPhoto photoComment, HttpResultCode resultCode) {
                                                        for (int i = 0; i < imageUrl2.size(); i++) {

                                                            // Pairs the i-th uploaded image with the i-th entry
                                                            // of the response's GuideTeacherImageList by
                                                            // position to get its server id.
                                                            String imageEventId = photoComment
                                                                    .getGuideTeacherImageList().get(i)
                                                                    .getGuideTeacherImageID();
                                                            // Each new photo is inserted just before the teacher
                                                            // placeholder, so the add tile stays last.
                                                            imageUrls.add(imageUrls.size() - 1, new
                                                                    PhotoBean("",
                                                                    edit.getText
                                                                            ().toString().trim(),
                                                                    imageEventId, "",
                                                                    HttpUtil
                                                                            .getSkillPhoto
                                                                                    (imageEventId,
                                                                                            sharedXmlUtil.getHospitalId
                                                                                                    ())));

                                                            imageGridAdapter.notifyItemChanged
                                                                    (imageUrls
                                                                            .size() - 1);
                                                        }
                                                        imageGridAdapter.notifyDataSetChanged();
                                                        ProgressDialogUtils.dismissProgressDialog();
                                                        // Dismissing fires the popup's listener, which
                                                        // clears the popup list and collected paths.
                                                        mPopupWindow.dismiss();
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                // The count and the student grid are refreshed after
                                                                // the upload, as after a delete.
                                                                teacherphotoNumber.setText("照片数量" + String.valueOf(imageUrls.size() - 1) + "/" + maxTeacherNumber);
                                                                getStudentPhoto();
                                                            }
                                                        });

                                                    }

                                                    @Override
                                                    public void onFailed(HttpResultCode resultCode) {
                                                        // On failure only the progress dialog closes; the
                                                        // popup stays open with its selection.
                                                        ProgressDialogUtils.dismissProgressDialog();
                                                    }
                                                });
                                    }
                                }
                            });
                        }
                    });
                }
            } else {
                // Parses the result with ZXing's IntentIntegrator; a null result means it was not
                // a scan result and is passed to the superclass.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    // A scan with no contents, for example a cancelled one, a text with fewer
                    // than three "^"-separated fields or a missing labReserveId does nothing.
                    if (result.getContents() == null || result.getContents().split("\\^").length < 3 || labReserveId == null) {

                    } else {
                        // The scanned text is split on "^" and its third field is sent; for
                        // example, "a^b^c" sends "c".
                        HttpUtil.replaceGuidTeacher(SharedXmlUtil.getInstance().getDeviceId(),
                                SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(),
                                SharedXmlUtil.getInstance().getUserIdentityId(),
                                labReserveId, result.getContents().split("\\^")[2],
                                new BaseSubscriber<StudentApplyReserveReturn>(this, SubscriberDialogType.HaveDialog) {
                                    @Override
                                    public void onSuccess(StudentApplyReserveReturn applyReserveReturn, HttpResultCode resultCode) {
                                        ToastUtil.showToast("更换老师成功");
                                        // A successful teacher replacement closes the screen
                                        // without sending any broadcast.
                                        finish();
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
        }


    }

    /**
     * Sends two local broadcasts, "refreshmyreservation" and "refreshlabreserve", so that screens
     * listening for them can reload after a join, reservation or cancel.
     */
    private void refreshMyAndLab() {
        Intent intent = new Intent();
        intent.setAction("refreshmyreservation");
        localBroadcastManager.sendBroadcast(intent);

        Intent intent1 = new Intent();
        intent1.setAction("refreshlabreserve");
        localBroadcastManager.sendBroadcast(intent1);
    }
}
