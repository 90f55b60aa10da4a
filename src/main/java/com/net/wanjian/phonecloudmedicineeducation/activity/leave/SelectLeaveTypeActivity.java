/*
 * Shows the leave types passed in the launching intent with the current one marked, and returns
 * the type the user picks. initData reads "selectTypeId" and the serialized "leaveTypeList", sets
 * each entry's select flag by comparing that id with the URL-decoded type key, and gives the list
 * to the adapter. A row click puts that entry into the result intent and finishes; the back bar
 * only finishes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectLeaveTypeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.ApprovalEventLeaveTypeResult;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.List;

public class SelectLeaveTypeActivity extends BaseActivity {

    LinearLayout topbarBackLayout;
    RefreshRecyclerView selectLeaveTypeRecycler;

    @Override
    protected void initData() {

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取当前选中的类型id
        String selectTypeId = getIntent().getStringExtra("selectTypeId");

        //获取所有的类型状态
        List<ApprovalEventLeaveTypeResult.LeaveTypeListBean> leaveTypeList = (List<ApprovalEventLeaveTypeResult.LeaveTypeListBean>) getIntent().getSerializableExtra("leaveTypeList");

        //遍历类型集合 当前的关键字id相同则修改相同的type的状态为true，其他类型的状态为false
        for (int i = 0; i < leaveTypeList.size(); i++) {
            // Every entry's flag is written, so stale flags are reset. Example: with 3 types where
            // only the second decoded key equals selectTypeId, the flags become false, true,
            // false.
            if (selectTypeId.equals(URLDecoderUtil.getDecoder(leaveTypeList.get(i).getLeaveTypeKey()))) {
                leaveTypeList.get(i).setSelect(true);
            }else {
                leaveTypeList.get(i).setSelect(false);
            }
        }

        selectLeaveTypeRecycler.setRefreshMode(0);
        selectLeaveTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        SelectLeaveTypeAdapter selectLeaveTypeAdapter = new SelectLeaveTypeAdapter(this);
        selectLeaveTypeAdapter.setList(leaveTypeList);
        selectLeaveTypeRecycler.setAdapter(selectLeaveTypeAdapter);

        selectLeaveTypeAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The chosen entry is returned under "leavetypebean"; the listener captures the
                // local leaveTypeList, not a field.
                Intent intent = new Intent();
                intent.putExtra("leavetypebean", (Serializable) leaveTypeList.get(position));
                // Result code 0 equals Activity.RESULT_CANCELED, so the caller has to check for
                // the extra instead of for RESULT_OK.
                setResult(0, intent);
                finish();
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType currentNetType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_leave_type;
    }

}
