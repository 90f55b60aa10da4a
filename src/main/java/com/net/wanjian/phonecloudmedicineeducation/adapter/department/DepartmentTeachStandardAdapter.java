/*
 * Lists department workload entries in a RecyclerView, one row per Workload, showing its
 * URL-decoded type name and month count next to a state icon. onCreateViewHolder inflates and
 * screen-scales the row layout and binds its views through the holder, and onBindViewHolder fills
 * a row for each item. The icon's image and visibility come only from the two flags given to the
 * constructor, so every row shows the same icon.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.department;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchDepartmentWorkloadResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DepartmentTeachStandardAdapter extends RecyclerBaseAdapter<SearchDepartmentWorkloadResult.Workload, DepartmentTeachStandardAdapter.ViewHolder> {
    private String canRead;
    private String read;

    public DepartmentTeachStandardAdapter(Context context, String read, String canRead) {
        super(context);
        this.read = read;
        this.canRead = canRead;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_department_standard, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchDepartmentWorkloadResult.Workload workload, int position) {
        // Only the exact string "1" selects the read image; null or any other value falls through
        // to the unread one.
        if (read != null && read.equals("1")) {
            holder.item_state_iv.setBackgroundResource(R.mipmap.read_students);
        } else {
            holder.item_state_iv.setBackgroundResource(R.mipmap.not_reads);
        }

        // A canRead of "0" hides the icon. Both flags are fixed for the adapter's life, so every
        // bound row ends up with the same visibility.
        if (canRead != null && canRead.equals("0")) {
            holder.item_state_iv.setVisibility(View.GONE);
        }
        holder.first_textview.setText(URLDecoderUtil.getDecoder(workload.getTypeName()));
        holder.second_textview.setText(URLDecoderUtil.getDecoder(workload.getMonthCount()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.item_state_iv)
        ImageView item_state_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
