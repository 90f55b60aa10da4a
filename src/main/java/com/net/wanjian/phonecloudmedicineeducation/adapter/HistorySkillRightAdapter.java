/*
 * Binds a RecyclerView of lab skill reservations from a history list. Each row shows the decoded
 * reservation name, a skill icon, an open-to-close time range, an invalid marker and a count of
 * unevaluated tables. Rows built for the home screen also show an evaluate button and a count
 * badge when that count is positive; any other entry type hides both. Pressing the button starts
 * SimpleEvaluateActivity for that row's reservation.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillHistoryListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class HistorySkillRightAdapter extends RecyclerBaseAdapter<SkillHistoryListResult.CurrentLabReserveListBean, HistorySkillRightAdapter.ViewHolder> {

    /**
     * Entry type of the screen using this adapter. Only the exact value homefragment enables the
     * evaluate button, and a null value would make every bind throw.
     */
    private String enterTpye;

    public HistorySkillRightAdapter(Context context,String enterTpye) {
        super(context);
        this.enterTpye=enterTpye;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, then rescaled by AutoUtils before
        // the holder binds its views.
        View view = inflater.inflate(R.layout.item_history_right, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SkillHistoryListResult.CurrentLabReserveListBean item, int position) {
        holder.setItemEvaluateEventNameTv(URLDecoderUtil.getDecoder(item.getLabReserveName()));

        holder.itemEvaluateEventTypeIv.setBackgroundResource(R.mipmap.list_skill_icon);

        String startTime = TimeDateUtils.formatEvaluateTimeFriend2(URLDecoderUtil.getDecoder(item.getLabReserveOpenTime()));

        String finishTime = TimeDateUtils.formatEvaluateTimeFriend2(URLDecoderUtil.getDecoder(item.getLabReserveCloseTime()));


        // Both formatted times are split on spaces and their first tokens compared, and when they
        // match the finish shows only its second token. For example, 03-05 09:00 and 03-05 11:30
        // would read 03-05 09:00—11:30. The finish string needs a space, or the [1] index throws.
        String[] startTime2 = startTime.split(" ");

        String[] startTime3 = finishTime.split(" ");

        // Same day: only show the finish time of day after the dash
        if (startTime2[0].equals(startTime3[0])) {

            holder.itemEvaluateEventDateTv.setText(startTime + "—" + finishTime.split(" ")[1]);

        } else {

            // Different first tokens give the full finish string, for example 03-05 09:00—03-06
            // 11:30.
            holder.itemEvaluateEventDateTv.setText(startTime + "—" + finishTime);
        }


        holder.setTabUnreadNumTv(URLDecoderUtil.getDecoder(item.getUnEvaluatedSimpleTableCount()));

        // Only 0 and 1 are handled. Any other value leaves the marker as the recycled row last set
        // it.
        if (item.getLabReservePeriodValid().equals("0")) {
            holder.itemInvalid.setVisibility(View.VISIBLE);


        } else if (item.getLabReservePeriodValid().equals("1")) {
            holder.itemInvalid.setVisibility(View.GONE);
        }

        if(enterTpye.equals("homefragment")){

            // The count string is parsed twice and must be an integer, or Integer.valueOf throws
            // NumberFormatException. A count of 3 shows the button and badge, while 0 or -2 hides
            // both.
            if (Integer.valueOf(item.getUnEvaluatedSimpleTableCount())>=0) {

                if(Integer.valueOf(item.getUnEvaluatedSimpleTableCount())==0){
                    holder.itemEvaluateEventBtn.setVisibility(View.GONE);
                    holder.tabUnreadNumTv.setVisibility(View.GONE);
                }else {
                    holder.itemEvaluateEventBtn.setVisibility(View.VISIBLE);
                    holder.tabUnreadNumTv.setVisibility(View.VISIBLE);
                }

            } else {
                holder.itemEvaluateEventBtn.setVisibility(View.GONE);
                holder.tabUnreadNumTv.setVisibility(View.GONE);
            }
        }else {
            holder.itemEvaluateEventBtn.setVisibility(View.GONE);
            holder.tabUnreadNumTv.setVisibility(View.GONE);
        }

        // A new listener is set on each bind and replaces the one from the row's previous item, so
        // a recycled button opens the item now shown.
        holder.itemEvaluateEventBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The reservation id and event type travel as string extras under these two keys.
                Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("simple_evaluate_activity_event_id", item.getLabReserveID());
                bundle.putString("simple_evaluate_activity_event_type", item.getEventType());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemEvaluateEventTypeIv;
        TextView itemEvaluateEventNameTv;
        TextView itemEvaluateEventDateTv;
        TextView itemEvaluateEventDuration;
        ImageView itemInvalid;
        RelativeLayout relativeLayout;
        Button itemEvaluateEventBtn;
        TextView tabUnreadNumTv;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void setItemEvaluateEventNameTv(String itemEvaluateEventNameTv) {
            this.itemEvaluateEventNameTv.setText(itemEvaluateEventNameTv);
        }


        public void setTabUnreadNumTv(String tabUnreadNumTv) {
            this.tabUnreadNumTv.setText(tabUnreadNumTv);
        }
    }
}
