/*
 * Edits a room text passed in by the caller in the roomText extra and hands the edited value back.
 * initData prefills the field from that extra, or empties the field when the extra is missing.
 * Submit rejects blank input, writes the trimmed text into roomText on the launching intent, and
 * returns that intent with result code 7002, so any other extras the caller sent come back
 * unchanged. Back exits with no result set.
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
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

public class RoomModifyActivity extends BaseActivity {
    LinearLayout topbarBackLayout;
    RelativeLayout orderListTopbarLayout;
    EditText applyRoomMustEt;
    Button submitBtn;

    private String roomText;
    @Override
    protected void initData() {

        // Kept as received; the value returned on submit comes from the edit field instead.
        roomText = getIntent().getStringExtra("roomText");

        if (!StringUtils.stringIsNull(roomText)) {
            applyRoomMustEt.setText(roomText);
        } else {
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
                String RoomMust = applyRoomMustEt.getText().toString().trim();

                // Reuses the launch intent rather than a new one, so only roomText is overwritten.
                Intent mIntent = getIntent();
                mIntent.putExtra("roomText", RoomMust);
                // Result 7002 is set only after a non-blank entry passes the check above.
                setResult(7002, mIntent);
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
        return R.layout.activity_room_modify;
    }
}
