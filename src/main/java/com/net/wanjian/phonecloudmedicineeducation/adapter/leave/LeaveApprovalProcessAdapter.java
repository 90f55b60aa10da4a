/*
 * Shows each approval step of one leave request as a row with a status image and three texts: the
 * level with its headcount and approvers, the step's state, and the approver. Each bind first sets
 * default colors, the waiting image and the approver text, then overrides them by the step's
 * state, because holders are reused. processCount, given at construction, marks the last row,
 * whose image is hidden.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.leave;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveBaseInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class LeaveApprovalProcessAdapter extends RecyclerBaseAdapter<SearchLeaveBaseInfoResult.ApprovalProcess, LeaveApprovalProcessAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Compared with the bound position to find the last step, so it must match the number of items
     * the adapter shows.
     */
    private int processCount;
    public LeaveApprovalProcessAdapter(Context context,int processCount) {
        super(context);
        this.mContext = context;
        this.processCount = processCount;
    }

    @Override
    public LeaveApprovalProcessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_leave_approval_process, parent, false);
        // AutoUtils.auto applies AutoLayout's screen-size adaptation to the inflated row before
        // the holder binds its views.
        AutoUtils.auto(view);
        LeaveApprovalProcessAdapter.ViewHolder holder = new LeaveApprovalProcessAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LeaveApprovalProcessAdapter.ViewHolder holder, SearchLeaveBaseInfoResult.ApprovalProcess item, int position) {

        String text;

        // Positions 0 to 5 get the labels for levels one to six; from position 6 on, every row
        // shares the generic level label.
        switch (position){
            case 0:
                text = "一级：";
                break;
            case 1:
                text = "二级：";
                break;
            case 2:
                text = "三级：";
                break;
            case 3:
                text = "四级：";
                break;
            case 4:
                text = "五级：";
                break;
            case 5:
                text = "六级：";
                break;
            default:
                text = "等级：";
        }

        // Appends the level name, then "(", the headcount, "人,", the approver names and ")",
        // giving for example "一级：" plus the name plus "(2人," plus the names plus ")".
        text += URLDecoderUtil.getDecoder(item.getApprovalLevelName());
        text += "(";
        text += URLDecoderUtil.getDecoder(item.getUserInfoCount());
        text += "人,";
        text += URLDecoderUtil.getDecoder(item.getApprovalUserInfoNameStr());
        text += ")";

        holder.first_textview.setText(text);
        // Default colors for the level and state texts and the waiting image; the branches below
        // replace them for approved and rejected steps.
        holder.first_textview.setTextColor(mContext.getResources().getColor(R.color.color_item_text));
        holder.second_textview.setTextColor(mContext.getResources().getColor(R.color.color_video_text));
        holder.itemImg.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.leave_approval_wait));
        holder.third_textview.setText("审批人："+URLDecoderUtil.getDecoder(item.getApprovalUserInfoName()));

        //设置状态图片
        if(item.getApprovalState()!=null&&item.getApprovalState().equals("0")){
            holder.second_textview.setText("状态："+"待审批");
        }else if(item.getApprovalState()!=null&&item.getApprovalState().equals("1")){
            holder.second_textview.setText("状态："+"审批通过");
            holder.second_textview.setTextColor(mContext.getResources().getColor(R.color.color_leave_pass));
            holder.first_textview.setTextColor(mContext.getResources().getColor(R.color.color_leave_pass));
            holder.third_textview.setTextColor(mContext.getResources().getColor(R.color.color_leave_pass));
            holder.itemImg.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.leave_approval_pass));
        }else if(item.getApprovalState()!=null&&item.getApprovalState().equals("2")){
            String reason = "";
            // The reason is appended in parentheses only when it is present and non-empty, so a
            // rejection without one reads just "审批拒绝".
            if(item.getApprovalReason()!=null&&!item.getApprovalReason().equals("")){
                reason = "("+URLDecoderUtil.getDecoder(item.getApprovalReason())+")";
            }
            holder.second_textview.setText("状态："+"审批拒绝"+reason);
            holder.second_textview.setTextColor(mContext.getResources().getColor(R.color.color_item_red));
            holder.first_textview.setTextColor(mContext.getResources().getColor(R.color.color_item_red));
            holder.third_textview.setTextColor(mContext.getResources().getColor(R.color.color_item_red));
            holder.itemImg.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.leave_approval_reject));
        }else if(item.getApprovalState()!=null&&item.getApprovalState().equals("3")){
            holder.second_textview.setText("状态："+"已抄送");
            holder.third_textview.setText("");
            holder.second_textview.setTextColor(mContext.getResources().getColor(R.color.color_student_main));
        }else {
            holder.second_textview.setText("状态：");
        }
        // Visibility is restored before the check because a reused holder may come from the last
        // row; INVISIBLE, unlike GONE, keeps the image's space in the layout.
        holder.itemImg.setVisibility(View.VISIBLE);
        if(position == processCount-1){
            holder.itemImg.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * ButterKnife.bind fills these fields through
     * LeaveApprovalProcessAdapter$ViewHolder_ViewBinding from item_leave_approval_process.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_img)
        ImageView itemImg;      //左边的审批相关的图片,根据审批的状态区分
        @BindView(R.id.first_textview)
        TextView first_textview;        //审批等级、人数及审批人名单
        @BindView(R.id.second_textview)
        TextView second_textview;       //状态：
        @BindView(R.id.third_textview)
        TextView third_textview;        //审批人：

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
