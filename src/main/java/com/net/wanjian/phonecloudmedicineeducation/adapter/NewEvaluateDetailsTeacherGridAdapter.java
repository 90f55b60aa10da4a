/*
 * Fills a RecyclerView grid with the reply teachers of a teacher event's details, one cell per
 * ReplyMainTeacherListBean in the base adapter's list. Each cell shows the decoded true name and
 * an avatar that PicassoUtil loads with R.mipmap.user passed in. It also shows a selection mark
 * whose visibility follows the bean's isSelect flag. Toggling isSelect and rebinding the cell
 * changes only that mark.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 新评价详情页 gridview
 */
public class NewEvaluateDetailsTeacherGridAdapter extends RecyclerBaseAdapter<NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean,
        NewEvaluateDetailsTeacherGridAdapter.ViewHolder> {

    public NewEvaluateDetailsTeacherGridAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so RecyclerView can add the cell itself with
        // the grid's layout params.
        View view = inflater.inflate(R.layout.item_simple_evaluate_teacher_head_grid, parent, false);
        // Rescales the cell's dimensions through the AutoLayout helper before the holder binds its
        // views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean replyMainTeacherListBean, int position) {
        holder.itemSimpleEvaluateTeacherHeadGridTv.setText(URLDecoderUtil.getDecoder(replyMainTeacherListBean.getUserInfoTrueName()));

        // The avatar URL comes from HttpUtil.getImageUrl with the stored hospital id, the decoded
        // user id, the constant 2 and the decoded middle photo name.
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId()
                , URLDecoderUtil.getDecoder(replyMainTeacherListBean.getUserInfoID()), 2, URLDecoderUtil.getDecoder(replyMainTeacherListBean.getMiddleUserPhoto())),
                R.mipmap.user, holder.itemSimpleEvaluateTeacherHeadGridIv);

        // Both branches set visibility, so a recycled cell never keeps an earlier teacher's mark.
        // GONE also frees the mark's space.
        if (replyMainTeacherListBean.isSelect()) {
            holder.itemSimpleEvaluateTeacherSelectGridIv.setVisibility(View.VISIBLE);
        } else {
            holder.itemSimpleEvaluateTeacherSelectGridIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Package-visible fields let the binding class assign them directly; ButterKnife.bind fills
     * them in the constructor.
     */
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
