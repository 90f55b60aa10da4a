/*
 * Fills a RecyclerView list of a student's activity records, one row per
 * SearchStudentTotalClassroomScoreResult.BaseEvent. The event type code decides the badge text and
 * color and which name the second line shows. Every other text is URL-decoded from the bean. When
 * the score type is "0", the score becomes a link that opens TraineeViewScoreStudentActivity for
 * that event time and for the student given to the constructor.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeViewScoreStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentTotalClassroomScoreResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

//用于显示学员的活动列表信息，点击成绩可以查看评分
public class TraineeScoreStudentRecordListAdapter extends RecyclerBaseAdapter<SearchStudentTotalClassroomScoreResult.BaseEvent, TraineeScoreStudentRecordListAdapter.ViewHolder> {
    /**
     * Identity of the student whose records are listed. Every row's score link sends it as
     * evaluatedUserIdentityID.
     */
    private String studentUserIdentityID;

    public TraineeScoreStudentRecordListAdapter(Context context, String studentUserIdentityID) {
        super(context);
        this.studentUserIdentityID = studentUserIdentityID;
    }


    /**
     * ButterKnife.bind fills these fields in the constructor through the matching ViewBinding
     * class, so each annotated id must exist in the row layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_eventtype_textview)
        TextView item_eventtype_textview;
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fourth_textview2)
        TextView fourth_textview2;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.fifth_textview2)
        TextView fifth_textview2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public TraineeScoreStudentRecordListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself. inflater and
        // context are not declared here; they come from RecyclerBaseAdapter.
        View itemView = inflater.inflate(R.layout.item_trainee_score_student_record_list, parent, false);
        // AutoUtils.auto runs once per row, when it is created, not on each bind.
        AutoUtils.auto(itemView);
        return new TraineeScoreStudentRecordListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TraineeScoreStudentRecordListAdapter.ViewHolder holder, final SearchStudentTotalClassroomScoreResult.BaseEvent item, int postion) {
        // Rows are reused, so the badge is hidden first. It stays hidden when the type is none of
        // "0", "2", "13", "14" or "15".
        holder.item_eventtype_textview.setVisibility(View.GONE);
        // getEventType must not return null, since equals is called on it. Each branch picks the
        // second-line label and source, e.g. "2" shows the training project label with
        // getTrainTypeName.
        if (item.getEventType().equals("0")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("住培");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
            holder.second_textview.setText("活动类型：" + URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        } else if (item.getEventType().equals("2")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("技能");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
            holder.second_textview.setText("培训项目：" + URLDecoderUtil.getDecoder(item.getTrainTypeName()));
        } else if (item.getEventType().equals("13")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("见习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.traineeActivity));
            holder.second_textview.setText("课程分类：" + URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        } else if (item.getEventType().equals("14")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("科研");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
            holder.second_textview.setText("类型：" + URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        } else if (item.getEventType().equals("15")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("实习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
            holder.second_textview.setText("课程分类：" + URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        }
        // Every bean string goes through URLDecoderUtil.getDecoder before display.
        holder.first_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventName()));
        // The time line is the decoded start time, one space, then the decoded time span.
        holder.third_textview.setText("活动时间：" + URLDecoderUtil.getDecoder(item.getStartTime()) + " " + URLDecoderUtil.getDecoder(item.getTimeSpan()));
        holder.fourth_textview.setText("主讲老师：" + URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.fourth_textview2.setText("活动地点：" + URLDecoderUtil.getDecoder(item.getRoomName()));
        // Only score type "0" makes the score a link, padded with two spaces on each side and
        // drawn in colorMain. Any other value shows plain text in colorMyName. A null score type
        // would throw here.
        if (item.getTraineeEvaluatedScoreType().equals("0")) {
            holder.fifth_textview2.setText("  " + URLDecoderUtil.getDecoder(item.getEvaluatedScoreResult()) + "  ");
            holder.fifth_textview2.setTextColor(context.getResources().getColor(R.color.colorMain));
            holder.fifth_textview2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TraineeViewScoreStudentActivity.class);
                    Bundle mBundle = new Bundle();
                    // The event time ID is passed as received, not decoded. The student ID comes
                    // from the constructor and is the same for every row.
                    mBundle.putString("baseEventTimeID", item.getBaseEventTimeID());
                    mBundle.putString("evaluatedUserIdentityID", studentUserIdentityID);
                    intent.putExtras(mBundle);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.fifth_textview2.setText(URLDecoderUtil.getDecoder(item.getEvaluatedScoreResult()));
            holder.fifth_textview2.setTextColor(context.getResources().getColor(R.color.colorMyName));
            // An empty listener replaces any link listener left on a recycled row, so tapping a
            // non-link score does nothing.
            holder.fifth_textview2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }
}
