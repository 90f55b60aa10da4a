/*
 * Loads an event's evaluation table for the current user and shows it as one flat list of
 * evaluation rows. getInstance stores the event id, event type and section id as arguments, and
 * onCreate reads them back into fields. initView sends them, together with the stored device,
 * token, hospital and identity values, to searchEvaluateTable. On success showList converts both
 * response lists into SubmitEvaluateItemBean objects and hands them to a new
 * SimpleEvaluateAdapter; a failed request leaves the list empty.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SimpleEvaluateAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchEventEvaluateTableResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SubmitEvaluateItemBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 评价fragment（简单评价）
 */

public class SimpleEvaluateFragment extends BaseFragment {

    /**
     * Bundle keys shared by getInstance and onCreate; renaming one breaks the round trip of that
     * argument.
     */
    public static final String SIMPLE_EVALUATE_FRAGMENT_EVENTID = "simple_evaluate_fragment_eventid";
    public static final String SIMPLE_EVALUATE_FRAGMENT_EVENTYPE = "simple_evaluate_fragment_eventtype";
    public static final String SIMPLE_EVALUATE_FRAGMENT_BASEEVENTSECTIONID = "simple_evaluate_fragment_baseeventsectionid";
    private String eventId;//事件id
    private String eventType;//事件类型
    private String baseEventSectionID;
    @BindView(R.id.fragment_simple_evaluate_recycler)
    RefreshRecyclerView fragmentSimpleEvaluateRecycler;
    private SimpleEvaluateAdapter simpleEvaluateAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_evaluate;
    }

    /**
     * Arguments go into a Bundle so Android can restore them when it re-creates the fragment; any
     * of the three strings may be null and is passed through unchanged.
     */
    public static SimpleEvaluateFragment getInstance(String eventId, String eventType, String baseEventSectionID) {
        SimpleEvaluateFragment simpleEvaluateFragment = new SimpleEvaluateFragment();
        Bundle args = new Bundle();
        args.putString(SIMPLE_EVALUATE_FRAGMENT_EVENTID, eventId);
        args.putString(SIMPLE_EVALUATE_FRAGMENT_EVENTYPE, eventType);
        args.putString(SIMPLE_EVALUATE_FRAGMENT_BASEEVENTSECTIONID, baseEventSectionID);
        simpleEvaluateFragment.setArguments(args);
        return simpleEvaluateFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example a fragment built through the no-arg constructor, all
        // three fields stay null and reach searchEvaluateTable as null.
        if (getArguments() != null) {
            eventId = getArguments().getString(SIMPLE_EVALUATE_FRAGMENT_EVENTID);
            eventType = getArguments().getString(SIMPLE_EVALUATE_FRAGMENT_EVENTYPE);
            baseEventSectionID = getArguments().getString(SIMPLE_EVALUATE_FRAGMENT_BASEEVENTSECTIONID);
        }
    }

    @Override
    protected void initView() {
        // Uses the bound recycler view, so this must run only after the view binding has set
        // fragmentSimpleEvaluateRecycler.
        fragmentSimpleEvaluateRecycler.setRefreshMode(0);
        fragmentSimpleEvaluateRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The request shows a progress dialog (HaveDialog), and the list is filled only from the
        // subscriber's onSuccess, not from initView itself.
        HttpUtil.searchEvaluateTable(sharedXmlUtil.getDeviceId()
                , sharedXmlUtil.getToken()
                , sharedXmlUtil.getHospitalId()
                , sharedXmlUtil.getUserIdentityId()
                , baseEventSectionID
                , eventId
                , eventType
                , new BaseSubscriber<SearchEventEvaluateTableResult>(mContext, SubscriberDialogType.HaveDialog) {
                    // Runs only for a successful response; showList then rebuilds the whole list
                    // from it.
                    @Override
                    public void onSuccess(SearchEventEvaluateTableResult searchEventEvaluateTableResult, HttpResultCode httpResultCode) {
                        showList(searchEventEvaluateTableResult);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });

    }

    /**
     * Flattens the two lists of the response into one list in a fixed order: every
     * student-to-teacher entry first, then every entry of the teacher-to-event list, each in
     * server order. Both lists must be non-null; an empty list just contributes no rows.
     */
    private void showList(SearchEventEvaluateTableResult searchEventEvaluateTableResult) {
        List<SubmitEvaluateItemBean> submitEvaluateItemBeanList = new ArrayList<>();
        List<SearchEventEvaluateTableResult.EvaluationTableStudentToTeacherListBean> evaluationTableStudentToTeacherList = searchEventEvaluateTableResult.getEvaluationTableStudentToTeacherList();
        for (SearchEventEvaluateTableResult.EvaluationTableStudentToTeacherListBean bean : evaluationTableStudentToTeacherList) {

            SubmitEvaluateItemBean submitEvaluateItemBean = new SubmitEvaluateItemBean();
            submitEvaluateItemBean.setEvaluationType(bean.getEvaluationType());
            submitEvaluateItemBean.setEvaluationTypeName(bean.getEvaluationTypeName());
            // isEvaluated arrives as a string and must be numeric, otherwise Integer.parseInt
            // throws NumberFormatException and no list is shown.
            submitEvaluateItemBean.setIsEvaluated(Integer.parseInt(bean.getIsEvaluated()));
            submitEvaluateItemBean.setEvaluationTextContentInfo(bean.getEvaluationTextContentInfo());

            // The evaluated person's fields are copied one by one because the response and the
            // submit bean use different nested types.
            SubmitEvaluateItemBean.EvaluatedUserInfoBean evaluatedUserInfoBean = new SubmitEvaluateItemBean.EvaluatedUserInfoBean();
            SearchEventEvaluateTableResult.EvaluationTableStudentToTeacherListBean.EvaluatedUserInfoBean evaluatedUserInfo = bean.getEvaluatedUserInfo();
            evaluatedUserInfoBean.setUserInfoTrueName(evaluatedUserInfo.getUserInfoTrueName());
            evaluatedUserInfoBean.setUserInfoID(evaluatedUserInfo.getUserInfoID());
            evaluatedUserInfoBean.setUserIdentityID(evaluatedUserInfo.getUserIdentityID());
            evaluatedUserInfoBean.setDepartment(evaluatedUserInfo.getDepartment());
            evaluatedUserInfoBean.setJobTitle(evaluatedUserInfo.getJobTitle());
            submitEvaluateItemBean.setEvaluatedUserInfo(evaluatedUserInfoBean);

            List<SearchEventEvaluateTableResult.EvaluationTableStudentToTeacherListBean.EvaluationItemListBean> evaluationItemList = bean.getEvaluationItemList();
            List<SubmitEvaluateItemBean.EvaluationItemListBean> itemListBeanList = new ArrayList<>();
            // Each item keeps its two ids and its name; the value result is parsed as an int, with
            // an empty string mapped to 4, so "2" becomes 2 and "" becomes 4. A null or
            // non-numeric value throws.
            for (SearchEventEvaluateTableResult.EvaluationTableStudentToTeacherListBean.EvaluationItemListBean item : evaluationItemList) {
                SubmitEvaluateItemBean.EvaluationItemListBean itemListBean = new SubmitEvaluateItemBean.EvaluationItemListBean();
                itemListBean.setEvaluationItemID(item.getEvaluationItemID());
                itemListBean.setEventEvaluationItemID(item.getEventEvaluationItemID());
                itemListBean.setEvaluationItemName(item.getEvaluationItemName());
                if (!item.getEvaluationItemValueResult().equals("")) {
                    itemListBean.setEvaluationItemValueResult(Integer.parseInt(item.getEvaluationItemValueResult()));
                } else {
                    itemListBean.setEvaluationItemValueResult(4);
                }
                itemListBeanList.add(itemListBean);

            }
            submitEvaluateItemBean.setEvaluationItemList(itemListBeanList);
            submitEvaluateItemBeanList.add(submitEvaluateItemBean);
        }

        List<SearchEventEvaluateTableResult.EvaluationTableStudentTeacherToEventListBean> evaluationTableStudentTeacherToEventList = searchEventEvaluateTableResult.getEvaluationTableStudentTeacherToEventList();
        for (SearchEventEvaluateTableResult.EvaluationTableStudentTeacherToEventListBean bean : evaluationTableStudentTeacherToEventList) {
            SubmitEvaluateItemBean submitEvaluateItemBean = new SubmitEvaluateItemBean();
            submitEvaluateItemBean.setEvaluationType(bean.getEvaluationType());
            submitEvaluateItemBean.setEvaluationTypeName(bean.getEvaluationTypeName());
            submitEvaluateItemBean.setIsEvaluated(Integer.parseInt(bean.getIsEvaluated()));
            submitEvaluateItemBean.setEvaluationTextContentInfo(bean.getEvaluationTextContentInfo());
            // Attached empty rather than left null, so every row has a non-null evaluated-user
            // object.
            SubmitEvaluateItemBean.EvaluatedUserInfoBean evaluatedUserInfoBean = new SubmitEvaluateItemBean.EvaluatedUserInfoBean();
            //学员对事件没有评价人
            submitEvaluateItemBean.setEvaluatedUserInfo(evaluatedUserInfoBean);


            List<SearchEventEvaluateTableResult.EvaluationTableStudentTeacherToEventListBean.EvaluationItemListBeanX> evaluationItemList = bean.getEvaluationItemList();
            List<SubmitEvaluateItemBean.EvaluationItemListBean> itemListBeanList = new ArrayList<>();
            // Same conversion and same empty-to-4 default as the first list, but over this list's
            // EvaluationItemListBeanX type.
            for (SearchEventEvaluateTableResult.EvaluationTableStudentTeacherToEventListBean.EvaluationItemListBeanX item : evaluationItemList) {
                SubmitEvaluateItemBean.EvaluationItemListBean itemListBean = new SubmitEvaluateItemBean.EvaluationItemListBean();
                itemListBean.setEvaluationItemID(item.getEvaluationItemID());
                itemListBean.setEventEvaluationItemID(item.getEventEvaluationItemID());
                itemListBean.setEvaluationItemName(item.getEvaluationItemName());
                if (!item.getEvaluationItemValueResult().equals("")) {
                    itemListBean.setEvaluationItemValueResult(Integer.parseInt(item.getEvaluationItemValueResult()));
                } else {
                    itemListBean.setEvaluationItemValueResult(4);
                }
                itemListBeanList.add(itemListBean);

            }
            submitEvaluateItemBean.setEvaluationItemList(itemListBeanList);

            submitEvaluateItemBeanList.add(submitEvaluateItemBean);
        }
        // A new adapter is built on each call and given this fragment plus the event and section
        // ids; setList follows setAdapter, so the rows appear once the list is supplied.
        simpleEvaluateAdapter = new SimpleEvaluateAdapter(this,getActivity(), eventId, baseEventSectionID);
        fragmentSimpleEvaluateRecycler.setAdapter(simpleEvaluateAdapter);
        simpleEvaluateAdapter.setList(submitEvaluateItemBeanList);
    }

    /**
     * No-op: network changes do not trigger a reload here.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
    /**
     * Whatever request or result code arrives, only a fixed toast is shown; the returned Intent is
     * not read and the list is not reloaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ToastUtil.showToast("结果回调");
    }
}
