/*
 * Lists daily practice summaries: the row for each day shows its scan count, total minutes, photo
 * and remark completion percentages, and a collapsible list of device operation records. Each bind
 * rebuilds the record list from nothing and starts it collapsed, and tapping the header layout
 * toggles it. Tapping a record starts OpenTrainingRoomOperationActivity with that record's decoded
 * id, the adapter's baseEventID and scan type "1".
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.opentrainingroom;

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

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom.OpenTrainingRoomOperationActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchOpenLabInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class OpenTrainingRoomOperationAdapter extends RecyclerBaseAdapter<SearchOpenLabInfoResult.Operation, OpenTrainingRoomOperationAdapter.ViewHolder> {
    private String state;
    /**
     * Passed unchanged into every record-detail launch.
     */
    private String baseEventID;

    public OpenTrainingRoomOperationAdapter(Context context, String state, String baseEventID) {
        super(context);
        this.state = state;
        this.baseEventID = baseEventID;
    }

    @Override
    public OpenTrainingRoomOperationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_opentrainingroom_operation, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchOpenLabInfoResult.Operation item, int position) {
        String day;
        String sum;
        String duration;
        String photoSum;
        String remarkSum;
        List<SearchOpenLabInfoResult.Operation.Record> recordList;
        // Every server field is URL-decoded before it is shown.
        day = URLDecoderUtil.getDecoder(item.getDay());
        sum = URLDecoderUtil.getDecoder(item.getSum());
        duration = URLDecoderUtil.getDecoder(item.getDuration());
        photoSum = URLDecoderUtil.getDecoder(item.getPhotoSum());
        remarkSum = URLDecoderUtil.getDecoder(item.getRemarkSum());
        recordList = item.getList();
        holder.operationdayTextView.setText(day + " " + "练习记录");
        holder.operationsumTextView.setText("设备扫描总次数: " + sum);
        holder.operationdurationTextView.setText("总时长: " + duration + "分钟");
        // For example, a photoSum of "50" is displayed with a percent sign appended, as 50%.
        holder.operationphotoSumTextView.setText("拍照完成情况: " + photoSum + "%");
        holder.operationremarkSumTextView.setText("心得完成情况: " + remarkSum + "%");
        // Each bind resets the row to collapsed, with the down arrow showing and the list gone, so
        // a recycled holder never keeps another day's expanded state.
        holder.deviceoprationarrowiv.setBackgroundResource(R.mipmap.control_arrow_down);
        tag = false;
        holder.deviceoperatinlayout.setVisibility(View.GONE);
        holder.deviceoprationisshowiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle decides by the container's current visibility, not by a stored flag.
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
        // Clearing first keeps a recycled holder from adding this item's records after the
        // previous item's. Afterwards the container holds exactly one child per record, in list
        // order.
        holder.deviceoperatinlayout.removeAllViews();
        // An empty record list leaves the container with no children, so expanding it shows
        // nothing.
        for (int i = 0; i < item.getList().size(); i++) {
            View recordView = View.inflate(context, R.layout.item_opentrainingroom_operation_record, null);
            holder.deviceoperatinlayout.addView(recordView);

        }
        // Child k matches record k only because the children were just added in list order.
        for (int k = 0; k < holder.deviceoperatinlayout.getChildCount(); k++) {
            View scaneViewItem = holder.deviceoperatinlayout.getChildAt(k);
            FrameLayout recordframlayout = (FrameLayout) scaneViewItem.findViewById(R.id.recordframlayout);
            final TextView devicenameTextView = (TextView) scaneViewItem.findViewById(R.id.devicename);
            TextView recordtimeTextView = (TextView) scaneViewItem.findViewById(R.id.recordtime);
            TextView photocountTextView = (TextView) scaneViewItem.findViewById(R.id.photocount);
            // This local TextView belongs to the record view and shows remark status, not a
            // duration. It is distinct from the holder's field of the same name.
            TextView operationdurationTextView = (TextView) scaneViewItem.findViewById(R.id.operationduration);
            ImageView recordviewmore = (ImageView) scaneViewItem.findViewById(R.id.recordviewmore);
            String deviceOperationRecordID;
            String deviceName;
            String deviceOperationRecordStartTime;
            String deviceOperationRecordRemark;
            String dduration;
            String recordSum;
            deviceOperationRecordID = URLDecoderUtil.getDecoder(item.getList().get(k).getDeviceOperationRecordID());
            deviceName = URLDecoderUtil.getDecoder(item.getList().get(k).getDeviceName());
            deviceOperationRecordStartTime = URLDecoderUtil.getDecoder(item.getList().get(k).getDeviceOperationRecordStartTime());
            deviceOperationRecordRemark = URLDecoderUtil.getDecoder(item.getList().get(k).getDeviceOperationRecordRemark());
            dduration = URLDecoderUtil.getDecoder(item.getList().get(k).getDuration());
            recordSum = URLDecoderUtil.getDecoder(item.getList().get(k).getPhotoSum());
            devicenameTextView.setText(deviceName);
            // For example, start "08:30" and duration "15" become "08:30 (15分钟)".
            recordtimeTextView.setText(deviceOperationRecordStartTime + " " + "(" + dduration + "分钟" + ")");
            photocountTextView.setText("照片数: " + recordSum);

            // The warning colour is set but never reset. Every record view is freshly inflated on
            // each bind, so it always starts from the layout's own colour.
            if (recordSum.equals("0")) {
                photocountTextView.setTextColor(Color.parseColor("#f86b4f"));
            }
            // An exactly empty decoded remark counts as not done and is shown in the warning
            // colour. Any other text counts as done.
            if (deviceOperationRecordRemark.equals("")) {
                operationdurationTextView.setText("心得: " + "未完成");
                operationdurationTextView.setTextColor(Color.parseColor("#f86b4f"));
            } else {
                operationdurationTextView.setText("心得: " + "已完成");
            }
            // The listener does not capture k. It finds the record index again at click time by
            // comparing the tapped view, by identity, with each child's frame.
            recordframlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FrameLayout innerframLayout;
                    for (int k = 0; k < holder.deviceoperatinlayout.getChildCount(); k++) {
                        View devicerecordview = holder.deviceoperatinlayout.getChildAt(k);
                        innerframLayout = (FrameLayout) devicerecordview.findViewById(R.id.recordframlayout);
                        if (innerframLayout == v) {
                            Intent intent = new Intent(context, OpenTrainingRoomOperationActivity.class);
                            Bundle bundle = new Bundle();
                            // The record id is decoded at click time from the item that was
                            // captured when this row was bound.
                            bundle.putString("deviceOperationRecordID", URLDecoderUtil.getDecoder(item.getList().get(k).getDeviceOperationRecordID()));
                            bundle.putString("baseEventID", baseEventID);
                            bundle.putString("scanType", "1");
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView operationdayTextView;//day
        TextView operationsumTextView;//总次数
        TextView operationdurationTextView;//时长
        TextView operationphotoSumTextView;//拍照完成情况
        TextView operationremarkSumTextView;//心得完成情况

        LinearLayout deviceoperatinlayout;
        LinearLayout deviceoprationisshowiv;

        ImageView deviceoprationarrowiv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    /**
     * One field shared by the whole adapter: each bind sets it to false and each row's toggle
     * overwrites it, so it holds whatever the latest bind or tap set.
     */
    private boolean tag;


}
