/*
 * Shows each MyMenuGridItemBean as a banner menu cell. onCreateViewHolder inflates the row with
 * the inherited inflater and scales it. The holder binds its two views through ButterKnife.
 * onBindViewHolder then copies the item's image resource and text into those views.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.MyMenuGridItemBean;
import com.zhy.autolayout.utils.AutoUtils;

public class HomeBannerMenuAdapter extends RecyclerBaseAdapter<MyMenuGridItemBean,HomeBannerMenuAdapter.ViewHolder>{
    public HomeBannerMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_banner_menu,parent,false);
        // AutoLayout's screen scaling is applied once to each newly inflated row, before the
        // holder looks up its views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MyMenuGridItemBean item, int position) {
        // getResImage is used as a drawable resource id and set as the view's background, not as
        // its image source.
        holder.itemHomeBannerMenuIv.setBackgroundResource(item.getResImage());
        holder.itemHomeBannerMenuTv.setText(item.getText());

    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView itemHomeBannerMenuIv;
        TextView itemHomeBannerMenuTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds HomeBannerMenuAdapter$ViewHolder_ViewBinding for this class. The
            // returned Unbinder is dropped, so the fields stay set for as long as the holder
            // lives.
            ButterKnife.bind(this,itemView);
        }
    }
}
