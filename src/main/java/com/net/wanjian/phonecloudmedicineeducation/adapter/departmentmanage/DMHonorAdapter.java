/*
 * Shows department honour records in a RecyclerView, one
 * SearchDepartmentBuildOtherEventListResult.OtherBaseEvent per row. Rows are inflated from
 * item_dmhonor, and ButterKnife fills their fields inside the ViewHolder. onBindViewHolder writes
 * labelled department, category, related-people, import and photo-count text. It also makes the
 * people line tappable, showing the full list of names in a dialog. The Context given to the
 * constructor is kept for that dialog.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildOtherEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 荣誉信息
 */
public class DMHonorAdapter extends RecyclerBaseAdapter<SearchDepartmentBuildOtherEventListResult.OtherBaseEvent, DMHonorAdapter.ViewHolder> {

    /**
     * Read by the click listener to show the dialog. It is fixed when the adapter is built.
     */
    private Context mContext;
    public DMHonorAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and RecyclerView does the attaching, so the row is
        // not added to parent here.
        View view = inflater.inflate(R.layout.item_dmhonor, parent, false);
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchDepartmentBuildOtherEventListResult.OtherBaseEvent item, int position) {
        holder.first_textview.setText("科室："+URLDecoderUtil.getDecoder(item.getDepartmentName()));
        holder.second_textview.setText("荣誉分类："+URLDecoderUtil.getDecoder(item.getClassificationName()));
        // The label and count share one view: a count of 3 gives 相关人员(3)：. The names themselves go
        // in third_textview2.
        holder.third_textview.setText("相关人员("+item.getUserCount()+")："+"");
        holder.third_textview2.setText(URLDecoderUtil.getDecoder(item.getUserInfoA()));
        //相关人员
        holder.third_textview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The names are decoded again at click time. The dialog gets an empty third text,
                // a 取消 button and a callback that ignores which button was pressed.
                ProgressDialogUtils.showAskDialog(mContext,"相关人员",URLDecoderUtil.getDecoder(item.getUserInfoA()),"", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                    }
                },true);
            }
        });
        holder.fifth_textview.setText("导入时间："+URLDecoderUtil.getDecoder(item.getImportTime()));
        holder.sixth_textview.setText("导入方式："+URLDecoderUtil.getDecoder(item.getImportType()));
        // The image count is appended without decoding, so a count of 2 gives 照片数量：2.
        holder.seven_textview.setText("照片数量："+item.getImageCount());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;

        @BindView(R.id.second_textview)
        TextView second_textview;

        @BindView(R.id.third_textview)
        TextView third_textview;

        @BindView(R.id.third_textview2)
        TextView third_textview2;

        @BindView(R.id.fifth_textview)
        TextView fifth_textview;

        @BindView(R.id.sixth_textview)
        TextView sixth_textview;

        @BindView(R.id.seven_textview)
        TextView seven_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
