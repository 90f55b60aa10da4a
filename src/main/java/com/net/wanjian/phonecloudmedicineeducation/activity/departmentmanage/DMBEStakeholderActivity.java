/*
 * Maintains the shared stakeholder list for one department event, kept in the
 * DMBEStakeholderManager singleton so the list and its settings are restored each time the page
 * opens. Users enter the list in four ways. The four category toggles each ask the server for the
 * users of one range type. A publish-range preset fetches the users of that range. The person
 * picker and a dialog for outside users each add one entry. Every path inserts new entries at the
 * top, skips IDs already present, then pushes the whole list back to the adapter and updates the
 * count. The search box only narrows what the adapter shows. removeStakeholder uses
 * searchStakeholderList to tell which list a position refers to.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.PublishRangePreSetActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMBEStakeholderAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMBEPublishRangeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeOfUserListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangePreSetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMBEStakeholderManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/*
利益相关者页
 */
public class DMBEStakeholderActivity extends BaseActivity {
    LinearLayout top_back_layout;
    //右上角保存按钮
    TextView top_create_textview;
    //添加利益相关者按钮
    Button first_button;
    //搜索
    EditText input_select_edit;
    //已选人员列表
    RefreshRecyclerView recyclerList;
    //人数
    TextView person_count_textview;
    //选择按钮
    LinearLayout first_linearlayout;
    /**
     * With first_linearlayout, these four rows act as toggles: tapping a row flips its checkbox
     * and sends range code "0", "1", "2" or "3" to handleCheckBox, in the order first to fourth.
     */
    LinearLayout second_linearlayout;
    LinearLayout third_linearlayout;
    LinearLayout fourth_linearlayout;
    CheckBox first_checkbox;
    CheckBox second_checkbox;
    CheckBox third_checkbox;
    CheckBox fourth_checkbox;
    /**
     * Mirror the four checkbox states, because the click handlers decide between check and uncheck
     * from these flags rather than from the CheckBox views.
     */
    private boolean firstValue = false;
    private boolean secondValue = false;
    private boolean thirdValue = false;
    private boolean fourthValue = false;
    //发布范围
    LinearLayout publish_range_linearlayout;
    /**
     * Shows the name of the current publish-range preset, read from the manager on open and
     * replaced when a preset comes back from PublishRangePreSetActivity.
     */
    TextView publish_range_textview;

    /**
     * Result code the person picker must return for onActivityResult to read its
     * "teacher_and_student" extra.
     */
    public final int TEACHER_AND_STUDENT_RESULTCODE = 0x0003; //返回code
    /**
     * Request code for the person picker opened from the "choose from list" action.
     */
    private static final int SELECT_ASSIST_TEACHER_REQUEST_CODE = 0x2222;//跳转选择人员
    /**
     * Request code for the preset screen; its reply is only used when it also carries
     * PROFESSIONAL_DIRECTION_RESULT_CODE.
     */
    private final int PUBLISH_RANGE_PERSET_CODE = 0x0046; //跳转发布范围code
    /**
     * Result code from the preset screen that carries the "presetName" and "presetValue" extras.
     */
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 0x0033;//获取发布范围的Code
    /**
     * Sent back to the caller on save, or on back when the manager's change flag is not 0.
     */
    private final int GET_PUBLISHRANGE_RESULTCODE = 0x1b5b;//利益相关返回主页面的code 右上角的保存
    /**
     * Sent to both server queries and to the preset screen, so every user lookup is scoped to this
     * department.
     */
    private String departmentID = "";//科室ID
    /**
     * startTime and endTime bound the server user queries and become minDate and maxDate on the
     * preset screen; initData fills either one with today's date when the intent leaves it out.
     */
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间
    /**
     * Holds the latest text from the outside-user dialog; it is a field because the input callback
     * and the button callback run separately.
     */
    private String inputTeacherTrueName = "";//输入名字

