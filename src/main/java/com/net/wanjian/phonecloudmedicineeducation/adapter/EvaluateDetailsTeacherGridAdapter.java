/*
 * Shows the people being evaluated as a grid of cells, each with a decoded real name, an avatar
 * loaded from an image URL and a marker when the bean is selected. Cells are inflated from the
 * grid item layout, scaled by AutoUtils and bound through ButterKnife. Binding reads only the bean
 * and the hospital id kept in SharedXmlUtil. The adapter never changes the selection itself: the
 * bean's isSelect flag drives the marker on each bind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchEventBasicInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 被评价人的Grid适配器
 */
public class EvaluateDetailsTeacherGridAdapter extends RecyclerBaseAdapter<SearchEventBasicInfoResult.BeEvaluatedUserInfoListBean, EvaluateDetailsTeacherGridAdapter.ViewHolder> {
    public EvaluateDetailsTeacherGridAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_simple_evaluate_teacher_head_grid, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchEventBasicInfoResult.BeEvaluatedUserInfoListBean o, int position) {
        holder.itemSimpleEvaluateTeacherHeadGridTv.setText(URLDecoderUtil.getDecoder(o.getUserTrueName()));
        //设置头像
        String imgUrl = HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(o.getUserInfoID()), 2, "");
        // The avatar URL is built from the current hospital id and the decoded user info id, and
        // PicassoUtil loads it into the circular view with R.mipmap.user passed as the default
        // image.
        PicassoUtil.loadImage(context, imgUrl, R.mipmap.user, holder.itemSimpleEvaluateTeacherHeadGridIv);
        // Both branches set the visibility so a reused cell never keeps the marker of a previously
        // selected bean.
        if (o.isSelect()) {
            holder.itemSimpleEvaluateTeacherSelectGridIv.setVisibility(View.VISIBLE);
        } else {
            holder.itemSimpleEvaluateTeacherSelectGridIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the grid shows no cells instead of
        // throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_simple_evaluate_teacher_head_grid_iv)
        CircleImageView itemSimpleEvaluateTeacherHeadGridIv;
        @BindView(R.id.item_simple_evaluate_teacher_head_grid_tv)
        TextView itemSimpleEvaluateTeacherHeadGridTv;
        @BindView(R.id.item_simple_evaluate_teacher_select_grid_iv)
        ImageView itemSimpleEvaluateTeacherSelectGridIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
