/*
 * Shows each mark sheet entry as a grid cell that holds its URL-decoded name. Cells are inflated
 * from department_grid_item and scaled with AutoUtils, and the holder resolves its views by id.
 * The three-argument onBindViewHolder receives the item already chosen for the position and only
 * sets the name text.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.MarkSheetList;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DepartmentGridAdapter extends RecyclerBaseAdapter<MarkSheetList.MarkSheetListBean, DepartmentGridAdapter.ViewHolder> {
    private RecyclerBaseAdapter.OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<MarkSheetList.MarkSheetListBean> markSheetListBeans = new ArrayList<>();

    public DepartmentGridAdapter(Context context) {
        super(context);
    }

    @Override
    public DepartmentGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the root gets layout params from the
        // grid while RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.department_grid_item, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MarkSheetList.MarkSheetListBean item, int position) {
        // The name is set on every bind, so a recycled cell always shows its current item.
        holder.sheetName.setText(URLDecoderUtil.getDecoder(item.getMarkSheetName()));
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout sheetLinear;
        TextView sheetName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both lookups use findViewById and cast, so a missing id leaves the field null, and a
            // view of another type throws ClassCastException.
            sheetLinear = (LinearLayout) itemView.findViewById(R.id.sheet_linear);
            sheetName = (TextView) itemView.findViewById(R.id.sheet_name);
        }
    }

}
