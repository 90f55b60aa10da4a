package com.aliyun.vodplayerview.widget;

/**
 * Stand-in for the Aliyun VOD player view's screen mode, which no registry serves.
 */
public enum AliyunScreenMode {
    Small, Full
}
