package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's coordinate types (the SDK is not served by any registry).
 */
public enum CoordType {
    BD09LL, GCJ02
}
