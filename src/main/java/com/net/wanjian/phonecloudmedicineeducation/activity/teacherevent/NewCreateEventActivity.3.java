package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchBaseEventOfEducationActivityNewPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangePreSetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchPublishRangePreSetCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for creating an event. When started with CreateType "copy", it is pre-filled from an
 * existing event.
 */
public class NewCreateEventActivity extends BaseActivity {

    EditText newCreateOrderNameEt;
    EditText newCreateSendAreaDescEt;
    EditText newCreateOrderNumberEt;
    EditText trainPersonCountET;
    EditText newCreateOrderEventContentEt;
    EditText newCreateOrderDeviceDemandEt;
    TextView eventTypeTv;
    TextView skillTv;
    TextView newCreateEventPushGroupTv;
    SwitchView schoolHoursEffectiveSwith;
    SwitchView limitePersonNumSwith;
    LinearLayout skillTrainProjectLayout;
    TextView trainLevelTv;
    TextView createEventDeparmentTv;
    TextView professionalDirectionTextView;
    TextView train_must_textview;
    TextView train_level_must_textview;


    private boolean currentDeparmentPush;
    private List<SearchPublishRangePreSetListResult.PreSetBean> preSetBeanList;
    private String PublishRangePersonConditionCount;
    private SponsorBasicInfo.EducationActivityTypeListBean selected;
    private List<SponsorBasicInfo.EducationActivityTypeListBean> teachTypeList;
    private boolean noPushPerson;
    private SponsorBasicInfo sponsorBasicInfo;
    private String specialLabReserveType;
    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList;
    private List<SearchTeacherInfoResult.UserInfoListBean> selectassistTeacherList;
    private String officeId;
    private String classTypeId;
    private SelectMutilPersonAdapter selectMainTeacherAdapter;
    private SelectMutilPersonAdapter selectassistTeacherAdapter;
    private SearchBaseEventOfEducationActivityNewPublishResult sourceResult;//被拷贝的事件源
    private int limitNum;
    private String schoolHoursEffective;
    //专业方向
    private String selectedProfessionalDirectionID;
    private String createFlage;
    private String trainLevelID;
    private ArrayList<SponsorBasicInfo.TrainTypeListBean> trainTypeList;
    private String trainTypeId;
    private String otherEventFlage;
    private String publishType;
    private String eventType;

