package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Baidu map SDK's map view (not served by any registry): a plain view that shows
 * the map's centre and the "my location" point as text instead of map tiles.
 */
public class MapView extends TextView {

    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public BaiduMap getMap() {
        return map;
    }

    void refresh() {
        setText(map.describe());
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
