/*
 * Lists open-lab search results in a RecyclerView. Each row shows the lab name, its rooms, its
 * open date range and a nested list of its devices. Binding decodes every server string with
 * URLDecoderUtil and builds the room and date texts. It then hands the lab's device list to a new
 * SearchOpenListAdapter inside the row's CustomListView. Tapping the header area opens
 * OpenResourceDetailsActivity with the lab id, and tapping a device also passes that device's id.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.openresource.OpenResourceDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLab;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;
import com.net.wanjian.phonecloudmedicineeducation.view.CustomListView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 开放实验室搜索结果列表
 */
public class SearchOpenLabAdapter extends RecyclerBaseAdapter<OpenLab.ListBean, SearchOpenLabAdapter.ViewHolder> {

    public SearchOpenLabAdapter(Context context) {
        super(context);
    }

    @Override
    public SearchOpenLabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_open, parent, false);
        AutoUtils.auto(view);
        return new SearchOpenLabAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchOpenLabAdapter.ViewHolder holder, final OpenLab.ListBean item, int position) {
        holder.nameTxt.setText(URLDecoderUtil.getDecoder(item.getOpenLabName()));
        // Joins the decoded room names with '、' only between names. Rooms A, B, C give 房间：A、B、C, a
        // single room gives just its name, and an empty room list leaves 房间： alone.
        StringBuilder stringBuffer = new StringBuilder();
        for (int i = 0; i < item.getRoomList().size(); i++) {
            if (i < item.getRoomList().size() - 1) {
                stringBuffer.append(URLDecoderUtil.getDecoder(item.getRoomList().get(i).getRoomName()) + "、");
            } else {
                stringBuffer.append(URLDecoderUtil.getDecoder(item.getRoomList().get(i).getRoomName()));
            }
        }
        holder.roomTxt.setText("房间：" + stringBuffer.toString());
        // The start date, the ' 至 ' separator and the already decoded end date are passed through
        // the decoder together, which gives 开放日期：start 至 end.
        holder.timeTxt.setText("开放日期：" + URLDecoderUtil.getDecoder(item.getOpenLabStartDate() + " 至 " + URLDecoderUtil.getDecoder(item.getOpenLabEndDate())));
        List<OpenLab.ListBean.DeviceListBean> deviceList = item.getDeviceList();
        // A new inner adapter is built on every bind, so a recycled row always shows the current
        // lab's devices.
        SearchOpenListAdapter searchOpenListAdapter = new SearchOpenListAdapter(context, deviceList);
        holder.deviceList.setAdapter(searchOpenListAdapter);
        Utility.setListViewHeightBasedOnChildren(holder.deviceList);
        // position1 indexes the same device list that was given to the inner adapter, so the
        // tapped row and the DeviceId extra refer to the same device. item is final so the
        // listener keeps the bean bound here.
        holder.deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                Intent intent = new Intent(context, OpenResourceDetailsActivity.class);
                intent.putExtra("OpenLabID", URLDecoderUtil.getDecoder(item.getOpenLabID()));
                intent.putExtra("DeviceId", URLDecoderUtil.getDecoder(item.getDeviceList().get(position1).getDeviceID()));
                context.startActivity(intent);
            }
        });
        // Tapping the header opens the same screen with only the OpenLabID extra and no DeviceId.
        holder.topLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OpenResourceDetailsActivity.class);
                intent.putExtra("OpenLabID", URLDecoderUtil.getDecoder(item.getOpenLabID()));
                context.startActivity(intent);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.room_txt)
        TextView roomTxt;
        @BindView(R.id.time_txt)
        TextView timeTxt;
        @BindView(R.id.device_list)
        CustomListView deviceList;
        @BindView(R.id.top_linear)
        LinearLayout topLinear;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
