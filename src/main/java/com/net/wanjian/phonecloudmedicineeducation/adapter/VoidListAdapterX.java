/*
 * Lists videos in a RecyclerView. Each row shows a cover image loaded through Glide, together with
 * the description, duration, creation time, title and first tag of a VideoBean. ViewHolderX looks
 * up its views by id once, when a row is created, and onBindViewHolder fills them for each
 * position.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.GetVideoListBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;

public class VoidListAdapterX extends RecyclerBaseAdapter<GetVideoListBean.VideoListBean.VideoBean, VoidListAdapterX.ViewHolderX> {
    public VoidListAdapterX(Context context) {
        super(context);
    }

    @Override
    public ViewHolderX onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_void_list, parent, false);
        return new ViewHolderX(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderX holder, GetVideoListBean.VideoListBean.VideoBean videoListBean, int position) {
        // An exception at any step stops the remaining fields from being set and is only printed,
        // so those views keep whatever the recycled holder showed before.
        try {
            // The placeholder image is shown until the cover at the given URL has loaded.
            Glide.with(context).load(videoListBean.getCoverURL()).placeholder(R.mipmap.ic_loading_325).into(holder.img_picture);
            //描述
            holder.tv_ms.setText(videoListBean.getDescription());
            //时间
            holder.tv_Duration.setText(DateUtil.secToTime((int) videoListBean.getDuration()));
            //提交时间
            String time = videoListBean.getCreateTime();
            holder.tv_time.setText(DateUtil.dateFormat(time));
            //标题
            holder.tv_title.setText(videoListBean.getTitle());
            //视频分类
            holder.tv_classification.setText(videoListBean.getTags().split(",")[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ViewHolderX extends RecyclerView.ViewHolder {
        private TextView tv_title;//标题
        private ImageView img_picture;//视频缩略图
        private TextView tv_time;//视频提交时间
        private TextView tv_ms;//视频描述
        private TextView tv_classification;//视频分类
        private TextView tv_Duration;//视频长度

        /**
         * The views are looked up once here, so each bind only sets their values.
         */
        public ViewHolderX(View view) {
            super(view);
            img_picture = view.findViewById(R.id.img_picture);
            tv_ms = view.findViewById(R.id.tv_ms);
            tv_time = view.findViewById(R.id.tv_time);
            tv_title = view.findViewById(R.id.tv_title);
            tv_classification = view.findViewById(R.id.tv_classification);
            tv_Duration = view.findViewById(R.id.tv_Duration);
        }
    }
}
