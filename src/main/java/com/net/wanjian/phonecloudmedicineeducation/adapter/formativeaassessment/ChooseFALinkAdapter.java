/*
 * Shows a list of FALink items in a RecyclerView, one row per link with its name and remark.
 * onCreateViewHolder inflates the row layout and builds a ViewHolder, whose constructor binds the
 * row views through ButterKnife. onBindViewHolder then fills those views from the item it is
 * given. Each row's background comes from a cycle of five images chosen by position, so the same
 * background repeats every five rows.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.FALinkListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class ChooseFALinkAdapter extends RecyclerBaseAdapter<FALinkListResult.FALink, ChooseFALinkAdapter.ViewHolder>{
    private Context mContext;

    /**
     * 构造方法
     *
     * @param context
     */
    public ChooseFALinkAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the inflated view takes the parent's layout params but
        // is not added to the parent, because RecyclerView adds item views itself.
        final View view = inflater.inflate(R.layout.item_choose_falink, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, FALinkListResult.FALink data, int position) {
        // Name and remark pass through URLDecoderUtil.getDecoder before they are shown.
        holder.second_textview.setText(URLDecoderUtil.getDecoder(data.getLinkName()));
        holder.third_textview.setText(URLDecoderUtil.getDecoder(data.getLinkRemark()));
        // The one-based position modulo 5 picks the background. Position 0 gives 1 and the first
        // image, and position 3 gives 4. Position 4 gives 0 and falls to the default case, and
        // position 5 wraps back to 1.
        int i=(position+1)%5;
        switch (i){
            case 1:
                holder.first_linearlayout.setBackgroundResource(R.mipmap.all_remind_background);
                break;
            case 2:
                holder.first_linearlayout.setBackgroundResource(R.mipmap.close_remind_background);
                break;
            case 3:
                holder.first_linearlayout.setBackgroundResource(R.mipmap.activity_remind_background);
                break;
            case 4:
                holder.first_linearlayout.setBackgroundResource(R.mipmap.modify_remind_background);
                break;
            default:
                holder.first_linearlayout.setBackgroundResource(R.mipmap.cancle_remind_background);
                break;
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.first_linearlayout)
        LinearLayout first_linearlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
