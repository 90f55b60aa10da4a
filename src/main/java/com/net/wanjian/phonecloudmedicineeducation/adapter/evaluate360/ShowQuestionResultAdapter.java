/*
 * Binds one questionnaire question per row in a read-only result list, numbering each title and
 * choosing what to show from the decoded question type. Choice questions fill a nested list with
 * just the options whose check flag is "1". Rating questions turn the recorded score into a star
 * count capped by the star total given at construction. Text questions show the recorded answer.
 * Each branch sets the visibility of all four answer views itself, because holders are reused
 * across rows of different types.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionnaireRecoveryDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.FullyLinearLayoutManager;
import com.net.wanjian.phonecloudmedicineeducation.view.LRatingBar;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowQuestionResultAdapter extends RecyclerBaseAdapter<SearchQuestionnaireRecoveryDetailResult.QuestionnaireRecoveryQuestionListBean,
        ShowQuestionResultAdapter.ViewHolder> {
    /**
     * Number of stars the rating bar shows for rating questions, and the upper bound on any
     * computed star count.
     */
    private int starNum;

    public ShowQuestionResultAdapter(Context context, int starNum) {
        super(context);
        this.starNum = starNum;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_show_question_result, parent, false);
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchQuestionnaireRecoveryDetailResult.QuestionnaireRecoveryQuestionListBean questionnaireMultiEvaluationQuestionListBean, int position) {
        // Titles are numbered from 1 by adapter position, so the third row reads "3." followed by
        // the decoded question content.
        holder.itemShowQuestionTitleTv.setText((position + 1) + "." + URLDecoderUtil.getDecoder(questionnaireMultiEvaluationQuestionListBean.getQuestionnaireQuestionContent()));
        //显示不同的题型
        //0、1：选择题 显示列表；2：评分题 显示星级；3：文本题 显示文本
        switch (URLDecoderUtil.getDecoder(questionnaireMultiEvaluationQuestionListBean.getQuestionnaireQuestionType())) {
            // Type values other than 0 to 3 match no case, leaving visibility and content as the
            // previously bound row left them.
            case "0":
            case "1":
                //多选题 选择题
                //如果是多选的话，要根据里面的是否被选中进行过滤,然后在显示出来
                holder.itemShowQuestionContentTv.setVisibility(View.GONE);
                holder.itemShowQuestionRatingbar.setVisibility(View.GONE);
                holder.itemShowQuestionRecycler.setVisibility(View.VISIBLE);
                holder.first_textview.setVisibility(View.GONE);
                //recycleview 设置模式为没有下拉刷新和上滑到底部刷新的模式（当然可以使用普通的 recyclerview）
                holder.itemShowQuestionRecycler.setRefreshMode(0);
                FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context);
                //解决recycleview和scrollview嵌套的问题
                holder.itemShowQuestionRecycler.setNestedScrollingEnabled(false);
                holder.itemShowQuestionRecycler.setLayoutManager(linearLayoutManager);
                //获取到答案列表的数据
                List<SearchQuestionnaireRecoveryDetailResult.QuestionnaireRecoveryQuestionListBean.QuestionnaireRecoveryDetailsListBean> questionnaireOptionListBeans = questionnaireMultiEvaluationQuestionListBean.getQuestionnaireRecoveryDetailsList();
                //获取勾选后的数据列表
                List<SearchQuestionnaireRecoveryDetailResult.QuestionnaireRecoveryQuestionListBean.QuestionnaireRecoveryDetailsListBean> strings = new ArrayList<>();
                //遍历查出答案中已选的数据,保存到strings
                for (int i = 0, count = questionnaireOptionListBeans.size(); i < count; i++) {
                    //给每个对象设置下标
                    questionnaireOptionListBeans.get(i).setQuestionNum(i);
                    // Each option is stamped with its index in the full option list before
                    // filtering, so a checked option kept for the nested list still carries its
                    // original position. For options A, B and C with only C checked, the nested
                    // list holds just C, with index 2.
                    if (questionnaireOptionListBeans.get(i).getIsCheck().equals("1")) {
                        strings.add(questionnaireOptionListBeans.get(i));
                    }
                }
                //将已勾选的答案进行展示
                ItemShowQuestionResultAdapter itemShowQuestionResultAdapter = new ItemShowQuestionResultAdapter(context);
                // A fresh nested adapter and layout manager are made on every bind, so nothing
                // from a recycled row's list carries over.
                holder.itemShowQuestionRecycler.setAdapter(itemShowQuestionResultAdapter);
                itemShowQuestionResultAdapter.setList(strings);
                break;
            case "2":
                //评分题 动态生成星星
                holder.itemShowQuestionContentTv.setVisibility(View.GONE);
                holder.itemShowQuestionRatingbar.setVisibility(View.VISIBLE);
                holder.itemShowQuestionRecycler.setVisibility(View.GONE);
                holder.first_textview.setVisibility(View.VISIBLE);
                //评分还是根据分数 差 和 每次加1颗星星的分数来判断的
                String optionStep = URLDecoderUtil.getDecoder(questionnaireMultiEvaluationQuestionListBean.getQuestionnaireQuestionScoreStep());
                // The score is read from the first recovery detail only, so a rating question
                // needs at least one detail entry or get(0) throws.
                String scoreCount = URLDecoderUtil.getDecoder(questionnaireMultiEvaluationQuestionListBean.getQuestionnaireRecoveryDetailsList().get(0).getQuestionnaireRecoveryDetailsScore());
                holder.first_textview.setText("（得分：" + scoreCount + "分）");
                //由于数据可能含有小数点，故而要先转成小数计算之后再取整
                int i = (int) (Float.parseFloat(scoreCount) / Float.parseFloat(optionStep));
                // Caps the count at the bar's size: a score of 12 with a step of 2 gives 6, shown
                // as 5 when starNum is 5.
                i = i > starNum ? starNum : i;
                Log.e("", "onBindViewHolder: " + i + "==" + starNum);
                // Both the bar's size and its filled count are set on every bind, since the bar
                // may come from a recycled row.
                holder.itemShowQuestionRatingbar.setStarCount(starNum);
                holder.itemShowQuestionRatingbar.setStar(i);
                break;
            case "3":
                //文本题 显示答案文本
                holder.itemShowQuestionContentTv.setVisibility(View.VISIBLE);
                holder.itemShowQuestionRatingbar.setVisibility(View.GONE);
                holder.itemShowQuestionRecycler.setVisibility(View.GONE);
                holder.first_textview.setVisibility(View.GONE);
                // The text answer, like the score, comes from the first recovery detail.
                holder.itemShowQuestionContentTv.setText(URLDecoderUtil.getDecoder(questionnaireMultiEvaluationQuestionListBean.getQuestionnaireRecoveryDetailsList().get(0).getQuestionnaireRecoveryDetailsAnswer()));
                break;
        }

    }


    /**
     * Holds the five views of a result row, all filled by ButterKnife from the row layout;
     * onBindViewHolder decides which of them are visible.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_show_question_title_tv)
        TextView itemShowQuestionTitleTv;
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.item_show_question_recycler)
        RefreshRecyclerView itemShowQuestionRecycler;
        @BindView(R.id.item_show_question_content_tv)
        TextView itemShowQuestionContentTv;
        @BindView(R.id.item_show_question_ratingbar)
        LRatingBar itemShowQuestionRatingbar;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
