/*
 * Edits the push range for a skill training item. The range is kept in the TeacherTimeManager
 * singleton as an effective set and a working set. initData deep-copies the effective area and
 * person lists into the working set. The screen then lists the working ranges and lets the user
 * add condition or person ranges in other activities, switch to pushing to everyone, or remove the
 * current-department range. Only the confirm button writes the working set back into the effective
 * values. loadPushList rebuilds the three range containers from the working set after each change.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.SelectSendAreaActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SendAreaDelectDialog;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

import java.util.List;

public class SkillSendRangeActivity extends BaseActivity {

    /**
     * Request and result codes exchanged with the range-selection screens. onActivityResult
     * refreshes only when a request code and its expected result code arrive together.
     */
    public static final int SKILLSEND_RANGE_REQUEST_CODE = 17;//添加
    public static final int EDIT_SKILLSEND_RANGE_REQUEST_CODE = 51;//编辑
    public static final int SKILLSEND_RANGE_RESULTCODE = 34;
    public static final int EDIT_SKILLSEND_RANGE_RESULTCODE = 68;//编辑
    public static final int SKILLSEND_RANGE_PERSON_REQUEST_CODE = 85;
    LinearLayout topbarBackLayout;
    RelativeLayout orderListTopbarLayout;
    SwitchView classhourSwith;
    LinearLayout createTravelAddLinearLayout;
    LinearLayout createTravelListLinearLayout;
    LinearLayout createTravelListLinearLayout2;
    LinearLayout createTravelListLinearLayout3;
    TextView confrimTxt;
    ScrollView skillSendRangeScrollview;
    TextView skillSendRangeWaringTv;

    /**
     * Used only to deep-copy lists by serializing them to JSON and parsing them back into new
     * objects.
     */
    private Gson mGson = new Gson();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_send_range;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The working area list is a JSON round-trip copy, so edits on this screen, including the
        // clears in the push-to-all dialogs, change only the copy until confirm.
        List<SearchSendConditionListResult> originalListResults = TeacherTimeManager.getInstance().getEffectiveAreaPushList();
        String json = mGson.toJson(originalListResults);
        List<SearchSendConditionListResult> copyListResults = mGson.fromJson(json, new TypeToken<List<SearchSendConditionListResult>>() {
        }.getType());
        TeacherTimeManager.getInstance().setAreaPushList(copyListResults);

        // The nested person lists get the same round-trip copy. The TypeToken keeps the inner
        // element type, so Gson rebuilds UserInfoListBean objects rather than generic maps.
        List<List<SearchTeacherInfoResult.UserInfoListBean>> originalLists = TeacherTimeManager.getInstance().getEffectiveUserPushList();
        String json2 = mGson.toJson(originalLists);
        List<List<SearchTeacherInfoResult.UserInfoListBean>> copyLists = mGson.fromJson(json2, new TypeToken<List<List<SearchTeacherInfoResult.UserInfoListBean>>>() {
        }.getType());
        TeacherTimeManager.getInstance().setUserPushList(copyLists);
        TeacherTimeManager.getInstance().setSelectCurrentDepartment(TeacherTimeManager.getInstance().isEffectiveIsSelectCurrentDepartment());
        // Every visit starts in mode 1, which this screen pairs with a visible range list; mode 0
        // is set only when push-to-all is confirmed.
        TeacherTimeManager.getInstance().setAllOrArea(1);

        // The screen starts with the range list shown and the push-to-all warning hidden, whatever
        // the effective mode was.
        skillSendRangeScrollview.setVisibility(View.VISIBLE);
        skillSendRangeWaringTv.setVisibility(View.GONE);

        loadPushList();

        classhourSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SearchSendConditionListResult> areaPushList = TeacherTimeManager.getInstance().getAreaPushList();
                List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList = TeacherTimeManager.getInstance().getUserPushList();

                // When the switch reads opened, moving to push-to-all needs a confirmation.
                // Otherwise the screen returns to range mode.
                if (classhourSwith.isOpened()) {
                    // If any area or person range exists, the delete dialog warns that the ranges
                    // will be lost. If none exists, a plain confirm dialog is shown instead.
                    if ((areaPushList != null && areaPushList.size() > 0) || (userPushList != null && userPushList.size() > 0)) {
                        SendAreaDelectDialog sendAreaDelectDialog = new SendAreaDelectDialog(SkillSendRangeActivity.this);
                        sendAreaDelectDialog.setCanceledOnTouchOutside(false);
                        sendAreaDelectDialog.setmOnDialogClickListener(new OnDialogClickListener() {
                            @Override
                            public void enter() {
                                // Confirming sets mode 0, empties both working lists in place and
                                // rebuilds, which leaves the first two containers empty. The
                                // department row comes back only if its flag is still set.
                                skillSendRangeScrollview.setVisibility(View.GONE);
                                TeacherTimeManager.getInstance().setAllOrArea(0);
                                if (TeacherTimeManager.getInstance().getAreaPushList() != null) {
                                    TeacherTimeManager.getInstance().getAreaPushList().clear();
                                }
                                if (TeacherTimeManager.getInstance().getUserPushList() != null) {
                                    TeacherTimeManager.getInstance().getUserPushList().clear();
                                }
                                skillSendRangeWaringTv.setVisibility(View.VISIBLE);
                                loadPushList();
                                sendAreaDelectDialog.dismiss();
                            }

                            @Override
                            public void cancel() {
                                // Cancelling turns the switch back off, so it matches the
                                // unchanged mode.
                                classhourSwith.setOpened(false);
                                sendAreaDelectDialog.dismiss();
                            }
                        });
                        sendAreaDelectDialog.show();
                    } else {
                        ProgressDialogUtils.showConfirmDialog(SkillSendRangeActivity.this, "警告:", "确认选择全部推送", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {

                            @Override
                            public void onClickDialogBtn(int index) {
                                // Neither list had entries when this branch was chosen, so only
                                // the area list is cleared before the rebuild.
                                skillSendRangeScrollview.setVisibility(View.GONE);
                                TeacherTimeManager.getInstance().setAllOrArea(0);
                                if (TeacherTimeManager.getInstance().getAreaPushList() != null) {
                                    TeacherTimeManager.getInstance().getAreaPushList().clear();
                                }
                                skillSendRangeWaringTv.setVisibility(View.VISIBLE);
                                loadPushList();
                            }
                        }, false);
                    }
                } else {
                    // Switching off restores mode 1 and shows the list again. Lists cleared by an
                    // earlier push-to-all confirmation stay empty.
                    skillSendRangeScrollview.setVisibility(View.VISIBLE);
                    TeacherTimeManager.getInstance().setAllOrArea(1);
                    skillSendRangeWaringTv.setVisibility(View.GONE);
                }
            }
        });

    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                finish();
                break;
            case R.id.create_travel_add_linear_layout:
                showAddSelectDialog();
                break;
            case R.id.confrim_txt:
                // Confirm is the only place here that writes the effective values: the mode, both
                // lists and the department flag are all taken from the working set.
                TeacherTimeManager.getInstance().setEffectiveAllOrArea(TeacherTimeManager.getInstance().getAllOrArea());
                TeacherTimeManager.getInstance().setEffectiveAreaPushList(TeacherTimeManager.getInstance().getAreaPushList());
                TeacherTimeManager.getInstance().setEffectiveUserPushList(TeacherTimeManager.getInstance().getUserPushList());
                TeacherTimeManager.getInstance().setEffectiveIsSelectCurrentDepartment(TeacherTimeManager.getInstance().isSelectCurrentDepartment());

                // Reports result 20002 to the caller before closing; leaving through the back
                // layout finishes without setting it.
                setResult(20002);
                finish();
                break;
        }
    }

    private void showAddSelectDialog() {
        int[] titleResIds;
        boolean isSelectCurrentDepartment = TeacherTimeManager.getInstance().isSelectCurrentDepartment();
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        if (!isSelectCurrentDepartment) {
            // titleResIds maps each button index to a string resource ID, so the listener switches
            // on the resource rather than on the position.
            titleResIds = new int[]{R.string.select_condition, R.string.select_person};
            builder.setOtherButtonTitles(getString(titleResIds[0]),
                    getString(titleResIds[1]));
        } else {
            titleResIds = new int[]{R.string.select_condition, R.string.select_person};
            builder.setOtherButtonTitles(getString(titleResIds[0]),
                    getString(titleResIds[1]));
        }

        builder.setCancelableOnTouchOutside(true);
        // Copied to a final local so the anonymous listener can read it.
        final int[] finalTitleResIds = titleResIds;
        builder.setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                Bundle bundle = new Bundle();
                switch (finalTitleResIds[index]) {
                    case R.string.select_condition://按条件选择
                        bundle.putString("type", "add");
                        // The department ID and create flag received by this activity are passed
                        // on unchanged to the condition screen.
                        bundle.putString("DepartmentID", getIntent().getStringExtra("DepartmentID"));
                        bundle.putString("createFlage", getIntent().getStringExtra("createFlage"));
                        openActivityForResult(SelectSendAreaActivity.class, SKILLSEND_RANGE_REQUEST_CODE, bundle);
                        break;
                    case R.string.select_person://按人员选择
                        bundle.putString("type", "add");
                        // Person selection returns with SKILLSEND_RANGE_PERSON_REQUEST_CODE, which
                        // onActivityResult pairs with result code 3.
                        openActivityForResult(SendRangeSearchPersonActivity.class, SKILLSEND_RANGE_PERSON_REQUEST_CODE, bundle);
                        break;
                    case R.string.current_deparment://本科室
                    TeacherTimeManager.getInstance().setSelectCurrentDepartment(true);
                    loadPushList();
                    break;
                }
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the matching request and result pairs trigger a rebuild; any other result, such as
        // a cancelled selection, leaves the rows as they are.
        if (requestCode == SKILLSEND_RANGE_REQUEST_CODE && resultCode == SKILLSEND_RANGE_RESULTCODE) {
            loadPushList();
        }
        if (requestCode == SKILLSEND_RANGE_PERSON_REQUEST_CODE && resultCode == 3) {
            loadPushList();
        }
    }

    /**
     * Rebuilds the range rows from the working set, numbered in order: condition ranges go into
     * the first container, person ranges into the second and the current-department row into the
     * third. All three containers are emptied first, so repeated calls do not duplicate rows.
     */
    private void loadPushList() {
        int index = 0;
        createTravelListLinearLayout.removeAllViews();
        createTravelListLinearLayout2.removeAllViews();
        createTravelListLinearLayout3.removeAllViews();

        List<SearchSendConditionListResult> areaPushList = TeacherTimeManager.getInstance().getAreaPushList();

        // A null area list returns before the person and department rows are built, so those
        // containers also stay empty.
        if (areaPushList == null) {
            return;
        }

        for (int i = 0; i < areaPushList.size(); i++) {

            View view = View.inflate(this, R.layout.item_skill_send_range, null);
            TextView itemSkillSendRangeTv = (TextView) view.findViewById(R.id.item_skill_send_range_tv);
            LinearLayout itemSkillSendRangeLayout = (LinearLayout) view.findViewById(R.id.item_skill_send_range_layout);
            // Counts every selected option across all conditions of this range. For example, two
            // conditions with 1 and 2 selected options give 3.
            int selectNum = 0;
            for (int j = 0; j < areaPushList.get(i).getPublishConditionList().size(); j++) {
                for (int k = 0; k < areaPushList.get(i).getPublishConditionList().get(j).getConditionOptionList().size(); k++) {
                    boolean isSelect = areaPushList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(k).isSelect();
                    if (isSelect) {
                        selectNum++;
                    }
                }
            }
            index++;
            itemSkillSendRangeTv.setText("范围" + index + "：按条件发布：已选择条件" + selectNum + "个");

            // Captured so that tapping the row opens the condition screen in edit mode for this
            // position in the area list.
            final int finalI = i;
            itemSkillSendRangeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    bundle.putString("type", "edit");
                    bundle.putInt("position", finalI);
                    openActivityForResult(SelectSendAreaActivity.class, SKILLSEND_RANGE_REQUEST_CODE, bundle);
                }
            });
            Log.e(TAG, "loadPushListnumberasdfasdfdasfgggff: "+i);

            createTravelListLinearLayout.addView(view);
        }


        List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList = TeacherTimeManager.getInstance().getUserPushList();
        if (userPushList == null) {
            return;
        }

        int index2 = 0;
        for (int i = 0; i < userPushList.size(); i++) {

            View view = View.inflate(this, R.layout.item_skill_send_range, null);
            TextView itemSkillSendRangeTv = (TextView) view.findViewById(R.id.item_skill_send_range_tv);
            LinearLayout itemSkillSendRangeLayout = (LinearLayout) view.findViewById(R.id.item_skill_send_range_layout);
            // Counts from 1 per person range; for example, with 2 condition ranges the first
            // person range is labelled 3.
            index2++;
            // numbering continues after the condition ranges
            itemSkillSendRangeTv.setText("范围" + (index + index2) + "：按指定人员发布：已选择人员" + userPushList.get(i).size() + "人");

            // The row opens the person editor for this inner list, and its result comes back with
            // the person request code.
            final int finalI = i;
            itemSkillSendRangeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("position", finalI);
                    openActivityForResult(EditSelectSearchPersonActivity.class, SKILLSEND_RANGE_PERSON_REQUEST_CODE, bundle);
                }
            });

            createTravelListLinearLayout2.addView(view);
        }

        // The department row is added only when the working flag is set.
        if (TeacherTimeManager.getInstance().isSelectCurrentDepartment()) {

            View view = View.inflate(this, R.layout.item_skill_send_range_deparment, null);
            TextView itemSkillSendRangeTv = (TextView) view.findViewById(R.id.item_skill_send_range_tv);
            LinearLayout itemSkillSendRangeLayout = (LinearLayout) view.findViewById(R.id.item_skill_send_range_layout);

            // This row is numbered after all other ranges; for example, 2 condition ranges and 3
            // person ranges label it 6.
            index += index2;
            index++;//本科室

            itemSkillSendRangeTv.setText("范围" + index + "：" + "本科室轮转学员");

            itemSkillSendRangeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ProgressDialogUtils.showAskDialog(SkillSendRangeActivity.this, "注意", "是否删除本科室轮转学员范围", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int index) {
                            // Only button index 1 removes the range. The row is cleared directly
                            // without a full rebuild, so the other rows keep their numbers.
                            if (index == 1) {
                                TeacherTimeManager.getInstance().setSelectCurrentDepartment(false);
                                createTravelListLinearLayout3.removeAllViews();
                            }
                        }
                    }, true);

                }
            });
            createTravelListLinearLayout3.addView(view);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and click handlers to this activity after super.onCreate has run.
        ButterKnife.bind(this);
    }

}
