/*
 * Shows open labs in a RecyclerView. Each row gets the decoded lab name, the lab's rooms joined
 * into one line, and its start and end dates under fixed labels. Rows are inflated from
 * item_open_list and adjusted by AutoUtils before ButterKnife binds the holder's fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLab;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class OpenLabAdapter extends RecyclerBaseAdapter<OpenLab.ListBean, OpenLabAdapter.ViewHolder> {
    public OpenLabAdapter(Context context) {
        super(context);
    }

    @Override
    public OpenLabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_open_list, parent, false);
        // AutoUtils.auto adjusts the inflated row's dimensions once per created holder, not on
        // every bind.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OpenLabAdapter.ViewHolder holder, OpenLab.ListBean bean, int position) {
        holder.nameTxt.setText(URLDecoderUtil.getDecoder(bean.getOpenLabName()));
        StringBuilder builder = new StringBuilder();
        // Every room name except the last is followed by the 、 separator, so rooms A, B and C
        // print as "A、B、C". An empty room list leaves only the label with nothing after it.
        for (int i = 0; i < bean.getRoomList().size(); i++) {
            if (i < bean.getRoomList().size()-1) {
                builder.append(URLDecoderUtil.getDecoder(bean.getRoomList().get(i).getRoomName())).append("、");
            }else {
                builder.append(URLDecoderUtil.getDecoder(bean.getRoomList().get(i).getRoomName()));
            }
        }
        holder.roomTxt.setText("房间："+builder.toString());
        // The start and end dates are joined with 至 between them, after the 开放日期 label.
        holder.dateTxt.setText("开放日期："+URLDecoderUtil.getDecoder(bean.getOpenLabStartDate()+" 至 "+URLDecoderUtil.getDecoder(bean.getOpenLabEndDate())));
    }

    /**
     * ViewHolder is an inner, non-static class, so each holder keeps a reference to the adapter
     * that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.room_txt)
        TextView roomTxt;
        @BindView(R.id.date_txt)
        TextView dateTxt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
