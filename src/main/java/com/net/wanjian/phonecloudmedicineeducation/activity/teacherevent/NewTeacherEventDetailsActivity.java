/*
 * Shows the details of one teaching event and offers the teacher's actions on it. initData reads
 * an event id and two scene codes from the launching intent, either mapped from a module number or
 * passed directly, and then calls getEventDetailsHttpRequest, whose success handler runs
 * setContent to fill the header fields, the collapsible train-type and device tag rows and the
 * section list adapter. The loaded result is kept in eventDetailsResult. The top-right button, the
 * action sheet, the cancel and rename popups, goSign, goAttendRecord and the publish-range rebuild
 * all read that field, so they depend on a successful load having happened first. Every request
 * takes its session values from SharedXmlUtil, and while the screen is alive a local broadcast
 * carrying REFRSH_TEACH_LIST reloads the details.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent.DeviceRelationEventQRCodeInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.DeepEvaluationStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.EvaluateEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.NewEvaluateDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignSkillQrCodeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SkillAttendRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.ModifyPublishRangeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillPointActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.TeacherEventDetailsListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SendRangeConditionContentToJson;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillRevoke;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.TabViewGroupLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 教学事件详情
 */
public class NewTeacherEventDetailsActivity extends BaseActivity {

    /**
     * Top-right button. setContent switches its text and, through rightState, what a click does:
     * "附件" (attachment) opens the attachment screen directly, and "更多" (more) opens the action
     * sheet built in showpopu.
     */
    @BindView(R.id.attachment_txt)
    TextView attachmentTxt;
    /**
     * Lists BaseEventSectionList through TeacherEventDetailsListAdapter. Each load sets a new
     * adapter and a new layout manager, so item click listeners from an earlier load do not carry
     * over.
     */
    @BindView(R.id.new_teacher_event_details_recycler)
    RecyclerViewX newTeacherEventDetailsRecycler;
    @BindView(R.id.new_teacher_event_details_go_tv)
    TextView newTeacherEventDetailsGoTv;
    /**
     * Shows the decoded event name. setContent appends a must-attend suffix when the decoded
     * PublishMustAttend value is "是".
     */
    @BindView(R.id.new_teacher_event_details_title_tv)
    TextView newTeacherEventDetailsTitleTv;
    /**
     * Value half of the type row. Its label is new_type_title_textview, and setContent chooses the
     * text of both from the event type.
     */
    @BindView(R.id.new_teacher_event_details_type_tv)
    TextView newTeacherEventDetailsTypeTv;
    /**
     * Time row. setContent only ever sets it to GONE, when there are no sections. Once hidden, it
     * stays hidden across reloads for the rest of this screen's life.
     */
    @BindView(R.id.new_teacher_event_details_time_show_tv)
    TextView newTeacherEventDetailsTimeShowTv;
    @BindView(R.id.new_teacher_event_details_department_tv)
    TextView newTeacherEventDetailsDeparmentTv;
    @BindView(R.id.new_teacher_event_details_main_teacher_tv)
    TextView newTeacherEventDetailsMainTeacherTv;
    @BindView(R.id.new_teacher_event_details_assis_teacher_tv)
    TextView newTeacherEventDetailsAssisTeacherTv;
    @BindView(R.id.new_teacher_event_details_desc_tv)
    TextView newTeacherEventDetailsDescTv;
    @BindView(R.id.new_teacher_event_details_device_tv)
    TextView newTeacherEventDetailsDeviceTv;
    @BindView(R.id.new_teacher_event_details_assis_send_area_tv)
    TextView newTeacherEventDetailsAssisSendAreaTv;

    /**
     * Skill-training block. setContent shows it only when the decoded event type is "2" and hides
     * it for every other type.
     */
    @BindView(R.id.lab_details_layout2)
    LinearLayout labDetailsLayout2;
    /**
     * Receives one inflated tag view per train type. It is cleared with removeAllViews on each
     * load, so a reload does not duplicate tags.
     */
    @BindView(R.id.lab_details_tab_viewgroup)
    TabViewGroupLinearLayout labDetailsTabViewgroup;
    /**
     * Toggle row that expands or collapses the train-type tags. setContent hides it when there are
     * fewer than two tags, because one tag already fits in the collapsed height.
     */
    @BindView(R.id.lab_details_is_show_iv)
    LinearLayout labDetailsIsshowIv;
    /**
     * Arrow drawn next to the train-type toggle: it points down while the tags are collapsed and
     * up while they are expanded.
     */
    @BindView(R.id.lab_details_arrow_iv)
    ImageView labDetailsArrowIv;

    /**
     * Device block. setContent hides it when the device list is null or empty.
     */
    @BindView(R.id.device_layout)
    LinearLayout deviceLayout;
    /**
     * Receives one tag view per device. Clicking a tag runs viewDeviceInfo with that device's id.
     */
    @BindView(R.id.device_tab_viewgroup)
    TabViewGroupLinearLayout deviceTabViewgroup;
    /**
     * Device toggle row. Like the train-type toggle, it is hidden when fewer than two devices
     * exist.
     */
    @BindView(R.id.device_is_show_iv)
    LinearLayout deviceIsshowIv;
    @BindView(R.id.device_arrow_iv)
    ImageView deviceArrowIv;

    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    /**
     * Label half of the type row. It is reset to "教学类型：" (teaching type) on every load and changed
     * to "科研分类：" (research category) for event type "14".
     */
    @BindView(R.id.new_type_title_textview)
    TextView new_type_title_textview;

    /**
     * Holder whose height is switched between a fixed 25dp (collapsed) and WRAP_CONTENT (expanded)
     * to fold the train-type tags.
     */
    @BindView(R.id.lab_details_tag_layout)
    LinearLayout labDetailsTagLayout;
    /**
     * Device counterpart of labDetailsTagLayout, collapsed to 25dp and expanded to WRAP_CONTENT by
     * the device toggle.
     */
    @BindView(R.id.device_tag_layout)
    LinearLayout devicetagLayout;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    /**
     * Made visible when IsEvaluationMustSubmit is "1". No code here hides it again, so after one
     * such load it stays visible.
     */
    @BindView(R.id.ismust_evaluation_linearlayout)
    LinearLayout ismust_evaluation_linearlayout;//是否必须评价
    /**
     * Made visible only when the event type is "2" and IsSelfPractice is "1". Like the
     * must-evaluate row, it is never hidden again here.
     */
    @BindView(R.id.is_train_self_linearlayout)
    LinearLayout is_train_self_linearlayout;

    /**
     * Creator name. It is set only when the result carries a non-null creator, so a null creator
     * keeps whatever text was there before.
     */
    @BindView(R.id.creator_txt)
    TextView creatorTxt;

    /**
     * Expanded state of the train-type tag area: true means WRAP_CONTENT with an up arrow, false
     * means 25dp with a down arrow. setContent resets it to false whenever tags are shown, so the
     * next toggle click expands them.
     */
    private boolean tag;
    /**
     * Expanded state of the device tag area, read and flipped only by the device toggle click
     * listener.
     */
    private boolean tag2;

