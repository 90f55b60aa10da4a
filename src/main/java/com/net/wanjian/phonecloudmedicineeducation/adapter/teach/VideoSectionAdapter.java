/*
 * Shows one row per section of a video activity: a numbered heading with decoded progress, an
 * optional exercise entry, and a nested list of that section's videos. Each bind creates a new
 * VideoAdapter for the nested list, passing it the video-info map and activity ID given to the
 * constructor. Exercise taps open ActivityExercisesActivity, directly when the exercise is
 * finished and through the host's openActivityForResult with request code 1001 when it is not.
 * Video taps open SkinActivity only after both the activity state and the video's play state allow
 * it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.SkinActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ActivityExercisesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.VideoEventDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.GetVideoInfosResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchEducationVideoDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.HashMap;

public class VideoSectionAdapter extends RecyclerBaseAdapter<SearchEducationVideoDetailResult.SectionBean, VideoSectionAdapter.ViewHolder> {
    private Context context;
    /**
     * Checked on each video tap: "0" blocks playback in every section, while any other value, null
     * included, lets the per-video check run.
     */
    private String state;

    /**
     * Not read here; passed as it stands to each nested VideoAdapter.
     */
    private HashMap<String, GetVideoInfosResult.VideoBean> videoInfoMap;

    private String videoActivityID;
    private String activityName;

    public VideoSectionAdapter(Context context, String state, HashMap<String, GetVideoInfosResult.VideoBean> videoInfoMap, String videoActivityID, String activityName) {
        super(context);
        this.context = context;
        this.state = state;

        this.videoInfoMap = videoInfoMap;

        this.videoActivityID = videoActivityID;
        this.activityName = activityName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_video_section,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchEducationVideoDetailResult.SectionBean item, final int position) {
        // Section numbers are 1-based from the bind-time position, so the row at position 0 reads
        // as section 1; the progress value is URL-decoded before display.
        holder.itemTimeTxt.setText("批次" + (position + 1) + "（视频进度 "
                + URLDecoderUtil.getDecoder(item.getSectionLearningProgess()) + "）");
        // A null or empty exam ID hides the whole exercise area; otherwise exactly one of the two
        // exercise texts is shown, chosen by whether the decoded exam state equals the completed
        // marker.
        if (item.getSectionExamID() != null && !"".equals(item.getSectionExamID())) {
            holder.xiti.setVisibility(View.VISIBLE);
            if ("已完成".equals(URLDecoderUtil.getDecoder(item.getSectionExamState()))) {
                holder.itemTimeTxt1.setVisibility(View.VISIBLE);
                holder.itemTimeTxt1.setText("习题（批次" + (position + 1) + "）（已完成）");
                holder.itemTimeTxt2.setVisibility(View.GONE);
                // Listeners are reassigned on each bind, so a recycled holder opens this item's
                // exercise; the text that is not shown may keep an older listener, but it is GONE
                // and cannot be tapped.
                holder.itemTimeTxt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ActivityID", videoActivityID);
                        bundle.putString("SectionID", item.getVideoActivitySectionID());
                        bundle.putString("ActivityExercisesPaperID", item.getSectionExamID());
                        bundle.putString("Title", activityName);
                        bundle.putString("SectionName", "（批次" + (position + 1) + "）");
                        Intent intent = new Intent(context, ActivityExercisesActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });

            } else {
                holder.itemTimeTxt1.setVisibility(View.GONE);
                holder.itemTimeTxt2.setVisibility(View.VISIBLE);
                holder.itemTimeTxt2.setText("习题（批次" + (position + 1) + "）（未完成）");
                holder.itemTimeTxt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same extras as the completed branch, but the screen is opened through
                        // the host's openActivityForResult with request code 1001 instead of
                        // startActivity; the cast requires context to be a
                        // VideoEventDetailActivity, otherwise it throws ClassCastException.
                        Bundle bundle = new Bundle();
                        bundle.putString("ActivityID", videoActivityID);
                        bundle.putString("SectionID", item.getVideoActivitySectionID());
                        bundle.putString("ActivityExercisesPaperID", item.getSectionExamID());
                        bundle.putString("Title", activityName);
                        bundle.putString("SectionName", "（批次" + (position + 1) + "）");
                        Intent intent = new Intent(context, ActivityExercisesActivity.class);
                        intent.putExtras(bundle);
                        ((VideoEventDetailActivity) context).openActivityForResult(ActivityExercisesActivity.class, 1001, bundle);
                    }
                });
            }
        } else
            holder.xiti.setVisibility(View.GONE);


        holder.videoListRefreshRecyclerView.setRefreshMode(0);
        // A new vertical LinearLayoutManager and a new VideoAdapter are built on each bind, so a
        // recycled holder lists only this section's videos.
        holder.videoListRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        VideoAdapter adapter = new VideoAdapter(context, videoInfoMap, videoActivityID);
        adapter.setList(item.getVideoList());
        holder.videoListRefreshRecyclerView.setAdapter(adapter);
        // Here position is the index inside the section's video list, shadowing the row position;
        // the activity state is checked first, then the tapped video's play state, and playback
        // starts only when both pass.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if ("0".equals(state))//活动未开始
                {
                    ToastUtil.showToast("未进行的时间不能播放视频");
                } else {
                    // Any play state other than "0", including null, passes this check.
                    if ("0".equals(item.getVideoList().get(position).getVideoPlayState()))//是否前序可看
                    {
                        ToastUtil.showToast("请按顺序观看视频");
                    } else {

                        // The video ID goes out twice, as "vid" and "VideoID"; the key, secret,
                        // play key, type and a TimeLength of 6 are fixed values passed as they
                        // stand, and the student record ID is sent empty.
                        String videoID = item.getVideoList().get(position).getVideoID();
                        Intent intent = new Intent(context, SkinActivity.class);
                        intent.putExtra("vid", videoID);
                        intent.putExtra("keyid", "YOUR_ACCESS_KEY_ID");
                        intent.putExtra("secret", "YOUR_ACCESS_KEY_SECRET");
                        intent.putExtra("playKey", "YOUR_PLAY_KEY");
                        intent.putExtra("type", "datasource");
                        intent.putExtra("VideoEducation", true);
                        intent.putExtra("VideoActivityID", videoActivityID);
                        intent.putExtra("VideoActivitySectionID", item.getVideoActivitySectionID());
                        intent.putExtra("VideoActivityVideoID", item.getVideoList().get(position).getVideoActivityVideoID());
                        intent.putExtra("VideoID", item.getVideoList().get(position).getVideoID());
                        intent.putExtra("VideoActivityStudentRecordID", "");
                        intent.putExtra("TimeLength", 6);
                        context.startActivity(intent);

                    }

                }
            }
        });

    }

    /**
     * The fields carry no annotations here; ButterKnife.bind in the constructor runs the matching
     * ViewBinding class, which fills all five fields or throws if a view is missing.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTimeTxt;
        TextView itemTimeTxt1;
        TextView itemTimeTxt2;
        LinearLayout xiti;
        RefreshRecyclerView videoListRefreshRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
