/*
 * Fills a RecyclerView of evaluation records, one row per bean handed in by the base adapter. Each
 * row shows a DOPS or MINICEX label, an optional date, the teacher's or student's name and the
 * location. Text fields from the bean are URL-decoded before display. Two settings fixed when the
 * adapter is built steer every row: the hide-date flag read from shared settings and the identity
 * passed to the constructor.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.SearchEvaluationRecordByTeacher;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class RecordTableAdapter extends RecyclerBaseAdapter<SearchEvaluationRecordByTeacher.EvaluationRecordListBean, RecordTableAdapter.ViewHolder> {



    //隐藏时间标志位，如果=1时，不显示时间
    String hideSign= SharedXmlUtil.getInstance().getHideSignValue();
    /**
     * Only the value "0" selects the teacher's name for each row; any other value selects the
     * student's name.
     */
    private String useridentity;

    public RecordTableAdapter(Context context, String identity) {
        super(context);
        this.useridentity=identity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the context kept by the base adapter, and passes false so the row is sized by the
        // parent but attached by the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_table_dop_cex, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchEvaluationRecordByTeacher.EvaluationRecordListBean bean, int position) {

        // Only type "0" gets the DOPS label; every other value falls to MINICEX. A null type
        // throws here.
        if (bean.getEvaluationRecordType().equals("0")) {
            holder.itemRecordTableNameTv.setText("DOPS记录表");
        } else {
            holder.itemRecordTableNameTv.setText("MINICEX记录表");
        }

        // The decoded time is a millisecond string that TimeDateUtils turns into display text.
        String time = URLDecoderUtil.getDecoder(bean.getEvaluationRecordTime());
        // hideSign is read once when the adapter is created, so a changed setting only applies to
        // a new adapter. While it is "1", every row hides its date view entirely.
        if (hideSign.equals("1"))
        {

            holder.itemRecordTableDateTv.setVisibility(View.GONE);
        }
        else
        {

            holder.itemRecordTableDateTv.setText(TimeDateUtils.getTimeStrByMillSeconds(time));
        }


        // The label prefix and the decoded name change together, so a row never shows the teacher
        // label with a student name.
        if(useridentity.equals("0"))
        {
            holder.itemRecordTableStudentTv.setText("教师：" + URLDecoderUtil.getDecoder(bean.getTeacherTrueName()));
        }else
        {

            holder.itemRecordTableStudentTv.setText("学员：" +URLDecoderUtil.getDecoder( bean.getStudentTrueName()));

        }

        holder.itemRecordTableAddressTv.setText("地点：" + URLDecoderUtil.getDecoder(bean.getEvaluationRecordLocation()));
    }

    /**
     * The constructor binds the annotated fields through ButterKnife, so they are non-null once
     * the holder exists.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_record_table_name_tv)
        TextView itemRecordTableNameTv;
        @BindView(R.id.item_record_table_date_tv)
        TextView itemRecordTableDateTv;
        @BindView(R.id.item_record_table_student_tv)
        TextView itemRecordTableStudentTv;
        @BindView(R.id.item_record_table_address_tv)
        TextView itemRecordTableAddressTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
