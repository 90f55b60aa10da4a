// Stand-in for part of the Aliyun VOD player SDK, which no registry serves; see the class comment.
package com.aliyun.vodplayerview.widget;

/**
 * Stand-in for the Aliyun VOD player view's screen mode, which no registry serves.
 */
public enum AliyunScreenMode {
    Small, Full
}
