/*
 * Fills one row per rotation department of a student: department, rotation period, entry
 * confirmation status, rotation teacher, sign-in date, whether the student signed in, and sign-in
 * place. Text values are URL-decoded, and most fields show 暂无数据 (no data) when
 * StringUtils.stringIsNull reports them empty.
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
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class TotateStudentDetailsAdapter extends RecyclerBaseAdapter<SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean, TotateStudentDetailsAdapter.ViewHolder> {

    public TotateStudentDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public TotateStudentDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_totate_student_details, parent, false);
        AutoUtils.auto(view);
        return new TotateStudentDetailsAdapter.ViewHolder(view);
    }

    /**
     * position is unused; every value comes from bean.
     */
    @Override
    public void onBindViewHolder(final TotateStudentDetailsAdapter.ViewHolder holder, SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean bean, int position) {

        //科室
        String department = URLDecoderUtil.getDecoder(bean.getDepartmentName());
        holder.itemTotateStudentDepartmentTv.setText(StringUtils.stringIsNull(department) ? "暂无数据" : department);

        //轮转时间
        String rotationStartTime = TimeDateUtils.getTimeStrByMillSeconds(bean.getRotationStartTime()).split(" ")[0];
        // split(" ")[0] keeps only the text before the first space of each formatted time, which
        // is the date part. The period has no no-data fallback.
        String rotationEndTime = TimeDateUtils.getTimeStrByMillSeconds(bean.getRotationEndTime()).split(" ")[0];
        holder.itemTotateStudentTimeTv.setText(rotationStartTime+"至"+rotationEndTime);

        //入科确认标记
        String departmentEntranceConfirmFlag = URLDecoderUtil.getDecoder(bean.getDepartmentEntranceConfirmFlag());
        //"departmentEntranceConfirmFlag": "入科确认标记 0:未到 1:未准时入科 2:正常"
        String status = "";
        // Codes other than "0", "1" and "2" leave status as the empty string it started with,
        // which then goes through the stringIsNull fallback.
        switch (departmentEntranceConfirmFlag) {
            case "0":
                status = "未到";
                break;
            case "1":
                status = "未准时入科";
                break;
            case "2":
                status = "正常";
                break;
        }
        holder.itemTotateStudentIndepartmentSignTv.setText(StringUtils.stringIsNull(status) ? "暂无数据" : status);

        //轮转导师
        String rotationTeacherUserInfoTrueName = URLDecoderUtil.getDecoder(bean.getRotationTeacherUserInfoTrueName());
        holder.itemTotateStudentTeacherTv.setText(StringUtils.stringIsNull(rotationTeacherUserInfoTrueName) ? "暂无数据" : rotationTeacherUserInfoTrueName);

        //签到时间
        String signInTime = TimeDateUtils.getTimeStrByMillSeconds(bean.getSignInTime()).split(" ")[0];
        // The sign-in time is cut to its date part in the same way. The same test then drives both
        // views, so 是 (yes) shows exactly when a sign-in date is displayed and 否 (no) when the
        // fallback is shown.
        holder.itemTotateStudentSignTimeTv.setText(StringUtils.stringIsNull(signInTime) ? "暂无数据" : signInTime);
        holder.itemTotateStudentMyIndepartmentSignTv.setText(StringUtils.stringIsNull(signInTime) ? "否" : "是");

        //签到地点
        String signInPlace = URLDecoderUtil.getDecoder(bean.getSignInPlace());
        holder.itemTotateStudentSignAdressTv.setText(StringUtils.stringIsNull(signInPlace) ? "暂无数据" : signInPlace);
    }

    /**
     * Holds the seven text views that the matching binding class fills when ButterKnife.bind runs
     * in the constructor.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemTotateStudentDepartmentTv;
        TextView itemTotateStudentTimeTv;
        TextView itemTotateStudentIndepartmentSignTv;
        TextView itemTotateStudentTeacherTv;
        TextView itemTotateStudentSignTimeTv;
        TextView itemTotateStudentSignAdressTv;
        TextView itemTotateStudentMyIndepartmentSignTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
