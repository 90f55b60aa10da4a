package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's client (not served by any registry; this host has no
 * positioning). It reports the location that the run sets: {@link #setLocation(BDLocation)} from a
 * test, or the system property {@code baidu.location} as
 * "latitude,longitude[,city,district,street,streetNumber]" from the start command. Each start()
 * posts one fix to the registered listeners on the main thread; with no location set, none comes.
 */
public class LocationClient {

    private static BDLocation location;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation fix = current();
            // With no location set, no listener is called, whereas the SDK calls them with a
            // failure type such as TypeServerError. A test that needs a failure sets a location
            // and calls setLocType on it.
            if (!started || fix == null) {
                return;
            }
            fix.setCoorType(option.coorType);
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** Sets the location that every client reports from now on; null clears it. */
    public static void setLocation(BDLocation fix) {
        location = fix;
    }

    private static BDLocation current() {
        if (location != null) {
            return location;
        }
        String value = System.getProperty("baidu.location");
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",", -1);
        String[] address = new String[4];
        for (int i = 0; i < address.length; i++) {
            address[i] = parts.length > i + 2 ? parts[i + 2].trim() : "";
        }
        // The radius is always 10 here, where the SDK reports each location's own accuracy
        // estimate.
        return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), 10f,
                address[0], address[1], address[2], address[3]);
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }
}
