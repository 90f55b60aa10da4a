/*
 * Lists second-level departments as selectable grid cells. Position 0 always reads "全部" instead of
 * its bean's name. Each cell's selected state and text color come from its bean's select flag, and
 * taps are passed by position to the listener set through setmOnItemClickListener. Nothing here
 * changes the select flags, so a cell's look changes only when it is rebound after its bean's flag
 * has changed.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * @文件名称：科室
 */

public class GridOfficeAdapter extends RecyclerView.Adapter<GridOfficeAdapter.ViewHolder> {
    private Context mContext;

    private List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> listBeans;

    /**
     * Leaves both context and list null, and binding or counting rows needs both.
     */
    public GridOfficeAdapter() {

    }

    public GridOfficeAdapter(Context context, List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> departmentListBeans) {
        this.mContext = context;
        this.listBeans = departmentListBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_ attributes get no parent layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.grid_office_adapter, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so it has to be set before any cell
                // can be tapped.
                mOnItemClickListener.onitemclick(position);

            }
        });
        if (position == 0) {
            holder.officeTxt.setText("全部");
        } else {
            holder.officeTxt.setText(URLDecoderUtil.getDecoder(listBeans.get(position).getDepartmentName()));
        }

        // Both states are set explicitly, so each bind fully decides the cell's selected state and
        // text color.
        if (!listBeans.get(position).isSelect()) {
            holder.officeTxt.setSelected(false);
            holder.officeTxt.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.officeTxt.setSelected(true);
            holder.officeTxt.setTextColor(Color.parseColor("#ffffff"));
        }

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.office_txt)
        TextView officeTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only ever
        // reused for the same position.
        return position;
    }

    private boolean state;
    private int checkId;

    public interface OnItemClickListener {
        void onitemclick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
