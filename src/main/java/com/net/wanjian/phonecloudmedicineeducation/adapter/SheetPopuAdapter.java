/*
 * Lists sheet types in a popup list, giving the rows rounded backgrounds so that the group looks
 * like one rounded block. getView reuses row views through the tag-held holder, picks a background
 * from the list size and the row's position, then sets the decoded type name. The list comes in at
 * construction and is held by reference.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetTypeList;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class SheetPopuAdapter extends BaseAdapter {
    private Context mContext;
    private List<SheetTypeList.MarkSheetTypeListBean> listBeans;

    public SheetPopuAdapter(Context mContext, List<SheetTypeList.MarkSheetTypeListBean> listBeans) {
        this.mContext = mContext;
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflated without a parent, and unlike the other rows it is not passed to
            // AutoUtils.auto.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_popusheet, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Background choice by size: one row gets fully rounded corners; two rows get top then
        // bottom rounding; for more, the first is top, the last bottom and the rest center, so
        // with four rows positions 0, 1, 2 and 3 get top, center, center and bottom. An empty list
        // never reaches here, because getCount is 0.
        if (listBeans.size() == 1) {
            holder.itemLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.list_round));
        } else if (listBeans.size() == 2) {
            if (i == 0) {
                holder.itemLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.list_top_round));
            } else {
                holder.itemLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.list_bottom_round));
            }
        } else if (listBeans.size() > 2) {
            if (i == 0) {
                holder.itemLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.list_top_round));
            } else if (i == listBeans.size() - 1) {
                holder.itemLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.list_bottom_round));
            } else {
                holder.itemLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.list_center_round));
            }
        }
        // Text goes through the holder's setter, which writes the URL-decoded type name into
        // itemTxt.
        holder.setItemLeftTxt(URLDecoderUtil.getDecoder(listBeans.get(i).getMarkSheetTypeName()));
        return view;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_txt)
        TextView itemTxt;
        @BindView(R.id.item_left)
        LinearLayout itemLeft;
        @BindView(R.id.layout)
        RelativeLayout layout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setItemLeftTxt(String string) {
            itemTxt.setText(string);
        }

    }
}
