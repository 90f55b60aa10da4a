/*
 * Lists device practice records grouped by day in a RecyclerView: each row shows that day's
 * URL-decoded totals and holds a collapsible container with one sub-view per record in the day's
 * list. Binding a row rebuilds the sub-views from the record list, fills them, and wires two kinds
 * of click. The toggle area shows or hides the container and flips the arrow icon, and tapping a
 * record opens OpenTrainingRoomOperationActivity with that record's ID. Each bind starts the row
 * collapsed.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom.OpenTrainingRoomOperationActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.device.SearchDeviceOperationRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class DeviceOperationListAdapter extends RecyclerBaseAdapter<SearchDeviceOperationRecordListResult.deviceDetail, DeviceOperationListAdapter.ViewHolder> {
    public DeviceOperationListAdapter(Context context) {
        super(context);
    }

    private boolean tag;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_opentrainingroom_operation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchDeviceOperationRecordListResult.deviceDetail item, int position) {
        // Every summary value is URL-decoded before display; minutes and percentages are shown as
        // received, with no arithmetic.
        final String operationday = URLDecoderUtil.getDecoder(item.getDay());
        final String operationsum = URLDecoderUtil.getDecoder(item.getSum());
        final String operationdurationStr = URLDecoderUtil.getDecoder(item.getDuration());
        final String operationphotoSum = URLDecoderUtil.getDecoder(item.getPhotoSum());
        final String operationremarkSum = URLDecoderUtil.getDecoder(item.getRemarkSum());
        final List<SearchDeviceOperationRecordListResult.deviceDetail.record_> deviceOperationList = item.getRecordlist();

        holder.operationdayTextView.setText(operationday + " 练习记录");
        holder.operationsumTextView.setText("设备扫描总次数: " + operationsum);
        holder.operationdurationTextView.setText("总时长: " + operationdurationStr + "分钟");
        holder.operationphotoSumTextView.setText("拍照完成情况: " + operationphotoSum + "%");
        holder.operationremarkSumTextView.setText("心得完成情况: " + operationremarkSum + "%");

        // Each bind resets the row to collapsed with a down arrow, so a recycled holder does not
        // keep the open state of the row it showed before.
        holder.deviceoprationarrowiv.setBackgroundResource(R.mipmap.control_arrow_down);
        tag = false;
        holder.deviceoperatinlayout.setVisibility(View.GONE);
        // Toggle the record list open or closed
        holder.deviceoprationisshowiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The container's current visibility decides which way to toggle: a visible
                // container collapses with a down arrow, and any other state expands with an up
                // arrow.
                if (holder.deviceoperatinlayout.getVisibility() == View.VISIBLE) {
                    tag = false;
                    holder.deviceoprationarrowiv.setBackgroundResource(R.mipmap.control_arrow_down);
                    holder.deviceoperatinlayout.setVisibility(View.GONE);
                } else {
                    tag = true;
                    holder.deviceoprationarrowiv.setBackgroundResource(R.mipmap.control_arrow_up);
                    holder.deviceoperatinlayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Record views from the previous bind are removed first; without this step a recycled
        // holder would append the new records after the old ones.
        holder.deviceoperatinlayout.removeAllViews();

        // One record layout is inflated per record in list order, so child index i in the
        // container matches record index i. Both the fill loop and the click handler rely on this.
        for (int i = 0; i < item.getRecordlist().size(); i++) {
            // Inflating with a null parent drops the root's layout attributes from the XML, so
            // addView supplies default layout parameters.
            View view = View.inflate(context, R.layout.item_opentrainingroom_operation_record, null);
            holder.deviceoperatinlayout.addView(view);
        }

        for (int i = 0; i < holder.deviceoperatinlayout.getChildCount(); i++) {
            View view = holder.deviceoperatinlayout.getChildAt(i);

            FrameLayout recordframlayout = (FrameLayout) view.findViewById(R.id.recordframlayout);
            TextView devicename = (TextView) view.findViewById(R.id.devicename);
            TextView scantype = (TextView) view.findViewById(R.id.scantype);
            TextView recordtime = (TextView) view.findViewById(R.id.recordtime);
            TextView photocount = (TextView) view.findViewById(R.id.photocount);
            TextView operationduration = (TextView) view.findViewById(R.id.operationduration);
            ImageView recordviewmore = (ImageView) view.findViewById(R.id.recordviewmore);

            String deviceOperationRecordID = URLDecoderUtil.getDecoder(item.getRecordlist().get(i).getDeviceOperationRecordID());
            String deviceName = URLDecoderUtil.getDecoder(item.getRecordlist().get(i).getDeviceName());
            String scanType = URLDecoderUtil.getDecoder(item.getRecordlist().get(i).getScanType());
            String deviceOperationRecordStartTime = URLDecoderUtil.getDecoder(item.getRecordlist().get(i).getDeviceOperationRecordStartTime());
            String deviceOperationRecordRemark = URLDecoderUtil.getDecoder(item.getRecordlist().get(i).getDeviceOperationRecordRemark());
            String duration = URLDecoderUtil.getDecoder(item.getRecordlist().get(i).getDuration());
            String photoSum = URLDecoderUtil.getDecoder(item.getRecordlist().get(i).getPhotoSum());

            // Scan types "0" and "1" map to two fixed labels; null or any other value leaves the
            // label empty, but the background and text colors are still applied.
            String mScanType = "";
            if (scanType != null && scanType.equals("0")) {
                mScanType = "自主练习";
            } else if (scanType != null && scanType.equals("1")) {
                mScanType = "开放实训室";
            }
            devicename.setText(deviceName);
            scantype.setText(mScanType);
            scantype.setBackgroundColor(context.getResources().getColor(R.color.color_dops_minicex));
            scantype.setTextColor(context.getResources().getColor(R.color.color_text_white));
            // A start time "08:00" with duration "15" is shown as "08:00 (15分钟)".
            recordtime.setText(deviceOperationRecordStartTime + " (" + duration + "分钟)");
            photocount.setText("照片数: " + photoSum);
            // A photo count of "0" and an empty remark get the same highlight color. Because
            // record views are freshly inflated on each bind, other values keep the layout's
            // default color.
            if (photoSum.equals("0")) {
                photocount.setTextColor(Color.parseColor("#f86b4f"));
            }
            // The remark text itself is never shown; only whether it is empty picks the done or
            // not-done label.
            if (deviceOperationRecordRemark.equals("")) {
                operationduration.setText("心得: 未完成");
                operationduration.setTextColor(Color.parseColor("#f86b4f"));
            } else {
                operationduration.setText("心得: 已完成");
            }

            // Each record's frame gets its own listener, but the listener does not capture i. It
            // searches the container for the child whose frame is the clicked view and uses that
            // child's index to pick the record.
            recordframlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Find the clicked record and open its detail page
                    for (int i = 0; i < holder.deviceoperatinlayout.getChildCount(); i++) {
                        View view = holder.deviceoperatinlayout.getChildAt(i);

                        FrameLayout recordframlayout = (FrameLayout) view.findViewById(R.id.recordframlayout);
                        // Identity comparison with the clicked view; since children match records
                        // by index, i here is the clicked record's position in the record list.
                        if (recordframlayout == v) {
                            Intent operationdetailintent = new Intent(context, OpenTrainingRoomOperationActivity.class);
                            Bundle bundle = new Bundle();
                            // The activity receives the decoded record ID plus fixed baseEventID
                            // and scanType values, whatever the record's own scan type is.
                            bundle.putString("deviceOperationRecordID", URLDecoderUtil.getDecoder(item.getRecordlist().get(i).getDeviceOperationRecordID()));
                            bundle.putString("baseEventID", "00000000-0000-0000-0000-000000000000");
                            bundle.putString("scanType", "0");
                            operationdetailintent.putExtras(bundle);
                            context.startActivity(operationdetailintent);
                        }
                    }
                }
            });
        }
    }

    /**
     * Holds the summary text views, the record container, the toggle area and its arrow icon;
     * ButterKnife binds them all in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operationday)
        TextView operationdayTextView;
        @BindView(R.id.operationsum)
        TextView operationsumTextView;
        @BindView(R.id.operationduration)
        TextView operationdurationTextView;
        @BindView(R.id.operationphotoSum)
        TextView operationphotoSumTextView;
        @BindView(R.id.operationremarkSum)
        TextView operationremarkSumTextView;
        @BindView(R.id.deviceoperatinlayout)
        LinearLayout deviceoperatinlayout;
        @BindView(R.id.deviceopration_isshow_iv)
        LinearLayout deviceoprationisshowiv;
        @BindView(R.id.deviceopration_arrow_iv)
        ImageView deviceoprationarrowiv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
