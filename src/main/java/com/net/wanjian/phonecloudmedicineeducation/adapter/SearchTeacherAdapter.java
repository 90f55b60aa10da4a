/*
 * Lists teacher search results in a RecyclerView. Each bind decodes the teacher's name, code and
 * title and writes them through the holder's setters. It joins the decoded department names into
 * one line. It then loads the photo URL built by HttpUtil into the head image through PicassoUtil.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class SearchTeacherAdapter extends RecyclerBaseAdapter<SearchTeacherInfoResult.UserInfoListBean, SearchTeacherAdapter.ViewHolder> {

    public SearchTeacherAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_teach, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchTeacherInfoResult.UserInfoListBean bean, int position) {
        holder.setNameTv(URLDecoderUtil.getDecoder(bean.getUserInfoTrueName()));
        holder.setNumberTv(URLDecoderUtil.getDecoder(bean.getUserInfoCode()));
        holder.setIdentityTv(URLDecoderUtil.getDecoder(bean.getUserProfessionalTitle()));
        // Department names are joined with commas only between names: A and B give A,B, and a
        // single department gives its name alone.
        int size = bean.getDepartmentInfoList().size();
        if (size != 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < size; i++) {
                if (i != size - 1) {
                    sb.append(URLDecoderUtil.getDecoder(bean.getDepartmentInfoList().get(i).getDepartmentName()) + ",");
                } else {
                    sb.append(URLDecoderUtil.getDecoder(bean.getDepartmentInfoList().get(i).getDepartmentName()));
                }
            }
            // setText receives the StringBuilder itself, which TextView accepts as a CharSequence.
            holder.departmentTv.setText(sb);
        } else {
            // The empty case is set explicitly so a recycled holder does not keep the previous
            // teacher's departments.
            holder.departmentTv.setText("");
        }

        // The photo URL takes, in this order, the stored hospital id, the decoded user id, the
        // value 2 and the decoded photo name. The user icon resource and the target ImageView are
        // passed along with it.
        PicassoUtil.loadImage(context,
                HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(bean.getUserInfoID()), 2, URLDecoderUtil.getDecoder(bean.getMiddleUserPhoto())),
                R.mipmap.user, holder.headIv);
    }

    /**
     * Static holder whose five views ButterKnife fills in the constructor; the setters write text
     * into the matching views.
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setNameTv(String name) {
            nameTv.setText(name);
        }

        public void setNumberTv(String number) {
            numberTv.setText(number);
        }

        public void setIdentityTv(String identity) {
            identityTv.setText(identity);
        }

        public void setDepartmentTv(String department) {
            departmentTv.setText(department);
        }
    }
}
