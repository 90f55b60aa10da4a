package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's "my location" layer settings (not served by any registry).
 */
public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean showDirection, BitmapDescriptor marker) {
    }
}
