// Stand-in for Baidu's MapView: an empty map area (no tiles) that owns one BaiduMap holding what the code draws.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xEE, 0xEB, 0xE3));
    }

    public BaiduMap getMap() { return map; }

    /**
     * Does nothing in this stub, unlike Baidu's MapView, which resumes drawing the map here.
     */
    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { map.clear(); }
}
