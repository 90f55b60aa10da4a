/*
 * Lists the string states an empty view can show while data loads: no data, no lab or no network.
 */
package com.net.wanjian.phonecloudmedicineeducation.consts;

/**
 * Description:数据加载时EmptyView的状态常量
 */
public interface NoDataEmptyViewStateConst {
    String NO_DATA = "no_data";             //无数据
    String NO_LAB = "no_lab";               //无实验室
    String NO_NETWORK = "no_network";       //手机无网络

}
