/*
 * Shows a list of SearchBunkManageHistoryResult.Student records in a RecyclerView, one row of six
 * text lines per student. onCreateViewHolder inflates item_bunk_manage_history, passes it through
 * AutoUtils and wraps it in a ViewHolder. The ViewHolder's constructor binds the text views
 * through ButterKnife, and onBindViewHolder then writes the item's values into them. The inflater
 * and context used here are inherited from RecyclerBaseAdapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.bunkmanage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchBunkManageHistoryResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * @Description: 管床历史Adapter
 */
public class BunkManageHistoryAdapter extends RecyclerBaseAdapter<SearchBunkManageHistoryResult.Student, BunkManageHistoryAdapter.ViewHolder> {

    private Context mContext;

    public BunkManageHistoryAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout parameters.
        View view = inflater.inflate(R.layout.item_bunk_manage_history, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchBunkManageHistoryResult.Student item, int position) {

        // The first line is the decoded name, then year and direction, each added with a '#' only
        // when non-null and non-empty. Example: name "A", year "2016", empty direction gives
        // "A#2016".
        String StudentStr = URLDecoderUtil.getDecoder(item.getUserInfoTrueName());
        if(item.getEnrollmentHospitalYear()!=null&&!item.getEnrollmentHospitalYear().equals("")){
            StudentStr = StudentStr+"#"+ URLDecoderUtil.getDecoder(item.getEnrollmentHospitalYear());
        }
        if(item.getProfessionalDirectionName()!=null&&!item.getProfessionalDirectionName().equals("")){
            StudentStr = StudentStr+"#"+ URLDecoderUtil.getDecoder(item.getProfessionalDirectionName());
        }

        holder.first_textview.setText("管床学员：" + StudentStr);
        holder.second_textview.setText("轮科时间：" + URLDecoderUtil.getDecoder(item.getRotationInto()));
        // These counts are appended as returned, without going through URLDecoderUtil, unlike the
        // name and rotation text.
        holder.third_textview.setText("管床天数：" + item.getBunkManagerMonth());
        holder.fourth_textview.setText("日平均管床：" + item.getBunkManagerDay());
        holder.fifth_textview.setText("管理病人数：" + item.getBunkPatientCount());
        holder.sixth_textview.setText("管理病种数：" + item.getDiseaseCount());
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        TextView fourth_textview;
        TextView fifth_textview;
        TextView sixth_textview;

        public ViewHolder(View view) {
            super(view);
            // Fills all six fields through the matching ViewBinding, so they are set before
            // onBindViewHolder runs on this holder.
            ButterKnife.bind(this, view);
        }

    }
}
