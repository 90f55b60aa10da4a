/*
 * Binds video rows for a section list. Each row bean supplies a video id and progress fields, and
 * a map of video info passed in at construction supplies the rest. Keyed by that id, the map gives
 * the cover, duration, creation time, title and first tag. Every video id in the list must have an
 * entry in the map, because the looked-up value is used directly. The cover is loaded with Glide,
 * showing a placeholder image until it arrives.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.GetVideoInfosResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchEducationVideoDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.HashMap;

/**
 * Video列表item适配器
 */

public class VideoAdapter extends RecyclerBaseAdapter<SearchEducationVideoDetailResult.SectionBean.VideoBean, VideoAdapter.ViewHolder> {
    //(获取视频资讯返回结果)
    private HashMap<String, GetVideoInfosResult.VideoBean> videoInfoMap;
    private String videoActivityID;
    private Context context;
    private String state;

    /**
     * The context is kept in its own field for Glide. The map is held by reference, so entries the
     * caller adds later are seen on the next bind.
     */
    public VideoAdapter(Context context, HashMap<String, GetVideoInfosResult.VideoBean> videoInfoMap, String videoActivityID) {
        super(context);
        this.context = context;
        this.videoInfoMap = videoInfoMap;
        this.videoActivityID = videoActivityID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchEducationVideoDetailResult.SectionBean.VideoBean video, int position) {
        final GetVideoInfosResult.VideoBean videoBean = videoInfoMap.get(video.getVideoID());
        //封面图
        Glide.with(context)
                .load(videoBean.getCoverURL())
                .placeholder(R.mipmap.ic_loading_325)
                .into(holder.img_picture);
        //持续时间
        holder.tv_Duration.setText(DateUtil.secToTime((int) videoBean.getDuration()));
        //创建时间
        String time = videoBean.getCreationTime();
        holder.tv_time.setText(DateUtil.dateFormat1(time));
        holder.tv_title.setText(videoBean.getTitle());
        // Tags is a comma-separated string and only its first entry is shown, e.g. "a,b" shows
        // "a". A null tags value clears the text so a recycled row does not keep an old tag.
        if (videoBean.getTags() != null) {
            holder.tv_classification.setText(videoBean.getTags().split(",")[0]);
        } else {
            holder.tv_classification.setText("");
        }

        // The percent and finished values come from the list bean, not the info map, and are
        // URL-decoded before display.
        holder.tv_videopercent.setText(URLDecoderUtil.getDecoder(video.getVideoFinishedPercent()));
        holder.tv_IsFinished.setText(URLDecoderUtil.getDecoder(video.getIsFinished()));
    }

    /**
     * Finds its views with findViewById once when the holder is created, so each bind only sets
     * content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_picture;
        private TextView tv_time, tv_title, tv_Duration;
        private TextView tv_classification;
        private TextView tv_videopercent;
        private TextView tv_IsFinished;
        private TextView tv_StartTime;
        private TextView tv_ValidDuration;
        private TextView tv_TotalDuration;

        public ViewHolder(View itemView) {
            super(itemView);

            img_picture = (ImageView) itemView.findViewById(R.id.img_picture);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_classification = (TextView) itemView.findViewById(R.id.tv_classification);
            tv_Duration = (TextView) itemView.findViewById(R.id.tv_Duration);
            tv_videopercent = (TextView) itemView.findViewById(R.id.tv_videopercent);
            tv_IsFinished = (TextView) itemView.findViewById(R.id.tv_IsFinished);
        }
    }
}
