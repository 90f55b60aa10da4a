/*
 * Shows a trip's schedule legs read-only by reusing the editable row layout of trip creation. On
 * inflation the delete icon is hidden and the address field disabled. Each bind then fills in the
 * leg number, the URL-decoded address, and the decoded start and end times with their labels.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.travel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.TripDetails;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * Read-only list of a trip's schedule, one row per leg, in the row layout that CreateTravelActivity
 * fills in.
 */
public class TripScheduleAdapter extends BaseListAdapter<TripDetails.BussinessTripScheduleListBean> {

    public TripScheduleAdapter(Context context, List<TripDetails.BussinessTripScheduleListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_create_travel, parent, false);
            // Done only for new rows, since a recycled row came from this adapter and is already
            // set up this way.
            convertView.findViewById(R.id.create_travel_delete_iv).setVisibility(View.GONE);
            convertView.findViewById(R.id.create_travel_address_et).setEnabled(false);
        }
        // The leg number counts from one: position 0 shows as leg 1 and position 2 as leg 3. All
        // texts are reset on each bind, so recycled rows show no stale leg.
        TripDetails.BussinessTripScheduleListBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.create_travel_number_tv)).setText("行程明细" + (position + 1));
        ((EditText) convertView.findViewById(R.id.create_travel_address_et))
                .setText(URLDecoderUtil.getDecoder(bean.getBussinessTripScheduleAddress()));
        ((TextView) convertView.findViewById(R.id.create_travel_start_time_tv))
                .setText("开始时间：" + URLDecoderUtil.getDecoder(bean.getBussinessTripScheduleStartDate()));
        ((TextView) convertView.findViewById(R.id.create_travel_end_time_tv))
                .setText("结束时间：" + URLDecoderUtil.getDecoder(bean.getBussinessTripScheduleEndDate()));
        return convertView;
    }
}
