package com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom;

/**
 * Reply of adding or modifying a device operation record; callers read nothing from it.
 */
public class AddDeviceOperationRecordInfoResult {
}
