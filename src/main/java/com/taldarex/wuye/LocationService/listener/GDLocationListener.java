/*
 * Adapts AMap location callbacks into a reused LocationInfo. Every non-null callback is logged at
 * error level with its error code and details. Only fixes with error code 0 copy coordinates,
 * address, POI name, street, speed, time, type and GPS accuracy into the object and forward it to
 * the registered AbstractLocationListener. Unlike the Baidu listener, it never sets radius,
 * direction or network location type, so those stay unset here.
 */
package com.taldarex.wuye.LocationService.listener;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.taldarex.wuye.LocationService.bean.LocationInfo;

public class GDLocationListener implements AMapLocationListener {
    private static final String TAG = "Location";
    private AbstractLocationListener locationListener;
    /**
     * One object is reused for every fix, and getCurrentLocation returns this same reference.
     */
    private LocationInfo currentLocation = new LocationInfo();
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null){
            // Runs for every callback, successful or not, and includes the full toString of the
            // fix.
            Log.e("dingwei", "高德地图定位 location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo() + ", " + aMapLocation.toString());
            if (aMapLocation.getErrorCode() == 0) {
                int locationType = aMapLocation.getLocationType();//定位类型
                int gpsAccuracyStatus = aMapLocation.getGpsAccuracyStatus();//GPS状态
                double latitude = aMapLocation.getLatitude();//纬度
                double longitude = aMapLocation.getLongitude();//经度
                String address = aMapLocation.getAddress();//地址
                String street = aMapLocation.getStreet();//街道
                String poiName = aMapLocation.getPoiName();//兴趣点
                float speed = aMapLocation.getSpeed();//速度
                long time = aMapLocation.getTime();
                float accuracy = aMapLocation.getAccuracy();//精度
                String streetNum = aMapLocation.getStreetNum();//门牌号
                String cityCode = aMapLocation.getCityCode();//城市编码
                String buildingId = aMapLocation.getBuildingId();//建筑物id
                String floor = aMapLocation.getFloor();//楼层信息
                String country = aMapLocation.getCountry();//国家信息
                String province = aMapLocation.getProvince();//获取省信
                String city = aMapLocation.getCity();//城市信息
                String district = aMapLocation.getDistrict();//地区信息
                String adCode = aMapLocation.getAdCode();//地区编码
                String aoiName = aMapLocation.getAoiName();//获取当前定位点的AOI信息

                // Address and POI name are overwritten even when empty, whereas an empty street
                // keeps the previous street.
                currentLocation.setLongitude(String.valueOf(longitude));
                currentLocation.setLatitude(String.valueOf(latitude));
                currentLocation.setAddress(address);
                currentLocation.setPoiName(poiName);
                if (!TextUtils.isEmpty(street)) {
                    currentLocation.setStreet(street);
                }
                currentLocation.setSpeed(speed);
                // The numeric timestamp is stored as text via String.valueOf.
                currentLocation.setTime(String.valueOf(time));
                currentLocation.setLocType(locationType);
                currentLocation.setGpsAccuracyStatus(gpsAccuracyStatus);
                if (null != locationListener) {
                    locationListener.onReceiveLocation(currentLocation);
                }
            }
        }
    }

    public void setLocationListener(AbstractLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    public LocationInfo getCurrentLocation() {
        return currentLocation;
    }
}
