/*
 * Shows education activity types as one text row each. Rows are inflated from
 * item_activity_type_area_right through the base adapter's inflater, and each bound row shows the
 * type's name after it passes through URLDecoderUtil.getDecoder. The ViewHolder relies on
 * ButterKnife to fill its text field before binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class ActivityTypeSelectAreaRightAdapter extends RecyclerBaseAdapter<SponsorBasicInfo.EducationActivityTypeListBean, ActivityTypeSelectAreaRightAdapter.ViewHolder> {

    public ActivityTypeSelectAreaRightAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_activity_type_area_right, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityTypeSelectAreaRightAdapter.ViewHolder holder, SponsorBasicInfo.EducationActivityTypeListBean educationActivityTypeListBean, final int position) {
        // Only the name is shown, and position is not used. The text is replaced on every bind, so
        // a recycled row never keeps an earlier type's name.
        holder.itemActivityTypeAreaRightTv.setText(URLDecoderUtil.getDecoder(educationActivityTypeListBean.getEducationActivityTypeName()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemActivityTypeAreaRightTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills itemActivityTypeAreaRightTv through the matching ViewBinding
            // class, so the field is set before onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }

    }
}
