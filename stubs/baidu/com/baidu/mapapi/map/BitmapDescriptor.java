package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's marker image (not served by any registry); the stand-in map
 * draws no markers.
 */
public class BitmapDescriptor {
}
