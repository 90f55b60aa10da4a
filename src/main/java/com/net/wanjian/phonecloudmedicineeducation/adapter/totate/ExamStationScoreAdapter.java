/*
 * Feeds a two-level ExpandableListView: each group is one exam station showing its name, score
 * count and final score, and its children are the judge scores recorded for that station. The
 * adapter holds the caller's list itself, not a copy, so removeall empties the caller's list as
 * well. Both row kinds reuse convertView with a holder kept in its tag. Tapping a child row starts
 * ViewExamStationOfJudgeActivity with that score's decoded ID.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.ViewExamStationOfJudgeActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExamStationScoreResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/*
*
* @packagename:com.net.wanjian.phonecloudmedicineeducation.adapter.totate
* @useofintroduction:用于ExpandableListView绑定视图
*/
public class ExamStationScoreAdapter extends BaseExpandableListAdapter {
    //上下文
    private Context context;
    //定义数据源
    private List<SearchExamStationScoreResult.ExamStationScoreBean> stationList;

    /**
     * The list is kept by reference; changes the caller makes to it show up after
     * notifyDataSetChanged.
     */
    public ExamStationScoreAdapter(Context context, List<SearchExamStationScoreResult.ExamStationScoreBean> stationList) {
        this.context = context;
        this.stationList = stationList;
    }

    /**
     * 方法说明：清空列表数据
     */
    public void removeall() {
        // clear works on the shared list, so stationList must not be null here; notifying
        // afterwards redraws the view with no groups.
        stationList.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取一级标签总数
     */
    @Override
    public int getGroupCount() {
        // A null list yields zero groups instead of throwing.
        return stationList == null ? 0 : stationList.size();
    }

    /**
     * 获取一级标签内容
     */
    @Override
    public Object getGroup(int groupPosition) {
        return stationList.get(groupPosition);
    }

    /**
     * 获取二级标签总数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A station whose judge list is null reports zero children, so expanding it shows no rows.
        return stationList.get(groupPosition).getJudgeList() == null ? 0 : stationList.get(groupPosition).getJudgeList().size();
    }


    /**
     * 获取二级标签内容
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // There is no null guard here; the expandable list only asks for children that
        // getChildrenCount reported.
        return stationList.get(groupPosition).getJudgeList().get(childPosition);
    }

    
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds returning false declares that they follow
        // position rather than the item.
        return groupPosition;
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 设置一级标签样式
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // A row is inflated only when there is no view to recycle. Otherwise the holder stored in
        // the tag is reused, which assumes convertView came from this same group layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exam_station_score, parent, false);
            AutoUtils.auto(convertView);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Each value is URL-decoded before its label prefix is added.
        holder.first_textview.setText("考站名称："+URLDecoderUtil.getDecoder(stationList.get(groupPosition).getExamStationName()));
        holder.second_textview.setText("评分次数："+URLDecoderUtil.getDecoder(stationList.get(groupPosition).getScoreTimes()));
        holder.third_textview.setText("最终分数："+URLDecoderUtil.getDecoder(stationList.get(groupPosition).getExamStationScore()));
        //如果分数被调整，图标显示，给图标设置点击事件
        if (stationList.get(groupPosition).getExamStationScoreSource()!=null&&stationList.get(groupPosition).getExamStationScoreSource().equals("1")){
            holder.station_score_modify_imageview.setVisibility(View.VISIBLE);
            holder.station_score_modify_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showToast("本站分数已被调整，如有问题请联系考试负责人。");
                }
            });
        }else {
            holder.station_score_modify_imageview.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class GroupViewHolder {
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        ImageView station_score_modify_imageview;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 设置二级标签样式
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exam_station_judge_score, parent, false);
            AutoUtils.auto(convertView);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // judge is final so the listener below can capture it. The listener is replaced on every
        // bind, so a reused row always opens the judge for its current position.
        final SearchExamStationScoreResult.Judge judge = stationList.get(groupPosition).getJudgeList().get(childPosition);
        holder.first_textview.setText("考题："+URLDecoderUtil.getDecoder(judge.getExamQuestionName()));
        holder.second_textview.setText("评委："+URLDecoderUtil.getDecoder(judge.getExamEmployeeName()));
        holder.third_textview.setText("分数："+URLDecoderUtil.getDecoder(judge.getExamployeeScoreResult()));
        holder.exam_station_judge_score_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ViewExamStationOfJudgeActivity.class);
                // The started activity gets the decoded score ID under the key
                // "ExamployeeScoreID".
                intent.putExtra("ExamployeeScoreID", URLDecoderUtil.getDecoder(judge.getExamployeeScoreID()));
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    static class ChildViewHolder {
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        LinearLayout exam_station_judge_score_linearlayout;
        public ChildViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable; taps on them are handled by the listener set on each
        // child's layout.
        return false;
    }

}
