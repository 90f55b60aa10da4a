/*
 * Lists past lab reservations in the receipt row layout, read-only. onBindViewHolder fills name,
 * skills, deadline, head count and time from URL-decoded bean fields. It then hides the state text
 * and the answer button, so rows offer no action. It shares item_skill_receipt and its ids with
 * MyReceiptAdapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyReceiptHis;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class MyReceiptHisAdapter extends RecyclerBaseAdapter<MyReceiptHis.CurrentLabReserveListBean, MyReceiptHisAdapter.ViewHolder> {
    private LocalBroadcastManager localBroadcastManager;

    public MyReceiptHisAdapter(Context context) {
        super(context);
        localBroadcastManager=LocalBroadcastManager.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as MyReceiptAdapter. attachToRoot is false because RecyclerView adds the
        // row itself.
        View view = inflater.inflate(R.layout.item_skill_receipt,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyReceiptHisAdapter.ViewHolder holder, MyReceiptHis.CurrentLabReserveListBean currentLabReserveListBean, int position) {
        holder.skillDeadline.setText("截止时间： " + URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveEndTime()));
        // For flag "0" the denominator is the appointment count from
        // getLabReserveAppointmentPsersonCount, not the max-person field the current-list adapter
        // uses. For example, current 2 and count 8 show 名额： 2/8 with 2 in red. Other flags show
        // only 参加人数： 2. A null flag throws NullPointerException.
        if (currentLabReserveListBean.getLabReserveIsFreeReserve().equals("0")){
            holder.skillNumber.setText(Html.fromHtml("名额： <font color='#FF0000'>"+ URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveCurrentPerson()) +"</font>"+"/"+URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveAppointmentPsersonCount())));
        }else {
            holder.skillNumber.setText("参加人数： "+URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveCurrentPerson()));
        }
        holder.skillName.setText(URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveName()));
        holder.skillArrary.setText("练习技能： " + URLDecoderUtil.getDecoder(currentLabReserveListBean.getTrainTypeNameArray()));
        // Both hides run on every bind, so a recycled holder never shows a state or a button here.
        holder.skillState.setVisibility(View.GONE);
        holder.itemSkillTrainBtn.setVisibility(View.GONE);
        holder.skillTime.setText(TimeDateUtils.getTimeStrByMillSecondsDuration(URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveOpenTime()),URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveCloseTime())));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        Button itemSkillTrainBtn;
        TextView skillName;
        TextView skillArrary;
        TextView skillNumber;
        TextView skillDeadline;
        TextView skillState;
        TextView skillTime;

        public ViewHolder(View view) {
            super(view);
            // Fills the fields through MyReceiptHisAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
