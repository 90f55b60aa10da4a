/*
 * Screen for completed evaluations: inflates fragment_already_evaluate and leaves every
 * BaseFragment hook empty, so it loads and shows no data.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

/**
 * 完成评价fragment
 */
public class AlreadyEvaluateFragment extends BaseFragment{

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_evaluate;
    }

    /**
     * TODO 功能暂空
     */
    public static AlreadyEvaluateFragment getInstance(String mEvaluateType) {
        // mEvaluateType is not stored, so every instance is identical whatever type is passed.
        AlreadyEvaluateFragment alreadyEvaluateFragment=new AlreadyEvaluateFragment();
        return alreadyEvaluateFragment;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


}