    /**
     * Loads the push range presets for the current eventType. A failure is ignored, so
     * preSetBeanList keeps its previous value, which is null before any success.
     */
    private void getPushMenu() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchPublishRangePreSetList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), eventType, "", new BaseSubscriber<SearchPublishRangePreSetListResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchPublishRangePreSetListResult searchPublishRangePreSetListResult, HttpResultCode code) {
                        preSetBeanList = searchPublishRangePreSetListResult.getPreSetList();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * Fetches how many push range presets exist for eventType and keeps the count as the string
     * the server returns. A failure leaves the previous value.
     */
    private void searchPublishRangePreSetCount() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchPublishRangePreSetCount(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), eventType, new BaseSubscriber<SearchPublishRangePreSetCountResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchPublishRangePreSetCountResult searchPublishRangePreSetCountResult, HttpResultCode code) {
                        //获取预设个数
                        PublishRangePersonConditionCount = searchPublishRangePreSetCountResult.getPublishRangePreSetCount();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });

    }

    /**
     * Loads the sponsor's basic info with a progress dialog and fills in the default professional
     * direction. When CreateType is "copy", it then loads the event named by BaseEventID and fills
     * the form from it.
     */
    private void getSponsorBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SponsorBasicInfo>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SponsorBasicInfo sponsorBasicInfo, HttpResultCode code) {
                        NewCreateEventActivity.this.sponsorBasicInfo = sponsorBasicInfo;
                        //专业方向
                        List<SponsorBasicInfo.UserIdentityInfoBean.UserProfessionalDirectionBean> userProfessionalDirectionList =
                                sponsorBasicInfo.getUserIdentityInfo().getUserProfessionalDirectionList();
                        // The first professional direction is taken as the default. A null or
                        // empty list leaves the field and selectedProfessionalDirectionID unset.
                        if (userProfessionalDirectionList != null && userProfessionalDirectionList.size() > 0) {
                            SponsorBasicInfo.UserIdentityInfoBean.UserProfessionalDirectionBean professionalDirectionBean = userProfessionalDirectionList.get(0);
                            professionalDirectionTextView.setText(URLDecoderUtil.getDecoder(professionalDirectionBean.getProfessionalDirectionName()));
                            selectedProfessionalDirectionID = professionalDirectionBean.getProfessionalDirectionID();
                        }

                        // This copy request is issued from inside the basic-info success handler
                        // because its own handler reads sponsorBasicInfo's activity type lists and
                        // train type list. Issuing it any earlier would leave those unread.
                        if ("copy".equals(getIntent().getStringExtra("CreateType"))) {
                            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                            TeachEvenHttpUtils.SearchBaseEventOfEducationActivityNewPublishNew(sharedXmlUtil.getHospitalId(),
                                    sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                                    getIntent().getStringExtra("BaseEventID"),
                                    new BaseSubscriber<SearchBaseEventOfEducationActivityNewPublishResult>(NewCreateEventActivity.this, SubscriberDialogType.HaveDialog) {
                                        @Override
                                        public void onSuccess(SearchBaseEventOfEducationActivityNewPublishResult result, HttpResultCode code) {
                                            //新建拷贝事件
                                            //处于拷贝的状态下。拷贝原来的事件进行编辑
                                            sourceResult = result;

                                            newCreateOrderNameEt.setText(URLDecoderUtil.getDecoder(sourceResult.getBaseEventName()));
                                            // Puts the cursor after the copied name and gives the
                                            // field focus so it can be edited at once.
                                            newCreateOrderNameEt.setSelection(newCreateOrderNameEt.getText().length());

                                            newCreateOrderNameEt.setFocusable(true);//设置输入框可聚集
                                            newCreateOrderNameEt.setFocusableInTouchMode(true);//设置触摸聚焦
                                            newCreateOrderNameEt.requestFocus();
                                            newCreateOrderNameEt.findFocus();
                                            newCreateSendAreaDescEt.setText(URLDecoderUtil.getDecoder(sourceResult.getPublishDescribe()));
                                            newCreateOrderNumberEt.setText(URLDecoderUtil.getDecoder(sourceResult.getReserveLimitCount()));
                                            newCreateOrderEventContentEt.setText(URLDecoderUtil.getDecoder(sourceResult.getDescription()));
                                            newCreateOrderDeviceDemandEt.setText(URLDecoderUtil.getDecoder(sourceResult.getDeviceRequire()));
                                            //是否为限制预约名额
                                            limitNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getIsFreeReserve()));
                                            if (limitNum == 0) {
                                                limitePersonNumSwith.setOpened(false);

                                                //点击限制名额按钮
                                                limitePersonNumSwithToggleToOff();
                                            } else {
                                                limitePersonNumSwith.setOpened(true);
                                                //点击限制名额按钮
                                                limitePersonNumSwithToggleToOn();
                                            }
                                            schoolHoursEffective = URLDecoderUtil.getDecoder(result.getIsValidPeriod());
                                            // Only "0" leaves the school hours switch off; any
                                            // other decoded value turns it on.
                                            if (schoolHoursEffective.equals("0")) {
                                                schoolHoursEffectiveSwith.setOpened(false);
                                            } else {
                                                schoolHoursEffectiveSwith.setOpened(true);
                                            }

                                            // j stops at the first range of type "0". If such a
                                            // range exists anywhere in the list, the event is
                                            // taken as a whole-hospital push and all other ranges
                                            // are ignored.
                                            int j = 0;
                                            for (; j < result.getPublishRange().getPublishRangeList().size(); j++) {
                                                //全院推送
                                                if ("0".equals(result.getPublishRange().getPublishRangeList().get(j).getPublishRangeType())) {
                                                    break;
                                                }
                                            }

                                            // A whole-hospital push empties the shared area and
                                            // user lists so that ranges picked earlier do not
                                            // carry over.
                                            if (j < result.getPublishRange().getPublishRangeList().size()) {
                                                TeacherTimeManager.getInstance().setEffectiveAllOrArea(0);
                                                TeacherTimeManager.getInstance().getAreaPushList().clear();
                                                TeacherTimeManager.getInstance().getUserPushList().clear();
                                                newCreateEventPushGroupTv.setText("全院推送");
                                                // publishType records which path was taken: "0" for
                                                // whole-hospital push here, "1" for range push in
                                                // the other branch.
                                                publishType = "0";

                                                currentDeparmentPush = false;
                                                noPushPerson = false;
                                            } else {
                                                // Outside the whole-hospital case the shared lists
                                                // are not cleared, so the ranges below are appended
                                                // to whatever they already hold. Both lists are
                                                // registered as the effective lists before they are
                                                // filled.
                                                List<SearchSendConditionListResult> areaPushList = TeacherTimeManager.getInstance().getAreaPushList();
                                                TeacherTimeManager.getInstance().setEffectiveAreaPushList(areaPushList);
                                                Gson gson = new Gson();
                                                List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList = TeacherTimeManager.getInstance().getUserPushList();
                                                TeacherTimeManager.getInstance().setEffectiveUserPushList(userPushList);
                                                for (SearchBaseEventOfEducationActivityNewPublishResult.PublishRangeBean.PublishRangeItemBean itemBean : result.getPublishRange().getPublishRangeList()) {
                                                    if ("1".equals(itemBean.getPublishRangeType())) {//按条件指定推送人群
                                                        // Round-tripping through Gson gives a fresh copy of
                                                        // the shared condition template for every type "1"
                                                        // range. The selections set below then mark only
                                                        // this copy, never the template or another range's
                                                        // copy.
                                                        SearchSendConditionListResult baseListResult = gson.fromJson(gson.toJson(TeacherTimeManager.getInstance().getSearchSendConditionListResult()),
                                                                new TypeToken<SearchSendConditionListResult>() {
                                                                }.getType());
                                                        areaPushList.add(baseListResult);
                                                        if (null != itemBean.getPublishRangeConditionList()) {
                                                            for (SearchBaseEventOfEducationActivityNewPublishResult.PublishRangeBean.PublishRangeItemBean.PublishRangeConditionBean cdbean : itemBean.getPublishRangeConditionList()) {
                                                                for (SearchSendConditionListResult.PublishConditionListBean publishConditionListBean : baseListResult.getPublishConditionList()) {
                                                                    String key = publishConditionListBean.getBaseConditionKey();

                                                                    // When createFlage is "1", the template keys
                                                                    // InternRotationDepartment and
                                                                    // InternRotationDepartment_Multi are renamed before
                                                                    // comparing. This lets them match the
                                                                    // rotation-department keys stored on the copied
                                                                    // event.
                                                                    if (createFlage != null && createFlage.equals("1")) {
                                                                        if (key.equals("InternRotationDepartment")) {
                                                                            key = "RotationDepartment";
                                                                        }
                                                                        if (key.equals("InternRotationDepartment_Multi")) {
                                                                            key = "RotationDepartment_Multi";
                                                                        }
                                                                    }
                                                                    // A matched condition is marked selected through
                                                                    // both setters. Each option whose first content
                                                                    // value equals a saved content is selected too. Null
                                                                    // condition or content lists are skipped.
                                                                    if (cdbean.getBaseConditionKey().equals(key)) {
                                                                        publishConditionListBean.setLeftSelect(true);
                                                                        publishConditionListBean.setSelect(true);
                                                                        if (null != cdbean.getPublishRangeConditionContentList()) {
                                                                            for (SearchBaseEventOfEducationActivityNewPublishResult.PublishRangeBean.PublishRangeItemBean.PublishRangeConditionBean.PublishRangeConditionContentBean content : cdbean.getPublishRangeConditionContentList()) {
                                                                                for (SearchSendConditionListResult.PublishConditionListBean.ConditionOptionListBean listBean : publishConditionListBean.getConditionOptionList()) {
                                                                                    if (content.getPublishRangeConditionContent1().equals(listBean.getPublishRangeConditionContent1()))
                                                                                        listBean.setSelect(true);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }

                                                            }
                                                        }
                                                        //按指定人员推送
                                                    } else if ("2".equals(itemBean.getPublishRangeType())) {
                                                        // Each type "2" range gets its own list, appended to
                                                        // the shared user list before it is filled. This
                                                        // keeps one inner list per range even when it stays
                                                        // empty.
                                                        List<SearchTeacherInfoResult.UserInfoListBean> userInfoListBeans = new ArrayList<>();
                                                        userPushList.add(userInfoListBeans);
                                                        // Only the first condition of a type "2" range is
                                                        // read for its person IDs. A person is added only
                                                        // when both the user ID and the identity ID match an
                                                        // entry in the publish person list. An ID with no
                                                        // match adds nothing, so a range can end with an
                                                        // empty list.
                                                        for (SearchBaseEventOfEducationActivityNewPublishResult.PublishRangeBean.PublishRangeItemBean.PublishRangeConditionBean.PublishRangeConditionContentBean contentBean :
                                                                itemBean.getPublishRangeConditionList().get(0).getPublishRangeConditionContentList()) {
                                                            String id = contentBean.getPublishRangeConditionContent1();
                                                            String identity = contentBean.getPublishRangeConditionContent2();
                                                            for (SearchBaseEventOfEducationActivityNewPublishResult.PublishPersonBean publishPersonListBean : result.getPublishPersonList()) {
                                                                if (publishPersonListBean.getUserInfoID().equals(id) && publishPersonListBean.getUserIdentityID().equals(identity)) {
                                                                    SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                                                                    userInfoListBeans.add(userInfoListBean);
                                                                    userInfoListBean.setSelect(true);
                                                                    userInfoListBean.setSmallUserPhoto(publishPersonListBean.getSmallUserPhoto());
                                                                    userInfoListBean.setMiddleUserPhoto(publishPersonListBean.getMiddleUserPhoto());
                                                                    userInfoListBean.setBigUserPhoto(publishPersonListBean.getBigUserPhoto());
                                                                    userInfoListBean.setUserInfoID(id);
                                                                    userInfoListBean.setUserInfoTrueName(publishPersonListBean.getUserInfoTrueName());
                                                                    userInfoListBean.setUserIdentityID(identity);
                                                                    // Fields the publish person list does not carry are
                                                                    // set to empty strings, empty lists and a single
                                                                    // role entry with an empty role ID. Code reading
                                                                    // these entries later therefore gets values instead
                                                                    // of nulls.
                                                                    userInfoListBean.setUserInfoCode("");
                                                                    userInfoListBean.setDepartmentID("");
                                                                    userInfoListBean.setDepartmentName("");
                                                                    userInfoListBean.setDepartmentInfoList(new ArrayList<>());
                                                                    userInfoListBean.setRoleName(publishPersonListBean.getRoleName());
                                                                    List<SearchTeacherInfoResult.UserInfoListBean.RoleInfoListBean> roleInfoListBeans = new ArrayList<>();
                                                                    userInfoListBean.setRoleInfoList(roleInfoListBeans);
                                                                    SearchTeacherInfoResult.UserInfoListBean.RoleInfoListBean roleInfoListBean = new SearchTeacherInfoResult.UserInfoListBean.RoleInfoListBean();
                                                                    roleInfoListBeans.add(roleInfoListBean);
                                                                    roleInfoListBean.setRoleID("");
                                                                    roleInfoListBean.setRoleName(publishPersonListBean.getRoleName());
                                                                    userInfoListBean.setEnrollmentHospitalYear("");
                                                                    userInfoListBean.setProfessionalDirection("");
                                                                    userInfoListBean.setUserProfessionalTitle("");
                                                                    userInfoListBean.setRotationDepartmentInfoList(new ArrayList<>());


                                                                }
                                                            }


                                                        }
                                                    }
                                                }
                                                currentDeparmentPush = false;
                                                publishType = "1";
                                                newCreateEventPushGroupTv.setText("范围推送");
                                                noPushPerson = false;
                                            }


                                            classTypeId = result.getEducationActivityID();
                                            // specialLabReserveType must already be set when this
                                            // handler runs, since equals is called on it. A match
                                            // shows the skill training block and marks the train
                                            // and train level fields with "*". Any other type
                                            // hides the block and clears the participant count
                                            // hint.
                                            if (specialLabReserveType.equals(classTypeId)) {
                                                skillTrainProjectLayout.setVisibility(View.VISIBLE);
                                                train_level_must_textview.setText("*");
                                                train_must_textview.setText("*");
                                            } else {
                                                skillTrainProjectLayout.setVisibility(View.GONE);
                                                trainPersonCountET.setHint("");
                                            }

                                            // The list searched for the type name depends on the
                                            // mode. The intern list is used when createFlage is
                                            // "1", the other list when IsOtherEvent is present and
                                            // not "0", and the main list otherwise. Within each
                                            // list the last matching entry wins.
                                            if (createFlage != null && createFlage.equals("1")) {
                                                for (SponsorBasicInfo.EducationActivityTypeListBean bean : sponsorBasicInfo.getInternEducationActivityTypeList()) {
                                                    if (bean.getEducationActivityTypeID().equals(classTypeId)) {
                                                        // A type whose parent ID equals the all-zero GUID is
                                                        // shown by its own name. Any other type is shown as
                                                        // "parent-child", using the entry in the same list
                                                        // whose ID equals its parent ID.
                                                        if (bean.getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                                                            selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                            selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                            selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                        } else {
                                                            for (SponsorBasicInfo.EducationActivityTypeListBean typeListBean : sponsorBasicInfo.getInternEducationActivityTypeList()) {
                                                                if (bean.getEducationActivityTypeParentID().equals(typeListBean.getEducationActivityTypeID())) {
                                                                    selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                                    selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                                    selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(typeListBean.getEducationActivityTypeName()) + "-" + URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {

                                                if (null != result.getIsOtherEvent() && !result.getIsOtherEvent().equals("0") ) {
                                                    otherEventFlage = "1";
                                                    for (SponsorBasicInfo.EducationActivityTypeListBean bean : sponsorBasicInfo.getOtherEducationActivityTypeList()) {
                                                        if (bean.getEducationActivityTypeID().equals(classTypeId)) {
                                                            if (bean.getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                                                                selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                                selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                                selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                            } else {
                                                                for (SponsorBasicInfo.EducationActivityTypeListBean typeListBean : sponsorBasicInfo.getOtherEducationActivityTypeList()) {
                                                                    if (bean.getEducationActivityTypeParentID().equals(typeListBean.getEducationActivityTypeID())) {
                                                                        selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                                        selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                                        selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(typeListBean.getEducationActivityTypeName()) + "-" + URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // selected is a field and is not reset here, so if
                                                    // nothing matches it keeps any earlier value.
                                                    // teachTypeList is switched to the other list only
                                                    // when selected is non-null.
                                                    if (null != selected) {
                                                        teachTypeList = sponsorBasicInfo.getOtherEducationActivityTypeList();
                                                    }
                                                }else {
                                                    for (SponsorBasicInfo.EducationActivityTypeListBean bean : sponsorBasicInfo.getEducationActivityTypeList()) {
                                                        if (bean.getEducationActivityTypeID().equals(classTypeId)) {
                                                            if (bean.getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                                                                selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                                selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                                selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                            } else {
                                                                for (SponsorBasicInfo.EducationActivityTypeListBean typeListBean : sponsorBasicInfo.getEducationActivityTypeList()) {
                                                                    if (bean.getEducationActivityTypeParentID().equals(typeListBean.getEducationActivityTypeID())) {
                                                                        selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                                        selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                                        selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(typeListBean.getEducationActivityTypeName()) + "-" + URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                            }


                                            // The label is updated only when a type name was
                                            // found; an unmatched ID leaves the previous text in
                                            // place.
                                            if (null != selected && null != selected.getEducationActivityTypeName())
                                                eventTypeTv.setText(selected.getEducationActivityTypeName());

                                            //技能培训下的项目名
                                            if (specialLabReserveType.equals(classTypeId)) {
                                                trainTypeId = "[";
                                                // The cast requires the train type list from basic
                                                // info to be an ArrayList.
                                                trainTypeList = (ArrayList<SponsorBasicInfo.TrainTypeListBean>) sponsorBasicInfo.getTrainTypeList();
                                                String trainTypeTextName = "";
                                                for (SearchBaseEventOfEducationActivityNewPublishResult.TrainTypeBean trainTypeBean : result.getTrainTypeList()) {
                                                    int m = 0;
                                                    for (; m < sponsorBasicInfo.getTrainTypeList().size(); m++) {
                                                        // Each saved train type is looked up by ID in the
                                                        // basic info list. A matched entry is marked
                                                        // selected on that shared list; a saved type with no
                                                        // match is skipped.
                                                        if (sponsorBasicInfo.getTrainTypeList().get(m).getTrainTypeID().equals(trainTypeBean.getTrainTypeID()))
                                                            break;
                                                    }

                                                    if (m < sponsorBasicInfo.getTrainTypeList().size()) {
                                                        sponsorBasicInfo.getTrainTypeList().get(m).setSelect(true);
                                                        trainTypeId += "\"" + sponsorBasicInfo.getTrainTypeList().get(m).getTrainTypeID() + "\",";
                                                        trainTypeTextName += URLDecoderUtil.getDecoder(sponsorBasicInfo.getTrainTypeList().get(m).getTrainTypeName()) + ",";
                                                    }
                                                }
                                                // The loop leaves a trailing comma on both strings,
                                                // which these lines cut off. For example, matches
                                                // with IDs A and B build "[\"A\",\"B\"," and end as
                                                // ["A","B"], with the label text "nameA,nameB".
                                                trainTypeId = trainTypeId.substring(0, trainTypeId.length() - 1);
                                                trainTypeId += "]";
                                                String substring = trainTypeTextName.substring(0, trainTypeTextName.length() - 1);
                                                skillTv.setText(substring);
                                            }

                                            //培训层级
                                            if (specialLabReserveType.equals(classTypeId)) {
                                                // The training level is copied only when its ID is
                                                // neither empty nor the all-zero GUID. Otherwise
                                                // trainLevelID and the label keep their current
                                                // values.
                                                if (!sourceResult.getTrainLevelID().equals("") && !sourceResult.getTrainLevelID().equals("00000000-0000-0000-0000-000000000000")) {
                                                    trainLevelID = sourceResult.getTrainLevelID();
                                                    trainLevelTv.setText(URLDecoderUtil.getDecoder(sourceResult.getTrainLevelName()));
                                                }
                                            }
                                            //代发科室
                                            officeId = result.getDepartmentID();
                                            createEventDeparmentTv.setText(URLDecoderUtil.getDecoder(result.getDepartmentName()));
                                            //主讲教师
                                            selectMainTeacherList = new ArrayList<>();
                                            for (SearchBaseEventOfEducationActivityNewPublishResult.TeacherBean teacherBean : result.getMainTeacherList()) {
                                                SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                                                userInfoListBean.setUserIdentityID(URLDecoderUtil.getDecoder(teacherBean.getUserIdentityID()));
                                                userInfoListBean.setUserInfoTrueName(URLDecoderUtil.getDecoder(teacherBean.getUserInfoTrueName()));
                                                userInfoListBean.setUserInfoID(URLDecoderUtil.getDecoder(teacherBean.getUserInfoID()));
                                                userInfoListBean.setBigUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getBigUserPhoto()));
                                                userInfoListBean.setMiddleUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getMiddleUserPhoto()));
                                                userInfoListBean.setSmallUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getSmallUserPhoto()));
                                                selectMainTeacherList.add(userInfoListBean);
                                            }
                                            //外系统老师
                                            if (null != result.getOutSystemMainTeacher() && result.getOutSystemMainTeacher().length() > 0) {
                                                // Outside-system teachers arrive as one
                                                // comma-separated string. Each name becomes an entry
                                                // with the text "输入老师姓名" in place of an identity ID,
                                                // which sets it apart from the system teachers added
                                                // above.
                                                String[] split = URLDecoderUtil.getDecoder(result.getOutSystemMainTeacher()).split(",");
                                                for (String item : split) {
                                                    SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                                                    userInfoListBean.setUserIdentityID("输入老师姓名");
                                                    userInfoListBean.setUserInfoTrueName(item);
                                                    selectMainTeacherList.add(userInfoListBean);
                                                }
                                            }
                                            // A placeholder entry named "default" is always
                                            // appended as the last element of the main teacher
                                            // list before the list goes to its adapter.
                                            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                                            userInfoListBean.setUserInfoTrueName("default");
                                            selectMainTeacherList.add(userInfoListBean);
                                            selectMainTeacherAdapter.setmListData(selectMainTeacherList);
                                            //辅讲教师
                                            selectassistTeacherList = new ArrayList<>();
                                            for (SearchBaseEventOfEducationActivityNewPublishResult.TeacherBean teacherBean : result.getAssistTeachereList()) {
                                                SearchTeacherInfoResult.UserInfoListBean assistTeacherBean = new SearchTeacherInfoResult.UserInfoListBean();
                                                assistTeacherBean.setUserIdentityID(URLDecoderUtil.getDecoder(teacherBean.getUserIdentityID()));
                                                assistTeacherBean.setUserInfoTrueName(URLDecoderUtil.getDecoder(teacherBean.getUserInfoTrueName()));
                                                assistTeacherBean.setUserInfoID(URLDecoderUtil.getDecoder(teacherBean.getUserInfoID()));
                                                assistTeacherBean.setBigUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getBigUserPhoto()));
                                                assistTeacherBean.setMiddleUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getMiddleUserPhoto()));
                                                assistTeacherBean.setSmallUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getSmallUserPhoto()));
                                                selectassistTeacherList.add(assistTeacherBean);
                                            }
                                            // The assist list gets the same trailing "default"
                                            // entry. userInfoListBean now points at a new object,
                                            // so the main list's entry is left untouched.
                                            userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                                            userInfoListBean.setUserInfoTrueName("default");
                                            selectassistTeacherList.add(userInfoListBean);
                                            selectassistTeacherAdapter.setmListData(selectassistTeacherList);
                                            NewCreateEventActivity.this.hideProgressDialog();

                                        }

                                        // If the copy source cannot be loaded, the screen is
                                        // closed instead of being left half filled.
                                        @Override
                                        public void onFailed(HttpResultCode code) {
                                            NewCreateEventActivity.this.hideProgressDialog();
                                            NewCreateEventActivity.this.finish();
                                        }
                                    });

                        }
                        // This runs as soon as the copy request is issued, not when it finishes,
                        // so the dialog can close while the copy data is still loading. The copy
                        // handlers hide it again themselves.
                        NewCreateEventActivity.this.hideProgressDialog();
                    }

                    // Without basic info, the type lists and train types this screen reads are
                    // missing, so a failure closes it.
                    @Override
                    public void onFailed(HttpResultCode code) {
                        NewCreateEventActivity.this.hideProgressDialog();
                        NewCreateEventActivity.this.finish();
                    }
                });

    }

}
