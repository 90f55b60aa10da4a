/*
 * Lets a user pick push-recipient conditions in two lists, condition groups on the left and the
 * options of the chosen group on the right, then either adds the result to TeacherTimeManager's
 * area push list or replaces an entry in it. initData takes a Gson deep copy of the shared
 * condition data, so every toggle changes only that copy until the confirm button writes it back.
 * Typing a keyword swaps both lists to filtered groups that reuse the same option objects, so
 * selections made while filtering land in the copy too. The count and student buttons turn the
 * selected options into nested condition JSON and pair it with the earliest and latest dates of
 * the effective time-room list. The count button sends them in a user-count request, and the
 * student button hands them to StudentActivity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.StudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.SendAreaLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.SendAreaRightAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeOfUserCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SendRangeConditionContentToJson;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.ShowAllSelectPushDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 请选择搜索条件
 */
public class SelectSendAreaActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife when onCreate calls bind; initData and onclick use them, so
     * they must not be touched before binding.
     */
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.topbar_search_et)
    EditText topbarSearchEt;
    @BindView(R.id.orderList_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.recycler_left)
    RecyclerView leftRecycler;
    @BindView(R.id.recycler_right)
    RecyclerView rightRecycler;
    @BindView(R.id.choice_skill_push_title_tv)
    TextView choiceSkillPushTitleTv;
    @BindView(R.id.chioce_skill_push_del_tv)
    TextView chioceSkillPushDelTv;
    @BindView(R.id.chioce_skill_push_show_layout)
    RelativeLayout chioceSkillPushShowLayout;
    @BindView(R.id.show_select_all_tv)
    TextView showSelectAllTv;
    @BindView(R.id.current_select_num_tv)
    TextView currentSelectNumTv;
    @BindView(R.id.confrim_txt)
    TextView confrimTxt;
    /**
     * Shows the total user count returned by the count request started from button1.
     */
    @BindView(R.id.button2)
    TextView button2;

    /**
     * The left adapter lists condition groups and the right adapter lists the options of one
     * group; both are created in initData.
     */
    private SendAreaLeftAdapter sendAreaLeftAdapter;
    private SendAreaRightAdapter sendAreaRightAdapter;
    /**
     * Working copy of the condition groups, made by a Gson round trip in initData; counts,
     * payloads, the dialog text and the confirm step all read it.
     */
    private SearchSendConditionListResult listResult;
    /**
     * Filtered groups rebuilt on each non-empty search; each group bean is new, but its options
     * are the same objects as in listResult.
     */
    private List<SearchSendConditionListResult.PublishConditionListBean> listResultSearch = new ArrayList<>();
    //是否是搜索了模式
    private boolean searchMode = false;
    /**
     * Index of the group whose options the right list shows: into listResultSearch while
     * searchMode is on, into listResult otherwise; reset to 0 on every text change.
     */
    private int groupPosition = 0;
    /**
     * Sent with the count request and passed to StudentActivity; an empty string when the intent
     * has no such extra.
     */
    private String departmentID = "";
    private String createFlage = "";//是否有轮转科室相关轮转
    /**
     * Recomputed by each payload build: "15" when a rotation-department key was renamed, otherwise
     * empty.
     */
    private String eventType = "";//是否有轮转科室相关轮转
    /**
     * "add" or "edit" from the intent; decides where listResult comes from and whether confirm
     * appends or replaces.
     */
    private String type;
    /**
     * Index in the area push list of the entry being edited or deleted; stays 0 in add mode.
     */
    private int positionEdit;


    @Override
    protected void initData() {
        // Null extras become empty strings so the later equals checks and request arguments never
        // see null.
        departmentID = getIntent().getStringExtra("DepartmentID");
        if (departmentID == null) {
            departmentID = "";
        }
        createFlage = getIntent().getStringExtra("createFlage");
        if (createFlage == null) {
            createFlage = "";
        }
        Gson gson = new Gson();
        // A Java switch on a null String throws, so callers must pass a "type" extra; a value
        // other than "add" or "edit" leaves listResult null, and initData then returns after the
        // copy step.
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "add":
                chioceSkillPushDelTv.setVisibility(View.INVISIBLE);
                choiceSkillPushTitleTv.setText("按条件选择推送人员");
                // Add mode starts from the shared full condition list, and its current select
                // flags are carried into the copy.
                listResult = TeacherTimeManager.getInstance().getSearchSendConditionListResult();

                break;
            case "edit":
                positionEdit = getIntent().getIntExtra("position", 0);
                Log.e(TAG, "initData: " + positionEdit);
                // Edit mode starts from the stored entry at positionEdit; the two labels below
                // count that shared entry before it is copied, which gives the same totals as
                // counting the copy.
                listResult = TeacherTimeManager.getInstance().getAreaPushList().get(positionEdit);
                choiceSkillPushTitleTv.setText("已选择条件" + loadSendShowText() + "个");
                currentSelectNumTv.setText("当前已选：" + loadSendShowText() + "个");
                chioceSkillPushDelTv.setVisibility(View.VISIBLE);
                break;
        }
        //深拷贝一份数据，避免直接修改共享的数据
        listResult = (SearchSendConditionListResult) gson.fromJson(gson.toJson(listResult), new TypeToken<SearchSendConditionListResult>() {
        }.getType());

        // Gson writes null as the text null and parses that back to null, so a missing source ends
        // up here.
        if (listResult == null) {
            return;
        }
        // Every group starts collapsed and only group 0 is marked on the left, matching the right
        // list filled from group 0 below; this needs at least one group.
        for (int i = 0; i < listResult.getPublishConditionList().size(); i++) {
            listResult.getPublishConditionList().get(i).setExpandle(false);
            if (i == 0) {
                listResult.getPublishConditionList().get(i).setLeftSelect(true);
            } else {
                listResult.getPublishConditionList().get(i).setLeftSelect(false);
            }
        }
        sendAreaLeftAdapter = new SendAreaLeftAdapter(this);
        leftRecycler.setLayoutManager(new LinearLayoutManager(this));
        leftRecycler.setAdapter(sendAreaLeftAdapter);
        sendAreaLeftAdapter.setList(listResult.getPublishConditionList());
        sendAreaRightAdapter = new SendAreaRightAdapter(this);
        rightRecycler.setLayoutManager(new LinearLayoutManager(this));
        rightRecycler.setAdapter(sendAreaRightAdapter);
        sendAreaRightAdapter.setList(listResult.getPublishConditionList().get(0).getConditionOptionList());
        // A left click makes the clicked group the only marked one and shows its options on the
        // right.
        sendAreaLeftAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //左侧左键的点击事件;点击后，右框中的list变为点击position对应的集合，同时左键状态变化，还有左侧下拉框
                groupPosition = position;
                // The position indexes whichever list the left adapter holds, so in search mode
                // the flags must change in listResultSearch, not listResult.
                if (searchMode) {
                    for (int i = 0; i < listResultSearch.size(); i++) {
                        if (i == position) {
                            listResultSearch.get(i).setLeftSelect(true);
                        } else {
                            listResultSearch.get(i).setLeftSelect(false);
                        }
                    }
                    // The expand and select flags toggle, so a second click on the same group
                    // flips them back.
                    listResultSearch.get(position).setExpandle(!listResultSearch.get(position).isExpandle());
                    listResultSearch.get(position).setSelect(!listResultSearch.get(position).isSelect());
                    sendAreaRightAdapter.setList(listResultSearch.get(position).getConditionOptionList());

                } else {
                    for (int i = 0; i < listResult.getPublishConditionList().size(); i++) {
                        if (i == position) {
                            listResult.getPublishConditionList().get(i).setLeftSelect(true);
                        } else {
                            listResult.getPublishConditionList().get(i).setLeftSelect(false);
                        }
                    }
                    listResult.getPublishConditionList().get(position).setExpandle(!listResult.getPublishConditionList().get(position).isExpandle());
                    listResult.getPublishConditionList().get(position).setSelect(!listResult.getPublishConditionList().get(position).isSelect());
                    sendAreaRightAdapter.setList(listResult.getPublishConditionList().get(position).getConditionOptionList());
                }
                sendAreaLeftAdapter.notifyDataSetChanged();
            }
        });
        // A right click toggles one option of the group at groupPosition and refreshes both count
        // labels.
        sendAreaRightAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //右侧前的点击事件,去修改右侧的状态
                //这里要先这样判断;如果当前查询模式==true那么用listResultSearch去更新它做显示
                if (searchMode) {
                    // An option whose decoded content1 is null or empty is not toggled; a toast
                    // says the logged-in user has no department yet.
                    if ((StringUtils.stringIsNull(URLDecoderUtil.getDecoder(listResultSearch.get(groupPosition).getConditionOptionList().get(position).getPublishRangeConditionContent1())))) {
                        ToastUtil.showToast("当前登录用户尚未分配所属科室");
                    } else {
                        // Toggling here also changes listResult, because the filtered groups hold
                        // the same option objects; that is why loadSendShowText, which reads only
                        // listResult, counts it.
                        listResultSearch.get(groupPosition).getConditionOptionList().get(position).setSelect(!listResultSearch.get(groupPosition).getConditionOptionList().get(position).isSelect());
                        sendAreaRightAdapter.notifyDataSetChanged();
                        choiceSkillPushTitleTv.setText("已选择条件" + loadSendShowText() + "个");
                        currentSelectNumTv.setText("当前已选：" + loadSendShowText() + "个");
                        sendAreaLeftAdapter.notifyDataSetChanged();
                    }
                } else {
                    //当前是正常状态显示listResult
                    if ((StringUtils.stringIsNull(URLDecoderUtil.getDecoder(listResult.getPublishConditionList().get(groupPosition).getConditionOptionList().get(position).getPublishRangeConditionContent1())))) {
                        ToastUtil.showToast("当前登录用户尚未分配所属科室");
                    } else {
                        // Both labels come from a full recount, e.g. two options selected in one
                        // group and one in another show 3.
                        listResult.getPublishConditionList().get(groupPosition).getConditionOptionList().get(position).setSelect(!listResult.getPublishConditionList().get(groupPosition).getConditionOptionList().get(position).isSelect());
                        sendAreaRightAdapter.notifyDataSetChanged();
                        choiceSkillPushTitleTv.setText("已选择条件" + loadSendShowText() + "个");
                        currentSelectNumTv.setText("当前已选：" + loadSendShowText() + "个");
                        sendAreaLeftAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
        // Every text change rebuilds what both lists show: the full data for empty text, filtered
        // groups otherwise.
        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reset because the lists are replaced below and the old index may not exist in
                // the new list.
                groupPosition = 0;
                if (s.toString().isEmpty()) {
                    //切换回去 原来的 状态，查询这个 list中 所有条件 为select的
                    sendAreaLeftAdapter.setList(listResult.getPublishConditionList());
                    // Leaving search always shows group 0 on the right, whichever group was chosen
                    // before.
                    sendAreaRightAdapter.setList(listResult.getPublishConditionList().get(0).getConditionOptionList());
                    searchMode = false;
                    for (int i = 0; i < listResult.getPublishConditionList().size(); i++) {
                        List<SearchSendConditionListResult.PublishConditionListBean.ConditionOptionListBean> selectList = new ArrayList<>();
                        for (int j = 0; j < listResult.getPublishConditionList().get(i).getConditionOptionList().size(); j++) {
                            if (listResult.getPublishConditionList().get(i).getConditionOptionList().get(j).isSelect()) {
                                selectList.add(listResult.getPublishConditionList().get(i).getConditionOptionList().get(j));
                            }
                        }
                    }

                } else {
                    //通过关键字:遍历全部,将文字匹配的条目展示出来
                    listResultSearch.clear();
                    // Builds one filtered group for each group that has at least one matching
                    // option.
                    for (int i = 0; i < listResult.getPublishConditionList().size(); i++) {
                        List<SearchSendConditionListResult.PublishConditionListBean.ConditionOptionListBean> selectList = new ArrayList<>();
                        for (int j = 0; j < listResult.getPublishConditionList().get(i).getConditionOptionList().size(); j++) {
                            // Matching is a case-sensitive substring test on the decoded option
                            // text; typing "ab" keeps an option "xaby" but not "AB".
                            if (URLDecoderUtil.getDecoder(listResult.getPublishConditionList().get(i).getConditionOptionList().get(j).getConditionOptionText()).contains(s)) {
                                selectList.add(listResult.getPublishConditionList().get(i).getConditionOptionList().get(j));
                            }
                        }
                        // Groups with no match are left out, so positions shift: if only groups 0
                        // and 2 match, the second left row is group 2.
                        if (selectList.size() > 0) {
                            // A new group bean is used so listResult keeps its full option lists;
                            // it is shown expanded and copies the group's type, name, key and
                            // select flag.
                            SearchSendConditionListResult.PublishConditionListBean publish = new SearchSendConditionListResult.PublishConditionListBean();
                            SearchSendConditionListResult.PublishConditionListBean conditionListBean = listResult.getPublishConditionList().get(i);
                            publish.setExpandle(true);
                            publish.setConditionOptionList(selectList);
                            publish.setBaseConditionType(conditionListBean.getBaseConditionType());
                            publish.setBaseConditionName(conditionListBean.getBaseConditionName());
                            publish.setBaseConditionKey(conditionListBean.getBaseConditionKey());
                            publish.setSelect(conditionListBean.isSelect());
                            listResultSearch.add(publish);
                            Log.e(TAG, "onTextChanged: " + listResultSearch.size());
                        }
                        Log.e(TAG, "onTextChanged: " + i);
                    }
                    // The first filtered group is marked and its options shown, matching
                    // groupPosition 0.
                    if (listResultSearch.size() > 0) {
                        listResultSearch.get(0).setLeftSelect(true);
                    }
                    sendAreaLeftAdapter.setList(listResultSearch);
                    if (listResultSearch.size() > 0) {
                        sendAreaRightAdapter.setList(listResultSearch.get(0).getConditionOptionList());
                    } else {
                        // With no match the right list is given an empty list instead of indexing
                        // into an empty result.
                        List<SearchSendConditionListResult.PublishConditionListBean.ConditionOptionListBean> list = new ArrayList<>();
                        sendAreaRightAdapter.setList(list);
                    }

                    // Set after listResultSearch is filled, so the click listeners read the
                    // filtered groups from then on.
                    searchMode = true;
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Counts the selected options in every group of listResult; the labels and the zero-selection
     * guards use it, and options toggled during search count because they are shared objects.
     */
    private int loadSendShowText() {
        int totalSelectNum = 0;
        for (int i = 0; i < listResult.getPublishConditionList().size(); i++) {
            for (int j = 0; j < listResult.getPublishConditionList().get(i).getConditionOptionList().size(); j++) {
                if (listResult.getPublishConditionList().get(i).getConditionOptionList().get(j).isSelect()) {
                    totalSelectNum = totalSelectNum + 1;
                }
            }

        }
        return totalSelectNum;
    }

    /**
     * Handles back, confirm, delete, show-all, count (button1) and student list (button3); button1
     * and button3 build the same payload.
     */
    @OnClick({R.id.topbar_back_layout, R.id.confrim_txt, R.id.chioce_skill_push_del_tv, R.id.show_select_all_tv, R.id.button3, R.id.button1})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                finish();
                break;
            case R.id.button1://点击计算人数
                // With no option selected, no request is sent.
                if (loadSendShowText() == 0) {
                    ToastUtil.showToast("请选择条件后再计算人数");
                    return;
                } else {
                    // Cleared first so a "15" from an earlier build does not carry over to a
                    // selection without rotation departments.
                    eventType = "";
                    String minDate = "";
                    String maxDate = "";
                    // resultList holds only listResult, so the JSON is an outer list with one
                    // element: the list of condition entries, one per group with a selected
                    // option.
                    List<SearchSendConditionListResult> resultList = new ArrayList<>();
                    resultList.add(listResult);
                    List<List<SendRangeConditionContentToJson>> totalList = new ArrayList<>();
                    for (int i = 0; i < resultList.size(); i++) {
                        List<SendRangeConditionContentToJson> list = new ArrayList<>();
                        for (int j = 0; j < resultList.get(i).getPublishConditionList().size(); j++) {
                            // The first pass only finds whether the group has any selected option;
                            // groups with none add no entry.
                            boolean isSelect = false;
                            for (int k = 0; k < resultList.get(i).getPublishConditionList().get(j).getConditionOptionList().size(); k++) {
                                if (resultList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(k).isSelect()) {
                                    isSelect = true;
                                }
                            }
                            if (isSelect) {
                                SendRangeConditionContentToJson json = new SendRangeConditionContentToJson();
                                String baseConditionKey = URLDecoderUtil.getDecoder(resultList.get(i).getPublishConditionList().get(j).getBaseConditionKey());
                                // With createFlage "1", the two rotation-department keys become
                                // their intern variants and eventType becomes "15"; other keys are
                                // sent decoded but unchanged.
                                if (createFlage != null && createFlage.equals("1") && baseConditionKey.equals("RotationDepartment")) {
                                    baseConditionKey = "InternRotationDepartment";
                                    eventType = "15";
                                } else if (createFlage != null && createFlage.equals("1") && baseConditionKey.equals("RotationDepartment_Multi")) {
                                    baseConditionKey = "InternRotationDepartment_Multi";
                                    eventType = "15";
                                }
                                json.setBaseConditionKey(baseConditionKey);
                                List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> contentBeanList = new ArrayList<>();
                                // The second pass collects the decoded content1 of each selected
                                // option; options A and C selected out of A, B, C give a two-item
                                // content list for that group.
                                for (int k = 0; k < resultList.get(i).getPublishConditionList().get(j).getConditionOptionList().size(); k++) {
                                    if (resultList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(k).isSelect()) {
                                        SendRangeConditionContentToJson.PublishRangeConditionContentListBean contentListBean = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                                        String publishRangeConditionContent1 = URLDecoderUtil.getDecoder(resultList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(k).getPublishRangeConditionContent1());
                                        contentListBean.setPublishRangeConditionContent1(publishRangeConditionContent1);
                                        contentBeanList.add(contentListBean);
                                    }
                                }
                                json.setPublishRangeConditionContentList(contentBeanList);
                                list.add(json);
                            }
                        }
                        totalList.add(list);
                    }
                    Gson gson = new Gson();
                    // Serializes the nested lists as the condition JSON for the request.
                    String publishConditionJson = gson.toJson(totalList);

                    // minDate and maxDate are the smallest and largest getDate() strings by
                    // compareTo, which follows calendar order for equal-length, zero-padded,
                    // year-first strings; an empty list leaves both empty.
                    List<SelectTimeRoomBean> selectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
                    for (int l = 0; l < selectTimeRoomList.size(); l++) {
                        String date = selectTimeRoomList.get(l).getDate();
                        if (l == 0) {
                            minDate = date;
                            maxDate = date;
                        } else {
                            if (minDate.compareTo(date) > 0) {
                                minDate = date;
                            }
                            if (maxDate.compareTo(date) < 0) {
                                maxDate = date;
                            }
                        }
                    }
                    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                    // Credentials come from SharedXmlUtil, followed by the date range, department,
                    // eventType and the condition JSON.
                    TeachEvenHttpUtils.SearchPublishRangeOfUserCount(
                            sharedXmlUtil.getHospitalId(),
                            sharedXmlUtil.getDeviceId(),
                            sharedXmlUtil.getToken(),
                            minDate, maxDate, departmentID, eventType, publishConditionJson, new BaseSubscriber<SearchPublishRangeOfUserCountResult>(this, SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(SearchPublishRangeOfUserCountResult result, HttpResultCode resultCode) {
                                    //根据条件找到人
                                    button2.setText(result.getTotalCount());
                                }

                                @Override
                                public void onFailed(HttpResultCode resultCode) {
                                    ToastUtil.showToast("计算人数失败");
                                }
                            });
                }

                break;
            case R.id.confrim_txt://点击确定
                // Confirm needs at least one selected option; otherwise the user stays on the
                // screen.
                if (loadSendShowText() == 0) {
                    ToastUtil.showToast("请选择条件后确认或点击左上角返回");
                    return;
                }
                //其他都可通过
                List<SearchSendConditionListResult> areaPushList = TeacherTimeManager.getInstance().getAreaPushList();
                switch (type) {
                    case "add":
                        // Errors from add or set, e.g. a positionEdit past the end of the list,
                        // are printed and swallowed, and the screen still finishes with result 34.
                        try {
                            areaPushList.add(listResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "edit":
                        try {
                            areaPushList.set(positionEdit, listResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // Code 34 is set for both confirm and delete without data; the caller sees the
                // change in the shared list.
                setResult(34);
                finish();
                break;
            case R.id.chioce_skill_push_del_tv://点击删除了
                // Removes the entry at positionEdit from the shared list; the delete view is made
                // visible only in edit mode.
                TeacherTimeManager.getInstance().getAreaPushList().remove(positionEdit);
                setResult(34);
                finish();
                break;
            case R.id.show_select_all_tv:
                //展示全部的字
                showSelectAllDialog();
                break;
            case R.id.button3:
                showStudentActivity();
                break;
        }
    }

    /**
     * Builds the same condition JSON, eventType and date range as the count button, but passes
     * them to StudentActivity in a Bundle instead of requesting a count.
     */
    private void showStudentActivity() {
        //将当前 listResult 中选中的条件传出去，在里面根据条件查数据
        if (loadSendShowText() == 0) {
            ToastUtil.showToast("请选择条件后再计算人数");
            return;
        } else {
            String minDate = "";
            String maxDate = "";
            // Cleared so only a rotation-department rename in this build sets "15".
            eventType = "";
            List<SearchSendConditionListResult> resultList = new ArrayList<>();
            resultList.add(listResult);
            List<List<SendRangeConditionContentToJson>> totalList = new ArrayList<>();
            for (int i = 0; i < resultList.size(); i++) {
                List<SendRangeConditionContentToJson> list = new ArrayList<>();
                for (int j = 0; j < resultList.get(i).getPublishConditionList().size(); j++) {
                    boolean isSelect = false;
                    for (int k = 0; k < resultList.get(i).getPublishConditionList().get(j).getConditionOptionList().size(); k++) {
                        if (resultList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(k).isSelect()) {
                            isSelect = true;
                        }
                    }
                    if (isSelect) {
                        SendRangeConditionContentToJson json = new SendRangeConditionContentToJson();
                        String baseConditionKey = URLDecoderUtil.getDecoder(resultList.get(i).getPublishConditionList().get(j).getBaseConditionKey());
                        if (createFlage != null && createFlage.equals("1") && baseConditionKey.equals("RotationDepartment")) {
                            baseConditionKey = "InternRotationDepartment";
                            eventType = "15";
                        } else if (createFlage != null && createFlage.equals("1") && baseConditionKey.equals("RotationDepartment_Multi")) {
                            baseConditionKey = "InternRotationDepartment_Multi";
                            eventType = "15";
                        }
                        json.setBaseConditionKey(baseConditionKey);
                        List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> contentBeanList = new ArrayList<>();
                        for (int k = 0; k < resultList.get(i).getPublishConditionList().get(j).getConditionOptionList().size(); k++) {
                            if (resultList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(k).isSelect()) {
                                SendRangeConditionContentToJson.PublishRangeConditionContentListBean contentListBean = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                                String publishRangeConditionContent1 = URLDecoderUtil.getDecoder(resultList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(k).getPublishRangeConditionContent1());
                                contentListBean.setPublishRangeConditionContent1(publishRangeConditionContent1);
                                contentBeanList.add(contentListBean);
                            }
                        }
                        json.setPublishRangeConditionContentList(contentBeanList);
                        list.add(json);
                    }
                }
                totalList.add(list);
            }
            Gson gson = new Gson();
            String publishConditionJson = gson.toJson(totalList);

            List<SelectTimeRoomBean> selectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
            for (int l = 0; l < selectTimeRoomList.size(); l++) {
                String date = selectTimeRoomList.get(l).getDate();
                if (l == 0) {
                    minDate = date;
                    maxDate = date;
                } else {
                    if (minDate.compareTo(date) > 0) {
                        minDate = date;
                    }
                    if (maxDate.compareTo(date) < 0) {
                        maxDate = date;
                    }
                }
            }
            // StudentActivity reads these five keys by name, so they must match there.
            Bundle bundle = new Bundle();
            bundle.putString("publishConditionJson", publishConditionJson);
            bundle.putString("minDate", minDate);
            bundle.putString("maxDate", maxDate);
            //只有实习生轮转的eventType才会值为15
            bundle.putString("departmentID", departmentID);
            bundle.putString("eventType", eventType);
            openActivity(StudentActivity.class, bundle);
        }
    }

    /**
     * For each group with selected options, appends a newline, the decoded group name and "：" plus
     * a newline, then the decoded option texts joined by "、"; group X with p and q selected adds
     * "X：" and "p、q" on separate lines.
     */
    private void showSelectAllDialog() {
        StringBuilder showText = new StringBuilder();
        for (int i = 0; i < listResult.getPublishConditionList().size(); i++) {
            List<String> optionList = new ArrayList<>();
            for (int k = 0; k < listResult.getPublishConditionList().get(i).getConditionOptionList().size(); k++) {
                if (listResult.getPublishConditionList().get(i).getConditionOptionList().get(k).isSelect()) {
                    optionList.add(URLDecoderUtil.getDecoder(listResult.getPublishConditionList().get(i).getConditionOptionList().get(k).getConditionOptionText()));
                }
            }
            if (optionList.size() > 0) {
                showText.append("\n");
                showText.append(URLDecoderUtil.getDecoder(listResult.getPublishConditionList().get(i).getBaseConditionName()) + "：\n");
                for (int index = 0; index < optionList.size(); index++) {
                    // No separator after the last option.
                    if (index == optionList.size() - 1) {
                        showText.append(optionList.get(index));
                    } else {
                        showText.append(optionList.get(index) + "、");
                    }
                }
            }
        }
        //得到字符串之后，用一个Dialog显示
        ShowAllSelectPushDialog dialog = new ShowAllSelectPushDialog(this);
        // Tapping outside closes the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContent(showText.toString());
        dialog.show();
    }

    /**
     * Binds the annotated views after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_send_area;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
