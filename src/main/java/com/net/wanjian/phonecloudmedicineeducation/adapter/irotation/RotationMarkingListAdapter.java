/*
 * Lists rotation mark sheet score entries in a RecyclerView, one item_assessment_table row per
 * entry, identifying each entry by the student's name and code. onCreateViewHolder inflates a row
 * and wraps it in a ViewHolder whose constructor binds its TextViews through ButterKnife.
 * onBindViewHolder then fills those views from one RotationMarkSheetScoreListBean and picks which
 * rows are visible from the mark sheet type string. A hide flag read when the adapter is created
 * can hide the time row on every item.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.irotation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class RotationMarkingListAdapter extends RecyclerBaseAdapter<SheetScoreGroupList.RotationMarkSheetScoreListBean,RotationMarkingListAdapter.ViewHolder>{
                /**
                 * Read from SharedXmlUtil once, when this adapter instance is built, so a later
                 * change to the stored value is not seen by this adapter; onBindViewHolder
                 * compares it with "1".
                 */
                String hidesign = SharedXmlUtil.getInstance().getHideSignValue();

    public RotationMarkingListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed so the row gets matching layout params, but the row is not attached
        // because the RecyclerView attaches it itself; inflater is inherited from
        // RecyclerBaseAdapter.
        View view = inflater.inflate(R.layout.item_assessment_table, parent, false);
        // AutoUtils.auto applies the autolayout library's size adjustment to the new row before it
        // is wrapped in a holder.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SheetScoreGroupList.RotationMarkSheetScoreListBean rotationMarkSheetScoreListBeans, int position) {
        // Hidden first because only the type 4/5/6 branch shows it, and a recycled holder may
        // still have it visible from an earlier item; each branch below sets the other changing
        // rows for the same reason.
        holder.score_type_textview.setVisibility(View.GONE);
        if (rotationMarkSheetScoreListBeans.getMarkSheetType().equals("3")) {//根据传递过来的值判断显示的内容，如果是3就显示成绩的数量和平均分
            holder.sheetScore.setVisibility(View.GONE);
            holder.sheetCount.setVisibility(View.VISIBLE);
            holder.sheetScoreAverage.setVisibility(View.VISIBLE);
            holder.sheetSkilloffice.setVisibility(View.GONE);
            // Example: for a type "3" entry whose decoded count and average are 12 and 85.5, the
            // rows read 数量：12 and 平均得分：85.5, and the single score row stays hidden.
            holder.sheetCount.setText("数量：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getMarkSheetScoreCount()));
            holder.sheetScoreAverage.setText("平均得分：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupAverageScore()));
            // The submit time goes through TimeDateUtils, not URLDecoderUtil, and each branch sets
            // it on its own.
            holder.sheetTime.setText("时间：" + TimeDateUtils.getTimeStrByMillSeconds(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupSubmitTime()));
        } else if (rotationMarkSheetScoreListBeans.getMarkSheetType().equals("4")||rotationMarkSheetScoreListBeans.getMarkSheetType().equals("5")||rotationMarkSheetScoreListBeans.getMarkSheetType().equals("6")) {//根据传递过来的值判断显示的内容，如果是4、5、6就显示成绩和成绩类型，4、5还显示专业方向
            holder.score_type_textview.setVisibility(View.VISIBLE);
            holder.sheetScore.setVisibility(View.VISIBLE);
            holder.sheetCount.setVisibility(View.GONE);
            holder.sheetScoreAverage.setVisibility(View.GONE);
            // The group average score field is shown here as the single score (得分).
            holder.sheetScore.setText("得分：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupAverageScore()));
            // Type 6 gets no professional direction row; types 4 and 5 always show one.
            if (rotationMarkSheetScoreListBeans.getMarkSheetType().equals("6")) {
                holder.sheetSkilloffice.setVisibility(View.GONE);
            } else {
                holder.sheetSkilloffice.setVisibility(View.VISIBLE);
                // An empty decoded direction shows 无 (none) instead of a bare label; the value is
                // decoded twice, once for this test and once for display.
                if (URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getProfessionalDirection()).equals("")) {
                    holder.sheetSkilloffice.setText("专业方向：无");
                } else {
                    holder.sheetSkilloffice.setText("专业方向：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getProfessionalDirection()));
                }
            }



            // The score type row is only filled in this branch, which is also the only place it is
            // made visible.
            holder.score_type_textview.setText("成绩类型：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getScoreType()));
            holder.sheetTime.setText("时间：" + TimeDateUtils.getTimeStrByMillSeconds(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupSubmitTime()));
        } else {//如果以上都不符合，成绩只显示成绩
            holder.sheetScore.setVisibility(View.VISIBLE);
            holder.sheetCount.setVisibility(View.GONE);
            holder.sheetScoreAverage.setVisibility(View.GONE);
            holder.sheetSkilloffice.setVisibility(View.GONE);
            // Any other type, for example "1", shows only the score and time, with the count,
            // average and direction rows hidden.
            holder.sheetScore.setText("得分：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupAverageScore()));
            holder.sheetTime.setText("时间：" + TimeDateUtils.getTimeStrByMillSeconds(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupSubmitTime()));
        }
        // Name, student and department are set after the type branches because every type shows
        // them.
        holder.sheetName.setText(URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getMarkSheetName()));
        // The decoded name and user code are joined, so a name X with code 102 reads 学员：X(#102).
        holder.sheetStudent.setText("学员：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getStudentName())+"(#"+URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getUserInfoCode())+")");
        if (rotationMarkSheetScoreListBeans.getMarkSheetType().equals("6")) {
            //科室旋转出科考核表中没有科室所以要隐藏不显示
            holder.sheetOffice.setVisibility(View.GONE);
        } else {
            holder.sheetOffice.setVisibility(View.VISIBLE);
            // An empty decoded department shows 轮转科室：无 (none) rather than an empty label.
            if (URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getDepartmentName()).equals("")) {
                holder.sheetOffice.setText("轮转科室：" + "无");
            } else {
                holder.sheetOffice.setText("轮转科室：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getDepartmentName()));
            }
        }
        // The time text was still set above; with flag "1" only its row is hidden, on every item
        // this adapter binds.
        if (hidesign.equals("1")) {//隐藏标志为1时隐藏时间
            holder.sheetTime.setVisibility(View.GONE);
        }
    }

    /**
     * Holds one row's nine TextViews; the fields are package-private so that the binding class in
     * this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView sheetName;
        TextView sheetStudent;
        TextView sheetOffice;
        TextView sheetScore;
        TextView sheetCount;
        TextView sheetScoreAverage;
        TextView sheetSkilloffice;
        TextView score_type_textview;
        TextView sheetTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Creates the matching ViewHolder_ViewBinding, so a missing view id fails here when
            // the holder is built.
            ButterKnife.bind(this, itemView);
        }
    }
}
