/*
 * Shows one list row per arrangement, each as seven labelled text lines: schedule name,
 * department, state, time, time-period type, number of related people and number of shift-change
 * notes. The row layout is inflated once per holder and rebound with new text whenever the holder
 * is reused.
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

/**
 * Description：教务部排班管理列表
 */
public class DSArrangmentAdapter extends RecyclerBaseAdapter<DSMyRelationListResult.Arrangent, DSArrangmentAdapter.ViewHolder> {

    private Context mContext;

    public DSArrangmentAdapter(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent so RecyclerView can add it; AutoUtils.auto then
        // applies AutoLayout's screen-based scaling.
        View view = inflater.inflate(R.layout.item_ds_myrealtion, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DSMyRelationListResult.Arrangent item, int position) {
        // Every value except the person count goes through URLDecoderUtil.getDecoder before being
        // appended to its fixed label.
        holder.first_textview.setText("排班表名称："+URLDecoderUtil.getDecoder(item.getArrangementName()));
        holder.second_textview.setText("科室："+URLDecoderUtil.getDecoder(item.getDepartmentName()));
        holder.third_textview.setText("状态："+URLDecoderUtil.getDecoder(item.getState()));
        holder.fourth_textview.setText("时间："+URLDecoderUtil.getDecoder(item.getTime()));
        holder.fifth_textview.setText("时间段类型："+URLDecoderUtil.getDecoder(item.getTimeType()));
        // The sixth line is forced visible on every bind, whatever visibility the inflated layout
        // gives it.
        holder.sixth_textview.setVisibility(View.VISIBLE);
        // The count is concatenated as returned, without decoding.
        holder.sixth_textview.setText("相关人员数量："+item.getPersonCount());
        // The change count, unlike the person count, is decoded before display.
        holder.seven_textview.setText("调班说明总数："+URLDecoderUtil.getDecoder(item.getChangeCount()));
    }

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


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