    //传过来的数据
    private NewTeachEventDetailsResult eventDetailsResult;
    /**
     * Search scene code. It is sent with the detail request and handed to the adapter. In the
     * item-click routing, "6" selects SimpleEvaluateActivity.
     */
    private String searchScene;
    /**
     * Time scene code. It is sent with the detail request and given to the adapter. setContent
     * registers the evaluation item-click listener only when it equals "3".
     */
    private String timeScene;
    /**
     * Event id taken from the intent. The detail load, the cancel request, the rename request and
     * the publish-range update all use this value, not the id inside the loaded result.
     */
    private String baseEventID;
    /**
     * Module number from the intent, set only on the pageType 0 path. It defaults to 0 otherwise.
     * The value 4 makes section item clicks do nothing.
     */
    private int teacherEventType;

    /**
     * Action string that the receiver listens for. initData registers the filter with this value,
     * and the receiver compares incoming actions against it.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity";

    private LocalBroadcastManager localBroadcastManager;
    /**
     * 0 means the scene codes are derived from the "module" extra. Any other value makes initData
     * read BaseEventID, SearchScene and TimeScene directly from the extras.
     */
    private int pageType = 0;

    /**
     * Reloads the details when a local broadcast with REFRSH_TEACH_LIST arrives. It is registered
     * in initData and unregistered in onDestroy. The rename and cancel success handlers here
     * broadcast a different action string, so they do not reach this receiver.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                getEventDetailsHttpRequest();
            }
        }
    };

    /**
     * Class-room score flag from the intent. It is not inspected here, only passed unchanged to
     * the section adapter.
     */
    private String isAllowClassRoomScore;   //课堂评价

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to the inflated layout. Until this
        // has run, all of the view fields above are null.
        ButterKnife.bind(NewTeacherEventDetailsActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_teacher_event_details;
    }

    @Override
    protected void initData() {

        // Registration happens before the first load, so a refresh broadcast sent while that first
        // request is in flight still triggers another load.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);//广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);
        //获取传过来的数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Reads "pagetype"; a missing extra gives 0, which selects the module-number path.
            pageType = getIntent().getIntExtra("pagetype", 0);
            if (pageType == 0) {
                // In this path the id is read as a Serializable and cast, so the extra must hold a
                // String or the cast throws ClassCastException.
                baseEventID = (String) getIntent().getSerializableExtra("BaseEventID");
                isAllowClassRoomScore = getIntent().getStringExtra("IsAllowClassRoomScore");
                teacherEventType = getIntent().getIntExtra("module", -1);
                // Maps the module number to a pair of scene codes. For example, module 3 gives
                // searchScene "3" and timeScene "2", and module 9 gives "8" and "3". A module
                // outside 0 to 9, including the default -1 when the extra is absent, matches no
                // case and leaves both codes null.
                switch (teacherEventType) {
                    case 0:
                        searchScene = "0";
                        timeScene = "0";
                        break;
                    case 1:
                        searchScene = "6";
                        timeScene = "2";
                        break;
                    case 2:
                        searchScene = "6";
                        timeScene = "3";
                        break;
                    case 3:
                        searchScene = "3";
                        timeScene = "2";
                        break;
                    case 4:
                        searchScene = "3";
                        timeScene = "3";
                        break;
                    case 5:
                        searchScene = "1";
                        timeScene = "2";
                        break;
                    case 6:
                        searchScene = "1";
                        timeScene = "3";
                        break;
                    case 7:
                        searchScene = "2";
                        timeScene = "2";
                        break;
                    case 8:
                        searchScene = "2";
                        timeScene = "3";
                        break;
                    case 9:
                        searchScene = "8";
                        timeScene = "3";
                        break;
                }
            } else {
                // Direct path: the caller supplies the id and both scene codes as strings, and
                // teacherEventType keeps its default of 0.
                baseEventID = bundle.getString("BaseEventID");  //事件id
                searchScene = bundle.getString("SearchScene");  //搜索场景
                timeScene = bundle.getString("TimeScene");  //课程时间状态
                isAllowClassRoomScore = getIntent().getStringExtra("IsAllowClassRoomScore");
            }
        }

