/*
 * Shows each UserIdentityListBean of a SearchRotationStudentResult as a list row. The row holds
 * avatar, name with role, staff number, entry year, phone, the list of rotation departments, and
 * whether the person is a practising doctor. onCreateViewHolder inflates and scales a row, and
 * onBindViewHolder gets the item as mDatas and fills the holder. Every displayed value is
 * URL-decoded first, and blank values for phone, year and departments fall back to a "none" text.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class TotateAdapter extends RecyclerBaseAdapter<SearchRotationStudentResult.UserIdentityListBean, TotateAdapter.ViewHolder> {
    public TotateAdapter(Context context) {
        super(context);
    }

    @Override
    public TotateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: the RecyclerView attaches the row; the parent only resolves layout
        // params.
        View view = inflater.inflate(R.layout.item_totate, parent, false);
        // Screen scaling is applied once per new row, not on each rebind.
        AutoUtils.auto(view);
        return new TotateAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TotateAdapter.ViewHolder holder, SearchRotationStudentResult.UserIdentityListBean mDatas, int position) {
        // Decoding before stringIsNull means an encoded empty value also triggers the "none" text.
        String photo = URLDecoderUtil.getDecoder(mDatas.getUserInfoPhone());
        if (StringUtils.stringIsNull(photo)) {
            holder.itemTotateStudentPhotoTv.setText("联系方式：无");
        } else {
            holder.itemTotateStudentPhotoTv.setText("联系方式： " + photo);
        }
        // Here the middle-photo value is decoded before building the URL; hospital id, decoded
        // user id and the constant 2 complete it, with R.mipmap.user as placeholder.
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),
                URLDecoderUtil.getDecoder(mDatas.getUserInfoID()), 2, URLDecoderUtil.getDecoder(mDatas.getMiddleUserPhoto())), R.mipmap.user, holder.itemTotateStudentHeadimageIv);
        // Name X with role Y renders as "X    (Y)".
        holder.itemTotateStudentNameTv.setText(URLDecoderUtil.getDecoder(mDatas.getUserInfoTrueName()) + "    (" + URLDecoderUtil.getDecoder(mDatas.getRoleName()) + ")");
        holder.itemTotateStudentNumberTv.setText("工号：" + URLDecoderUtil.getDecoder(mDatas.getUserInfoCode()));
        // A blank decoded year gives "none"; a value v gives the prefix, v, then 年.
        if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(mDatas.getEnrollmentHospitalYear()))) {
            holder.itemTotateStudentEnterYearTv.setText("入院年份：无");
        } else {
            holder.itemTotateStudentEnterYearTv.setText("入院年份：" + URLDecoderUtil.getDecoder(mDatas.getEnrollmentHospitalYear()) + "年");
        }

        // Join the rotation department names with "、"
        List<SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean> list = mDatas.getRotationDepartmentList();
        // The department list must be non-null: a null list throws NullPointerException here.
        int size = list.size();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            // Only the last name gets no separator. Names A, B, C build "A、B、C"; a single name A
            // builds "A".
            if (i == (size - 1)) {
                stringBuilder.append(URLDecoderUtil.getDecoder(list.get(i).getDepartmentName()));
            } else {
                stringBuilder.append(URLDecoderUtil.getDecoder(list.get(i).getDepartmentName()) + "、");
            }
        }

        // An empty list leaves the builder empty, so the "none" text is used instead of a bare
        // prefix.
        if (size == 0) {
            holder.itemTotateStudentDeparmentTv.setText("轮转科室：无");
        } else {
            holder.itemTotateStudentDeparmentTv.setText("轮转科室：" + (stringBuilder.toString()));
        }

        // The practising-doctor value is shown as decoded, with no placeholder when empty.
        holder.itemTotateStudentEnterYearTv1.setText("是否执医：" + URLDecoderUtil.getDecoder(mDatas.getPracticingDoctor()));
    }

    /**
     * Fields are package-visible so TotateAdapter$ViewHolder_ViewBinding can assign them.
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
        RelativeLayout relativeLayout;
        @BindView(R.id.item_totate_student_photo_tv)
        TextView itemTotateStudentPhotoTv;
        @BindView(R.id.item_totate_student_enter_year_tv1)
        TextView itemTotateStudentEnterYearTv1;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching binding class; the holder must not
            // be used before this returns.
            ButterKnife.bind(this, view);
        }
    }
}
