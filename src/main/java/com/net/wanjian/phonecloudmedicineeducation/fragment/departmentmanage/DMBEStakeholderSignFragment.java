/*
 * Shows the people planned to sign in for the current event, under a header of event details and
 * an expected/actual count. initView writes the header from DMBEBaseInfoManager, and addNoData
 * sets up the empty view, refresh listeners and layout manager. initView then calls
 * randerDMBEStakeholderSign, which fetches the sign list for the current event and, on success,
 * replaces the adapter with a new one over the plan entries. initPersonSignData and
 * refreshPersonSignData swap rows in that adapter from outside, and the latter also rewrites the
 * count from DMBEBaseInfoManager.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMBEStakeholderSignAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationPersonSignListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMBEBaseInfoManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class DMBEStakeholderSignFragment extends BaseFragment {


    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.second_textview)
    TextView second_textview;
    @BindView(R.id.third_textview)
    TextView third_textview;
    @BindView(R.id.fourth_textview)
    TextView fourth_textview;
    @BindView(R.id.fifth_textview)
    TextView fifth_textview;


    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;


    /**
     * Because this field is static, the flag given to the most recent getInstance call is the one
     * every instance passes to its adapter. It starts as "1".
     */
    private static String Flage ="1";

    /**
     * The flag is stored in the static Flage, not in per-fragment arguments.
     */
    public static DMBEStakeholderSignFragment getInstance(String flage){
        DMBEStakeholderSignFragment fragment = new DMBEStakeholderSignFragment();
        Flage = flage;
        return fragment;
    }
    /**
     * The adapter is replaced on each successful load and is null until the first success.
     */
    private DMBEStakeholderSignAdapter adapter;

    /**
     * This replaces only the rows, in the adapter built by the last successful load, so that load
     * must already have succeeded.
     */
    public void initPersonSignData( List<SearchRelationPersonSignListResult.PersonSign> obj){
        adapter.setList(obj);
    }

    /**
     * Besides replacing the rows, this resets the count text from DMBEBaseInfoManager instead of
     * counting obj.
     */
    public void refreshPersonSignData(List<SearchRelationPersonSignListResult.PersonSign> obj){
        fifth_textview.setText("应到/实到："+DMBEBaseInfoManager.getInstance().getSignPersonInfo());
        adapter.setList(obj);
    }

    @Override
    protected int getLayoutId() {
        // This layout is shared with DMBEStakeholderSignFinishFragment, so both bindings look up
        // the same ids.
        return R.layout.fragment_dmbestakeholder_sign;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The header shows cached event fields with fixed labels. The manager must already hold
        // the event, because nothing here loads it.
        first_textview.setText("活动名称："+DMBEBaseInfoManager.getInstance().getBaseEventName());
        second_textview.setText("活动分类："+DMBEBaseInfoManager.getInstance().getClassificationName());
        third_textview.setText("负责人："+DMBEBaseInfoManager.getInstance().getDirector());
        fourth_textview.setText("发布范围："+DMBEBaseInfoManager.getInstance().getBaseEventDescription());

        // The list is wired up before the request goes out, so the response finds its layout
        // manager and empty view ready.
        addNoData();
        randerDMBEStakeholderSign();
    }

    /**
     * Unlike the finish fragment's version, this method starts no request itself; the single
     * initial load comes from initView.
     */
    private void addNoData() {
        no_data_layout.setNoData(R.string.no_dmbess_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                randerDMBEStakeholderSign();
            }
        });
        // With the reload button hidden, refresh and load-more are the ways to re-run the request.
        // Both fetch the whole list again.
        no_data_layout.setReLoadButton(View.GONE);
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(0);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                randerDMBEStakeholderSign();
            }
            @Override
            public void onLoadMore() {
                randerDMBEStakeholderSign();
            }
        });
        // A layout manager must be set before the adapter from onSuccess can show rows.
        data_list.setLayoutManager(new LinearLayoutManager(mContext));



    }

    /**
     * Credentials come from SharedXmlUtil and the event id comes from DMBEBaseInfoManager. The
     * HaveDialog subscriber type is used for this call.
     */
    private void randerDMBEStakeholderSign(){
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchRelationPersonSignList(
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                DMBEBaseInfoManager.getInstance().getBaseEventID(),
                new BaseSubscriber<SearchRelationPersonSignListResult>(mContext, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchRelationPersonSignListResult result, HttpResultCode code) {
                        // The expected figure is plan plus actual and the actual figure is the
                        // actual count: with 3 plan entries and 2 actual entries the text ends in
                        // 5/2.
                        fifth_textview.setText("应到/实到："+(result.getPlanUserDictionaryList().size() + result.getActualUserDictionaryList().size()) +"/"+result.getActualUserDictionaryList().size());
                        adapter = new DMBEStakeholderSignAdapter(mContext,Flage,DMBEBaseInfoManager.getInstance().getBaseEventID());
                        // This fragment lists the plan entries, whereas the finish fragment shows
                        // the actual-sign entries from the same response.
                        adapter.setList(result.getPlanUserDictionaryList());
                        data_list.setAdapter(adapter);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A failed request only shows a toast, leaving the current rows and count
                        // unchanged.
                        ToastUtil.showToast("获取考勤信息失败");
                    }
                }
        );
    }


    /**
     * Network changes trigger nothing; data is reloaded only by refresh, load-more or an explicit
     * call.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
