/*
 * Keeps one Baidu LocationClient for the whole app and forwards each fix to a single replaceable
 * callback. setInTimeLocation builds the client once, and startInTimeLocation builds it if needed
 * before starting. stopInTimeLocation stops the client and drops the callback. A screen must
 * therefore call setBDLocationListener again before the next start to receive fixes.
 */
package com.taldarex.wuye.Utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.taldarex.wuye.V2.app.App;

/**
 * Continuous Baidu location for screens that stamp records with the current position.
 */
public class LocationUtil {
    public interface BDLocationCallBack {
        void callBack(BDLocation location);
    }

    /**
     * Created eagerly; every caller shares this client and callback.
     */
    private static final LocationUtil INSTANCE = new LocationUtil();
    private LocationClient client;
    private BDLocationCallBack callBack;
    /**
     * Registered once with the client; it reads the current callback on each fix, so swapping
     * callbacks needs no re-registration.
     */
    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (callBack != null) {
                callBack.callBack(location);
            }
        }
    };

    public static LocationUtil getInstance() {
        return INSTANCE;
    }

    /** Creates the client: high accuracy, bd09ll, every 5 s, with address. */
    public void setInTimeLocation() {
        // A second call returns here, so the listener is never registered twice on one client.
        if (client != null) {
            return;
        }
        // If the constructor throws, client stays null and startInTimeLocation does nothing.
        try {
            client = new LocationClient(App.getMyApplication());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // A scan span of 5000 ms asks for a new fix every 5 seconds while started.
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(listener);
    }

    public void setBDLocationListener(BDLocationCallBack callBack) {
        this.callBack = callBack;
    }

    public void startInTimeLocation() {
        if (client == null) {
            setInTimeLocation();
        }
        // Checked again because setInTimeLocation may have failed to create the client.
        if (client != null) {
            client.start();
        }
    }

    public void stopInTimeLocation() {
        if (client != null) {
            client.stop();
        }
        // The client is kept for the next start; only the callback is dropped, so no screen stays
        // referenced.
        callBack = null;
    }
}
