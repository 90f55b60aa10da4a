/*
 * Shows one room reservation's details and lets the user revoke it. initData takes the reservation
 * from the launching Intent, URL-decodes its ID and requests the full details. The response fills
 * the labels, and the revoke button is made visible only for state "0". Revoking opens an input
 * dialog and keeps its text in a field; that text is sent with the revoke request when button 1 is
 * chosen. A successful revoke broadcasts the list-refresh action and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.GetReservationDetailsBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.RevokeReservationBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.SearchRoomReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

import butterknife.BindView;

/**
 * 预约详情界面
 */
public class OrderEventDetailsActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.tv_order_room_reserve_name)
    TextView tvOrderRoomReserveName;
    @BindView(R.id.tv_order_room_reserve_time)
    TextView tvOrderRoomReserveTime;
    @BindView(R.id.tv_order_room_duration)
    TextView tvOrderRoomDuration;
    @BindView(R.id.tv_order_room_address)
    TextView tvOrderRoomAddress;
    @BindView(R.id.tv_order_push)
    TextView tvOrderPush;
    @BindView(R.id.tv_order_room_equipment)
    TextView tvOrderRoomEquipment;
    @BindView(R.id.tv_order_room_event)
    TextView tvOrderRoomEvent;
    @BindView(R.id.revoke_order_enter_btn)
    Button revokeOrderEnterBtn;

    /**
     * URL-decoded reservation ID, set in initData and used by both the detail request and the
     * revoke request.
     */
    private String roomReserveID;

    /**
     * Cancel reason typed into the revoke dialog. It stays "" when nothing was entered.
     */
    private String RoomReserveCancelReason="";
    /**
     * Builds up the comma-joined push conditions. It is a field starting as "", so each
     * AssignmentData call appends to whatever it already holds.
     */
    private String Str="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_event_details;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // Precondition: the launcher must put a SearchRoomReserveListResult.RoomReserveListBean
        // under this exact extra key. Its ID is URL-decoded before use.
        SearchRoomReserveListResult.RoomReserveListBean room_reserve_data_key = (SearchRoomReserveListResult.RoomReserveListBean) getIntent().getSerializableExtra("com.net.wanjian.activity.labdetailsactivity.lab_reserve_data_key");
        roomReserveID=URLDecoderUtil.getDecoder(room_reserve_data_key.getRoomReserveID());
        GetReservation();
        initEvents();
        topTitleTv.setText("详情");
    }

    private void initEvents() {
        revokeOrderEnterBtn.setOnClickListener(this);
        topBackLayout.setOnClickListener(this);
    }

    /**
     * Requests the details for roomReserveID with the hospital, device and token stored in
     * SharedXmlUtil, and passes the returned detail bean to AssignmentData. The failure callback
     * takes no action here.
     */
    private void GetReservation() {
        HttpUtil.GetReservationDetails(SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                roomReserveID, new BaseSubscriber<GetReservationDetailsBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(GetReservationDetailsBean o, HttpResultCode code) {
                        GetReservationDetailsBean.RoomReserveDetailBean roomReserveDetail = o.getRoomReserveDetail();
                        AssignmentData(roomReserveDetail);
                    }
                    @Override
                    public void onFailed(HttpResultCode error) {

                    }
                });
    }

    /**
     * Every server string shown here is URL-decoded first.
     */
    private void AssignmentData(GetReservationDetailsBean.RoomReserveDetailBean roomReserveDetail) {
        tvOrderRoomReserveName.setText(URLDecoderUtil.getDecoder(roomReserveDetail.getRoomReserveName()));
        String roomReserveStartTime = URLDecoderUtil.getDecoder(roomReserveDetail.getRoomReserveStartTime());
        String roomReserveEndTime = URLDecoderUtil.getDecoder(roomReserveDetail.getRoomReserveEndTime());
        // Dashes become slashes before TimeDateUtils.formatTimeFriend. The raw decoded times,
        // dashes kept, go to getTimeBetween below.
        String formatStartTime = TimeDateUtils.formatTimeFriend(roomReserveStartTime.replace("-", "/"));
        String formatEndTime = TimeDateUtils.formatTimeFriend(roomReserveEndTime.replace("-", "/"));
        String startTimeDate = formatStartTime.split(" ")[0];
        String endTimeDate = formatEndTime.split(" ")[0];

        // Compares the text before the first space of each formatted value as the date. When the
        // dates match, the full start is followed by "—" and only the end's second part, so the
        // date is not repeated. Otherwise both full values are shown.
        if (startTimeDate.equals(endTimeDate)){
            tvOrderRoomReserveTime.setText(formatStartTime+"—"+formatEndTime.split(" ")[1]);
        }else{
            tvOrderRoomReserveTime.setText(formatStartTime+"—"+formatEndTime);
        }

        tvOrderRoomDuration.setText(CreateOrderDateManager.getInstance().getTimeBetween(roomReserveStartTime,roomReserveEndTime)+"分钟");
        tvOrderRoomAddress.setText(URLDecoderUtil.getDecoder(roomReserveDetail.getRoomName()));

        List<String> publishConditionList = roomReserveDetail.getPublishConditionList();
        // On a first call, ["A","B"] builds "A,B," and the trailing comma is then cut to give
        // "A,B". An empty list leaves "".
        for (String e:publishConditionList){
            Str=Str+e+",";
        }
        // 去掉末尾的逗号
        if (Str.length()>0){
            Str=Str.substring(0,Str.length()-1);
        }


        tvOrderPush.setText(Str);
        tvOrderRoomEquipment.setText(URLDecoderUtil.getDecoder(roomReserveDetail.getRoomReserveDeviceRequire()));
        tvOrderRoomEvent.setText(URLDecoderUtil.getDecoder(roomReserveDetail.getRoomReserveEventRemark()));
        String roomReserveState = roomReserveDetail.getRoomReserveState();
        // Only state "0" shows the revoke button. Other states leave its visibility as the layout
        // set it.
        if (roomReserveState.equals("0")){
            revokeOrderEnterBtn.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout://返回
                finish();
                break;
            case R.id.revoke_order_enter_btn://撤销预约
                // The input listener stores the typed text in RoomReserveCancelReason. The button
                // listener calls Revokeorder only for button 1, so any other choice leaves the
                // reservation as it is.
                ProgressDialogUtils.XshowAskDialog(OrderEventDetailsActivity.this, "确定", "取消", new ProgressDialogUtils.InputListener() {
                    @Override
                    public void InputComplete(String message) {
                        RoomReserveCancelReason=message;
                    }
                }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int whichButton) {
                        if (whichButton==1){
                            Revokeorder();
                        }
                    }
                }, true);
                break;
        }
    }

    /**
     * Sends the revoke for roomReserveID with the reason stored last. On success it shows a toast,
     * broadcasts "refreshordereventlist" so list receivers reload, and finishes. The failure
     * callback does nothing here.
     */
    private void Revokeorder() {
        HttpUtil.RevokeReservation(
                SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                roomReserveID,
                RoomReserveCancelReason, new BaseSubscriber<RevokeReservationBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(RevokeReservationBean o, HttpResultCode code) {

                        ToastUtil.showToast("撤销预约成功");
                        Intent intent = new Intent("refreshordereventlist");
                        LocalBroadcastManager.getInstance(OrderEventDetailsActivity.this).sendBroadcast(intent);
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode error) {

                    }
                });
    }
}
