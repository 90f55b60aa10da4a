/*
 * Lists the departments of a student's rotation, one row each, showing the department name and its
 * rotation period as two dates joined by 至 (to). The values come from each bean after URL
 * decoding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class TotateStudentOutDepartmentListAdapter extends RecyclerBaseAdapter<SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean, TotateStudentOutDepartmentListAdapter.ViewHolder> {

    public TotateStudentOutDepartmentListAdapter(Context context) {
        super(context);
    }

    @Override
    public TotateStudentOutDepartmentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_totate_student_out_deparment, parent, false);
        AutoUtils.auto(view);
        return new TotateStudentOutDepartmentListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TotateStudentOutDepartmentListAdapter.ViewHolder holder, SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean bean, int position) {

        // Going by the code, the view whose field name says time shows the department name, and
        // the one whose name says number shows the period.
        holder.itemTeachEventSelectTimeDialogTimeTv.setText(URLDecoderUtil.getDecoder(bean.getDepartmentName()));
        // Start and end values are URL-decoded before being converted from milliseconds to text.
        // split(" ")[0] then keeps the part before the first space, so each side shows only its
        // date.
        String startTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(bean.getRotationStartTime()));
        String endTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(bean.getRotationEndTime()));
        holder.itemTeachEventSelectTimeDialogNumberTv.setText(startTime.split(" ")[0] + "至" + endTime.split(" ")[0]);
    }

    /**
     * Its two text views are filled by the matching binding class when ButterKnife.bind runs in
     * the constructor.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTeachEventSelectTimeDialogTimeTv;
        TextView itemTeachEventSelectTimeDialogNumberTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
