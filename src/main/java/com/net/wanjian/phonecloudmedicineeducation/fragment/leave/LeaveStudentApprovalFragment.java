/*
 * Student-leave approval screen: it gives BaseFragment the fragment_leave_approval layout and
 * declares the refreshable list and empty-state view that ButterKnife fills in by view id.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.leave;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import butterknife.BindView;

/**
 * 系统描述：学生请假--审批的Fragment
 */

public class LeaveStudentApprovalFragment extends BaseFragment {

    /**
     * Public string constant for refreshing this list; anything that matches on it must use
     * exactly this value, spelling included.
     */
    public static final String REFRSH_LEAVE_STUDENT_APPROVAL_LIST = "refrshleavestudentapproval";

    /**
     * Builds a new fragment on each call, with no arguments and no shared state.
     */
    public static LeaveStudentApprovalFragment getInstance() {
        return new LeaveStudentApprovalFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leave_approval;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @BindView(R.id.leave_list)
    RefreshRecyclerView leave_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
}
