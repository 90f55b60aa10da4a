/*
 * Runs the form that loads an existing resource-reservation event, lets the user change it, and
 * submits it again. initData reads the intent extras and wires the three switches, then starts
 * three requests. The basic-info response fills the department, type and direction defaults and
 * chains four more requests; the last of these loads the event and copies its sessions into the
 * TeacherTimeManager singleton. Child screens hand their picks back through onActivityResult, and
 * push ranges and session edits also live in that singleton. setTeachEvent validates the form,
 * builds the JSON strings and calls saveSkillEvent("0"); a conflict reply offers a forced resubmit
 * with "1", and onDestroy clears the singleton.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.ChoiceSkillActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillSendRangeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTeacherSearchActivity1;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoicePublishRangeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.PublishRangePreSetActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.SearchApplyReserveResourceResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangePreSetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SendRangeConditionContentToJson;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.EventSectionListJsonBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchPublishRangePreSetCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.NewEditCreateEventEducationTypeDialog;
import com.net.wanjian.phonecloudmedicineeducation.dialog.NewEditCreateEventTrainLevelDialog;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SendAreaDelectDialog;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OrderEventManagerHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Most state here is filled by asynchronous callbacks. Methods that read sponsorBasicInfo,
 * specialLabReserveType, preSetBeanList or eventManagerDetailsResult1 see those values only after
 * the matching request has succeeded.
 */
public class NewCreateApplyResourceActivity extends BaseActivity {

    /**
     * Request code for SetApplyResourceLimitRoomActivity. onActivityResult reads its result only
     * when the result code is 0x0005.
     */
    private static final int SELECT_TIME_AND_ROOM = 0x5555;
    /**
     * Result code that both teacher pickers must return before onActivityResult accepts the chosen
     * teacher; other result codes are ignored.
     */
    private final int SKILLTEACHER_RESULTCODE = 3;
    /**
     * Request code for picking an assisting teacher with SearchTeacherAndStudentActivity. The
     * teacher comes back in the "teacher_and_student" extra.
     */
    private static final int SELECT_ASSIST_TEACHER_REQUEST_CODE = 0x2222;
    /**
     * Request code for picking a main teacher with SkillTeacherSearchActivity1. The teacher comes
     * back in the "teacher" extra.
     */
    private static final int SELECT_MAIN_TEACHER_REQUEST_CODE = 0x3333;
    /**
     * Request code for ChoiceSkillActivity. It pairs with CATEGORY_RESULTCODE, not with a result
     * code of its own.
     */
    private static final int TRAINTYPE_REQUESTCODE = 0x4444;
    TextView createEventDeparmentTv;
    LinearLayout createEventDeparmentLayout;
    RecyclerViewX assistTeacherRecycler;
    RecyclerViewX mainTeacherRecycler;

    TextView skillTv;
    LinearLayout createEventTimeLayout;
    TextView createEventTimeTv;

    TextView trainLevelTv;
    LinearLayout trainLevelLayout;

    LinearLayout eventTypeLayout;
    TextView eventTypeTv;

    LinearLayout skillTrainProjectLayout;

    RelativeLayout orderListTopbarLayout;

    LinearLayout trainProjectLayout;

    Button newCreateOrderEnterBtn;

    LinearLayout newCreateOrderTopbarBackLayout;

    TextView newCreateEventPushGroupTv;
    LinearLayout newCreateEventPushGroupLayout;

    /**
     * Holds the event name. setTeachEvent rejects blank text, and the trimmed text is sent as
     * BaseEventName.
     */
    EditText newCreateOrderNameEt;
    /**
     * Pre-filled with batchNum in initData. On submit it is parsed as the reserve limit count,
     * which must be at least 1.
     */
    EditText newCreateOrderNumberEt;

    EditText newCreateSendAreaDescEt;

    /**
     * Response kept from getEditHttpRequest. getSelectTimeAndRoomJson reads its session list by
     * index to copy each BaseEventTimeID, so that list must stay in the same order as the
     * effective time/room list in TeacherTimeManager.
     */
    private SearchApplyReserveResourceResult eventManagerDetailsResult1;

    private final int CATEGORY_REQUESTCODE = 0x2711;
    /**
     * Result code accepted for both the category result and the training-project result in
     * onActivityResult.
     */
    private final int CATEGORY_RESULTCODE = 0x2712;

    EditText newCreateOrderDeviceDemandEt;
    EditText newCreateOrderEventContentEt;

    /**
     * Request and result codes for ChoiceOfficeActivity, whose result carries "officeId" and
     * "officeName".
     */
    private final int OFFICE_REQUESTCODE = 30007;
    private final int OFFICE_RESULTCODE = 30008;
    private String publishSelectFlage = "";

    /**
     * Starts as the training-project list from the basic config. It is replaced by the list that
     * ChoiceSkillActivity returns, and that list is sent out again on the next pick, so earlier
     * isSelect flags carry over.
     */
    private ArrayList<SponsorBasicInfo.TrainTypeListBean> trainTypeList;
    /**
     * Type ID read from the basic config. When classTypeId equals it, the training-project layout
     * is shown, and setTeachEvent also requires a project and a training level.
     */
    private String specialLabReserveType;
    /**
     * Defaults to the user's first professional direction and is replaced by the direction
     * picker's "officeId" extra. It is sent as baseConditionKey, with null sent as "".
     */
    private String selectedProfessionalDirectionID;
    TextView professionalDirectionTextView;

    /**
     * Hides all eight default min/max person views. It is called when the limit switch reads
     * opened, which also sets limitNum to 1, so no default counts are collected.
     */
    private void limitePersonNumSwithToggleToOn() {
        defaultMaxPersonNumberTopView.setVisibility(View.GONE);

        defaultMaxPersonNumberLinearLayout.setVisibility(View.GONE);
        defaultMaxPersonNumberEditText.setVisibility(View.GONE);
        defaultMaxPersonNumberView.setVisibility(View.GONE);

        defaultMinPersonNumberTopView.setVisibility(View.GONE);

        defaultMinPersonNumberLinearLayout.setVisibility(View.GONE);
        defaultMinPersonNumberEditText.setVisibility(View.GONE);
        defaultMinPersonNumberView.setVisibility(View.GONE);
    }

    /**
     * Shows the eight default min/max views again. It is called when the switch reads closed and
     * limitNum becomes 0; the counts typed there are then checked and copied into every session.
     */
    private void limitePersonNumSwithToggleToOff() {
        defaultMaxPersonNumberTopView.setVisibility(View.VISIBLE);

        defaultMaxPersonNumberLinearLayout.setVisibility(View.VISIBLE);
        defaultMaxPersonNumberEditText.setVisibility(View.VISIBLE);
        defaultMaxPersonNumberView.setVisibility(View.VISIBLE);

        defaultMinPersonNumberTopView.setVisibility(View.VISIBLE);

        defaultMinPersonNumberLinearLayout.setVisibility(View.VISIBLE);
        defaultMinPersonNumberEditText.setVisibility(View.VISIBLE);
        defaultMinPersonNumberView.setVisibility(View.VISIBLE);
    }


    /**
     * Default max and min counts. They are read only while the limit switch is closed. Empty text
     * means "not given", and the max may not be 0 or below the min.
     */
    EditText defaultMaxPersonNumberEditText;
    EditText defaultMinPersonNumberEditText;

    SwitchView limitePersonNumSwith;
    /**
     * 1 while the limit switch is opened and 0 otherwise. It is sent as ReserveLimitType and
     * passed to the time/room screen as "limit". With 1 the section JSON is sent as "" and
     * isMaxAndMinPerson returns false.
     */
    private int limitNum = 1;
    /**
     * "1" or "0", mirrored from schoolHoursEffectiveSwith on each click and sent as
     * SchoolHoursEffective.
     */
    private String schoolHoursEffective = "1";
    SwitchView schoolHoursEffectiveSwith;
    SwitchView bindTemplateSwith;
    /**
     * "1" or "0", mirrored from bindTemplateSwith on each click and sent as BindTemplate.
     */
    private String bindTemplate = "1";
    /**
     * JSON array of main-teacher identity IDs, built in setTeachEvent. It is "" when no teacher is
     * chosen and is sent as AttendKeyWord.
     */
    private String mainTeacherIDList;
    /**
     * JSON array of assisting-teacher IDs, built by getAssetTeacherIDList. It is "" when none are
     * chosen and is sent as AttendKeyWord2.
     */
    private String assisTeacherIDList;
    /**
     * Sent as SectionList. It is "" when limitNum is 1; otherwise it holds the output of
     * getSelectTimeAndRoomJson after the default counts have been applied.
     */
    private String selectTimeAndRoomJson;
    /**
     * "0" unless the EventType extra is "2", in which case initData sets it to "2". It is passed
     * to ChoicePublishRangeActivity and SkillSendRangeActivity.
     */
    private String createFlage = "0";

    /**
     * Intent extra that names the event to load. It is also sent back unchanged on save.
     */
    private String baseEventTimeID;
    /**
     * Intent extra copied into the count field at start-up.
     */
    private String batchNum;
    /**
     * Intent extra used for the preset-count request, for createFlage and as "eventType" for the
     * preset screen.
     */
    private String EventType;

    LinearLayout defaultMaxPersonNumberLinearLayout;
    LinearLayout defaultMinPersonNumberLinearLayout;
    View defaultMaxPersonNumberView;
    View defaultMaxPersonNumberTopView;
    View defaultMinPersonNumberView;
    View defaultMinPersonNumberTopView;
    /**
     * Chosen activity type ID. It is set by setEditContent, the type dialog or the category
     * result, and setTeachEvent refuses to submit while it is empty.
     */
    private String classTypeId;
    /**
     * JSON array of chosen training-project IDs, or "" until a project has been picked. It is sent
     * as BaseEventIntentThirdType.
     */
    private String trainTypeId = "";
    /**
     * Departments of the current user identity from the basic config. Only its first entry becomes
     * the default office.
     */
    private List<SponsorBasicInfo.UserIdentityInfoBean.DepartmentInfoListBean> officeList;

