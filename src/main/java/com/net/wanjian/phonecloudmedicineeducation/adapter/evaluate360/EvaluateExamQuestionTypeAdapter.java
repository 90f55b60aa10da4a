/*
 * Pages a ViewPager over prebuilt question views, one view per question, and wires each page to
 * its question bean by type code. Type "0" keeps exactly one option selected and moves to the next
 * page. Type "1" toggles options. Type "2" scores a star rating. Type "3" stores typed text. Every
 * answer is written straight into the beans of mDataList, which must line up with mViewList by
 * index, while the page count comes from mViewList alone.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.EvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LRatingBar;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

/**
 * Function:360 评估 多 种 试题类型
 */
public class EvaluateExamQuestionTypeAdapter extends PagerAdapter {
    /**
     * Serves as the context for the option adapters and layout managers, and moves the pager on
     * after a single-choice click.
     */
    private EvaluateActivity mEvaluateActivity;
    /**
     * The page views are created outside this class and reused here; instantiateItem only looks up
     * their children and attaches listeners.
     */
    private List<View> mViewList;
    private List<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean> mDataList;
    /**
     * The number of stars shown on every type "2" rating bar.
     */
    private int startNum;

    public EvaluateExamQuestionTypeAdapter(EvaluateActivity  mEvaluateActivity, List<View> mViewList, List<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean> mDataList,int startNum) {
        this.mEvaluateActivity = mEvaluateActivity;
        this.mViewList = mViewList;
        this.mDataList = mDataList;
        this.startNum = startNum;

    }

