/*
 * Shows DSMyRelationListResult.Arrangent records in a RecyclerView, one item_ds_myrealtion row per
 * record. The inherited inflater builds each row in onCreateViewHolder. The new ViewHolder binds
 * its seven TextViews through Butter Knife as it is constructed. RecyclerBaseAdapter then hands
 * each record and its holder to onBindViewHolder, which fills the seven labelled lines. Five of
 * those values are URL-decoded first; the other two are added to their labels as they are.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSMyRelationListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DSMyRelationAdapter extends RecyclerBaseAdapter<DSMyRelationListResult.Arrangent, DSMyRelationAdapter.ViewHolder> {
    private Context mContext;

    public DSMyRelationAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ds_myrealtion, parent, false);
        // AutoUtils.auto is applied to the freshly inflated row before it is wrapped, so its
        // AutoLayout size adaptation is in place before any binding happens.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DSMyRelationListResult.Arrangent bean, int position) {

        // Name, department, state, time and time type each pass through URLDecoderUtil.getDecoder
        // before their Chinese label is put in front.
        holder.first_textview.setText("排班表名称：" + URLDecoderUtil.getDecoder(bean.getArrangementName()));
        holder.second_textview.setText("科室：" + URLDecoderUtil.getDecoder(bean.getDepartmentName()));
        holder.third_textview.setText("状态：" + URLDecoderUtil.getDecoder(bean.getState()));
        holder.fourth_textview.setText("时间：" + URLDecoderUtil.getDecoder(bean.getTime()));
        holder.fifth_textview.setText("时间段类型：" + URLDecoderUtil.getDecoder(bean.getTimeType()));
        // getChangeCount and getProgress are not decoded. String concatenation shows whatever text
        // form they have, so a change count of 2 displays as 调班说明：2.
        holder.sixth_textview.setText("调班说明：" + bean.getChangeCount());
        holder.seven_textview.setText("完成度：" + bean.getProgress());


    }


    /**
     * Holds the seven TextViews of one row. ButterKnife.bind in the constructor fills every field
     * from itemView, so all of them are set once construction returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.sixth_textview)
        TextView sixth_textview;
        @BindView(R.id.seven_textview)
        TextView seven_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
