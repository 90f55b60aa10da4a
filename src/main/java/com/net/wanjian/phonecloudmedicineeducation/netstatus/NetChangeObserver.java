package com.net.wanjian.phonecloudmedicineeducation.netstatus;

/**
 * Title:网络状态
 */

public class NetChangeObserver {
    /**
     * 网络状态
     *
     * @param type
     */
    public void onNetConnected(NetUtils.NetType type) {

    }

    /**
     * 断开
     */
    public void onNetDisConnect() {

    }

}
