package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the JPush push SDK's entry point (the SDK is not served by any registry, and its
 * push service is not rebuilt here). It keeps the alias and tags that the app gives for the
 * signed-in user and reports each setting back to its caller as done; pushes reach the app as the
 * SDK's broadcasts, which jpush/MyReceiver handles.
 */
public class JPushInterface {

    private static final String TAG = "JPush";

    private static boolean debugMode;
    private static String alias = "";
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context appContext) {
        if (debugMode) {
            Log.d(TAG, "init " + appContext.getPackageName());
        }
    }

    /**
     * Sets the user's alias and tags (an empty alias and set clear them) and answers the callback
     * on the main thread with code 0, the alias and the tags.
     */
    public static void setAliasAndTags(Context ctx, String newAlias, Set<String> newTags, final TagAliasCallback callback) {
        // A null alias or tag set clears the stored value in this stub. In the JPush SDK, null
        // leaves that value unchanged and only an empty one clears it.
        alias = newAlias == null ? "" : newAlias;
        tags = newTags == null ? Collections.<String>emptySet() : new LinkedHashSet<>(newTags);
        if (debugMode) {
            Log.d(TAG, "alias=" + alias + " tags=" + tags);
        }
        if (callback != null) {
            final String a = alias;
            final Set<String> t = tags;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, a, t);
                }
            });
        }
    }
}
