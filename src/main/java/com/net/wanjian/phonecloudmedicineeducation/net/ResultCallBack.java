/*
 * Callback with four empty hooks (success with a BaseResultDataBean, failure with an int code,
 * error, and finish) for subclasses to override.
 */
package com.net.wanjian.phonecloudmedicineeducation.net;

import com.net.wanjian.phonecloudmedicineeducation.bean.student.BaseResultDataBean;

public class ResultCallBack {
    public void onSuccess(BaseResultDataBean baseResultDataBean){

    }
    public void onFail(int code){

    }
    public void onError(){

    }
    public void onFinish(){
    }
}
