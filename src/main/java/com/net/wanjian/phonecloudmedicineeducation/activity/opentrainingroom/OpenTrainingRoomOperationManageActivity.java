/*
 * Shows the operating details of one open training room event. initData reads the event id and
 * holiday flags from the launching Intent. SearchOpenLabInfo then requests the event's management
 * info, passing the hospital id, device id and token kept in SharedXmlUtil. On success each
 * returned field is URL-decoded and written into a text view, so the views must already be bound
 * when initData runs. Both network-state callbacks are empty, so the screen loads once and is not
 * refreshed when connectivity changes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchOpenLabManageInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OpenTrainingRoomHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class OpenTrainingRoomOperationManageActivity extends BaseActivity {

    /**
     * The view fields are package-private and non-final because the binding class assigns them
     * directly and sets them to null again on unbind.
     */
    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    TextView eventnameTextView;
    TextView eventTimeTextView;
    TextView eventRoomTextView;
    TextView eventRemarkTextView;
    TextView eventDescTextView;
    TextView progressTextView;
    TextView userPerCountTextView;
    TextView userCountTextView;
    TextView recordPerCountTextView;
    TextView recordCountTextView;
    TextView isholidayTextView;

    /**
     * baseEventID selects which event the request asks for. isOpenHoliday decides whether the
     * holiday notice is shown.
     */
    private String baseEventID;
    private String isOpenHoliday;
    private String isHoliday;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_training_room_operation_manage;
    }


    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenTrainingRoomOperationManageActivity.this.finish();
            }
        });

        // Each extra is read with getSerializableExtra and cast to String, so the caller must put
        // String values; any other Serializable type throws ClassCastException at the cast.
        baseEventID = (String) getIntent().getSerializableExtra("BaseEventID");
        isOpenHoliday = (String) getIntent().getSerializableExtra("isOpenHoliday");
        isHoliday = (String) getIntent().getSerializableExtra("isHoliday");

        // The request runs last, so baseEventID is already set when it is built.
        SearchOpenLabInfo();
    }

    private void SearchOpenLabInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        OpenTrainingRoomHttpUtils.SearchOpenLabManageInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                baseEventID, new BaseSubscriber<SearchOpenLabManageInfoResult>(OpenTrainingRoomOperationManageActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchOpenLabManageInfoResult result, HttpResultCode code) {

                        // Every server field is percent-decoded through URLDecoderUtil before
                        // display. Numbers such as the counts arrive as strings and are shown as
                        // text without parsing.
                        String eventName = URLDecoderUtil.getDecoder(result.getBaseEventName());
                        String eventStartTime = URLDecoderUtil.getDecoder(result.getBaseEventStartTime());
                        String eventEndTime = URLDecoderUtil.getDecoder(result.getBaseEventEndTime());
                        String eventRemark = URLDecoderUtil.getDecoder(result.getBaseEventDeviceRequire());
                        String eventDesc = URLDecoderUtil.getDecoder(result.getBaseEventDescription());
                        String eventRoom = URLDecoderUtil.getDecoder(result.getRoomName());
                        String progress = URLDecoderUtil.getDecoder(result.getProgress());
                        String userCount = URLDecoderUtil.getDecoder(result.getUserCount());
                        String userPerCount = URLDecoderUtil.getDecoder(result.getUserPerCount());
                        String recordCount = URLDecoderUtil.getDecoder(result.getRecordCount());
                        String recordPerCount = URLDecoderUtil.getDecoder(result.getRecordPerCount());

                        // The name, time and room lines each get a fixed label prefix, and the
                        // start and end times are joined by a separator word into one line.
                        eventnameTextView.setText("名称:  " + eventName);
                        eventTimeTextView.setText("时间:  " + eventStartTime + " 至 " + eventEndTime);
                        eventRoomTextView.setText("地点:  " + eventRoom);
                        // The remark and description are shown as decoded, with no label.
                        eventRemarkTextView.setText(eventRemark);
                        eventDescTextView.setText(eventDesc);

                        // Only the exact string "0" shows the notice that the room is closed on
                        // weekends and holidays. Any other value hides the view with GONE, so it
                        // takes no layout space. equals is called on isOpenHoliday, so that extra
                        // has to be present.
                        if (isOpenHoliday.equals("0")) {
                            isholidayTextView.setVisibility(View.VISIBLE);
                            isholidayTextView.setText("周末及节假日不开放");
                        } else {
                            isholidayTextView.setVisibility(View.GONE);
                        }

                        // A percent sign is appended, so a server value of "75" displays as the
                        // progress label followed by 75%.
                        progressTextView.setText("进度:  " + progress + "%");
                        userPerCountTextView.setText("日均参与人数:  " + userPerCount);
                        userCountTextView.setText("总参与人数:  " + userCount);
                        recordPerCountTextView.setText("日均设备扫描数:  " + recordPerCount);
                        recordCountTextView.setText("总设备扫描数:  " + recordCount);

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }
}
