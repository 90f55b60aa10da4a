package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTeacherSearchActivity1;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import java.util.List;

public class NewCreateEventActivity extends BaseActivity {


    RecyclerViewX assistTeacherRecycler;
    RecyclerViewX mainTeacherRecycler;
    TextView waringTv1;
    TextView waringTv2;


    private List<SearchTeacherInfoResult.UserInfoListBean> selectassistTeacherList;
    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList;
    private SelectMutilPersonAdapter selectassistTeacherAdapter;
    private SelectMutilPersonAdapter selectMainTeacherAdapter;

    private String officeId;
    private String publishPersonKey;
    private String publishRotationDepartmentKey;
    private String inputTeacherTrueName;


    /**
     * 辅助老师和主讲老师名单的初始化
     */
    private void initTeacherList() {
        // This runs before the placeholder is added, so whatever it puts into
        // selectassistTeacherList comes before the add cell.
        initCacheAssistTeacher();
        // Four avatars per row.
        assistTeacherRecycler.setLayoutManager(new GridLayoutManager(NewCreateEventActivity.this, 4));
        SearchTeacherInfoResult.UserInfoListBean bean = new SearchTeacherInfoResult.UserInfoListBean();
        bean.setUserInfoTrueName("default");
        // The "default" entry stays last in the list and is drawn as the add cell. Any real
        // teacher must be inserted before it, never appended after it.
        selectassistTeacherList.add(bean);
        selectassistTeacherAdapter = new SelectMutilPersonAdapter(this, selectassistTeacherList);
        selectassistTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int pos) {
                // Only the "default" add cell opens the search screen. Tapping a real teacher does
                // nothing.
                if ("default".equals(selectassistTeacherList.get(pos).getUserInfoTrueName())) {
                    openActivityForResult(SearchTeacherAndStudentActivity.class, 8738);
                }
            }

            @Override
            public void onDelClick(int pos) {
                // Removes the entry at pos and hands the same list back to the adapter so the grid
                // redraws.
                selectassistTeacherList.remove(pos);
                selectassistTeacherAdapter.setmListData(selectassistTeacherList);
            }
        });
        assistTeacherRecycler.setAdapter(selectassistTeacherAdapter);


        mainTeacherRecycler.setLayoutManager(new GridLayoutManager(NewCreateEventActivity.this, 4));
        SearchTeacherInfoResult.UserInfoListBean bean1 = new SearchTeacherInfoResult.UserInfoListBean();
        bean1.setUserInfoTrueName("default");
        selectMainTeacherList.add(bean1);
        selectMainTeacherAdapter = new SelectMutilPersonAdapter(NewCreateEventActivity.this, selectMainTeacherList);
        selectMainTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int pos) {
                // Only the "default" add cell opens the choice sheet. Index 0 picks a teacher from
                // the list, and index 1 takes a typed name.
                if ("default".equals(selectMainTeacherList.get(pos).getUserInfoTrueName())) {
                    String[] array = {"从列表中选择", "添加系统外用户"};
                    ActionSheet.createBuilder(NewCreateEventActivity.this, getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles(array)
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    if (index == 0) {
                                        Bundle bundle = new Bundle();
                                        // Limits the teacher search to the current officeId.
                                        bundle.putString("departmentID", officeId);
                                        openActivityForResult(SkillTeacherSearchActivity1.class, 13107, bundle);
                                    } else if (index == 1) {
                                        ProgressDialogUtils.SchedulingSignItemDialog1(NewCreateEventActivity.this, "输入老师姓名", new ProgressDialogUtils.InputListener() {
                                            @Override
                                            public void InputComplete(String input) {
                                                // Only stores the typed text. The entry is built in
                                                // the button callback below, which reads this field.
                                                inputTeacherTrueName = input;
                                            }
                                        }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                            @Override
                                            public void onClickDialogBtn(int id) {
                                                // Button id 2 is the empty-input case. It only shows
                                                // a toast and adds nothing.
                                                if (id == 2) {
                                                    ToastUtil.showToast("不能为空！");
                                                } else {
                                                    SearchTeacherInfoResult.UserInfoListBean bean = new SearchTeacherInfoResult.UserInfoListBean();
                                                    // A typed-in teacher has no real identity ID, so the
                                                    // prompt text stands in as a fixed marker for
                                                    // entries outside the system.
                                                    bean.setUserIdentityID("输入老师姓名");
                                                    bean.setUserInfoTrueName(inputTeacherTrueName);
                                                    // Inserting at size() - 1 keeps the "default" add
                                                    // cell last. For example, [A, default] becomes [A,
                                                    // B, default].
                                                    selectMainTeacherList.add(selectMainTeacherList.size() - 1, bean);
                                                    selectMainTeacherAdapter.setmListData(selectMainTeacherList);
                                                }
                                            }
                                        }, true);
                                    }
                                }

                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean b) {
                                }
                            }).show();
                }
            }

            @Override
            public void onDelClick(int pos) {
                // Same removal rule as for assistant teachers.
                selectMainTeacherList.remove(pos);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            }
        });

        mainTeacherRecycler.setAdapter(selectMainTeacherAdapter);
    }


    /**
     * 获取申请条件信息(提前多少天等)
     */
    private void initConditionListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String HospitalId = sharedXmlUtil.getHospitalId();
        String Token = sharedXmlUtil.getToken();
        String DeviceID = sharedXmlUtil.getDeviceId();
        String UserIdentityID = sharedXmlUtil.getUserIdentityId();
        SkillHttpUtils.searchPublishConditionList(HospitalId, Token, DeviceID, UserIdentityID, officeId, new BaseSubscriber<SearchSendConditionListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchSendConditionListResult data, HttpResultCode code) {
                // Stores the whole result in the shared TeacherTimeManager so other screens can
                // read the same conditions.
                TeacherTimeManager.getInstance().setSearchSendConditionListResult(data);
                // Both keys are URL-decoded before use, like every other field in this response.
                publishPersonKey = URLDecoderUtil.getDecoder(data.getPublishPersonKey());
                publishRotationDepartmentKey = URLDecoderUtil.getDecoder(data.getPublishRotationDepartmentKey());
                // A value of "0" or an empty value means no advance notice is required, so the
                // warning is hidden.
                if ("0".equals(URLDecoderUtil.getDecoder(data.getResourceRoomApplyTime())) || StringUtils.stringIsNull(URLDecoderUtil.getDecoder(data.getResourceRoomApplyTime()))) {
                    waringTv1.setVisibility(View.GONE);
                } else {
                    waringTv1.setVisibility(View.VISIBLE);
                }
                if ("0".equals(URLDecoderUtil.getDecoder(data.getRoomApplyTime())) || StringUtils.stringIsNull(URLDecoderUtil.getDecoder(data.getRoomApplyTime()))) {
                    waringTv2.setVisibility(View.GONE);
                } else {
                    waringTv2.setVisibility(View.GONE);
                }
                // The text is set whatever the visibility is. For example, "3" gives
                // "技能中心房间需提前3天申请".
                waringTv1.setText("技能中心房间需提前" + URLDecoderUtil.getDecoder(data.getResourceRoomApplyTime()) + "天申请");
                waringTv2.setText("其它房间需提前" + URLDecoderUtil.getDecoder(data.getRoomApplyTime()) + "天申请");
                // Sponsor info is requested only after a successful condition load, so the keys
                // above are already set when it runs.
                getSponsorBasicInfo();
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // On failure the dialog is closed and the screen is left, because an event cannot
                // be created without these conditions.
                NewCreateEventActivity.this.hideProgressDialog();
                NewCreateEventActivity.this.finish();
            }
        });
    }

}