    /**
     * Loads the event named by baseEventTimeID. It is called only from the basic-info success
     * callback, because setEditContent needs sponsorBasicInfo and specialLabReserveType, which
     * that callback sets first. A failed request leaves the form unfilled.
     */
    private void getEditHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();

        OrderEventManagerHttpUtils.SearchApplyReserveResourceByBaseEventID(hospitalId, deviceID, token, userIdentityId, baseEventTimeID,
                new BaseSubscriber<SearchApplyReserveResourceResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchApplyReserveResourceResult eventManagerDetailsResult, HttpResultCode resultCode) {
                        // Stored before setEditContent runs so that getSelectTimeAndRoomJson can
                        // later match sessions by index.
                        eventManagerDetailsResult1 = eventManagerDetailsResult;
                        setEditContent(eventManagerDetailsResult);
                    }

                    @Override
                    public void onFailed(HttpResultCode error) {

                    }
                });
    }

    /**
     * Copies a loaded event into the form: name, type label, project visibility, publish
     * description and the session list. The session list is rebuilt as SelectTimeRoomBean entries
     * and written into TeacherTimeManager, and the first session becomes the summary text.
     */
    private void setEditContent(SearchApplyReserveResourceResult eventManagerDetailsResult) {
        newCreateOrderNameEt.setText(URLDecoderUtil.getDecoder(eventManagerDetailsResult.getBaseEventName()));
        // Moves the cursor to the end of the restored name.
        newCreateOrderNameEt.setSelection(newCreateOrderNameEt.getText().length());


        // The event's type is taken from IntentThirdType and decoded. The type dialog is
        // preselected from the label built in the loop below.
        classTypeId = URLDecoderUtil.getDecoder(eventManagerDetailsResult.getIntentThirdType());

        // For the bean whose ID matches and whose parent ID equals the fixed constant, the label
        // is its own name. For a matching child, the list is scanned for the parent and the label
        // becomes "Parent-Child"; a parent "A" and child "B" give "A-B". Non-matching beans build
        // the label from the event's own type ID and IntentTypeName.
        for (SponsorBasicInfo.EducationActivityTypeListBean bean : sponsorBasicInfo.getEducationActivityTypeList()) {
            if (bean.getEducationActivityTypeID().equals(classTypeId)) {
                if ("00000000-0000-0000-0000-000000000000".equals(bean.getEducationActivityTypeParentID())) {
                    selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                    selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                    selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                } else {
                    for (SponsorBasicInfo.EducationActivityTypeListBean bean1 : sponsorBasicInfo.getEducationActivityTypeList()) {
                        if (bean.getEducationActivityTypeParentID().equals(bean1.getEducationActivityTypeID())) {
                            selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                            selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                            selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(bean1.getEducationActivityTypeName()) + "-" + URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                        }
                    }
                }
            } else {

                selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                selected.setEducationActivityTypeID(eventManagerDetailsResult.getIntentThirdType());
                selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(eventManagerDetailsResult.getIntentTypeName()));
            }
        }
        // The visible label always comes from the server's IntentTypeName, whatever label the loop
        // built for the dialog.
        eventTypeTv.setText(URLDecoderUtil.getDecoder(eventManagerDetailsResult.getIntentTypeName()));

        Log.e(TAG, "setEditContent: " + classTypeId);


        // Same visibility rule as the dialog and category paths: the training-project row is
        // visible only for the special lab type.
        if (classTypeId.equals(specialLabReserveType)) {
            skillTrainProjectLayout.setVisibility(View.VISIBLE);
        } else {
            skillTrainProjectLayout.setVisibility(View.GONE);
        }


        String publishDescribe = URLDecoderUtil.getDecoder(eventManagerDetailsResult.getPublishDescribe());

        newCreateSendAreaDescEt.setText(publishDescribe);


        // Each server session becomes one SelectTimeRoomBean. It holds one resource entry in room
        // mode (0) that lists every room of that session by decoded name and ID.
        List<SelectTimeRoomBean> selectTimeRoomBeanList = new ArrayList<>();
        for (int i = 0; i < eventManagerDetailsResult.getBaseEventTimeList().size(); i++) {
            SelectTimeRoomBean selectTimeRoomBean = new SelectTimeRoomBean();
            // The converted start and end are used as "yyyy-MM-dd HH:mm" text. The part before the
            // space becomes the date and the part after it becomes the start time.
            String starttime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(eventManagerDetailsResult.getBaseEventTimeList().get(i).getStartTime()));
            String endTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(eventManagerDetailsResult.getBaseEventTimeList().get(i).getEndTime()));
            selectTimeRoomBean.setDate(starttime.split(" ")[0]);
            // The values returned for "h" and "m" are joined as an H:MM length, with a
            // single-digit minute zero-padded; 1 and 5 give "1:05".
            String hour = TimeDateUtils.getTwoTimeTween(starttime, endTime, "yyyy-MM-dd HH:mm", "h") + "";
            String min = TimeDateUtils.getTwoTimeTween(starttime, endTime, "yyyy-MM-dd HH:mm", "m") + "";
            if (min.length() == 1) {
                min = "0" + min;
            }
            selectTimeRoomBean.setTimeBean(new SelectTimeRoomBean.TimeBean(starttime.split(" ")[1], hour + ":" + min));

            List<SelectTimeRoomBean.ResourceBean> resourceBeans = new ArrayList<>();
            SelectTimeRoomBean.ResourceBean resourceBean = new SelectTimeRoomBean.ResourceBean();
            // Mode 0 marks the resource entry as a plain room list. The summary code below then
            // lists its room names.
            resourceBean.setIsSelectRoomOrApply(0);

            List<SelectTimeRoomBean.RoomBean> roomBeans = new ArrayList<>();
            for (int j = 0; j < eventManagerDetailsResult.getBaseEventTimeList().get(i).getRoomList().size(); j++) {
                SelectTimeRoomBean.RoomBean roomBean = new SelectTimeRoomBean.RoomBean();
                roomBean.setRoomName(URLDecoderUtil.getDecoder(eventManagerDetailsResult.getBaseEventTimeList().get(i).getRoomList().get(j).getRoomName()));
                roomBean.setRoomId(URLDecoderUtil.getDecoder(eventManagerDetailsResult.getBaseEventTimeList().get(i).getRoomList().get(j).getRoomID()));
                roomBeans.add(roomBean);
            }
            resourceBean.setRoomBeans(roomBeans);

            resourceBeans.add(resourceBean);
            selectTimeRoomBean.setResourceBeanList(resourceBeans);

            selectTimeRoomBeanList.add(selectTimeRoomBean);
        }
        // Publishes the rebuilt sessions to the singleton. isMaxAndMinPerson, setTeachEvent,
        // getSelectTimeAndRoomJson and the preset branch of onActivityResult read them from there.
        TeacherTimeManager.getInstance().setEffectiveSelectTimeRoomList(selectTimeRoomBeanList);

        // The summary uses only the first session. In mode 0 the room names are joined with
        // full-width commas and the last comma is swapped for the closing bracket, so rooms R1 and
        // R2 give "（R1，R2）" after the date and start time.
        String summary = "（";
        if (selectTimeRoomBeanList.get(0).getResourceBeanList().get(0).getIsSelectRoomOrApply() == 0) {
            for (SelectTimeRoomBean.RoomBean bean : selectTimeRoomBeanList.get(0).getResourceBeanList().get(0).getRoomBeans()) {
                summary += bean.getRoomName() + "，";
            }
            summary = summary.substring(0, summary.length() - 1) + "）";
            createEventTimeTv.setText(selectTimeRoomBeanList.get(0).getDate() + " " +
                    selectTimeRoomBeanList.get(0).getTimeBean().getStartTime() + summary);
        } else if (selectTimeRoomBeanList.get(0).getResourceBeanList().get(0).getIsSelectRoomOrApply() == 1) {
            createEventTimeTv.setText(selectTimeRoomBeanList.get(0).getDate() + " " +
                    selectTimeRoomBeanList.get(0).getTimeBean().getStartTime() + "（房间申请）");
        } else if (selectTimeRoomBeanList.get(0).getResourceBeanList().get(0).getIsSelectRoomOrApply() == 2) {
            createEventTimeTv.setText(selectTimeRoomBeanList.get(0).getDate() + " " +
                    selectTimeRoomBeanList.get(0).getTimeBean().getStartTime() + "（" +
                    selectTimeRoomBeanList.get(0).getResourceBeanList().get(0).getResourceName() + "）");
        }


    }

    private String officeName;
    /**
     * Default department. It starts as "" and is set from the first department, or from the office
     * picker. It is sent as DepartmentID and is used to scope the teacher search and
     * push-condition requests.
     */
    private String officeId = "";
    /**
     * Always holds one entry after basic info loads: the first department marked selected, or a
     * blank placeholder when the user has none. It is passed to the time/room screen as
     * "officeList".
     */
    private ArrayList<OfficeList> actualofficeList = new ArrayList<>();
    /**
     * Last text that the typed-name dialog reported. It is read when that dialog's button is
     * pressed.
     */
    private String inputTeacherTrueName;

    /**
     * Chosen teachers. The last element of each list is a placeholder named "default" that acts as
     * the add button. Real picks go in front of it, and the submit code drops the last element
     * before reading IDs.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectassistTeacherList = new ArrayList<>();
    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList = new ArrayList<>();
    private SelectMutilPersonAdapter selectassistTeacherAdapter;
    private SelectMutilPersonAdapter selectMainTeacherAdapter;

    /**
     * Fetches the sponsor configuration. On success it sets the defaults, then starts getPushInfo,
     * initTeacherList, initConditionListHttpRequest and getEditHttpRequest in that order. Their
     * responses arrive asynchronously, so no order between them is guaranteed.
     */
    private void initBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        TeachEvenHttpUtils.sponsorBasicInfo(hospitalId, deviceID, token, userIdentityId,
                new BaseSubscriber<SponsorBasicInfo>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SponsorBasicInfo result, HttpResultCode resultCode) {
                        sponsorBasicInfo = result;

                        officeList = sponsorBasicInfo.getUserIdentityInfo().getDepartmentInfoList();

                        // With at least one department the first one becomes the default office.
                        // Otherwise a blank entry keeps actualofficeList from being empty.
                        if (officeList.size() != 0) {
                            officeId = URLDecoderUtil.getDecoder(officeList.get(0).getDepartmentID());
                            officeName = URLDecoderUtil.getDecoder(officeList.get(0).getDepartmentName());
                            createEventDeparmentTv.setText(officeName);
                            actualofficeList.add(new OfficeList(officeId, officeName));
                            actualofficeList.get(0).setSelect(true);
                        } else {
                            actualofficeList.add(new OfficeList("", ""));
                        }

                        teachTypeList = result.getEducationActivityTypeList();

                        //项目列表从基本配置中获取
                        trainTypeList = (ArrayList<SponsorBasicInfo.TrainTypeListBean>) result.getTrainTypeList();

                        //特殊资源即为技能中心预约的类型id，从基本配置中获取
                        specialLabReserveType = URLDecoderUtil.getDecoder(result.getSpecialLabReserveType());

                        List<SponsorBasicInfo.UserIdentityInfoBean.UserProfessionalDirectionBean> userProfessionalDirectionList = result.getUserIdentityInfo().getUserProfessionalDirectionList();
                        if (userProfessionalDirectionList != null && userProfessionalDirectionList.size() > 0) {//默认选中该用户的第一个专业方向
                            SponsorBasicInfo.UserIdentityInfoBean.UserProfessionalDirectionBean bean = userProfessionalDirectionList.get(0);
                            professionalDirectionTextView.setText(URLDecoderUtil.getDecoder(bean.getProfessionalDirectionName()));
                            selectedProfessionalDirectionID = bean.getProfessionalDirectionID();
                        }

                        // These run only after this success. initConditionListHttpRequest sends
                        // the officeId set just above, and getEditHttpRequest relies on
                        // sponsorBasicInfo and specialLabReserveType already being set.
                        getPushInfo();//获取资源范围和资源类型
                        initTeacherList();
                        initConditionListHttpRequest();


                        //获取待编辑的活动信息
                        getEditHttpRequest();
                    }

                    @Override
                    public void onFailed(HttpResultCode error) {
                    }
                });
    }

    /**
     * Stores the default resource ranges and resource types in TeacherTimeManager for other
     * screens. Nothing in this class reads them back.
     */
    private void getPushInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalID = sharedXmlUtil.getHospitalId();
        String token = sharedXmlUtil.getToken();
        String deviceID = sharedXmlUtil.getDeviceId();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        SkillHttpUtils.getSkillPublish(hospitalID, deviceID, token, userIdentityId,
                new BaseSubscriber<SkillPublishResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SkillPublishResult result, HttpResultCode resultCode) {
                        List<SkillPublishResult.ResourceRangeListBean> resourceRangeListBeans = result.getResourceRangeList();
                        TeacherTimeManager.getInstance().setDefaultResourceRangeList(resourceRangeListBeans);
                        List<SkillPublishResult.ResourceTypeListBean> resourceTypeListBeans = result.getResourceTypeList();
                        TeacherTimeManager.getInstance().setDefaultResourceTypeList(resourceTypeListBeans);
                    }

                    @Override
                    public void onFailed(HttpResultCode error) {

                    }
                });
    }

    /**
     * Sets up both teacher grids at four columns, each seeded with one "default" placeholder. It
     * must run only once, because each call appends another placeholder and the submit code
     * removes only the last one.
     */
    private void initTeacherList() {

        //真正被选择的辅助老师列表的展示
        assistTeacherRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
        userInfoListBean.setUserInfoTrueName("default");
        selectassistTeacherList.add(userInfoListBean);
        selectassistTeacherAdapter = new SelectMutilPersonAdapter(this, selectassistTeacherList);
        selectassistTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int itemPosition) {
                // Only a tap on the placeholder opens the picker; tapping a chosen teacher does
                // nothing.
                if ("default".equals(selectassistTeacherList.get(itemPosition).getUserInfoTrueName())) {
                    openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_ASSIST_TEACHER_REQUEST_CODE);
                }
            }

            @Override
            public void onDelClick(int itemPosition) {

                // Removes by adapter position and hands the same list back to the adapter, so list
                // order and grid order stay the same.
                selectassistTeacherList.remove(itemPosition);
                selectassistTeacherAdapter.setmListData(selectassistTeacherList);
            }
        });
        assistTeacherRecycler.setAdapter(selectassistTeacherAdapter);


        //主讲老师列表的展示
        mainTeacherRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        SearchTeacherInfoResult.UserInfoListBean userInfoListBean1 = new SearchTeacherInfoResult.UserInfoListBean();
        userInfoListBean1.setUserInfoTrueName("default");
        selectMainTeacherList.add(userInfoListBean1);
        selectMainTeacherAdapter = new SelectMutilPersonAdapter(this, selectMainTeacherList);
        selectMainTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int itemPosition) {
                // A tap on the main placeholder offers two choices. Index 0 searches the system,
                // passing officeId as "departmentID". Index 1 asks for a typed name.
                if ("default".equals(selectMainTeacherList.get(itemPosition).getUserInfoTrueName())) {

                    final String[] title = {"从列表中选择", "添加系统外用户"};

                    ActionSheet.createBuilder(NewCreateApplyResourceActivity.this
                            , getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles(title)
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {

                                @Override
                                public void onDismiss(ActionSheet actionSheet,
                                                      boolean isCancel) {
                                }

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet,
                                                               int index) {
                                    if (index == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("departmentID", officeId);
                                        openActivityForResult(SkillTeacherSearchActivity1.class, SELECT_MAIN_TEACHER_REQUEST_CODE, bundle);
                                    } else if (index == 1) {
                                        ProgressDialogUtils.SchedulingSignItemDialog1(NewCreateApplyResourceActivity.this, "输入老师姓名", new ProgressDialogUtils.InputListener() {
                                            @Override
                                            public void InputComplete(String str) {
                                                inputTeacherTrueName = str;
                                            }
                                        }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                            @Override
                                            public void onClickDialogBtn(int type) {
                                                // Type 2 only shows the empty-name toast. Any other
                                                // type adds a bean whose identity ID is the prompt
                                                // text itself; setTeachEvent uses that marker to
                                                // send the name in outMainTeacher instead of the ID
                                                // list.
                                                if (type == 2) {
                                                    ToastUtil.showToast("不能为空！");
                                                } else {
                                                    SearchTeacherInfoResult.UserInfoListBean userInfoListBean1 = new SearchTeacherInfoResult.UserInfoListBean();
                                                    userInfoListBean1.setUserIdentityID("输入老师姓名");
                                                    userInfoListBean1.setUserInfoTrueName(inputTeacherTrueName);
                                                    // Inserts at size-1 so the placeholder stays last.
                                                    selectMainTeacherList.add(selectMainTeacherList.size() - 1, userInfoListBean1);
                                                    selectMainTeacherAdapter.setmListData(selectMainTeacherList);
                                                }
                                            }
                                        }, true);
                                    }
                                }
                            }).show();
                }

            }

            @Override
            public void onDelClick(int itemPosition) {

                selectMainTeacherList.remove(itemPosition);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            }
        });
        mainTeacherRecycler.setAdapter(selectMainTeacherAdapter);


    }

    private String publishPersonKey;
    private String publishRotationDepartmentKey;

    TextView waringTv1;
    TextView waringTv2;

    /**
     * Fetches the push-condition options for the officeId in effect when basic info returned.
     * Changing the office later does not request them again. The result is stored in
     * TeacherTimeManager for the range screen, and two keys are decoded for building condition
     * JSON.
     */
    private void initConditionListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalID = sharedXmlUtil.getHospitalId();
        String token = sharedXmlUtil.getToken();
        String deviceID = sharedXmlUtil.getDeviceId();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        SkillHttpUtils.searchPublishConditionList(hospitalID, token,
                deviceID, userIdentityId, officeId, new BaseSubscriber<SearchSendConditionListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSendConditionListResult result, HttpResultCode resultCode) {
                        TeacherTimeManager.getInstance().setSearchSendConditionListResult(result);

                        // publishPersonKey tags person-based conditions, both the individual-user
                        // groups and the sponsor-only condition. publishRotationDepartmentKey tags
                        // the department-rotation condition.
                        publishPersonKey = URLDecoderUtil.getDecoder(result.getPublishPersonKey());
                        publishRotationDepartmentKey = URLDecoderUtil.getDecoder(result.getPublishRotationDepartmentKey());

                        // The first warning is shown only when the skill-centre room lead time is
                        // neither "0" nor empty.
                        if ("0".equals(URLDecoderUtil.getDecoder(result.getResourceRoomApplyTime())) || StringUtils.stringIsNull(URLDecoderUtil.getDecoder(result.getResourceRoomApplyTime()))) {
                            waringTv1.setVisibility(View.GONE);
                        } else {
                            waringTv1.setVisibility(View.VISIBLE);
                        }

                        if ("0".equals(URLDecoderUtil.getDecoder(result.getRoomApplyTime())) || StringUtils.stringIsNull(URLDecoderUtil.getDecoder(result.getRoomApplyTime()))) {
                            waringTv2.setVisibility(View.GONE);
                        } else {
                            waringTv2.setVisibility(View.GONE);
                        }

                        // Both warning texts are filled whatever their visibility, with the
                        // decoded lead time in days.
                        waringTv1.setText("技能中心房间需提前" + URLDecoderUtil.getDecoder(result.getResourceRoomApplyTime()) + "天申请");
                        waringTv2.setText("其它房间需提前" + URLDecoderUtil.getDecoder(result.getRoomApplyTime()) + "天申请");
                    }

                    @Override
                    public void onFailed(HttpResultCode error) {

                    }
                });

    }

    /**
     * 选择发布范围
     */
    private final int PUSH_REQUESTCODE = 20001;
    /**
     * onActivityResult accepts the SkillSendRangeActivity result only with this code. It is public
     * static so other classes can refer to it.
     */
    public static final int PUSH_RESULTCODE = 20002;

    /**
     * Each block checks its own pair of request and result codes. Several blocks share
     * PROFESSIONAL_DIRECTION_RESULT_CODE but are told apart by request code, so at most one block
     * acts on a given result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An assisting teacher is refused if the same raw identity ID is already a main teacher.
        // The duplicate test then compares decoded IDs against the assistant list.
        if (requestCode == SELECT_ASSIST_TEACHER_REQUEST_CODE && resultCode == SKILLTEACHER_RESULTCODE) {//选择协助老师回来
            SearchTeacherInfoResult.UserInfoListBean assistTeacher = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            for (int m = 0; m < selectMainTeacherList.size(); m++) {
                if (assistTeacher.getUserIdentityID().equals(selectMainTeacherList.get(m).getUserIdentityID())) {
                    ToastUtil.showToast("协助老师和主讲人不可一致");
                    return;
                }
            }

            int is = 0;
            for (int m = 0; m < selectassistTeacherList.size(); m++) {//显示选中的协助教师
                if (URLDecoderUtil.getDecoder(selectassistTeacherList.get(m).getUserIdentityID()).equals(URLDecoderUtil.getDecoder(assistTeacher.getUserIdentityID()))) {
                    is = 1;//有已经添加的同一个人
                }
            }

            if (is == 0) {//没有这个人才添加
                // New assistants go in at index 0, so the placeholder stays last.
                selectassistTeacherList.add(0, assistTeacher);
                selectassistTeacherAdapter.setmListData(selectassistTeacherList);
            } else {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            }

        }
        // Mirror of the assistant block. A main teacher is refused if already an assistant,
        // duplicates are refused, and new entries are inserted at index 0.
        if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == SKILLTEACHER_RESULTCODE) {//选择主讲回来
            SearchTeacherInfoResult.UserInfoListBean mainTeacher = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");

            for (int m = 0; m < selectassistTeacherList.size(); m++) {
                if (mainTeacher.getUserIdentityID().equals(selectassistTeacherList.get(m).getUserIdentityID())) {
                    ToastUtil.showToast("主讲人和协助老师不可一致");
                    return;
                }
            }

            int is = 0;
            for (int m = 0; m < selectMainTeacherList.size(); m++) {//显示选中的主讲教师
                if (URLDecoderUtil.getDecoder(selectMainTeacherList.get(m).getUserIdentityID()).equals(URLDecoderUtil.getDecoder(mainTeacher.getUserIdentityID()))) {
                    is = 1;//有已经添加的同一个人
                }
            }

            if (is == 0) {//没有这个人才添加
                selectMainTeacherList.add(0, mainTeacher);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            } else {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            }
        }
        // The category result replaces the type ID and label directly and applies the same
        // training-project visibility rule.
        if (requestCode == CATEGORY_REQUESTCODE && resultCode == CATEGORY_RESULTCODE) {
            classTypeId = data.getStringExtra("typeId");
            String typeName = data.getStringExtra("typeName");
            eventTypeTv.setText(typeName);

            if (specialLabReserveType.equals(classTypeId)) {
                skillTrainProjectLayout.setVisibility(View.VISIBLE);
            } else {
                skillTrainProjectLayout.setVisibility(View.GONE);
            }
        }
        // "publishRangeFlage" picks the range kind. "0" is the whole hospital, "1" is the
        // department's rotation students, "3" opens the condition or person range screen, "4"
        // means no push, and any other value opens the preset screen.
        if (requestCode == PUBLISH_RANGE_REQUEST_CODE && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {

            String tag = data.getStringExtra("publishRangeFlage");
            publishSelectFlage = "";

            // With no stored area or user ranges, a confirm dialog asks first, and button type 1
            // applies the whole-hospital range. Otherwise SendAreaDelectDialog asks before
            // clearing both stored lists.
            if (tag.equals("0")) {//全院推送
                List<SearchSendConditionListResult> areaPushList = TeacherTimeManager.getInstance().getAreaPushList();
                List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList = TeacherTimeManager.getInstance().getUserPushList();
                if (areaPushList.size() <= 0 && userPushList.size() <= 0) {
                    ProgressDialogUtils.showAskDialog(this, "注意", "确认向全院所有人员推送活动信息？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int type) {
                            if (type == 1) {
                                TeacherTimeManager.getInstance().setEffectiveAllOrArea(0);
                                TeacherTimeManager.getInstance().getAreaPushList().clear();
                                newCreateEventPushGroupTv.setText("全院推送");
                                publishType = "0";
                                currentDeparmentPush = false;
                            }
                        }
                    }, true);
                } else {

                    final SendAreaDelectDialog sendAreaDelectDialog = new SendAreaDelectDialog(this);
                    sendAreaDelectDialog.setCanceledOnTouchOutside(false);
                    sendAreaDelectDialog.setmOnDialogClickListener(new OnDialogClickListener() {
                        @Override
                        public void enter() {
                            TeacherTimeManager.getInstance().setEffectiveAllOrArea(0);
                            TeacherTimeManager.getInstance().getAreaPushList().clear();
                            TeacherTimeManager.getInstance().getUserPushList().clear();
                            sendAreaDelectDialog.dismiss();
                            newCreateEventPushGroupTv.setText("全院推送");
                            publishType = "0";
                            currentDeparmentPush = false;
                            noPushPerson = false;
                        }

                        @Override
                        public void cancel() {
                            sendAreaDelectDialog.dismiss();

                        }
                    });
                    sendAreaDelectDialog.show();

                }

            } else if (tag.equals("1")) {//本科室轮转学员
                // Department rotation sets currentDeparmentPush, so setTeachEvent builds the
                // single rotation-key condition instead of reading stored ranges.
                newCreateEventPushGroupTv.setText("本科室轮转学员");
                currentDeparmentPush = true;
                publishType = "1";
                noPushPerson = false;
            } else if (tag.equals("3")) {//更多推送范围条件组合指定人员
                // The range screen stores its choices in TeacherTimeManager. Only the
                // PUSH_RESULTCODE block below updates the label and flags when it returns.
                Bundle bundle = new Bundle();
                bundle.putSerializable("DepartmentID", officeId);
                bundle.putString("createFlage", createFlage);
                openActivityForResult(SkillSendRangeActivity.class, PUSH_REQUESTCODE, bundle);
            } else if (tag.equals("4")) {
                // No-push keeps publishType "1" and sets noPushPerson, so setTeachEvent builds a
                // condition that names only the sponsor.
                publishType = "1";
                noPushPerson = true;
                newCreateEventPushGroupTv.setText("不推送（仅发起人可见）");

            } else {
                //启动预设条件界面
                if (preSetBeanList == null) {
                    ToastUtil.showToast("获取发布范围失败");
                } else {
                    SearchPublishRangePreSetListResult.PreSetBean[] preSetBeanlist = new SearchPublishRangePreSetListResult.PreSetBean[preSetBeanList.size()];
                    preSetBeanList.toArray(preSetBeanlist);

                    //添加时间范围，得到最小日期与最大日期
                    String minDate = "";
                    String maxDate = "";
                    List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();//日期集合
                    for (int i = 0; i < effectiveSelectTimeRoomList.size(); i++) {
                        String date = effectiveSelectTimeRoomList.get(i).getDate();
                        if (i == 0) {
                            minDate = date;
                            maxDate = minDate;
                        }else {
                            if (minDate.compareTo(date) > 0) {
                                minDate = date;
                            }
                            if (maxDate.compareTo(date) < 0) {
                                maxDate = date;
                            }
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PreSetBeanArray", preSetBeanlist);
                    bundle.putString("DepartmentID", officeId);
                    bundle.putString("minDate", minDate);//该活动的最小日期
                    bundle.putString("maxDate", maxDate);//该活动的最大日期
                    bundle.putString("eventType", EventType);//活动类型
                    openActivityForResult(PublishRangePreSetActivity.class, PUBLISH_RANGE_PERSET_CODE, bundle);
                }
            }

        }
        // A preset sets publishType "2" and stores its JSON as conditionJson. setTeachEvent keeps
        // that JSON and sends the type as "1".
        if (requestCode == PUBLISH_RANGE_PERSET_CODE && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            String text = data.getStringExtra("presetName");
            String conditionJson = data.getStringExtra("presetValue");
            newCreateEventPushGroupTv.setText(URLDecoderUtil.getDecoder(text));
            currentDeparmentPush = false;
            publishType = "2";
            publishSelectFlage = "1";
            noPushPerson = false;
            this.conditionJson = conditionJson;
        }

        // Only the office ID and label change here. actualofficeList keeps the entry chosen at
        // load, and the push-condition options are not fetched again.
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            officeId = data.getStringExtra("officeId");
            officeName = data.getStringExtra("officeName");
            createEventDeparmentTv.setText(officeName);

        }

        // The direction picker returns its choice under the "officeName" and "officeId" keys.
        if (requestCode == PROFESSIONAL_DIRECTION_REQUEST_CODE && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            String officeNames = data.getStringExtra("officeName");
            professionalDirectionTextView.setText(officeNames);
            selectedProfessionalDirectionID = data.getStringExtra("officeId");
        }
        // IDs of the selected projects are joined with trailing commas and split again.
        // String.split drops trailing empty strings, so "a,b," gives ["a","b"] and trainTypeId
        // becomes ["a","b"] as JSON. With nothing selected, "" splits to [""] and trainTypeId
        // becomes [""].
        if (requestCode == TRAINTYPE_REQUESTCODE && resultCode == CATEGORY_RESULTCODE) {
            trainTypeList = (ArrayList<SponsorBasicInfo.TrainTypeListBean>) data.getSerializableExtra("typeList");
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilderName = new StringBuilder();
            for (int i = 0; i < trainTypeList.size(); i++) {
                if (trainTypeList.get(i).isSelect()) {
                    stringBuilder.append(URLDecoderUtil.getDecoder(trainTypeList.get(i).getTrainTypeID()));
                    stringBuilder.append(",");
                    stringBuilderName.append(URLDecoderUtil.getDecoder(trainTypeList.get(i).getTrainTypeName()));
                    stringBuilderName.append(",");
                }
            }
            String trainTypeXd = stringBuilder.toString();
            String trainTypeXdName = stringBuilderName.toString();
            String[] split = trainTypeXd.split(",");
            String[] split1 = trainTypeXdName.split(",");
            List<String> strings = Arrays.asList(split);
            trainTypeId = new Gson().toJson(strings);

            //培训项目的展示控件添加名称，多个名称逗号隔开
            StringBuilder stringBuilder1 = new StringBuilder();
            // Rebuilds the names with commas between them and none at the end, e.g. "X,Y".
            for (int j = 0; j < split1.length; j++) {
                if (j < split1.length - 1) {
                    stringBuilder1.append(split1[j]).append(",");
                } else {
                    stringBuilder1.append(split1[j]);
                }
            }
            skillTv.setText(stringBuilder1.toString());
        }


        // Session edits already live in TeacherTimeManager, so only the label is refreshed, with
        // the first session's date.
        if (requestCode == SELECT_TIME_AND_ROOM && resultCode == 0x0005) {

            List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
            if (effectiveSelectTimeRoomList.size() > 0)
                createEventTimeTv.setText((effectiveSelectTimeRoomList.get(0).getDate()));
        }

        // The range screen's choices stay in TeacherTimeManager. Here the label reads as a range
        // push and the flags route setTeachEvent to getConditionJsonString.
        if (requestCode == PUSH_REQUESTCODE && resultCode == PUSH_RESULTCODE) {
            currentDeparmentPush = false;
            publishType = "1";
            newCreateEventPushGroupTv.setText("范围推送");
            noPushPerson = false;
        }
    }


    /**
     * Opens the type dialog preselected with `selected`. On confirm it updates the type ID, label
     * and project visibility. When the config flag IsInitEventNameByType is "1" and the name is
     * empty, the name becomes the type name followed by "-".
     */
    private void showEducationTypeDialog() {
        final NewEditCreateEventEducationTypeDialog dialog = new NewEditCreateEventEducationTypeDialog(this, selected, sponsorBasicInfo);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new NewEditCreateEventEducationTypeDialog.Listener() {
            @Override
            public void enter(SponsorBasicInfo.EducationActivityTypeListBean selected2) {
                selected = selected2;
                classTypeId = selected2.getEducationActivityTypeID();
                eventTypeTv.setText(selected2.getEducationActivityTypeName());

                if (specialLabReserveType.equals(classTypeId)) {
                    skillTrainProjectLayout.setVisibility(View.VISIBLE);
                } else {
                    skillTrainProjectLayout.setVisibility(View.GONE);
                }

                if ("1".equals(sponsorBasicInfo.getIsInitEventNameByType())) {
                    if ("".equals(newCreateOrderNameEt.getText().toString())) {
                        newCreateOrderNameEt.setText(selected2.getEducationActivityTypeName() + "-");
                    }
                }

                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private SponsorBasicInfo.TrainLevelBean trainLevelSelected;
    private String trainLevelID;

    /**
     * Default "1". setTeachEvent replaces it with the validated count text before saving.
     */
    private String reserveLimitCount = "1";
    /**
     * Opens the training-level dialog preselected with the last choice. On confirm it stores the
     * level ID that setTeachEvent requires for the special lab type.
     */
    private void showTrainLevelDialog() {
        final NewEditCreateEventTrainLevelDialog dialog = new NewEditCreateEventTrainLevelDialog(NewCreateApplyResourceActivity.this, trainLevelSelected, sponsorBasicInfo);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new NewEditCreateEventTrainLevelDialog.Listener() {
            @Override
            public void enter(SponsorBasicInfo.TrainLevelBean selected2) {

                trainLevelSelected = selected2;
                trainLevelID = selected2.getTrainLevelID();
                trainLevelTv.setText(selected2.getTrainLevelName());
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Reads the three extras, derives createFlage and wires the switches. It then starts the
     * preset-count, basic-info and preset-list requests, whose responses arrive in any order.
     */
    @Override
    protected void initData() {


        baseEventTimeID = getIntent().getStringExtra("baseEventTimeID");
        batchNum = getIntent().getStringExtra("batchNum");
        EventType = getIntent().getStringExtra("EventType");

        if (EventType!=null&&EventType.equals("2")){
            createFlage = "2";
        }


        //限定人数开关的监听事件
        limitePersonNumSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (limitePersonNumSwith.isOpened()) {
                    limitNum = 1;
                    Log.e(TAG, "onClick: " + limitNum);
                    limitePersonNumSwithToggleToOn();
                } else {
                    limitNum = 0;
                    limitePersonNumSwithToggleToOff();
                }
            }
        });
        //学时生效开关的监听事件
        schoolHoursEffectiveSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (schoolHoursEffectiveSwith.isOpened()) {//学时生效
                    schoolHoursEffective = "1";
                } else {
                    schoolHoursEffective = "0";
                }
            }
        });
        bindTemplateSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindTemplateSwith.isOpened()) {//绑定
                    bindTemplate = "1";
                } else {
                    bindTemplate = "0";
                }
            }
        });

        newCreateOrderNumberEt.setText(batchNum);

        // The preset count only feeds the range chooser's label. Basic info drives the rest of the
        // start-up chain.
        searchPublishRangePreSetCount();
        initBasicInfo();

        getPushMenu();
    }

    private List<SponsorBasicInfo.EducationActivityTypeListBean> teachTypeList;

    /**
     * Dispatches clicks by view ID. The time/room case validates the default counts before opening
     * its screen, and the submit button goes to setTeachEvent.
     */
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.new_create_order_topbar_back_layout:
                finish();
                break;
            case R.id.new_create_event_push_group_layout://推送对象
                showSelectPushMenuNew3();
                break;
            case R.id.create_event_deparment_layout:
                openActivityForResult(ChoiceOfficeActivity.class, OFFICE_REQUESTCODE);
                break;
            case R.id.create_event_professional_direction_layout:
                Bundle bundleProfessionalDirectionBundle = new Bundle();
                // The direction list is copied into an array so it can travel as one Serializable
                // bundle extra.
                SponsorBasicInfo.ProfessionalDirectionBean[] officeListBeanProfessionalDirectionBeans = new SponsorBasicInfo.ProfessionalDirectionBean[sponsorBasicInfo.getProfessionalDirectionList().size()];
                sponsorBasicInfo.getProfessionalDirectionList().toArray(officeListBeanProfessionalDirectionBeans);
                bundleProfessionalDirectionBundle.putSerializable("professionalDirectionArray", officeListBeanProfessionalDirectionBeans);
                openActivityForResult(ChoiceProfessionalDirectionActivity.class, PROFESSIONAL_DIRECTION_REQUEST_CODE, bundleProfessionalDirectionBundle);
                break;
            // The time/room screen gets limitNum and the office list. When the switch is closed it
            // also gets whichever default counts are filled in. A max of 0 is refused, and so is a
            // max below the min; max 5 with min 8 stops here with a toast.
            case R.id.create_event_time_layout://上课时间地点
                Bundle bundleDate = new Bundle();
                bundleDate.putInt("limit", limitNum);
                bundleDate.putSerializable("officeList", actualofficeList);



                if (limitePersonNumSwith.isOpened() == true) {//没有默认的人数
                    bundleDate.putBoolean("hasDefaultPersonNumber", false);
                } else {//有默认的人数
                    bundleDate.putBoolean("hasDefaultPersonNumber", true);

                    String defaultMaxPersonNumber = defaultMaxPersonNumberEditText.getText().toString();
                    int defaultMaxPersonNumberInt = 0;
                    int defaultMinPersonNumberInt = 0;

                    boolean maxPersonNumberIsHasValue = false;
                    boolean minPersonNumberIsHasValue = false;
                    if (defaultMaxPersonNumber == null || "".equals(defaultMaxPersonNumber)) {
                        bundleDate.putBoolean("hasDefaultMaxPersonNumber", false);
                    } else {
                        maxPersonNumberIsHasValue = true;
                        bundleDate.putBoolean("hasDefaultMaxPersonNumber", true);
                        defaultMaxPersonNumberInt = Integer.parseInt(defaultMaxPersonNumber);

                        if (defaultMaxPersonNumberInt==0) {
                            ToastUtil.showToast("最大人数不能为0");
                            return;
                        }


                        bundleDate.putInt("defaultMaxPersonNumber", defaultMaxPersonNumberInt);
                    }

                    String defaultMinPersonNumber = defaultMinPersonNumberEditText.getText().toString();
                    if (defaultMinPersonNumber == null || "".equals(defaultMinPersonNumber)) {
                        bundleDate.putBoolean("hasDefaultMinPersonNumber", false);
                    } else {
                        minPersonNumberIsHasValue = true;
                        bundleDate.putBoolean("hasDefaultMinPersonNumber", true);
                        defaultMinPersonNumberInt = Integer.parseInt(defaultMinPersonNumber);

                        bundleDate.putInt("defaultMinPersonNumber", defaultMinPersonNumberInt);
                    }
                    if (maxPersonNumberIsHasValue && minPersonNumberIsHasValue) {
                        if (defaultMaxPersonNumberInt < defaultMinPersonNumberInt) {
                            ToastUtil.showToast("最大人数不能小于最小人数");
                            return;
                        }
                    }
                }
                openActivityForResult(SetApplyResourceLimitRoomActivity.class, SELECT_TIME_AND_ROOM, bundleDate);
                break;
            case R.id.new_create_order_enter_btn://提交保存
                setTeachEvent();
                break;
            case R.id.train_project_layout:
                Bundle bundleTrainType = new Bundle();
                bundleTrainType.putSerializable("typeList", trainTypeList);
                openActivityForResult(ChoiceSkillActivity.class, TRAINTYPE_REQUESTCODE, bundleTrainType);
                break;
            case R.id.event_type_layout:
                showEducationTypeDialog();
                break;
            case R.id.train_level_layout:
                showTrainLevelDialog();
                break;
        }
    }

    /**
     * Null until getPushMenu succeeds. The preset branch of onActivityResult and
     * showSelectPushMenu check for that.
     */
    private List<SearchPublishRangePreSetListResult.PreSetBean> preSetBeanList;

    /**
     * These flags, read together with publishType, choose which condition JSON setTeachEvent
     * builds. currentDeparmentPush selects the rotation condition and noPushPerson selects the
     * sponsor-only condition.
     */
    private boolean currentDeparmentPush;
    private boolean noPushPerson;

    /**
     * Fetches the publish-range presets with the fixed arguments "0" and "" and keeps only the
     * list.
     */
    private void getPushMenu() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        TeachEvenHttpUtils.SearchPublishRangePreSetList(hospitalId, deviceID, token, userIdentityId, "0", "",
                new BaseSubscriber<SearchPublishRangePreSetListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchPublishRangePreSetListResult searchPublishRangePreSetListResult, HttpResultCode resultCode) {
                        preSetBeanList = searchPublishRangePreSetListResult.getPreSetList();
                    }

                    @Override
                    public void onFailed(HttpResultCode error) {
                    }
                });
    }


    private SponsorBasicInfo sponsorBasicInfo;
    private SponsorBasicInfo.EducationActivityTypeListBean selected;


    /**
     * Shown as "--" until SearchPublishRangePreSetCount returns. It is passed to the range chooser
     * as-is.
     */
    private String PublishRangePersonConditionCount = "--";
    private void searchPublishRangePreSetCount() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        TeachEvenHttpUtils.SearchPublishRangePreSetCount(hospitalId, deviceId, token, userIdentityId, EventType, new BaseSubscriber<SearchPublishRangePreSetCountResult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SearchPublishRangePreSetCountResult result, HttpResultCode resultCode) {

                PublishRangePersonConditionCount = result.getPublishRangePreSetCount();

            }

            @Override
            public void onFailed(HttpResultCode error) {

            }
        });

    }

    private final int PUBLISH_RANGE_REQUEST_CODE = 0x003c;
    private final int PUBLISH_RANGE_PERSET_CODE = 0x0046;

    /**
     * Opens the range chooser with createFlage and the preset count. Its answer returns under
     * PUBLISH_RANGE_REQUEST_CODE.
     */
    private void showSelectPushMenuNew3() {
        Bundle bundle = new Bundle();
        bundle.putString("createFlage", createFlage);
        bundle.putString("PublishRangePersonConditionCount", PublishRangePersonConditionCount);
        openActivityForResult(ChoicePublishRangeActivity.class, PUBLISH_RANGE_REQUEST_CODE, bundle);
    }

    private final int PROFESSIONAL_DIRECTION_REQUEST_CODE = 0x0032;
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 0x0033;

    private List<SponsorBasicInfo.ProfessionalDirectionBean> tempProfessionalDirectionBeanList = new ArrayList<>();
    /**
     * Builds the range menu as direction beans with random IDs: whole hospital, rotation students,
     * one entry per preset, more ranges and no push. The list is built once and reused on later
     * calls, then shown through the direction picker under PUBLISH_RANGE_REQUEST_CODE.
     */
    private void showSelectPushMenuNew2() {
        Bundle bundleProfessionalDirectionBundle = new Bundle();

        if (tempProfessionalDirectionBeanList.size() == 0) {
            SponsorBasicInfo.ProfessionalDirectionBean professionalDirection1 = new SponsorBasicInfo.ProfessionalDirectionBean();
            professionalDirection1.setProfessionalDirectionID(UUID.randomUUID().toString());
            professionalDirection1.setProfessionalDirectionName("全院推送");
            professionalDirection1.setProfessionalDirectionAllParentName("");
            tempProfessionalDirectionBeanList.add(professionalDirection1);

            SponsorBasicInfo.ProfessionalDirectionBean professionalDirection2 = new SponsorBasicInfo.ProfessionalDirectionBean();
            professionalDirection2.setProfessionalDirectionID(UUID.randomUUID().toString());
            professionalDirection2.setProfessionalDirectionName("本科室轮转学员(活动时间内的轮科学员)");
            professionalDirection2.setProfessionalDirectionAllParentName("");
            tempProfessionalDirectionBeanList.add(professionalDirection2);

            if (preSetBeanList != null) {
                for (int m = 0; m < preSetBeanList.size(); m++) {
                    SponsorBasicInfo.ProfessionalDirectionBean professionalDirection = new SponsorBasicInfo.ProfessionalDirectionBean();
                    professionalDirection.setProfessionalDirectionID(UUID.randomUUID().toString());
                    professionalDirection.setProfessionalDirectionName(preSetBeanList.get(m).getPublishRangePreSetName());
                    professionalDirection.setProfessionalDirectionAllParentName("");
                    tempProfessionalDirectionBeanList.add(professionalDirection);
                }
            }

            SponsorBasicInfo.ProfessionalDirectionBean professionalDirection4 = new SponsorBasicInfo.ProfessionalDirectionBean();
            professionalDirection4.setProfessionalDirectionID(UUID.randomUUID().toString());
            professionalDirection4.setProfessionalDirectionName("更多推送范围（条件组合/指定人员）");
            professionalDirection4.setProfessionalDirectionAllParentName("");
            tempProfessionalDirectionBeanList.add(professionalDirection4);

            SponsorBasicInfo.ProfessionalDirectionBean professionalDirection5 = new SponsorBasicInfo.ProfessionalDirectionBean();
            professionalDirection5.setProfessionalDirectionID(UUID.randomUUID().toString());
            professionalDirection5.setProfessionalDirectionName("不推送（仅发起人可见）");
            professionalDirection5.setProfessionalDirectionAllParentName("");
            tempProfessionalDirectionBeanList.add(professionalDirection5);

        }

        SponsorBasicInfo.ProfessionalDirectionBean[] officeListBeanProfessionalDirectionBeans = new SponsorBasicInfo.ProfessionalDirectionBean[tempProfessionalDirectionBeanList.size()];
        tempProfessionalDirectionBeanList.toArray(officeListBeanProfessionalDirectionBeans);
        bundleProfessionalDirectionBundle.putSerializable("professionalDirectionArray", officeListBeanProfessionalDirectionBeans);
        bundleProfessionalDirectionBundle.putString("flage", "1");
        bundleProfessionalDirectionBundle.putBoolean("HasNull", false);
        openActivityForResult(ChoiceProfessionalDirectionActivity.class, PUBLISH_RANGE_REQUEST_CODE, bundleProfessionalDirectionBundle);
    }

    /**
     * Action-sheet version of the range menu. Positions 0 and 1 are fixed and the last two are the
     * range screen and no push; the presets, when present, sit between them. With three presets
     * the titles number 7, so positions 2–4 map to preSetBeanList.get(position - 2), 5 opens the
     * range screen and 6 means no push.
     */
    private void showSelectPushMenu() {
        String[] title = {"全院推送", "本科室轮转学员(活动时间内的轮科学员)", "更多推送范围（条件组合/指定人员）", "不推送（仅发起人可见）"};
        if (preSetBeanList != null && preSetBeanList.size() > 0) {
            List<String> preSetBeanListString = new ArrayList<>();
            preSetBeanListString.add("全院推送");
            preSetBeanListString.add("本科室轮转学员(活动时间内的轮科学员)");

            for (int m = 0; m < preSetBeanList.size(); m++) {
                preSetBeanListString.add(URLDecoderUtil.getDecoder(preSetBeanList.get(m).getPublishRangePreSetName()));
            }
            preSetBeanListString.add("更多推送范围（条件组合/指定人员）");
            preSetBeanListString.add("不推送（仅发起人可见）");
            title = preSetBeanListString.toArray(new String[0]);
        }
        // Captured as a local so the listener can compare positions against the last two entries.
        int titleArrayLength = title.length;

        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(title)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {

                    @Override
                    public void onDismiss(ActionSheet actionSheet,
                                          boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int itemPosition) { //0开始

                        if (itemPosition == 0) {

                            List<SearchSendConditionListResult> areaPushList = TeacherTimeManager.getInstance().getAreaPushList();
                            List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList = TeacherTimeManager.getInstance().getUserPushList();
                            if (areaPushList.size() <= 0 && userPushList.size() <= 0) {
                                ProgressDialogUtils.showAskDialog(NewCreateApplyResourceActivity.this, "注意", "确认向全院所有人员推送活动信息？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int type) {
                                        if (type == 1) {
                                            TeacherTimeManager.getInstance().setEffectiveAllOrArea(0);
                                            TeacherTimeManager.getInstance().getAreaPushList().clear();
                                            newCreateEventPushGroupTv.setText("全院推送");
                                            publishType = "0";
                                            currentDeparmentPush = false;
                                        }
                                    }
                                }, true);
                            } else {

                                final SendAreaDelectDialog sendAreaDelectDialog = new SendAreaDelectDialog(NewCreateApplyResourceActivity.this);
                                sendAreaDelectDialog.setCanceledOnTouchOutside(false);
                                sendAreaDelectDialog.setmOnDialogClickListener(new OnDialogClickListener() {
                                    @Override
                                    public void enter() {
                                        TeacherTimeManager.getInstance().setEffectiveAllOrArea(0);
                                        TeacherTimeManager.getInstance().getAreaPushList().clear();
                                        TeacherTimeManager.getInstance().getUserPushList().clear();
                                        sendAreaDelectDialog.dismiss();
                                        newCreateEventPushGroupTv.setText("全院推送");
                                        publishType = "0";
                                        currentDeparmentPush = false;
                                        noPushPerson = false;
                                    }

                                    @Override
                                    public void cancel() {
                                        sendAreaDelectDialog.dismiss();

                                    }
                                });
                                sendAreaDelectDialog.show();

                            }

                        } else if (itemPosition == 1) {
                            newCreateEventPushGroupTv.setText("本科室轮转学员");
                            currentDeparmentPush = true;
                            publishType = "1";
                            noPushPerson = false;
                        } else if (itemPosition == titleArrayLength - 2) {//范围推送
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DepartmentID", officeId);
                            openActivityForResult(SkillSendRangeActivity.class, PUSH_REQUESTCODE, bundle);
                        } else if (itemPosition == titleArrayLength - 1) {
                            publishType = "1";
                            noPushPerson = true;
                            newCreateEventPushGroupTv.setText("不推送（仅发起人可见）");

                        } else {
                            SearchPublishRangePreSetListResult.PreSetBean preSetBean = preSetBeanList.get(itemPosition - 2);
                            newCreateEventPushGroupTv.setText(URLDecoderUtil.getDecoder(preSetBean.getPublishRangePreSetName()));
                            currentDeparmentPush = false;
                            publishType = "2";
                            noPushPerson = false;
                            conditionJson = preSetBean.getPublishRangePreSetValue();
                        }
                    }

                }).show();
    }

    /**
     * "0" is the whole hospital, "1" covers rotation, range and no-push, and "2" is a preset.
     * setTeachEvent sends "2" as "1" after it has picked the condition JSON.
     */
    private String publishType;
    private String conditionJson;

    /**
     * Checks the form in order: name, type, project and level for the special lab type, range
     * label, count, teachers, condition JSON and person limits. Each failure shows a toast and
     * returns before anything is sent. When all checks pass, the JSON fields are set and
     * saveSkillEvent("0") runs.
     */
    private void setTeachEvent() {
        if (newCreateOrderNameEt.getText().toString().trim().equals("")) {
            ToastUtil.showToast("请输入事件名称");
            return;
        }
        if (StringUtils.stringIsNull(classTypeId)) {
            ToastUtil.showToast("请选择类型");
            return;
        }
        if (specialLabReserveType.equals(classTypeId)) {
            if (StringUtils.stringIsNull(trainTypeId)) {
                ToastUtil.showToast("请选择培训项目");
                return;
            }

            if (StringUtils.stringIsNull(trainLevelID)) {
                ToastUtil.showToast("请选择培训对象");
                return;
            }
        }


        if (StringUtils.stringIsNull(newCreateEventPushGroupTv.getText().toString().trim())) {
            ToastUtil.showToast("请选择发布范围");
            return;
        }
        // The count text must be a whole int of at least 1. Empty or non-numeric text is
        // rejected with the same message.
        int reserveCount;
        try {
            reserveCount = Integer.parseInt(newCreateOrderNumberEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            reserveCount = 0;
        }
        if (!(reserveCount >= 1)) {
            ToastUtil.showToast("预约参加次数需大于1");
            return;
        } else {
            // The trimmed text is stored rather than the parsed int, so " 3 " is sent as "3".
            reserveLimitCount = newCreateOrderNumberEt.getText().toString().trim();
        }

        //主讲人id转成json格式
        List<SearchTeacherInfoResult.UserInfoListBean> temp = new ArrayList<>();
        List<String> outMainTeacherList = new ArrayList<>();

        // The placeholder is dropped and the rest are split. Entries marked with the prompt text
        // send their typed name in outMainTeacher, and the others send their identity ID; a picked
        // teacher with ID id1 plus a typed name X give ["id1"] and ["X"]. With no teachers the ID
        // list becomes "", while outMainTeacher stays "[]".
        temp.addAll(selectMainTeacherList);
        temp.remove(temp.size() - 1);
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getUserIdentityID().equals("输入老师姓名")) {
                outMainTeacherList.add(temp.get(i).getUserInfoTrueName());
            } else {
                stringList.add(temp.get(i).getUserIdentityID());
            }
        }
        mainTeacherIDList = new Gson().toJson(stringList);
        outMainTeacher = new Gson().toJson(outMainTeacherList);
        if (temp.size() <= 0) {
            mainTeacherIDList = "";
        }

        getAssetTeacherIDList();

        // Later steps override earlier ones: "0" gives "[]", a range push gives the stored ranges,
        // rotation gives the rotation condition, and no push gives the sponsor-only condition.
        // Type "1" with "[]" is refused, which catches a range push that stored nothing.
        if (publishType.equals("0")) {
            conditionJson = "[]";
        } else if (publishType.equals("1") && !currentDeparmentPush) {
            conditionJson = getConditionJsonString();
            Log.e(TAG, "setTeachEventconditionJson: " + conditionJson);
        }
        if (currentDeparmentPush) {
            conditionJson = getConditionJsonString2();
        }

        if (publishType.equals("1") && noPushPerson) {
            conditionJson = getConditionJsonString3();
        }
        if (publishType.equals("1") && conditionJson.equals("[]")) {
            ToastUtil.showToast("请选择发布范围");
            return;
        }
        if (publishType.equals("2")) {
            publishType = "1";
        }

        boolean maxPersonNumberIsHasValue = false;
        boolean minPersonNumberIsHasValue = false;
        int defaultMaxPersonNumberInt = 0;
        int defaultMinPersonNumberInt = 0;

        // This check runs before the default counts below are copied into the sessions, so it sees
        // only the values already stored on each session.
        if (isMaxAndMinPerson()) {
            ToastUtil.showToast("限定人数发起需要填写最大和最小人数");
            return;
        }
        // Unlimited events send no section list. Limited events apply the default counts, when
        // given, to every session and then serialize the sessions.
        if (limitNum == 1) {
            selectTimeAndRoomJson = "";
        } else {
            if (limitePersonNumSwith.isOpened() == false) {//没有默认的人数
                String defaultMaxPersonNumber = defaultMaxPersonNumberEditText.getText().toString();
                if (defaultMaxPersonNumber == null || "".equals(defaultMaxPersonNumber)) {
                } else {
                    maxPersonNumberIsHasValue = true;
                    defaultMaxPersonNumberInt = Integer.parseInt(defaultMaxPersonNumber);
                    if (defaultMaxPersonNumberInt==0) {
                        ToastUtil.showToast("最大人数不能为0");
                        return;
                    }
                }
                String defaultMinPersonNumber = defaultMinPersonNumberEditText.getText().toString();
                if (defaultMinPersonNumber == null || "".equals(defaultMinPersonNumber)) {
                } else {
                    minPersonNumberIsHasValue = true;
                    defaultMinPersonNumberInt = Integer.parseInt(defaultMinPersonNumber);
                }
                if (maxPersonNumberIsHasValue && minPersonNumberIsHasValue) {
                    if (defaultMaxPersonNumberInt < defaultMinPersonNumberInt) {
                        ToastUtil.showToast("最大人数不能小于最小人数");
                        return;
                    }
                }
            }


            List<SelectTimeRoomBean> selectTimeRoomBeanList = new ArrayList<>();

            // The beans come from TeacherTimeManager and are changed in place, so the defaults
            // stay on the shared sessions after this method returns.
            List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
            for (int i = 0; i < effectiveSelectTimeRoomList.size(); i++) {
                SelectTimeRoomBean selectTimeRoomBean = effectiveSelectTimeRoomList.get(i);

                if (maxPersonNumberIsHasValue) {
                    selectTimeRoomBean.setMaxPerson(String.valueOf(defaultMaxPersonNumberInt));
                }
                if (minPersonNumberIsHasValue) {
                    selectTimeRoomBean.setMinPerson(String.valueOf(defaultMinPersonNumberInt));
                }

            }

            selectTimeAndRoomJson = getSelectTimeAndRoomJson();

        }


        // "0" asks the server to check for conflicts. The conflict popup resubmits with "1".
        saveSkillEvent("0");

    }

    /**
     * Returns true when the event is limited and any session lacks a max or a min count. It
     * returns false when limitNum is 1 or the session list is empty.
     */
    private boolean isMaxAndMinPerson() {

        boolean is = false;
        List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
        for (int i = 0; i < effectiveSelectTimeRoomList.size(); i++) {
            SelectTimeRoomBean selectTimeRoomBean = effectiveSelectTimeRoomList.get(i);
            if (limitNum == 1) {
                is = false;
                break;
            }
            if (StringUtils.stringIsNull(selectTimeRoomBean.getMaxPerson()) || StringUtils.stringIsNull(selectTimeRoomBean.getMinPerson())) {
                is = true;
                break;
            }
        }

        return is;
    }


    /**
     * 本科室轮转学员推送范围拼接json
     */
    private String getConditionJsonString2() {
        List<List<SendRangeConditionContentToJson>> lists = new ArrayList<>();
        List<SendRangeConditionContentToJson> temp = new ArrayList<>();
        SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
        sendRangeConditionContentToJson.setBaseConditionKey(publishRotationDepartmentKey);
        List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> temp1 = new ArrayList<>();

        SendRangeConditionContentToJson.PublishRangeConditionContentListBean par = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();

        //传入只有一条记录的list，这条记录的context1为空字符串
        par.setPublishRangeConditionContent1("");
        temp1.add(par);
        sendRangeConditionContentToJson.setPublishRangeConditionContentList(temp1);
        temp.add(sendRangeConditionContentToJson);
        lists.add(temp);

        return new Gson().toJson(lists);
    }

    /**
     * 生成协助老师ID列表的json
     */
    private void getAssetTeacherIDList() {
        List<SearchTeacherInfoResult.UserInfoListBean> temp = new ArrayList<>();
        temp.addAll(selectassistTeacherList);
        temp.remove(temp.size() - 1);
        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < temp.size(); i++) {
            stringList.add(temp.get(i).getUserIdentityID());
        }
        assisTeacherIDList = new Gson().toJson(stringList);

        if (temp.size() <= 0) {
            assisTeacherIDList = "";
        }
    }

    /**
     * Reads the current form and fields into the request and sends it with the given isForce flag.
     * On success it shows a toast, broadcasts a refresh action and closes the screen. Both
     * conflict callbacks show the confirm popup, and failures do nothing further here.
     */
    private void saveSkillEvent(String isForce) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        String baseEventTimeID1 =baseEventTimeID;
        String BaseEventName = newCreateOrderNameEt.getText().toString().trim();
        String BaseEventIntentType = classTypeId;
        String BaseEventIntentThirdType = trainTypeId;
        String DepartmentID = officeId;
        String ReserveLimitType = limitNum + "";
        String SchoolHoursEffective = schoolHoursEffective;
        String BindTemplate = bindTemplate;
        String AttendKeyWord = mainTeacherIDList;
        String AttendKeyWord2 = assisTeacherIDList;
        String DeviceDemand = newCreateOrderDeviceDemandEt.getText().toString().trim();
        String ActivityContentIntroduce = newCreateOrderEventContentEt.getText().toString().trim();
        String LimitStudentConditionValue = "2";
        String ReserveLimitCount = reserveLimitCount;
        String SponsorID = sharedXmlUtil.getUserIdentityId();
        String PublishRange = publishType;
        String EventLimitContent = conditionJson;
        String SectionList = selectTimeAndRoomJson;
        String baseConditionKey = selectedProfessionalDirectionID;
        String PublishDescribe = newCreateSendAreaDescEt.getText().toString().trim();
        String BaseEventAssistTeacher = outMainTeacher;
        String trainLevelID1 = trainLevelID;

        OrderEventManagerHttpUtils.saveEvent(hospitalId, deviceID, token, userIdentityId, baseEventTimeID1, BaseEventName, BaseEventIntentType, BaseEventIntentThirdType, DepartmentID,
                ReserveLimitType, SchoolHoursEffective, BindTemplate, AttendKeyWord, AttendKeyWord2, DeviceDemand,
                ActivityContentIntroduce, LimitStudentConditionValue,
                ReserveLimitCount, SponsorID, PublishRange, EventLimitContent, isForce,
                SectionList,
                (baseConditionKey == null ? "" : baseConditionKey),
                PublishDescribe,
                BaseEventAssistTeacher,
                trainLevelID1,
                new BaseSubscriber<SaveSkillEvent>(NewCreateApplyResourceActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override

                    public void onSuccess(SaveSkillEvent saveSkillEvent, HttpResultCode resultCode) {

                        ToastUtil.showToast("发起成功");

                        // Sent through LocalBroadcastManager, so only receivers registered for
                        // this action in the same process get it.
                        Intent intent = new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.refrsh_order_event_manager_list");
                        LocalBroadcastManager.getInstance(NewCreateApplyResourceActivity.this).sendBroadcast(intent);

                        finish();
                    }

                    @Override
                    public void onConflict(SaveSkillEvent error, HttpResultCode code) {
                        super.onConflict(error, code);
                        StringBuilder stringBuilder = new StringBuilder();

                        showPoup();

                    }

                    @Override
                    public void onTestConflict(SaveSkillEvent error, HttpResultCode code) {
                        super.onTestConflict(error, code);
                        showPoup();
                    }

                    @Override
                    public void onFailed(HttpResultCode error) {

                    }
                });


    }

    /**
     * Full-screen popup shown after a conflict reply. Confirm resubmits with isForce "1" and
     * closes the popup; cancel only closes it and leaves the form as it is.
     */
    private void showPoup() {
        final LPopupWindow mPopupWindow = new LPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_conflict, null);
        FrameLayout mLl_poup = (FrameLayout) contentView.findViewById(R.id.LL_poup);
        Button btnReturn = (Button) contentView.findViewById(R.id.confirm);
        Button btn_logout = (Button) contentView.findViewById(R.id.cancel);
        TextView txt1 = (TextView) contentView.findViewById(R.id.txt1);
        TextView txt2 = (TextView) contentView.findViewById(R.id.txt2);
        txt1.setText("您选择的老师在您设置的时间段中安排了其他活动");
        txt2.setText("确认发起事件？");

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(contentView);
        //在mLl_poup上居中显示popu
        mPopupWindow.showAtLocation(mLl_poup, Gravity.CENTER, 0, 0);
        //设置popu里面的控件点击事件
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSkillEvent("1");
                mPopupWindow.dismiss();
            }
        });
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * JSON array of typed main-teacher names. It is sent as BaseEventAssistTeacher.
     */
    private String outMainTeacher;

    /**
     * Serializes every shared session. Start is date plus start time, and the end is derived from
     * the start and the length text. The limited branch copies the max, min and stop time and
     * takes BaseEventTimeID from the loaded event at the same index, so that list must be at least
     * as long as the session list. Resource lists are sent empty.
     */
    private String getSelectTimeAndRoomJson() {
        List<EventSectionListJsonBean> eventSectionListJsonBeanList = new ArrayList<>();
        List<SelectTimeRoomBean> selectTimeRoomBeanList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
        for (int i = 0; i < selectTimeRoomBeanList.size(); i++) {
            EventSectionListJsonBean eventSectionListJsonBean = new EventSectionListJsonBean();

            SelectTimeRoomBean selectTimeRoomBean = selectTimeRoomBeanList.get(i);
            eventSectionListJsonBean.setStartTime(selectTimeRoomBean.getDate() + " " + selectTimeRoomBean.getTimeBean().getStartTime());
            eventSectionListJsonBean.setEndTime(OrderDateTimeUtil.currentTimeDateAddMinute(selectTimeRoomBean.getDate(), selectTimeRoomBean.getTimeBean().getStartTime(),
                    DateUtil.dateFormatDuration(selectTimeRoomBean.getTimeBean().getLengTime())));

            if (limitNum == 1) {//不限定
                eventSectionListJsonBean.setMaxPerson("0");
                eventSectionListJsonBean.setMinPerson("0");
                eventSectionListJsonBean.setReserveEndTime(selectTimeRoomBean.getDate() + " " + selectTimeRoomBean.getTimeBean().getStartTime());
            } else {
                eventSectionListJsonBean.setMaxPerson(selectTimeRoomBean.getMaxPerson());
                eventSectionListJsonBean.setMinPerson(selectTimeRoomBean.getMinPerson());
                eventSectionListJsonBean.setReserveEndTime(selectTimeRoomBean.getStopTime());
                eventSectionListJsonBean.setBaseEventTimeID(URLDecoderUtil.getDecoder(eventManagerDetailsResult1.getBaseEventTimeList().get(i).getBaseEventTimeID()));
            }
            eventSectionListJsonBean.setBaseEventResourceList(new ArrayList<>());

            eventSectionListJsonBeanList.add(eventSectionListJsonBean);
        }
        return new Gson().toJson(eventSectionListJsonBeanList);
    }

    /**
     * Builds the range-push conditions. Each stored area group becomes one inner list of its
     * selected conditions, each carrying the contents of its selected options. Each user group
     * then adds one inner list with a single person-key condition holding every user's info ID and
     * identity ID. Empty stores give "[]", which setTeachEvent refuses.
     */
    private String getConditionJsonString() {
        List<SearchSendConditionListResult> list1 = TeacherTimeManager.getInstance().getEffectiveAreaPushList();
        List<List<SendRangeConditionContentToJson>> list0 = new ArrayList<>();
        for (int m = 0; m < list1.size(); m++) {
            List<SendRangeConditionContentToJson> tempList = new ArrayList<>();
            for (int i = 0; i < list1.get(m).getPublishConditionList().size(); i++) {
                if (list1.get(m).getPublishConditionList().get(i).isSelect()) {
                    SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
                    sendRangeConditionContentToJson.setBaseConditionKey(URLDecoderUtil.getDecoder(list1.get(m).getPublishConditionList().get(i).getBaseConditionKey()));
                    List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> tempPublishRangeConditionContentListBean = new ArrayList<>();
                    for (int k = 0; k < list1.get(m).getPublishConditionList().get(i).getConditionOptionList().size(); k++) {
                        if (list1.get(m).getPublishConditionList().get(i).getConditionOptionList().get(k).isSelect()) {
                            SendRangeConditionContentToJson.PublishRangeConditionContentListBean tempPublishRangeConditionContent = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                            tempPublishRangeConditionContent.setPublishRangeConditionContent1(URLDecoderUtil.getDecoder(list1.get(m).getPublishConditionList().get(i).getConditionOptionList().get(k).getPublishRangeConditionContent1()));
                            tempPublishRangeConditionContentListBean.add(tempPublishRangeConditionContent);
                        }
                    }
                    sendRangeConditionContentToJson.setPublishRangeConditionContentList(tempPublishRangeConditionContentListBean);

                    tempList.add(sendRangeConditionContentToJson);
                }
            }

            list0.add(tempList);
        }


        List<List<SearchTeacherInfoResult.UserInfoListBean>> list2 = TeacherTimeManager.getInstance().getEffectiveUserPushList();

        for (int m = 0; m < list2.size(); m++) {
            List<SendRangeConditionContentToJson> conditionList = new ArrayList<>();

            SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
            sendRangeConditionContentToJson.setBaseConditionKey(publishPersonKey);
            List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> tempPublishRangeConditionContentListBean = new ArrayList<>();
            for (int i = 0; i < list2.get(m).size(); i++) {
                SendRangeConditionContentToJson.PublishRangeConditionContentListBean publishRangeConditionContentListBean = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                publishRangeConditionContentListBean.setPublishRangeConditionContent1(URLDecoderUtil.getDecoder(list2.get(m).get(i).getUserInfoID()));
                publishRangeConditionContentListBean.setPublishRangeConditionContent2(URLDecoderUtil.getDecoder(list2.get(m).get(i).getUserIdentityID()));
                tempPublishRangeConditionContentListBean.add(publishRangeConditionContentListBean);
            }
            sendRangeConditionContentToJson.setPublishRangeConditionContentList(tempPublishRangeConditionContentListBean);
            conditionList.add(sendRangeConditionContentToJson);
            list0.add(conditionList);
        }
        return new Gson().toJson(list0);
    }

    /**
     * Builds one group with one person-key condition whose only entry is the current user's info
     * ID and identity ID, so the event reaches only the sponsor.
     */
    private String getConditionJsonString3() {

        List<List<SendRangeConditionContentToJson>> lists = new ArrayList<>();
        List<SendRangeConditionContentToJson> temp = new ArrayList<>();
        SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
        sendRangeConditionContentToJson.setBaseConditionKey(publishPersonKey);

        List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> temp1 = new ArrayList<>();
        SendRangeConditionContentToJson.PublishRangeConditionContentListBean par = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
        par.setPublishRangeConditionContent1(SharedXmlUtil.getInstance().getUserInfoId());
        par.setPublishRangeConditionContent2(SharedXmlUtil.getInstance().getUserIdentityId());
        temp1.add(par);
        sendRangeConditionContentToJson.setPublishRangeConditionContentList(temp1);

        temp.add(sendRangeConditionContentToJson);
        lists.add(temp);

        return new Gson().toJson(lists);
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
        // Clears the shared session state that setEditContent filled and the submit path read, so
        // it does not carry over once this screen is gone.
        TeacherTimeManager.getInstance().cleanSetDateAndTime();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_apply_resource;
    }
}
