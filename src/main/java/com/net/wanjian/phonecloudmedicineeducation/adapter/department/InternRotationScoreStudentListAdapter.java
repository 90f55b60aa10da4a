/*
 * Lists a student's rotation results per department in a RecyclerView, one row per InternScore.
 * onBindViewHolder writes the URL-decoded department name, rotation cycle and the score from
 * getOutDepartmentScore. It then builds two joined strings from the theory and practice score
 * lists, in which each score flagged as a retest is followed by a marker highlighted with
 * foreground and background color spans. The two lists of span offsets are shared by both passes
 * and cleared in between.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.department;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchInternRotationScoreListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class InternRotationScoreStudentListAdapter extends RecyclerBaseAdapter<SearchInternRotationScoreListResult.InternScore, InternRotationScoreStudentListAdapter.ViewHolder> {

    public InternRotationScoreStudentListAdapter(Context context) {
        super(context);
    }

    @Override
    public InternRotationScoreStudentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_intern_rotation_score_student, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchInternRotationScoreListResult.InternScore internScore, int position) {
        holder.first_textview.setText(URLDecoderUtil.getDecoder(internScore.getDepartmentName()));
        // Rotation cycle and score get fixed Chinese label prefixes; the department name in the
        // first view has none.
        holder.second_textview.setText("轮转周期：" + URLDecoderUtil.getDecoder(internScore.getRotationCycle()));
        holder.third_textview.setText("成绩：" + URLDecoderUtil.getDecoder(internScore.getOutDepartmentScore()));
        // start/end offsets of the highlighted retest markers in the joined score text
        List<Integer> color_start = new ArrayList<>();
        List<Integer> color_end = new ArrayList<>();
        // Scores are joined with "/", and a retest score is followed by " 补考 ", which is four
        // chars counting its spaces. For scores 80, 55 (retest), 90 the text becomes "80/55 补考
        // /90", and the marker spans offsets 5 to 9.
        String theory_text = "";
        // getTheoryScoreList must not be null; an empty list leaves theory_text empty and adds no
        // spans.
        for (int i = 0; i < internScore.getTheoryScoreList().size(); i++) {
            // The separator is skipped only while the text is still empty, so if the first decoded
            // score is empty the second is appended without a leading "/".
            if (theory_text.equals("")) {
                theory_text = URLDecoderUtil.getDecoder(internScore.getTheoryScoreList().get(i).getScore());
            } else {
                theory_text = theory_text + "/" + URLDecoderUtil.getDecoder(internScore.getTheoryScoreList().get(i).getScore());
            }
            if(internScore.getTheoryScoreList().get(i).getIsRetest()!=null&&internScore.getTheoryScoreList().get(i).getIsRetest().equals("1")){
                // The start is recorded before the marker is appended and the end after, so the
                // span covers exactly the marker and not the score.
                color_start.add(theory_text.length());
                theory_text=theory_text+" 补考 ";
                color_end.add(theory_text.length());
            }
        }
        // Each recorded marker gets a colorBackground foreground span and an internActivity
        // background span over its start-to-end range.
        SpannableString spanble = new SpannableString(theory_text);
        for(int i=0;i<color_start.size();i++){
            ForegroundColorSpan fcs=new ForegroundColorSpan(context.getResources().getColor(R.color.colorBackground));
            spanble.setSpan(fcs,color_start.get(i),color_end.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            BackgroundColorSpan bcs=new BackgroundColorSpan(context.getResources().getColor(R.color.internActivity));
            spanble.setSpan(bcs,color_start.get(i),color_end.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.fourth_textview.setText(spanble);
        // Clearing lets the practice pass reuse the lists. Without it the theory offsets would
        // also be applied to practice_text and could exceed its length, making setSpan throw.
        color_start.clear();
        color_end.clear();
        String practice_text = "";
        // This pass does the same joining and marking as the theory pass, using
        // getPracticeScoreList, which must likewise be non-null.
        for (int i = 0; i < internScore.getPracticeScoreList().size(); i++) {
            if (practice_text.equals("")) {
                practice_text = URLDecoderUtil.getDecoder(internScore.getPracticeScoreList().get(i).getScore());
            } else {
                practice_text = practice_text + "/" + URLDecoderUtil.getDecoder(internScore.getPracticeScoreList().get(i).getScore());
            }
            if(internScore.getPracticeScoreList().get(i).getIsRetest()!=null&&internScore.getPracticeScoreList().get(i).getIsRetest().equals("1")){
                color_start.add(practice_text.length());
                practice_text=practice_text+" 补考 ";
                color_end.add(practice_text.length());
            }
        }
        SpannableString spanble2 = new SpannableString(practice_text);
        for(int i=0;i<color_start.size();i++){
            ForegroundColorSpan fcs=new ForegroundColorSpan(context.getResources().getColor(R.color.colorBackground));
            spanble2.setSpan(fcs,color_start.get(i),color_end.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            BackgroundColorSpan bcs=new BackgroundColorSpan(context.getResources().getColor(R.color.internActivity));
            spanble2.setSpan(bcs,color_start.get(i),color_end.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.fifth_textview.setText(spanble2);
    }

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
