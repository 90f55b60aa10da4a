/*
 * Renders each ShowListBean record as a row with three parts: an optional user photo, a stack of
 * title/content lines built from the record's show-item list, and one action button whose label
 * and click handler depend on the page type given at construction. The base adapter passes the
 * item for each position into onBindViewHolder, and ViewHolder gets its views through the
 * ViewBinding class. For the approval page type the button sends an approval request and, on
 * success, sends local refresh broadcasts, one of which WaitDealtOutpatientApplyFragment listens
 * for. For the evaluation page type the button opens EvaluateActivity with the record's skip
 * parameters.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.EvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchWaitDealtModuleListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationByConditionResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OutPatientRecordHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class WaitDealtOutpatientAdapter extends RecyclerBaseAdapter<SearchWaitDealtModuleListResult.ShowListBean, WaitDealtOutpatientAdapter.ViewHolder> {

    /**
     * Fixed for the lifetime of the adapter and switched on in every bind. It must be non-null,
     * because a switch on a null String throws NullPointerException. Any value other than the two
     * handled cases leaves the button's text and listener as the layout or a recycled row left
     * them.
     */
    private String pageType;

    public WaitDealtOutpatientAdapter(Context context,String PageType) {
        super(context);
        pageType=PageType;
    }

    @Override
    public WaitDealtOutpatientAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View inflate = inflater.inflate(R.layout.item_wait_dealt_out_patient, parent,false);
        return new WaitDealtOutpatientAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final WaitDealtOutpatientAdapter.ViewHolder holder, final SearchWaitDealtModuleListResult.ShowListBean item, int position) {

        // Only the exact string "0" hides the photo. Any other value shows it and loads a URL
        // built from the hospital id, the decoded user id, the literal 2 and the decoded photo
        // path, with R.mipmap.user passed alongside.
        if (item.getIsShowUserPhoto().equals("0")){
            holder.imageView.setVisibility(View.GONE);
        }else {
            holder.imageView.setVisibility(View.VISIBLE);
            PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(item.getShowUserInfo().getUserInfoID()), 2, URLDecoderUtil.getDecoder(item.getShowUserInfo().getMiddleUserPhoto())), R.mipmap.user, holder.imageView);
        }

        // one row per title/content entry
        holder.itemWaitDealtLayout.removeAllViews();
        for (int i=0;i<item.getShowItemList().size();i++){
            View addItemView = View.inflate(context, R.layout.item_wait_dealt_list_item, null);
            holder.itemWaitDealtLayout.addView(addItemView);
        }

        // Fills the rows just added. After the loop above, the child count equals the show-item
        // count, so child i pairs with show-item i.
        for (int i=0;i<holder.itemWaitDealtLayout.getChildCount();i++){
            View itemView = holder.itemWaitDealtLayout.getChildAt(i);
            final TextView itemWaitDealtNameTv = (TextView) itemView.findViewById(R.id.item_wait_dealt_name_tv);
            TextView itemWaitDealtContentTv = (TextView) itemView.findViewById(R.id.item_wait_dealt_content_tv);
            // The title view is hidden when StringUtils.stringIsNull reports the decoded title.
            // Its text is still set below, so even a hidden title carries the appended full-width
            // colon.
            if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(item.getShowItemList().get(i).getTitle()))){
                itemWaitDealtNameTv.setVisibility(View.GONE);
            }else {
                itemWaitDealtNameTv.setVisibility(View.VISIBLE);
            }
            itemWaitDealtNameTv.setText(URLDecoderUtil.getDecoder(item.getShowItemList().get(i).getTitle())+"：");
            itemWaitDealtContentTv.setText(URLDecoderUtil.getDecoder(item.getShowItemList().get(i).getContent()));
        }

        switch (pageType) {
            case "PAGE_OUTPATIENT_APPROVE_PHONE":
                holder.itemOutpatientRecordHomeApplyTv.setText("待审批");
                // A new listener is set on every bind, so a recycled holder's button acts on the
                // item it currently shows, captured through the final item parameter.
                holder.itemOutpatientRecordHomeApplyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                        // The request carries the hospital id, device id, token and user identity
                        // id from SharedXmlUtil, plus the decoded study record id of this row.
                        OutPatientRecordHttpUtils.modifyStudyRecordApprovalState(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                                URLDecoderUtil.getDecoder(item.getSkipParam().getStudyRecordID()), new BaseSubscriber<SaveSkillEvent>(context, SubscriberDialogType.HaveDialog) {
                                    // On success three local broadcasts go out. The second action
                                    // string equals
                                    // WaitDealtOutpatientApplyFragment.REFRSH_TEACH_LIST, so each
                                    // fragment registered for it asks its list to refresh.
                                    @Override
                                    public void onSuccess(SaveSkillEvent data, HttpResultCode httpResultCode) {
                                        //刷新待审批列表
                                        LocalBroadcastManager.getInstance(WaitDealtOutpatientAdapter.this.context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.outpatientrecord.OutpatientAppleHomeActivity"));
                                        //刷新待审批示教列表
                                        LocalBroadcastManager.getInstance(WaitDealtOutpatientAdapter.this.context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtoutpatientapplyfragment.refrsh_teach_list"));

                                        //刷新待审批列表
                                        LocalBroadcastManager.getInstance(WaitDealtOutpatientAdapter.this.context).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh"));
                                        ToastUtil.showToast("审批成功");
                                    }

                                    // A failed approval changes nothing here: the button keeps its
                                    // label and no broadcast is sent.
                                    @Override
                                    public void onFailed(HttpResultCode httpResultCode) {

                                    }
                                });
                    }
                });
                break;
            case "PAGE_MULTI_EVALUATE_PHONE":
                holder.itemOutpatientRecordHomeApplyTv.setText("去评价");
                holder.itemOutpatientRecordHomeApplyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The evaluation screen receives a MultiEvaluationListBean assembled from
                        // the item's skip parameters, each URL-decoded, rather than the
                        // ShowListBean itself. It goes in the "questionnaire" extra, and
                        // "question_type" is always "normal".
                        SearchMultiEvaluationByConditionResult.MultiEvaluationListBean multiEvaluationListBean = new SearchMultiEvaluationByConditionResult.MultiEvaluationListBean();
                        multiEvaluationListBean.setQuestionnaireStrategyID(URLDecoderUtil.getDecoder(item.getSkipParam().getQuestionnaireStrategyID()));
                        multiEvaluationListBean.setStrategyEvaluatedObjectType(URLDecoderUtil.getDecoder(item.getSkipParam().getStrategyEvaluatedObjectType()));
                        multiEvaluationListBean.setEvaluatedObjectID(URLDecoderUtil.getDecoder(item.getSkipParam().getEvaluatedObjectID()));
                        multiEvaluationListBean.setQuestionnaireID(URLDecoderUtil.getDecoder(item.getSkipParam().getQuestionnaireID()));
                        multiEvaluationListBean.setQuestionnaireStrategyEvaluateRelationID(URLDecoderUtil.getDecoder(item.getSkipParam().getQuestionnaireStrategyEvaluateRelationID()));
                        multiEvaluationListBean.setEvaluatedObjectName(URLDecoderUtil.getDecoder(item.getSkipParam().getEvaluatedObjectName()));
                        multiEvaluationListBean.setQuestionnaireStrategyName(URLDecoderUtil.getDecoder(item.getSkipParam().getQuestionnaireStrategyName()));
                        Intent miyShareIntent = new Intent(context, EvaluateActivity.class);
                        miyShareIntent.putExtra("questionnaire", multiEvaluationListBean);
                        miyShareIntent.putExtra("question_type", "normal");
                        context.startActivity(miyShareIntent);
                    }
                });
                break;
        }
    }

    /**
     * The fields are package-private because the binding class assigns them directly.
     * ButterKnife.bind in the constructor runs that binding, so the fields are set as soon as the
     * holder exists.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemWaitDealtLayout;
        ImageView imageView;
        TextView itemOutpatientRecordHomeApplyTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
