/*
 * Lists the days in a scheduling sign-in result. Each row shows the day's text in orange above a
 * nested list of that day's users. The nested list is run by a new SchedulingSignItemAdapter that
 * gets the approval flag from the constructor and the date from setDate. Tapping a user in a
 * nested list opens a dialog with the URL-decoded remark. It is titled as a leave reason when
 * istakeOff is "1", and as a make-up sign note only when isReplenish is "1".
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSchedulingSignListResult;
import com.net.wanjian.phonecloudmedicineeducation.dialog.ApplyDescDemoDialog;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SchedulingSignAdapter extends RecyclerBaseAdapter<SearchSchedulingSignListResult.DayBean, SchedulingSignAdapter.ViewHolder> {


    private Context context;

    /**
     * Passed unchanged to every nested item adapter.
     */
    private String isCanApprovalSign;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Read only at bind time, so a new date reaches only rows bound after setDate, for example
     * after notifyDataSetChanged.
     */
    private String date;

    public SchedulingSignAdapter(Context context, String isCanApprovalSign) {
        super(context);
        this.context = context;
        this.isCanApprovalSign = isCanApprovalSign;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the base class's inflater with attachToRoot false, so the item's XML layout params
        // apply and RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.item_scheduling_sign, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchSchedulingSignListResult.DayBean item, int position) {
        holder.itemMultiNumTagTv.setText(item.getDayText());
        holder.itemMultiNumTagTv.setTextSize(13);
        holder.itemMultiNumTagTv.setTextColor(Color.parseColor("#f86b4f"));
        holder.evaluateRightList.setRefreshMode(0);
        holder.evaluateRightList.setLayoutManager(new LinearLayoutManager(context));
        // A new nested adapter is built on each bind and replaces any from a recycled holder, so
        // no other day's users or listener carry over.
        holder.adapter = new SchedulingSignItemAdapter(context, isCanApprovalSign);
        holder.adapter.setList(item.getUserList());
        holder.adapter.setDate(date);
        holder.evaluateRightList.setAdapter(holder.adapter);


        holder.adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int poi) {
                ApplyDescDemoDialog dialog;
                // poi indexes the same user list given to the nested adapter. Putting the constant
                // first means a null flag counts as not "1".
                if ("1".equals(item.getUserList().get(poi).getIstakeOff())) {
                    dialog = new ApplyDescDemoDialog(context);
                    dialog.setContent(URLDecoderUtil.getDecoder(item.getUserList().get(poi).getReplenishOrTakeOffRemark()));
                    dialog.setTitle("请假原因");
                    dialog.setButtonText("确定");
                    dialog.show();
                } else {
                    dialog = new ApplyDescDemoDialog(context);
                    dialog.setContent(URLDecoderUtil.getDecoder(item.getUserList().get(poi).getReplenishOrTakeOffRemark()));
                    dialog.setTitle("补签说明");
                    dialog.setButtonText("确定");
                    // The dialog is built for every non-leave tap but only shown for make-up sign
                    // records, so any other tap shows nothing.
                    if ("1".equals(item.getUserList().get(poi).getIsReplenish())) {
                        dialog.show();
                    }
                }
            }

        });
    }

    /**
     * The two annotated fields are filled by ButterKnife.bind through the generated ViewBinding
     * class. adapter holds the nested adapter made at bind time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_multi_num_tag_tv)
        TextView itemMultiNumTagTv;
        @BindView(R.id.evaluate_right_list)
        RefreshRecyclerView evaluateRightList;

        SchedulingSignItemAdapter adapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
