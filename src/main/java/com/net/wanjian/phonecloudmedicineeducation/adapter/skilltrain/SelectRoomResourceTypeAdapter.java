/*
 * Shows resource type beans as single-choice rows, each with a decoded type name and a selection
 * image. getView builds or reuses a row and binds it to the bean at that position. Clicking a row
 * sets that bean's select flag, clears all the others in the shared list, and triggers a full
 * redraw, so the images always mirror the flags. The list passed to the constructor is the one
 * mutated, so its owner reads the choice from it.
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

public class SelectRoomResourceTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<SkillPublishResult.ResourceTypeListBean> listBeans;

    public SelectRoomResourceTypeAdapter(Context context, List<SkillPublishResult.ResourceTypeListBean> listBeans) {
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
        // Ids are just positions, so they only identify a bean while the list order stays fixed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflation, AutoUtils.auto and tagging happen only for a new row. A recycled row
            // keeps its adjusted views and gets its holder back from the tag.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_choice_skill, null);

            AutoUtils.auto(view);

            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.setSkillTxt( URLDecoderUtil.getDecoder(listBeans.get(i).getResourceTypeName()));
        if ( listBeans.get(i).isSelect()){
            holder.skillImg.setSelected(true);
        }else{
            holder.skillImg.setSelected(false);
        }

        // Single selection: only the clicked item stays selected
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh listener is attached on each getView, so i always matches the current
                // binding. For example, clicking position 0 in a list of 3 yields the flags true,
                // false, false.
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
