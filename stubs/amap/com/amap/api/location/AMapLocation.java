// Stand-in for AMap Location's AMapLocation: an android.location.Location with AMap's address and status fields.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int LOCATION_TYPE_GPS = 1;

    /**
     * errorCode is never set here, so every fix reports LOCATION_SUCCESS. AMap reports failed
     * fixes with nonzero codes.
     */
    int errorCode, locationType, gpsAccuracyStatus;
    String errorInfo = "success", country, province, city, district, street, streetNum, address, poiName,
            aoiName, cityCode, adCode, buildingId, floor;

    public AMapLocation(String provider) { super(provider); }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public int getLocationType() { return locationType; }
    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getStreetNum() { return streetNum; }
    public String getAddress() { return address; }
    public String getPoiName() { return poiName; }
    public String getAoiName() { return aoiName; }
    public String getCityCode() { return cityCode; }
    public String getAdCode() { return adCode; }
    public String getBuildingId() { return buildingId; }
    public String getFloor() { return floor; }

    @Override public String toString() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#errorCode=" + errorCode + "#address=" + address;
    }
}
