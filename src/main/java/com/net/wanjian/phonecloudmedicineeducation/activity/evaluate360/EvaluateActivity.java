/*
 * Shows a questionnaire as one ViewPager page per question and submits the answers with a remark
 * and up to three photos. initData reads the QUESTION_TYPE extra and loads the questions through
 * one of two requests. Both request callbacks store the response in result and call initQuestion,
 * which fills questionList1; the pager adapter, the popup question grid and both submit methods
 * all read that list. The top-right menu opens a popup, built on first use, for jumping to a
 * question, typing a remark and picking photos. Its submit button first checks that every question
 * is answered, then saveDeviceOperationResult compresses the photos and updown picks the submit
 * request by mode.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.EvaluateExamQuestionTypeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.PopupEvaluateSubmitAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.PopupEvaluateSubmitImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.EvaluateType;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.QuestionSubmitJsonBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationByConditionResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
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

import butterknife.BindView;
import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * Description : 问卷-评价
 */

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    /**
     * Not bound by ButterKnife like its neighbours, and nothing here assigns or reads it.
     */
    TextView topTitleTv;
    @BindView(R.id.top_title_menu_right_iv)
    TextView topTitleMenuRightIv;
    @BindView(R.id.evaluate_title_tv)
    TextView evaluateTitleTv;
    @BindView(R.id.evaluate_object_tv)
    TextView evaluateObjectTv;
    @BindView(R.id.evaluate_viewPager)
    ViewPager evaluateViewPager;
    /**
     * One inflated page per question, built in initQuestion and handed to the pager adapter.
     */
    private List<View> mViewList;//viewpager页面list
    /**
     * Only set in "normal" mode; the 360 submit reads the strategy, questionnaire, object and
     * relation IDs from it.
     */
    private SearchMultiEvaluationByConditionResult.MultiEvaluationListBean mMultiEvaluationListBean;
    /**
     * Comes from the list bean in "normal" mode and from the EVALUATEDOBJECTMQUESTIONNAIREID extra
     * in "select" mode; "my" mode never assigns it before submitting.
     */
    private String mQuestionnaireID;
    /**
     * Question beans from the last load. Selection state and input text are read from these beans
     * at submit time, so this list must be loaded before the popup is first opened.
     */
    private List<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean> questionList1;
    private ArrayList<EvaluateType> mTypes;
    private LPopupWindow mPopupWindow;
    private PopupEvaluateSubmitAdapter mPopupEvaluateSubmitAdapter;
    /**
     * Intent extra keys; QUESTION_TYPE selects the mode ("normal", "my" or "select") and the
     * others carry the evaluated object's data.
     */
    public static final String QUESTIONNAIRE = "questionnaire";
    public static final String QUESTION_TYPE = "question_type";
    public static final String EVALUATEDOBJECTTYPE = "evaluatedobjecttype";
    public static final String EVALUATEDOBJECTMQUESTIONNAIREID = "evaluatedobjectmquestionnaireid";
    public static final String EVALUATEDOBJECTSOURCEID = "evaluatedobjectsourceid";
    public static final String EVALUATEDOBJECTSOURCENAME = "evaluatedobjectsourcename";
    private String questType;
    private String myType;
    private String myRoleID;
    private String mySourceName;
    private PopupEvaluateSubmitImageGridAdapter imageGridAdapter;
    /**
     * Photo paths plus a "default" entry that the grid shows as the add button. The placeholder is
     * added at the end when the list is empty, and new photos are inserted in front of it, so it
     * normally stays last.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private RecyclerView mImageRecyclerView;
    /**
     * Grid position of the last photo tap. onRequestPermissionsResult compares it with the last
     * index to choose between adding photos and replacing one.
     */
    private int savePosition;
    private LBaseGridView mGridView;
    private EditText remarkEditText;
    /**
     * Last question-list response. The popup hint and the full-score remark check read its
     * FullScoreMustFillRemark fields.
     */
    private SearchMultiEvaluationQuestionListResult result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With the swipe gesture off, the user leaves through the top back layout, which finishes
        // at once, or through onBackPressed, which asks first.
        setSwipeBackEnable(false);
        topTitleMenuRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindowSubmit();
            }
        });
        // The extra must be non-null, because equals is called on it. A value other than the three
        // known ones leaves the page empty.
        questType = getIntent().getStringExtra(QUESTION_TYPE);
        //从跳转过来，根据跳转条件组装参数，加载数据
        if (questType.equals("normal")) {
            mMultiEvaluationListBean = (SearchMultiEvaluationByConditionResult.MultiEvaluationListBean) getIntent().getSerializableExtra(QUESTIONNAIRE);
            //获取问卷ID
            mQuestionnaireID = mMultiEvaluationListBean.getQuestionnaireID();
            evaluateTitleTv.setText(URLDecoderUtil.getDecoder(mMultiEvaluationListBean.getQuestionnaireStrategyName()));
            evaluateObjectTv.setText("评价对象：" + URLDecoderUtil.getDecoder(mMultiEvaluationListBean.getEvaluatedObjectName()));
            getEvaluateInfoHttpRequest();
        }
        // "my" mode fetches a self-initiated questionnaire by object type and role ID and does not
        // need a questionnaire ID.
        if (questType.equals("my")) {
            myType = getIntent().getStringExtra(EVALUATEDOBJECTTYPE);
            myRoleID = getIntent().getStringExtra(EVALUATEDOBJECTSOURCEID);
            mySourceName = getIntent().getStringExtra(EVALUATEDOBJECTSOURCENAME);
            evaluateTitleTv.setText(SharedXmlUtil.getInstance().getUserInfoTrueName() + "对" + mySourceName + "的评价");
            evaluateObjectTv.setText("评价对象：" + mySourceName);
            getMyEvaluateInfoHttpRequest();
        }
        // "select" mode has a known questionnaire ID but submits through the self-initiated
        // endpoint like "my" mode (see updown).
        if (questType.equals("select")) {
            mQuestionnaireID = getIntent().getStringExtra(EVALUATEDOBJECTMQUESTIONNAIREID);
            Log.e(TAG, "initData: " + mQuestionnaireID);
            myType = getIntent().getStringExtra(EVALUATEDOBJECTTYPE);
            myRoleID = getIntent().getStringExtra(EVALUATEDOBJECTSOURCEID);
            mySourceName = getIntent().getStringExtra(EVALUATEDOBJECTSOURCENAME);
            evaluateTitleTv.setText(SharedXmlUtil.getInstance().getUserInfoTrueName() + "对" + mySourceName + "的评价");
            evaluateObjectTv.setText("评价对象：" + mySourceName);
            getEvaluateInfoHttpRequest();
        }
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void onBackPressed() {
        // clickId 1 is treated as the confirm button here and in every other ask dialog in this
        // class; any other value keeps the page open.
        ProgressDialogUtils.showAskDialog(this, "提示", "确认退出页面吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
            @Override
            public void onClickDialogBtn(int clickId) {
                if (clickId == 1) {
                    finish();
                }
            }
        }, true);
    }

    //我的评价
    private void getMyEvaluateInfoHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Sends the device, token, hospital and user identity from SharedXmlUtil together with the
        // object type and role ID. On success the response replaces result and rebuilds the pages;
        // a failure leaves the page as it was.
        MultiEvaluationHttpUtils.searchQuestionnaireForSelfInitiating(instance.getDeviceId(),
                instance.getToken(), instance.getHospitalId(), instance.getUserIdentityId(), myType, myRoleID, new BaseSubscriber<SearchMultiEvaluationQuestionListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchMultiEvaluationQuestionListResult o, HttpResultCode code) {
                        result = o;
                        initQuestion(o);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    //自定义弹窗实现
    private void showPopupWindowSubmit() {
        // After the first call the popup already exists, so later calls only toggle it. The remark
        // text, the photos and the grid adapter therefore keep their state between openings.
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                mPopupWindow.showAtLocation(topBackLayout, 0, 0, 0);
            }
            return;
        }
        mPopupWindow = new LPopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_evaluate_submit, null);
        LinearLayout backLayout = (LinearLayout) view.findViewById(R.id.pop_back_layout);
        TextView submitTextView = (TextView) view.findViewById(R.id.pop_title_submit_right_tv);
        mGridView = (LBaseGridView) view.findViewById(R.id.popup_evaluate_submit_layout_gridview);
        mImageRecyclerView = (RecyclerView) view.findViewById(R.id.popup_evaluate_submit_image_recycler);
        remarkEditText = (EditText) view.findViewById(R.id.popup_evaluate_submit_remark_et);
        TextView numTextView = (TextView) view.findViewById(R.id.popup_evaluate_submit_num_tv);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // The minimum-length hint is shown only in "select" mode when the server flag is "1".
        // result must already be loaded here.
        if (questType.equals("select")) {
            if (result.getFullScoreMustFillRemarkIsOpen() != null) {
                if (result.getFullScoreMustFillRemarkIsOpen().equals("1")) {
                    remarkEditText.setHint("请输入备注信息(含单选满分说明，不低于个" + result.getFullScoreMustFillRemarkLeastCount() + "字)");
                }
            }
        }
        remarkEditText.addTextChangedListener(new TextWatcher() {
            private CharSequence temp = null;
            private int selectionStart = 0;
            private int selectionEnd = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the text seen before the edit; afterTextChanged compares its length
                // against the 100-character limit.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = remarkEditText.getSelectionStart();
                selectionEnd = remarkEditText.getSelectionEnd();
                // Over the limit, the character just before the cursor is deleted and the cursor
                // is put back. Example: typing a 101st character at the end gives selectionStart
                // 101, so delete(100, 101) removes it.
                if (temp.length() > 100) {
                    ToastUtil.showToast("文字字数超出限制");
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    remarkEditText.setText(s);
                    remarkEditText.setSelection(tempSelection);
                }
                // The counter shows the characters left, e.g. 30 characters typed gives
                // "可输入70/100字".
                int num = 100 - s.length();
                numTextView.setText("可输入" + num + "/100字");
            }
        });
        // Four columns, so the three photos and the add button fit in one row.
        mImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));//动态设置GridView的列数
        //加号图片
        if (imageUrls.size() == 0) {
            imageUrls.add("default");
        }
        imageGridAdapter = new PopupEvaluateSubmitImageGridAdapter(this, imageUrls);
        mImageRecyclerView.setAdapter(imageGridAdapter);
        imageGridAdapter.setmOnItemClickListener(new PopupEvaluateSubmitImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                // Tapping the add button is refused once the adapter reports more than three
                // items, i.e. three photos plus the placeholder.
                if (imageUrls.get(position).equals("default") && imageGridAdapter.getItemCount() > 3) {
                    ToastUtil.showToast("最多上传3张图片，已达上限");
                    return;
                }
                // Tapping a real photo opens the viewer at that position with the whole list,
                // which includes the placeholder entry.
                if (!imageUrls.get(position).equals("default")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", position);
                        bundle.putSerializable("imgurls", imageUrls);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }
                if (imageUrls.get(position).equals("default")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // When all three permissions are already granted, requestPermission is
                        // called straight away. Otherwise a confirm dialog comes first and asks
                        // for them only on confirm. The result comes back in
                        // onRequestPermissionsResult, which opens the picker.
                        if (ContextCompat.checkSelfPermission(EvaluateActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(EvaluateActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(EvaluateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        } else {
                            ProgressDialogUtils.showAskDialog(EvaluateActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int clickId) {
                                    if (clickId == 1) {
                                        requestPermission(new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                                , Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                    }
                                }
                            }, true);
                        }
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removes by index from the shared list and tells the adapter only about that one
                // position.
                imageUrls.remove(position);
                imageGridAdapter.notifyItemRemoved(position);
            }
        });
        // The grid gets the same question list as the pager, so its items reflect the answers made
        // on the pages.
        mPopupEvaluateSubmitAdapter = new PopupEvaluateSubmitAdapter(this, questionList1);
        mGridView.setAdapter(mPopupEvaluateSubmitAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before navigating, so setCurrentViewPager's fall-through
                // to showPopupWindowSubmit opens it again for a position past the last question.
                mPopupWindow.dismiss();
                setCurrentViewPager(position);
            }
        });
        submitTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int unselected = 0;
                // Counts questions whose bean is not marked selected; submission is offered only
                // when the count is 0. Otherwise a toast reports the number left, e.g.
                // "您还有2个问卷未评价".
                for (int i = 0; i < questionList1.size(); i++) {
                    if (!questionList1.get(i).getSelect()) {
                        unselected++;
                    }
                }
                if (unselected == 0) {
                    ProgressDialogUtils.showAskDialog(EvaluateActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int clickId) {
                            if (clickId == 1) {
                                saveDeviceOperationResult();
                            }
                        }
                    }, true);
                } else {
                    ToastUtil.showToast("您还有" + unselected + "个问卷未评价");
                }
            }
        });
        mPopupWindow.setContentView(view);
        // -1 is the MATCH_PARENT value, so the popup covers the whole screen; PaintDrawable(0)
        // gives it a transparent background.
        mPopupWindow.setWidth(-1);//设置宽度
        mPopupWindow.setHeight(-1);//设覆盖父布局
        mPopupWindow.setBackgroundDrawable(new PaintDrawable(0));//设置背景
        mPopupWindow.setFocusable(true);
        // A freshly built popup is not showing, so this shows it at gravity 0, offset 0,0, over
        // the top bar's window.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow.showAtLocation(topBackLayout, 0, 0, 0);
        }
    }

    /**
     * Treats the last imageUrls entry as the placeholder and leaves it out. Example: ["a.jpg",
     * "b.jpg", "default"] gives photos of length 2 holding a.jpg and b.jpg. The surviving paths
     * are compressed, and updown receives the compressed paths in the callback.
     */
    private void saveDeviceOperationResult() {
        String[] photos = new String[imageUrls.size() - 1];
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            //过滤掉加号占位图
            if (!imageUrls.get(i).equals("default")) {
                photos[i] = imageUrls.get(i);
            }
        }
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < photos.length; i++) {
            list.add(photos[i]);
        }
        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        compressPhotoUtil.CompressPhoto(this, list, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> photopath) {
                updown(photopath);
            }
        });
    }

    private void updown(List<String> photos) {
        // Has one slot per compressed path; an entry equal to "default" is left null. The array
        // length is also sent to the server as the photo count.
        String[] strings = new String[photos.size()];
        for (int i = 0; i < photos.size(); i++) {
            //过滤掉加号占位图
            if (!photos.get(i).equals("default")) {
                strings[i] = photos.get(i);
            }
        }
        // "normal" goes to the 360 endpoint; "my" and "select" both go to the self-initiated
        // endpoint.
        if (questType.equals("normal")) {
            submitEvaluateResultHttpRequest(strings);
        }
        if (questType.equals("my") || questType.equals("select")) {
            submitMyEvaluateResultHttpRequest(strings);
        }
    }

    //我的评价-提交
    private void submitMyEvaluateResultHttpRequest(String[] strings) {
        //组装JSON
        List<QuestionSubmitJsonBean> json = new ArrayList<>();
        // isSingle becomes true if any question is single-choice (type "0"). isFullScoreMark
        // becomes true if any single-choice question's selected score differs from that question's
        // highest option score.
        boolean isSingle = false;
        boolean isFullScoreMark = false;
        for (int i = 0; i < questionList1.size(); i++) {
            QuestionSubmitJsonBean jsonBean = new QuestionSubmitJsonBean();
            // Set twice; the second call stores the URL-decoded ID, and that value is the one that
            // stays.
            jsonBean.setQuestionnaireQuestionID(questionList1.get(i).getQuestionnaireQuestionID());
            jsonBean.setQuestionnaireQuestionID(URLDecoderUtil.getDecoder(questionList1.get(i).getQuestionnaireQuestionID()));
            jsonBean.setQuestionnaireRecoveryDetailsScore(questionList1.get(i).getQuestionnaireQuestionScore());
            //例如填空题这种，选项没有进行操作，选项上空字符串报错
            if (StringUtils.stringIsNull(questionList1.get(i).getInputText())) {
                jsonBean.setQuestionnaireRecoveryDetailsAnswer("a");
            } else {
                jsonBean.setQuestionnaireRecoveryDetailsAnswer(questionList1.get(i).getInputText());
            }
            //对于本题。选项的Listbean里的ID和分数需要用StringBuilder组装好
            int optionLength = questionList1.get(i).getQuestionnaireOptionList().size();
            StringBuilder builderID = new StringBuilder();
            StringBuilder builderScore = new StringBuilder();
            List<String> arrayID = new ArrayList<>();
            List<String> arraySore = new ArrayList<>();
            // temp tracks the highest option score of a single-choice question, and fullScore the
            // score of the last selected option. Both start at -1, so a question with no selection
            // counts as not full marks.
            float fullScore = -1;
            float temp = -1;
            String type = questionList1.get(i).getQuestionnaireQuestionType();
            for (int j = 0; j < optionLength; j++) {
                // Every option score must parse as a float, or the submit throws before any
                // request is sent.
                float scoreF = Float.parseFloat(questionList1.get(i).getQuestionnaireOptionList().get(j).getQuestionnaireOptionScore());
                if (type.equals("0")) {
                    if (scoreF > temp) {
                        temp = scoreF;
                    }
                }
                if (questionList1.get(i).getQuestionnaireOptionList().get(j).getSelect()) {
                    arrayID.add(URLDecoderUtil.getDecoder(questionList1.get(i).getQuestionnaireOptionList().get(j).getQuestionnaireOptionID()));
                    arraySore.add(URLDecoderUtil.getDecoder(questionList1.get(i).getQuestionnaireOptionList().get(j).getQuestionnaireOptionScore()));
                    fullScore = scoreF;
                }
            }
            if (type.equals("0")) {
                isSingle = true;
                // Example: options scored 1, 3 and 5 with 5 selected gives fullScore 5 == temp 5,
                // which counts as full marks. Selecting 3 sets isFullScoreMark instead.
                if (fullScore != temp) {
                    isFullScoreMark = true;
                }
            }
            // Joins the selected option IDs, and below the scores, with commas and no trailing
            // comma, e.g. IDs x and y become "x,y". No selection gives "".
            for (int k = 0; k < arrayID.size(); k++) {
                if (k == arrayID.size() - 1) {
                    builderID.append(arrayID.get(k));
                } else {
                    builderID.append(arrayID.get(k) + ",");
                }
            }
            for (int k = 0; k < arraySore.size(); k++) {
                if (k == arraySore.size() - 1) {
                    builderScore.append(arraySore.get(k));
                } else {
                    builderScore.append(arraySore.get(k) + ",");
                }
            }
            jsonBean.setQuestionnaireOptionID(builderID.toString());
            jsonBean.setQuestionnaireOptionScore(builderScore.toString());
            json.add(jsonBean);
        }
        // The remark is trimmed here, so spaces do not count toward the minimum length; the 360
        // submit sends it untrimmed.
        String remarkString = remarkEditText.getText().toString().trim();
        String fullScornToast = "0";
        if (result.getFullScoreMustFillRemarkIsOpen() != null) {
            fullScornToast = result.getFullScoreMustFillRemarkIsOpen();
        }
        // The remark rule applies only when the server flag is "1", at least one single-choice
        // question exists, and every single-choice question has its top score. Example: a minimum
        // of 15 and a 10-character remark shows the dialog, and nothing is sent.
        if (fullScornToast.equals("1")) {
            if (isSingle) {
                if (!isFullScoreMark) {//如果满分了
                    // FullScoreMustFillRemarkLeastCount must parse as an integer whenever this
                    // branch is reached.
                    int fullCount = Integer.parseInt(result.getFullScoreMustFillRemarkLeastCount());
                    if (remarkString.length() < fullCount) {
                        ProgressDialogUtils.showAskDialog(this, "填写满分说明提示", "根据国家教学要求，多维度评价中自发起问卷满分(单选)，需要在备注栏中填写必要的满分说明(说明文字不低于" + fullCount + "个字)，否则无法提交。", "确认", "", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int clickId) {
                            }
                        }, true);
                        return;
                    }
                }
            }
        }
        Gson gson = new Gson();
        // The answer list is serialized with Gson and sent as one JSON string beside the remark,
        // photos and photo count.
        String s = gson.toJson(json);
        Log.e(TAG, "submitEvaluateResultHttpRequest: " + s);
        Log.e(TAG, "submitEvaluateResultHttpRequest: " + mQuestionnaireID);
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.saveMultiEvaluationQuestionnaireForSelfInitiating(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(),
                strings, mQuestionnaireID, instance.getUserIdentityId(), myType, myRoleID, remarkString, s, strings.length + "", mySourceName, new BaseSubscriber<StudentApplyReserveReturn>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(StudentApplyReserveReturn o, HttpResultCode code) {
                        //刷新待办页面我的评价
                        Intent intent = new Intent("com.net.wanjian.networkhospitalmanager.activity.evaluate360.MyevaluateRagement");
                        LocalBroadcastManager.getInstance(EvaluateActivity.this).sendBroadcast(intent);
                        //刷新待办
                        Intent intent3 = new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtoutpatientapplyfragment.refrsh_teach_list");
                        LocalBroadcastManager.getInstance(EvaluateActivity.this).sendBroadcast(intent3);
                        //通知消息应用待办页面待刷新
                        Intent intent1 = new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh");
                        LocalBroadcastManager.getInstance(EvaluateActivity.this).sendBroadcast(intent1);
                        ToastUtil.showToast("提交成功");
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    //360评价-提交
    private void submitEvaluateResultHttpRequest(String[] strings) {
        Log.e(TAG, "submitEvaluateResultHttpRequest: " + remarkEditText.getText().toString());
        //组装JSON
        List<QuestionSubmitJsonBean> json = new ArrayList<>();
        // Builds the same per-question JSON as the self-initiated submit, but without the
        // full-score check, so single-choice full marks need no remark here.
        for (int i = 0; i < questionList1.size(); i++) {
            QuestionSubmitJsonBean jsonBean = new QuestionSubmitJsonBean();
            jsonBean.setQuestionnaireQuestionID(questionList1.get(i).getQuestionnaireQuestionID());
            jsonBean.setQuestionnaireQuestionID(URLDecoderUtil.getDecoder(questionList1.get(i).getQuestionnaireQuestionID()));
            jsonBean.setQuestionnaireRecoveryDetailsScore(questionList1.get(i).getQuestionnaireQuestionScore());
            //例如填空题这种，选项没有进行操作，选项上空字符串报错
            if (StringUtils.stringIsNull(questionList1.get(i).getInputText())) {
                jsonBean.setQuestionnaireRecoveryDetailsAnswer("a");
            } else {
                jsonBean.setQuestionnaireRecoveryDetailsAnswer(questionList1.get(i).getInputText());
            }
            //对于本题。选项的Listbean里的ID和分数需要用StringBuilder组装好
            int optionLength = questionList1.get(i).getQuestionnaireOptionList().size();
            StringBuilder builderID = new StringBuilder();
            StringBuilder builderScore = new StringBuilder();
            List<String> arrayID = new ArrayList<>();
            List<String> arraySore = new ArrayList<>();
            for (int j = 0; j < optionLength; j++) {
                if (questionList1.get(i).getQuestionnaireOptionList().get(j).getSelect()) {
                    arrayID.add(URLDecoderUtil.getDecoder(questionList1.get(i).getQuestionnaireOptionList().get(j).getQuestionnaireOptionID()));
                    arraySore.add(URLDecoderUtil.getDecoder(questionList1.get(i).getQuestionnaireOptionList().get(j).getQuestionnaireOptionScore()));
                }
            }
            for (int k = 0; k < arrayID.size(); k++) {
                if (k == arrayID.size() - 1) {
                    builderID.append(arrayID.get(k));
                } else {
                    builderID.append(arrayID.get(k) + ",");
                }
            }
            for (int k = 0; k < arraySore.size(); k++) {
                if (k == arraySore.size() - 1) {
                    builderScore.append(arraySore.get(k));
                } else {
                    builderScore.append(arraySore.get(k) + ",");
                }
            }
            jsonBean.setQuestionnaireOptionID(builderID.toString());
            jsonBean.setQuestionnaireOptionScore(builderScore.toString());
            json.add(jsonBean);
        }
        Gson gson = new Gson();
        String s = gson.toJson(json);
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Every ID taken from the list bean is URL-decoded before sending, as are the option IDs
        // and scores inside the JSON.
        MultiEvaluationHttpUtils.saveMultiEvaluationQuestionnaire(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(),
                strings,
                URLDecoderUtil.getDecoder(mMultiEvaluationListBean.getQuestionnaireStrategyID()),
                URLDecoderUtil.getDecoder(mMultiEvaluationListBean.getQuestionnaireID()),
                instance.getUserIdentityId(),
                URLDecoderUtil.getDecoder(mMultiEvaluationListBean.getStrategyEvaluatedObjectType()),
                URLDecoderUtil.getDecoder(mMultiEvaluationListBean.getEvaluatedObjectID()),
                remarkEditText.getText().toString(),
                s, strings.length + "", URLDecoderUtil.getDecoder(mMultiEvaluationListBean.getQuestionnaireStrategyEvaluateRelationID()), new BaseSubscriber<StudentApplyReserveReturn>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(StudentApplyReserveReturn o, HttpResultCode code) {
                        //刷新360评价页面
                        Intent intent = new Intent("com.net.wanjian.networkhospitalmanager.activity.evaluate360.EvaluateHomeActivity");
                        LocalBroadcastManager.getInstance(EvaluateActivity.this).sendBroadcast(intent);
                        //刷新待办
                        Intent intent3 = new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtoutpatientapplyfragment.refrsh_teach_list");
                        LocalBroadcastManager.getInstance(EvaluateActivity.this).sendBroadcast(intent3);
                        //通知消息应用待办页面待刷新
                        Intent intent1 = new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh");
                        LocalBroadcastManager.getInstance(EvaluateActivity.this).sendBroadcast(intent1);
                        ToastUtil.showToast("提交成功");
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * 正常搜索问卷题目
     */
    private void getEvaluateInfoHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Fetches questions by mQuestionnaireID; both "normal" and "select" modes use this
        // request.
        MultiEvaluationHttpUtils.searchMultiEvaluationQuestionnaireQuestionList(instance.getDeviceId(),
                instance.getToken(), instance.getHospitalId(), mQuestionnaireID, new BaseSubscriber<SearchMultiEvaluationQuestionListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchMultiEvaluationQuestionListResult o, HttpResultCode code) {
                        result = o;
                        initQuestion(o);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    private void initQuestion(SearchMultiEvaluationQuestionListResult o) {
        // The star level is URL-decoded and parsed as an int, so a non-numeric value throws before
        // any page is built. The adapter receives it as its display type.
        int quesstionType = Integer.parseInt(URLDecoderUtil.getDecoder(o.getQuestionnaireMarkScoreStarLeavel()));
        questionList1 = o.getQuestionnaireQuestionList();
        // Each load replaces questionList1 and rebuilds every page, so answers from an earlier
        // load are not kept.
        int size = questionList1.size();
        //设置页卡
        mViewList = new ArrayList<>();
        // 每道题一个页面
        for (int i = 0; i < size; i++) {
            mViewList.add(getLayoutInflater().inflate(R.layout.item_evaluate_submit_viewpager, null));
        }
        initViewPagerScroll();
        // The adapter receives the same list instance, which is how answers made on the pages
        // become visible to the popup and the submit code.
        EvaluateExamQuestionTypeAdapter adapter = new EvaluateExamQuestionTypeAdapter(this, mViewList, questionList1, quesstionType);
        evaluateViewPager.setAdapter(adapter);
    }

    /**
     * viewpager切换动画
     */
    private void initViewPagerScroll() {
        try {
            // Uses reflection to replace ViewPager's private mScroller with ViewPagerScroller,
            // which changes how page switches animate. If the field is missing or inaccessible,
            // the exception is swallowed and the default scroller stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            ViewPagerScroller mScroller = new ViewPagerScroller(evaluateViewPager.getContext());
            mField.set(evaluateViewPager, mScroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {

        }
    }

    /**
     * 题号设置当前viewpage
     */
    public void setCurrentViewPager(int position) {
        // Any position at or past the question count, such as an extra grid item after the last
        // question, toggles the submit popup instead of changing page.
        if (position >= questionList1.size()) {
            showPopupWindowSubmit();
        } else {
            evaluateViewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean b) {
        // Denying the permissions closes the whole activity, not only the picker.
        if (!b) {
            finish();
        } else {
            // Tapping the last entry, the placeholder, opens the picker in add mode (10001); any
            // other position opens replace mode (10002). The count allows the slots still free,
            // e.g. two photos plus the placeholder gives 3 - (3 - 1) = 1.
            if (savePosition == imageUrls.size() - 1) {
                MultiImageSelector.create().showCamera(true)
                        .count(3 - (imageUrls.size() - 1)).single().multi()
                        .start(EvaluateActivity.this, 10001);
            } else {
                // The tapped position is copied to poss so onActivityResult knows which photo to
                // replace.
                poss = savePosition;
                MultiImageSelector.create()
                        .showCamera(true).count(3 - (imageUrls.size() - 1)).single().multi()
                        .start(EvaluateActivity.this, 10002);
            }
        }
    }

    private int poss;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, and then the list is left unchanged.
        if (data != null && (requestCode == 10001 ||
                requestCode == 10002)) {
            ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
            if (requestCode == 10001) {
                if (selectResult.size() > 0) {
                    // A single pick is inserted at the front, keeping the placeholder last.
                    if (selectResult.size() == 1) {
                        imageUrls.add(0, selectResult.get(0));
                        imageGridAdapter.notifyItemInserted(0);
                    } else {
                        // The limit of 4 is three photos plus the placeholder. Example: one photo
                        // plus the placeholder (size 2) with three picks gives 5 > 4, so the whole
                        // pick is rejected.
                        if (imageUrls.size() + selectResult.size() > 4) {
                            ToastUtil.showToast("上传图片总数大于3张，无法添加");
                            return;
                        }
                        for (int i = 0; i < selectResult.size(); i++) {
                            // Picks are inserted at indices 0..n-1 in the order returned, ahead of
                            // the existing photos.
                            imageUrls.add(i, selectResult.get(i));
                            Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                        }
                        imageGridAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Replace mode overwrites the entry at poss with the first picked path and ignores
                // any further picks.
                if (imageUrls.size() > 0) {
                    int poss1 = poss;
                    imageUrls.set(poss1, selectResult.get(0));
                    imageGridAdapter.notifyItemChanged(poss1);
                    imageGridAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
