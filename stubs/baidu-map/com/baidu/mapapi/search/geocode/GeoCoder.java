// Stand-in for Baidu's GeoCoder. There is no geocoding server: a reverse lookup answers RESULT_NOT_FOUND on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() { }

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) return false;
        // Reads only the option's location; radius and newVersion, which Baidu's coder sends with
        // the request, go unused.
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, null, SearchResult.ERRORNO.RESULT_NOT_FOUND);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                if (!destroyed && listener != null) listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
