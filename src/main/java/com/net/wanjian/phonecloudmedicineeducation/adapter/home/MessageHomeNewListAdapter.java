/*
 * Renders MenuItem entries as home message rows, each with an icon, a title, a description, a
 * per-item background and an unread badge. onCreateViewHolder inflates the row layout into a
 * ViewHolder that ButterKnife fills through its generated binding. onBindViewHolder receives each
 * holder with its MenuItem and copies the item's values into the row.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.MenuItem;

public class MessageHomeNewListAdapter extends RecyclerBaseAdapter<MenuItem, MessageHomeNewListAdapter.ViewHolder> {


    public MessageHomeNewListAdapter(Context context) {
        super(context);
    }

    @Override
    public MessageHomeNewListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_new_message_home_layout, parent, false);
        return new MessageHomeNewListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageHomeNewListAdapter.ViewHolder holder, MenuItem menuItem, int position) {
        // The icon is set as a background resource, so getIcon must return a drawable resource id.
        holder.itemNewMessageHomeIconIv.setBackgroundResource(menuItem.getIcon());
        // The title comes from a string resource id, whereas the description on the next line is
        // set as plain text from the item.
        holder.itemNewMessageHomeText1Tv.setText(context.getResources().getString(menuItem.getName()));
        holder.itemNewMessageHomeText2Tv.setText(menuItem.getDesc());
        // Each item chooses its own row background, so getBackground must be a valid drawable
        // resource id.
        holder.itemNewMessageHomeBgLayout.setBackgroundResource(menuItem.getBackground());
        // Zero hides the unread badge and any other count shows it as text. Visibility is set in
        // both branches so that recycled rows do not keep the previous badge.
        if (menuItem.getNumber() == 0){
            holder.tabUnreadNumTv.setVisibility(View.GONE);
        } else {
            holder.tabUnreadNumTv.setVisibility(View.VISIBLE);
            holder.tabUnreadNumTv.setText(menuItem.getNumber() + "");
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemNewMessageHomeIconIv;
        TextView itemNewMessageHomeText1Tv;
        TextView itemNewMessageHomeText2Tv;
        TextView tabUnreadNumTv;
        LinearLayout itemNewMessageHomeBgLayout;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills all five view fields through the generated binding before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
