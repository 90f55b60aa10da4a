/*
 * Shows saved publish-range presets in a RecyclerView and lets the user act on each row. The user
 * can ask the server how many people a preset covers, open the person list for a preset with a
 * nonzero count, and pin or unpin a preset. The department, event type and date window given to
 * the constructor stay fixed for the adapter's life. They are sent with both the count request and
 * the person-list screen. A count result is written back into the row's bean and the list is
 * redrawn, while a pin change only sends two local broadcasts and leaves the list as it is.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.StudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeOfUserCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangePreSetListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 选择发布范围-范围预设
 */

public class PublishRangePreSetAdapter extends RecyclerBaseAdapter<SearchPublishRangePreSetListResult.PreSetBean,PublishRangePreSetAdapter.ViewHolder>{


    /**
     * Used to start StudentActivity, to look up colors and to build the request subscribers.
     */
    private Context mContext;
    /**
     * These four values are only stored and forwarded unchanged, to the count request and to
     * StudentActivity's extras.
     */
    private String departmentID;
    private String eventType;
    private String minDate;
    private String maxDate;

    public PublishRangePreSetAdapter(Context context,String departmentID,String eventType,String minDate,String maxDate) {
        super(context);
        mContext = context;
        this.eventType = eventType;
        this.departmentID = departmentID;
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        View v = inflater.inflate(R.layout.item_publishrange_perset,parent,false);
        // Lets the autolayout library adjust the row's sizes to the screen before the holder looks
        // up its views.
        AutoUtils.auto(v);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, SearchPublishRangePreSetListResult.PreSetBean entity, final int position) {

        // Captured as finals so the click listeners below can use them. They belong to this bind,
        // and every rebind installs fresh listeners.
        final String persetValue = entity.getPublishRangePreSetValue();
        final String persetID = entity.getPublishRangePreSetID();

        // Names arrive URL-encoded and are decoded before display.
        holder.first_textview.setText("范围名称："+URLDecoderUtil.getDecoder(entity.getPublishRangePreSetName()));
        holder.second_textview.setText("范围条件："+URLDecoderUtil.getDecoder(entity.getPublishRangeConditionName()));
        // A missing or empty count hides the count row. The else branch also clears the text,
        // because a recycled holder may still show an earlier row's count.
        if(entity.getPersonCount() != null && !entity.getPersonCount().equals("")){
            holder.third_linearlayout.setVisibility(View.VISIBLE);
            // For example, a count of "12" is shown as "12人".
            holder.third_textview2.setText(entity.getPersonCount()+ "人");
        }else {
            holder.third_linearlayout.setVisibility(View.GONE);
            holder.third_textview2.setText("");
        }

        // Tapping the first button asks the server for this preset's head count. The result
        // appears through the rebind that follows notifyDataSetChanged.
        holder.first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPublishRangeOfUserCount(persetValue,holder,position);
            }
        });

        // Only a non-empty count other than "0" opens the person list. A null or empty count
        // already hides this layout, so the toast branch is reached by tapping a row whose count
        // is "0".
        if(entity.getPersonCount() != null && !entity.getPersonCount().equals("") && !entity.getPersonCount().equals("0")){
            // A listener is set in both branches so a recycled holder never keeps an earlier row's
            // click behavior.
            holder.third_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //StudentActivity
                    Intent intent = new Intent(mContext,StudentActivity.class);
                    Bundle bundle = new Bundle();
                    // StudentActivity receives the preset's condition value under
                    // publishConditionJson, together with the same date window, department and
                    // event type that the count request uses.
                    bundle.putString("publishConditionJson",persetValue);
                    bundle.putString("minDate",minDate);
                    bundle.putString("maxDate",maxDate);
                    bundle.putString("departmentID",departmentID);
                    bundle.putString("eventType",eventType);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }else {
            holder.third_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showToast("该范围0人");
                }
            });
        }
        // isTop "1" marks a pinned preset. Any other value, including null, is treated as
        // unpinned.
        if(entity.getIsTop() != null && entity.getIsTop().equals("1")){
            holder.top_textview.setVisibility(View.VISIBLE);
            holder.second_button.setText("取消置顶");
            holder.second_button.setTextColor(mContext.getResources().getColor(R.color.event_state_already_refuse));
            holder.second_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A pinned row sends "0", which unpins it.
                    setOrCancelTopPublishRangePreSet(persetID,"0");
                }
            });
        }else {
            holder.top_textview.setVisibility(View.GONE);
            holder.second_button.setText("置    顶");
            holder.second_button.setTextColor(mContext.getResources().getColor(R.color.colorMain));
            holder.second_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An unpinned row sends "1", which pins it.
                    setOrCancelTopPublishRangePreSet(persetID,"1");
                }
            });
        }


    }


    /**
     * Row holder whose fields are filled by ButterKnife.bind in its constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_linearlayout)
        LinearLayout third_linearlayout;
        @BindView(R.id.third_textview2)
        TextView third_textview2;
        @BindView(R.id.first_button)
        Button first_button;
        @BindView(R.id.second_button)
        Button second_button;
        @BindView(R.id.top_textview)
        TextView top_textview;

        public ViewHolder(View v) {
            super(v);
            // Binds the annotated fields to views inside v. An id missing from the row layout
            // fails here.
            ButterKnife.bind(this,v);
        }
    }


    /**
     * 统计范围人员数量
     * @param publishConditionJson 范围条件
     */
    private void searchPublishRangeOfUserCount(String publishConditionJson, final ViewHolder holder, final int position){
        // Hospital id, device id and token are read from SharedXmlUtil on every call. The
        // constructor's date window, department and event type complete the request.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchPublishRangeOfUserCount(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), minDate, maxDate, departmentID, eventType, publishConditionJson, new BaseSubscriber<SearchPublishRangeOfUserCountResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchPublishRangeOfUserCountResult entity, HttpResultCode code) {
                        // position is the one captured when the row was bound, and the bean at
                        // that index receives the server's total. For example, a total of "5"
                        // becomes "5人" after the full redraw, and the count row then opens the
                        // person list when tapped.
                        list.get(position).setPersonCount(entity.getTotalCount());
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure the bean is not changed and only a toast is shown.
                        ToastUtil.showToast("计算人数失败");
                    }
                });
    }


    /**
     * 置顶或取消置顶
     * @param publishRangePreSetID 范围预设ID
     * @param type "1"置顶，"0"取消置顶
     */
    private void setOrCancelTopPublishRangePreSet(String publishRangePreSetID,String type){
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The current user identity is sent along with the preset id and the "1"/"0" type.
        TeachEvenHttpUtils.SetOrCancelTopPublishRangePreSet(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                publishRangePreSetID, sharedXmlUtil.getUserIdentityId(), type, new BaseSubscriber<EmptyBean>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean entity, HttpResultCode code) {
                        ToastUtil.showToast("操作成功");
                        // The adapter does not update isTop itself. The row's label and button
                        // change only if something receiving these broadcasts reloads the list.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refrshpublishrangesetlist"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refrshnewcreatepublisrangepreset"));
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure nothing in the list changes apart from the toast.
                        ToastUtil.showToast("操作失败");
                    }
                });

    }
}
