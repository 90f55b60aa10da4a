/*
 * Binds supervision records to RecyclerView rows inflated from item_supervise, using the inherited
 * inflater and context. onBindViewHolder receives one record. It turns the record's event type
 * into a coloured badge and chooses which detail lines to show. It then fills the title, time,
 * room and speaker lines and picks a score-state icon. Server strings are passed through
 * URLDecoderUtil.getDecoder before display, while the minute count is appended as is.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.supervise;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseListResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.supervise.SuperviseFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class SuperviseAdapter extends RecyclerBaseAdapter<SearchSuperviseListResult.Supervise, SuperviseAdapter.ViewHolder> {
    private SuperviseFragment superviseFragment;

    public SuperviseAdapter(Context context, SuperviseFragment superviseFragment, String eventType) {
        super(context);
        this.superviseFragment = superviseFragment;
        this.eventType = eventType;
    }

    private String eventType;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it. RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_supervise, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchSuperviseListResult.Supervise data, int positions) {
        // Both optional views are hidden first because holders are recycled. Otherwise a row that
        // last showed a badged record, or the extra line for code "2", would keep them.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        holder.sixth_textview.setVisibility(View.GONE);
        // Five event type codes each get their own label and colour. Any other code leaves the
        // badge hidden.
        if (data.getEventType().equals("0")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("住培");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        } else if (data.getEventType().equals("2")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("技能");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
        } else if (data.getEventType().equals("13")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("见习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.traineeActivity));
        } else if (data.getEventType().equals("14")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("科研");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
        } else if (data.getEventType().equals("15")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("实习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }
        holder.first_textview.setText("授课题目：["+ URLDecoderUtil.getDecoder(data.getBaseEventName())+"]");
        // Code "13" shows a course line, and "2" shows the train type plus the extra sixth line
        // for train level. Every other code, including ones with no badge, shows a mark sheet type
        // line.
        if (data.getEventType().equals("13")){
            holder.fifth_textview.setText("课程："+  URLDecoderUtil.getDecoder(data.getCourseTypeName()));
        }else if (data.getEventType().equals("2")){
            holder.sixth_textview.setVisibility(View.VISIBLE);
            holder.fifth_textview.setText("培训技能："+  URLDecoderUtil.getDecoder(data.getTrainTypeName()));
            holder.sixth_textview.setText("培训对象："+  URLDecoderUtil.getDecoder(data.getTrainLevelName()));
        }else{
            holder.fifth_textview.setText("类型："+  URLDecoderUtil.getDecoder(data.getMarkSheetTypeName()));
        }
        // The minute count goes in parentheses after the decoded start time, without decoding.
        holder.second_textview.setText("时间："+ URLDecoderUtil.getDecoder(data.getBaseEventTimeStart())+" ("+data.getTimeLength()+"分钟)" );
        holder.third_textview.setText("房间：" + URLDecoderUtil.getDecoder(data.getRoomName()));
        holder.fourth_textview.setText("主讲人：" + URLDecoderUtil.getDecoder(data.getMainTeacher()));
        // A null score state is treated like any value other than "1" and gets the no-score image.
        // The null check keeps equals from being called on null.
        if (data.getScoreState() != null && data.getScoreState().equals("1")) {
            holder.item_state_iv.setBackgroundResource(R.mipmap.homework_score);
        } else {
            holder.item_state_iv.setBackgroundResource(R.mipmap.homework_no_score);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_eventtype_textview;
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        TextView fourth_textview;
        TextView fifth_textview;
        ImageView item_state_iv;

        TextView sixth_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
