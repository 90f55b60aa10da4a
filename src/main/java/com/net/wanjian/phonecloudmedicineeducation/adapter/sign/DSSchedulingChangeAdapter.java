/*
 * Shows DSChangeArrangementListResult.SchedulingChange records as item_ds_schdulingchange rows in
 * a RecyclerView. onCreateViewHolder inflates a row with the inherited inflater, applies
 * AutoLayout sizing, and wraps the row in a ViewHolder whose four TextViews Butter Knife binds.
 * onBindViewHolder then writes four labelled lines for each record. Every value is URL-decoded
 * first.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSChangeArrangementListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DSSchedulingChangeAdapter extends RecyclerBaseAdapter<DSChangeArrangementListResult.SchedulingChange,
        DSSchedulingChangeAdapter.ViewHolder> {
    private Context mContext;

    public DSSchedulingChangeAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ds_schdulingchange, parent, false);
        // AutoLayout adaptation runs on the new row before the ViewHolder binds to it, matching
        // the other adapters in this package.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DSChangeArrangementListResult.SchedulingChange bean, int position) {

        // Each of the four values goes through URLDecoderUtil.getDecoder and is then appended
        // after its fixed label. The labels name the person, the change date, the original shift
        // and a remark.
        holder.first_textview.setText("姓名ID：" + URLDecoderUtil.getDecoder(bean.getUserInfoName()));
        holder.second_textview.setText("调班日期：" + URLDecoderUtil.getDecoder(bean.getDateTime()));
        holder.third_textview.setText("原始班次：" + URLDecoderUtil.getDecoder(bean.getSchedulingSignTypeName()));
        holder.fourth_textview.setText("说明：" + URLDecoderUtil.getDecoder(bean.getChangeClassRemark()));


    }


    /**
     * Holds the four TextViews of one row. They are filled by ButterKnife.bind in the constructor
     * and are non-null afterwards.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
