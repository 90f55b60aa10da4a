/*
 * Lets the user edit a copy of the resource-area list held by the TeacherTimeManager singleton,
 * then either commit or drop the edits. initData clones each stored entry into
 * editResourceRangeList and hands that list to SelectRoomResourceAreaAdapter. The confirm text
 * writes the edited list back to the singleton and finishes with result code 1. The back bar
 * finishes without writing anything, so the stored list stays as it was.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.skilltrain.SelectRoomResourceAreaAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SelectRoomResourceAreaActivity extends BaseActivity {


    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.confrim_txt)
    TextView confrimTxt;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.skill_list)
    ListView skillList;
    /**
     * The list currently held by TeacherTimeManager; this class only reads it and never changes it
     * directly.
     */
    private List<SkillPublishResult.ResourceRangeListBean> resourceRangeList;
    /**
     * Working copy shown and changed through the adapter; it replaces the stored list only when
     * the user confirms.
     */
    private List<SkillPublishResult.ResourceRangeListBean> editResourceRangeList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_room_resource_area;
    }

    @Override
    protected void initData() {
        editResourceRangeList = new ArrayList<>();
        resourceRangeList = TeacherTimeManager.getInstance().getResourceRangeList();
        // Copying entry by entry keeps adapter edits off the stored beans, provided each bean's
        // clone returns a separate object. An entry whose clone throws is left out of the copy, so
        // a confirmed list can come out shorter than the original, for example 4 stored entries
        // with one failing gives 3.
        for (int i = 0; i < resourceRangeList.size(); i++){
            try {
                editResourceRangeList.add((SkillPublishResult.ResourceRangeListBean) resourceRangeList.get(i).clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        SelectRoomResourceAreaAdapter selectSkillTrainClassItemAdapter = new SelectRoomResourceAreaAdapter(this,editResourceRangeList);
        skillList.setAdapter(selectSkillTrainClassItemAdapter);
    }

    public void setEditResourceRangeList(){
        // Hands over this list object itself, so after confirm the singleton and this screen's
        // adapter hold the same list.
        TeacherTimeManager.getInstance().setResourceRangeList(editResourceRangeList);
    }

    /**
     * Network changes are ignored because the screen works only on data already in memory.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.topbar_back_layout, R.id.confrim_txt})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                finish();
                break;
            case R.id.confrim_txt:
                setEditResourceRangeList();
                // The result carries no Intent data; the new selection is reachable only through
                // TeacherTimeManager.
                setResult(1);
                finish();
                break;
        }
    }

}
