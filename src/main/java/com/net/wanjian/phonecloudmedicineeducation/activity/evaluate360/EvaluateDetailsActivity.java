/*
 * Shows one submitted multi-dimensional evaluation. initData reads the recovery id and flags from
 * the intent extras, wires the back and modify buttons, registers a local broadcast receiver and
 * requests the detail. On success the result is kept in the result field, and setUI fills the text
 * views, a question list and a four-column image grid. The modify button hands that stored result
 * to ModifyEvaluateActivity. Any local broadcast with the refresh action runs the same request
 * again, so the screen reloads. The receiver is removed in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.ShowEvaluateDetailsImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.ShowQuestionResultAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionnaireRecoveryDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class EvaluateDetailsActivity extends BaseActivity {
    /**
     * Action string that other code in this process sends through LocalBroadcastManager to make
     * this screen fetch its detail again. The receiver matches it only by exact equality.
     */
    public static final String REFRSH_EVALUATEDETAIL_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.evaluatedetailsactivity.evaluatedetails";
    private LocalBroadcastManager localBroadcastManager;

    LinearLayout topBackLayout;
    TextView topBackTextTv;

    TextView topTitleTv;

    TextView evaluateDetails2TitleTv;
    TextView evaluateDetails2ObjectTv;
    TextView evaluateDetails2DateTv;
    TextView evaluateDetails2TimeTv;
    TextView evaluateDetails2ScoreTv;

    RefreshRecyclerView evaluateDetails2ResultListRecycler;
    RefreshRecyclerView evaluateDetails2ResultImageRecycler;

    TextView evaluateDetails2RemarkTv;
    TextView modify_evaluate_textview; //修改评价
    LinearLayout image_remark_linearlayout; //整个 图片加备注线性布局


    private String questionNaireRecoveryid; //评价详情id
    /**
     * Extra key under which callers put the recovery id; the other extras read in initData use
     * literal keys.
     */
    public static String QUESTIONNAIRE_RECOVERY_ID = "questionnaire_recovery_id";


    private String MultiEvaluationType; //多维度评价类型
    private String IsOutStrategy; //是否过期（"1" 表示已过期）
    private String MySelf;

    /**
     * Null until the first successful request. The modify button forwards whatever it holds at
     * click time.
     */
    private SearchQuestionnaireRecoveryDetailResult result; // 请求到的结果


    /**
     * Receives broadcasts from the LocalBroadcastManager registered in initData. Any action other
     * than the refresh one is ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (REFRSH_EVALUATEDETAIL_LIST.equals(action)) {
                getEvaluateDetailHttpRequest();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_details2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds EvaluateDetailsActivity_ViewBinding for this class and fills the
        // view fields, using the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy with the same receiver instance.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_EVALUATEDETAIL_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        questionNaireRecoveryid = getIntent().getExtras().getString(QUESTIONNAIRE_RECOVERY_ID);
        MultiEvaluationType = getIntent().getExtras().getString("MultiEvaluationType");
        // Only MultiEvaluationType gets a fallback here; IsOutStrategy and MySelf may stay null.
        if (MultiEvaluationType == null) {
            MultiEvaluationType = "";
        }
        IsOutStrategy = getIntent().getExtras().getString("IsOutStrategy");
        MySelf = getIntent().getExtras().getString("MySelf");

        // Shown by default. Only "1" hides it below; null, "" or a value such as "0" leave it
        // visible.
        image_remark_linearlayout.setVisibility(View.VISIBLE); //图片和备注都显示
        // 已过期时隐藏图片和备注
        if (!(IsOutStrategy == null || IsOutStrategy.equals("")) && IsOutStrategy.equals("1")) {
            image_remark_linearlayout.setVisibility(View.GONE);
        }

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        topTitleTv.setText("多维度评价");

        modify_evaluate_textview.setVisibility(View.VISIBLE);
        modify_evaluate_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // result is set only in onSuccess, so a tap before the request returns passes a
                // null detail.
                bundle.putSerializable("QuestionnaireRecoveryID",questionNaireRecoveryid);
                bundle.putSerializable("RecoveryDetailResult",result);
                bundle.putString("MySelf",MySelf);
                openActivity(ModifyEvaluateActivity.class, bundle);
            }
        });

        getEvaluateDetailHttpRequest();
    }


    /**
     * Sends the stored device id, token and hospital id with the recovery id, through a subscriber
     * created with HaveDialog. onFailed does nothing, so views keep whatever they showed before.
     */
    private void getEvaluateDetailHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchQuestionnaireRecoveryDetail(sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),sharedXmlUtil.getHospitalId()
        ,questionNaireRecoveryid,new BaseSubscriber<SearchQuestionnaireRecoveryDetailResult>(this,
                SubscriberDialogType.HaveDialog){

            @Override
            public void onSuccess(SearchQuestionnaireRecoveryDetailResult searchQuestionnaireRecoveryDetailResult, HttpResultCode code) {
                // Stored before setUI so the modify button forwards the same detail that is on
                // screen.
                EvaluateDetailsActivity.this.result = searchQuestionnaireRecoveryDetailResult;
                setUI(searchQuestionnaireRecoveryDetailResult);
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * Each server string is URL-decoded before display, and time strings are decoded before they
     * are formatted. Each call builds both adapters again from the new result.
     */
    private void setUI(final SearchQuestionnaireRecoveryDetailResult searchQuestionnaireRecoveryDetailResult) {
        evaluateDetails2TitleTv.setText(URLDecoderUtil.getDecoder(searchQuestionnaireRecoveryDetailResult.getQuestionnaireStrategyName()));
        evaluateDetails2ObjectTv.setText("评价对象：" + URLDecoderUtil.getDecoder(searchQuestionnaireRecoveryDetailResult.getQuestionnaireRecoveryEvaluatedName()));
        // Produces "有效期：<start> 至 <end>", with both ends formatted by the same helper.
        evaluateDetails2DateTv.setText("有效期：" +TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(searchQuestionnaireRecoveryDetailResult.getQuestionnaireStrategyStartTime())) + " 至 " +
                TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(searchQuestionnaireRecoveryDetailResult.getQuestionnaireStrategyEndTime())));
        evaluateDetails2TimeTv.setText("评价时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(searchQuestionnaireRecoveryDetailResult.getQuestionnaireRecoveryCreateTime())));
        evaluateDetails2ScoreTv.setText(URLDecoderUtil.getDecoder(searchQuestionnaireRecoveryDetailResult.getQuestionnaireRecoveryScore()));


        //备注为空且没有图片时设置"无照片及备注"
        if (searchQuestionnaireRecoveryDetailResult.getQuestionnaireRecoveryEvaluatedRemark()!= null
        && searchQuestionnaireRecoveryDetailResult.getQuestionnaireRecoveryEvaluatedRemark().equals("")
        && searchQuestionnaireRecoveryDetailResult.getQuestionnaireRecoverImageList().size() == 0){  //备注为空  图片为空
            // The placeholder shows only when the remark is exactly "" and the image list is
            // empty. Otherwise the decoded remark is shown. For example, a remark of "" with two
            // images shows an empty remark, and a null remark takes the else branch.
            evaluateDetails2RemarkTv.setText("无照片及备注");
        } else{
            evaluateDetails2RemarkTv.setText(URLDecoderUtil.getDecoder(searchQuestionnaireRecoveryDetailResult.getQuestionnaireRecoveryEvaluatedRemark()));
        }

       // The decoded level, for example "5" giving 5, sets the scale for
       // ShowQuestionResultAdapter. A non-numeric string makes parseInt throw
       // NumberFormatException.
       final int starLeavel = Integer.parseInt(URLDecoderUtil.getDecoder(searchQuestionnaireRecoveryDetailResult.getQuestionnaireMarkScoreStarLeavel()));
         //通用评分等级

        evaluateDetails2ResultListRecycler.setLayoutManager(new LinearLayoutManager(this));
        evaluateDetails2ResultListRecycler.setRefreshMode(0);
        ShowQuestionResultAdapter showQuestionResultAdapter = new ShowQuestionResultAdapter(this,starLeavel);
        showQuestionResultAdapter.setList(searchQuestionnaireRecoveryDetailResult.getQuestionnaireRecoveryQuestionList());
        evaluateDetails2ResultListRecycler.setAdapter(showQuestionResultAdapter);

        //图片
        evaluateDetails2ResultImageRecycler.setRefreshMode(0);
        // Four cells per row, so six images fill one full row and two cells of the next.
        evaluateDetails2ResultImageRecycler.setLayoutManager(new GridLayoutManager(this,4));
        final ShowEvaluateDetailsImageAdapter showEvaluateDetailsImageAdapter = new ShowEvaluateDetailsImageAdapter(this,searchQuestionnaireRecoveryDetailResult.getQuestionnaireRecoverImageList());
        evaluateDetails2ResultImageRecycler.setAdapter(showEvaluateDetailsImageAdapter);
        showEvaluateDetailsImageAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                        // The clicked position indexes the same list given to the adapter. Only
                        // the decoded image id is passed on, and EvaluateDetailsPhotoViewActivity
                        // builds the URL from it.
                        bundle.putString("ImageBig",URLDecoderUtil.getDecoder(searchQuestionnaireRecoveryDetailResult.getQuestionnaireRecoverImageList().get(position).getQuestionnaireRecoverImageID()));
                openActivity(EvaluateDetailsPhotoViewActivity.class,bundle);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData so the manager stops holding this receiver after
        // the activity is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }
}
