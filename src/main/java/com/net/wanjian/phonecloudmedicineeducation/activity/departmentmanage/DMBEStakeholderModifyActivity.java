/*
 * Lets the user view, filter, add and remove the participants of a teaching plan, all held in the
 * shared list that DMBEStakeholderManager's singleton returns. initData wires the views, and every
 * change goes straight into that shared list. The adapter is then refreshed and setPersonCount
 * updates the count label. Participants come from two places: the teacher search screen, whose
 * result arrives in onActivityResult, or a typed name for someone outside the system.
 * searchStakeholderList holds the current filter result, and removeStakeholder reads it to tell
 * whether an adapter position points into the filtered list or the full list.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMBEStakeholderAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMBEStakeholderManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 项目教学计划查看参与人页面，可以进行参与人新增删除
 */
public class DMBEStakeholderModifyActivity extends BaseActivity {

    private final int GET_PUBLISHRANGE_RESULTCODE = 7003;//查询参与人activity返回码
    private static final int SELECT_ASSIST_TEACHER_REQUEST_CODE = 8738;//处理带回的查询参与人数据
    public final int TEACHER_AND_STUDENT_RESULTCODE = 3;//选择老师返回码
    /**
     * Assigned by DMBEStakeholderModifyActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so these views are null until then.
     */
    LinearLayout top_back_layout;
    TextView top_create_textview;
    LinearLayout first_linearlayout;
    LinearLayout second_linearlayout;
    LinearLayout third_linearlayout;
    LinearLayout fourth_linearlayout;
    LinearLayout publish_range_linearlayout;
    Button first_button;
    TextView person_count_textview;
    EditText input_select_edit;
    View first_view;
    RefreshRecyclerView recyclerList;
    NoDataEmptyView noDataLayout;
    private String departmentID = "";//教研室id
    private DMBEStakeholderAdapter adapter;//参与人adapter
    private String startTime = "";
    private String endTime = "";
    private String inputTeacherTrueName = "";//手动输入的人名
    /**
     * Scratch reference to the entry built most recently by the manual-add dialog or by
     * onActivityResult, before it is inserted into the shared list.
     */
    DMBEStakeholderManager.Stakeholder stakeholder;//查询的参与人
    /**
     * Non-empty only while a search filter is showing results, and removeStakeholder depends on
     * that to map positions. Every path that shows the full list clears it first.
     */
    private List<DMBEStakeholderManager.Stakeholder> searchStakeholderList = new ArrayList<>();//查询出的数据


