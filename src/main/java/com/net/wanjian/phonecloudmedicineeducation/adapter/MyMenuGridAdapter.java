/*
 * Shows menu items as a RecyclerView grid of icon-and-label cells. onCreateViewHolder inflates one
 * cell and builds a ViewHolder, whose constructor fills its two view fields through ButterKnife.
 * onBindViewHolder then copies the bean's text and image resource into those fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.MyMenuGridItemBean;
import com.zhy.autolayout.utils.AutoUtils;

public class MyMenuGridAdapter extends RecyclerBaseAdapter<MyMenuGridItemBean, MyMenuGridAdapter.ViewHolder> {

    public MyMenuGridAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_menu_fragment, parent, false);
        // Rescales the inflated cell's sizes through the AutoLayout library before the holder is
        // built around it.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MyMenuGridItemBean t, int position) {
        holder.itemMyMenuTextTv.setText(t.getText());
        // The image is set as the view's background, so it stretches to the view's bounds, and
        // getResImage must return a drawable resource id.
        holder.itemMyMenuImageIv.setBackgroundResource(t.getResImage());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView itemMyMenuImageIv;

        TextView itemMyMenuTextTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
