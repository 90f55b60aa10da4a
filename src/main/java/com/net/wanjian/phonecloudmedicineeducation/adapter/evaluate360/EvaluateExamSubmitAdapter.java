/*
 * Pages a ViewPager over prebuilt question views and fills each page with an
 * EvaluateExamListAdapter over that question's options, so options are drawn with letter labels
 * and selected styling. For type "0", a click selects only that option, marks the question
 * answered and moves to the next page through EvaluateActivity.setCurrentViewPager. Every other
 * type toggles the clicked option and marks the question answered while any option is selected.
 * Selections go into the shared beans of mDataList, which must line up with mViewList by index.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.EvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

/**
 * Function: 360 评估
 */
public class EvaluateExamSubmitAdapter extends PagerAdapter {
    private EvaluateActivity mEvaluateActivity;
    private List<View> mViewList;
    private List<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean> mDataList;

    public EvaluateExamSubmitAdapter(EvaluateActivity mEvaluateActivity,List<View> mViewList,List<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean> mDataList){
        this.mEvaluateActivity = mEvaluateActivity;
        this.mViewList = mViewList;
        this.mDataList = mDataList;
    }

    @Override
    public int getCount() {
        // A null view list gives zero pages.
        return (mViewList == null ? 0 : mViewList.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = mViewList.get(position);
        TextView titleTv=(TextView) view.findViewById(R.id.item_evaluate_submit_viewpager_title_tv);
        final RefreshRecyclerView listRv=(RefreshRecyclerView) view.findViewById(R.id.item_evaluate_submit_viewpager_list_tv);
        final TextView multilWarningTv=(TextView) view.findViewById(R.id.item_evaluate_submit_viewpager_multil_waring_tv);

        // The type code must not be null, because equals is called on it directly.
        String questionnaireQuestionType = mDataList.get(position).getQuestionnaireQuestionType();

        // (position + 1) is computed as an int first, so page 0 is titled "1：" followed by the
        // decoded question.
        titleTv.setText(position+1+"："+ URLDecoderUtil.getDecoder(mDataList.get(position).getQuestionnaireQuestionContent()));
        listRv.setRefreshMode(0);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mEvaluateActivity);
        listRv.setLayoutManager(mLayoutManager);

        // A new option adapter is made on each instantiate, but it shares the bean list, so flags
        // set by clicks are what the rows draw from.
        final EvaluateExamListAdapter listAdapter = new EvaluateExamListAdapter(mEvaluateActivity);
        listAdapter.setList(mDataList.get(position).getQuestionnaireOptionList());
        listRv.setAdapter(listAdapter);

       if(questionnaireQuestionType.equals("0")){
           multilWarningTv.setVisibility(View.GONE);
           listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
               @Override
               public void onItemClick(int listPosition) {
                   // Sets every option's flag by index so that only the clicked one is true;
                   // clicking index 1 of three options gives false, true, false.
                   for(int i=0;i<mDataList.get(position).getQuestionnaireOptionList().size();i++){
                       if( i == listPosition){
                           mDataList.get(position).getQuestionnaireOptionList().get(i).setSelect(true);
                       }else{
                           mDataList.get(position).getQuestionnaireOptionList().get(i).setSelect(false);
                       }
                   }
                   mDataList.get(position).setSelect(true);

                   // A single choice moves straight on to the next page, which is why the hint is
                   // hidden in this branch.
                   mEvaluateActivity.setCurrentViewPager(position+1);
                   listAdapter.notifyDataSetChanged();
               }
           });
       }else{
           multilWarningTv.setVisibility(View.VISIBLE);
           listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
               @Override
               public void onItemClick(int listPosition) {
                   for(int i=0;i<mDataList.get(position).getQuestionnaireOptionList().size();i++){
                       if( i == listPosition){
                           // Only the clicked option is flipped; clicking an option that is
                           // already selected deselects it.
                           mDataList.get(position).getQuestionnaireOptionList().get(i).setSelect(!mDataList.get(position).getQuestionnaireOptionList().get(i).getSelect());
                       }
                   }
                   boolean anySelected = false;
                   // A rescan makes the question count as answered while at least one option is
                   // selected. For example, [false, true] marks it answered, and clicking index 1
                   // again gives [false, false] and marks it unanswered.
                   for(int i=0;i<mDataList.get(position).getQuestionnaireOptionList().size();i++){
                       if(mDataList.get(position).getQuestionnaireOptionList().get(i).getSelect()){
                           anySelected = true;
                       }
                   }
                   mDataList.get(position).setSelect(anySelected);
                   // There is no page move here, so the hint tells the user to swipe on by hand.
                   listAdapter.notifyDataSetChanged();
               }
           });
       }
        // The view is both added and returned, so that isViewFromObject can match the page by
        // identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached from the pager and stays in mViewList for reuse.
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