    /**
     * 初始化内容
     */
    @Override
    protected void initData() {
        // The layout is shared with other screens, so the rows this page does not use are hidden
        // before anything else is set up.
        first_linearlayout.setVisibility(View.GONE);
        second_linearlayout.setVisibility(View.GONE);
        third_linearlayout.setVisibility(View.GONE);
        fourth_linearlayout.setVisibility(View.GONE);
        publish_range_linearlayout.setVisibility(View.GONE);
        first_view.setVisibility(View.GONE);
        departmentID = getIntent().getStringExtra("DepartmentID");
        startTime = getIntent().getStringExtra("StartTime");
        // A missing or empty extra falls back to today's date, formatted by DateUtil, so the two
        // time fields are never null afterwards.
        if (startTime == null || startTime.equals("")) {
            startTime = DateUtil.dateToStr(DateUtil.getDate());
        }
        endTime = getIntent().getStringExtra("EndTime");
        if (endTime == null || endTime.equals("")) {
            endTime = DateUtil.dateToStr(DateUtil.getDate());
        }
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back returns the same result code as the save action, but without an Intent or
                // the change flag. Edits have already been written into the shared list either
                // way.
                setResult(GET_PUBLISHRANGE_RESULTCODE);
                finish();
            }
        });
        first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addStakeholder();
            }
        });
        top_create_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the shared participant data as changed before returning, so the caller can
                // tell a save from a plain back press.
                DMBEStakeholderManager.getInstance().setIsChangeData(1);
                Intent intent = new Intent();
                setResult(GET_PUBLISHRANGE_RESULTCODE, intent);
                finish();
            }
        });
        setPersonCount();//设置人数
        addNoData();//加载占位图
        renderStakeholder();//添加adapter
        input_select_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the search box restores the full shared list and empties
                // searchStakeholderList. This brings removeStakeholder back to indexing the full
                // list.
                if (s.toString().isEmpty()) {//无输入时恢复初始数据
                    try {
                        searchStakeholderList.clear();
                        adapter.setList(DMBEStakeholderManager.getInstance().getStakeholderList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//有输入时查询数据
                    searchStakeholderList.clear();
                    // The match is a case-sensitive substring test on the URL-decoded name or
                    // staff code. For example, typing "12" keeps someone whose code is "0123" and
                    // drops one coded "0456".
                    for (int i = 0; i < DMBEStakeholderManager.getInstance().getStakeholderList().size(); i++) {//按照职工号或名字匹配
                        if (URLDecoderUtil.getDecoder(DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserInfoTrueName()).contains(s) || URLDecoderUtil
                                .getDecoder(DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserInfoCode()).contains(s)) {
                            searchStakeholderList.add(DMBEStakeholderManager.getInstance().getStakeholderList().get(i));
                        }
                    }
                    adapter.setList(searchStakeholderList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 添加占位图
     */
    private void addNoData() {
        // Passing 0 sets the list's refresh mode. Both the empty-view reload button and
        // pull-to-refresh only rebuild the adapter from the shared list; neither fetches anything
        // over the network.
        recyclerList.setRefreshMode(0);
        noDataLayout.setNoData(R.string.no_order_student);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                renderStakeholder();
            }
        });
        recyclerList.setEmptyView(noDataLayout);
        recyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {


            @Override
            public void onRefresh() {
                renderStakeholder();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 删除参与人
     */
    public void removeStakeholder(int position) {
        if (searchStakeholderList.size() > 0) {
            String Id = searchStakeholderList.get(position).getUserIdentityID();
            int realyPosition = -1;
            for (int i = 0; i < DMBEStakeholderManager.getInstance().getStakeholderList().size(); i++) {
                if (DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserIdentityID().equals(Id)) {
                    realyPosition = i;
                    break;
                }
            }
            // If the ID is not found, only the filtered copy loses the entry, and the shared list
            // stays unchanged.
            if (realyPosition > -1) {
                DMBEStakeholderManager.getInstance().getStakeholderList().remove(realyPosition);
            }
            searchStakeholderList.remove(position);
            adapter.setList(searchStakeholderList);
            setPersonCount();
        } else {
            DMBEStakeholderManager.getInstance().getStakeholderList().remove(position);
            adapter.setList(DMBEStakeholderManager.getInstance().getStakeholderList());
            setPersonCount();
        }
    }

    /**
     * 渲染Adapter
     */
    private void renderStakeholder() {
        // A new adapter is built on every call. This drops any filter result, so the full shared
        // list is shown again.
        adapter = new DMBEStakeholderAdapter(this, "1");
        searchStakeholderList.clear();
        adapter.setList(DMBEStakeholderManager.getInstance().getStakeholderList());
        recyclerList.setAdapter(adapter);
    }

    /**
     * 添加参与人
     */
    private void addStakeholder() {
        // The item order matters: index 0 opens the search screen and index 1 opens the name-entry
        // dialog. Cancel simply dismisses the sheet.
        String[] btn = {"从列表中选择",
                "添加系统外用户"};
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(btn)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if (index == 0) {//从列表中选择，跳转到选择老师的page
                            Bundle bundle = new Bundle();
                            bundle.putString("departmentID", departmentID);
                            // The chosen person comes back through onActivityResult under request
                            // code 8738.
                            openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_ASSIST_TEACHER_REQUEST_CODE, bundle);
                        } else if (index == 1) {//弹框输入
                            ProgressDialogUtils.SchedulingSignItemDialog1(DMBEStakeholderModifyActivity.this, "输入老师姓名", new ProgressDialogUtils.InputListener() {
                                @Override
                                public void InputComplete(String inputText) {
                                    // The typed text is kept in a field because the button
                                    // callback below runs separately and reads it from there.
                                    inputTeacherTrueName = inputText;
                                }
                            }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int which) {
                                    // The value 2 means the dialog was cancelled. Any other button
                                    // continues to validation.
                                    if (which == 2) {//点击了取消按钮
                                        return;
                                    } else {
                                        if (inputTeacherTrueName.equals("")) {
                                            ToastUtil.showToast("请输入姓名");
                                        } else {
                                            boolean isExist = false;//判断是否已经在列表中存在
                                            for (int i = 0; i < DMBEStakeholderManager.getInstance().getStakeholderList().size(); i++) {
                                                // Only outside users are compared here, and only by
                                                // exact name. Typing the same name twice shows
                                                // "已添加此人" the second time, while a system user with
                                                // that name does not block the entry.
                                                if (DMBEStakeholderManager.getInstance().getStakeholderList().get(i).isOutUser()) {
                                                    if (DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserInfoTrueName().equals(inputTeacherTrueName)) {
                                                        isExist = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!isExist) {//处理系统外人员
                                                stakeholder = new DMBEStakeholderManager.Stakeholder();
                                                // An outside user has no server identity, so a
                                                // random UUID stands in as the unique
                                                // UserIdentityID. Removal and duplicate checks rely
                                                // on that ID.
                                                stakeholder.setUserIdentityID(UUID.randomUUID().toString());
                                                stakeholder.setUserInfoID("");
                                                stakeholder.setUserInfoCode("");
                                                stakeholder.setUserInfoTrueName(inputTeacherTrueName);
                                                stakeholder.setRoleName("");
                                                stakeholder.setOutUser(true);
                                                stakeholder.setUserPhone("");
                                                // Inserting at index 0 puts the newest participant
                                                // at the top of the list.
                                                DMBEStakeholderManager.getInstance().getStakeholderList().add(0, stakeholder);
                                                searchStakeholderList.clear();
                                                adapter.setList(DMBEStakeholderManager.getInstance().getStakeholderList());
                                                setPersonCount();
                                            } else {
                                                ToastUtil.showToast("已添加此人");
                                            }
                                        }
                                    }
                                }
                            }, true);
                        }
                    }
                }).show();
    }

    /**
     * 设置人数
     */
    private void setPersonCount() {
        // Always shows the size of the full shared list, even while a filter narrows what is
        // displayed.
        person_count_textview.setText("参与人数：" + DMBEStakeholderManager.getInstance().getStakeholderList().size());
    }

    /**
     * 获取退回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with no Intent, for example by backing out of the search screen, changes
        // nothing.
        if (data == null) {
            return;
        }
        // The result is used only when both the request code (8738) and the search screen's result
        // code (3) match.
        if (requestCode == SELECT_ASSIST_TEACHER_REQUEST_CODE && resultCode == TEACHER_AND_STUDENT_RESULTCODE) {
            SearchTeacherInfoResult.UserInfoListBean student = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            boolean isExist = false;//判断是否已经存在列表中
            // Duplicates are detected by UserIdentityID, so adding the same system user twice
            // shows a toast instead of a second entry.
            for (int i = 0; i < DMBEStakeholderManager.getInstance().getStakeholderList().size(); i++) {
                if (DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserIdentityID().equals(student.getUserIdentityID())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {//如果不存在列表中，则进行添加
                stakeholder = new DMBEStakeholderManager.Stakeholder();
                stakeholder.setUserIdentityID(student.getUserIdentityID());
                stakeholder.setUserInfoID(student.getUserInfoID());
                // Values are URL-decoded before they are stored, and a null role or phone becomes
                // "". The list and search code can then treat these fields as plain non-null text.
                stakeholder.setUserInfoCode((URLDecoderUtil.getDecoder(student.getUserInfoCode())));
                stakeholder.setUserInfoTrueName((URLDecoderUtil.getDecoder(student.getUserInfoTrueName())));
                stakeholder.setRoleName((student.getRoleName() == null) ? "" : (URLDecoderUtil.getDecoder(student.getRoleName())));
                stakeholder.setOutUser(false);
                stakeholder.setUserPhone(student.getUserInfoPhone() != null ? URLDecoderUtil.getDecoder(student.getUserInfoPhone()) : "");
                DMBEStakeholderManager.getInstance().getStakeholderList().add(0, stakeholder);
                searchStakeholderList.clear();
                adapter.setList(DMBEStakeholderManager.getInstance().getStakeholderList());
                setPersonCount();
            } else {
                ToastUtil.showToast("已添加此人");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns all view fields through the generated binding. Any code that touches those views
        // needs to run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmbestakeholder;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


}
