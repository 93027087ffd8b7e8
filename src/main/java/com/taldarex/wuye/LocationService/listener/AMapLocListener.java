/*
 * Adapts AMap location callbacks into the app's LocationInfo. Each fix with error code 0
 * overwrites the fields of one reused LocationInfo and then hands it to the registered
 * AbstractLocationListener, if there is one. A null or failed fix is dropped and leaves the
 * previous values in place. getCurrentLocation returns that same object for polling.
 */
package com.taldarex.wuye.LocationService.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.taldarex.wuye.LocationService.bean.LocationInfo;

public class AMapLocListener implements AMapLocationListener{

	/**
	 * One instance is reused for every fix, so anyone holding it also sees later updates.
	 */
	private final LocationInfo currentLocation = new LocationInfo();
	private AbstractLocationListener locationListener;

	public AMapLocListener() {
	}
	public void setLocationListener(AbstractLocationListener locationListener) {
		this.locationListener = locationListener;
	}

	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
			return;
		}
		currentLocation.setLongitude(String.valueOf(aMapLocation.getLongitude()));
		currentLocation.setLatitude(String.valueOf(aMapLocation.getLatitude()));
		currentLocation.setStreet(aMapLocation.getStreet());
		currentLocation.setAddress(aMapLocation.getAddress());
		currentLocation.setPoiName(aMapLocation.getPoiName());
		currentLocation.setSpeed(aMapLocation.getSpeed());
		currentLocation.setDirection(aMapLocation.getBearing());
		currentLocation.setLocType(aMapLocation.getLocationType());
		currentLocation.setTime(String.valueOf(aMapLocation.getTime()));
		currentLocation.setGpsAccuracyStatus(aMapLocation.getGpsAccuracyStatus());
        if (null != locationListener) {
            locationListener.onReceiveLocation(currentLocation);
        }

	}

	public LocationInfo getCurrentLocation() {
		return currentLocation;
	}
}
