/*
 * Supplies rows for a role-switching list built from item_switch_role, where each row holds a text
 * view and a tag image. The holder finds both views itself with findViewById rather than through
 * ButterKnife. onBindViewHolder writes nothing into the row, and getItemCount overrides the base
 * count with a constant.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SwitchRoleReturnBean;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 切换角色
 */

public class SwitchRoleAdapter extends RecyclerBaseAdapter<SwitchRoleReturnBean, SwitchRoleAdapter.Viewholder> {
    public SwitchRoleAdapter(Context context) {
        super(context);
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // AutoUtils.auto scales the inflated row's dimensions before the holder is created, as in
        // the other adapters here.
        View view = inflater.inflate(R.layout.item_switch_role,parent,false);
        AutoUtils.auto(view);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, SwitchRoleReturnBean switchRoleReturnBean, int position) {

    }

    /**
     * The value is fixed at five, so the list always shows five rows regardless of what is held in
     * the adapter's data.
     */
    @Override
    public int getItemCount() {
        return 5;
    }

    public static class Viewholder extends RecyclerView.ViewHolder{

        private TextView textView;
        private ImageView imageView;
        public Viewholder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_switch_role_tag);
            textView = itemView.findViewById(R.id.item_switch_role_tv);
        }

        /**
         * INVISIBLE rather than GONE keeps the tag's space, so the text does not shift when the
         * tag is hidden.
         */
        public void setImageView(boolean isFlag) {
            if(isFlag) {
                imageView.setVisibility(View.VISIBLE);
            }else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
