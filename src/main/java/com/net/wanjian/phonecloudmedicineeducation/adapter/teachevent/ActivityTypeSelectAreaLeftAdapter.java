/*
 * Renders the left column of activity types. Each row shows the decoded type name, coloured by the
 * item's left-selection flag, plus an optional tag chosen by the item's flag value. The adapter
 * only reads the selection flag and never changes it.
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

public class ActivityTypeSelectAreaLeftAdapter extends RecyclerBaseAdapter<SponsorBasicInfo.EducationActivityTypeListBean, ActivityTypeSelectAreaLeftAdapter.ViewHolder> {
    public ActivityTypeSelectAreaLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_activity_type_area_left,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SponsorBasicInfo.EducationActivityTypeListBean item, int position) {
        // The tag is hidden first so a recycled row keeps no tag from an earlier item; only the
        // flags "0", "1" and "2" make it visible again, each with its own text and background
        // colour, while null, empty or other values leave it hidden.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        if (item.getFlage() != null && !item.getFlage().equals("")) {
            if (item.getFlage().equals("0")) { //0:住培活动,1:实习活动,2:技能活动
                holder.item_eventtype_textview.setVisibility(View.VISIBLE);
                holder.item_eventtype_textview.setText("住培");
                holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
            } else if (item.getFlage().equals("1")) { //0:住培活动,1:实习活动,2:技能活动
                holder.item_eventtype_textview.setVisibility(View.VISIBLE);
                holder.item_eventtype_textview.setText("实习");
                holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
            } else if (item.getFlage().equals("2")) { //0:住培活动,1:实习活动,2:技能活动
                holder.item_eventtype_textview.setVisibility(View.VISIBLE);
                holder.item_eventtype_textview.setText("技能");
                holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
            }
        }
        // The text colour is set in both branches, colorMain when isLeftSelect is true and
        // color_item_text otherwise, so a recycled row never keeps a stale highlight.
        holder.itemActivityTypeAreaLeftTv.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        if (item.isLeftSelect())
            holder.itemActivityTypeAreaLeftTv.setTextColor(context.getResources().getColor(R.color.colorMain));
        else
            holder.itemActivityTypeAreaLeftTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_eventtype_textview;
        TextView itemActivityTypeAreaLeftTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
