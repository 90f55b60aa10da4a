/*
 * Lists devices found by a search and lets the user link an unbound device to one event section
 * and time. The constructor stores the event, section and time ids and the search type. Binding
 * shows decoded device fields and sets the row button according to the item's bind flag.
 * Confirming on an unbound row sends the device id, wrapped as a JSON list, through
 * DeviceHttpUtils.BindEventRelationDevice. Success sends two local broadcasts so listening screens
 * can reload.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.devicerelationevent;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchDeviceForBindResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DeviceHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class RelationOfSearchDeviceAdapter extends RecyclerBaseAdapter<SearchDeviceForBindResult.Device, RelationOfSearchDeviceAdapter.ViewHolder> {
    /**
     * Keeps its own copy of the constructor context, used for the request subscriber; the dialog
     * uses the base class context instead.
     */
    private Context mContext;
    /**
     * The three event ids and the search type stay fixed for the adapter's lifetime and go into
     * every bind request made from its rows.
     */
    private String baseEventID;
    private String baseEventSectionID;
    private String baseEventTimeID;
    private String searchType;

    public RelationOfSearchDeviceAdapter(Context context, String baseEventID, String baseEventSectionID, String baseEventTimeID, String searchType) {
        super(context);
        this.mContext = context;
        this.baseEventID = baseEventID;
        this.baseEventSectionID = baseEventSectionID;
        this.baseEventTimeID = baseEventTimeID;
        this.searchType = searchType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_relation_searchdevice, parent, false);
        // AutoUtils.auto rescales the inflated row's sizes before the holder binds its views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchDeviceForBindResult.Device item, int position) {
        holder.first_textview.setText("设备编号：" + URLDecoderUtil.getDecoder(item.getDeviceCode()));
        holder.second_textview.setText("设备名称：" + URLDecoderUtil.getDecoder(item.getDeviceName()));
        holder.third_textview.setText("设备型号：" + URLDecoderUtil.getDecoder(item.getDeviceModel()));
        holder.fourth_textview.setText("供应商：" + URLDecoderUtil.getDecoder(item.getDeviceManufacturerName()));
        holder.fifth_textview.setText("购买日期：" + URLDecoderUtil.getDecoder(item.getDevicePurchaseDate()));
        holder.sixth_textview.setText("设备状态：" + URLDecoderUtil.getDecoder(item.getDeviceStateText()));
        // The null check comes first, so a missing flag counts as unbound. Only the string "1"
        // means the device is already bound.
        if (item.getIsBind() != null && item.getIsBind().equals("1")) {
            holder.first_button.setText("已绑定");
            // Setting a listener that does nothing replaces any bind-request listener a recycled
            // holder kept from an unbound item, so tapping "已绑定" sends nothing.
            holder.first_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            holder.first_button.setText("关联设备");
            holder.first_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProgressDialogUtils.showAskDialog(context, "提示", "确认关联设备吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int button) {
                            // Only button value 1 from the ask dialog starts the request; other
                            // values do nothing.
                            if (button == 1) {
                                // The request takes its ids as a JSON array. One row sends a
                                // one-element list, so a device id D1 is sent as ["D1"].
                                List<String> stringList = new ArrayList<>();
                                stringList.add(item.getDeviceID());
                                Gson gson = new Gson();
                                String deviceIDList = gson.toJson(stringList);

                                SharedXmlUtil share = SharedXmlUtil.getInstance();
                                // Credentials come from the shared preference helper, and
                                // searchType is read from the adapter field rather than from a
                                // parameter.
                                DeviceHttpUtils.BindEventRelationDevice(share.getHospitalId(), share.getDeviceId(), share.getToken(),
                                        baseEventID,
                                        baseEventSectionID,
                                        baseEventTimeID,
                                        RelationOfSearchDeviceAdapter.this.searchType,
                                        deviceIDList,
                                        "0",
                                        new BaseSubscriber<EmptyBean>(mContext, SubscriberDialogType.HaveDialog) {
                                            @Override
                                            public void onSuccess(EmptyBean emptyBean, HttpResultCode httpResultCode) {
                                                // Two broadcasts go out: one for the event-detail
                                                // screen and one for the search screen. The adapter
                                                // does not update its own rows, so the bound label
                                                // refreshes only when a receiver reloads the data.
                                                LocalBroadcastManager.getInstance(RelationOfSearchDeviceAdapter.this.context).sendBroadcast(new Intent("RELATIONEVENTDETAILACTIVITY_FLAGE"));
                                                LocalBroadcastManager.getInstance(RelationOfSearchDeviceAdapter.this.context).sendBroadcast(new Intent("RELATIONOFSEARCHDEVICEFLAGE"));
                                                ToastUtil.showToast("操作成功");
                                            }

                                            @Override
                                            public void onFailed(HttpResultCode httpResultCode) {
                                                // On failure nothing in the row changes; only a
                                                // toast is shown.
                                                ToastUtil.showToast("操作失败，请联系管理员，或刷新重试");
                                            }
                                        });
                            }

                        }

                    }, true);
                }
            });
        }

    }


    /**
     * ButterKnife.bind in the constructor fills these fields through the generated ViewBinding
     * class, so they are non-null once the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.sixth_textview)
        TextView sixth_textview;
        @BindView(R.id.first_button)
        Button first_button;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
