/*
 * Shows MenuItem entries as rows. Each row has an icon, a label taken from a string resource, and
 * an unread-count badge that is hidden when the count is zero.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.newmessage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.MenuItem;

public class NewMessageMenuAdapter extends RecyclerBaseAdapter<MenuItem, NewMessageMenuAdapter.ViewHolder> {


    public NewMessageMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_new_message_menu_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MenuItem item, int position) {
        // getIcon supplies a drawable resource id, which is applied as the background.
        holder.pic.setBackgroundResource(item.getIcon());
        // getName holds a string resource id, which is resolved through the context's resources.
        holder.desc.setText(context.getResources().getString(item.getName()));
        // The badge is hidden only at exactly zero. For example, 3 shows "3", and a negative count
        // would also be shown as is.
        if (item.getNumber() == 0) {
            holder.num.setVisibility(View.GONE);
        } else {
            holder.num.setVisibility(View.VISIBLE);
            holder.num.setText(item.getNumber() + "");
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * 菜单图片
         */
        ImageView pic;
        /**
         * 标题
         */
        TextView desc;
        /**
         * 未读消息数目
         */
        TextView num;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);

        }
    }
}
