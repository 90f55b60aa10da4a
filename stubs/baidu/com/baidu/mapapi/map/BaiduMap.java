package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's map controller (not served by any registry). No tiles are drawn;
 * it keeps the camera and the "my location" point that the app sets, and its MapView shows them as
 * text.
 */
public class BaiduMap {

    private final MapView view;
    private LatLng target;
    private float zoom = 12f;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * Takes the new centre and zoom at once and drops the tilt, where the SDK moves the camera
     * there by animation.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update.status.target != null) {
            target = update.status.target;
        }
        if (update.status.zoom != null) {
            zoom = update.status.zoom;
        }
        view.refresh();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        view.refresh();
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
        view.refresh();
    }

    String describe() {
        StringBuilder text = new StringBuilder();
        if (target != null) {
            text.append(String.format("centre %.6f,%.6f zoom %.0f", target.latitude, target.longitude, zoom));
        }
        if (myLocationEnabled && myLocationData != null) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(String.format("me %.6f,%.6f", myLocationData.latitude, myLocationData.longitude));
        }
        return text.toString();
    }
}
