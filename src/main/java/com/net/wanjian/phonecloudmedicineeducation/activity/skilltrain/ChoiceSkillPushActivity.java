/*
 * Lets a teacher choose push-range conditions for a skill-training push. A copy of a condition
 * list is shown as groups of options in an expandable list. The user toggles options, optionally
 * filtered by the search box, and on confirm the copy is appended to, or replaces an entry in, the
 * shared area push list held by TeacherTimeManager. The "type" intent extra picks between copying
 * the manager's base condition list ("add") and copying the stored entry at the "position" extra
 * ("edit"). Selection counts are always taken from listResult, even while search results are on
 * screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ChoiceSkillPushAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.dialog.ShowAllSelectPushDialog;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能训练-选择推送范围(条件选择)
 */
public class ChoiceSkillPushActivity extends BaseActivity {

    @BindView(R.id.chioce_skill_push_list)
    ExpandableListView chioceSkillPushList;
    @BindView(R.id.current_select_num_tv)
    TextView currentSelectNumTv;
    @BindView(R.id.chioce_skill_push_del_tv)
    TextView chioceSkillPushDelTv;
    @BindView(R.id.chioce_skill_push_show_layout)
    RelativeLayout chioceSkillPushShowLayout;
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.chioce_skill_push_title_tv)
    TextView choiceSkillPushTitleTv;
    @BindView(R.id.topbar_search_et)
    EditText topbarSearchEt;
    @BindView(R.id.confrim_txt)
    TextView confrimTxt;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.show_select_all_tv)
    TextView showSelectAllTv;
    /**
     * Either "add" or "edit"; it is read in initData and checked again on confirm to choose
     * between appending and replacing.
     */
    private String type;
    /*原本就有的*/
    private SearchSendConditionListResult listResult;
    /**
     * One adapter serves both modes; setListData switches it between the full group list and
     * listResultSearch.
     */
    private ChoiceSkillPushAdapter choiceSkillPushAdapter;
    /*搜索结果数据*/
    private List<SearchSendConditionListResult.PublishConditionListBean> listResultSearch =
            new ArrayList<>();
    /**
     * True while the search box has text. The click handlers then index listResultSearch, because
     * the adapter's group positions refer to whichever list was last given to setListData.
     */
    private boolean searchMode = false;

    /**
     * Index of the edited entry in the shared area push list, set only in edit mode. Delete
     * removes the entry at this index and confirm replaces it.
     */
    private int positionEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_skill_push;
    }

    /**
     * Network state changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; those fields stay null until this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Gson gson = new Gson();
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "add":
                chioceSkillPushDelTv.setVisibility(View.INVISIBLE);
                choiceSkillPushTitleTv.setText("按条件选择推送人员");
                // Serializing and re-parsing with Gson builds an independent object graph.
                // Toggling selections here leaves the manager's base list untouched, and backing
                // out discards them.
                listResult = gson.fromJson(gson.toJson(TeacherTimeManager.getInstance().getSearchSendConditionListResult()), new
                        TypeToken<SearchSendConditionListResult>() {
                        }.getType());
                break;
            case "edit":
                // Defaults to 0 when the extra is absent.
                positionEdit = getIntent().getIntExtra("position", 0);
                Log.e(TAG, "initData: "+positionEdit);
                // The same copy trick applies to the edited entry: the stored entry only changes
                // if confirm replaces it.
                listResult = gson.fromJson(gson.toJson(TeacherTimeManager
                        .getInstance().getAreaPushList().get(positionEdit)), new
                        TypeToken<SearchSendConditionListResult>() {
                        }.getType());
                // Shows the number of selected options in the copy; for example, three selected
                // options give "已选择条件3个".
                choiceSkillPushTitleTv.setText("已选择条件" + loadSendShowText() + "个");
                currentSelectNumTv.setText("当前已选：" + loadSendShowText() + "个");
                chioceSkillPushDelTv.setVisibility(View.VISIBLE);
                break;
        }
        // Without data, no adapter or listeners are installed and the list stays empty.
        if (listResult == null) {
            return;
        }
        /*设置默认数据*/
        for (int i = 0; i < listResult.getPublishConditionList().size(); i++) {
            // Every group starts with its expand flag cleared, whatever state the copy carried.
            listResult.getPublishConditionList().get(i).setExpandle(false);
        }

        choiceSkillPushAdapter = new ChoiceSkillPushAdapter(this, listResult.getPublishConditionList());
        chioceSkillPushList.setAdapter(choiceSkillPushAdapter);
        chioceSkillPushList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int
                    groupPosition, long l) {
                // Toggles the group's select and expand flags in whichever list the adapter is
                // currently showing.
                if (searchMode) {
                    listResultSearch.get(groupPosition).setSelect(!listResultSearch.get(groupPosition)
                            .isSelect());
                    listResultSearch.get(groupPosition).setExpandle(!listResultSearch.get(groupPosition)
                            .isExpandle());
                } else {
                    listResult.getPublishConditionList().get(groupPosition).setSelect(!listResult.getPublishConditionList().get
                            (groupPosition).isSelect());
                    listResult.getPublishConditionList().get(groupPosition)
                            .setExpandle
                                    (!listResult.getPublishConditionList().get(groupPosition).isExpandle());
                }
                choiceSkillPushAdapter.notifyDataSetChanged();
                // Returning false leaves the click unconsumed, so ExpandableListView still expands
                // or collapses the group and the view tracks the flag just toggled.
                return false;
            }
        });
        chioceSkillPushList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition,
                                        int childPosition, long l) {
                if (searchMode) {
                    // An option whose decoded PublishRangeConditionContent1 is empty cannot be
                    // selected; the user only gets the toast.
                    if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(listResultSearch.get(groupPosition).
                            getConditionOptionList().get(childPosition)
                            .getPublishRangeConditionContent1()))) {
                        ToastUtil.showToast("当前登录用户尚未分配所属科室");
                        return false;
                    }
                    // The options in listResultSearch are the same instances held in listResult,
                    // because the search builds new group beans only. This toggle therefore also
                    // changes listResult, and the counts below include it.
                    listResultSearch.get(groupPosition).getConditionOptionList().get(childPosition)
                            .setSelect(!listResultSearch.get(groupPosition).getConditionOptionList().get(childPosition)
                                    .isSelect());
                    choiceSkillPushAdapter.notifyDataSetChanged();
                    // Both labels are recomputed from the full list after every toggle.
                    choiceSkillPushTitleTv.setText("已选择条件" + loadSendShowText() + "个");
                    currentSelectNumTv.setText("当前已选：" + loadSendShowText() + "个");
                } else {
                    if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(listResult.getPublishConditionList()
                            .get(groupPosition).getConditionOptionList().get(childPosition)
                            .getPublishRangeConditionContent1()))) {
                        ToastUtil.showToast("当前登录用户尚未分配所属科室");
                        return false;
                    }
                    listResult.getPublishConditionList().get(groupPosition).getConditionOptionList()
                            .get(childPosition).setSelect(!listResult.getPublishConditionList().get(groupPosition)
                            .getConditionOptionList().get(childPosition).isSelect());
                    choiceSkillPushAdapter.notifyDataSetChanged();
                    choiceSkillPushTitleTv.setText("已选择条件" + loadSendShowText() + "个");
                    currentSelectNumTv.setText("当前已选：" + loadSendShowText() + "个");
                }
                // Unconsumed, so the default child-click handling still runs.
                return false;
            }
        });
        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the query puts the full list back and leaves search mode.
                if (charSequence.toString().isEmpty()) {//搜索框为空
                    choiceSkillPushAdapter.setListData(listResult.getPublishConditionList());
                    searchMode = false;
                    // A group is expanded again only if it has at least one selected option. For
                    // example, a group with options [selected, unselected] expands, while a group
                    // with none selected collapses.
                    for (int i3 = 0; i3 < listResult.getPublishConditionList().size(); i3++) {
                        List<SearchSendConditionListResult.PublishConditionListBean.ConditionOptionListBean>
                                conditionOptionList = new ArrayList<>();
                        for (int i4 = 0; i4 < listResult.getPublishConditionList().get(i3).getConditionOptionList()
                                .size(); i4++) {
                            if (listResult
                                    .getPublishConditionList().get(i3).getConditionOptionList().get(i4).isSelect()) {
                                conditionOptionList.add(listResult
                                        .getPublishConditionList().get(i3).getConditionOptionList().get(i4));
                            }
                        }
                        if (conditionOptionList.size() > 0) {
                            listResult.getPublishConditionList().get(i3).setExpandle(true);
                        } else {
                            listResult.getPublishConditionList().get(i3).setExpandle(false);
                        }

                    }
                    // Applies the recomputed flags to the view after the adapter holds the full
                    // list again, so group indices match listResult.
                    for (int j = 0; j < listResult.getPublishConditionList().size(); j++) {
                        if (listResult.getPublishConditionList().get(j).isExpandle()) {
                            chioceSkillPushList.expandGroup(j);
                        } else {
                            chioceSkillPushList.collapseGroup(j);
                        }
                    }
                } else {
                    // Each keystroke rebuilds the filtered list from scratch.
                    listResultSearch.clear();
                    for (int i3 = 0; i3 < listResult.getPublishConditionList().size(); i3++) {
                        List<SearchSendConditionListResult.PublishConditionListBean.ConditionOptionListBean>
                                conditionOptionList = new ArrayList<>();
                        for (int i4 = 0; i4 < listResult.getPublishConditionList().get(i3).getConditionOptionList()
                                .size(); i4++) {
                            // Case-sensitive substring test on the decoded option text. A group is
                            // kept only through its options: a match on the group name alone does
                            // not keep it.
                            if (URLDecoderUtil.getDecoder(listResult
                                    .getPublishConditionList().get(i3).getConditionOptionList().get(i4)
                                    .getConditionOptionText()).contains(charSequence)) {
                                conditionOptionList.add(listResult
                                        .getPublishConditionList().get(i3).getConditionOptionList().get(i4));
                            }
                        }
                        if (conditionOptionList.size() > 0) {
                            // A new group bean holds only the matching options and copies the
                            // type, name, key and select flag. Group-level toggles made in search
                            // mode therefore stay on this copy, while option toggles reach
                            // listResult.
                            SearchSendConditionListResult.PublishConditionListBean multySubject = new
                                    SearchSendConditionListResult.PublishConditionListBean();
                            SearchSendConditionListResult.PublishConditionListBean data = listResult
                                    .getPublishConditionList().get(i3);
                            multySubject.setExpandle(true);
                            multySubject.setConditionOptionList(conditionOptionList);
                            multySubject.setBaseConditionType(data.getBaseConditionType());
                            multySubject.setBaseConditionName(data.getBaseConditionName());
                            multySubject.setBaseConditionKey(data.getBaseConditionKey());
                            multySubject.setSelect(data.isSelect());
                            listResultSearch.add(multySubject);
                            Log.e(TAG, "onTextChanged: " + listResultSearch.size());
                        }
                        Log.e(TAG, "onTextChanged: " + i3);
                    }
                    choiceSkillPushAdapter.setListData(listResultSearch);
                    searchMode = true;
                    // Every filtered group is expanded so that all matches are visible.
                    for (int j = 0; j < listResultSearch.size(); j++) {
                        chioceSkillPushList.expandGroup(j);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Counts selected options across every group of listResult by walking each option list. It
     * ignores group-level select flags, so a screen where only groups were clicked counts as zero.
     */
    private int loadSendShowText() {
        int selectNumber = 0;
        for (int i = 0; i < listResult.getPublishConditionList().size(); i++) {
            for (int j = 0; j < listResult.getPublishConditionList().get(i).getConditionOptionList().size(); j++) {
                if (listResult.getPublishConditionList().get(i).getConditionOptionList().get(j).isSelect()) {
                    selectNumber++;
                }
            }
        }

        return selectNumber;
    }

    /**
     * Dispatches clicks on the top-bar and footer views by id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                // Back leaves the shared list untouched, so the edited copy is discarded.
                finish();
                break;
            case R.id.chioce_skill_push_del_tv:
                // Deletes the edited entry from the shared list, then sets result code 34, the
                // same code that confirm uses.
                TeacherTimeManager.getInstance().getAreaPushList().remove(positionEdit);
                setResult(34);
                finish();
                break;
            case R.id.confrim_txt:
                // Confirm requires at least one selected option; with zero, the toast asks the
                // user to pick one or go back.
                if (loadSendShowText() == 0) {
                    ToastUtil.showToast("请选择条件后确认或点击左上角返回");
                    return;
                }
                List<SearchSendConditionListResult> areaPushResultList = TeacherTimeManager.getInstance().getAreaPushList();
                switch (type) {
                    case "add":
                        // Add appends the working copy as a new entry. Edit below overwrites the
                        // entry at positionEdit. In both cases an exception is only printed, and
                        // the result is still set and the screen closed.
                        try {
                            areaPushResultList.add(listResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "edit":
                        try {
                            areaPushResultList.set(positionEdit, listResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                setResult(34);
                finish();
                break;
            case R.id.show_select_all_tv:
                showSelectAllDialog();
                break;
        }
    }

    /**
     * 展示所有
     */
    private void showSelectAllDialog() {
        // Builds one block per group that has any selected option: a newline, the decoded group
        // name, "：" and a newline, then the decoded option texts joined by "、". For example,
        // selected options A and B under group G give "\nG：\nA、B".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < listResult.getPublishConditionList().size(); i++) {
            List<String> conditionOptionList = new ArrayList<>();
            for (int j = 0; j < listResult.getPublishConditionList().get(i).getConditionOptionList().size(); j++) {
                if (listResult.getPublishConditionList().get(i).getConditionOptionList().get(j).isSelect()) {
                    conditionOptionList.add(URLDecoderUtil.getDecoder(listResult.getPublishConditionList().get(i).getConditionOptionList().get(j).getConditionOptionText()
                    ));
                }
            }
            if (conditionOptionList.size() > 0) {
                stringBuilder.append("\n");
                stringBuilder.append(URLDecoderUtil.getDecoder(listResult.getPublishConditionList().get(i).getBaseConditionName()) + "：" + "\n");
                for (int k = 0; k < conditionOptionList.size(); k++) {
                    // The last option gets no trailing separator.
                    if (k == conditionOptionList.size() - 1) {
                        stringBuilder.append(conditionOptionList.get(k));
                    } else {
                        stringBuilder.append(conditionOptionList.get(k) + "、");
                    }
                }
            }
        }
        // The dialog shows the summary text and can be dismissed by touching outside it.
        ShowAllSelectPushDialog compatibleDialog = new
                ShowAllSelectPushDialog(this);
        compatibleDialog.setCanceledOnTouchOutside(true);
        compatibleDialog.setContent(stringBuilder.toString());
        compatibleDialog.show();
    }


}
