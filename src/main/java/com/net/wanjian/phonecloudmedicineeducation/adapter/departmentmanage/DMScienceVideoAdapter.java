/*
 * Lists the video links of a science record, one decoded URL per RecyclerView row.
 * onCreateViewHolder inflates and scales the row. onBindViewHolder puts the decoded URL string
 * into the row's only text view. Items come from the base adapter's list, and each holder is
 * filled by ButterKnife when it is created.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMScienceDetailListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 科研学 详情  视屏列表
 */
public class DMScienceVideoAdapter extends RecyclerBaseAdapter<SearchDMScienceDetailListResult.DMVideoUrl, DMScienceVideoAdapter.ViewHolder> {
    private Context mContext;

    public DMScienceVideoAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to its parent.
        View view = inflater.inflate(R.layout.item_dmscience_video, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchDMScienceDetailListResult.DMVideoUrl value, int position) {
        // The URL is decoded and shown as plain text; no click handling is attached to the row
        // here.
        holder.first_textview.setText(URLDecoderUtil.getDecoder(value.getScienceVideoURL()));
    }


    /**
     * Holds the one text view that shows the link.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
