/*
 * Lists records waiting for a teacher's evaluation, one row per item. The row title names the
 * record kind, and the other three lines show the role, the student's name and the work number,
 * each passed through URLDecoderUtil.getDecoder before display. Every row uses the same layout,
 * and the holder's views are found through ButterKnife.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.dopsminicex;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.SearchNeedEvaluatedListByTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class NeedEvaluateListAdapter extends RecyclerBaseAdapter<SearchNeedEvaluatedListByTeacherResult.NeedEvaluatedListBean, NeedEvaluateListAdapter.ViewHolder> {


    public NeedEvaluateListAdapter(Context c) {
        super(c);
    }

    @Override
    public NeedEvaluateListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent with attach set to false, so the RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_record_table_dop_cex, parent, false);



        return new NeedEvaluateListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NeedEvaluateListAdapter.ViewHolder holder, SearchNeedEvaluatedListByTeacherResult.NeedEvaluatedListBean item, int position) {
        // A record type of "0" titles the row DOPS and any other value gives MINICEX; a null type
        // throws at equals.
        if (item.getEvaluationRecordType().equals("0")){
            holder.itemRecordTableNameTv.setText("DOPS记录表");
        }else{
            holder.itemRecordTableNameTv.setText("MINICEX记录表");
        }
        // The view named for a date shows the role, and the one named for an address shows the
        // work number.
        holder.itemRecordTableDateTv.setText("身份："+ URLDecoderUtil.getDecoder(item.getRoleName()));
        holder.itemRecordTableStudentTv.setText("学员："+URLDecoderUtil.getDecoder(item.getUserInfoTrueName()));
        holder.itemRecordTableAddressTv.setText("工号："+URLDecoderUtil.getDecoder(item.getUserInfoCode()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_record_table_name_tv)
        TextView itemRecordTableNameTv;
        @BindView(R.id.item_record_table_date_tv)
        TextView itemRecordTableDateTv;
        @BindView(R.id.item_record_table_student_tv)
        TextView itemRecordTableStudentTv;
        @BindView(R.id.item_record_table_address_tv)
        TextView itemRecordTableAddressTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
