/*
 * Shows each related item of an evaluation record as one row in a RecyclerView. Each row is
 * inflated from item_tfalink_evaluaterecord and passed through AutoUtils before its holder is
 * made. Binding writes the decoded name and value into the first text slot and hides the other
 * four.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAEvaluationRecordDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class FARecordRelatedItemAdapter extends RecyclerBaseAdapter<SearchFAEvaluationRecordDetailResult.RelatedItem, FARecordRelatedItemAdapter.ViewHolder> {
    private Context mContext;

    public FARecordRelatedItemAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The inflater comes from RecyclerBaseAdapter; passing parent with attachToRoot false
        // keeps the parent's layout params without adding the view to it.
        View itemView = inflater.inflate(R.layout.item_tfalink_evaluaterecord, parent, false);
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchFAEvaluationRecordDetailResult.RelatedItem item, int position) {
        // Both parts go through URLDecoderUtil.getDecoder, so a name "Ward" with the value "A"
        // shows as " Ward：A", with a leading space and a full-width colon.
        holder.first_textview.setText(" " + URLDecoderUtil.getDecoder(item.getRelatedItemName()) + "：" +
                URLDecoderUtil.getDecoder(item.getValue()));
        // The shared row layout has five text slots, and only the first is used here.
        holder.second_textview.setVisibility(View.GONE);
        holder.third_textview.setVisibility(View.GONE);
        holder.fourth_textview.setVisibility(View.GONE);
        holder.fifth_textview.setVisibility(View.GONE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        TextView fourth_textview;
        TextView fifth_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
