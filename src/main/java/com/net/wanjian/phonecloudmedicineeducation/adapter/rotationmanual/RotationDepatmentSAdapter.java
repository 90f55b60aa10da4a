/*
 * Renders one card per out-department rotation record and starts a score-detail screen when part
 * of a card is tapped. RecyclerBaseAdapter supplies the inherited inflater and context fields and
 * passes each data item to onBindViewHolder. Every text shown is URL-decoded with URLDecoderUtil.
 * Tapping the subjective score opens RotationSubjectScoreDetailActivity with the first subjective
 * score's id. Tapping lg_linearlayout opens RotationObjectiveScoreDetailActivity with the
 * department, time, score and ids.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationObjectiveScoreDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationSubjectScoreDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationInfoForOutDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class RotationDepatmentSAdapter extends RecyclerBaseAdapter<SearchRotationInfoForOutDepartmentListResult.OutDepartment, RotationDepatmentSAdapter.ViewHolder> {
    /**
     * Holds the same Context passed to super; the subjective-score click starts its activity
     * through this field, while the objective-score click uses the inherited context field.
     */
    private Context mContext;

    public RotationDepatmentSAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rotation_department_s, parent, false);
        // Lets the autolayout library rescale the inflated item's dimensions for the current
        // screen before the holder binds its views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchRotationInfoForOutDepartmentListResult.OutDepartment data, int position) {
        //轮转科室
        holder.first_textview.setText("轮转科室：" + URLDecoderUtil.getDecoder(data.getDepartmentName()));
        //轮转时间
        holder.third_textview.setText("轮转时间：" + URLDecoderUtil.getDecoder(data.getRotationTimeList()));
        //轮科进度
        holder.fourth_textview.setText("轮科进度：" + URLDecoderUtil.getDecoder(data.getRotationProgress()));
        // Decoded once into a final local because both anonymous click listeners below capture it.
        final String departmentName = URLDecoderUtil.getDecoder(data.getDepartmentName());

        //取第一项主观成绩，没有则显示为空
        String subjectMarkSheetScore = "";
        // Only index 0 of the subjective score list is shown; for example, a list of three scores
        // displays just the first one, and an empty list leaves the text blank. The list itself
        // must be non-null here.
        if (data.getSubjectScoreInfoList().size() > 0) {
            subjectMarkSheetScore = data.getSubjectScoreInfoList().get(0).getSubjectMarkSheetScore();
        }
        holder.second_textview2.setText(subjectMarkSheetScore);
        // The listener is set again on every bind, so a recycled holder always acts on the item it
        // currently shows.
        holder.second_textview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is checked again at click time, so tapping a blank score opens nothing.
                if (data.getSubjectScoreInfoList().isEmpty()) {
                    return;
                }
                Intent intent = new Intent(mContext, RotationSubjectScoreDetailActivity.class);
                Bundle bundle = new Bundle();
                // Sends the id of the same first entry whose score is displayed, with the decoded
                // department name as the title value.
                bundle.putString("SubjectMarkSheetScoreID", data.getSubjectScoreInfoList().get(0).getSubjectMarkSheetScoreID());
                bundle.putString("RotationDepartmentName", departmentName);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        //系统数据成绩
        holder.fifth_textview.setText("系统数据成绩：" + URLDecoderUtil.getDecoder(data.getObjectMarkSheetScore()));
        // These values are copied into final locals so the click listener can capture them; Score
        // is passed raw, while the text shown above is the decoded form.
        final String rotationTime = URLDecoderUtil.getDecoder(data.getRotationTimeList());
        final String score = data.getObjectMarkSheetScore();
        final String outDepartmentStandardID = data.getOutDepartmentStandardID();
        final String departmentID = data.getDepartmentID();
        // The whole linear layout is the tap target for the objective score detail; the five
        // bundle keys must match the ones the started activity reads.
        holder.lg_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RotationObjectiveScoreDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("RotationDepartmentName", departmentName);
                bundle.putString("RotationTime", rotationTime);
                bundle.putString("Score", score);
                bundle.putString("OutDepartmentStandardID", outDepartmentStandardID);
                bundle.putString("DepartmentID", departmentID);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });


        //出科综合评定
        holder.sixth_textview.setText("出科综合评定：" + URLDecoderUtil.getDecoder(data.getOutDepartmentScore()));

        // The tip text is shown without a label and sits beside the comprehensive evaluation.
        holder.sixth_textview2.setText(URLDecoderUtil.getDecoder(data.getOutDepartmentScoreTips()));


    }

    /**
     * Fields are package-private so the binding class in the same package can assign them
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_textview)
        TextView first_textview;

        @BindView(R.id.third_textview)
        TextView third_textview;

        @BindView(R.id.fourth_textview)
        TextView fourth_textview;

        @BindView(R.id.second_textview)
        TextView second_textview;

        @BindView(R.id.second_textview2)
        TextView second_textview2;

        @BindView(R.id.fifth_textview)
        TextView fifth_textview;

        @BindView(R.id.sixth_textview)
        TextView sixth_textview;

        @BindView(R.id.sixth_textview2)
        TextView sixth_textview2;

        @BindView(R.id.lg_linearlayout)
        LinearLayout lg_linearlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView through the generated binding class; the
            // fields are null until this call returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
