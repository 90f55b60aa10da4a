/*
 * Renders rows of MyCreateListHistory.CurrentLabReserveListBean in a RecyclerView on top of
 * RecyclerBaseAdapter. onCreateViewHolder inflates the item_skill_train row, and ViewHolder binds
 * its views once through ButterKnife. onBindViewHolder then hides the deadline, count and button
 * views. It fills the name, the training-type list and a time range from URL-decoded bean values.
 * Finally it maps the event state code to a status label and color.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * 历史创建
 */
public class MyCreateHistoryAdapter extends RecyclerBaseAdapter<MyCreateListHistory.CurrentLabReserveListBean, MyCreateHistoryAdapter.ViewHolder> {


    /**
     * The inflater used in onCreateViewHolder is not declared here; it comes from
     * RecyclerBaseAdapter, which receives this context.
     */
    public MyCreateHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout parameters be resolved against it.
        View itemView = inflater.inflate(R.layout.item_skill_train, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Holders are recycled across rows, so each call sets visibility and text again instead of
     * relying on what an earlier row left in the views.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final MyCreateListHistory.CurrentLabReserveListBean data, int position) {

        // These three views are hidden on every bind, so rows in this list never show a deadline,
        // a person count or the action button.
        holder.skillDeadline.setVisibility(View.GONE);
        holder.skillNumber.setVisibility(View.GONE);
        holder.itemSkillTrainBtn.setVisibility(View.GONE);


        holder.skillName.setText(URLDecoderUtil.getDecoder(data.getLabReserveName()));
        // The decoded training-type string gets a fixed label prefix before it is shown.
        holder.skillArrary.setText("技能练习： " + URLDecoderUtil.getDecoder(data.getTrainTypeNameArray()));
        // Open and close values are each URL-decoded and then passed to TimeDateUtils, whose
        // result is the text shown in skillTime.
        holder.skillTime.setText(TimeDateUtils.getTimeStrByMillSecondsDuration(URLDecoderUtil.getDecoder(data.getLabReserveOpenTime()), URLDecoderUtil.getDecoder(data.getLabReserveCloseTime())));

        // A switch on a String compares by equals and throws NullPointerException when EventState
        // is null. For example, "3" shows the pending-approval label in grey #999999, and "2"
        // shows the refused label in red #ff0000.
        switch (data.getEventState()) {
            case "2":

                holder.skillState.setText("已拒绝");
                holder.skillState.setTextColor(Color.parseColor("#ff0000"));
                break;
            case "3":
                holder.skillState.setText("待审批");
                holder.skillState.setTextColor(Color.parseColor("#999999"));
                break;
            case "5":

                holder.skillState.setText("已取消");
                holder.skillState.setTextColor(Color.parseColor("#999999"));

                break;
            case "6":

                holder.skillState.setText("已发布");
                holder.skillState.setTextColor(Color.parseColor("#5faee3"));
                break;
            // Any other code, such as "1" or "4", gets empty status text.
            default:
                holder.skillState.setText("");
                break;

        }


    }

    private void revokeReason(String type, String id) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hostId = sharedXmlUtil.getHospitalId();
        String devId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userId = sharedXmlUtil.getUserIdentityId();
        BaseSubscriber<SkillRevoke> subscriber = new BaseSubscriber<SkillRevoke>(context, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SkillRevoke skillRevoke, HttpResultCode code) {
                ToastUtil.showToast("撤销成功");
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        };
        SkillHttpUtils.revokeSkillEvent(hostId, devId, token, userId, id, type, subscriber);
    }


    /**
     * Static, so the holder keeps no reference to the adapter. Its fields are package-private so
     * the generated binding class in the same package can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_skill_train_btn)
        Button itemSkillTrainBtn;
        @BindView(R.id.skill_name)
        TextView skillName;
        @BindView(R.id.skill_arrary)
        TextView skillArrary;
        @BindView(R.id.skill_number)
        TextView skillNumber;
        @BindView(R.id.skill_deadline)
        TextView skillDeadline;
        @BindView(R.id.skill_state)
        TextView skillState;
        @BindView(R.id.skill_time)
        TextView skillTime;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once when the holder is created, so onBindViewHolder can use the fields
            // directly on every later bind.
            ButterKnife.bind(this, itemView);


        }
    }
}
