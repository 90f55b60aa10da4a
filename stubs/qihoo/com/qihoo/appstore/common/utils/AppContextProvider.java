package com.qihoo.appstore.common.utils;

import android.content.Context;

/**
 * Stand-in for a piece of the app store's SDK (not served by any registry): the context that the
 * store's start-up hands it. That start-up is not rebuilt here, so there is none.
 */
public class AppContextProvider {

    public static Context getContext() {
        return null;
    }
}
