/*
 * Shows one row per rotation department. Each row has three decoded labels and a nested list of
 * report figures. The report type and rotation progress come in through the constructor and are
 * shared by every row. For each bound item, the adapter builds a header row whose name depends on
 * the report type and puts it in front of a copy of the item's figures. It then hands that list to
 * a new ViewRotationProcessStandardAdapter set on the row's RefreshRecyclerView.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportStatisticsListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

public class ViewRotationProcessDepartmentAdapter extends RecyclerBaseAdapter<SearchRotationManualReportStatisticsListResult.RotationManualReportStatistics,
        ViewRotationProcessDepartmentAdapter.ViewHolder> {
    /**
     * Report type code "1", "2" or "3" and progress text, fixed for the adapter's lifetime and
     * forwarded to every nested adapter.
     */
    private String reportType;
    private String rotationProgress;
    private Context mContext;
    /**
     * Replaced on each bind, so it always refers to the nested adapter of the most recently bound
     * row only.
     */
    private ViewRotationProcessStandardAdapter viewRotationProcessStandardAdapter;

    public ViewRotationProcessDepartmentAdapter(Context context, String reportType, String rotationProgress) {
        super(context);
        mContext = context;
        this.reportType = reportType;
        this.rotationProgress = rotationProgress;
    }

    /**
     * Overwritten by every onCreateViewHolder, so it tracks the last inflated row.
     */
    ViewHolder vh;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_view_rotation_process_department, parent, false);
        AutoUtils.auto(v);
        vh = new ViewHolder(v);
        return vh;
    }

    public ViewHolder getViewHolder() {
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, SearchRotationManualReportStatisticsListResult.RotationManualReportStatistics item, int position) {
        holder.first_textview.setText("轮转科室：" + URLDecoderUtil.getDecoder(item.getRotationDepartmentName()));
        holder.second_textview.setText("标准科室：" + URLDecoderUtil.getDecoder(item.getStandardDepartmentName()));
        holder.third_textview.setText("标准专业方向：" + URLDecoderUtil.getDecoder(item.getStandardProfessionalName()));

        // The header row has an empty source ID. It has fixed standard and value captions, and a
        // name chosen by report type. For example, "2" gives "临床技能操作". Any code other than 1, 2 or
        // 3 leaves the name unset.
        SearchRotationManualReportStatisticsListResult.ReportTypeSource table = new SearchRotationManualReportStatisticsListResult.ReportTypeSource();
        table.setReportTypeSourceID("");
        if (reportType.equals("1")) {
            table.setName("病种");
        } else if (reportType.equals("2")) {
            table.setName("临床技能操作");
        } else if (reportType.equals("3")) {
            table.setName("手术");
        }
        table.setStandardValue("国标要求");
        table.setValue("上报数");
        // The figures are copied into a new list, so inserting the header does not change the
        // item's own list. Three figures give four rows, with the header at index 0.
        List<SearchRotationManualReportStatisticsListResult.ReportTypeSource> rows = new ArrayList<>(item.getList());
        rows.add(0, table);

        holder.rotation_process_item_list.setRefreshMode(0);
        holder.rotation_process_item_list.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh nested adapter is made on each bind, because each row needs its own item's
        // rotation, standard department and professional IDs. These IDs are passed without
        // decoding, together with the shared report type and progress.
        viewRotationProcessStandardAdapter = new ViewRotationProcessStandardAdapter(mContext, item.getRotationDepartmentID(),
                item.getStandardDepartmentID(), item.getStandardProfessionalID(), reportType, rotationProgress);
        viewRotationProcessStandardAdapter.setList(rows);
        holder.rotation_process_item_list.setAdapter(viewRotationProcessStandardAdapter);

    }


    /**
     * ButterKnife.bind fills these fields by resource ID when the holder is constructed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        RefreshRecyclerView rotation_process_item_list;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