    /**
     * Filtered view of the manager's list. It is non-empty only while a search shows matches.
     * Every path that rebuilds the full list clears it, and removeStakeholder relies on that.
     */
    private List<DMBEStakeholderManager.Stakeholder> searchStakeholderList = new ArrayList<>();
    private DMBEStakeholderAdapter adapter;
    /**
     * Scratch reference for building entries; each add creates a new Stakeholder, so list elements
     * are never shared.
     */
    DMBEStakeholderManager.Stakeholder stakeholder;
    //发布范围列表
    private List<SearchPublishRangePreSetListResult.PreSetBean> preSetBeanList;
    NoDataEmptyView noDataLayout;//无数据提示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmbestakeholder;
    }

    @Override
    protected void initData() {
        // All extras are read before any listener is set, because the click handlers and server
        // queries read these fields later.
        departmentID = getIntent().getStringExtra("DepartmentID");//科室ID
        startTime = getIntent().getStringExtra("StartTime");//开始时间
        // A null or empty extra falls back to the current date as a string, so the queries never
        // get an empty date range.
        if (startTime == null || startTime.equals("")) {
            startTime = DateUtil.dateToStr(DateUtil.getDate());
        }
        endTime = getIntent().getStringExtra("EndTime");//结束时间
        if (endTime == null || endTime.equals("")) {
            endTime = DateUtil.dateToStr(DateUtil.getDate());
        }
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A change flag of 0 means save was never tapped, so the shared data is cleared
                // and the caller gets no result. Otherwise the edits stay in the manager and the
                // caller is told to reload them.
                if (DMBEStakeholderManager.getInstance().getIsChangeData() == 0) {//没有修改
                    DMBEStakeholderManager.getInstance().clearData();
                } else {//修改了数据
                    setResult(GET_PUBLISHRANGE_RESULTCODE);
                }
                finish();
            }
        });
        //点击保存
        top_create_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the data as changed before finishing, so a later back press keeps the
                // manager's data instead of clearing it.
                DMBEStakeholderManager.getInstance().setIsChangeData(1);
                Intent data = new Intent();
                setResult(GET_PUBLISHRANGE_RESULTCODE, data);
                finish();

            }
        });
        //选择按钮1
        first_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle flips its flag and checkbox first, then calls handleCheckBox, which
                // updates the saved code list and queries the server. For example, tapping the
                // first row while it is unchecked gives handleCheckBox("1", "0").
                if (firstValue) {//选中
                    firstValue = false;
                    first_checkbox.setChecked(false);
                    handleCheckBox("0", "0");
                } else {//未选中
                    firstValue = true;
                    first_checkbox.setChecked(true);
                    handleCheckBox("1", "0");
                }
            }
        });
        //选择按钮2
        second_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondValue) {//选中
                    secondValue = false;
                    second_checkbox.setChecked(false);
                    handleCheckBox("0", "1");
                } else {//未选中
                    secondValue = true;
                    second_checkbox.setChecked(true);
                    handleCheckBox("1", "1");
                }
            }
        });
        //选择按钮3
        third_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thirdValue) {//选中
                    thirdValue = false;
                    third_checkbox.setChecked(false);
                    handleCheckBox("0", "2");
                } else {//未选中
                    thirdValue = true;
                    third_checkbox.setChecked(true);
                    handleCheckBox("1", "2");
                }
            }
        });
        //选择按钮4
        fourth_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fourthValue) {//选中
                    fourthValue = false;
                    fourth_checkbox.setChecked(false);
                    handleCheckBox("0", "3");
                } else {//未选中
                    fourthValue = true;
                    fourth_checkbox.setChecked(true);
                    handleCheckBox("1", "3");
                }
            }
        });
        //选择默认按钮
        for (int i = 0; i < DMBEStakeholderManager.getInstance().getCheckBoxValueList().size(); i++) {
            if (DMBEStakeholderManager.getInstance().getCheckBoxValueList().get(i).equals("0")) {//第一个
                firstValue = true;
                first_checkbox.setChecked(true);
            } else if (DMBEStakeholderManager.getInstance().getCheckBoxValueList().get(i).equals("1")) {//第二个
                secondValue = true;
                second_checkbox.setChecked(true);
            } else if (DMBEStakeholderManager.getInstance().getCheckBoxValueList().get(i).equals("2")) {//第三个
                thirdValue = true;
                third_checkbox.setChecked(true);
            } else if (DMBEStakeholderManager.getInstance().getCheckBoxValueList().get(i).equals("3")) {//第四个
                fourthValue = true;
                fourth_checkbox.setChecked(true);
            }
        }
        //添加利益相关者
        first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStakeholder();
            }
        });
        //选择发布范围
        publish_range_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // preSetBeanList is null until getPushMenu succeeds, so a tap before the reply
                // arrives, or after a failed request, only shows the toast.
                if (preSetBeanList == null || preSetBeanList.size() == 0) {
                    ToastUtil.showToast("没有可选的快捷发布范围。");
                } else {
                    // The list is copied into a typed array so it can go into the Bundle as one
                    // Serializable under "PreSetBeanArray".
                    SearchPublishRangePreSetListResult.PreSetBean[] preSetBeans = new SearchPublishRangePreSetListResult.PreSetBean[preSetBeanList.size()];
                    preSetBeanList.toArray(preSetBeans);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PreSetBeanArray", preSetBeans);
                    bundle.putString("DepartmentID", departmentID);
                    bundle.putString("minDate", startTime);//最小日期
                    bundle.putString("maxDate", endTime);//最大日期
                    // The same event type string that getPushMenu sends when loading the presets.
                    bundle.putString("eventType", "30");
                    openActivityForResult(PublishRangePreSetActivity.class, PUBLISH_RANGE_PERSET_CODE, bundle);
                }
            }
        });

        // Initial UI comes from the manager: preset name, count and list. renderStakeholder must
        // run before the text watcher is attached, because the watcher uses adapter.
        publish_range_textview.setText(DMBEStakeholderManager.getInstance().getPublishRangeName());//设置默认发布范围名称
        setPersonCount();
        addNoData();
        renderStakeholder();

        // Runs without a dialog, and its result only fills preSetBeanList for the publish-range
        // tap.
        getPushMenu();

        //搜索
        input_select_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the search text shows the full list again and empties
                // searchStakeholderList, so removeStakeholder goes back to indexing the manager's
                // list.
                if (s.toString().isEmpty()) {
                    try {
                        searchStakeholderList.clear();
                        adapter.setList(DMBEStakeholderManager.getInstance().getStakeholderList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Matches when the decoded name or user code contains the typed text,
                    // case-sensitive. For example, typing "12" keeps an entry with code "A123".
                    // With no matches the filtered list stays empty and the adapter shows nothing.
                    searchStakeholderList.clear();
                    for (int i = 0; i < DMBEStakeholderManager.getInstance().getStakeholderList().size(); i++) {
                        if (URLDecoderUtil.getDecoder(DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserInfoTrueName()).contains(s) ||
                                URLDecoderUtil.getDecoder(DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserInfoCode()).contains(s)) {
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
     * Loads the quick publish-range presets for this user identity once per initData; the
     * publish-range tap reads them later.
     */
    private void getPushMenu() {
        final SharedXmlUtil x = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchPublishRangePreSetList(x.getHospitalId(), x.getDeviceId(), x.getToken(), x.getUserIdentityId(), "30", "",
                new BaseSubscriber<SearchPublishRangePreSetListResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchPublishRangePreSetListResult t, HttpResultCode msg) {
                        // Replaces any earlier preset list with the server's one.
                        preSetBeanList = t.getPreSetList();
                    }

                    // Failure is silent; preSetBeanList keeps its old value, which is null if no
                    // request has succeeded, and the tap then shows the "no presets" toast.
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    /*
    添加无数据提示
    */
    private void addNoData() {
        // Sets up the recycler's empty view, reload and refresh callbacks, and a vertical layout
        // manager; it runs before renderStakeholder attaches the adapter.
        recyclerList.setRefreshMode(0);
        noDataLayout.setNoData(R.string.no_order_student);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                renderStakeholder();
            }
        });
        // The recycler shows noDataLayout whenever the adapter's list is empty.
        recyclerList.setEmptyView(noDataLayout);
        recyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and reload re-read the manager's list and make no server call; load-more
                // does nothing.
                renderStakeholder();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Builds a new adapter over the manager's full list and clears the filtered list, so positions
     * afterwards refer to the full list. The search text is not reset.
     */
    private void renderStakeholder() {
        adapter = new DMBEStakeholderAdapter(this, "0");
        searchStakeholderList.clear();
        adapter.setList(DMBEStakeholderManager.getInstance().getStakeholderList());
        recyclerList.setAdapter(adapter);
    }

    /**
     * position comes from the list now shown: searchStakeholderList when it has entries, otherwise
     * the manager's list.
     */
    public void removeStakeholder(int position) {
        if (searchStakeholderList.size() > 0) {
            // In the filtered case the entry is found in the manager's list by UserIdentityID,
            // because filtered positions differ from full-list positions. Both lists are then
            // updated.
            String userIdentityID = searchStakeholderList.get(position).getUserIdentityID();//删除的人的userIdentityID
            int index = -1;
            for (int i = 0; i < DMBEStakeholderManager.getInstance().getStakeholderList().size(); i++) {
                if (DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserIdentityID().equals(userIdentityID)) {
                    index = i;
                    break;
                }
            }
            // index stays -1 when no entry with that ID is in the manager's list; the filtered
            // copy is removed anyway.
            if (index > -1) {
                DMBEStakeholderManager.getInstance().getStakeholderList().remove(index);
            }
            searchStakeholderList.remove(position);
            adapter.setList(searchStakeholderList);
            setPersonCount();
        } else {
            // Without a filter, the position indexes the manager's list directly.
            DMBEStakeholderManager.getInstance().getStakeholderList().remove(position);
            adapter.setList(DMBEStakeholderManager.getInstance().getStakeholderList());
            setPersonCount();
        }
    }

    //点击选择按钮后的处理方法
    private void handleCheckBox(final String flage, final String index) {
        // flage "0" means unchecked and "1" means checked; index is the range code "0" to "3" sent
        // to the server. The code list is updated before the request, so it holds the new state
        // even if the request fails.
        if (flage.equals("0")) {
            // remove is called with a String, so it removes that code by value rather than by
            // position.
            if (DMBEStakeholderManager.getInstance().getCheckBoxValueList().indexOf(index) > -1) {
                DMBEStakeholderManager.getInstance().getCheckBoxValueList().remove(index);
            }
        } else if (flage.equals("1")) {
            if (DMBEStakeholderManager.getInstance().getCheckBoxValueList().indexOf(index) == -1) {
                DMBEStakeholderManager.getInstance().getCheckBoxValueList().add(index);
            }
        }
        SharedXmlUtil x = SharedXmlUtil.getInstance();
        // The request goes out on both check and uncheck, with a progress dialog. The returned
        // users are then either removed from or added to the list.
        DepartmentManageHttpUtils.SearchUserInfoListByPublishRangeType(x.getHospitalId(), x.getDeviceId(), x.getToken(),
                index, departmentID, startTime, endTime,
                new BaseSubscriber<SearchDMBEPublishRangeResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDMBEPublishRangeResult publishRangeResult, HttpResultCode msg) {
                        // On uncheck, each returned system user is removed by UserIdentityID from
                        // the list, however that user was added, and only its first match goes.
                        // Outside users are skipped. Example: list [A, B, X(outside)], reply [B,
                        // C] gives [A, X].
                        if (flage.equals("0")) {
                            for (int i = 0; i < publishRangeResult.getUserInfoList().size(); i++) {
                                boolean isHave = false;
                                // This local index is a list position. Inside the callback it
                                // hides the range-code parameter of the same name.
                                int index = -1;
                                for (int j = 0; j < DMBEStakeholderManager.getInstance().getStakeholderList().size(); j++) {
                                    if (!DMBEStakeholderManager.getInstance().getStakeholderList().get(j).isOutUser() &&
                                            DMBEStakeholderManager.getInstance().getStakeholderList().get(j).getUserIdentityID().equals(publishRangeResult.getUserInfoList().get(i).getUserIdentityID())) {
                                        isHave = true;
                                        index = j;
                                        break;
                                    }
                                }
                                // When isHave is true, index points at the match found above, so
                                // the remove is always in range.
                                if (isHave) {
                                    DMBEStakeholderManager.getInstance().getStakeholderList().remove(index);
                                }
                            }
                        } else {
                            // Checking compares each returned user against every existing entry.
                            // Matching users are skipped, and the rest are inserted
                            // at the top.
                            for (int i = 0; i < publishRangeResult.getUserInfoList().size(); i++) {
                                boolean isHave = false;
                                for (int j = 0; j < DMBEStakeholderManager.getInstance().getStakeholderList().size(); j++) {
                                    if (DMBEStakeholderManager.getInstance().getStakeholderList().get(j).getUserIdentityID().equals(publishRangeResult.getUserInfoList().get(i).getUserIdentityID())) {
                                        isHave = true;
                                        break;
                                    }
                                }
                                if (!isHave) {
                                    stakeholder = new DMBEStakeholderManager.Stakeholder();
                                    stakeholder.setUserIdentityID(publishRangeResult.getUserInfoList().get(i).getUserIdentityID());
                                    stakeholder.setUserInfoID(publishRangeResult.getUserInfoList().get(i).getUserInfoID());
                                    stakeholder.setUserInfoCode(URLDecoderUtil.getDecoder(publishRangeResult.getUserInfoList().get(i).getUserInfoCode()));
                                    stakeholder.setUserInfoTrueName(URLDecoderUtil.getDecoder(publishRangeResult.getUserInfoList().get(i).getUserInfoTrueName()));
                                    stakeholder.setRoleName(URLDecoderUtil.getDecoder(publishRangeResult.getUserInfoList().get(i).getRoleName()));
                                    stakeholder.setOutUser(false);
                                    stakeholder.setUserPhone(publishRangeResult.getUserInfoList().get(i).getUserInfoPhone());
                                    // Each new user goes to position 0, so reply [C, D] on list
                                    // [A] gives [D, C, A].
                                    DMBEStakeholderManager.getInstance().getStakeholderList().add(0, stakeholder);
                                }
                            }
                        }
                        // Both branches end by dropping any filter and showing the full updated
                        // list, so a search active before the reply is no longer applied.
                        searchStakeholderList.clear();
                        adapter.setList(DMBEStakeholderManager.getInstance().getStakeholderList());
                        setPersonCount();//设置人数
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure the checkbox and code list keep the new state, but the
                        // stakeholder list is unchanged.
                        ToastUtil.showToast("查询人员失败");
                    }

                });
    }

    //添加利益相关者
    private void addStakeholder() {
        // Offers two ways to add: index 0 opens the person picker, whose reply is handled in
        // onActivityResult, and index 1 opens a name dialog for a user outside the system.
        String[] str = {"从列表中选择", "添加系统外用户"};
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(str)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if (index == 0) {//从列表中选择
                            //跳转选择老师
                            Bundle bundle = new Bundle();
                            // The picker receives the department ID under the lower-case key
                            // "departmentID".
                            bundle.putString("departmentID", departmentID);
                            openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_ASSIST_TEACHER_REQUEST_CODE, bundle);
                        } else if (index == 1) {//添加系统外用户
                            // The first callback stores the typed text in inputTeacherTrueName.
                            // The second runs on a dialog button and reads that field.
                            ProgressDialogUtils.SchedulingSignItemDialog1(DMBEStakeholderActivity.this, "请输入系统外人员姓名",
                                    new ProgressDialogUtils.InputListener() {
                                        @Override
                                        public void InputComplete(String input) {
                                            inputTeacherTrueName = input;
                                        }
                                    },
                                    new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                        @Override
                                        public void onClickDialogBtn(int state) {
                                            // Button state 2 is cancel and does nothing; any other
                                            // state tries to add the typed name.
                                            if (state == 2) {//取消

                                            } else {
                                                if (inputTeacherTrueName.equals("")) {
                                                    ToastUtil.showToast("请输入姓名");
                                                } else {
                                                    // Outside users are de-duplicated only against other
                                                    // outside users, by exact name; a system user with
                                                    // the same name does not block the add.
                                                    boolean isHave = false;
                                                    for (int i = 0; i < DMBEStakeholderManager.getInstance().getStakeholderList().size(); i++) {
                                                        if (DMBEStakeholderManager.getInstance().getStakeholderList().get(i).isOutUser()
                                                                && DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserInfoTrueName().equals(inputTeacherTrueName)) {
                                                            isHave = true;
                                                            break;
                                                        }
                                                    }
                                                    if (!isHave) {
                                                        stakeholder = new DMBEStakeholderManager.Stakeholder();
                                                        // Outside users get a random UUID as their identity
                                                        // ID, so removeStakeholder can find them by ID like
                                                        // any other entry; their other fields are empty
                                                        // strings.
                                                        stakeholder.setUserIdentityID(UUID.randomUUID().toString());
                                                        stakeholder.setUserInfoID("");
                                                        stakeholder.setUserInfoCode("");
                                                        stakeholder.setUserInfoTrueName(inputTeacherTrueName);
                                                        stakeholder.setRoleName("");
                                                        stakeholder.setOutUser(true);
                                                        stakeholder.setUserPhone("");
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
                })
                .show();
    }

    //设置人数
    private void setPersonCount() {
        // The count is the size of the full manager list, not of the filtered view.
        person_count_textview.setText("参与人数：" + DMBEStakeholderManager.getInstance().getStakeholderList().size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored, whatever their codes.
        if (data == null) {
            return;
        }
        // Both request code and result code must match; a picker reply with any other result code
        // is dropped.
        if (requestCode == SELECT_ASSIST_TEACHER_REQUEST_CODE && resultCode == TEACHER_AND_STUDENT_RESULTCODE) {
            //从选择页面回调的值
            SearchTeacherInfoResult.UserInfoListBean teacher_and_student = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            // Duplicates are checked by UserIdentityID against all entries, including ones added
            // by toggles or presets.
            boolean isHave = false;
            for (int i = 0; i < DMBEStakeholderManager.getInstance().getStakeholderList().size(); i++) {
                if (DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserIdentityID().equals(teacher_and_student.getUserIdentityID())) {
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                stakeholder = new DMBEStakeholderManager.Stakeholder();
                stakeholder.setUserIdentityID(teacher_and_student.getUserIdentityID());
                stakeholder.setUserInfoID(teacher_and_student.getUserInfoID());
                stakeholder.setUserInfoCode(URLDecoderUtil.getDecoder(teacher_and_student.getUserInfoCode()));
                stakeholder.setUserInfoTrueName(URLDecoderUtil.getDecoder(teacher_and_student.getUserInfoTrueName()));
                // Only the first role's name is kept, and an empty role list gives "".
                stakeholder.setRoleName(teacher_and_student.getRoleInfoList().size() == 0 ? "" : URLDecoderUtil.getDecoder(teacher_and_student.getRoleInfoList().get(0).getRoleName()));
                stakeholder.setOutUser(false);
                // The phone is URL-decoded here, and a null phone becomes "".
                stakeholder.setUserPhone((teacher_and_student.getUserInfoPhone() == null ? "" : URLDecoderUtil.getDecoder(teacher_and_student.getUserInfoPhone())));
                DMBEStakeholderManager.getInstance().getStakeholderList().add(0, stakeholder);
                searchStakeholderList.clear();
                adapter.setList(DMBEStakeholderManager.getInstance().getStakeholderList());
                setPersonCount();
            } else {
                ToastUtil.showToast("已添加此人");
            }
        } else if (requestCode == PUBLISH_RANGE_PERSET_CODE && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            // Only the name is URL-decoded; the value goes to the server as received.
            String presetName = URLDecoderUtil.getDecoder(data.getStringExtra("presetName"));
            String presetValue = data.getStringExtra("presetValue");
            publish_range_textview.setText(presetName);
            getPublishRange(presetName, presetValue);
        }
    }

    /**
     * Swaps the publish-range users: first it removes the users the previous preset added, then it
     * stores the new name and value and fetches the new range's users.
     */
    private void getPublishRange(final String publishRangeName, final String publishRangeValue) {
        // An empty stored name means no preset has been applied yet, so there is nothing to
        // remove.
        if (!DMBEStakeholderManager.getInstance().getPublishRangeName().equals("")) {//之前获取过发布范围，则清空之前获取发布范围的人员
            List<Integer> removeIndex = new ArrayList<>();
            for (int i = 0; i < DMBEStakeholderManager.getInstance().getPublishRangeUserList().size(); i++) {
                for (int j = 0; j < DMBEStakeholderManager.getInstance().getStakeholderList().size(); j++) {
                    if (DMBEStakeholderManager.getInstance().getPublishRangeUserList().get(i).getUserIdentityID().
                            equals(DMBEStakeholderManager.getInstance().getStakeholderList().get(j).getUserIdentityID())) {
                        // Each stakeholder matching a remembered preset user by UserIdentityID has
                        // its list position collected.
                        removeIndex.add(j);
                    }
                }
            }
            if (removeIndex.size() > 0) {
                // Removed from the highest index down, by index (not as an Integer object).
                Collections.sort(removeIndex);
                // Sorting and then walking from the end removes the highest positions first, so
                // earlier removals cannot shift positions still to be removed. Example: collected
                // [4, 1] becomes [1, 4]; position 4 goes, then position 1.
                for (int i = removeIndex.size(); i > 0; i--) {
                    DMBEStakeholderManager.getInstance().getStakeholderList().remove((int) removeIndex.get(i - 1));
                }
            }
        }
        // The new name and value are saved before the request, so they stay set even if the
        // request fails.
        DMBEStakeholderManager.getInstance().setPublishRangeName(publishRangeName);
        DMBEStakeholderManager.getInstance().setPublishRangeValue(publishRangeValue);

        getIntent();
        SharedXmlUtil x = SharedXmlUtil.getInstance();
        // Asks for page 0 with a page size of 10000, taking the whole range in one reply.
        TeachEvenHttpUtils.SearchPublishRangeOfUserList(x.getHospitalId(), x.getDeviceId(), x.getToken(),
                startTime, endTime, departmentID, "0", publishRangeValue, 0, 10000,
                new BaseSubscriber<SearchPublishRangeOfUserListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchPublishRangeOfUserListResult t, HttpResultCode msg) {
                        // The remembered preset users are reset and rebuilt from this reply.
                        DMBEStakeholderManager.getInstance().getPublishRangeUserList().clear();
                        for (int i = 0; i < t.getUserInfoList().size(); i++) {
                            boolean isHave = false;
                            for (int j = 0; j < DMBEStakeholderManager.getInstance().getStakeholderList().size(); j++) {
                                // As with the checkbox groups, returned users are compared
                                // against every existing entry before being inserted at the top.
                                if (DMBEStakeholderManager.getInstance().getStakeholderList().get(j).getUserIdentityID().equals(t.getUserInfoList().get(i).getUserIdentityID())) {
                                    isHave = true;
                                    break;
                                }
                            }
                            // Only users newly added here are remembered. A user already present,
                            // for example from a toggle or the picker, stays when the preset
                            // changes later.
                            if (!isHave) {
                                stakeholder = new DMBEStakeholderManager.Stakeholder();
                                stakeholder.setUserIdentityID(t.getUserInfoList().get(i).getUserIdentityID());
                                stakeholder.setUserInfoID(t.getUserInfoList().get(i).getUserInfoID());
                                stakeholder.setUserInfoCode(URLDecoderUtil.getDecoder(t.getUserInfoList().get(i).getUserInfoCode()));
                                stakeholder.setUserInfoTrueName(URLDecoderUtil.getDecoder(t.getUserInfoList().get(i).getUserInfoTrueName()));
                                stakeholder.setRoleName(URLDecoderUtil.getDecoder(t.getUserInfoList().get(i).getRoleName()));
                                stakeholder.setOutUser(false);
                                stakeholder.setUserPhone(t.getUserInfoList().get(i).getUserInfoPhone());
                                DMBEStakeholderManager.getInstance().getStakeholderList().add(0, stakeholder);
                                // The same object goes into both lists, so the next preset change
                                // can match it by UserIdentityID.
                                DMBEStakeholderManager.getInstance().getPublishRangeUserList().add(stakeholder);
                            }
                        }
                        searchStakeholderList.clear();
                        adapter.setList(DMBEStakeholderManager.getInstance().getStakeholderList());
                        setPersonCount();
                    }

                    // On failure the list is unchanged, although the previous preset's users have
                    // already been removed and the new name and value stored.
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
