/*
 * Lazily builds the single OkHttpClient handed out by this package, with request and response
 * logging, retry on connection failure, 30-second timeouts and a disk cache in the app's cache
 * directory. Double-checked locking on the volatile field lets concurrent first calls create only
 * one client, and each later call returns that same instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.net;

import android.content.Context;
import android.util.Log;

import com.net.wanjian.phonecloudmedicineeducation.MyApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpUtil {
    private volatile static OkHttpClient mOkHttpClient;
    static OkHttpClient getOkHttpUtil() {
        Context applicationContext = MyApplication.getContext();
        // A new directory File and Cache are built on every call, but only the ones from the call
        // that creates the client are attached to it.
        File httpCacheDirectory = new File(applicationContext.getCacheDir().getAbsolutePath(), "CurrentCache");
        //设置缓存 容量
        long cacheSize = 1024 * 1024 * 30;
        // 1024 * 1024 * 30 is 31,457,280 bytes, the most the response cache may hold on disk.
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        if (mOkHttpClient == null) {
            synchronized (OkHttpUtil.class) {
                if (mOkHttpClient == null) {
                    //日志打印的配置
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                            new HttpLoggingInterceptor.Logger() {
                                @Override
                                public void log(String message) {
                                    // Long messages are logged in 4000-character pieces so each
                                    // stays within one logcat entry. For example, a 9000-character
                                    // body is written as characters 0 to 4000, 4000 to 8000 and
                                    // 8000 to 9000.
                                    if (message.length() > 4000) {
                                        for (int i = 0; i < message.length(); i += 4000) {
                                            //当前长度加 4000 后如果小于总长度 打印
                                            if (i + 4000 < message.length()) {
                                                Log.i("RetrofitLog", "retrofitBack ： " + message.substring(i, i + 4000));
                                            } else {
                                                Log.i("RetrofitLog", "retrofitBack ： " + message.substring(i, message.length()));
                                            }
                                        }
                                    } else {
                                        Log.i("RetrofitLog", "retrofitBack ： " + message);
                                    }
                                    // The full message is logged once more under a second tag,
                                    // whatever its length.
                                    Log.i("Retro2fitLog", "retrofitBack ： " + message);
                                }
                            });
                    // BODY level logs request and response lines, headers and bodies.
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    // The same interceptor is registered as both an application and a network
                    // interceptor, so each exchange is logged at both stages.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(interceptor)
                            .addNetworkInterceptor(interceptor)
                            .retryOnConnectionFailure(true)
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .cache(cache)
                            .build();
                }
            }
        }

        return mOkHttpClient;
    }
}
