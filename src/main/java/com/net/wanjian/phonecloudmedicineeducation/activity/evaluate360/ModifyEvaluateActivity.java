/*
 * Lets the user edit an evaluation questionnaire answer that was already submitted, then send the
 * changed answers back to the server. The earlier answer and its recovery ID come in through
 * Intent extras. initQuestion copies each recovered question and its options into editable
 * question beans, restoring earlier choices, star scores and text answers. It shows one ViewPager
 * page per question. A popup opened from the title bar, or by paging past the last question, lists
 * every question and holds a remark box; its confirm button leads to modify, which turns the
 * answers into JSON with Gson and posts them. When MySelf is "1" the questionnaire's full-score
 * remark settings are also fetched, and modify uses them to block submission.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.ModifyEvaluateExamQuestionTypeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.PopupEvaluateSubmitAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.QuestionSubmitJsonBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationByConditionResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionnaireRecoveryDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LBaseGridView;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.ViewPagerScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述 修改评价 Modifyevaluate
 */
public class ModifyEvaluateActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate. topBackLayout closes the screen and is also the
     * anchor view the submit popup is shown against. topTitleMenuRightIv opens that popup.
     */
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_title_menu_right_iv)
    TextView topTitleMenuRightIv;
    @BindView(R.id.activity_evaluate_modify_title_tv)
    TextView evaluateTitleTv;
    @BindView(R.id.activity_evaluate_modify_object_title_tv)
    TextView evaluateObjectTv;
    @BindView(R.id.activity_evaluate_modify_viewpager)
    ViewPager evaluateViewPager;
    /**
     * Identifies the answer being edited and is sent in the modify request; initData closes the
     * screen if the extra is absent.
     */
    private String QuestionnaireRecoveryID = "";
    /**
     * Earlier answer passed in by the caller; it is the source for the question list, the titles
     * and the remark that new remarks are compared against.
     */
    private SearchQuestionnaireRecoveryDetailResult result;
    /**
     * One inflated page per question, in the same order as questionList1.
     */
    private List<View> mViewList;
    /**
     * Editable copy of the recovered questions, shared by the pager adapter, the popup grid and
     * modify; each bean's select flag marks whether the question counts as answered.
     */
    private List<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean> questionList1;
    private SearchMultiEvaluationByConditionResult.MultiEvaluationListBean mMultiEvaluationListBean;
    /**
     * Created on the first call to showPopupWindowSubmit and reused after that, so its views and
     * listeners are set up once.
     */
    private LPopupWindow mPopupWindow;
    private LBaseGridView mGridView;
    private PopupEvaluateSubmitAdapter mPopupEvaluateSubmitAdapter;
    /**
     * Exists only after the popup has been built; modify is only reached from the popup's confirm
     * dialog, so it is set by then.
     */
    private EditText remarkEditText;
    /**
     * "1" turns on the full-score remark rule; a missing extra becomes "" so the equals calls
     * never see null.
     */
    private String MySelf;
    /**
     * Both stay "" until the settings request succeeds; "" for IsOpen leaves the remark rule off.
     */
    private String FullScoreMustFillRemarkIsOpen = "";
    private String FullScoreMustFillRemarkLeastCount = "";

    @Override
    protected void initData() {
        // The back arrow closes directly, with none of the confirmation dialog that onBackPressed
        // shows.
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Turns off the swipe-back gesture through the override below, so a swipe cannot drop
        // unsaved edits.
        setSwipeBackEnable(false);
        // Both extras are required; if either is missing, a toast is shown and the screen closes
        // before any view is filled.
        result = (SearchQuestionnaireRecoveryDetailResult) getIntent().getSerializableExtra("RecoveryDetailResult");
        QuestionnaireRecoveryID = getIntent().getStringExtra("QuestionnaireRecoveryID");
        if (result == null || QuestionnaireRecoveryID == null) {
            ToastUtil.showToast("传入参数失败");
            finish();
            return;
        }
        MySelf = getIntent().getStringExtra("MySelf");
        if (MySelf == null) {
            MySelf = "";
        }
        topTitleMenuRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindowSubmit();
            }
        });
        // Server strings are URL-encoded, so names are passed through URLDecoderUtil before
        // display.
        evaluateTitleTv.setText(URLDecoderUtil.getDecoder(result.getQuestionnaireStrategyName()));
        evaluateObjectTv.setText("评价对象：" + URLDecoderUtil.getDecoder(result.getQuestionnaireRecoveryEvaluatedName()));
        // Pages are built at once from the passed result; the remark settings below arrive later,
        // in the subscriber's onSuccess.
        initQuestion();
        // Only answers the user started themselves fetch the settings; otherwise the fields stay
        // "" and modify skips the remark rule.
        if (MySelf.equals("1")) {
            getEvaluateInfoHttpRequest();
        }

    }

    /**
     * 获取FullScoreMustFillRemarkIsOpen（是否开启自发起的满分得分问卷必须填写备注的功能（1为开启））
     * 与FullScoreMustFillRemarkLeastCount（填写备注的最少字数）
     */
    private void getEvaluateInfoHttpRequest() {
        // Sends the device ID, token and hospital ID stored in SharedXmlUtil, together with the
        // questionnaire ID, to load the questionnaire's question list. Only the two remark
        // settings are kept from the reply.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchMultiEvaluationQuestionnaireQuestionList(instance.getDeviceId(), instance
                        .getToken(), instance.getHospitalId()
                , result.getQuestionnaireID(), new BaseSubscriber<SearchMultiEvaluationQuestionListResult>
                        (ModifyEvaluateActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchMultiEvaluationQuestionListResult searchMultiEvaluationQuestionListResult, HttpResultCode code) {
                        // Stored as strings; IsOpen "1" enables the rule, and LeastCount is parsed
                        // as an int in modify and shown in the popup hint.
                        FullScoreMustFillRemarkIsOpen = searchMultiEvaluationQuestionListResult
                                .getFullScoreMustFillRemarkIsOpen();
                        FullScoreMustFillRemarkLeastCount = searchMultiEvaluationQuestionListResult
                                .getFullScoreMustFillRemarkLeastCount();
                    }

                    // On failure both fields keep their "" values, so the full-score remark rule
                    // is not applied.
                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        // Passes the flag straight to the swipe-back layout's gesture switch.
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modifyevaluate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    private void initQuestion() {
        // The star level arrives as a string and must be numeric; it is passed to the pager
        // adapter.
        int QuestionnaireMarkScoreStarLeavel = Integer.parseInt(result
                .getQuestionnaireMarkScoreStarLeavel());
        // Rebuilds each recovered question as a question-list bean. Every question starts with
        // select true, because the answer being edited already covers it.
        questionList1 = new ArrayList<>();
        for (int i = 0; i < result.getQuestionnaireRecoveryQuestionList().size(); i++) {
            SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean list = new
                    SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean();
            list.setQuestionnaireQuestionID(result.getQuestionnaireRecoveryQuestionList().get(i)
                    .getQuestionnaireQuestionID());
            list.setQuestionnaireQuestionContent(result.getQuestionnaireRecoveryQuestionList().get(i)
                    .getQuestionnaireQuestionContent());
            list.setQuestionnaireQuestionDescription(result.getQuestionnaireRecoveryQuestionList().get(i)
                    .getQuestionnaireQuestionDescription());
            list.setQuestionnaireQuestionType(result.getQuestionnaireRecoveryQuestionList().get(i)
                    .getQuestionnaireQuestionType());
            list.setQuestionnaireQuestionScore(result.getQuestionnaireRecoveryQuestionList().get
                    (i).getQuestionnaireQuestionScore());
            list.setQuestionnaireQuestionScoreStep(result.getQuestionnaireRecoveryQuestionList().get
                    (i).getQuestionnaireQuestionScoreStep());
            list.setQuestionnaireQuestionIsRequired(result.getQuestionnaireRecoveryQuestionList().get
                    (i).getQuestionnaireQuestionIsRequired());
            list.setQuestionnaireQuestionIsScored(result.getQuestionnaireRecoveryQuestionList().get(i)
                    .getQuestionnaireQuestionIsScored());
            list.setSelect(true);
            // Copies each option; an option is selected only when its IsCheck is exactly "1".
            List<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean
                    .QuestionnaireOptionListBean> list1 = new ArrayList<>();
            for (int j = 0; j < result.getQuestionnaireRecoveryQuestionList().get(i)
                    .getQuestionnaireRecoveryDetailsList().size(); j++) {
                SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean
                        .QuestionnaireOptionListBean list2 = new SearchMultiEvaluationQuestionListResult
                        .QuestionnaireQuestionListBean.QuestionnaireOptionListBean();
                list2.setQuestionnaireOptionID(result.getQuestionnaireRecoveryQuestionList().get
                        (i).getQuestionnaireRecoveryDetailsList().get(j).getQuestionnaireOptionID());
                list2.setQuestionnaireOptionContent(result.getQuestionnaireRecoveryQuestionList().get(i).getQuestionnaireRecoveryDetailsList().get(j).getQuestionnaireOptionContent
                        ());
                list2.setQuestionnaireOptionScore(result.getQuestionnaireRecoveryQuestionList().get
                        (i).getQuestionnaireRecoveryDetailsList().get(j)
                        .getQuestionnaireOptionScore());
                if (result.getQuestionnaireRecoveryQuestionList().get(i)
                        .getQuestionnaireRecoveryDetailsList().get(j).getIsCheck().equals("1")) {
                    list2.setSelect(true);
                } else {
                    list2.setSelect(false);
                }
                list1.add(list2);
            }
            // Type "2" questions keep their star score in the first detail entry.
            if (result.getQuestionnaireRecoveryQuestionList().get(i)
                    .getQuestionnaireQuestionType().equals("2")) {
                list.setStarScore(result.getQuestionnaireRecoveryQuestionList().get(i)
                        .getQuestionnaireRecoveryDetailsList().get(0).getQuestionnaireRecoveryDetailsScore());
            }
            // Type "3" questions keep their text answer in the first detail entry; it is
            // URL-decoded before being put back into the bean.
            if (result.getQuestionnaireRecoveryQuestionList().get(i)
                    .getQuestionnaireQuestionType().equals("3")) {
                list.setInputText(URLDecoderUtil.getDecoder(result.getQuestionnaireRecoveryQuestionList().get(i)
                        .getQuestionnaireRecoveryDetailsList().get(0).getQuestionnaireRecoveryDetailsAnswer()));
            }
            list.setQuestionnaireOptionList(list1);
            questionList1.add(list);
        }
        // One page view per question; the pages are inflated with no parent, and the adapter fills
        // them in.
        int SizeOfPager = questionList1.size();
        mViewList = new ArrayList<>();
        //所有页面放到集合中
        for (int i = 0; i < SizeOfPager; i++) {
            View view = getLayoutInflater().inflate(R.layout.item_evaluate_submit_viewpager, null);
            mViewList.add(view);
        }
        // The scroller is swapped before the adapter is set, so the custom scroller drives every
        // page change.
        initViewPagerScroll();
        ModifyEvaluateExamQuestionTypeAdapter adapter = new ModifyEvaluateExamQuestionTypeAdapter
                (this, mViewList, questionList1, QuestionnaireMarkScoreStarLeavel);
        //设置适配器
        evaluateViewPager.setAdapter(adapter);
    }


    private void initViewPagerScroll() {
        try {
            // Uses reflection to replace ViewPager's private mScroller field with a
            // ViewPagerScroller. If any of the three caught exceptions occurs, the pager keeps its
            // default scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(evaluateViewPager.getContext());
            mScroller.set(evaluateViewPager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * viewpager 滑动
     *
     * @param position
     */
    public void setCurrentViewPager(final int position) {
        // A position equal to the question count means the user has gone past the last page. For
        // example, with 5 questions, position 5 opens the submit popup, while positions 0 to 4
        // switch pages.
        if (position >= questionList1.size()) {
            showPopupWindowSubmit();
        } else {
            evaluateViewPager.setCurrentItem(position);
        }

    }

    private void showPopupWindowSubmit() {
        // On later calls the existing popup just toggles between shown and dismissed.
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                mPopupWindow.showAtLocation(topBackLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        } else {
            // First call: inflate the full-screen submit layout and wire its back area, grid,
            // remark box and confirm button.
            mPopupWindow = new LPopupWindow(ModifyEvaluateActivity.this);
            View view = LayoutInflater.from(ModifyEvaluateActivity.this).inflate(R.layout
                    .popup_modify_evaluate_submit, null);
            LinearLayout popLayout = (LinearLayout) view.findViewById(R.id.pop_back_layout);
            TextView topTitleTv = (TextView) view.findViewById(R.id.pop_title_submit_right_tv);
            mGridView = (LBaseGridView) view.findViewById(R.id.popup_evaluate_submit_layout_gridview);
            remarkEditText = (EditText) view.findViewById(R.id.popup_evaluate_submit_remark_et);
            TextView numTv = (TextView) view.findViewById(R.id.popup_evaluate_submit_num_tv);
            popLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            // The hint is set only here, when the popup is first built, using whatever settings
            // values have been stored by that time.
            if (MySelf.equals("1")) {
                //自发起的问卷开启满分说明后，提示备注的最少字数
                if (FullScoreMustFillRemarkIsOpen != null && FullScoreMustFillRemarkIsOpen.equals("1")) {
                    remarkEditText.setHint("请输入备注信息(含单选满分说明，不低于个" + FullScoreMustFillRemarkLeastCount + "字)");
                }
            }
            // Prefills the decoded stored remark; modify compares against the same decoded value
            // to decide whether to send it.
            remarkEditText.setText(URLDecoderUtil.getDecoder(result.getQuestionnaireRecoveryEvaluatedRemark()));
            // The grid lists the questions from questionList1; tapping one dismisses the popup and
            // jumps to that question's page through setCurrentViewPager.
            mPopupEvaluateSubmitAdapter = new PopupEvaluateSubmitAdapter(ModifyEvaluateActivity
                    .this, questionList1);
            mGridView.setAdapter(mPopupEvaluateSubmitAdapter);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long
                        id) {
                    mPopupWindow.dismiss();
                    setCurrentViewPager(position);
                }
            });
            topTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Counts questions whose select flag is false. For example, with 10 questions
                    // and 2 unselected, the toast reports 2 and nothing is submitted.
                    int size = 0;
                    for (int i = 0; i < questionList1.size(); i++) {
                        if (!questionList1.get(i).getSelect()) {
                            size += 1;
                        }
                    }
                    if (size == 0) {
                        // Submission goes ahead only when the confirm button of the dialog is
                        // pressed, which reports code 1.
                        ProgressDialogUtils.showAskDialog(ModifyEvaluateActivity.this, "",
                                "确认提交吗？", "确认", "取消", new ProgressDialogUtils
                                        .OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int code) {
                                        if (code == 1) {
                                            modify();
                                        }
                                    }
                                }, true);
                    } else {
                        ToastUtil.showToast("您还有" + size + "个问卷未评价");
                    }


                }
            });
            // Full-screen, focusable popup; PaintDrawable(0) gives a fully transparent background
            // colour.
            mPopupWindow.setContentView(view);
            // ##############初始化popupWindow的属性############//
            mPopupWindow.setWidth(LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(LayoutParams.MATCH_PARENT);
            // ##############popupWindow的背景############//
            PaintDrawable pd = new PaintDrawable(0);
            mPopupWindow.setBackgroundDrawable(pd);
            mPopupWindow.setFocusable(true);
            // A freshly built popup is not showing yet, so this branch shows it.
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                mPopupWindow.showAtLocation(topBackLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        }

    }

    /**
     * 修改评价
     */
    private void modify() {
        // Builds one QuestionSubmitJsonBean per question, then checks the remark rule, and only
        // then sends the request.
        List<QuestionSubmitJsonBean> list = new ArrayList<>();
        // Both flags look across all questions: isOneSelect records whether any single-choice
        // question exists, and isFullScoreCheckSingleSelect stays true only while every
        // single-choice answer is that question's highest-scoring option.
        boolean isOneSelect = false;//是否存在单选
        boolean isFullScoreCheckSingleSelect = true;//所选单选是否均为满分
        for (int i = 0; i < questionList1.size(); i++) {
            QuestionSubmitJsonBean bean = new QuestionSubmitJsonBean();
            bean.setQuestionnaireQuestionID(questionList1.get(i).getQuestionnaireQuestionID());
            bean.setQuestionnaireQuestionID(URLDecoderUtil.getDecoder(questionList1.get(i)
                    .getQuestionnaireQuestionID()));
            // Each bean carries the question's own score value.
            bean.setQuestionnaireRecoveryDetailsScore(questionList1.get(i)
                    .getQuestionnaireQuestionScore());
            // A blank text answer is sent as the literal "a"; any other text is sent as entered.
            if (StringUtils.stringIsNull(questionList1.get(i).getInputText())) {
                bean.setQuestionnaireRecoveryDetailsAnswer("a");
            } else {
                bean.setQuestionnaireRecoveryDetailsAnswer(questionList1.get(i).getInputText());
            }
            int selectSize = questionList1.get(i).getQuestionnaireOptionList().size();
            StringBuilder optionId = new StringBuilder();
            StringBuilder optionScore = new StringBuilder();
            List<String> selectId = new ArrayList<>();
            List<String> selectScore = new ArrayList<>();
            // Start at -1, below any option score, so the first parsed score always becomes the
            // running maximum.
            float selectScoreFloat = -1;
            float selectOptionMaxScoreFloat = -1;//单选选项的最大值
            String QuestionnaireQuestionType = questionList1.get(i).getQuestionnaireQuestionType();
            for (int j = 0; j < selectSize; j++) {
                // Type "0" is single choice. Only these options are parsed, and an empty score
                // string counts as 0.
                boolean isSingleSelect = QuestionnaireQuestionType.equals("0");
                float score = 0;
                if (isSingleSelect) {
                    if (!questionList1.get(i).getQuestionnaireOptionList().get(j).getQuestionnaireOptionScore().equals("")) {
                        score = Float.parseFloat(questionList1.get(i).getQuestionnaireOptionList().get(j).getQuestionnaireOptionScore());
                    }
                    // Tracks the highest option score of the question, which counts as the full
                    // score.
                    if (score > selectOptionMaxScoreFloat) {
                        //采用大的分数
                        selectOptionMaxScoreFloat = score;
                    }
                }
                // Selected options add their decoded ID and score to the lists that are later
                // joined; selectScoreFloat ends as the parsed score of the last selected option.
                if (questionList1.get(i).getQuestionnaireOptionList().get(j).getSelect()) {
                    selectId.add(URLDecoderUtil.getDecoder(questionList1.get(i)
                            .getQuestionnaireOptionList().get(j).getQuestionnaireOptionID()));
                    selectScore.add(URLDecoderUtil.getDecoder(questionList1.get(i)
                            .getQuestionnaireOptionList().get(j).getQuestionnaireOptionScore()));

                    selectScoreFloat = score;

                }
            }

            // Example: options scored 1, 3 and 5. Selecting 5 gives 5 == 5 and the flag stays
            // true; selecting 3 gives 3 != 5 and sets it false for the whole submission.
            if (QuestionnaireQuestionType.equals("0")) {
                isOneSelect = true;
                if (selectScoreFloat != selectOptionMaxScoreFloat) {
                    isFullScoreCheckSingleSelect = false;
                }
            }
            // Joins the selected IDs with commas and no trailing comma; IDs a and b become "a,b",
            // and no selection gives "". Scores are joined the same way below.
            for (int k = 0; k < selectId.size(); k++) {
                if (k == selectId.size() - 1) {
                    optionId.append(selectId.get(k));
                } else {
                    optionId.append(selectId.get(k) + ",");
                }
            }
            for (int k = 0; k < selectScore.size(); k++) {
                if (k == selectScore.size() - 1) {
                    optionScore.append(selectScore.get(k));
                } else {
                    optionScore.append(selectScore.get(k) + ",");
                }
            }
            bean.setQuestionnaireOptionID(optionId.toString());
            bean.setQuestionnaireOptionScore(optionScore.toString());
            list.add(bean);
        }
        // The remark is trimmed before both the length check and the comparison with the stored
        // remark.
        String remark = remarkEditText.getText().toString().trim();
        // The rule applies only when MySelf is "1", the setting is "1", at least one single-choice
        // question exists, and every single-choice answer is full score.
        if (MySelf.equals("1") && "1".equals(FullScoreMustFillRemarkIsOpen) && isOneSelect && isFullScoreCheckSingleSelect) {
            //自发起的问卷存在单选，并且所选的单选选项都是分数最大的那个（即满分），那么备注信息需满足FullScoreMustFillRemarkLeastCount指定的最少字数
            int mustRemarkLeastCount = Integer.parseInt(FullScoreMustFillRemarkLeastCount);
            // For example, with a least count of 15 and a 10-character remark, an explanatory
            // dialog appears and modify returns without sending anything.
            if (remark.length() < mustRemarkLeastCount) {
                ProgressDialogUtils.showAskDialog(ModifyEvaluateActivity.this, "填写满分说明提示", "根据国家教学要求，多维度评价中自发起问卷满分(单选)，需要在备注栏中填写必要的满分说明(说明文字不低于" + mustRemarkLeastCount + "个字)，否则无法提交。", "确认", "", new ProgressDialogUtils
                        .OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int code) {

                    }
                }, true);
                return;
            }
        }
        // If the remark is unchanged from the decoded stored remark, an empty remark is sent
        // instead.
        if (remark.equals(URLDecoderUtil.getDecoder(result.getQuestionnaireRecoveryEvaluatedRemark()))){
            //跟原来的一样，那么就不提交备注信息了
            remark = "";
        }
        // Serializes the bean list with Gson into the JSON string that the modify request carries.
        Gson gson = new Gson();
        String json = gson.toJson(list);
        SharedXmlUtil instance = SharedXmlUtil.getInstance();

        // The request sends the recovery ID, the user identity ID from SharedXmlUtil, the answers
        // JSON and the remark.
        MultiEvaluationHttpUtils.ModifyMultiEvaluationQuestionnaire(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(), QuestionnaireRecoveryID, instance.getUserIdentityId(), json, remark, new BaseSubscriber<EmptyBean>(ModifyEvaluateActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(EmptyBean emptyBean, HttpResultCode code) {
                // On success, sends four local broadcasts with these action strings, shows a toast
                // and closes the screen.
                Intent intent = new Intent("com.net.wanjian.networkhospitalmanager.activity.evaluate360.EvaluateHomeActivity");
                LocalBroadcastManager.getInstance(ModifyEvaluateActivity.this).sendBroadcast(intent);
                Intent intent2 = new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtoutpatientapplyfragment.refrsh_teach_list");
                LocalBroadcastManager.getInstance(ModifyEvaluateActivity.this).sendBroadcast(intent2);
                Intent intent3 = new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh");
                LocalBroadcastManager.getInstance(ModifyEvaluateActivity.this).sendBroadcast(intent3);
                Intent intent4 = new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.evaluatedetailsactivity.evaluatedetails");
                LocalBroadcastManager.getInstance(ModifyEvaluateActivity.this).sendBroadcast(intent4);
                ToastUtil.showToast("提交成功");
                finish();
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // On failure the screen stays open with the edits still in place, so the user can
                // submit again.
                ToastUtil.showToast("提交失败");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: super is not called, and the screen closes only
        // when the dialog's confirm button (code 1) is pressed.
        ProgressDialogUtils.showAskDialog(this, "提示", "确认退出页面吗？", "确定", "取消", new ProgressDialogUtils
                .OnClickDialogBtnListenner() {
            @Override
            public void onClickDialogBtn(int code) {
                if (code == 1) {
                    finish();
                }
            }
        }, true);
    }

}
