/*
 * Lists appointment students, each row built from server-supplied title and content pairs instead
 * of fixed fields. Binding shows or hides the photo by a flag and rebuilds one inner row per show
 * item. It also makes entries with a matching title dialable and picks a signed or unsigned badge.
 * The item list, inflater and context come from the base adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchAppointmentStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class ShowOrderListAdapter extends RecyclerBaseAdapter<SearchAppointmentStudentListResult.AppointmentStudentListBean, ShowOrderListAdapter.ViewHolder> {


    public ShowOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_wait_dealt_list_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchAppointmentStudentListResult.AppointmentStudentListBean model, int position) {
        //头像
        if (model.getIsShowUserPhoto().equals("0")) {
            // Only the exact value "0" hides the photo; any other value shows it and loads it from
            // the nested show-user info.
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(model.getShowUserInfo().getUserInfoID()), 2, URLDecoderUtil.getDecoder(model.getShowUserInfo().getMiddleUserPhoto())), R.mipmap.user, holder.imageView);

        }
        // Inner rows are cleared and inflated anew on every bind, so a recycled holder never keeps
        // rows, link masks or colors from an earlier student.
        holder.itemWaitDealtLayout.removeAllViews();
        //item内容
        for (int i = 0; i < model.getShowItemList().size(); i++) {
            View view = View.inflate(context, R.layout.item_wait_dealt_list_item, null);
            holder.itemWaitDealtLayout.addView(view);

        }
        // Walks the children just added. Because the layout was emptied first, child i matches
        // show item i; for example, three show items give children 0 to 2.
        for (int i = 0; i < holder.itemWaitDealtLayout.getChildCount(); i++) {
            View view = holder.itemWaitDealtLayout.getChildAt(i);
            TextView itemNameTv = (TextView) view.findViewById(R.id.item_wait_dealt_name_tv);
            TextView itemConterTv = (TextView) view.findViewById(R.id.item_wait_dealt_content_tv);
            // An empty decoded title hides the name view, yet its text is still set with the
            // appended full-width colon.
            if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(model.getShowItemList().get(i).getTitle()))) {
                itemNameTv.setVisibility(View.GONE);
            } else {
                itemNameTv.setVisibility(View.VISIBLE);
            }
            itemNameTv.setText(URLDecoderUtil.getDecoder(model.getShowItemList().get(i).getTitle()) + "：");
            // When the decoded title equals this exact string, phone numbers in the content become
            // tappable links and the content takes the main color.
            if (URLDecoderUtil.getDecoder(model.getShowItemList().get(i).getTitle()).equals("联系方式")) {
                itemConterTv.setAutoLinkMask(Linkify.PHONE_NUMBERS);
                itemConterTv.setTextColor(context.getResources().getColor(R.color.colorMain));
            }
            itemConterTv.setText(URLDecoderUtil.getDecoder(model.getShowItemList().get(i).getContent()));
        }
        // The badge is made visible on every bind, and only its background varies.
        holder.item_order_event_manager_timeout_iv.setVisibility(View.VISIBLE);
        //1是签到学生显示签到，0是未签到
        if (model.getIsSigned() != null && model.getIsSigned().equals("1")) {
            holder.item_order_event_manager_timeout_iv.setBackgroundResource(R.mipmap.item_sign);
        } else {
            holder.item_order_event_manager_timeout_iv.setBackgroundResource(R.mipmap.item_no_sign);
        }


    }

    /**
     * Three views are injected by ButterKnife.bind through the generated binding class, which is
     * why the fields stay package-visible.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_wait_dealt_layout)
        LinearLayout itemWaitDealtLayout;
        @BindView(R.id.head_iv)
        ImageView imageView;
        @BindView(R.id.item_order_event_manager_timeout_iv)
        ImageView item_order_event_manager_timeout_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
