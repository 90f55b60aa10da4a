/*
 * Lists the people in an arrangement, one row each with name, shift-change count and completion.
 * Only the name is passed through URLDecoderUtil.getDecoder; the two numbers are appended to their
 * labels as the getters return them.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.ArrangementListBySecretaryResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Description：教务部排班详情
 */
public class DSArrangmentDetailAdapter extends RecyclerBaseAdapter<ArrangementListBySecretaryResult.Scheduling, DSArrangmentDetailAdapter.ViewHolder> {

    private Context mContext;

    public DSArrangmentDetailAdapter(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated unattached for RecyclerView to add, then adapted to screen size by
        // AutoUtils.
        View view = inflater.inflate(R.layout.item_ds_arrangment_detail, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ArrangementListBySecretaryResult.Scheduling item, int position) {
        holder.first_textview.setText("个人姓名："+URLDecoderUtil.getDecoder(item.getUserInfoName()));
        holder.second_textview.setText("个人调班数量："+item.getChangeCount());
        // Completion is shown exactly as the getter gives it; no percent sign or formatting is
        // added here.
        holder.third_textview.setText("完成度："+item.getTotalPercent());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;


        /**
         * ButterKnife.bind fills the three fields through the matching _ViewBinding class and must
         * run before the adapter touches them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