        // Train-type toggle: when expanded it collapses the holder to 25dp and shows the down
        // arrow; otherwise it expands to WRAP_CONTENT and shows the up arrow. tag records which of
        // the two states is showing.
        labDetailsIsshowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag) {
                    ViewGroup.LayoutParams layoutParams = labDetailsTagLayout.getLayoutParams();
                    // DensityToPxUtil converts the 25dp collapsed height to pixels for the current
                    // screen before it is written into the layout params.
                    layoutParams.height = DensityToPxUtil.dp2px(NewTeacherEventDetailsActivity.this, 25);
                    labDetailsTagLayout.setLayoutParams(layoutParams);
                    tag = false;
                    labDetailsArrowIv.setBackgroundResource(R.mipmap.control_arrow_down);
                } else {
                    ViewGroup.LayoutParams layoutParams = labDetailsTagLayout.getLayoutParams();
                    // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so the holder grows
                    // to show every row of tags.
                    layoutParams.height = -2;
                    labDetailsTagLayout.setLayoutParams(layoutParams);
                    tag = true;
                    labDetailsArrowIv.setBackgroundResource(R.mipmap.control_arrow_up);
                }
            }
        });
        // Same collapse and expand logic for the device tags, tracked with tag2 and the device
        // arrow.
        deviceIsshowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag2) {
                    ViewGroup.LayoutParams layoutParams = devicetagLayout.getLayoutParams();
                    layoutParams.height = DensityToPxUtil.dp2px(NewTeacherEventDetailsActivity.this, 25);
                    devicetagLayout.setLayoutParams(layoutParams);
                    tag2 = false;
                    deviceArrowIv.setBackgroundResource(R.mipmap.control_arrow_down);
                } else {
                    ViewGroup.LayoutParams layoutParams = devicetagLayout.getLayoutParams();
                    layoutParams.height = -2;
                    devicetagLayout.setLayoutParams(layoutParams);
                    tag2 = true;
                    deviceArrowIv.setBackgroundResource(R.mipmap.control_arrow_up);
                }
            }
        });

        // First load. Later reloads come only from the refresh receiver and from a successful
        // rename.
        getEventDetailsHttpRequest();
    }

    /**
     * Network changes trigger nothing here. Nothing reloads when the connection returns; only the
     * receiver and a rename reload the details.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * ButterKnife routes clicks from the back row and the top-right button to this method.
     */
    @OnClick({R.id.top_back_layout, R.id.attachment_txt})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout://返回
                finish();
                break;
            case R.id.attachment_txt:
                // rightState is 0 until a load sets it. A click before any load has finished
                // therefore opens attachments, with eventId and attachType still null.
                if (rightState == 0) {
                    goAttachment();
                } else {
                    showpopu();
                }
                break;

        }
    }

    /**
     * Both extras come from the last successful detail load: eventId is the decoded EventID and
     * attachType is derived from the event type.
     */
    private void goAttachment() {
        Bundle bundle = new Bundle();
        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", attachType);
        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", eventId);
        openActivity(AttachmentActivity.class, bundle);
    }

    /**
     * Chooses the top-right click path: 0 opens attachments directly and 1 opens the action sheet.
     * setContent sets it to 1 when cancelling or renaming is allowed.
     */
    private int rightState = 0;//更多和附件

    /**
     * Builds the action sheet. The entries depend on the decoded IsCanModifyEventName and on
     * IsCanModifyPublishRange. The listener's index is the entry's position, so with rename
     * allowed but range editing not, only indexes 0 to 3 can arrive.
     */
    private void showpopu() {
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        // Reads eventDetailsResult, which is non-null here because rightState only becomes 1
        // inside the load callback, in the same pass that assigns the field.
        if ("1".equals(URLDecoderUtil.getDecoder(eventDetailsResult.getIsCanModifyEventName()))) {
            if (eventDetailsResult.getIsCanModifyPublishRange() != null && eventDetailsResult.getIsCanModifyPublishRange().equals("1")) {
                builder.setOtherButtonTitles("取消事件", "附件", "修改事件名称", "修改主讲和协助老师", "修改发布对象");
            } else {
                builder.setOtherButtonTitles("取消事件", "附件", "修改事件名称", "修改主讲和协助老师");
            }
        } else {
            // Two-entry fallback. Index 0 is still handled by the first case below, so choosing it
            // opens the cancel-event popup.
            builder.setOtherButtonTitles("取消", "附件");
        }
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                switch (index) {
                    case 0://取消
                        // Cancel-event popup, built from the shared reason layout with a question
                        // title and a hint asking for the cancellation reason.
                        final LPopupWindow mPopupWindow = new LPopupWindow(NewTeacherEventDetailsActivity.this);
                        View view = LayoutInflater.from(NewTeacherEventDetailsActivity.this).inflate(R.layout.popu_revoke_reason, null, false);
                        TextView revoke_txt = (TextView) view.findViewById(R.id.revoke_txt);
                        revoke_txt.setText("是否要取消教学");
                        LinearLayout LL_pop = (LinearLayout) view.findViewById(R.id.LL_pop);
                        FrameLayout frame_confirm = (FrameLayout) view.findViewById(R.id.frame_confirm);
                        FrameLayout frame_cancel = (FrameLayout) view.findViewById(R.id.frame_cancel);
                        final EditText revoke_reason_edit = (EditText) view.findViewById(R.id.revoke_reason_edit);
                        revoke_reason_edit.setHint("请填写取消原因");

                        // 设置popWindow的宽度和高度
                        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        // 设置popWindow的背景
                        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                        // 设置popWindow的焦点
                        mPopupWindow.setFocusable(true);
                        // 设置popWindow的触摸区域，点击popWindow外的区域，popWindow消失
                        mPopupWindow.setOutsideTouchable(true);
                        mPopupWindow.setContentView(view);
                        frame_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPopupWindow.dismiss();
                            }
                        });
                        // Confirm trims the reason and dismisses the popup. An empty reason only
                        // shows a toast and sends nothing; otherwise revokeReason is called with
                        // the intent's event id.
                        frame_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String revoke_reason_text = revoke_reason_edit.getText().toString().trim();
                                mPopupWindow.dismiss();
                                if (revoke_reason_text.equals("")) {
                                    ToastUtil.showToast("请填写取消原因");
                                } else {
                                    mPopupWindow.dismiss();
                                    revokeReason(baseEventID, revoke_reason_text);
                                }
                            }
                        });
                        // Runs on every kind of dismissal (cancel, confirm or outside touch) and
                        // restores full window alpha, so the dimming never outlives the popup.
                        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                //恢复透明度
                                WindowManager.LayoutParams lp = getWindow().getAttributes();
                                lp.alpha = 1.0f;
                                getWindow().setAttributes(lp);
                            }
                        });
                        // 显示popWindow
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        } else {
                            //弹出popuWindow
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 0.8f;
                            getWindow().setAttributes(lp);
                            // LL_pop belongs to the popup's own content view and serves as the
                            // anchor view for showAtLocation; the popup is placed with bottom
                            // gravity and zero offsets.
                            mPopupWindow.showAtLocation(LL_pop, Gravity.BOTTOM, 0, 0);
                        }

                        break;
                    case 1:
                        goAttachment();
                        break;

                    case 2:
                        // Rename option: opens an input popup whose confirm sends the new name
                        // together with the current teacher lists.
                        showEditPopWindow();
                        break;

                    case 3:
                        // Opens the teacher editor with the decoded name and id and both raw
                        // teacher lists. The casts require the list objects to be Serializable,
                        // otherwise they throw ClassCastException.
                        Bundle bundle = new Bundle();
                        bundle.putString("editeventteacheractivity.intent_event_name", URLDecoderUtil.getDecoder(eventDetailsResult.getBaseEventName()));
                        bundle.putString("editeventteacheractivity.intent_event_baseeventid", URLDecoderUtil.getDecoder(eventDetailsResult.getBaseEventID()));
                        bundle.putSerializable("editeventteacheractivity.intent_event_mainteacher", (Serializable) eventDetailsResult.getMainTeacherList());
                        bundle.putSerializable("editeventteacheractivity.intent_event_assisteacher", (Serializable) eventDetailsResult.getAssistTeacherList());
                        openActivity(EditEventTeacherActivity.class, bundle);
                        break;

                    case 4:
                        // The bundle variable was declared in the previous case, which is legal
                        // because every case shares the switch block's scope. It is given a new
                        // Bundle here.
                        bundle = new Bundle();
                        bundle.putString("BaseEventID", eventDetailsResult.getBaseEventID());
                        bundle.putSerializable("DepartmentID", "");
                        String createFlag = "";
                        // Maps the raw event type to the range screen's create flag: "0" gives
                        // "0", "2" gives "2" and "15" gives "1". Any other type shows a toast
                        // saying the activity type could not be parsed and returns without opening
                        // the screen.
                        if (eventDetailsResult.getEventType().equals("0")) {
                            createFlag = "0";
                        } else if (eventDetailsResult.getEventType().equals("2")) {
                            createFlag = "2";
                        } else if (eventDetailsResult.getEventType().equals("15")) {
                            createFlag = "1";
                        } else {
                            ToastUtil.showToast("活动类型解析失败");
                            return;
                        }
                        bundle.putString("createFlage", createFlag);

                        // The result comes back through onActivityResult under PUSH_REQUESTCODE.
                        openActivityForResult(ModifyPublishRangeActivity.class, PUSH_REQUESTCODE, bundle);
                        break;
                }
            }
        }).show();


    }

    /**
     * 修改活动名称
     */
    private void showEditPopWindow() {
        // Rename popup. It reuses the cancel-reason layout with a different title and hint and the
        // same window dimming and restore behaviour.
        final LPopupWindow mPopupWindow = new LPopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_revoke_reason, null, false);
        TextView revoke_txt = (TextView) view.findViewById(R.id.revoke_txt);
        revoke_txt.setText("修改事件名称");
        LinearLayout LL_pop = (LinearLayout) view.findViewById(R.id.LL_pop);
        FrameLayout frame_confirm = (FrameLayout) view.findViewById(R.id.frame_confirm);
        FrameLayout frame_cancel = (FrameLayout) view.findViewById(R.id.frame_cancel);
        final EditText revoke_reason_edit = (EditText) view.findViewById(R.id.revoke_reason_edit);
        revoke_reason_edit.setHint("请填写事件名称");

        // 设置popWindow的宽度和高度
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置popWindow的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置popWindow的焦点
        mPopupWindow.setFocusable(true);
        // 设置popWindow的触摸区域，点击popWindow外的区域，popWindow消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        frame_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        frame_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty trimmed name shows a toast and sends nothing; otherwise the name goes
                // to editEventNameHttpRequest.
                String revoke_reason_text = revoke_reason_edit.getText().toString().trim();
                mPopupWindow.dismiss();
                if (revoke_reason_text.equals("")) {
                    ToastUtil.showToast("请填写修改名称");
                } else {
                    mPopupWindow.dismiss();
                    editEventNameHttpRequest(revoke_reason_text);
                }
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // 显示popWindow
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            //弹出popuWindow
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.8f;
            getWindow().setAttributes(lp);
            mPopupWindow.showAtLocation(LL_pop, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * JSON array strings of teacher identity ids. They are rebuilt from eventDetailsResult just
     * before each rename request.
     */
    private String mainTeacherIDList, assisTeacherIDList;

    /**
     * 修改活动名称
     *
     * @param revoke_reason_text
     */

    private void editEventNameHttpRequest(String revoke_reason_text) {
        //获取主讲老师列表
        List<NewTeachEventDetailsResult.MainTeacherListBean> mainTeacherList = eventDetailsResult.getMainTeacherList();
        // Collects each main teacher's UserIdentityID; for example, ids a and b serialise to
        // ["a","b"]. The list must be non-null, because size() is called on it directly.
        List<String> idlist = new ArrayList<>();
        int size = mainTeacherList.size();
        for (int i = 0; i < mainTeacherList.size(); i++) {
            idlist.add(mainTeacherList.get(i).getUserIdentityID());
        }
        Gson gson = new Gson();
        mainTeacherIDList = gson.toJson(idlist);

        //列表为空时传[]
        if (mainTeacherList.size() <= 0) {
            // An empty teacher list is sent as the literal "[]".
            mainTeacherIDList = "[]";
        }

        //获取协助老师列表
        getAssetTeacherIDList();


        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        String hospitalId = sp.getHospitalId();
        String deviceID = sp.getDeviceId();
        String token = sp.getToken();
        String userIdentity = sp.getUserIdentityId();

        // Only the name is new. Both teacher id lists are sent as they stand in the current
        // details, so the teachers stay as loaded.
        SkillHttpUtils.modifyBaseEventBasicInfo(hospitalId,
                deviceID,
                token,
                userIdentity,
                baseEventID,
                revoke_reason_text,
                mainTeacherIDList,
                assisTeacherIDList,
                new BaseSubscriber<SkillRevoke>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SkillRevoke response, HttpResultCode resultCode) {
                        ToastUtil.showToast("修改成功");
                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(NewTeacherEventDetailsActivity.this);
                        // The action string broadcast here differs from REFRSH_TEACH_LIST, so this
                        // screen's own receiver does not fire. The call on the next line reloads
                        // the details directly.
                        Intent intent = new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list");
                        localBroadcastManager.sendBroadcast(intent);
                        getEventDetailsHttpRequest();
                    }

                    // Failure is not handled in this class: nothing is shown or reloaded here.
                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    /**
     * Same construction as the main teacher ids, applied to AssistTeacherList and stored in
     * assisTeacherIDList. The list must be non-null.
     */
    private void getAssetTeacherIDList() {
        List<String> asset_teacher_id = new ArrayList<String>();
        List<NewTeachEventDetailsResult.AssistTeacherListBean> assistTeacherList = eventDetailsResult.getAssistTeacherList();
        int size = assistTeacherList.size();
        for (int i = 0; i < assistTeacherList.size(); i++) {
            asset_teacher_id.add(assistTeacherList.get(i).getUserIdentityID());
        }
        Gson gson = new Gson();
        assisTeacherIDList = gson.toJson(asset_teacher_id);
        //列表为空时传[]
        if (assistTeacherList.size() <= 0) {
            assisTeacherIDList = "[]";
        }
    }

    /**
     * 取消
     *
     * @param eventID
     * @param reason
     */

    private void revokeReason(String eventID, String reason) {
        // Sends the cancellation for the given event id with the entered reason, using the current
        // session values.
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        String hospitalId = sp.getHospitalId();
        String deviceID = sp.getDeviceId();
        String token = sp.getToken();
        String userIdentity = sp.getUserIdentityId();

        SkillHttpUtils.revokeSkillEvent(hospitalId, deviceID, token, userIdentity, eventID, reason, new BaseSubscriber<SkillRevoke>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SkillRevoke response, HttpResultCode resultCode) {
                // After a successful cancellation the toast is shown and a broadcast is sent, but
                // no reload happens here, so this screen keeps showing the data loaded before the
                // cancellation.
                ToastUtil.showToast("取消成功");
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(NewTeacherEventDetailsActivity.this);
                Intent intent = new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list");
                localBroadcastManager.sendBroadcast(intent);
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }


    /**
     * Decoded EventID from the last load, passed to the attachment screen.
     */
    private String eventId;//获取eventID用于获取附件
    /**
     * "2" for event types 0, 14 and 15 and "1" for type 2. Other types leave the earlier value,
     * which is null on a first load.
     */
    private String attachType;//附件类型

    /**
     * 获取事件详情
     */
    public void getEventDetailsHttpRequest() {
        // Requests the details for baseEventID with both scene codes. If the intent supplied no
        // scenes, null codes are sent as they are.
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        String hospitalId = sp.getHospitalId();
        String deviceID = sp.getDeviceId();
        String token = sp.getToken();
        String userIdentity = sp.getUserIdentityId();
        TeachEvenHttpUtils.searchBaseEventOfEducationActivityDetail(hospitalId,
                deviceID,
                token,
                userIdentity,
                baseEventID,
                searchScene,
                timeScene,
                new BaseSubscriber<NewTeachEventDetailsResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(NewTeachEventDetailsResult details, HttpResultCode resultCode) {
                        // setContent works only from the argument. The field assignment that
                        // follows happens in the same callback, before any menu action can read
                        // eventDetailsResult.
                        setContent(details);

                        eventDetailsResult = details;
                        eventId = URLDecoderUtil.getDecoder(details.getEventID());
                        // Event types "0", "14" and "15" map to attachment type "2", and the next
                        // check maps "2" to "1".
                        if (URLDecoderUtil.getDecoder(details.getEventType()).equals("0") || URLDecoderUtil.getDecoder(details.getEventType()).equals("14") || URLDecoderUtil.getDecoder(details.getEventType()).equals("15")) {
                            attachType = "2";
                        }

                        if (URLDecoderUtil.getDecoder(details.getEventType()).equals("2")) {
                            attachType = "1";
                        }

                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                }

        );
    }

    /**
     * Fills every view from one result. It can run again on reload because both tag containers are
     * cleared and the adapter is replaced. Visibility set to VISIBLE on the must-evaluate and
     * self-practice rows is never reverted.
     */
    private void setContent(final NewTeachEventDetailsResult details) {

        //获取技能培训数据
        if (!URLDecoderUtil.getDecoder(details.getEventType()).equals("2")) {
            labDetailsLayout2.setVisibility(View.GONE);
        } else {
            labDetailsLayout2.setVisibility(View.VISIBLE);
            if (details.getIsSelfPractice() != null && details.getIsSelfPractice().equals("1")) {
                is_train_self_linearlayout.setVisibility(View.VISIBLE);
            }
        }
        // The train-type list must be non-null, since size() is called without a null check. The
        // device list, by contrast, is null-checked.
        final List<NewTeachEventDetailsResult.TrainTypeListBean> trainTypeList = details.getTrainTypeList();
        labDetailsTabViewgroup.removeAllViews();
        // Three cases: no tags hides the tag group and the toggle; exactly one tag hides the
        // toggle and collapses to 25dp; two or more keep the toggle and start collapsed with tag
        // set to false.
        if (trainTypeList.size() == 0) {
            labDetailsTabViewgroup.setVisibility(View.GONE);
            labDetailsIsshowIv.setVisibility(View.GONE);
        } else if (trainTypeList.size() < 2 && trainTypeList.size() > 0) {
            labDetailsIsshowIv.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = labDetailsTagLayout.getLayoutParams();
            layoutParams.height = DensityToPxUtil.dp2px(NewTeacherEventDetailsActivity.this, 25);
            labDetailsTagLayout.setLayoutParams(layoutParams);
            tag = false;
            for (int i = 0; i < trainTypeList.size(); i++) {
                // Each tag is inflated without a parent and added below. Its click opens
                // SkillPointActivity with that train type's raw id and decoded name.
                View view = LayoutInflater.from(this).inflate(R.layout.item_lab_details_tag_layout, null);
                TextView tag_tv = (TextView) view.findViewById(R.id.item_lab_details_tag_tv);
                tag_tv.setText(URLDecoderUtil.getDecoder(trainTypeList.get(i).getTrainTypeName()));
                // A final copy of the loop index is needed because the anonymous listener can only
                // capture final or effectively final locals.
                final int index = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("com.net.wanjian.activity.skilltrain.id", trainTypeList.get(index).getTrainTypeID());
                        String name = URLDecoderUtil.getDecoder(trainTypeList.get(index).getTrainTypeName());
                        bundle.putString("name", name);
                        openActivity(SkillPointActivity.class, bundle);
                    }
                });
                labDetailsTabViewgroup.addView(view);
            }

        } else {
            // Two or more tags: the toggle stays visible and the row starts collapsed, so the
            // first toggle click expands it.
            ViewGroup.LayoutParams layoutParams = labDetailsTagLayout.getLayoutParams();
            layoutParams.height = DensityToPxUtil.dp2px(NewTeacherEventDetailsActivity.this, 25);
            labDetailsTagLayout.setLayoutParams(layoutParams);
            tag = false;
            for (int i = 0; i < trainTypeList.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_lab_details_tag_layout, null);
                TextView tag_tv = (TextView) view.findViewById(R.id.item_lab_details_tag_tv);
                tag_tv.setText(URLDecoderUtil.getDecoder(trainTypeList.get(i).getTrainTypeName()));
                final int index = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("com.net.wanjian.activity.skilltrain.id", trainTypeList.get(index).getTrainTypeID());

                        String name = URLDecoderUtil.getDecoder(trainTypeList.get(index).getTrainTypeName());
                        bundle.putString("name", name);
                        openActivity(SkillPointActivity.class, bundle);
                    }
                });
                labDetailsTabViewgroup.addView(view);
            }
        }


        // Device tags follow the same pattern; a null list is treated like an empty one.
        final List<NewTeachEventDetailsResult.DeviceListBean> deviceList = details.getDeviceList();
        deviceTabViewgroup.removeAllViews();
        // With no devices the whole device block is hidden, not just the tag row.
        if (deviceList == null || deviceList.size() == 0) {
            deviceLayout.setVisibility(View.GONE);
            deviceTabViewgroup.setVisibility(View.GONE);
            deviceIsshowIv.setVisibility(View.GONE);
        } else if (deviceList.size() < 2 && deviceList.size() > 0) {
            deviceIsshowIv.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = devicetagLayout.getLayoutParams();
            layoutParams.height = DensityToPxUtil.dp2px(NewTeacherEventDetailsActivity.this, 25);
            devicetagLayout.setLayoutParams(layoutParams);
            tag = false;
            for (int i = 0; i < deviceList.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_lab_details_tag_layout, null);
                TextView tag_tv = (TextView) view.findViewById(R.id.item_lab_details_tag_tv);
                tag_tv.setText(URLDecoderUtil.getDecoder(deviceList.get(i).getDeviceName()));
                final int index = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a device tag resolves that device through viewDeviceInfo
                        // instead of opening a screen directly.
                        viewDeviceInfo(deviceList.get(index).getDeviceID());
                    }
                });
                deviceTabViewgroup.addView(view);
            }

        } else {
            ViewGroup.LayoutParams layoutParams = devicetagLayout.getLayoutParams();
            layoutParams.height = DensityToPxUtil.dp2px(NewTeacherEventDetailsActivity.this, 25);
            devicetagLayout.setLayoutParams(layoutParams);
            tag = false;
            for (int i = 0; i < deviceList.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_lab_details_tag_layout, null);
                TextView tag_tv = (TextView) view.findViewById(R.id.item_lab_details_tag_tv);
                tag_tv.setText(URLDecoderUtil.getDecoder(deviceList.get(i).getDeviceName()));
                final int index = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        viewDeviceInfo(deviceList.get(index).getDeviceID());
                    }
                });
                deviceTabViewgroup.addView(view);
            }

        }
        //判断时间为空，则不显示时间
        if (details.getBaseEventSectionList() == null || details.getBaseEventSectionList().size() == 0) {
            newTeacherEventDetailsTimeShowTv.setVisibility(View.GONE);
        }

        String eventName = URLDecoderUtil.getDecoder(details.getBaseEventName());
        // The suffix means "must attend". For example, name "X" with PublishMustAttend "是" is
        // shown as "X(必须参加)".
        if (URLDecoderUtil.getDecoder(details.getPublishMustAttend()).equals("是")) {
            eventName = eventName + "(必须参加)";
        }
        newTeacherEventDetailsTitleTv.setText(eventName);

        new_type_title_textview.setText("教学类型：");
        // Types "0" and "15" show the activity type name, and "14" shows the research type under
        // the research label. Every other type shows the activity type followed by its train types
        // in parentheses; for example "X" with "A" and "B" becomes "X(A,B)", and an empty list
        // gives "X()".
        if (URLDecoderUtil.getDecoder(details.getEventType()).equals("0") || URLDecoderUtil.getDecoder(details.getEventType()).equals("15")) {
            newTeacherEventDetailsTypeTv.setText(URLDecoderUtil.getDecoder(details.getEducationActivityTypeName()));
        } else if (details.getEventType().equals("14")) {
            //科研分类
            if (details.getResearchTypeName() == null) {
                // A null research name is replaced on the details object itself before it is
                // decoded and shown.
                details.setResearchTypeName("");
            }
            new_type_title_textview.setText("科研分类：");
            newTeacherEventDetailsTypeTv.setText(URLDecoderUtil.getDecoder(details.getResearchTypeName()));
        } else {

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < details.getTrainTypeList().size(); i++) {
                // The last train name is appended without a comma, so the joined list has no
                // trailing separator.
                if (i == details.getTrainTypeList().size() - 1) {
                    sb.append(URLDecoderUtil.getDecoder(details.getTrainTypeList().get(i).getTrainTypeName()));
                } else {
                    sb.append(URLDecoderUtil.getDecoder(details.getTrainTypeList().get(i).getTrainTypeName()) + ",");
                }
            }
            newTeacherEventDetailsTypeTv.setText(URLDecoderUtil.getDecoder(details.getEducationActivityTypeName()) + "(" + sb.toString() + ")");
        }
        newTeacherEventDetailsDeparmentTv.setText(URLDecoderUtil.getDecoder(details.getDepartmentName()));
        newTeacherEventDetailsMainTeacherTv.setText(URLDecoderUtil.getDecoder(details.getMainTeacherName()));
        newTeacherEventDetailsAssisTeacherTv.setText(URLDecoderUtil.getDecoder(details.getAssistTeacherName()));

        newTeacherEventDetailsDescTv.setText(URLDecoderUtil.getDecoder(details.getDescription()));
        newTeacherEventDetailsDeviceTv.setText(URLDecoderUtil.getDecoder(details.getDeviceRequire()));


        newTeacherEventDetailsAssisSendAreaTv.setText(URLDecoderUtil.getDecoder(details.getPublishDescribe()));

        if (details.getIsEvaluationMustSubmit() != null && details.getIsEvaluationMustSubmit().equals("1")) {
            ismust_evaluation_linearlayout.setVisibility(View.VISIBLE);
        }

        newTeacherEventDetailsRecycler.setLayoutManager(new LinearLayoutManager(
                this));

        // The adapter takes a mix of decoded and raw values from the result together with both
        // scene codes and the class-room score flag from the intent.
        TeacherEventDetailsListAdapter adapter = new TeacherEventDetailsListAdapter(NewTeacherEventDetailsActivity.this,
                URLDecoderUtil.getDecoder(details.getIsFreeReserve()), details.getBaseEventID(), searchScene, timeScene, details.getIsBindSimpleEvaluated(),
                details.getEducationActivityTypeID(), details.getResearchTypeID(), details.getPublishMustAttend(), details.getIsBindExercises(), URLDecoderUtil.getDecoder(details.getBaseEventName()), isAllowClassRoomScore);
        adapter.setList(details.getBaseEventSectionList());

        newTeacherEventDetailsRecycler.setAdapter(adapter);
        // Only timeScene "3" gets an item listener. Under any other scene, section taps do nothing
        // here.
        if (timeScene.equals("3")) {
            adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Module 4 (search scene "3", time scene "3") ignores taps. When pageType is
                    // not 0, teacherEventType stays 0 and this check never matches.
                    if (teacherEventType == 4) {
                        return;
                    }

                    // The event and teacher flags must be numeric strings, because parseInt throws
                    // NumberFormatException otherwise. A null deep flag counts as 0.
                    int isBindEventEvaluated = Integer.parseInt(details.getIsBindEventEvaluated());
                    int isBindTeacherEvaluated = Integer.parseInt(details.getIsBindTeacherEvaluated());
                    int isBindDeepEvaluated = 0;
                    if (details.getIsBindDeepEvaluated() != null) {
                        isBindDeepEvaluated = Integer.parseInt(details.getIsBindDeepEvaluated());
                    }


                    // Routing example: with search scene "3" and flags event 1, teacher 1, deep 0,
                    // neither single-table branch matches, so NewEvaluateDetailsActivity opens.
                    // All three flags 0 only shows a toast saying no evaluation form is bound.
                    if (isBindEventEvaluated == 0 && isBindTeacherEvaluated == 0 && isBindDeepEvaluated == 0) {
                        ToastUtil.showToast("事件未绑定评价表");
                    } else if (searchScene.equals("6")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("simple_evaluate_activity_event_id", URLDecoderUtil.getDecoder(details.getBaseEventID()));
                        bundle.putString("simple_evaluate_activity_event_type", "1");
                        bundle.putString("simple_evaluate_activity_event_baseeventsectionid", details.getBaseEventSectionList().get(position).getBaseEventSectionID());
                        // Only the first time entry of the tapped section is used, so each section
                        // needs at least one time entry.
                        bundle.putString("BaseEventTimeID", details.getBaseEventSectionList().get(position).getBaseEventTimeList().get(0).getBaseEventTimeID());
                        if (details.getIsBindEventEvaluated().equals("1")||details.getIsBindTeacherEvaluated().equals("1")) {
                            bundle.putString("IsBindSimpleEvaluated", "1");
                        } else {
                            bundle.putString("IsBindSimpleEvaluated", "0");
                        }
                        bundle.putString("IsBindDeepEvaluation",details.getIsBindDeepEvaluated());
                        bundle.putString("DeepMarkSheetID",details.getDeepEvaluationSheetID());
                        bundle.putString("IsEvaluationMustSubmit",details.getIsEvaluationMustSubmit());
                        openActivity(SimpleEvaluateActivity.class, bundle);
                    } else {
                        // Only the event form is bound (teacher 0). The deep flag may be 0 or 1
                        // and is passed along.
                        if (isBindEventEvaluated==1 && isBindTeacherEvaluated==0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("evaluate_event_details_activity_event_id", URLDecoderUtil.getDecoder(details.getBaseEventID()));
                            bundle.putString("evaluate_event_details_activity_event_type", URLDecoderUtil.getDecoder(details.getBaseEventSectionList().get(position).getBaseEventSectionID()));
                            bundle.putInt("IsBindDeepEvaluation", isBindDeepEvaluated);
                            bundle.putString("BaseEventTimeID", details.getBaseEventSectionList().get(position).getBaseEventTimeList().get(0).getBaseEventTimeID());
                            openActivity(EvaluateEventDetailsActivity.class, bundle);
                        }else if (isBindDeepEvaluated==1 && isBindEventEvaluated==0 && isBindTeacherEvaluated==0){
                            Bundle bundle = new Bundle();
                            bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(details.getBaseEventID()));
                            bundle.putString("BaseEventTimeID", details.getBaseEventSectionList().get(position).getBaseEventTimeList().get(0).getBaseEventTimeID());
                            openActivity(DeepEvaluationStudentListActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("NewEvaluateDetailsActivity_event_id", URLDecoderUtil.getDecoder(details.getBaseEventID()));
                            bundle.putString("NewEvaluateDetailsActivity_event_type", URLDecoderUtil.getDecoder(details.getBaseEventSectionList().get(position).getBaseEventSectionID()));
                            bundle.putInt("NewEvaluateDetailsActivity_EVENT_isExistEventEvaluationTable", isBindEventEvaluated);//是否绑定了事件评价表
                            bundle.putInt("NewEvaluateDetailsActivity_EVENT_isExistTeacherEvaluationTable", isBindTeacherEvaluated);//是否绑定了老师评价表
                            bundle.putInt("IsBindDeepEvaluation", isBindDeepEvaluated);
                            bundle.putString("BaseEventTimeID", details.getBaseEventSectionList().get(position).getBaseEventTimeList().get(0).getBaseEventTimeID());
                            bundle.putSerializable("NewEvaluateDetailsActivity_EVENT_Teacher_List", (Serializable) details.getBaseEventSectionList().get(position).getBaseEventTimeList().get(0).getReplyMainTeacherList());
                            openActivity(NewEvaluateDetailsActivity.class, bundle);
                        }

                    }
                }
            });
        }

        // Reads the raw flags without decoding. Either flag being "1" switches the button to "更多".
        // The sheet's rename entries depend only on the rename flag, so cancel-only events get the
        // two-entry sheet.
        if (details.getIsCanCancelEvent().equals("1") || details.getIsCanModifyEventName().equals("1")) {
            attachmentTxt.setText("更多");
            rightState = 1;
        } else {
            attachmentTxt.setText("附件");
            rightState = 0;
        }
        // Creator text is updated only when present.
        if (details.getCreatorName() != null) {
            creatorTxt.setText(URLDecoderUtil.getDecoder(details.getCreatorName()));
        }
    }

    /**
     * Looks up one device by building its code and asking the server to analyse it; it opens the
     * device info screen only when the server answers with the same kind.
     */
    public void viewDeviceInfo(String deviceID) {
        // The code is the "DE" prefix followed by the device id; for example, device id 42 becomes
        // "DE42". The callback checks that the returned action type decodes to "DE".
        String qrcode = "DE" + deviceID;//分析设备二维码

        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        String hospitalId = sp.getHospitalId();
        String deviceID2 = sp.getDeviceId();
        String token = sp.getToken();
        String userIdentity = sp.getUserIdentityId();
        SkillHttpUtils.analysisQRcode(hospitalId,
                deviceID2,
                token,
                userIdentity,
                qrcode,
                new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SignResultBean response, HttpResultCode resultCode) {
                        // A decoded action type of "DE" opens the device screen with the whole
                        // response. Any other type shows a toast asking to try again later.
                        switch (URLDecoderUtil.getDecoder(response.getActionType())) {
                            case "DE": {//设备二维码
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("analysisQRcodeInfo", response);
                                // The device screen gets fixed event, section and time id strings
                                // and the search type "-1000" instead of this event's ids.
                                bundle.putString("baseEventID", "00000000-0000-0000-0000-000000000000");
                                bundle.putString("baseEventSectionID", "00000000-0000-0000-0000-000000000000");
                                bundle.putString("baseEventTimeID", "00000000-0000-0000-0000-000000000000");
                                bundle.putString("searchType", "-1000");
                                openActivity(DeviceRelationEventQRCodeInfoActivity.class, bundle);
                            }
                            break;
                            default:
                                ToastUtil.showToast("请稍后重试。");
                                break;
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });


    }

    /**
     * Builds a sign-in bean from the loaded details and opens the QR sign screen. position and
     * type are passed through unchanged. It needs eventDetailsResult to be loaded.
     */
    public void goSign(int position, int type) {

        SearchNeedSignEventReturn.SignEventListBean signEventListBean = new SearchNeedSignEventReturn.SignEventListBean();
        signEventListBean.setBaseEventID(eventDetailsResult.getBaseEventID());
        signEventListBean.setEventType(eventDetailsResult.getEventType());
        signEventListBean.setBaseEventName(eventDetailsResult.getBaseEventName());
        List<SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean> timeInfoList = new ArrayList<SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean>();
        // One time-info entry per section, in section order, each taken from that section's first
        // time entry, so every section needs at least one time entry.
        for (int i = 0; i < eventDetailsResult.getBaseEventSectionList().size(); i++) {
            SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean timeInfoListBean = new SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean();
            timeInfoListBean.setBaseEventSectionID(eventDetailsResult.getBaseEventSectionList().get(i).getBaseEventSectionID());
            timeInfoListBean.setBaseEventTimeID(eventDetailsResult.getBaseEventSectionList().get(i).getBaseEventTimeList().get(0).getBaseEventTimeID());
            timeInfoListBean.setBaseEventTimeStart(eventDetailsResult.getBaseEventSectionList().get(i).getBaseEventTimeList().get(0).getStartTime());
            timeInfoListBean.setBaseEventTimeEnd(eventDetailsResult.getBaseEventSectionList().get(i).getBaseEventTimeList().get(0).getEndTime());
            timeInfoListBean.setRoomName(eventDetailsResult.getBaseEventSectionList().get(i).getBaseEventTimeList().get(0).getRoomName());
            timeInfoListBean.setTimeSpan(eventDetailsResult.getBaseEventSectionList().get(i).getBaseEventTimeList().get(0).getTimeSpan());
            timeInfoList.add(timeInfoListBean);
        }
        signEventListBean.setTimeInfoList(timeInfoList);

        List<SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean> mainTeacherList = new ArrayList<SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean>();
        String[] mainTeacherNameList = null;
        String teachers = URLDecoderUtil.getDecoder(eventDetailsResult.getMainTeacherName());
        // Splits the comma-joined main teacher names into one bean per name: "A,B" gives A and B,
        // "A" gives a single A, and, following String.split, "A," also gives only A.
        if (teachers.contains(",")) {
            mainTeacherNameList = teachers.split(",");
        } else {
            mainTeacherNameList = new String[]{teachers};
        }
        for (int i = 0; i < mainTeacherNameList.length; i++) {
            SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean mainTeacherListBean = new SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean();
            mainTeacherListBean.setUserInfoTrueName(mainTeacherNameList[i]);
            mainTeacherList.add(mainTeacherListBean);
        }
        signEventListBean.setMainTeacherList(mainTeacherList);
        // The outside main teacher field is always sent as an empty string from here.
        signEventListBean.setOutMainTeacher("");


        Bundle bundle = new Bundle();
        // position indexes the time-info list built above, which follows the section order.
        bundle.putInt("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.sign_event_time_position", position);
        bundle.putSerializable("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.key", signEventListBean);
        // The sign type is sent as its decimal string; for example, 1 becomes "1".
        bundle.putString("SIGNTYPE", String.valueOf(type));
        openActivity(SignSkillQrCodeActivity.class, bundle);
    }

    /**
     * Opens the attendance record for the section at position, keyed by that section's first time
     * id, decoded.
     */
    public void goAttendRecord(int position) {
        NewTeachEventDetailsResult.BaseEventSectionListBean baseEventSectionListBean = eventDetailsResult.getBaseEventSectionList().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("attend_record_activity_event_id", URLDecoderUtil.getDecoder(baseEventSectionListBean.getBaseEventTimeList().get(0).getBaseEventTimeID()));
        openActivity(SkillAttendRecordActivity.class, bundle);
    }

    /**
     * Request code for ModifyPublishRangeActivity; onActivityResult acts only on replies to this
     * code.
     */
    private final int PUSH_REQUESTCODE = 20001;
    /**
     * Result code that must come back with PUSH_REQUESTCODE for the new publish range to be sent.
     */
    public static final int PUSH_RESULTCODE = 20002;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or any other result code such as a plain back press, leaves the
        // publish range untouched.
        switch (requestCode) {
            case PUSH_REQUESTCODE:
                if (resultCode == PUSH_RESULTCODE) {
                    modifyPublishRangeList();
                }
                break;
        }
    }

    /**
     * 获取修改后的list
     *
     * @return
     */
    private String getConditionJsonString() {
        // Same event-type mapping as the range-screen launch, except that an unknown type leaves
        // "", which switches off the department key renaming below.
        String createFlag = "";
        if (eventDetailsResult.getEventType().equals("0")) {
            createFlag = "0";
        } else if (eventDetailsResult.getEventType().equals("2")) {
            createFlag = "2";
        } else if (eventDetailsResult.getEventType().equals("15")) {
            createFlag = "1";
        }
        // Condition groups are read from the TeacherTimeManager singleton and are not passed in,
        // so whatever that manager holds at this moment is what gets sent.
        List<SearchSendConditionListResult> conditionList_temp_parent = TeacherTimeManager.getInstance().getEffectiveAreaPushList();
        List<List<SendRangeConditionContentToJson>> allSelectedPublishConditionList;
        List<SendRangeConditionContentToJson> selectedPublishConditionList;
        allSelectedPublishConditionList = new ArrayList<>();
        // Each group yields one inner list. Only conditions whose left side is selected become
        // entries.
        for (int i = 0; i < conditionList_temp_parent.size(); i++) {
            //用来存储某一组中，所有选项的内容
            selectedPublishConditionList = new ArrayList<>();
            //用来存储选择的某一组中，某一项的内容
            for (int j = 0; j < conditionList_temp_parent.get(i).getPublishConditionList().size(); j++) {
                if (conditionList_temp_parent.get(i).getPublishConditionList().get(j).isLeftSelect()) {
                    SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
                    String baseCondition = URLDecoderUtil.getDecoder(conditionList_temp_parent.get(i).getPublishConditionList().get(j).getBaseConditionKey());
                    //createFlag为1时，轮转科室换为实习轮转科室
                    if (createFlag.equals("1") && baseCondition.equals("RotationDepartment")) {
                        baseCondition = "InternRotationDepartment";
                    } else if (createFlag.equals("1") && baseCondition.equals("RotationDepartment_Multi")) {
                        baseCondition = "InternRotationDepartment_Multi";
                    }

                    sendRangeConditionContentToJson.setBaseConditionKey(baseCondition);
                    List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> selectedPublishRangeConditionContentList = new ArrayList<>();
                    for (int k = 0; k < conditionList_temp_parent.get(i).getPublishConditionList().get(j).getConditionOptionList().size(); k++) {
                        SearchSendConditionListResult.PublishConditionListBean.ConditionOptionListBean
                                conditionOptionListBean = conditionList_temp_parent.get(i).getPublishConditionList().get(j).getConditionOptionList().get(k);
                        // Only selected options contribute, each carrying its decoded first
                        // content value. A selected condition with no selected options is still
                        // added, with an empty option list.
                        if (conditionOptionListBean.isSelect()) {
                            SendRangeConditionContentToJson
                                    .PublishRangeConditionContentListBean
                                    publishRangeConditionContentList = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                            publishRangeConditionContentList.setPublishRangeConditionContent1(URLDecoderUtil.getDecoder(conditionOptionListBean.getPublishRangeConditionContent1()));
                            selectedPublishRangeConditionContentList.add(publishRangeConditionContentList);
                        }
                    }
                    sendRangeConditionContentToJson.setPublishRangeConditionContentList(selectedPublishRangeConditionContentList);
                    selectedPublishConditionList.add(sendRangeConditionContentToJson);
                }
            }
            //必须大于0才能存，才有意义。
            if (selectedPublishConditionList.size() > 0) {
                allSelectedPublishConditionList.add(selectedPublishConditionList);
            }
        }
        // Each user group becomes its own inner list holding one condition, keyed by the publish
        // person key. User groups are added even when they contain no users.
        List<List<SearchTeacherInfoResult.UserInfoListBean>> userInfoListBeans = TeacherTimeManager.getInstance().getEffectiveUserPushList();
        for (int i = 0; i < userInfoListBeans.size(); i++) {
            selectedPublishConditionList = new ArrayList<>();
            SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
            String key = TeacherTimeManager.getInstance().getSearchSendConditionListResult().getPublishPersonKey();
            sendRangeConditionContentToJson.setBaseConditionKey(key);
            List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> selectedPublishRangeConditionContentList = new ArrayList<>();
            //第一个为用户id，第二个为身份id
            for (int j = 0; j < userInfoListBeans.get(i).size(); j++) {
                SendRangeConditionContentToJson
                        .PublishRangeConditionContentListBean
                        publishRangeConditionContentList = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                //添加第一个，用户id
                publishRangeConditionContentList.setPublishRangeConditionContent1(URLDecoderUtil.getDecoder(userInfoListBeans.get(i).get(j).getUserInfoID()));
                //添加第二个，身份id
                publishRangeConditionContentList.setPublishRangeConditionContent2(URLDecoderUtil.getDecoder(userInfoListBeans.get(i).get(j).getUserIdentityID()));
                selectedPublishRangeConditionContentList.add(publishRangeConditionContentList);
            }
            sendRangeConditionContentToJson.setPublishRangeConditionContentList(selectedPublishRangeConditionContentList);
            selectedPublishConditionList.add(sendRangeConditionContentToJson);
            allSelectedPublishConditionList.add(selectedPublishConditionList);
        }
        Gson gson = new Gson();
        // Example: area group A with one selected condition whose options x (selected) and y (not)
        // exist, area group B with nothing selected, and one user group of two users produce two
        // inner lists: A's condition holding only x, then the person-key condition holding two
        // user entries.
        String temp = gson.toJson(allSelectedPublishConditionList);
        return temp;
    }


    private void modifyPublishRangeList() {
        // The JSON is rebuilt from TeacherTimeManager at the moment the range screen returns, and
        // is sent with the intent's event id.
        String conditionList_temp_parentJson = getConditionJsonString();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.ModifyPublishRangeList(sharedXmlUtil.getHospitalId()
                , sharedXmlUtil.getDeviceId()
                , sharedXmlUtil.getToken()
                , baseEventID
                , conditionList_temp_parentJson
                , new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean response, HttpResultCode resultCode) {
                        ToastUtil.showToast("发布范围修改成功");
                        // The same TeacherTimeManager cleanup call follows success and failure
                        // alike, so its state is handled the same way whichever way the request
                        // ends.
                        TeacherTimeManager.getInstance().cleanSetDateAndTime();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("发布范围修改失败，请联系管理员，或稍后再试。");
                        TeacherTimeManager.getInstance().cleanSetDateAndTime();
                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is only assigned in initData, so the null check keeps unregistering from
        // failing when that never ran.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }
}
