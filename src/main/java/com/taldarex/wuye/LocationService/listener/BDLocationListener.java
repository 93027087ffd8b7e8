/*
 * Adapts Baidu location callbacks into a shared LocationInfo. Only three location-type codes
 * refresh the coordinates, address, street and POI name. Every callback, whatever its type,
 * updates speed, direction, radius, type, time, accuracy and network type, and is forwarded to the
 * registered AbstractLocationListener. The address prefers the first POI's address over the
 * location's own address string.
 */
package com.taldarex.wuye.LocationService.listener;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.taldarex.wuye.LocationService.bean.LocationInfo;

import java.util.List;

public class BDLocationListener extends BDAbstractLocationListener {
    private static final String TAG = "Location";

    private AbstractLocationListener locationListener;
    /**
     * Reused across callbacks. A fix of another type keeps the last accepted coordinates and
     * address while its other fields change.
     */
    private LocationInfo currentLocation = new LocationInfo();

    public BDLocationListener() {

    }

    public void setLocationListener(AbstractLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        int locType = location.getLocType();
        String time = location.getTime();
        if (locType == 161 || locType == 61 || locType == 66) {
            // 获取检索后的地址信息
            String address = getAddressStr(location);
            currentLocation.setLongitude(String.valueOf(location.getLongitude()));
            currentLocation.setLatitude(String.valueOf(location.getLatitude()));
            String street = location.getStreet();
            // An empty street or address never overwrites an earlier non-empty value.
            if (!TextUtils.isEmpty(street)) {
                currentLocation.setStreet(street);
            }
            if (!TextUtils.isEmpty(address)) {
                // Removes every occurrence of "中国" from the address before storing it.
                String formatAddr = address.replace("中国", "");
                currentLocation.setAddress(formatAddr);
            }
            currentLocation.setPoiName(getPoiName(location));
        }

        currentLocation.setSpeed(location.getSpeed());
        currentLocation.setDirection(location.getDirection());
        currentLocation.setRadius(location.getRadius());
        currentLocation.setLocType(locType);
        currentLocation.setTime(time);
        currentLocation.setGpsAccuracyStatus(location.getGpsAccuracyStatus());
        currentLocation.setNetworkLocationType(location.getNetworkLocationType());
        if (null != locationListener) {
            locationListener.onReceiveLocation(currentLocation);
        }
    }

    // 获取检索后的地址信息
    private String getAddressStr(BDLocation location) {
        List<Poi> poiList = location.getPoiList();
        if (poiList != null && poiList.size() > 0) {
            String addr = poiList.get(0).getAddr();
            if (!TextUtils.isEmpty(addr)) {
                return addr;
            }
        }
        return location.getAddrStr();
    }

    /**
     * Returns the first POI's name, or an empty string when there are no POIs or that name is
     * empty. In that case the stored POI name is cleared rather than kept.
     */
    private String getPoiName(BDLocation location) {
        List<Poi> poiList = location.getPoiList();
        if (poiList != null && poiList.size() > 0) {
            String name = poiList.get(0).getName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return "";
    }

    public LocationInfo getCurrentLocation() {
        return currentLocation;
    }
}
