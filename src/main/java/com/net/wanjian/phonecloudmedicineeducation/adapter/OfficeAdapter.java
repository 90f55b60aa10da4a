/*
 * Lists departments. Each row holds the department name and a three-column grid of its
 * second-level departments, fed by a GridOfficeAdapter. Every getView builds a new grid adapter
 * over that department's sub-list and installs a click rule that edits the beans' select flags in
 * place, so selections live in the data and survive row recycling. The row container starts
 * collapsed at 50dp. When there are more than three sub-departments, a toggle switches the
 * container between 50dp and the grid's measured full height.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.List;

public class OfficeAdapter extends BaseAdapter {

    private Context mContext;
    private List<HistoryTeachFilterListResult.DepartmentListBean> listBeans;


    public OfficeAdapter(Context mContext, List<HistoryTeachFilterListResult.DepartmentListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;

        // listBeans must not be null: it is printed here, and getCount reads its size with no
        // fallback.
        Log.e("OfficeAdapter", "OfficeAdapter: " + listBeans.toString());
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_office_filter_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.officeTxt.setText(URLDecoderUtil.getDecoder(listBeans.get(position).getDepartmentName()));
        // A new GridLayoutManager with 3 spans is set on every bind, so each row lays out its
        // sub-departments three per line.
        holder.gridTwo.setLayoutManager(new GridLayoutManager(mContext, 3));


        final List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> listBeans3 = listBeans.get(position).getSecondDepartmentList();
        final GridOfficeAdapter gridOfficeAdapter = new GridOfficeAdapter(mContext, listBeans3);

        gridOfficeAdapter.setmOnItemClickListener(new GridOfficeAdapter.OnItemClickListener() {
            @Override
            public void onitemclick(int p) {
                // Item 0 selects exclusively; any other item toggles and clears item 0
                if (p == 0) {
                    // Tapping item 0 while it is selected only clears it, which can leave no item
                    // selected at all.
                    if (listBeans3.get(p).isSelect()) {

                        listBeans3.get(p).setSelect(false);
                    } else {
                        // Selecting item 0 clears every other item. For example, with items 1 and
                        // 3 selected, tapping 0 leaves only item 0 selected.
                        int count = listBeans3.size();
                        for (int i = 0; i < count; i++) {
                            if (i == 0) {
                                listBeans3.get(i).setSelect(true);
                            } else {
                                listBeans3.get(i).setSelect(false);
                            }
                        }
                    }

                } else {
                    Log.e("", "onitemclick: " + p+!listBeans3.get(p).isSelect());
                    // Other items toggle on their own and always clear item 0. For example, with
                    // only 0 selected, tapping 2 gives {2}, tapping 4 then gives {2, 4}, and
                    // tapping 2 again gives {4}.
                    listBeans3.get(p).setSelect(!listBeans3.get(p).isSelect());
                    listBeans3.get(0).setSelect(false);

                }

                // Only the inner grid is refreshed after a tap; the outer row's height and toggle
                // state stay as they were.
                gridOfficeAdapter.notifyDataSetChanged();
            }
        });


        // Resetting the height to 50dp on every bind collapses a recycled row that was expanded
        // while it showed another department.
        ViewGroup.LayoutParams layoutParams = holder.tagLinear.getLayoutParams();
        layoutParams.height = DensityToPxUtil.dp2px(mContext, 50f);
        holder.tagLinear.setLayoutParams(layoutParams);

        holder.gridTwo.setAdapter(gridOfficeAdapter);


        // Measuring with UNSPECIFIED specs lets the grid report the height it needs for all of its
        // lines, without limits from the parent. That height is captured as the expanded size.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        holder.gridTwo.measure(w, h);
        final int height = holder.gridTwo.getMeasuredHeight();

        // With three columns, up to three items fit on one line, so the toggle appears only when a
        // second line exists. For example, 4 items need two lines.
        if (listBeans3.size() > 3) {

            holder.gridDown.setVisibility(View.VISIBLE);
        } else {
            holder.gridDown.setVisibility(View.GONE);
        }
        final ViewHolder finalHolder = holder;
        holder.gridDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current height decides the direction: a row at exactly 50dp in pixels
                // expands to the measured height, and any other height collapses back to 50dp.
                if (finalHolder.tagLinear.getLayoutParams().height == DensityToPxUtil.dp2px(mContext, 50f)) {
                    ViewGroup.LayoutParams layoutParams = finalHolder.tagLinear.getLayoutParams();
                    layoutParams.height = height;
                    finalHolder.tagLinear.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = finalHolder.tagLinear.getLayoutParams();
                    layoutParams.height = DensityToPxUtil.dp2px(mContext, 50f);
                    finalHolder.tagLinear.setLayoutParams(layoutParams);
                }
            }
        });


        return convertView;
    }


    /**
     * Holds the four views of a department row, looked up once when the row is inflated and reused
     * while the row is recycled.
     */
    static class ViewHolder {
        TextView officeTxt;
        RecyclerViewX gridTwo;
        LinearLayout gridDown;
        LinearLayout tagLinear;


        ViewHolder(View view) {
            officeTxt = (TextView) view.findViewById(R.id.office_txt);
            gridTwo = (RecyclerViewX) view.findViewById(R.id.grid_two);
            gridDown = (LinearLayout) view.findViewById(R.id.grid_down);
            tagLinear = (LinearLayout) view.findViewById(R.id.tag_linear);
        }
    }

}
