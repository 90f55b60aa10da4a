package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SendRangeConditionContentToJson;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.EventSectionListJsonBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class NewCreateEventActivity extends BaseActivity {

    @BindView(R.id.new_create_order_name_et)
    EditText newCreateOrderNameEt;
    private int limitNum;
    private String publishType;
    private String classTypeId;
    private String trainTypeId;
    private String officeId;
    private String reserveLimitCount;
    private String schoolHoursEffective;
    private String trainLevelID;
    private String publishPersonMustAttendFlage;
    private String conditionJson;
    private String publishPersonKey;
    @BindView(R.id.new_create_order_device_demand_et)
    EditText newCreateOrderDeviceDemandEt;
    @BindView(R.id.new_create_order_event_content_et)
    EditText newCreateOrderEventContentEt;
    @BindView(R.id.new_create_send_area_desc_et)
    EditText newCreateSendAreaDescEt;
    private String outMainTeacher;
    private String createFlage;
    private String trainPersonCount;
    private String bindTemplate;
    private String mainTeacherIDList;
    private String assisTeacherIDList;
    private String selectTimeAndRoomJson;
    private String TraineeSheetID;
    private String activityCategoryIDArray;
    private String DeepEvaluationSheetID;
    private String IsMustEvaluation;
    private String trainSelf;
    @BindView(R.id.assist_teacher_checkbox)
    CheckBox assist_teacher_checkbox;
    private List<SearchTeacherInfoResult.UserInfoListBean> selectassistTeacherList;
    private String selectedProfessionalDirectionID;


    /**
     * Collects the form fields and the session values and submits the event. isConfirm is passed
     * through as the confirm flag; the conflict popup calls this again with "1".
     */
    private void saveSkillEvent(String isConfirm) {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalId = instance.getHospitalId();
        String deviceID = instance.getDeviceId();
        String tokenID = instance.getToken();
        String userInfoID = instance.getUserIdentityId();
        String baseEventName = newCreateOrderNameEt.getText().toString().trim();
        String eventTypeID = classTypeId;
        String eventCategoryID = trainTypeId;
        String eventObject = officeId;
        // limitNum is sent as its decimal string; for example, 1 becomes "1".
        String isReservArray = String.valueOf(limitNum);
        String XSType = schoolHoursEffective;
        String templateID = bindTemplate;
        String doctorIDList = mainTeacherIDList;
        String teacherIDList = assisTeacherIDList;
        String deviceDemand = newCreateOrderDeviceDemandEt.getText().toString().trim();
        String baseEventContent = newCreateOrderEventContentEt.getText().toString().trim();
        String reserveLowerLimit = reserveLimitCount;
        // publishObject and userInfoID both carry the current user identity ID.
        String publishObject = instance.getUserIdentityId();
        String publicPersonType = publishType;
        String range = conditionJson;
        String baseEventSectionList = selectTimeAndRoomJson;
        String sendDescribe = newCreateSendAreaDescEt.getText().toString().trim();
        // Sends an empty string rather than null when no professional direction has been chosen.
        String EventCategoryDetailID = "";
        if (selectedProfessionalDirectionID != null) {
            EventCategoryDetailID = selectedProfessionalDirectionID;
        }
        // The arguments are positional and must keep the order of saveTeachEvent's parameters. "2"
        // is a fixed value sent on every call.
        TeachEvenHttpUtils.saveTeachEvent(hospitalId, deviceID, tokenID, userInfoID, baseEventName, eventTypeID, eventCategoryID,
                eventObject, isReservArray, XSType, templateID, doctorIDList, teacherIDList, deviceDemand,
                baseEventContent, "2", reserveLowerLimit, publishObject, publicPersonType, range,
                isConfirm, baseEventSectionList, sendDescribe, EventCategoryDetailID, outMainTeacher, trainLevelID, publishPersonMustAttendFlage,
                trainPersonCount, TraineeSheetID, activityCategoryIDArray, DeepEvaluationSheetID, IsMustEvaluation, trainSelf, new BaseSubscriber<SaveSkillEvent>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SaveSkillEvent result, HttpResultCode resultCode) {
                        ToastUtil.showToast("发起成功");
                        if (assist_teacher_checkbox.isChecked()) {
                            if (selectassistTeacherList.size() > 0) {
                                String assistTeacherID = "";
                                for (int i = 0; i < selectassistTeacherList.size(); i++) {
                                    if (!selectassistTeacherList.get(i).getUserInfoTrueName().equals("default")) {
                                        if (selectassistTeacherList.get(i).getUserIdentityID() != null) {
                                            assistTeacherID += selectassistTeacherList.get(i).getUserIdentityID() + "|"
                                                    + selectassistTeacherList.get(i).getUserInfoTrueName() + "|" + selectassistTeacherList.get(i).getUserInfoID() + "|"
                                                    + selectassistTeacherList.get(i).getBigUserPhoto() + "|" + selectassistTeacherList.get(i).getMiddleUserPhoto() + "|"
                                                    + selectassistTeacherList.get(i).getSmallUserPhoto() + "?";
                                        }
                                    }
                                }
                                // Each kept assistant is stored as six '|'-separated fields ending
                                // in '?'. For example, two teachers give
                                // "id|name|infoId|big|middle|small?id2|name2|infoId2|big2|middle2|small2?".
                                // Entries named "default" or with a null identity ID are skipped.
                                // If every entry is skipped, an empty string is still written. The
                                // key includes both createFlage and the user identity, so each
                                // create mode and each user keeps its own list.
                                instance.write("createevent" + createFlage + "_" + instance.getUserIdentityId(), assistTeacherID);
                            }
                        } else {
                            if (!assist_teacher_checkbox.isChecked()) {
                                // An unchecked box removes the saved list for this mode and user,
                                // so the next create starts with no remembered assistants.
                                instance.delete("createevent" + createFlage + "_" + instance.getUserIdentityId());
                            }
                        }
                        // Only success leaves the screen. A conflict, a room clash or a failure
                        // keeps the form open so the user can edit it or confirm.
                        openActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onConflict(SaveSkillEvent result, HttpResultCode resultCode) {
                        super.onConflict(result, resultCode);
                        StringBuilder sb = new StringBuilder();
                        showPoup();

                    }

                    @Override
                    public void onTestConflict(SaveSkillEvent result, HttpResultCode resultCode) {
                        super.onTestConflict(result, resultCode);
                        showPoup();
                    }

                    @Override
                    public void roomConflict() {
                        super.roomConflict();
                        // A room clash only shows a toast and offers no confirm path. The room or
                        // time must be changed before resubmitting.
                        ToastUtil.showToast("房间存在使用冲突，请修改房间时间信息。");
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("发起失败");
                    }
                });
    }

    /**
     * Shows a full-screen conflict prompt. Confirm resubmits with the confirm flag and closes the
     * prompt; cancel only closes it.
     */
    private void showPoup() {
        LPopupWindow mPopupWindow = new LPopupWindow(NewCreateEventActivity.this);
        View view = LayoutInflater.from(NewCreateEventActivity.this).inflate(R.layout.popu_conflict, null);
        FrameLayout LL_poup = (FrameLayout) view.findViewById(R.id.LL_poup);
        Button confirm = (Button) view.findViewById(R.id.confirm);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        TextView txt1 = view.findViewById(R.id.txt1);
        TextView txt2 = view.findViewById(R.id.txt2);
        txt1.setText("您选择的老师在您设置的时间段中安排了其他活动");
        txt2.setText("确认发起事件？");
        mPopupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        // A PopupWindow needs a background drawable so it can be dismissed by touch or the back
        // key. Outside touches are still turned off below, so the buttons or the back key must
        // close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER, 0, 0);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the popup resends every form field unchanged, with only the confirm
                // flag set to "1". The popup is reached from onConflict and onTestConflict.
                saveSkillEvent("1");
                mPopupWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });
    }

    /**
     * Builds the section list JSON with one entry per effective slot from TeacherTimeManager. An
     * empty slot list yields "[]".
     */
    private String getSelectTimeAndRoomJson() {
        List<EventSectionListJsonBean> mList = new ArrayList<>();
        List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
        for (int i = 0; i < effectiveSelectTimeRoomList.size(); i++) {
            EventSectionListJsonBean eventSectionListJsonBean = new EventSectionListJsonBean();
            SelectTimeRoomBean selectTimeRoomBean = effectiveSelectTimeRoomList.get(i);
            eventSectionListJsonBean.setStartTime(selectTimeRoomBean.getDate() + " " +
                    selectTimeRoomBean.getTimeBean().getStartTime());
            // The end time is the slot's date and start time moved forward by the slot length
            // after DateUtil converts it.
            eventSectionListJsonBean.setEndTime(OrderDateTimeUtil.currentTimeDateAddMinute(selectTimeRoomBean.getDate(),
                    selectTimeRoomBean.getTimeBean().getStartTime(), DateUtil.dateFormatDuration(selectTimeRoomBean.getTimeBean().getLengTime())));
            // When limitNum is 1, the section sends no capacity bounds ("0"/"0") and reservations
            // close at the section's own start time. Otherwise the slot's max, min and stop time
            // are sent.
            if (limitNum == 1) {
                eventSectionListJsonBean.setMaxPerson("0");
                eventSectionListJsonBean.setMinPerson("0");
                eventSectionListJsonBean.setReserveEndTime(selectTimeRoomBean.getDate() + " " +
                        selectTimeRoomBean.getTimeBean().getStartTime());

            } else {
                eventSectionListJsonBean.setMaxPerson(selectTimeRoomBean.getMaxPerson());
                eventSectionListJsonBean.setMinPerson(selectTimeRoomBean.getMinPerson());
                eventSectionListJsonBean.setReserveEndTime(selectTimeRoomBean.getStopTime());

            }
            List<EventSectionListJsonBean.BaseEventResourceListBean> baseEventResourceListBeanList = new ArrayList<>();
            for (int k = 0; k < selectTimeRoomBean.getResourceBeanList().size(); k++) {
                // The resource mode decides the entry shape. Mode 0 adds one entry per chosen
                // room, with the other fields empty. Mode 1 adds a single roomless entry carrying
                // the range, type and description. Any other mode adds no entry and only sets the
                // section's room text, which a later resource of the same kind overwrites.
                if (selectTimeRoomBean.getResourceBeanList().get(k).getIsSelectRoomOrApply() == 0) {
                    for (int z = 0; z < selectTimeRoomBean.getResourceBeanList().get(k).getRoomBeans().size(); z++) {
                        EventSectionListJsonBean.BaseEventResourceListBean baseEventResourceListBean = new EventSectionListJsonBean.BaseEventResourceListBean();
                        baseEventResourceListBean.setRoomID(selectTimeRoomBean.getResourceBeanList().get(k).getRoomBeans().get(z).getRoomId());
                        baseEventResourceListBean.setResourceRangeID("");
                        baseEventResourceListBean.setResourceTypeID("");
                        baseEventResourceListBean.setResourceRemark("");
                        baseEventResourceListBeanList.add(baseEventResourceListBean);
                    }
                } else if (selectTimeRoomBean.getResourceBeanList().get(k).getIsSelectRoomOrApply() == 1) {
                    EventSectionListJsonBean.BaseEventResourceListBean baseEventResourceListBean = new EventSectionListJsonBean.BaseEventResourceListBean();
                    List<SkillPublishResult.ResourceRangeListBean> resourceRangeListBeanList = selectTimeRoomBean.getResourceBeanList().get(k).getResourceRangeList();
                    List<SkillPublishResult.ResourceTypeListBean> resourceTypeListBeanList = selectTimeRoomBean.getResourceBeanList().get(k).getResourceTypeList();
                    String resourceRangeID = "";
                    // If several ranges are selected, the last one wins. If none are selected, an
                    // empty ID is sent. The type loop below follows the same rule.
                    for (int s = 0; s < resourceRangeListBeanList.size(); s++) {
                        if (resourceRangeListBeanList.get(s).isSelect()) {
                            resourceRangeID = URLDecoderUtil.getDecoder(resourceRangeListBeanList.get(s).getResourceRangeID());
                        }

                    }
                    String resourceTypeID = "";
                    for (int s = 0; s < resourceTypeListBeanList.size(); s++) {
                        if (resourceTypeListBeanList.get(s).isSelect()) {
                            resourceTypeID = URLDecoderUtil.getDecoder(resourceTypeListBeanList.get(s).getResourceTypeID());
                        }

                    }
                    baseEventResourceListBean.setRoomID("");
                    baseEventResourceListBean.setResourceRangeID(resourceRangeID);
                    baseEventResourceListBean.setResourceTypeID(resourceTypeID);
                    baseEventResourceListBean.setResourceRemark(selectTimeRoomBean.getResourceBeanList().get(k).getResourceDesc());
                    baseEventResourceListBeanList.add(baseEventResourceListBean);

                } else {
                    eventSectionListJsonBean.setRoomText(selectTimeRoomBean.getResourceBeanList().get(k).getResourceName());
                }
            }
            eventSectionListJsonBean.setBaseEventResourceList(baseEventResourceListBeanList);
            mList.add(eventSectionListJsonBean);
        }
        Gson gson = new Gson();
        return gson.toJson(mList);
    }

    /**
     * Builds the send range as a JSON list of groups, each group a list of conditions. An area
     * group is added only if at least one of its conditions is left-selected. A selected condition
     * is still sent when none of its options are selected, with an empty content list. Every user
     * group adds a group, even an empty one.
     */
    private String getConditionJsonString() {
        List<SearchSendConditionListResult> effectiveAreaPushList = TeacherTimeManager.getInstance().getEffectiveAreaPushList();
        List<List<SendRangeConditionContentToJson>> sendRangeConditionContentToJsonList = new ArrayList<>();

        for (int i = 0; i < effectiveAreaPushList.size(); i++) {
            List<SendRangeConditionContentToJson> mList0 = new ArrayList<>();
            for (int j = 0; j < effectiveAreaPushList.get(i).getPublishConditionList().size(); j++) {
                if (effectiveAreaPushList.get(i).getPublishConditionList().get(j).isLeftSelect()) {
                    SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
                    String baseConditionKey = URLDecoderUtil.getDecoder(effectiveAreaPushList.get(i).getPublishConditionList().get(j).getBaseConditionKey());
                    if (createFlage != null) {
                        // In create mode "1", both rotation department keys, single and multi, are
                        // sent under their intern variants. All other keys pass through unchanged.
                        if (createFlage.equals("1") && baseConditionKey.equals("RotationDepartment")) {
                            baseConditionKey = "InternRotationDepartment";
                        } else if (createFlage != null && createFlage.equals("1") && baseConditionKey.equals("RotationDepartment_Multi")) {
                            baseConditionKey = "InternRotationDepartment_Multi";
                        }
                    }
                    sendRangeConditionContentToJson.setBaseConditionKey(baseConditionKey);
                    List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> rangeConditionContentListBeanList = new ArrayList<>();
                    for (int z = 0; z < effectiveAreaPushList.get(i).getPublishConditionList().get(j).getConditionOptionList().size(); z++) {
                        if (effectiveAreaPushList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(z).isSelect()) {
                            SendRangeConditionContentToJson.PublishRangeConditionContentListBean publishRangeConditionContentListBean = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                            publishRangeConditionContentListBean.setPublishRangeConditionContent1(URLDecoderUtil.getDecoder(effectiveAreaPushList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(z).getPublishRangeConditionContent1()));
                            rangeConditionContentListBeanList.add(publishRangeConditionContentListBean);
                        }
                    }
                    sendRangeConditionContentToJson.setPublishRangeConditionContentList(rangeConditionContentListBeanList);
                    mList0.add(sendRangeConditionContentToJson);
                }
            }
            if (mList0.size() > 0)
                sendRangeConditionContentToJsonList.add(mList0);
        }
        List<List<SearchTeacherInfoResult.UserInfoListBean>> effectiveUserPushList = TeacherTimeManager.getInstance().getEffectiveUserPushList();
        for (int j = 0; j < effectiveUserPushList.size(); j++) {
            List<SendRangeConditionContentToJson> mList0 = new ArrayList<>();
            SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
            // Every user group is sent as one condition under publishPersonKey, with one content
            // entry per user.
            sendRangeConditionContentToJson.setBaseConditionKey(publishPersonKey);
            List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> publishRangeConditionContentListBeans = new ArrayList<>();
            for (int i = 0; i < effectiveUserPushList.get(j).size(); i++) {
                SendRangeConditionContentToJson.PublishRangeConditionContentListBean publishRangeConditionContentListBean = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                // Content1 holds the user info ID and Content2 the identity ID, in the same order
                // getConditionJsonString3 uses.
                publishRangeConditionContentListBean.setPublishRangeConditionContent1(URLDecoderUtil.getDecoder(effectiveUserPushList.get(j).get(i).getUserInfoID()));
                publishRangeConditionContentListBean.setPublishRangeConditionContent2(URLDecoderUtil.getDecoder(effectiveUserPushList.get(j).get(i).getUserIdentityID()));
                publishRangeConditionContentListBeans.add(publishRangeConditionContentListBean);
            }
            sendRangeConditionContentToJson.setPublishRangeConditionContentList(publishRangeConditionContentListBeans);
            mList0.add(sendRangeConditionContentToJson);
            sendRangeConditionContentToJsonList.add(mList0);
        }
        Gson gson = new Gson();
        return gson.toJson(sendRangeConditionContentToJsonList);
    }

    /**
     * Builds a send range holding only the current user: one group, one condition under
     * publishPersonKey, one content entry. The shape is [[{key, [{info ID, identity ID}]}]], which
     * matches getConditionJsonString.
     */
    private String getConditionJsonString3() {
        List<List<SendRangeConditionContentToJson>> sendRangeConditionContentToJsonList = new ArrayList<>();
        List<SendRangeConditionContentToJson> mList0 = new ArrayList<>();
        SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
        sendRangeConditionContentToJson.setBaseConditionKey(publishPersonKey);
        List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> publishRangeConditionContentListBeans = new ArrayList<>();
        SendRangeConditionContentToJson.PublishRangeConditionContentListBean publishRangeConditionContentListBean = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
        publishRangeConditionContentListBean.setPublishRangeConditionContent1(SharedXmlUtil.getInstance().getUserInfoId());
        publishRangeConditionContentListBean.setPublishRangeConditionContent2(SharedXmlUtil.getInstance().getUserIdentityId());
        publishRangeConditionContentListBeans.add(publishRangeConditionContentListBean);
        sendRangeConditionContentToJson.setPublishRangeConditionContentList(publishRangeConditionContentListBeans);
        mList0.add(sendRangeConditionContentToJson);
        sendRangeConditionContentToJsonList.add(mList0);
        Gson gson = new Gson();
        return gson.toJson(sendRangeConditionContentToJsonList);

    }

    /**
     * Starts the screen with extras "type" set to 1 and the given "baseEventID".
     */
    public static void startActivity(Context context, String baseEventID) {
        Intent mIntent = new Intent();

        mIntent.putExtra("type", 1);
        mIntent.putExtra("baseEventID", baseEventID);

        mIntent.setClass(context, NewCreateEventActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_event;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // TeacherTimeManager is a shared instance holding the slot, area and user selections that
        // the JSON builders read. Clearing it here keeps those selections from carrying into the
        // next event created.
        TeacherTimeManager.getInstance().cleanSetDateAndTime();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
