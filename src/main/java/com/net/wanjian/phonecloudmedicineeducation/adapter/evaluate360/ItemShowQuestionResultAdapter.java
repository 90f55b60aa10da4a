/*
 * Lists the recorded answer options for one questionnaire question, each row showing a letter
 * label followed by the decoded option text. The base adapter passes each bean to
 * onBindViewHolder, and ButterKnife binds the holder when it is created.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionnaireRecoveryDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class ItemShowQuestionResultAdapter extends RecyclerBaseAdapter<SearchQuestionnaireRecoveryDetailResult.QuestionnaireRecoveryQuestionListBean.QuestionnaireRecoveryDetailsListBean, ItemShowQuestionResultAdapter.ViewHolder> {
    public ItemShowQuestionResultAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_show_question_result_item, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchQuestionnaireRecoveryDetailResult.QuestionnaireRecoveryQuestionListBean.QuestionnaireRecoveryDetailsListBean bean, int position) {
        // Adding 65, the character code of 'A', turns option number 0 into 'A', 1 into 'B' and 2
        // into 'C'. The cast below makes the int a character before it is joined to the text.
        int num = bean.getQuestionNum() + 65;
        holder.itemShowQuestionResultTv.setText((char) num + "  " + URLDecoderUtil.getDecoder(bean.getQuestionnaireOptionContent()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_show_question_result_tv)
        TextView itemShowQuestionResultTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