    @Override
    public int getCount() {
        // A null view list gives zero pages instead of throwing.
        return (mViewList == null ? 0 : mViewList.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, final  int position) {
        View view = mViewList.get(position);
        TextView titleTv = (TextView) view.findViewById(R.id.item_evaluate_submit_viewpager_title_tv);
        TextView secondTextview = (TextView) view.findViewById(R.id.second_textview);
        final RefreshRecyclerView listRv = (RefreshRecyclerView) view.findViewById(R.id.item_evaluate_submit_viewpager_list_tv);
        final TextView multilWarningTv = (TextView) view.findViewById(R.id.item_evaluate_submit_viewpager_multil_waring_tv);
        final EditText contentEt = (EditText) view.findViewById(R.id.item_evaluate_submit_viewpager_content_et);
        final LRatingBar ratingbar = (LRatingBar) view.findViewById(R.id.item_evaluate_submit_viewpager_ratingbar);
        final TextView firstTextview = (TextView) view.findViewById(R.id.first_textview);
        // The type code must not be null, because both the equals call below and the string switch
        // would throw on null.
        String questionnaireQuestionType = mDataList.get(position).getQuestionnaireQuestionType();

        // The hint is shown only for free-text questions; it says that answers of five or more
        // characters score.
        secondTextview.setVisibility(View.GONE);
        if (questionnaireQuestionType.equals("3")) {
            secondTextview.setVisibility(View.VISIBLE);
            secondTextview.setText("（5字以上得分）");
        }
        // (position + 1) is added as an int before the string is joined, so page 0 gets the title
        // "1：" followed by the decoded question.
        titleTv.setText(position+1 + "：" + URLDecoderUtil.getDecoder(mDataList.get(position).getQuestionnaireQuestionContent()));

        listRv.setRefreshMode(0);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mEvaluateActivity);
        listRv.setLayoutManager(mLayoutManager);
        // The last page tells the user to submit from the answer card in the top right corner;
        // every other page tells them to swipe left by hand.
        if (position == mViewList.size() - 1) {
            multilWarningTv.setText("* 当前为最后一题，点击右上角进入答题卡界面进行提交");
        } else {
            multilWarningTv.setText("* 本题需手动向左滑到下一题");
        }
        // An unknown type code matches no case, so its page keeps the layout's default
        // visibilities and gets no answer listener.
        switch (questionnaireQuestionType) {
            case "0":
                ratingbar.setVisibility(View.GONE);
                multilWarningTv.setVisibility(View.GONE);
                contentEt.setVisibility(View.GONE);
                listRv.setVisibility(View.VISIBLE);
                final SingleSelectQuestionAdapter singleSelectQuestionAdapter = new SingleSelectQuestionAdapter(mEvaluateActivity);
                singleSelectQuestionAdapter.setList(mDataList.get(position).getQuestionnaireOptionList());
                listRv.setAdapter(singleSelectQuestionAdapter);
                singleSelectQuestionAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int listPosition) {
                        // Sets every option's flag by index so that only the clicked one stays
                        // true; with four options, clicking index 2 gives false, false, true,
                        // false.
                        for (int i = 0; i < mDataList.get(position).getQuestionnaireOptionList().size(); i++) {
                            if (i == listPosition) {
                                mDataList.get(position).getQuestionnaireOptionList().get(i).setSelect(true);
                            } else {
                                mDataList.get(position).getQuestionnaireOptionList().get(i).setSelect(false);
                            }
                        }
                        // The score is left empty; only the rating branch writes a number into it.
                        mDataList.get(position).setQuestionnaireQuestionScore("");
                        mDataList.get(position).setSelect(true);
                        // A single choice moves straight on to the next page, which is why this
                        // branch hides the swipe hint.
                        mEvaluateActivity.setCurrentViewPager(position+1);
                        singleSelectQuestionAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case "1":
                ratingbar.setVisibility(View.GONE);
                multilWarningTv.setVisibility(View.VISIBLE);
                contentEt.setVisibility(View.GONE);
                listRv.setVisibility(View.VISIBLE);
                final MultiSelectQuestionAdapter multiSelectQuestionAdapter = new MultiSelectQuestionAdapter(mEvaluateActivity);
                multiSelectQuestionAdapter.setList(mDataList.get(position).getQuestionnaireOptionList());
                listRv.setAdapter(multiSelectQuestionAdapter);
                multiSelectQuestionAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int listPosition) {
                        // Only the clicked option is flipped. For example, options [true, false]
                        // with index 0 clicked become [false, false].
                        for (int i = 0; i < mDataList.get(position).getQuestionnaireOptionList().size(); i++) {
                            if (i == listPosition) {
                                mDataList.get(position).getQuestionnaireOptionList().get(i).setSelect(!mDataList.get(position).getQuestionnaireOptionList().get(i).getSelect());
                            }
                        }
                        boolean anySelected = false;
                        // A full rescan decides whether the question counts as answered; in the
                        // example above it becomes false, because no option is left selected.
                        for (int i = 0; i < mDataList.get(position).getQuestionnaireOptionList().size(); i++) {
                            if (mDataList.get(position).getQuestionnaireOptionList().get(i).getSelect()) {
                                anySelected = true;
                            }
                        }
                        mDataList.get(position).setQuestionnaireQuestionScore("");
                        mDataList.get(position).setSelect(anySelected);
                        // Nothing moves the pager here, because several options may be picked;
                        // that is why this branch shows the hint to swipe by hand.
                        multiSelectQuestionAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case "2":
                ratingbar.setVisibility(View.VISIBLE);
                multilWarningTv.setVisibility(View.VISIBLE);
                contentEt.setVisibility(View.GONE);
                listRv.setVisibility(View.GONE);
                firstTextview.setVisibility(View.VISIBLE);
                ratingbar.setStarCount(startNum);
                ratingbar.setOnRatingChangeListener(new LRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(float rating) {
                        // The step falls back to 0 when the decoded value cannot be parsed, so a
                        // bad step gives a score of 0 instead of a crash.
                        float questionnaireQuestionScoreStep=0L;
                        try {
                            questionnaireQuestionScoreStep = Float.parseFloat(URLDecoderUtil.getDecoder(mDataList.get(position).getQuestionnaireQuestionScoreStep()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The rating is cut to whole stars before it is multiplied. For example,
                        // 3.5 stars with a step of 2.0 gives 3 × 2.0 = 6.0, which is stored as
                        // "6.0" and shown as the score.
                        int integer = (int) rating;
                        float score = integer * questionnaireQuestionScoreStep;
                        mDataList.get(position).setQuestionnaireQuestionScore(score+"");
                        mDataList.get(position).setSelect(true);
                        firstTextview.setText("（得分：" + score + "分）");
                    }
                });
                break;
            case "3":
                ratingbar.setVisibility(View.GONE);
                multilWarningTv.setVisibility(View.VISIBLE);
                contentEt.setVisibility(View.VISIBLE);
                listRv.setVisibility(View.GONE);
                contentEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Text that StringUtils.stringIsNull treats as empty is stored as "" and
                        // marks the question unanswered; any other text is stored as typed and
                        // marks it answered.
                        if(StringUtils.stringIsNull(s.toString())){
                            mDataList.get(position).setInputText("");
                            mDataList.get(position).setSelect(false);
                        }else{
                            mDataList.get(position).setInputText(s.toString());
                            mDataList.get(position).setSelect(true);
                        }
                        mDataList.get(position).setQuestionnaireQuestionScore("");
                    }
                });
                break;
        }

        // The same view object is both added and returned, so isViewFromObject can match the page
        // by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached from the pager and stays in mViewList, so it can be attached
        // again later.
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
