/*
 * Lists finished out-department rotations in a RecyclerView. getInstance stores the list in a
 * static field instead of in arguments. initView creates an adapter over whatever that static
 * field holds at that time. No network or data hooks do anything here.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.rotateorder;

import android.support.v7.widget.LinearLayoutManager;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.RotationDepatmentSAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationInfoForOutDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class RotationDepartmentSFinishFragment extends BaseFragment {
    RefreshRecyclerView rotation_out_info_list;
    /**
     * Static, so it is shared by every instance. Each getInstance call replaces it, and any
     * instance whose initView runs later shows the newest list.
     */
    private static List<SearchRotationInfoForOutDepartmentListResult.OutDepartment> outDepartmentList;
    private RotationDepatmentSAdapter rotationDepatmentSAdapter;

    @Override
    protected void initView() {
        // The refresh mode is set before the adapter is attached. Nothing in this class reloads
        // the data.
        rotation_out_info_list.setRefreshMode(0);
        rotation_out_info_list.setLayoutManager(new LinearLayoutManager(mContext));
        rotationDepatmentSAdapter = new RotationDepatmentSAdapter(mContext);
        // Hands the adapter the current static list, which may be null if getInstance was never
        // called.
        rotationDepatmentSAdapter.setList(outDepartmentList);
        rotation_out_info_list.setAdapter(rotationDepatmentSAdapter);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rotation_department_s;
    }

    public static RotationDepartmentSFinishFragment getInstance(List<SearchRotationInfoForOutDepartmentListResult.OutDepartment> outDepartmentList) {
        RotationDepartmentSFinishFragment fra = new RotationDepartmentSFinishFragment();
        // The list is assigned to the class, not to fra, so it does not survive in the fragment's
        // own arguments.
        RotationDepartmentSFinishFragment.outDepartmentList = outDepartmentList;
        return fra;
    }
}
