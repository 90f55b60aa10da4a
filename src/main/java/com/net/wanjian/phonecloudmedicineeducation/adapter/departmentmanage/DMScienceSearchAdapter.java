/*
 * Displays science search results as RecyclerView rows of seven labelled lines. onCreateViewHolder
 * inflates and scales one row layout. onBindViewHolder writes person, name, category and time,
 * each decoded, then three counts: images, links and attachments. The base adapter supplies the
 * item list and the inflater, and it calls onBindViewHolder with each item.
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
 * Each item is a DMScience entry from a search result; the base adapter pairs it with a recycled
 * holder.
 */
public class DMScienceSearchAdapter extends RecyclerBaseAdapter<SearchDMScienceDetailListResult.DMScience, DMScienceSearchAdapter.ViewHolder> {
    /**
     * Stored at construction; binding below does not read it.
     */
    private Context mContext;

    public DMScienceSearchAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent so RecyclerView can add the row itself with the
        // parent's layout params.
        View view = inflater.inflate(R.layout.item_dmscience_search, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchDMScienceDetailListResult.DMScience value, int position) {
        // Combines three decoded parts: the user name, the role, and the department. The role's
        // parentheses are added before decoding and pass through the decoder with the role. The
        // department's parentheses are added outside the decoder.
        holder.first_textview.setText("人员：" + URLDecoderUtil.getDecoder(value.getUserTrueName()) + URLDecoderUtil.getDecoder("(" + value.getRoleName() + ")") + "(" + URLDecoderUtil.getDecoder(value.getDepartmentName()) + ")");
        holder.second_textview.setText("名称：" + URLDecoderUtil.getDecoder(value.getBaseEventName()));
        holder.third_textview.setText("分类：" + URLDecoderUtil.getDecoder(value.getClassificationName()));
        // The publication or event time is decoded and shown as delivered; no date parsing or
        // formatting happens here.
        holder.fourth_textview.setText("发表/发生时间：" + URLDecoderUtil.getDecoder(value.getStartTime()));
        // The image and link lines show only list sizes, not the items themselves.
        holder.fifth_textview.setText("图片：" + value.getImageIDList().size());
        holder.sixth_textview.setText("链接：" + value.getVideoIDList().size());
        // Attachments come from a separate count value instead of a list size.
        holder.seven_textview.setText("附件：" + value.getAttachmentCount());
    }


    /**
     * Caches the seven text views of one row; ButterKnife fills the annotated fields in the
     * constructor.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
