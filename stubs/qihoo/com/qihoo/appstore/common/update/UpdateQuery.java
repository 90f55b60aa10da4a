package com.qihoo.appstore.common.update;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a piece of the app store's update SDK (not served by any registry): one registered
 * update query, active while it has a callback.
 */
public class UpdateQuery {

    public String packageName;
    public int id;
    public QueryCallback callback;
    /** The update infos found for the package (ApkUpdateInfo). */
    public List updateInfos = new ArrayList();
}
