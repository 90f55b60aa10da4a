package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's camera change (not served by any registry).
 */
public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
