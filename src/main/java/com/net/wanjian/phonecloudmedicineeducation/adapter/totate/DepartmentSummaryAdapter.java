/*
 * Shows one RecyclerView row per department summary entry. It uses the inflater and context fields
 * of RecyclerBaseAdapter, and its three-argument onBindViewHolder receives the data item for the
 * row. onCreateViewHolder inflates a row and wraps it in a ViewHolder whose fields ButterKnife
 * fills. onBindViewHolder then writes URL-decoded text, trimmed and full timestamps, an approval
 * badge and the user photo into that holder.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.DepartmentSummaryResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 *
 * @packagename:com.net.wanjian.phonecloudmedicineeducation.adapter.totate
 * @describe: 科室总结的列表适配器
 */

public class DepartmentSummaryAdapter extends RecyclerBaseAdapter<DepartmentSummaryResult.DepartmentBriefSumListBean, DepartmentSummaryAdapter.ViewHolder> {
    public DepartmentSummaryAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the root's layout params from the XML are kept.
        View contentView = inflater.inflate(R.layout.item_department_summarylist, parent, false);
        AutoUtils.auto(contentView);
        return new DepartmentSummaryAdapter.ViewHolder(contentView);
    }

    /**
     * Every text view and the badge are set on every bind, so a recycled row never keeps text or a
     * badge from the item it showed before.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, DepartmentSummaryResult.DepartmentBriefSumListBean data, int position) {
        // Decoded name and decoded code are joined by '#', so a name A with code 42 shows as
        // 'A#42'.
        holder.nameTv.setText(URLDecoderUtil.getDecoder(data.getUserInfoTrueName()) + "#" + URLDecoderUtil.getDecoder(data.getUserInfoCode()));
        holder.majorTxt.setText("专业方向：" + URLDecoderUtil.getDecoder(data.getProfessionalDirectionName()));
        holder.officeTxt.setText("轮转科室：" + URLDecoderUtil.getDecoder(data.getRotationDeparmentName()));
        // Each formatted timestamp is split on spaces and only the first piece is kept, so a
        // string made of a day, a space and a clock time shows just the day part. The start and
        // end are joined by '至'.
        holder.timeTxt.setText("轮转时间：" + TimeDateUtils.getTimeStrByMillSeconds(data.getRotationDateParagraphStartTime()).split(" ")[0] + "至" +
                TimeDateUtils.getTimeStrByMillSeconds(data.getRotationDateParagraphEndTime()).split(" ")[0]);
        // Unlike the rotation range above, the submit time keeps the whole formatted string, time
        // of day included.
        holder.confrimTimeTxt.setText("提交时间：" + TimeDateUtils.getTimeStrByMillSeconds(data.getDepartmentBriefSumCraeteTime()));
        // Only status "0" gets the pending badge; every other value, unknown ones included, gets
        // the approved badge. The badge is set as the view's background, not as its image source.
        if (data.getDepartmentBriefSumApproveStatus().equals("0")) {
            holder.stateImg.setBackgroundResource(R.mipmap.approval_pending);
        } else {
            holder.stateImg.setBackgroundResource(R.mipmap.approved_students);
        }
        // The photo URL is built from the stored hospital id, the decoded user id, the constant 2
        // and the photo field. The URL, R.mipmap.user and the head view are then passed to
        // PicassoUtil.
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(data.getUserInfoID()), 2, data.getMiddleUserPhoto()), R.mipmap.user, holder.headIv);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView headIv;
        TextView nameTv;
        TextView majorTxt;
        TextView officeTxt;
        TextView timeTxt;
        TextView confrimTimeTxt;
        ImageView stateImg;
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds ViewHolder_ViewBinding by class name and assigns the fields
            // above from itemView, so their names and types must match that class.
            ButterKnife.bind(this, itemView);
        }
    }
}
