/*
 * Renders each rotation period of a student as a date range whose text colour shows whether the
 * period is finished. Rows come from the list the parent student adapter sets, one row per period.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFARotationStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class TFAStudentRotationTimeAdapter extends RecyclerBaseAdapter<SearchFARotationStudentListResult.RotationTime,TFAStudentRotationTimeAdapter.ViewHolder> {

    /**
     * Kept to read colour resources during binding.
     */
    private Context mContext;

    public TFAStudentRotationTimeAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public TFAStudentRotationTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_tfa_rotationtime, parent, false);
        AutoUtils.auto(v);
        TFAStudentRotationTimeAdapter.ViewHolder vh = new TFAStudentRotationTimeAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(TFAStudentRotationTimeAdapter.ViewHolder holder, final SearchFARotationStudentListResult.RotationTime item,  int position) {
        String time = "";
        // Example: start S and end E give "S至E", which is then URL-decoded as a whole before
        // display.
        time = item.getRotationStartDate()+"至"+item.getRotationEndDate();
        holder.first_textview.setText(URLDecoderUtil.getDecoder(time));
        // Null is tested before equals so a missing flag does not throw; null and any value other
        // than "1" both get colorMyName, and only "1" gets color_leave_pass.
        if (item.getIsFinish() == null){
            // The colour is set on every bind, not only when it changes, because a recycled holder
            // keeps the colour of its previous period.
            holder.first_textview.setTextColor(mContext.getResources().getColor(R.color.colorMyName));
        }else {
            if (item.getIsFinish().equals("1")){//轮科已完成
                holder.first_textview.setTextColor(mContext.getResources().getColor(R.color.color_leave_pass));
            }else{//轮科未完成
                holder.first_textview.setTextColor(mContext.getResources().getColor(R.color.colorMyName));
            }
        }
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
