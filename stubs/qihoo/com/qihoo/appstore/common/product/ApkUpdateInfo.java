package com.qihoo.appstore.common.product;

/**
 * Stand-in for a piece of the app store's update SDK (not served by any registry): the store's
 * description of an available update.
 */
public class ApkUpdateInfo {
}
