/*
 * Shows a list of leave requests, one row per Leave bean. Each row gets the URL-decoded name,
 * type, start and end time, length, creation time and progress as labelled text. It also gets an
 * approval-chain string in which approved steps are coloured with the pass colour and rejected
 * steps with red. A status label and its colour are taken from the request's overall approval
 * state. Rows are inflated from item_leave_student and their TextViews are bound through
 * ButterKnife; the inflater and the context used for the chain colours are inherited from
 * RecyclerBaseAdapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.leave;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

public class LeaveStudentListAdapter extends RecyclerBaseAdapter<SearchLeaveListResult.Leave, LeaveStudentListAdapter.ViewHolder> {
    /**
     * Kept beside the inherited context: the status colours use this one, the approval-chain
     * colours use the inherited one.
     */
    private Context mContext;

    public LeaveStudentListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent only supplies layout params; RecyclerView adds the
        // row itself.
        View view = inflater.inflate(R.layout.item_leave_student, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchLeaveListResult.Leave bean, int position) {
        //姓名
        holder.first_textview.setText(URLDecoderUtil.getDecoder(bean.getLeaveName()));

        //请假类型
        holder.second_textview.setText("请假类型：" + URLDecoderUtil.getDecoder(bean.getSchedulingSignTypeName()));

        //请假时间
        holder.third_textview.setText("请假时间：" + URLDecoderUtil.getDecoder(bean.getStartTime()) + " 至 " + URLDecoderUtil.getDecoder(bean.getEndTime()));

        //请假天数
        holder.fourth_textview.setText("请假天数：" + URLDecoderUtil.getDecoder(bean.getLeaveTimeLength()));

        //发起时间
        holder.fifth_textview.setText("发起时间：" + URLDecoderUtil.getDecoder(bean.getLeaveCreateTime()));

        // The chain text is built step by step, and each coloured step records pp.length() before
        // and after its name, so the offsets index straight into the final string. For example,
        // with an approved step "X" and then a rejected step "YZ", the label has length 5. The
        // pass span is 5..6, the arrow brings the length to 8, and the reject span is 8..10, so
        // the arrow stays uncoloured.
        String pp;
        // Start/end offsets of the approved and rejected steps, used to colour them
        List<Integer> passIntegerList = new ArrayList<>();
        List<Integer> passIntegerTwoList = new ArrayList<>();

        List<Integer> rejectIntegerList = new ArrayList<>();
        List<Integer> rejectIntegerTwoList = new ArrayList<>();
        pp = "审批过程：";
        // getApprovalProcess() must not be null; an empty list leaves just the label. "->" is
        // added before every step after the first, whatever its state.
        for (int i = 0; i < bean.getApprovalProcess().size(); i++) {
            //审批状态（1、同意；2、拒绝）
            if (bean.getApprovalProcess().get(i).getApprovalState() != null && bean.getApprovalProcess().get(i).getApprovalState().equals("1")) {
                if (i > 0) {
                    pp += "->";
                }
                passIntegerList.add(pp.length());
                pp += URLDecoderUtil.getDecoder(bean.getApprovalProcess().get(i).getApprovalLevelName());
                passIntegerTwoList.add(pp.length());
            } else if (bean.getApprovalProcess().get(i).getApprovalState() != null && bean.getApprovalProcess().get(i).getApprovalState().equals("2")) {
                if (i > 0) {
                    pp += "->";
                }
                rejectIntegerList.add(pp.length());
                pp += URLDecoderUtil.getDecoder(bean.getApprovalProcess().get(i).getApprovalLevelName());
                rejectIntegerTwoList.add(pp.length());
            } else {
                if (i > 0) {
                    pp += "->";
                }
                pp += URLDecoderUtil.getDecoder(bean.getApprovalProcess().get(i).getApprovalLevelName());
            }
        }
        // The start and end lists are filled in pairs, so index n of each always describes the
        // same step.
        SpannableString msp = new SpannableString(pp);
        for (int n = 0; n < passIntegerList.size(); n++) {
            // SPAN_EXCLUSIVE_EXCLUSIVE makes each colour cover exactly the step name and not the
            // text around it.
            msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_leave_pass)), passIntegerList.get(n), passIntegerTwoList.get(n), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        for (int m = 0; m < rejectIntegerList.size(); m++) {
            msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_item_red)), rejectIntegerList.get(m), rejectIntegerTwoList.get(m), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        //审批过程
        holder.sixth_textview.setText(msp);

        //审批进度
        holder.seven_textview.setText("审批进度：" + URLDecoderUtil.getDecoder(bean.getApprovalProgress()));

        // The default colour is reset on every bind because holders are recycled; only the
        // approved and rejected branches override it. Without this reset, a pending row reusing an
        // approved holder would stay green.
        holder.eighth_textview.setTextColor(mContext.getResources().getColor(R.color.colorMyName));
        // State "0" shows pending, "1" approved, "2" rejected and "3" withdrawn; null or any other
        // value shows "--".
        if (bean.getApprovalState() != null && bean.getApprovalState().equals("0")) {
            holder.eighth_textview.setText("待审批");
        } else if (bean.getApprovalState() != null && bean.getApprovalState().equals("1")) {
            holder.eighth_textview.setText("审批通过");
            holder.eighth_textview.setTextColor(mContext.getResources().getColor(R.color.color_leave_pass));
        } else if (bean.getApprovalState() != null && bean.getApprovalState().equals("2")) {
            holder.eighth_textview.setText("审批拒绝");
            holder.eighth_textview.setTextColor(mContext.getResources().getColor(R.color.color_item_red));
        } else if (bean.getApprovalState() != null && bean.getApprovalState().equals("3")) {
            holder.eighth_textview.setText("已撤回");
        } else {
            holder.eighth_textview.setText("--");
        }

    }

    /**
     * The fields are package-private so the binding class can assign them during ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        TextView fourth_textview;
        TextView fifth_textview;
        TextView sixth_textview;
        TextView seven_textview;
        TextView eighth_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
