package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillSendRangeActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangePreSetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SendAreaDelectDialog;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Form for creating a teaching event. Picker screens send their choices back through
 * onActivityResult, and this class keeps them in fields until the event is submitted.
 */
public class NewCreateEventActivity extends BaseActivity {

    EditText newCreateOrderNameEt;
    TextView eventTypeTv;
    TextView skillTv;
    LinearLayout skillTrainProjectLayout;
    TextView createEventDeparmentTv;
    EditText trainPersonCountET;
    TextView professionalDirectionTextView;
    TextView create_trainee_tv;
    TextView deep_evaluation_textview;
    TextView park_person_type_textview;
    TextView createEventTimeTv;
    TextView newCreateEventPushGroupTv;

    TextView train_level_must_textview;
    TextView train_must_textview;

    private String specialLabReserveType;

    private List<SponsorBasicInfo.EducationActivityTypeListBean> teachTypeList;
    private SponsorBasicInfo.EducationActivityTypeListBean selected;

    private SelectMutilPersonAdapter selectMainTeacherAdapter;
    private SelectMutilPersonAdapter selectassistTeacherAdapter;

    private SponsorBasicInfo sponsorBasicInfo;

    private ArrayList<SponsorBasicInfo.TrainTypeListBean> trainTypeList;

    private String classTypeId;

    private String trainTypeId;

    private String TraineeSheetID;
    private String DeepEvaluationSheetID;
    private String selectedProfessionalDirectionID;

    private String officeId;
    private String officeName;

    private String eventType;

    //发布范围
    private String publishType;
    private String publishSelectFlage;
    private String conditionJson;
    private boolean currentDeparmentPush;
    private boolean noPushPerson;

    //发布范围常用配置对象
    private List<SearchPublishRangePreSetListResult.PreSetBean> preSetBeanList;

    //活动类别列表
    private List<SponsorBasicInfo.EducationActivityCategory> activityCategoryList;

    private String activityCategoryIDArray;

    private String activityCategoryNameArray;

    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList;
    private List<SearchTeacherInfoResult.UserInfoListBean> selectassistTeacherList;

