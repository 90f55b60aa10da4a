/*
 * Shows people found by a search as selectable rows, on top of a base adapter that supplies the
 * item list, the inflater and the context. Binding fills each row with URL-decoded fields, a
 * joined department list and a photo, and mirrors the item's selection flag on an image. A tap
 * toggles that flag, redraws every row and, when the host is EditSelectSearchPersonActivity, calls
 * its setSelectNum.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.EditSelectSearchPersonActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class SendRangeSearchPersonAdapter extends RecyclerBaseAdapter<SearchTeacherInfoResult.UserInfoListBean, SendRangeSearchPersonAdapter.ViewHolder> {
    public SendRangeSearchPersonAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_sendrange_search_person, parent, false);
        // AutoUtils adjusts the inflated row's dimensions before the holder is made.
        AutoUtils.auto(v);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchTeacherInfoResult.UserInfoListBean model, final int position) {
        holder.setNameTv(URLDecoderUtil.getDecoder(model.getUserInfoTrueName()));
        holder.setNumberTv(URLDecoderUtil.getDecoder(model.getUserInfoCode()));
        holder.setIdentityTv(URLDecoderUtil.getDecoder(model.getUserProfessionalTitle()));
        // Joins the decoded department names with commas. For A, B and C the loop appends "A,",
        // "B," and then "C", giving "A,B,C"; a single name gets no comma.
        int departmentNum = model.getDepartmentInfoList().size();
        if (departmentNum != 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < departmentNum; i++) {

                if (i != departmentNum - 1) {
                    builder.append(URLDecoderUtil.getDecoder(model.getDepartmentInfoList().get(i).getDepartmentName()) + ",");
                } else {
                    builder.append(URLDecoderUtil.getDecoder(model.getDepartmentInfoList().get(i).getDepartmentName()));
                }
            }
            holder.departmentTv.setText(builder);
        } else {
            // Empty text is still set, so a recycled row does not keep a previous person's
            // departments.
            holder.departmentTv.setText("");
        }
        // The photo URL is built from the stored hospital id, the decoded user id, the literal 2
        // and the decoded photo name.
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(model.getUserInfoID()), 2, URLDecoderUtil.getDecoder(model.getMiddleUserPhoto())), R.mipmap.user, holder.headIv);
        // Selection is read from the base list at this position and shown through the image's
        // selected state; both branches are needed because a recycled row may carry a previous
        // state.
        if (list.get(position).isSelect()) {
            holder.skillImg.setSelected(true);
        } else {
            holder.skillImg.setSelected(false);
        }
        holder.personLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time; notifyDataSetChanged rebinds all rows so the
                // toggled image updates.
                list.get(position).setSelect(!list.get(position).isSelect());
                notifyDataSetChanged();
                if (context instanceof EditSelectSearchPersonActivity) {
                    ((EditSelectSearchPersonActivity) context).setSelectNum();

                }
            }
        });
    }

    /**
     * Package-visible fields are filled by ButterKnife.bind through the generated binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        ImageView headIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.identity_tv)
        TextView identityTv;
        @BindView(R.id.department_tv)
        TextView departmentTv;
        @BindView(R.id.skill_img)
        ImageView skillImg;
        @BindView(R.id.item_sendrange_search_person_layout)
        LinearLayout personLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setNameTv(String nameStr) {
            nameTv.setText(nameStr);
        }

        public void setNumberTv(String numberStr) {
            numberTv.setText(numberStr);
        }

        public void setIdentityTv(String identityStr) {
            identityTv.setText(identityStr);
        }

        public void setDepartmentTv(String departmentStr) {
            departmentTv.setText(departmentStr);
        }
    }
}
