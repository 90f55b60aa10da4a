package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener (not served by any registry): receives each fix
 * that LocationClient reports.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
