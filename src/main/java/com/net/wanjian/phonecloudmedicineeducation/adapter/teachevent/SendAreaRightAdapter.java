/*
 * Renders the right column of the publish-range picker, which holds the options of one condition.
 * Each option shows as a decoded label and an image whose selected state mirrors the option's
 * select flag. Tapping and toggling are not handled here. The flag is read from the bean on each
 * bind, so a change appears only after the adapter is refreshed.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 发布范围右侧适配器
 */

public class SendAreaRightAdapter extends RecyclerBaseAdapter<
        SearchSendConditionListResult.PublishConditionListBean.ConditionOptionListBean,
        SendAreaRightAdapter.ViewHolder>{
    public SendAreaRightAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row proper layout params and
        // leaves attaching it to the RecyclerView.
        View v = inflater.inflate(R.layout.item_send_area_right,parent,false);
        // Lets the autolayout library adjust the row's sizes to the screen before the view
        // lookups.
        AutoUtils.auto(v);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchSendConditionListResult.PublishConditionListBean.ConditionOptionListBean entity, int position) {


        // Both branches are needed because a recycled holder keeps the previous option's selected
        // state.
        if (entity.isSelect()) {
            holder.itemChoiceSkillChildIv.setSelected(true);
        } else {
            holder.itemChoiceSkillChildIv.setSelected(false);
        }
        // The option text arrives URL-encoded and is decoded before display.
        holder.itemChoiceSkillChildTv.setText(URLDecoderUtil.getDecoder(entity.getConditionOptionText()));


    }


    /**
     * Row holder whose two fields are bound by ButterKnife.bind in its constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_choice_skill_child_iv)
        ImageView itemChoiceSkillChildIv;
        @BindView(R.id.item_choice_skill_child_tv)
        TextView itemChoiceSkillChildTv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