    private String createFlage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //协助老师
        if (requestCode == 8738 && resultCode == 3) {
            SearchTeacherInfoResult.UserInfoListBean user = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            // A person picked as an assisting teacher is turned away if the same raw ID is already
            // a main speaker.
            for (int i = 0; i < selectMainTeacherList.size(); i++) {
                if (user.getUserIdentityID().equals(selectMainTeacherList.get(i).getUserIdentityID())) {
                    ToastUtil.showToast("协助老师和主讲人不可一致");
                    return;
                }
            }
            boolean flage = false;
            // The duplicate check inside this list compares URL-decoded IDs, so an encoded ID and
            // a plain ID for the same person count as one entry.
            for (int i = 0; i < selectassistTeacherList.size(); i++) {
                String userId = URLDecoderUtil.getDecoder(selectassistTeacherList.get(i).getUserIdentityID());
                String userId2 = URLDecoderUtil.getDecoder(user.getUserIdentityID());
                if (userId.equals(userId2)) {
                    flage = true;
                }
            }
            if (!flage) {
                // New assisting teachers go to the front of the list, so the most recent pick is
                // shown first.
                selectassistTeacherList.add(0, user);
                selectassistTeacherAdapter.setmListData(selectassistTeacherList);
            } else {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            }
            //主讲人
        } else if (requestCode == 13107 && resultCode == 3) {
            SearchTeacherInfoResult.UserInfoListBean user = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");
            for (int i = 0; i < selectassistTeacherList.size(); i++) {
                if (user.getUserIdentityID().equals(selectassistTeacherList.get(i).getUserIdentityID())) {
                    ToastUtil.showToast("主讲人和协助老师不可一致");
                    return;
                }
            }
            boolean flage = false;
            for (int i = 0; i < selectMainTeacherList.size(); i++) {
                String userId = URLDecoderUtil.getDecoder(selectMainTeacherList.get(i).getUserIdentityID());
                String userId2 = URLDecoderUtil.getDecoder(user.getUserIdentityID());
                if (userId.equals(userId2)) {
                    flage = true;
                }
            }
            if (!flage) {
                //插在列表最后一项之前
                selectMainTeacherList.add(selectMainTeacherList.size() - 1, user);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            } else {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            }
            //事件类型
        } else if (requestCode == 10001 && resultCode == 10002) {
            classTypeId = data.getStringExtra("typeId");
            String typeName = data.getStringExtra("typeName");
            eventTypeTv.setText(typeName);
            // specialLabReserveType must be set before any type result comes back. Only that type
            // shows the skill-training block and marks its fields as required.
            if (specialLabReserveType.equals(classTypeId)) {
                skillTrainProjectLayout.setVisibility(View.VISIBLE);
                train_level_must_textview.setText("*");
                train_must_textview.setText("*");
            } else {
                skillTrainProjectLayout.setVisibility(View.GONE);
                trainPersonCountET.setHint("");
            }
            //科室
        } else if (requestCode == 30007 && resultCode == 30008) {
            officeId = data.getStringExtra("officeId");
            officeName = data.getStringExtra("officeName");
            createEventDeparmentTv.setText(officeName);
            //跟训考核表
        } else if (requestCode == 30001
                && resultCode == 30002) {
            TraineeSheetID = data.getStringExtra("sheetId");
            String sheetName = data.getStringExtra("sheetName");
            create_trainee_tv.setText(sheetName);
        } else if (requestCode == 3004 && resultCode == 30002) {
            DeepEvaluationSheetID = data.getStringExtra("sheetId");
            String sheetName = data.getStringExtra("sheetName");
            deep_evaluation_textview.setText(sheetName);
            //专业分类
        } else if (requestCode == 50
                && resultCode == 51) {
            String departmeng = data.getStringExtra("officeName");
            professionalDirectionTextView.setText(departmeng);
            selectedProfessionalDirectionID = data.getStringExtra("officeId");
        } else if (requestCode == 80 && resultCode == 1) {
            activityCategoryList = TeacherTimeManager.getInstance().getActivityCategoryList();
            // Both strings are cleared and rebuilt from the shared category list. If nothing is
            // selected, the label is emptied. Selected IDs a and b give "a,b".
            activityCategoryIDArray = "";
            activityCategoryNameArray = "";
            for (int i = 0; i < activityCategoryList.size(); i++) {
                if (activityCategoryList.get(i).isSelect()) {
                    if (activityCategoryIDArray.equals("")) {
                        activityCategoryIDArray = activityCategoryList.get(i).getEducationActivityCategoryID();
                        activityCategoryNameArray = URLDecoderUtil.getDecoder(activityCategoryList.get(i).getEducationActivityCategoryName());
                    } else {
                        activityCategoryIDArray = activityCategoryIDArray + "," + activityCategoryList.get(i).getEducationActivityCategoryID();
                        activityCategoryNameArray = activityCategoryNameArray + "," + URLDecoderUtil.getDecoder(activityCategoryList.get(i).getEducationActivityCategoryName());
                    }
                }
            }
            park_person_type_textview.setText(activityCategoryNameArray);
            //发布范围
        } else if (requestCode == 60 && resultCode == 51) {
            String publishRangeFlage = data.getStringExtra("publishRangeFlage");
            publishSelectFlage = "";
            // Flag "0" is whole-hospital push, "1" is the own department's rotating trainees, "3"
            // opens the custom range picker and "4" is no push. Any other value opens the preset
            // picker.
            if (publishRangeFlage.equals("0")) {
                List<SearchSendConditionListResult> sendConditionListResults = TeacherTimeManager.getInstance().getAreaPushList();
                List<List<SearchTeacherInfoResult.UserInfoListBean>> tempUserList = TeacherTimeManager.getInstance().getUserPushList();
                // Area or user targets are already chosen, so the user must confirm before they
                // are wiped. Confirming clears both lists and resets noPushPerson.
                if (sendConditionListResults.size() > 0 || tempUserList.size() > 0) {
                    final SendAreaDelectDialog sendAreaDelectDialog = new SendAreaDelectDialog(NewCreateEventActivity.this);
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

                } else {
                    ProgressDialogUtils.showAskDialog(NewCreateEventActivity.this, "注意", "确认向全院所有人员推送活动信息？", "确定", "取消",
                            new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int tag) {
                                    // Only tag 1 applies the whole-hospital range. Any other tag
                                    // leaves the current range as it was.
                                    if (tag == 1) {
                                        TeacherTimeManager.getInstance().setEffectiveAllOrArea(0);
                                        TeacherTimeManager.getInstance().getAreaPushList().clear();
                                        newCreateEventPushGroupTv.setText("全院推送");
                                        publishType = "0";
                                        currentDeparmentPush = false;
                                    }
                                }
                            }, true);
                }
            } else if (publishRangeFlage.equals("1")) {
                newCreateEventPushGroupTv.setText("本科室轮转学员");
                currentDeparmentPush = true;
                publishType = "1";
                noPushPerson = false;
            } else if (publishRangeFlage.equals("3")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DepartmentID", officeId);
                bundle.putString("createFlage", createFlage);
                // The result of this screen comes back as request 20001, result 20002, handled at
                // the end of this method.
                openActivityForResult(SkillSendRangeActivity.class, 20001, bundle);
            } else if (publishRangeFlage.equals("4")) {
                //不推送
                publishType = "1";
                // publishType stays "1" here, the same value as department push. noPushPerson is
                // what marks the event as visible only to its sponsor.
                noPushPerson = true;
                newCreateEventPushGroupTv.setText("不推送（仅发起人可见）");
            } else {
                // When the preset list has not loaded, the user sees a toast and the current range
                // is kept.
                if (preSetBeanList == null) {
                    ToastUtil.showToast("获取发布范围失败");
                    return;
                }
                // The list is copied into an array because putSerializable needs a Serializable
                // value, and the List type is not declared as one.
                SearchPublishRangePreSetListResult.PreSetBean[] tempArray = new SearchPublishRangePreSetListResult.PreSetBean[preSetBeanList.size()];
                preSetBeanList.toArray(tempArray);
                List<SelectTimeRoomBean> selectTimeRoomArrayList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
                String minDate = "";
                String maxDate = "";
                // The earliest and latest dates are found by string comparison. This only orders
                // them correctly when dates are fixed-width and year-first, like yyyy-MM-dd. With
                // no time slots, both values stay "".
                for (int i = 0; i < selectTimeRoomArrayList.size(); i++) {
                    String data11 = selectTimeRoomArrayList.get(i).getDate();
                    if (i == 0) {
                        minDate = data11;
                        maxDate = data11;
                    } else {
                        if (minDate.compareTo(data11) > 0) {
                            minDate = data11;
                        }
                        if (maxDate.compareTo(data11) < 0) {
                            maxDate = data11;
                        }
                    }
                }
                Bundle b1 = new Bundle();
                b1.putSerializable("PreSetBeanArray", tempArray);
                b1.putString("DepartmentID", officeId);
                b1.putString("minDate", minDate);
                b1.putString("maxDate", maxDate);
                b1.putString("eventType", eventType);
                openActivityForResult(PublishRangePreSetActivity.class, 70, b1);
            }
        } else if (requestCode == 70 && resultCode == 51) {
            //发布范围-常用配置结果
            String presetTitleName = data.getStringExtra("presetName");
            String presetValue = data.getStringExtra("presetValue");
            newCreateEventPushGroupTv.setText(URLDecoderUtil.getDecoder(presetTitleName));
            currentDeparmentPush = false;

            // Type "2" together with select flag "1" marks a range taken from a preset. The
            // preset's value is kept as conditionJson.
            publishType = "2";
            publishSelectFlage = "1";
            noPushPerson = false;
            conditionJson = presetValue;
            //活动类型
        } else if (requestCode == 52
                && resultCode == 53) {
            // selected is reset so a stale choice cannot survive. If typeID matches no entry, the
            // method returns and the label and classTypeId stay unchanged.
            selected = null;
            String typeID = data.getStringExtra("typeID");
            for (int i = 0; i < teachTypeList.size(); i++) {
                SponsorBasicInfo.EducationActivityTypeListBean educationActivityType = teachTypeList.get(i);
                String tempID = educationActivityType.getEducationActivityTypeID();
                if (tempID.equals(typeID)) {
                    selected = educationActivityType;
                }
            }
            if (selected == null) {
                return;
            }
            // The label is the parent name, a hyphen, then the type's own name. Parent A and child
            // B give "A-B". If the parent is not found in teachTypeList, the label stays "".
            String pathName = "";
            if (!selected.getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                for (int i = 0; i < teachTypeList.size(); i++) {
                    SponsorBasicInfo.EducationActivityTypeListBean educationActivityType = teachTypeList.get(i);
                    String educationActivityTypeParentID = educationActivityType.getEducationActivityTypeID();
                    if (educationActivityTypeParentID.equals(selected.getEducationActivityTypeParentID())) {
                        pathName = URLDecoderUtil.getDecoder(educationActivityType.getEducationActivityTypeName()) + "-" + URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName());
                        break;
                    }
                }
            } else {
                //没有父类型时，只用自己的名称
                pathName = URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName());
            }
            classTypeId = selected.getEducationActivityTypeID();
            eventTypeTv.setText(pathName);
            if (specialLabReserveType.equals(classTypeId)) {
                skillTrainProjectLayout.setVisibility(View.VISIBLE);
                train_level_must_textview.setText("*");
                train_must_textview.setText("*");
            } else {
                skillTrainProjectLayout.setVisibility(View.GONE);
                trainPersonCountET.setHint("");
            }
            // The name is prefilled only when the sponsor setting is "1" and the field is empty,
            // so text the user typed is never overwritten. Type name X gives "X-".
            if ("1".equals(sponsorBasicInfo.getIsInitEventNameByType())) {
                if ("".equals(newCreateOrderNameEt.getText().toString())) {
                    newCreateOrderNameEt.setText(URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName()) + "-");
                    //将光标设置到最后面并获取焦点
                    newCreateOrderNameEt.setSelection(newCreateOrderNameEt.getText().length());
                    newCreateOrderNameEt.setFocusable(true);
                    newCreateOrderNameEt.setFocusableInTouchMode(true);
                    newCreateOrderNameEt.requestFocus();
                    newCreateOrderNameEt.findFocus();
                }
            }
            //技能培训项目
        } else if (requestCode == 17476
                && resultCode == 10002) {
            // This list replaces any earlier choice. Only entries flagged as selected are used
            // below.
            trainTypeList = (ArrayList<SponsorBasicInfo.TrainTypeListBean>) data.getSerializableExtra("typeList");
            StringBuilder typeBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            for (int i = 0; i < trainTypeList.size(); i++) {
                SponsorBasicInfo.TrainTypeListBean typeListBean = trainTypeList.get(i);
                boolean isChoose = typeListBean.isSelect();
                if (isChoose) {
                    typeBuilder.append(URLDecoderUtil.getDecoder(typeListBean.getTrainTypeID()));
                    typeBuilder.append(",");
                    nameBuilder.append(URLDecoderUtil.getDecoder(typeListBean.getTrainTypeName()));
                    nameBuilder.append(",");
                }
            }
            // Each ID and name is followed by a comma. split drops the trailing empty piece, so
            // "a,b," gives ["a","b"]. With nothing selected, "" splits to [""].
            String[] ids = typeBuilder.toString().split(",");
            String[] names = nameBuilder.toString().split(",");
            List<String> idList = Arrays.asList(ids);

            Gson gson = new Gson();
            // The IDs are stored as a JSON array string, for example ["a","b"].
            trainTypeId = gson.toJson(idList);

            StringBuilder nameString = new StringBuilder();
            // The names are joined again without a trailing comma, so "x,y," becomes "x,y".
            for (int i = 0; i < names.length; i++) {
                if (i < names.length - 1) {
                    nameString.append(names[i]);
                    nameString.append(",");
                } else {
                    nameString.append(names[i]);
                }
            }
            skillTv.setText(nameString.toString());
            //设置时间和房间
        } else if (requestCode == 21845
                && resultCode == 5) {
            List<SelectTimeRoomBean> timeActivityList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
            // More than one slot shows only a count, so three slots give "3个时间段". With no slots,
            // the label is left as it was.
            if (timeActivityList.size() > 1) {
                createEventTimeTv.setText(timeActivityList.size() + "个时间段");
            } else if (timeActivityList.size() == 1) {
                // Only the first resource of the single slot decides the label: 0 lists the rooms,
                // 1 shows a room application, 2 shows the resource name. That resource list must
                // not be empty.
                if (timeActivityList.get(0).getResourceBeanList().get(0).getIsSelectRoomOrApply() == 0) {
                    StringBuilder roomName = new StringBuilder("（");
                    for (SelectTimeRoomBean.RoomBean r : timeActivityList.get(0).getResourceBeanList().get(0).getRoomBeans()) {
                        roomName.append(r.getRoomName()).append("，");
                    }
                    // The trailing full-width comma is removed and the bracket is closed, so rooms
                    // A and B give "（A，B）".
                    roomName = new StringBuilder(roomName.substring(0, roomName.length() - 1) + "）");
                    createEventTimeTv.setText(timeActivityList.get(0).getDate() + " " + timeActivityList.get(0).getTimeBean().getStartTime() + roomName);
                } else if (timeActivityList.get(0).getResourceBeanList().get(0).getIsSelectRoomOrApply() == 1) {
                    createEventTimeTv.setText(timeActivityList.get(0).getDate() + " " + timeActivityList.get(0).getTimeBean().getStartTime() + "（房间申请）");
                } else if (timeActivityList.get(0).getResourceBeanList().get(0).getIsSelectRoomOrApply() == 2) {
                    createEventTimeTv.setText(timeActivityList.get(0).getDate() + " " + timeActivityList.get(0).getTimeBean().getStartTime() + "（" + timeActivityList.get(0).getResourceBeanList().get(0).getResourceName() + "）");
                }
            }
            //发布范围-自定义
        } else if (requestCode == 20001 && resultCode == 20002) {
            currentDeparmentPush = false;
            // A custom range shares publishType "1" with department push. currentDeparmentPush
            // being false is what tells the two apart.
            publishType = "1";
            newCreateEventPushGroupTv.setText("范围推送");
            noPushPerson = false;
        }
    }

}
