/*
 * Pages through questionnaire questions while an evaluation is being edited, with one supplied
 * view per question; mViewList and mDataList are indexed in step. instantiateItem reads the
 * question type and sets up the page as single choice, multiple choice, star rating or free text.
 * It attaches listeners that write the user's answer straight back into the beans in mDataList.
 * Every answer clears the question's score field and updates its select flag, which marks the
 * question as answered. A single-choice answer also asks the activity to move the pager forward.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.ModifyEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LRatingBar;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class ModifyEvaluateExamQuestionTypeAdapter extends PagerAdapter {

    /**
     * There is one page view per question, and getCount uses this list, so mDataList needs at
     * least as many entries for the position lookups to succeed.
     */
    private List<View> mViewList;
    private List<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean> mDataList;
    private ModifyEvaluateActivity mEvaluateActivity;
    /**
     * Number of stars the rating bar shows on rating questions.
     */
    private int startNum;

    public ModifyEvaluateExamQuestionTypeAdapter(ModifyEvaluateActivity context, List<View> viewList, List<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean> dataList, int startNum) {
        this.mEvaluateActivity = context;
        this.mViewList = viewList;
        this.mDataList = dataList;
        this.startNum = startNum;
    }

    @Override
    public int getCount() {
        // A null view list gives zero pages instead of an exception.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is the view itself, because instantiateItem returns the view it adds.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Views come from the supplied list, so a given position always gets the same page view
        // and the same question bean.
        View itemViewPage = mViewList.get(position);
        TextView itemEvaluateSubmitIExamTypeTv = itemViewPage.findViewById(R.id.item_evaluate_submit_viewpager_title_tv);
        RefreshRecyclerView itemEvaluateSubmitIExamTypeListTv = itemViewPage.findViewById(R.id.item_evaluate_submit_viewpager_list_tv);
        TextView second = itemViewPage.findViewById(R.id.second_textview);
        TextView itemEvaluateSubmitViewpagerMultilWaringTv = itemViewPage.findViewById(R.id.item_evaluate_submit_viewpager_multil_waring_tv);
        EditText itemEvaluateSubmitViewpagerContentEt = itemViewPage.findViewById(R.id.item_evaluate_submit_viewpager_content_et);
        LRatingBar itemEvaluateSubmitViewpagerRatingbar = itemViewPage.findViewById(R.id.item_evaluate_submit_viewpager_ratingbar);
        TextView textView = itemViewPage.findViewById(R.id.first_textview);
        String type = mDataList.get(position).getQuestionnaireQuestionType();
        // The hint is hidden by default; only type "3" shows it, with a note that five or more
        // characters are needed for the answer to score.
        second.setVisibility(View.GONE);
        if (type.equals("3")) {
            second.setVisibility(View.VISIBLE);
            second.setText("（5字以上得分）");
        }

        // Questions are numbered from 1, so position 0 shows "1：" before the decoded question
        // text.
        itemEvaluateSubmitIExamTypeTv.setText((position + 1) + "：" + URLDecoderUtil.getDecoder(mDataList.get(position).getQuestionnaireQuestionContent()));
        itemEvaluateSubmitIExamTypeListTv.setRefreshMode(0);
        itemEvaluateSubmitIExamTypeListTv.setLayoutManager(new LinearLayoutManager(mEvaluateActivity));
        // On the last page the hint tells the user to open the answer sheet from the top right and
        // submit; on every other page it says to swipe left manually. Each type then decides
        // whether the hint is visible.
        if (position == mViewList.size() - 1)
            itemEvaluateSubmitViewpagerMultilWaringTv.setText("* 当前为最后一题，点击右上角进入答题卡界面进行提交");
        else
            itemEvaluateSubmitViewpagerMultilWaringTv.setText("* 本题需手动向左滑到下一题");
        switch (type) {
            // Single choice shows only the option list.
            case "0":
                //单选
                itemEvaluateSubmitViewpagerRatingbar.setVisibility(View.GONE);
                itemEvaluateSubmitViewpagerMultilWaringTv.setVisibility(View.GONE);
                itemEvaluateSubmitViewpagerContentEt.setVisibility(View.GONE);
                itemEvaluateSubmitIExamTypeListTv.setVisibility(View.VISIBLE);
                final SingleSelectQuestionAdapter singleSelectQuestionAdapter = new SingleSelectQuestionAdapter(mEvaluateActivity);
                singleSelectQuestionAdapter.setList(mDataList.get(position).getQuestionnaireOptionList());
                itemEvaluateSubmitIExamTypeListTv.setAdapter(singleSelectQuestionAdapter);
                singleSelectQuestionAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // Makes pos the only selected option: clicking index 2 of four options
                        // leaves the flags as false, false, true, false.
                        for (int i = 0; i < mDataList.get(position).getQuestionnaireOptionList().size(); i++) {
                            if (i == pos) {
                                mDataList.get(position).getQuestionnaireOptionList().get(i).setSelect(true);
                            } else {
                                mDataList.get(position).getQuestionnaireOptionList().get(i).setSelect(false);
                            }
                        }
                        mDataList.get(position).setQuestionnaireQuestionScore("");
                        // The question is marked answered with its score cleared. The activity is
                        // then asked to show the next page, position + 1.
                        mDataList.get(position).setSelect(true);
                        //如果单选则直接跳到下一页

                        mEvaluateActivity.setCurrentViewPager(position + 1);
                        // The refresh redraws every option row, so the previously selected row
                        // loses its highlight.
                        singleSelectQuestionAdapter.notifyDataSetChanged();
                    }
                });
                break;
            // Multiple choice shows the option list together with the swipe or last-page hint.
            case "1":
                //多选
                itemEvaluateSubmitViewpagerRatingbar.setVisibility(View.GONE);
                itemEvaluateSubmitViewpagerMultilWaringTv.setVisibility(View.VISIBLE);
                itemEvaluateSubmitViewpagerContentEt.setVisibility(View.GONE);
                itemEvaluateSubmitIExamTypeListTv.setVisibility(View.VISIBLE);
                final MultiSelectQuestionAdapter multiSelectQuestionAdapter = new MultiSelectQuestionAdapter(mEvaluateActivity);
                multiSelectQuestionAdapter.setList(mDataList.get(position).getQuestionnaireOptionList());
                itemEvaluateSubmitIExamTypeListTv.setAdapter(multiSelectQuestionAdapter);
                multiSelectQuestionAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // Only the clicked option flips and the others keep their state, so
                        // clicking the same option repeatedly toggles it on and off.
                        for (int i = 0; i < mDataList.get(position).getQuestionnaireOptionList().size(); i++) {
                            if (i == pos) {
                                mDataList.get(position).getQuestionnaireOptionList().get(i).setSelect(!mDataList.get(position).getQuestionnaireOptionList().get(i).getSelect());
                            }
                        }
                        // The answered state is recomputed from all options, so unchecking the
                        // last selected option sets the question's select flag back to false.
                        boolean anySelected = false;
                        for (int i = 0; i < mDataList.get(position).getQuestionnaireOptionList().size(); i++) {
                            if (mDataList.get(position).getQuestionnaireOptionList().get(i).getSelect()) {
                                anySelected = true;
                            }
                        }
                        mDataList.get(position).setQuestionnaireQuestionScore("");
                        mDataList.get(position).setSelect(anySelected);
                        multiSelectQuestionAdapter.notifyDataSetChanged();
                    }
                });
                break;
            // A rating question replaces the option list with the star bar and the score label.
            case "2":
                //评分题
                itemEvaluateSubmitViewpagerRatingbar.setVisibility(View.VISIBLE);
                itemEvaluateSubmitViewpagerMultilWaringTv.setVisibility(View.VISIBLE);
                itemEvaluateSubmitViewpagerContentEt.setVisibility(View.GONE);
                itemEvaluateSubmitIExamTypeListTv.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                //初始化星级数量，已有得分时还原星级
                itemEvaluateSubmitViewpagerRatingbar.setStarCount(startNum);
                // After the star count is set, a saved score is converted back into stars by
                // dividing it by the score step. For example, a score of 6 with a step of 2
                // restores 3 stars, and the label shows the saved score.
                if (mDataList.get(position).getStarScore() != null && !mDataList.get(position).getStarScore().equals("")) {
                    float starScore = Float.parseFloat(mDataList.get(position).getStarScore());
                    float questionnaireQuestionScoreStep = Float.parseFloat(mDataList.get(position).getQuestionnaireQuestionScoreStep());
                    float changeSymbol = starScore / questionnaireQuestionScoreStep;
                    itemEvaluateSubmitViewpagerRatingbar.setStar(changeSymbol);

                    textView.setText("（得分：" + mDataList.get(position).getStarScore() + "分）");

                }
                itemEvaluateSubmitViewpagerRatingbar.setOnRatingChangeListener(new LRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(float ratingCount) {
                        // The step is decoded and parsed on each change. If parsing throws, s
                        // stays 0 and the rating scores 0.0.
                        float s = 0;
                        try {
                            s = Float.parseFloat(URLDecoderUtil.getDecoder(mDataList.get(position).getQuestionnaireQuestionScoreStep()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Partial stars are dropped before scaling: a rating of 3.5 with a step of
                        // 2 gives 3 × 2 = 6.0, which is stored and shown as "6.0".
                        float i = ((int) ratingCount) * s;
                        mDataList.get(position).setQuestionnaireQuestionScore(i + "");
                        mDataList.get(position).setSelect(true);
                        textView.setText("（得分：" + i + "分）");
                    }
                });
                break;
            // A free-text question shows only the edit box and the hint.
            case "3":
                //打分问答
                itemEvaluateSubmitViewpagerRatingbar.setVisibility(View.GONE);
                itemEvaluateSubmitViewpagerMultilWaringTv.setVisibility(View.VISIBLE);
                itemEvaluateSubmitViewpagerContentEt.setVisibility(View.VISIBLE);
                itemEvaluateSubmitIExamTypeListTv.setVisibility(View.GONE);
                // A saved answer is decoded back into the box before the watcher below is
                // attached, so restoring it does not pass through that watcher.
                if (mDataList.get(position).getInputText() != null && !mDataList.get(position).getInputText().equals(""))
                    itemEvaluateSubmitViewpagerContentEt.setText(URLDecoderUtil.getDecoder(mDataList.get(position).getInputText()));
                itemEvaluateSubmitViewpagerContentEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Text that StringUtils.stringIsNull treats as empty clears the answer and
                        // unmarks the question. Any other text is stored as typed, without
                        // decoding, and marks the question answered.
                        if (StringUtils.stringIsNull(editable.toString())) {
                            mDataList.get(position).setInputText("");
                            mDataList.get(position).setSelect(false);
                        } else {
                            mDataList.get(position).setInputText(editable.toString());
                            mDataList.get(position).setSelect(true);
                        }
                        // The score is cleared on every edit, as in the other question types.
                        mDataList.get(position).setQuestionnaireQuestionScore("");


                    }

                });
                break;
        }
        // The page is added to the container and returned as the key that isViewFromObject
        // compares against.
        container.addView(itemViewPage);
        return itemViewPage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the list's view for this position from the container; the view stays in
        // mViewList for a later instantiateItem.
        container.removeView(mViewList.get(position));
    }
}
