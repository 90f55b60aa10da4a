/*
 * Shows the system-message screen, which always displays the empty state. initView puts the "no
 * system message" text on the bound empty view and registers a reload listener with an empty body,
 * so tapping reload has no effect. The network callbacks and initData have empty bodies, so
 * nothing is ever fetched. noDataLayout must be assigned by SystemMessageFragment_ViewBinding
 * before initView uses it.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.message;

import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;

public class SystemMessageFragment extends BaseFragment {


    /**
     * Package-private so the binding class in the same package can assign it directly.
     */
    NoDataEmptyView noDataLayout;

    public SystemMessageFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new instance each call; no arguments are stored.
     */
    public static SystemMessageFragment getInstance() {
        return new SystemMessageFragment();
    }

    @Override
    protected void initView() {
       noDataLayout.setNoData(R.string.no_system_message);
       noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
           @Override
           public void onReloadClick(View view) {

           }
       });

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
        // This layout has to contain no_data_layout, or the binding lookup throws when the
        // fragment is bound.
        return R.layout.fragment_system_message;
    }


}
