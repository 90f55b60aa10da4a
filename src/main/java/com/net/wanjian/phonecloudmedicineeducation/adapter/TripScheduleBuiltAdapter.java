/*
 * Adds no behaviour of its own: the constructor passes the context and schedule list straight to
 * TripScheduleAdapter, which builds every row, so any change to the rows belongs there.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;

import com.net.wanjian.phonecloudmedicineeducation.adapter.travel.TripScheduleAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.TripDetails;

import java.util.List;

/**
 * The trip schedule on the requester's detail screen; the same rows as TripScheduleAdapter.
 */
public class TripScheduleBuiltAdapter extends TripScheduleAdapter {

    public TripScheduleBuiltAdapter(Context context, List<TripDetails.BussinessTripScheduleListBean> list) {
        super(context, list);
    }
}
