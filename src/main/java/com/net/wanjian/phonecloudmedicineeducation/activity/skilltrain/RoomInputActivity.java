/*
 * Lets the user enter a room requirement as free text. initData prefills the field from the room
 * name kept in the TeacherTimeManager singleton, or empties it when none is saved. Submit rejects
 * blank input, stores the trimmed text back in the singleton, and also returns it to the caller in
 * the OutRoom extra with result code 60002. Back exits without setting a result.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

public class RoomInputActivity extends BaseActivity {

    LinearLayout topbarBackLayout;
    RelativeLayout orderListTopbarLayout;
    //房间要求
    EditText applyRoomMustEt;
    Button submitBtn;

    @Override
    protected void initData() {
        String RoomName = TeacherTimeManager.getInstance().getRoomName();
        if (!StringUtils.stringIsNull(RoomName)) {
            applyRoomMustEt.setText(RoomName);
        } else {
            // The field is emptied explicitly when no room name is saved, rather than left with
            // its layout text.
            applyRoomMustEt.setText("");
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                finish();
                break;
            case R.id.submit_btn:
                if (StringUtils.stringIsNull(applyRoomMustEt.getText().toString().trim())) {
                    ToastUtil.showToast("请输入房间要求");
                    return;
                }
                // The same trimmed text is both saved and returned, so later visits prefill
                // exactly what the caller received.
                String RoomMust = applyRoomMustEt.getText().toString().trim();
                TeacherTimeManager.getInstance().setRoomName(RoomMust);

                Intent mIntent = new Intent();
                mIntent.putExtra("OutRoom", RoomMust);
                // Result 60002 is set only on this path; a back exit leaves the default cancelled
                // result and no OutRoom extra.
                setResult(60002, mIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_input;
    }
}
