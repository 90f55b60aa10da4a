/*
 * Lists resource range beans as rows, each showing a decoded name and a selection image, and lets
 * the user pick exactly one. getView fills a row from the bean at its position. A click rewrites
 * the select flags across the shared list and calls notifyDataSetChanged, so every row's image is
 * redrawn from those flags. The caller's list is held, not copied, so the caller sees the flags
 * this adapter sets.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.skilltrain;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SelectRoomResourceAreaAdapter extends BaseAdapter {

    private Context mContext;
    private List<SkillPublishResult.ResourceRangeListBean> listBeans;

    public SelectRoomResourceAreaAdapter(Context context, List<SkillPublishResult.ResourceRangeListBean> listBeans) {
        this.mContext = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return listBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id only stays valid while the list order stays fixed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Rows are inflated without a parent. AutoUtils.auto and the holder tag are set up
            // only here, and recycled rows reuse the holder stored in the tag.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_choice_skill, null);

            AutoUtils.auto(view);

            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.setSkillTxt( URLDecoderUtil.getDecoder(listBeans.get(i).getResourceRangeName()));
        if ( listBeans.get(i).isSelect()){
            holder.skillImg.setSelected(true);
        }else{
            holder.skillImg.setSelected(false);
        }

        // Single selection: only the clicked item stays selected
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured i is the position this row was last bound to. Every getView
                // replaces the listener, so a recycled row never selects a stale position. For
                // example, clicking row 2 of 4 leaves the flags false, false, true, false.
                for ( int j = 0; j<listBeans.size(); j++){
                    if (j==i){
                        listBeans.get(j).setSelect(true);
                    }else {
                        listBeans.get(j).setSelect(false);
                    }
                }

                notifyDataSetChanged();
            }
        });

        return view;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView skillImg;
        TextView skillTxt;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        public void setSkillTxt(String name) {
            skillTxt.setText(name);
        }
    }


}
