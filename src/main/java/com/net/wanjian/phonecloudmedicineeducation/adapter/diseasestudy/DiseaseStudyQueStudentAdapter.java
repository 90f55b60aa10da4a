/*
 * Lists the students of a reflection question in a RecyclerView, one row per Student item. The
 * showType string given to the constructor decides, for every row of the adapter, which detail
 * lines appear. onCreateViewHolder inflates and scales the row layout. onBindViewHolder writes a
 * name line, the enrollment year and the phone number, then reveals submission and correction
 * lines according to showType.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.ReflectionQuestionStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DiseaseStudyQueStudentAdapter extends RecyclerBaseAdapter<ReflectionQuestionStudentListResult.Student, DiseaseStudyQueStudentAdapter.ViewHolder>{

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview) TextView first_textview;
        @BindView(R.id.second_textview) TextView second_textview;
        @BindView(R.id.third_textview) TextView third_textview;
        @BindView(R.id.fourth_textview) TextView fourth_textview;
        @BindView(R.id.fifth_textview) TextView fifth_textview;
        @BindView(R.id.sixth_textview) TextView sixth_textview;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private Context mContext = null;
    /**
     * "0" adds the submit-time line, and "1" adds submit time, correction time and score. Any
     * other value leaves only the first three lines. It must not be null, because every bind calls
     * equals on it.
     */
    private String showType;

    public DiseaseStudyQueStudentAdapter(Context context,String showType) {
        super(context);
        this.mContext = context;
        this.showType = showType;
    }

    /**
     * The first line joins the decoded name, code and role with "#", in the form name#code#role.
     * The phone number on the third line is shown without decoding.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final ReflectionQuestionStudentListResult.Student item, int position) {
        holder.first_textview.setText(URLDecoderUtil.getDecoder(item.getUserInfoTrueName()) + "#" + URLDecoderUtil.getDecoder(item.getUserInfoCode()) + "#"+ URLDecoderUtil.getDecoder(item.getRoleName()));
        holder.second_textview.setText("入院年份：" + URLDecoderUtil.getDecoder(item.getEnrollmentHospitalYear()));
        holder.third_textview.setText("联系方式：" + item.getUserPhone());
        // All three optional lines are hidden first, so a reused holder keeps no lines from an
        // earlier bind. The branches below reveal only what showType allows.
        holder.fourth_textview.setVisibility(View.GONE);
        holder.fifth_textview.setVisibility(View.GONE);
        holder.sixth_textview.setVisibility(View.GONE);
        if (showType.equals("0")){
            holder.fourth_textview.setVisibility(View.VISIBLE);
            holder.fourth_textview.setText("提交时间：" + URLDecoderUtil.getDecoder(item.getSubmitTime()));
        }else if (showType.equals("1")){
            holder.fourth_textview.setVisibility(View.VISIBLE);
            holder.fourth_textview.setText("提交时间：" + URLDecoderUtil.getDecoder(item.getSubmitTime()));

            holder.fifth_textview.setVisibility(View.VISIBLE);
            holder.fifth_textview.setText("批览时间：" + URLDecoderUtil.getDecoder(item.getCorrectTime()));
            holder.sixth_textview.setVisibility(View.VISIBLE);
            holder.sixth_textview.setText("批览分数：" + URLDecoderUtil.getDecoder(item.getFeedbackScore()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it, and
        // AutoUtils.auto scales it before the holder binds its fields.
        View view = inflater.inflate(R.layout.item_diseasestudy_cse_student,parent,false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

}
