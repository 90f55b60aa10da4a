/*
 * Lists training types in a ListView and colours each label by that bean's own select flag.
 * Because the selection lives in the data, callers change a bean's flag and then refresh the list
 * to recolour the rows. Each row's holder is created once, bound by ButterKnife and kept in the
 * row's tag, so recycled rows skip the view lookups.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLabTab;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class OpenLeftAdapter extends BaseAdapter {

    private Context mContext;
    private List<OpenLabTab.TrainTypeListBean> listBeans;


    public OpenLeftAdapter(Context mContext, List<OpenLabTab.TrainTypeListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }

    public void setCheckID(int checkId) {
        this.checkId = checkId;
    }

    private int checkId;

    @Override
    public int getCount() {
        // listBeans must not be null, since getCount reads its size directly with no empty
        // fallback.
        return listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when no recycled view arrives. The holder made for it is
        // stored in the tag and reused on later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_event_leftlist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both colours are set explicitly, because a recycled row may still show the colour of the
        // item it held before.
        if (listBeans.get(position).isSelect()) {
            holder.item_left_txt.setTextColor(Color.parseColor("#5faee3"));
        } else {
            holder.item_left_txt.setTextColor(Color.parseColor("#333333"));
        }
        holder.setItemLeftTxt(URLDecoderUtil.getDecoder(listBeans.get(position).getTrainTypeName()));
        // The count badge is hidden on every bind in this adapter, so text set through setNumTv
        // does not appear in these rows.
        holder.tab_num_tv.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * The constructor fills the three fields through ButterKnife. setItemLeftTxt and setNumTv
     * write into the label view and the count view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_left)
        LinearLayout item_left;
        @BindView(R.id.item_left_txt)
        TextView item_left_txt;
        @BindView(R.id.tab_num_tv)
        TextView tab_num_tv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setItemLeftTxt(String text) {
            item_left_txt.setText(text);
        }

        public void setNumTv(String text) {
            tab_num_tv.setText(text);
        }
    }
}
