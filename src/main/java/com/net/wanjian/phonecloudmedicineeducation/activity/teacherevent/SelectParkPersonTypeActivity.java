/*
 * Shows a list of participant categories for selection, working on cloned copies of the list held
 * by TeacherTimeManager. initData builds the copies and hands them to the adapter. The confirm
 * button writes the copies back to the manager and returns result code 1, while the back button
 * discards them.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.SelectParkPersonTypeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择参与人员类型
 */
public class SelectParkPersonTypeActivity extends BaseActivity {

    RelativeLayout orderListTopbarLayout;
    LinearLayout topbarBackLayout;
    TextView confrimTxt;
    TextView title_textview;
    View view;
    ListView skillList;
    /**
     * Working copies shown and edited in the list; written back only on confirm.
     */
    private List<SponsorBasicInfo.EducationActivityCategory> editResourceRangeList;
    /**
     * List obtained from TeacherTimeManager; this screen only reads and clones its items.
     */
    private List<SponsorBasicInfo.EducationActivityCategory> resourceRangeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_room_resource_area;
    }


    @Override
    protected void initData() {
        title_textview.setText("参与人员类型");

        editResourceRangeList = new ArrayList<>();
        resourceRangeList = TeacherTimeManager.getInstance().getActivityCategoryList();
        // Cloning each item keeps edits made through the adapter off the shared list until the
        // user confirms. If an item's clone throws, that item is left out, so the working list can
        // be shorter than the source.
        for (int i = 0; i < resourceRangeList.size(); i++) {
            try {
                editResourceRangeList.add((SponsorBasicInfo.EducationActivityCategory) resourceRangeList.get(i).clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        SelectParkPersonTypeAdapter resourceRangeAdapter = new SelectParkPersonTypeAdapter(SelectParkPersonTypeActivity.this,editResourceRangeList);

        skillList.setAdapter(resourceRangeAdapter);

    }

    /**
     * 设置编辑的数据
     */
    public void setEditResourceRangeList() {
        // Replaces the manager's list with the edited copies, so later reads of
        // getActivityCategoryList see the new selection.
        TeacherTimeManager.getInstance().setActivityCategoryList(editResourceRangeList);
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.confrim_txt://确定
                setEditResourceRangeList();
                setResult(1);
                finish();
                break;
            // Back skips setResult, so the caller gets the default canceled result.
            case R.id.topbar_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
