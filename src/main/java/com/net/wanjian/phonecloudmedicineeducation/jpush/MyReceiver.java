/*
 * Receives JPush broadcasts, logs all their extras, and then acts on the intent's action.
 * Registration, custom-message, notification, rich-push and connection events are only logged.
 * Opening a notification starts MainActivity. Any exception thrown while handling, including one
 * from a null extras bundle, is caught and logged with a fixed message. printBundle renders the
 * extras as one string: it reads each key with the type it is stored as, and it expands the JSON
 * extra field key by key.
 */
package com.net.wanjian.phonecloudmedicineeducation.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs twice for each broadcast, once here and once for the debug log
            // below. The work is repeated, but the output is the same.
            Log.e(TAG, "onReceive: "+printBundle(bundle));

            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: "
                        + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt yields 0 when the notification id is absent.
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Intent intentq = new Intent();
                intentq.setClass(context, MainActivity.class);
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知" + intent.getAction());
                intentq.putExtra("eventtype","-1");//此处添加标记值，判断进入哪个Activity
                intentq.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // setFlags replaces the flags rather than adding to them, so this call alone
                // decides them. NEW_TASK is required when starting an activity from a receiver's
                // Context, and CLEAR_TOP drops any activities above an existing MainActivity.
                intentq.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentq);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The value defaults to false when the connection extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to "+connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        }catch (Exception e){

            Log.e(TAG, "onReceive: tiaoshiasdfasdf" );
        }

    }


    /**
     * The bundle must not be null, since keySet is called on it directly. Each key becomes one
     * "\nkey:…, value:…" line, and the extra field becomes one line per JSON key.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id and the connection flag are read with their own types, because
            // getString does not return an int or boolean value as text.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty extra adds no line at all. It is only noted in the info log.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key adds one line. Example: an extra of {"a":"1"} gives
                    // "\nkey:cn.jpush.android.EXTRA, value: [a - 1]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON only drops the extra's lines. The remaining keys are still
                    // rendered.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Every other key is read as a String.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        Log.e(TAG, "printBundle: ceshisdfasdf" );
        Log.e(TAG, "printBundle: "+sb.toString());
        return sb.toString();
    }


}
