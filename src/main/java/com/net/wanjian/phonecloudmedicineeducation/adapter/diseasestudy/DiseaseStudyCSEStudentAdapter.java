/*
 * Lists students as RecyclerView rows, each built from a SearchCSEStudentListResult.Student. The
 * showType string passed to the constructor stays fixed for the adapter's life and decides which
 * of rows four to six appear. "0" shows the submission time, "1" adds the review time and review
 * score, and any other value shows only the first three rows. Name, code and role are URL-decoded
 * and joined with '#'.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchCSEStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DiseaseStudyCSEStudentAdapter extends RecyclerBaseAdapter<SearchCSEStudentListResult.Student, DiseaseStudyCSEStudentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Compared with "0" and "1" on every bind; any other value leaves rows four to six hidden.
     */
    private String showType;
    public DiseaseStudyCSEStudentAdapter(Context context,String showType) {
        super(context);
        mContext = context;
        this.showType = showType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_diseasestudy_cse_student, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchCSEStudentListResult.Student item, int position) {
        // E.g. a name, code and role that decode to A, 001 and R show as A#001#R.
        holder.first_textview.setText(URLDecoderUtil.getDecoder(item.getUserInfoTrueName())+"#"+URLDecoderUtil.getDecoder(item.getUserInfoCode())+"#"+URLDecoderUtil.getDecoder(item.getRoleName()));
        // The year and phone are shown as received, without URL decoding.
        holder.second_textview.setText("入院年份："+item.getEnrollmentHospitalYear());
        holder.third_textview.setText("联系方式："+item.getUserPhone());
        // Rows four to six start hidden and only the branch that matches showType shows them, so
        // each bind sets all three visibilities.
        holder.fourth_textview.setVisibility(View.GONE);
        holder.fifth_textview.setVisibility(View.GONE);
        holder.sixth_textview.setVisibility(View.GONE);
        if(showType.equals("0")){
            holder.fourth_textview.setVisibility(View.VISIBLE);
            holder.fourth_textview.setText("提交时间："+URLDecoderUtil.getDecoder(item.getCreateTime()));
        }else if(showType.equals("1")){
            holder.fourth_textview.setVisibility(View.VISIBLE);
            holder.fourth_textview.setText("提交时间："+URLDecoderUtil.getDecoder(item.getCreateTime()));
            holder.fifth_textview.setVisibility(View.VISIBLE);
            holder.fifth_textview.setText("批览时间："+URLDecoderUtil.getDecoder(item.getFeedBackTime()));
            holder.sixth_textview.setVisibility(View.VISIBLE);
            holder.sixth_textview.setText("批览分数："+URLDecoderUtil.getDecoder(item.getTeacherFeedbackScore()));
        }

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
        public ViewHolder(View view) {
            super(view);
            // Fills the six @BindView fields from the row view, once per holder.
            ButterKnife.bind(this, view);
        }
    }
}
