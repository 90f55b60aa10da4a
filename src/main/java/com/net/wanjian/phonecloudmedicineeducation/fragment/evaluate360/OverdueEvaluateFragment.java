/*
 * Gives BaseFragment the fragment_overdue_evaluate layout and adds no behaviour of its own. Its
 * lifecycle and network hooks are empty.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class OverdueEvaluateFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_overdue_evaluate;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Each call returns a new fragment with no arguments Bundle.
     */
    public static OverdueEvaluateFragment getInstance(String param) {
        OverdueEvaluateFragment fragment = new OverdueEvaluateFragment();
        return fragment;
    }
}
