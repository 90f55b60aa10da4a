/*
 * Collects a new reservation's name, device needs and event notes, sends the user to two picker
 * screens for the date, time and room and for the push audience, and submits everything through
 * HttpUtil.saveOrderEvent. Both pickers hand their choices back through the CreateOrderDateManager
 * singleton. onActivityResult only checks that the returned Intent is non-null, then reads the
 * singleton to refresh the summary labels. The submit path also reads the singleton, not this
 * class's fields. After a successful save it broadcasts a local list refresh and closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.OrderEventPushGroupItemBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderEventSubmitConditionJsonBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.SaveOrderEventResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 新建预约界面
 */
public class NewCreateOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Paired with result code 18 in onActivityResult. The push-group picker uses the literal
     * request code 8 with result code 24 instead of a constant.
     */
    private final int GET_DATE_TIME_ROOM_REQUESTCODE=17;//获取日期时间地点请求码
    @BindView(R.id.new_create_order_topbar_back_layout)
    LinearLayout newCreateOrderTopbarBackLayout;
    @BindView(R.id.new_create_order_enter_btn)
    Button newCreateOrderEnterBtn;
    @BindView(R.id.new_create_order_date_adress_layout)
    LinearLayout newCreateOrderDateAdressLayout;
    @BindView(R.id.new_create_order_push_group_layout)
    LinearLayout newCreateOrderPushGroupLayout;
    @BindView(R.id.order_event_tv_push_name)
    TextView orderEventTvPushName;
    @BindView(R.id.new_create_order_date_time_adress_tv)
    TextView newCreateOrderDateTimeAdressTv;
    @BindView(R.id.new_create_order_name_et)
    EditText newCreateOrderNameEt;
    @BindView(R.id.new_create_order_device_demand_et)
    EditText newCreateOrderDeviceDemandEt;
    @BindView(R.id.new_create_order_event_content_et)
    EditText newCreateOrderEventContentEt;

    /**
     * Copies of the picked date, start and end times and room ID, taken in onActivityResult to
     * build the summary label. Submission reads CreateOrderDateManager directly instead.
     */
    private String effectiveDate;
    private String effectiveStartTime;
    private String effectiveEndTime;
    private String effectiveRoomId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_order;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        newCreateOrderTopbarBackLayout.setOnClickListener(this);
        newCreateOrderEnterBtn.setOnClickListener(this);
        newCreateOrderDateAdressLayout.setOnClickListener(this);
        newCreateOrderPushGroupLayout.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_create_order_topbar_back_layout://返回
                finish();
                break;
            case R.id.new_create_order_enter_btn://提交
                sendCreateOrderHttpRequest();
                break;
            case R.id.new_create_order_date_adress_layout://日期时间地点选择
                // The result returns to onActivityResult with this request code, and the choice is
                // read from CreateOrderDateManager there.
                openActivityForResult(SelectOrderRoomActivity.class,GET_DATE_TIME_ROOM_REQUESTCODE);
                break;
            case R.id.new_create_order_push_group_layout://推送人群选择
                openActivityForResult(OrderEventPushGroupActivity.class,8);
                break;
        }
    }

    /**
     * Reads the three text fields and the singleton's selections, then validates in a fixed order:
     * name, then time and room, then audience. At the first failure it shows a toast and returns.
     * Only after all three pass does it post the save. The audience string is built before
     * validation, so getConditionJsonString runs even when the name is blank.
     */
    private void sendCreateOrderHttpRequest() {
        String reserveName=newCreateOrderNameEt.getText().toString();
        String deviceDemand=newCreateOrderDeviceDemandEt.getText().toString();
        String eventRemark=newCreateOrderEventContentEt.getText().toString();
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Start and end share the one picked date and are sent as "date time" strings. For
        // example, "2017-05-03" with "09:00" and "10:00" gives "2017-05-03 09:00" and "2017-05-03
        // 10:00".
        String reserveStartDate = CreateOrderDateManager.getInstance().getEffectiveDate() + " " + CreateOrderDateManager.getInstance().getEffectiveStartTime();
        String reserveEndDate = CreateOrderDateManager.getInstance().getEffectiveDate() + " " + CreateOrderDateManager.getInstance().getEffectiveEndTime();
        String roomID = CreateOrderDateManager.getInstance().getEffectiveRoomId();
        // When the everyone flag is anything other than 0, the audience stays the literal "[]".
        // With flag 0 it becomes the grouped JSON, or "" when no push data was picked, which the
        // audience check below rejects.
        String invocationConditionID = "[]";//0 不是全员 1 是全员
        if (CreateOrderDateManager.getInstance().getEffectivePushAll()==0) {
            invocationConditionID = getConditionJsonString();
        }
        if (StringUtils.stringIsNull(reserveName)) {
            ToastUtil.showToast("请输入预约名称");
            return;
        }
        if (StringUtils.stringIsNull(reserveStartDate) || StringUtils.stringIsNull(reserveEndDate) || StringUtils.stringIsNull(roomID)) {
            ToastUtil.showToast("请选择时间和地点");
            return;
        }
        if (StringUtils.stringIsNull(invocationConditionID)) {
            ToastUtil.showToast("请选择推送人群");
            return;
        }
        HttpUtil.saveOrderEvent(instance.getDeviceId(),instance.getToken(),instance.getHospitalId(),instance.getUserIdentityId(),
                reserveName,reserveStartDate,reserveEndDate,roomID,invocationConditionID,
                "",deviceDemand, eventRemark,"0","120",new BaseSubscriber<SaveOrderEventResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SaveOrderEventResult o, HttpResultCode code) {
                        ToastUtil.showToast("提交成功");
                        // Any receiver registered with LocalBroadcastManager for the
                        // "refreshordereventlist" action is told to reload before this screen
                        // closes. OrderEventDetailsActivity sends the same action after a revoke.
                        Intent intent = new Intent("refreshordereventlist");
                        LocalBroadcastManager.getInstance(NewCreateOrderActivity.this).sendBroadcast(intent);
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode error) {
                    }
                });
    }

    /**
     * 推送人群条件转为 JSON 字符串
     */
    private String getConditionJsonString() {
        // Groups the picked items by invocation condition ID, keeping each group's sub-condition
        // IDs in pick order, and serializes one OrderEventSubmitConditionJsonBean per group with
        // Gson. For picks (A,x), (B,z), (A,y) it builds A→[x,y] and B→[z]. Group order follows
        // HashMap iteration, not pick order, and duplicate picks are kept. A null list returns "",
        // while an empty list serializes to "[]".
        ArrayList<OrderEventPushGroupItemBean> effectivePushData = CreateOrderDateManager.getInstance().getEffectivePushData();
        if (effectivePushData==null) return "";
        Map<String,List<String>> map=new HashMap<>();
        for(OrderEventPushGroupItemBean orderEventPushGroupItemBean :effectivePushData){
            if(map.containsKey(orderEventPushGroupItemBean.getInvocationConditionID())){
                map.get(orderEventPushGroupItemBean.getInvocationConditionID()).add(orderEventPushGroupItemBean.getSubConditionID());
            }else{
                List<String> list=new ArrayList<>();
                list.add(orderEventPushGroupItemBean.getSubConditionID());
                map.put(orderEventPushGroupItemBean.getInvocationConditionID(),list);
            }
        }
        List<OrderEventSubmitConditionJsonBean> orderEventSubmitConditionJsonBeans=new ArrayList<>();
        for(Map.Entry<String, List<String>> entry:map.entrySet()){
            OrderEventSubmitConditionJsonBean orderEventSubmitConditionJsonBean=new OrderEventSubmitConditionJsonBean();
            orderEventSubmitConditionJsonBean.setInvocationConditionID(entry.getKey());
            List<String> value = entry.getValue();
            // The sub-ID list is copied into a fresh list before being set, so the bean does not
            // share the map's list.
            List<String> subConditionIDList=new ArrayList<>();
            subConditionIDList.addAll(value);
            orderEventSubmitConditionJsonBean.setSubConditionIDList(subConditionIDList);
            orderEventSubmitConditionJsonBeans.add(orderEventSubmitConditionJsonBean);
        }
        Gson gson = new Gson();
        Log.e(TAG, "getConditionJsonString: "+gson.toJson(orderEventSubmitConditionJsonBeans) );
        return gson.toJson(orderEventSubmitConditionJsonBeans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only non-null result Intents are handled here, and those are not passed on to super. A
        // null Intent, such as from a picker closed without a result, goes to super instead.
        if (data != null) {
            if (requestCode==GET_DATE_TIME_ROOM_REQUESTCODE&&resultCode==18){
                effectiveDate = CreateOrderDateManager.getInstance().getEffectiveDate();
                effectiveStartTime = CreateOrderDateManager.getInstance().getEffectiveStartTime();
                effectiveEndTime = CreateOrderDateManager.getInstance().getEffectiveEndTime();
                effectiveRoomId = CreateOrderDateManager.getInstance().getEffectiveRoomId();
                String effectiveRoomName = CreateOrderDateManager.getInstance().getEffectiveRoomName();
                CreateOrderDateManager.getInstance().getEffectiveRoomState();
                // The label is rebuilt only once a start time exists. effectiveDate must then be a
                // dash-separated date with at least three parts.
                if (effectiveStartTime != null) {
                    String showDate = effectiveDate;
                    // A year of "2017" is dropped for display, so "2017-05-03" shows as "05-03".
                    // Any other year shows the full date.
                    if (effectiveDate.split("-")[0].equals("2017")) {
                        showDate = effectiveDate.split("-")[1] + "-" + effectiveDate.split("-")[2];

                    }
                    String timeBetween = CreateOrderDateManager.getInstance().getTimeBetween(effectiveDate + " " + effectiveStartTime, effectiveDate + " " + effectiveEndTime);
                    // Shows the shortened date, the start-end range, the getTimeBetween result
                    // followed by 分 in parentheses, and the room name, e.g. "05-03 09:00-10:00
                    // (N分) Room".
                    newCreateOrderDateTimeAdressTv.setText(showDate + " " + effectiveStartTime + "-" + effectiveEndTime + " (" + timeBetween + "分) " + effectiveRoomName);
                }
            }
            // If the everyone flag is 1, the label shows "全部" and the method returns early.
            // Otherwise the picked items' sub-condition texts are joined with "、", so A, B, C
            // becomes "A、B、C". A null list leaves the label unchanged, and an empty list sets it
            // blank.
            if (requestCode==8&&resultCode==24){
                Log.e(TAG, "onActivityResult: "+CreateOrderDateManager.getInstance().getEffectivePushAll() );
                if (CreateOrderDateManager.getInstance().getEffectivePushAll()==1) {
                    orderEventTvPushName.setText("全部");
                    return;
                }
                ArrayList<OrderEventPushGroupItemBean> effectivePushData = CreateOrderDateManager.getInstance().getEffectivePushData();
                if (effectivePushData!=null){
                    StringBuilder stringBuilder=new StringBuilder();
                    int size = effectivePushData.size();
                    for (int i=0;i<size;i++){
                        if (i!=size-1){
                            stringBuilder.append(effectivePushData.get(i).getSubConditionContent()+"、");
                        }else{
                            stringBuilder.append(effectivePushData.get(i).getSubConditionContent());
                        }
                    }
                    orderEventTvPushName.setText(stringBuilder);
                }
            }

        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
