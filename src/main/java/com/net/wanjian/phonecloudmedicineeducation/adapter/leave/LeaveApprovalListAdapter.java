/*
 * Binds each leave request from a search result to a list row of eight text views. The row shows
 * the name, leave type, time span, length, creation time, a colored approval chain, progress and
 * overall state. Every text taken from the item passes through URLDecoderUtil.getDecoder before
 * display. The inflater and context fields, and the item handed to onBindViewHolder(holder, item,
 * position), come from RecyclerBaseAdapter.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveApprovalListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

public class LeaveApprovalListAdapter extends RecyclerBaseAdapter<SearchLeaveApprovalListResult.Leave, LeaveApprovalListAdapter.ViewHolder> {
    private Context mContext;
    public LeaveApprovalListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public LeaveApprovalListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_leave_student, parent, false);
        LeaveApprovalListAdapter.ViewHolder holder = new LeaveApprovalListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LeaveApprovalListAdapter.ViewHolder holder, SearchLeaveApprovalListResult.Leave item, int position) {

        holder.first_textview.setText(URLDecoderUtil.getDecoder(item.getLeaveName()));
        holder.second_textview.setText("请假类型："+URLDecoderUtil.getDecoder(item.getSchedulingSignTypeName()));
        holder.third_textview.setText("请假时间："+URLDecoderUtil.getDecoder(item.getStartTime())+" 至 "+URLDecoderUtil.getDecoder(item.getEndTime()));
        holder.fourth_textview.setText("请假天数："+URLDecoderUtil.getDecoder(item.getLeaveTimeLength()));
        holder.fifth_textview.setText("发起时间："+URLDecoderUtil.getDecoder(item.getLeaveCreateTime()));

        // Builds the chain as one string and records the start and end offsets of each approved or
        // rejected step's name, so colors can be applied to exact ranges afterwards.
        String tmp = "审批过程：";

        // The four lists pair by index: tongguolist and tongguodata hold the start and end offsets
        // of approved names, and jujuelist and jujuedata hold those of rejected names.
        List<Integer> tongguodata = new ArrayList<Integer>();
        List<Integer> tongguolist = new ArrayList<Integer>();
        List<Integer> jujuedata = new ArrayList<Integer>();
        List<Integer> jujuelist = new ArrayList<Integer>();
        //for循环整理审批结果
        for(int i=0;i<item.getApprovalProcess().size();i++){

            // State "1" is approved and state "2" is rejected; any other or null state is appended
            // without color. The start offset is taken after the arrow, so only the name is
            // colored. Example: the prefix is 5 characters long, so a 3-character approved first
            // step records 5 and 8. A 2-character rejected second step then adds "->" and records
            // 10 and 12.
            if(item.getApprovalProcess().get(i).getApprovalState()!=null&&item.getApprovalProcess().get(i).getApprovalState().equals("1")){//审批通过：1
                if(i>0){
                    tmp += "->";
                }
                tongguolist.add(tmp.length());
                tmp = tmp +URLDecoderUtil.getDecoder(item.getApprovalProcess().get(i).getApprovalLevelName());
                tongguodata.add(tmp.length());
            }else if(item.getApprovalProcess().get(i).getApprovalState()!=null&&item.getApprovalProcess().get(i).getApprovalState().equals("2")){//审批拒绝：2
                if(i>0){
                    tmp += "->";
                }
                jujuelist.add(tmp.length());
                tmp = tmp +URLDecoderUtil.getDecoder(item.getApprovalProcess().get(i).getApprovalLevelName());
                jujuedata.add(tmp.length());
            }else {
                if(i>0){
                    tmp += "->";
                }
                tmp = tmp + URLDecoderUtil.getDecoder(item.getApprovalProcess().get(i).getApprovalLevelName());
            }
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE limits each color to its recorded range; approved names use
        // color_leave_pass and rejected names use color_item_red.
        SpannableString s = new SpannableString(tmp);
        for(int i=0;i<tongguolist.size();i++){
            s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_leave_pass)), tongguolist.get(i), tongguodata.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色
        }
        for(int i=0;i<jujuelist.size();i++){
            s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_item_red)), jujuelist.get(i), jujuedata.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色
        }
        holder.sixth_textview.setText(s);


        holder.seven_textview.setText("审批进度："+URLDecoderUtil.getDecoder(item.getApprovalProgress()));
        // The default color is set before the state check because holders are reused; without it,
        // a row would keep the green or red of an earlier item.
        holder.eighth_textview.setTextColor(mContext.getResources().getColor(R.color.colorMyName));
        //设置审批状态
        if(item.getApprovalState()!=null&&item.getApprovalState().equals("0")){
            holder.eighth_textview.setText("待审批");
        }else if(item.getApprovalState()!=null&&item.getApprovalState().equals("1")){
            holder.eighth_textview.setText("审批通过");
            holder.eighth_textview.setTextColor(mContext.getResources().getColor(R.color.color_leave_pass));
        }else if(item.getApprovalState()!=null&&item.getApprovalState().equals("2")){
            holder.eighth_textview.setText("审批拒绝");
            holder.eighth_textview.setTextColor(mContext.getResources().getColor(R.color.color_item_red));
        }else if(item.getApprovalState()!=null&&item.getApprovalState().equals("3")){
            holder.eighth_textview.setText("已撤回");
        }else {
            holder.eighth_textview.setText("--");
        }

    }

    /**
     * ButterKnife.bind fills these fields through LeaveApprovalListAdapter$ViewHolder_ViewBinding,
     * so each id must exist in item_leave_student.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.sixth_textview)
        TextView sixth_textview;
        @BindView(R.id.seven_textview)
        TextView seven_textview;
        @BindView(R.id.eighth_textview)
        TextView eighth_textview;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
