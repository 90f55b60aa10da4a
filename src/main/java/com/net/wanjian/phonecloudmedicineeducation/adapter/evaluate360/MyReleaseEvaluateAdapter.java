/*
 * Lists questionnaire strategies as read-only rows. Each row shows the decoded strategy name, the
 * evaluated person's name, the creation time formatted from milliseconds and an icon chosen by the
 * evaluated type. The base adapter builds rows through onCreateViewHolder and passes each bean to
 * onBindViewHolder. The row layout's go-to-evaluate text view is hidden on every bind, so rows in
 * this list offer no action.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionForSelfResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class MyReleaseEvaluateAdapter extends RecyclerBaseAdapter<SearchQuestionForSelfResult.QuestionnaireStrategyListBean,
        MyReleaseEvaluateAdapter.ViewHolder> {

    public MyReleaseEvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_wait_evaluate_fragment, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchQuestionForSelfResult.QuestionnaireStrategyListBean bean, int position) {
        holder.itemWaitEvaluateTitleTv.setText(URLDecoderUtil.getDecoder(bean.getQuestionnaireStrategyName()));
        holder.itemWaitEvaluateObjectTv.setText("评价对象：" + URLDecoderUtil.getDecoder(bean.getQuestionnaireRecoveryEvaluatedName()));
        // Hidden on every bind, so no row in this list shows the go-to-evaluate text.
        holder.itemWaitEvaluateGoTv.setVisibility(View.GONE);
        // The creation time arrives as an encoded string; it is decoded first and then handed to
        // the time helper as a millisecond value.
        holder.itemWaitEvaluateValidTv.setText("评价时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(bean.getQuestionnaireRecoveryCreateTime())));
        // Picks an icon from the decoded evaluated type: codes 0 and 1 share the student icon, 2
        // and 3 the department icon, and 4 to 6 the base icon. Any other value matches no case, so
        // the icon view keeps whatever background it already had.
        switch (URLDecoderUtil.getDecoder(bean.getQuestionnaireRecoveryEvaluatedType())){
            case "0":
            case "1":
                holder.itemWaitEvaluateTypeIv.setBackgroundResource(R.mipmap.assess_all_icon_student);
                break;
            case "2":
            case "3":
                holder.itemWaitEvaluateTypeIv.setBackgroundResource(R.mipmap.assess_all_icon_department);
                break;
            case "4":
            case "5":
            case "6":
                holder.itemWaitEvaluateTypeIv.setBackgroundResource(R.mipmap.assess_all_icon_base);
                break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        //评价类型
        ImageView itemWaitEvaluateTypeIv;
        //评价标题
        TextView itemWaitEvaluateTitleTv;
        //评价对象
        TextView itemWaitEvaluateObjectTv;
        //评价时间
        TextView itemWaitEvaluateValidTv;
        //去评价
        TextView itemWaitEvaluateGoTv;

        /**
         * Fills the five view fields through the generated binding.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
