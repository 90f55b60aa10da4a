package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import butterknife.BindView;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventOfEducationNewPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewCreateEventActivity extends BaseActivity {
    @BindView(R.id.skill_training_event_project_layout)
    LinearLayout skillTrainProjectLayout;
    private SponsorBasicInfo sponsorBasicInfo;
    /**
     * Only consulted when createFlage is "0".
     */
    private String otherEventFlage;
    private String openLabReserveMustAttend;
    private List<SponsorBasicInfo.UserIdentityInfoBean.DepartmentInfoListBean> officeList;
    private List<SponsorBasicInfo.EducationActivityTypeListBean> teachTypeList;
    private ArrayList<SponsorBasicInfo.TrainTypeListBean> trainTypeList;
    private ArrayList<OfficeList> actualofficeList;
    private String createFlage;

    private String trainTypeId;
    private String trainLevelID;
    private String classTypeId;
    private String officeId;
    private String officeName;
    private int limitNum;
    @Nullable
    @BindView(R.id.new_create_order_name_et)
    EditText newCreateOrderNameEt;
    @Nullable
    @BindView(R.id.new_create_order_train_person_count_et)
    EditText trainPersonCountET;
    @Nullable
    @BindView(R.id.new_create_order_device_demand_et)
    EditText newCreateOrderDeviceDemandEt;//设备需求
    @Nullable
    @BindView(R.id.new_create_order_event_content_et)
    EditText newCreateOrderEventContentEt;
    @Nullable
    @BindView(R.id.create_event_departments_tv)
    TextView createEventDeparmentTv;
    @Nullable
    @BindView(R.id.limite_person_num_swith)
    SwitchView limitePersonNumSwith;
    @Nullable
    @BindView(R.id.skill_tv)
    TextView skillTv;
    @Nullable
    @BindView(R.id.train_level_tv)
    TextView trainLevelTv;
    @Nullable
    @BindView(R.id.default_min_person_number_edit_text)
    EditText defaultMinPersonNumberEditText;//默认最少人数
    @Nullable
    @BindView(R.id.default_max_person_number_edit_text)
    EditText defaultMaxPersonNumberEditText;//默认最多人数
    @Nullable
    @BindView(R.id.default_max_person_number_liner_layout)
    LinearLayout defaultMaxPersonNumberLinearLayout;//默认最多人数
    @Nullable
    @BindView(R.id.default_min_person_number_liner_layout)
    LinearLayout defaultMinPersonNumberLinearLayout;
    @BindView(R.id.default_max_person_number_edit_text_view)
    View defaultMaxPersonNumberView;
    @BindView(R.id.default_max_person_number_edit_text_top_view)
    View defaultMaxPersonNumberTopView;
    @BindView(R.id.default_min_person_number_edit_text_top_view)
    View defaultMinPersonNumberTopView;
    @Nullable
    @BindView(R.id.default_min_person_number_edit_text_view)
    View defaultMinPersonNumberView;
    @BindView(R.id.train_level_must_textview)
    TextView train_level_must_textview;
    @BindView(R.id.train_must_textview)
    TextView train_must_textview;
    @Nullable
    @BindView(R.id.school_hours_effective_swith)
    SwitchView schoolHoursEffectiveSwith;
    @Nullable
    @BindView(R.id.event_type_tv)
    TextView eventTypeTv;
    private String schoolHoursEffective;
    /**
     * Only set in the createFlage "2" branch.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean selected;
    /**
     * Kept in decoded form. It is compared with the decoded activity type ID in setEditContent.
     */
    private String specialLabReserveType;


    /**
     * 基本信息获取成功再获取宣传相关信息
     */
    private void getPushInfo() {
        // Called only from the basic info success path. Both resource lists go into
        // TeacherTimeManager before the two follow-up calls run.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.getSkillPublish(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),sharedXmlUtil.getUserIdentityId(),new BaseSubscriber<SkillPublishResult>
                        (NewCreateEventActivity.this,SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SkillPublishResult result, HttpResultCode httpResultCode) {
                       List<SkillPublishResult.ResourceRangeListBean> resourceRangeList = result.getResourceRangeList();
                        TeacherTimeManager.getInstance().setDefaultResourceRangeList(resourceRangeList);
                        List<SkillPublishResult.ResourceTypeListBean> resourceTypeList = result.getResourceTypeList();
                        TeacherTimeManager.getInstance().setDefaultResourceTypeList(resourceTypeList);
                        NewCreateEventActivity.this.initTeacherList();
                        NewCreateEventActivity.this.initConditionListHttpRequest();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // Without the publish info the screen is closed rather than left half
                        // filled.
                        NewCreateEventActivity.this.hideProgressDialog();
                        NewCreateEventActivity.this.finish();
                    }
                });
    }

    /**
     * 获取修改活动基本信息 SearchBaseEventOfEducationNewPublish
     */
    private void getEditHttpRequest() {
        final String baseEventID = getIntent().getStringExtra("baseEventID");
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // A failed lookup is ignored, so the form keeps whatever the basic info already filled in.
        SkillHttpUtils.SearchBaseEventOfEducationActivityNewPublish(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                baseEventID,
                new BaseSubscriber<SearchBaseEventOfEducationNewPublishResult>(NewCreateEventActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchBaseEventOfEducationNewPublishResult searchBaseEventOfEducationNewPublishResult, HttpResultCode httpResultCode) {
                        NewCreateEventActivity.this.setEditContent(searchBaseEventOfEducationNewPublishResult);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });

    }

    /**
     * Fills the form from an existing event. Text fields from the server are URL decoded before
     * use.
     */
    private void setEditContent(SearchBaseEventOfEducationNewPublishResult searchBaseEventOfEducationNewPublishResult) {
        newCreateOrderNameEt.setText(URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getBaseEventName()));
        // Puts the cursor after the loaded name and gives the field focus.
        newCreateOrderNameEt.setSelection(newCreateOrderNameEt.getText().length());
        newCreateOrderNameEt.setFocusable(true);
        newCreateOrderNameEt.setFocusableInTouchMode(true);
        newCreateOrderNameEt.requestFocus();
        newCreateOrderNameEt.findFocus();
        //活动类型
        classTypeId = URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getEducationActivityID());
        eventTypeTv.setText(URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getEducationActivityTypeName()));

        // specialLabReserveType is only assigned when the basic info request succeeds. While it is
        // still null this comparison is false, so the training project section is hidden and the
        // trainee count hint is cleared.
        if (classTypeId.equals(specialLabReserveType)){
            skillTrainProjectLayout.setVisibility(View.VISIBLE);
            train_level_must_textview.setText("*");
            train_must_textview.setText("*");
        }else{
            skillTrainProjectLayout.setVisibility(View.GONE);
            trainPersonCountET.setHint("");
        }

        //培训项目
        List<SearchBaseEventOfEducationNewPublishResult.TrainTypeListBean> trainTypeList = searchBaseEventOfEducationNewPublishResult.getTrainTypeList();
        StringBuilder sb = new StringBuilder();
        StringBuilder trainDetail = new StringBuilder();
        for (int i = 0; i < trainTypeList.size(); i++) {
            sb.append(URLDecoderUtil.getDecoder(trainTypeList.get(i).getTrainType()));
            sb.append(",");
            trainDetail.append(URLDecoderUtil.getDecoder(trainTypeList.get(i).getTrainTypeName()));
            trainDetail.append(",");
        }
        // Joining with commas and splitting again drops the trailing empty piece. For example, ids
        // "a" and "b" give "a,b," and then ["a","b"], which Gson writes as the JSON array
        // ["a","b"]. A decoded id or name that contains a comma becomes separate entries.
        String[] splitArr = sb.toString().split(",");
        String[] trainDetailArr = trainDetail.toString().split(",");
        List<String> trainTypeIdList = Arrays.asList(splitArr);
        // An empty list still splits into one empty string, so trainTypeId is only replaced when
        // the event has at least one training type.
        if (trainTypeList.size() != 0){
            trainTypeId = new Gson().toJson(trainTypeIdList);
        }
        // Rejoins the names without a trailing comma, so "X" and "Y" show as "X,Y". An empty list
        // leaves the text empty.
        StringBuilder builder = new StringBuilder();
        for (int k = 0; k < trainDetailArr.length; k++) {
            if (k < trainDetailArr.length-1){
                builder.append(trainDetailArr[k]);
                builder.append(",");
            }else {
                builder.append(trainDetailArr[k]);
            }

        }

        skillTv.setText(builder.toString());

        //培训级别
        trainLevelID = searchBaseEventOfEducationNewPublishResult.getTrainLevelID();
        trainLevelTv.setText(searchBaseEventOfEducationNewPublishResult.getTrainLevelName());
        //主办科室
        officeId = URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getDepartmentID());
        officeName = URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getDepartmentName());
        createEventDeparmentTv.setText(officeName);
        //限制人数
        limitNum = Integer.parseInt(URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getIsFreeReserve()));
        if (limitNum == 0) {//限制人数
            limitePersonNumSwith.setOpened(false);
            limitePersonNumSwithToggleToOff();
        } else {
            limitePersonNumSwith.setOpened(true);
            limitePersonNumSwithToggleToOn();
        }
        //上课学时是否有效
        schoolHoursEffective = URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getIsValidPeriod());
        // Only the exact text "0" closes the switch. Every other value opens it.
        if (schoolHoursEffective.equals("0")) {
            schoolHoursEffectiveSwith.setOpened(false);
        } else {
            schoolHoursEffectiveSwith.setOpened(true);
        }
        //设备要求
        newCreateOrderDeviceDemandEt.setText(URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getDeviceRequire()));
        //活动内容
        newCreateOrderEventContentEt.setText(URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getDescription()));

    }

    /**
     * Switch on hides all eight default count views. Keep this list in step with the one in
     * limitePersonNumSwithToggleToOff.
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
     * Shows the same eight views that limitePersonNumSwithToggleToOn hides.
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
     * First step of the loading chain. On success it fills the departments and activity types,
     * then requests the publish info.
     */
    private void initBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SponsorBasicInfo>(NewCreateEventActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SponsorBasicInfo sponsorBasicInfo, HttpResultCode httpResultCode) {
                        NewCreateEventActivity.this.openLabReserveMustAttend = sponsorBasicInfo.getOpenLabReserveMustAttend();
                        officeList = sponsorBasicInfo.getUserIdentityInfo().getDepartmentInfoList();
                        TeacherTimeManager.getInstance().setActivityCategoryList(sponsorBasicInfo.getEducationActivityCategoryList());
                        // actualofficeList gets one entry either way: the first department, marked
                        // selected, or a blank entry when the user has no department.
                        if (officeList.size() != 0) {
                            officeId = URLDecoderUtil.getDecoder(officeList.get(0).getDepartmentID());
                            officeName = URLDecoderUtil.getDecoder(officeList.get(0).getDepartmentName());
                            createEventDeparmentTv.setText(officeName);
                            actualofficeList.add(new OfficeList(officeId,officeName));
                            actualofficeList.get(0).setSelect(true);
                        } else {
                            //主办科室为空
                            actualofficeList.add(new OfficeList("",""));
                        }

                        // createFlage picks the activity type source: "1" uses the intern list,
                        // "2" uses only the special lab reserve type, and "0" with otherEventFlage
                        // "1" uses the other list. Anything else, including null, uses the general
                        // list.
                        if (createFlage!=null&&createFlage.equals("1")) {
                            // Replaces a missing intern list with an empty one, so teachTypeList
                            // is not null in this branch.
                            if (sponsorBasicInfo.getInternEducationActivityTypeList()==null){
                                sponsorBasicInfo.setInternEducationActivityTypeList(new ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>());
                            }
                            teachTypeList = sponsorBasicInfo.getInternEducationActivityTypeList();

                        } else if (createFlage!=null&&createFlage.equals("2")){
                            // Only the first type whose ID matches the special lab reserve type is
                            // kept. It becomes both the whole list and the selection.
                            List<SponsorBasicInfo.EducationActivityTypeListBean> teachTypeList1 = new ArrayList();
                            selected = null;
                            for(int i = 0; i < sponsorBasicInfo.getEducationActivityTypeList().size(); ++i) {
                                if (sponsorBasicInfo.getEducationActivityTypeList().get(i).getEducationActivityTypeID().equals(sponsorBasicInfo.getSpecialLabReserveType())) {
                                    teachTypeList1.add(sponsorBasicInfo.getEducationActivityTypeList().get(i));
                                    selected = sponsorBasicInfo.getEducationActivityTypeList().get(i);
                                    break;
                                }
                            }
                            teachTypeList = teachTypeList1;
                            String typee = "";
                            // With a parent ID other than the all-zero ID, the label is the
                            // parent's name, a hyphen, then the type's name. Otherwise it is the
                            // type's name alone.
                            if(!selected.getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                                for(int i = 0; i < teachTypeList.size(); ++i) {
                                    if (teachTypeList.get(i).getEducationActivityTypeID().equals(selected.getEducationActivityTypeParentID())) {
                                        typee = URLDecoderUtil.getDecoder(teachTypeList.get(i).getEducationActivityTypeName())+ "-" + URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName());
                                        break;
                                    }
                                }
                            } else {
                                typee = URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName());
                            }
                            classTypeId = selected.getEducationActivityTypeID();
                            eventTypeTv.setText(typee);
                            skillTrainProjectLayout.setVisibility(View.VISIBLE);
                            train_level_must_textview.setText("*");
                            train_must_textview.setText("*");
                            // The name is prefilled only when the server flag is "1" and the field
                            // is still empty, so typed or loaded text is never overwritten. The
                            // trailing hyphen and the cursor at the end leave room for the rest of
                            // the name.
                            if(("1").equals(sponsorBasicInfo.getIsInitEventNameByType())&&"".equals(newCreateOrderNameEt.getText().toString())){
                                newCreateOrderNameEt.setText(URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName())+"-");
                                newCreateOrderNameEt.setSelection(newCreateOrderNameEt.getText().length());
                                newCreateOrderNameEt.setFocusable(true);
                                newCreateOrderNameEt.setFocusableInTouchMode(true);
                                newCreateOrderNameEt.requestFocus();
                                newCreateOrderNameEt.findFocus();
                            }
                        }else if (createFlage!=null&&createFlage.equals("0")&&otherEventFlage!=null&&otherEventFlage.equals("1")){

                            teachTypeList = sponsorBasicInfo.getOtherEducationActivityTypeList();

                        }else {
                            teachTypeList = sponsorBasicInfo.getEducationActivityTypeList();
                        }
                        // The cast requires the parsed list to be an ArrayList.
                        trainTypeList = (ArrayList<SponsorBasicInfo.TrainTypeListBean>) sponsorBasicInfo.getTrainTypeList();
                        specialLabReserveType = URLDecoderUtil.getDecoder(sponsorBasicInfo.getSpecialLabReserveType());
                        // Runs last, so the publish info request starts only after every field
                        // above has been set from the basic info.
                        NewCreateEventActivity.this.getPushInfo();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // Without the basic info the form cannot offer departments or types, so
                        // the screen is closed.
                        NewCreateEventActivity.this.hideProgressDialog();
                        NewCreateEventActivity.this.finish();
                    }
                });
    }
}
