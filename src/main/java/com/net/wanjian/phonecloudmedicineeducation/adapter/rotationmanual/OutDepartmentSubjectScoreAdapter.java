/*
 * Shows one row per rotating student with the decoded name, role, code, department, enrollment
 * year and phone, plus a line giving the scoring status. RecyclerBaseAdapter inflates rows through
 * its inflater and calls onBindViewHolder with each item. The ViewHolder binds its six text views
 * through ButterKnife when it is created.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class OutDepartmentSubjectScoreAdapter extends RecyclerBaseAdapter<SearchRotationStudentListResult.RotationStudentDic, OutDepartmentSubjectScoreAdapter.ViewHolder> {
    private Context mContext;

    public OutDepartmentSubjectScoreAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_outdepartment_subjectscore, parent, false);
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchRotationStudentListResult.RotationStudentDic item, final int position) {
        // Name, role and user code share one line: the name, then the role in parentheses, then #
        // and the code, each decoded on its own.
        holder.first_textview.setText("姓名：" + URLDecoderUtil.getDecoder(item.getUserInfoTrueName()) + " (" + URLDecoderUtil.getDecoder(item.getRoleName()) + ") #" + URLDecoderUtil.getDecoder(item.getUserInfoCode()));
        holder.third_textview.setText("轮转科室：" + URLDecoderUtil.getDecoder(item.getRotationDepartment()));
        holder.fifth_textview.setText("入院年份：" + URLDecoderUtil.getDecoder(item.getEnrollmentHospitalYear()));
        holder.sexth_textview.setText("联系电话：" + URLDecoderUtil.getDecoder(item.getUserInfoPhone()));
        // The null check comes first, so a missing flag reads as unscored. Only the exact string
        // "1" selects the scored text; any other value, including "0" or an empty string, shows
        // the unscored text.
        if (item.getIsExistScore()!=null && item.getIsExistScore().equals("1")){
            // The score is appended as returned, without the URL decoding applied to the other
            // fields.
            holder.seven_textview.setText("已评分 ( 得分："+item.getSubjectMarkSheetScore()+" )");
        }else {
            holder.seven_textview.setText("未评分");
        }
    }

    /**
     * The fields stay non-private so that ButterKnife's binder can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.sexth_textview)
        TextView sexth_textview;
        @BindView(R.id.seven_textview)
        TextView seven_textview;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
