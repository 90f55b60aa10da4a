/*
 * Renders the left column of the publish-range picker, one row per condition category. Each row
 * shows the category's decoded name, a highlight color when it is the current left selection, and
 * a badge counting how many of its options are selected. Both flags live in the beans, so whatever
 * changes them must refresh the adapter before the row updates.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * 发布范围左侧列表适配器
 */

public class SendAreaLeftAdapter extends RecyclerBaseAdapter<SearchSendConditionListResult.PublishConditionListBean,SendAreaLeftAdapter.ViewHolder>{
    public SendAreaLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = inflater.inflate(R.layout.item_send_area_left,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchSendConditionListResult.PublishConditionListBean entity, int position) {

        // The condition name arrives URL-encoded and is decoded for display.
        holder.itemSendAreaLeftTv.setText(URLDecoderUtil.getDecoder(entity.getBaseConditionName()));

        // isLeftSelect chooses the main color, otherwise the normal item text color. The color is
        // set in both cases because rows are recycled.
        if(entity.isLeftSelect()){
            holder.itemSendAreaLeftTv.setTextColor(context.getResources().getColor(R.color.colorMain));
        }else {
            holder.itemSendAreaLeftTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
        }
        //判断是否选的有
        int selectNum = 0;
            // Counts the selected options in this category, so getConditionOptionList must not be
            // null. For example, options [on, off, on] give selectNum 2, and the badge shows "2".
            for (int i = 0; i < entity.getConditionOptionList().size(); i++) {
                if(entity.getConditionOptionList().get(i).isSelect()){
                    selectNum++;
                }
            }
            if(0 == selectNum){
                // INVISIBLE rather than GONE keeps the badge's space in the layout when nothing is
                // selected.
                holder.itemSendAreaLeftNumTv.setVisibility(View.INVISIBLE);
            }else {
                holder.itemSendAreaLeftNumTv.setVisibility(View.VISIBLE);
                // Concatenating with "" turns the int into text. Passing the int alone to setText
                // would be read as a string resource id.
                holder.itemSendAreaLeftNumTv.setText(""+selectNum);
            }


    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_send_area_left_tv)
        TextView itemSendAreaLeftTv;
        @BindView(R.id.item_send_area_left_num_tv)
        TextView itemSendAreaLeftNumTv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
