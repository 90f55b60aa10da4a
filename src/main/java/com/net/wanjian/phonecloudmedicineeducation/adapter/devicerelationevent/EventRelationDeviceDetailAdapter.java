/*
 * Shows the devices linked to an event as RecyclerView rows and lets the user act on each link
 * from the row. Binding decodes the device fields into labelled text and builds a collapsible list
 * of maintenance entries. It also wires a backup switch and a delete action to DeviceHttpUtils
 * calls keyed by the row's event-relation id. Each successful call sends the
 * RELATIONEVENTDETAILACTIVITY_FLAGE local broadcast instead of changing the adapter's data. Any
 * refresh therefore depends on whatever receives that broadcast.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.devicerelationevent;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchEventRelationDeviceResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DeviceHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

import java.util.List;

public class EventRelationDeviceDetailAdapter extends RecyclerBaseAdapter<SearchEventRelationDeviceResult.device,EventRelationDeviceDetailAdapter.ViewHolder> {

    public EventRelationDeviceDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row use the parent's layout params,
        // while RecyclerView attaches the view itself.
        View view=inflater.inflate(R.layout.item_eventrelationdevice,parent,false);
        return new ViewHolder(view);
    }
    private boolean tag=false;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchEventRelationDeviceResult.device item, int position) {
        String deviceName=item.getDeviceName();
        String deviceCode=item.getDeviceCode();
        item.getDeviceEventRelationID();
        item.getDeviceID();

        item.getDeviceState();
        String deviceStateText= item.getDeviceStateText();
        String devicePurchaseDate=item.getDevicePurchaseDate();
        String deviceManufacturerName=item.getDeviceManufacturerName();
        final String deviceBackup=item.getDeviceBackup();
        final List<SearchEventRelationDeviceResult.device.deviceMaintain> deviceMaintainList=item.getDeviceMaintainList();
        // Each server string goes through URLDecoderUtil before display. The name and code are
        // combined as label, name, then code in parentheses.
        holder.devicenameText.setText("设备名称(编号):" + URLDecoderUtil.getDecoder(deviceName)+"("+URLDecoderUtil.getDecoder(deviceCode)+")");
        holder.purchasedateText.setText("采购日期:" + URLDecoderUtil.getDecoder(devicePurchaseDate));
        holder.manufacturernameText.setText("制造商:" + URLDecoderUtil.getDecoder(deviceManufacturerName));
        holder.statetextText.setText("状态记录:" + URLDecoderUtil.getDecoder(deviceStateText));
        // With no maintenance entries, both the expand toggle and the entry container are hidden,
        // so the row shows no expandable section.
        if (deviceMaintainList.isEmpty()){
            holder.devicemaintain_isshow_iv.setVisibility(View.GONE);
            holder.devicemaintainlayout.setVisibility(View.GONE);
        }else{
            holder.devicemaintain_isshow_iv.setVisibility(View.VISIBLE);
            // Holders are recycled, so entries from the previous item are removed first; without
            // this, rows would pile up across binds.
            holder.devicemaintainlayout.removeAllViews();
            // One child is inflated per entry, so after this loop the child count equals the list
            // size. For example, three entries give three children at indexes 0 to 2.
            for (int j = 0; j < deviceMaintainList.size(); j++) {
                View itemView = View.inflate(context, R.layout.item_wait_dealt_list_item, null);
                holder.devicemaintainlayout.addView(itemView);
            }
            // Child j is filled from entry j. This relies on the previous loop having produced
            // exactly one child per entry.
            for (int j = 0; j < holder.devicemaintainlayout.getChildCount(); j++) {
                View view = holder.devicemaintainlayout.getChildAt(j);
                TextView nametv = (TextView) view.findViewById(R.id.item_wait_dealt_name_tv);
                TextView contenttv = (TextView) view.findViewById(R.id.item_wait_dealt_content_tv);
                // The three trailing spaces separate the start date from the state text placed
                // beside it.
                nametv.setText(URLDecoderUtil.getDecoder(deviceMaintainList.get(j).getStartDate())+"   ");
                contenttv.setText(URLDecoderUtil.getDecoder(deviceMaintainList.get(j).getDeviceStateText()));
            }
            // Every bind starts collapsed with the down arrow, whatever state the recycled holder
            // was left in.
            holder.devicemaintainlayout.setVisibility(View.GONE);
            holder.detailsarrowiv.setBackgroundResource(R.mipmap.control_arrow_down);
            // The listener reads the container's current visibility rather than any stored flag,
            // so each tap flips the state: visible becomes hidden with the down arrow, hidden
            // becomes visible with the up arrow.
            holder.devicemaintain_isshow_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.devicemaintainlayout.getVisibility() == View.VISIBLE){
                        tag=false;
                        holder.detailsarrowiv.setBackgroundResource(R.mipmap.control_arrow_down);
                        holder.devicemaintainlayout.setVisibility(View.GONE);
                    }else{
                        tag=true;
                        holder.detailsarrowiv.setBackgroundResource(R.mipmap.control_arrow_up);
                        holder.devicemaintainlayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // Only the exact string "1" turns the switch on; null or any other value leaves it off.
        if ("1".equals(deviceBackup)){
            holder.backupswith.setOpened(true);
        }else{
            holder.backupswith.setOpened(false);
        }
        // The server call is made on every tap, whatever state the switch shows, and identifies
        // the row only by its event-relation id.
        holder.backupswith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hospital id, device id and token come from the shared preference helper and
                // accompany every request.
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                String hospitalId = sharedXmlUtil.getHospitalId();
                String deviceId = sharedXmlUtil.getDeviceId();
                String token = sharedXmlUtil.getToken();

                DeviceHttpUtils.ChangeDeviceEventRelationBackup(hospitalId,deviceId,token,item.getDeviceEventRelationID(),new BaseSubscriber<SearchEventRelationDeviceResult>(
                        context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchEventRelationDeviceResult bean, HttpResultCode httpResultCode) {
                        // On success the switch is left as it is, and the broadcast asks the
                        // receiver to reload the list. The new value arrives through a fresh bind.
                        LocalBroadcastManager.getInstance(EventRelationDeviceDetailAdapter.this.context).sendBroadcast(new Intent("RELATIONEVENTDETAILACTIVITY_FLAGE"));
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // deviceBackup was captured at bind time, so a failure restores the switch
                        // to what the bound data last said.
                        holder.backupswith.setOpened("1".equals(deviceBackup));
                        ToastUtil.showToast("修改失败，请刷新重试");
                    }
                });
            }
        });
        holder.deleterelationText .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Unlinking happens only after the user confirms in the ask dialog; the request is
                // sent from the dialog callback.
                ProgressDialogUtils.showAskDialog(context, "提示", "确认要解除关联吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {

                    @Override

                    public void onClickDialogBtn(int button) {

                        // Only button value 1 sends the unbind request; any other value closes the
                        // dialog without action.
                        if (button == 1) {

                            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                            String hospitalId = sharedXmlUtil.getHospitalId();
                            String deviceId = sharedXmlUtil.getDeviceId();
                            String token = sharedXmlUtil.getToken();
                            DeviceHttpUtils.UnBindEventRelationDevice(hospitalId,deviceId,token,item.getDeviceEventRelationID(),new BaseSubscriber<SearchEventRelationDeviceResult>(
                                    context, SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(SearchEventRelationDeviceResult searchEventRelationDeviceResult, HttpResultCode httpResultCode) {

                                    // The row is not removed here; the broadcast lets the receiver
                                    // reload the list, and the toast reports success.
                                    LocalBroadcastManager.getInstance(EventRelationDeviceDetailAdapter.this.context).sendBroadcast(new Intent("RELATIONEVENTDETAILACTIVITY_FLAGE"));
                                    ToastUtil.showToast("解除成功");
                                }

                                @Override
                                public void onFailed(HttpResultCode httpResultCode) {
                                    ToastUtil.showToast("解除失败，请联系管理员，或刷新重试");
                                }
                            });

                        }

                    }

                },true);
            }
        });

    }


    /**
     * Fields are filled by the generated ViewBinding class when the constructor calls
     * ButterKnife.bind, so they are non-null once the constructor returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.devicename)
        TextView devicenameText;
        @BindView(R.id.purchasedate)
        TextView purchasedateText;
        @BindView(R.id.manufacturername)
        TextView manufacturernameText;
        @BindView(R.id.statetext)
        TextView statetextText;
        @BindView(R.id.lineview)
        View lineview;
        @BindView(R.id.devicemaintainlayout)
        LinearLayout devicemaintainlayout;
        @BindView(R.id.devicemaintain_isshow_iv)
        LinearLayout devicemaintain_isshow_iv;
        @BindView(R.id.lab_details_arrow_iv)
        ImageView detailsarrowiv;
        @BindView(R.id.backup_swith)
        SwitchView backupswith;
        @BindView(R.id.deleterelation)
        TextView deleterelationText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
