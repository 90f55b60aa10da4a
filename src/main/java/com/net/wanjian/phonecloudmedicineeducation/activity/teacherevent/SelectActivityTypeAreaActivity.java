/*
 * Lets the user pick one entry from a two-level list of type beans passed in through the Intent,
 * and returns that entry's ID and name as the activity result. Entries whose parent ID equals the
 * fixed constant ID string form the left column. The right column shows the entries whose parent
 * ID is the selected left entry's ID, or that left entry itself when it has none. leftTypeList and
 * rightTypeList are rebuilt in place from allTypeList on each left click and each search edit,
 * then handed to their adapters, while the LeftSelect flag on the shared beans marks the
 * highlighted left row.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ActivityTypeSelectAreaLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ActivityTypeSelectAreaRightAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectActivityTypeAreaActivity extends BaseActivity {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.left_recycler)
    RecyclerView leftRecycler;
    @BindView(R.id.right_recycler)
    RecyclerView rightRecycler;
    @BindView(R.id.activity_type_search_et)
    EditText activityTypeSearchET;

    /**
     * Full set of beans from the "typeListArray" extra; it is never filtered itself, and each
     * rebuild scans it from the start. The left and right lists hold references to its elements,
     * so setLeftSelect changes made through one are seen by the other.
     */
    SponsorBasicInfo.EducationActivityTypeListBean[] allTypeList;
    @BindView(R.id.choice_skill_push_title_tv)
    TextView choice_skill_push_title_tv;
    private ActivityTypeSelectAreaLeftAdapter leftAdapter;
    private ActivityTypeSelectAreaRightAdapter rightAdapter;
    /**
     * Both lists are cleared and refilled in place rather than reassigned, so the listeners below
     * always work on the same objects the adapters were given.
     */
    private List<SponsorBasicInfo.EducationActivityTypeListBean> leftTypeList;
    private List<SponsorBasicInfo.EducationActivityTypeListBean> rightTypeList;

    /**
     * Sent back as the result code, so the caller compares resultCode against 0x35 rather than
     * RESULT_OK.
     */
    private final int SELECTACTIVITYTYPE_RESULT_CODE = 0x35;
    private boolean searchMode = false;
    private int groupPosition = 0;//右侧分组受左侧选择影响
    /**
     * Read from the "Flage" extra and used only to pick the title text: "DMScience" and
     * "TeacherCategory" each get their own title, and anything else, null included, gets the
     * activity-type title.
     */
    private String SelectFlage = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_activity_type_area;
    }

    /**
     * Bound to the back layout by the view binding; finishing here calls no setResult, so the
     * caller receives the default cancelled result with no data.
     */
    public void onclick(View v) {
        if (v.getId() == R.id.topbar_back_layout) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view; until this runs they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //标记是选择活动类型 还是  选择科研方向
        SelectFlage = getIntent().getStringExtra("Flage");

        // allTypeList must be non-null and hold at least one entry with the constant parent ID,
        // because leftTypeList.get(0) is read below without a size check.
        allTypeList = (SponsorBasicInfo.EducationActivityTypeListBean[]) getIntent().getSerializableExtra("typeListArray");
        //初始左侧List
        leftTypeList = new ArrayList<>();
        rightTypeList = new ArrayList<>();
        //左侧显示全部Pid为空的值
        if (SelectFlage != null && SelectFlage.equals("DMScience")) {
            choice_skill_push_title_tv.setText("选择科研分类");
        } else if (SelectFlage != null && SelectFlage.equals("TeacherCategory")) {
            choice_skill_push_title_tv.setText("选择认证类别");
        } else {
            choice_skill_push_title_tv.setText("选择活动类型");
        }
        // isFirst lets only the first matching entry be highlighted, so the left column opens on
        // its first group. Every other group's flag is set to false, which clears flags left over
        // from earlier use of the same bean.
        boolean isFirst = true;
        for (int i = 0; i < allTypeList.length; i++) {
            if (allTypeList[i].getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                //若果是第一位设置初始值
                if (isFirst) {
                    allTypeList[i].setLeftSelect(true);
                } else {
                    allTypeList[i].setLeftSelect(false);
                }
                isFirst = false;
                leftTypeList.add(allTypeList[i]);
            }
        }

        // Fills the right column with the children of the first left entry, matching the highlight
        // set above.
        for (int j = 0; j < allTypeList.length; j++) {
            if (allTypeList[j].getEducationActivityTypeParentID().equals(leftTypeList.get(0).getEducationActivityTypeID())) {
                rightTypeList.add(allTypeList[j]);
            }
        }
        //当长度为0时,添加
        if (rightTypeList.size() == 0) {
            // Example: with A and B at the top and A1 under A, opening shows left [A, B] and right
            // [A1]; if A had no children, right would hold A itself so it can still be chosen.
            rightTypeList.add(leftTypeList.get(0));
        }
        leftAdapter = new ActivityTypeSelectAreaLeftAdapter(SelectActivityTypeAreaActivity.this);
        leftRecycler.setLayoutManager(new LinearLayoutManager(this));
        leftRecycler.setAdapter(leftAdapter);
        leftAdapter.setList(leftTypeList);

        rightAdapter = new ActivityTypeSelectAreaRightAdapter(SelectActivityTypeAreaActivity.this);
        rightRecycler.setLayoutManager(new LinearLayoutManager(SelectActivityTypeAreaActivity.this));
        rightRecycler.setAdapter(rightAdapter);
        rightAdapter.setList(rightTypeList);


        // Moves the highlight to the clicked row, records that row in groupPosition and rebuilds
        // the right column for that group. Example: clicking B in left [A, B], with B childless,
        // gives right [B].
        leftAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int currentPosition = position;
                //设置左侧选中状态
                for (int i = 0; i < leftTypeList.size(); i++) {
                    if (i == currentPosition) {
                        leftTypeList.get(i).setLeftSelect(true);
                        groupPosition = i;
                    } else {
                        leftTypeList.get(i).setLeftSelect(false);
                    }

                }
                //G根据左侧选择,设置右侧
                rightTypeList.clear();
                for (int j = 0; j < allTypeList.length; j++) {
                    if (allTypeList[j].getEducationActivityTypeParentID().equals(leftTypeList.get(groupPosition).getEducationActivityTypeID())) {
                        rightTypeList.add(allTypeList[j]);
                    }
                }
                if (rightTypeList.size() == 0) {
                    rightTypeList.add(leftTypeList.get(groupPosition));
                }
                rightAdapter.setList(rightTypeList);
                // Only the left adapter is notified here, because its rows' highlight flags
                // changed in place while the list reference stayed the same.
                leftAdapter.notifyDataSetChanged();


            }
        });

        /**
         * 右侧具体类型
         */
        rightAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转到结果
                Intent intent = new Intent();
                // position indexes rightTypeList, so it must match the list the right adapter was
                // last given; the chosen entry goes back under "typeID" and "typeName".
                intent.putExtra("typeID", rightTypeList.get(position).getEducationActivityTypeID());
                intent.putExtra("typeName", rightTypeList.get(position).getEducationActivityTypeName());
                setResult(SELECTACTIVITYTYPE_RESULT_CODE, intent);
                finish();
            }
        });
        // Each edit rebuilds both columns from allTypeList. Empty text restores the opening
        // layout, and any other text filters the entries by decoded name.
        activityTypeSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty()) {
                    //显示全部Pid为空的值
                    leftTypeList.clear();
                    rightTypeList.clear();
                    boolean isFirst = true;
                    // Same rebuild as in initData, so the same need for at least one entry with
                    // the constant parent ID applies here.
                    for (int i = 0; i < allTypeList.length; i++) {
                        if (allTypeList[i].getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                            if (isFirst) {
                                allTypeList[i].setLeftSelect(true);
                            } else {
                                allTypeList[i].setLeftSelect(false);
                            }

                            isFirst = false;
                            leftTypeList.add(allTypeList[i]);
                        }
                    }

                    for (int j = 0; j < allTypeList.length; j++) {
                        if (allTypeList[j].getEducationActivityTypeParentID().equals(leftTypeList.get(0).getEducationActivityTypeID())) {
                            rightTypeList.add(allTypeList[j]);
                        }
                    }
                    if (rightTypeList.size() == 0) {
                        rightTypeList.add(leftTypeList.get(0));
                    }
                    leftAdapter.setList(leftTypeList);
                    rightAdapter.setList(rightTypeList);
                } else {
                    //清空左侧和右侧,根据查询条件动态计算刷新
                    leftTypeList.clear();
                    rightTypeList.clear();
                    boolean isFirst = true;
                    //查询pid为空但Name包含时
                    for (int i = 0; i < allTypeList.length; i++) {
                        // A top-level entry is kept only when its name, after
                        // URLDecoderUtil.getDecoder, contains the typed text; String.contains
                        // makes this match case-sensitive.
                        if (allTypeList[i].getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000") && URLDecoderUtil.getDecoder(allTypeList[i].getEducationActivityTypeName()).contains(s)) {
                            if (isFirst) {
                                allTypeList[i].setLeftSelect(true);
                            } else {
                                allTypeList[i].setLeftSelect(false);
                            }

                            isFirst = false;
                            leftTypeList.add(allTypeList[i]);
                        }
                    }
                    //查询PID不为00000000-0000-0000-0000-000000000000位置
                    List<SponsorBasicInfo.EducationActivityTypeListBean> currentTypeListBeanList = new ArrayList<>();
                    for (int i = 0; i < allTypeList.length; i++) {
                        if (!allTypeList[i].getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000") && URLDecoderUtil.getDecoder(allTypeList[i].getEducationActivityTypeName()).contains(s)) {

                            currentTypeListBeanList.add(allTypeList[i]);
                        }
                    }
                    //根据过去的结果找出符合搜索条件的左侧pid
                    for (int k = 0; k < currentTypeListBeanList.size(); k++) {
                        //每次找到下一集对应的上一级
                        for (int m = 0; m < allTypeList.length; m++) {
                            if (allTypeList[m].getEducationActivityTypeID().equals(currentTypeListBeanList.get(k).getEducationActivityTypeParentID())) {
                                if (!leftTypeList.contains(allTypeList[m])) {
                                    leftTypeList.add(allTypeList[m]);
                                }
                            }
                        }
                    }
                    //左侧集合不为空
                    if (leftTypeList.size() > 0) {
                        // Flags set by earlier searches remain on the shared beans, so the
                        // highlight is cleared on every kept entry and then given to the first.
                        for (int k = 0; k < leftTypeList.size(); k++) {
                            leftTypeList.get(k).setLeftSelect(false);
                        }
                        if (!leftTypeList.get(0).isLeftSelect()) {
                            leftTypeList.get(0).setLeftSelect(true);
                        }
                        //根据默认选中, 查找右侧
                        rightTypeList.clear();
                        // Example: typing "1" with A and B at the top and A1, A2 under A gives
                        // left [A] and right [A1, A2]; the right column lists all of the group's
                        // children, not only those that matched.
                        for (int q = 0; q < allTypeList.length; q++) {
                            if (allTypeList[q].getEducationActivityTypeParentID().equals(leftTypeList.get(0).getEducationActivityTypeID())) {
                                rightTypeList.add(allTypeList[q]);
                            }
                        }
                        if (rightTypeList.size() == 0) {
                            rightTypeList.add(leftTypeList.get(0));
                        }
                    }

                    // Both adapters are given their lists even when empty, so a search with no
                    // match shows two empty columns.
                    leftAdapter.setList(leftTypeList);
                    rightAdapter.setList(rightTypeList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Nothing reacts to network changes, since the list works only from the Intent data.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
