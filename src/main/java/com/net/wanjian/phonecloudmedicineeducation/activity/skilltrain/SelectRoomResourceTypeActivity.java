/*
 * Lets the user edit a copy of the resource-type list kept in the TeacherTimeManager singleton.
 * initData clones every stored ResourceTypeListBean into editResourceTypeList and gives that copy
 * to SelectRoomResourceTypeAdapter for display and changes. Confirming stores the copy back into
 * the singleton and finishes with result code 2. Going back finishes without storing, so any edits
 * are dropped.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.skilltrain.SelectRoomResourceTypeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SelectRoomResourceTypeActivity extends BaseActivity {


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
     * Read from TeacherTimeManager in initData and used only as the source for cloning.
     */
    private List<SkillPublishResult.ResourceTypeListBean> resourceTypeList;
    /**
     * The editable copy; it reaches the singleton only through setEditResourceTypeList.
     */
    private List<SkillPublishResult.ResourceTypeListBean> editResourceTypeList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_room_resource_type;
    }

    @Override
    protected void initData() {
        editResourceTypeList = new ArrayList<>();
        resourceTypeList = TeacherTimeManager.getInstance().getResourceTypeList();
        // Cloning each entry, rather than wrapping the stored list, keeps unconfirmed edits away
        // from the stored beans, as long as clone yields new objects. If a bean's clone throws,
        // the stack trace is printed and that bean is missing from the copy.
        for (int i = 0; i < resourceTypeList.size(); i++){
            try {
                editResourceTypeList.add((SkillPublishResult.ResourceTypeListBean) resourceTypeList.get(i).clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        SelectRoomResourceTypeAdapter selectSkillTrainClassItemAdapter = new SelectRoomResourceTypeAdapter(this,editResourceTypeList);
        skillList.setAdapter(selectSkillTrainClassItemAdapter);
    }

    /**
     * No network handling; everything shown comes from memory.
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
                setEditResourceTypeList();
                // Result code 2 with no data Intent; the chosen types are read back from
                // TeacherTimeManager, not from the result.
                setResult(2);
                finish();
                break;
        }
    }

    public void setEditResourceTypeList(){
        // Passes the copy itself, so the singleton then refers to the same list the adapter
        // showed.
        TeacherTimeManager.getInstance().setResourceTypeList(editResourceTypeList);
    }
}
