/*
 * Turns each UserInfoBean of a SearchPublishRangeOfUserListResult into a list row showing the
 * avatar, name with role, staff number, department, year of entry and phone. onCreateViewHolder
 * inflates and scales a fresh row and wraps it in a ViewHolder. onBindViewHolder receives the
 * row's item directly as mDatas and writes decoded text into that holder. Every text value passes
 * through URLDecoderUtil.getDecoder before display or any emptiness test.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeOfUserListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;
import com.zhy.autolayout.utils.AutoUtils;

public class StudentAdapter extends RecyclerBaseAdapter<SearchPublishRangeOfUserListResult.UserInfoBean, StudentAdapter.ViewHolder> {


    public StudentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only lets
        // the root's layout params resolve.
        View view = inflater.inflate(R.layout.item_student, parent, false);
        // AutoUtils.auto adjusts the row's dimensions to the screen once, at creation, so recycled
        // rows keep the scaling.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchPublishRangeOfUserListResult.UserInfoBean mDatas, int position) {
        // The phone is decoded before the emptiness test, so the test sees the real text; an empty
        // phone shows the "none" text instead of a bare prefix.
        String photo = URLDecoderUtil.getDecoder(mDatas.getUserInfoPhone());
        if (StringUtils.stringIsNull(photo)) {
            holder.phoneTv.setText("联系方式：无");
        } else {
            holder.phoneTv.setText("联系方式： " + photo);
        }

        // The avatar URL combines the stored hospital id, the decoded user id, the constant 2 and
        // the middle-photo value as-is. R.mipmap.user is the placeholder image.
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),
                URLDecoderUtil.getDecoder(mDatas.getUserInfoID()),
                2,
                mDatas.getMiddleUserPhoto()), R.mipmap.user, holder.itemTotateStudentHeadimageIv);
        // Name and role share one line: a name X with role Y shows as "X    (Y)".
        holder.itemTotateStudentNameTv.setText(URLDecoderUtil.getDecoder(mDatas.getUserInfoTrueName()) + "    (" + URLDecoderUtil.getDecoder(mDatas.getRoleName()) + ")");
        holder.itemTotateStudentNumberTv.setText("工号：" + URLDecoderUtil.getDecoder(mDatas.getUserInfoCode()));
        // Entry year is tested with equals(""), not stringIsNull. A blank decoded year shows
        // "none"; a value v shows as the prefix, then v, then 年.
        if (URLDecoderUtil.getDecoder(mDatas.getEnrollmentHospitalYear()).equals("")) {
            holder.itemTotateStudentEnterYearTv.setText("入院年份：无");
        } else {
            holder.itemTotateStudentEnterYearTv.setText("入院年份：" + URLDecoderUtil.getDecoder(mDatas.getEnrollmentHospitalYear()) + "年");
        }
        // Department has no empty check: an empty decoded value leaves just the prefix.
        holder.itemTotateStudentDeparmentTv.setText("所属科室：" + URLDecoderUtil.getDecoder(mDatas.getDepartmentName()));
    }

    /**
     * Fields stay package-visible so StudentAdapter$ViewHolder_ViewBinding in this package can
     * assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_totate_student_headimage_iv)
        CircleImageView itemTotateStudentHeadimageIv;
        @BindView(R.id.item_totate_student_name_tv)
        TextView itemTotateStudentNameTv;
        @BindView(R.id.item_totate_student_number_tv)
        TextView itemTotateStudentNumberTv;
        @BindView(R.id.item_totate_student_deparment_tv)
        TextView itemTotateStudentDeparmentTv;
        @BindView(R.id.item_totate_student_enter_year_tv)
        TextView itemTotateStudentEnterYearTv;
        @BindView(R.id.relativeLayout)
        LinearLayout relativeLayout;
        @BindView(R.id.item_totate_student_phone_tv)
        TextView phoneTv;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching binding class; nothing in the holder
            // is usable before this call returns.
            ButterKnife.bind(this, view);
        }
    }

}
