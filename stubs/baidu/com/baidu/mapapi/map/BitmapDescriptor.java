package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's marker image (not served by any registry): the drawable id.
 */
public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
