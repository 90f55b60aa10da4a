package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

/**
 * 修改密码：原密码和两次新密码，提交后服务器核对原密码（错误时提示服务器的消息）
 */
public class EditPasswordActivity extends BaseActivity {

    private EditText oldPwEt;
    private EditText newPwEt;
    private EditText newPwAgainEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_password;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.top_title_tv)).setText("修改密码");
        findViewById(R.id.top_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        oldPwEt = findViewById(R.id.edit_password_old_et);
        newPwEt = findViewById(R.id.edit_password_new_et);
        newPwAgainEt = findViewById(R.id.edit_password_new_again_et);
        Button enterBtn = findViewById(R.id.enter_btn);
        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPw = oldPwEt.getText().toString().trim();
                String newPw = newPwEt.getText().toString().trim();
                if (StringUtils.stringIsNull(oldPw)) {
                    ToastUtil.showToast("请输入原密码");
                    return;
                }
                if (StringUtils.stringIsNull(newPw) || StringUtils.stringIsNull(newPwAgainEt.getText().toString().trim())) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }
                if (!newPw.equals(newPwAgainEt.getText().toString().trim())) {
                    ToastUtil.showToast("密码输入不一致，请检查");
                    return;
                }
                editPwHttpRequest(oldPw, newPw);
            }
        });
    }

    private void editPwHttpRequest(String oldPw, final String newPw) {
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        HttpUtil.saveModifyUserPassword(sp.getDeviceId(), sp.getToken(), sp.getHospitalId(), sp.getUserInfoId(), oldPw, newPw,
                new BaseSubscriber<StudentApplyReserveReturn>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(StudentApplyReserveReturn result, HttpResultCode code) {
                        //自动登录用新密码
                        SharedXmlUtil.getInstance().write("login_user_password", newPw);
                        ToastUtil.showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
