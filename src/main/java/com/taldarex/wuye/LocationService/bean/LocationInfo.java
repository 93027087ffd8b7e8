/*
 * Holds one position fix as a serializable object. Coordinates and time are kept as strings, and
 * the address, street and place name as text. Speed, direction and radius are floats, and the fix
 * type and GPS accuracy are integer codes. Every field has a plain getter and setter with no
 * checks, so an unset string stays null and an unset number stays zero. Because it is
 * Serializable, the whole fix can be put into an Intent or Bundle as one object.
 */
package com.taldarex.wuye.LocationService.bean;

import java.io.Serializable;

/**
 * One position fix, the same for Baidu and AMap; coordinates as text.
 */
public class LocationInfo implements Serializable {
    /**
     * Latitude and longitude are text, so a caller must parse them before doing any arithmetic
     * with them.
     */
    private String latitude;
    private String longitude;
    private String address;
    private String street;
    private String poiName;
    private float speed;
    private float direction;
    private float radius;
    /**
     * The codes in locType and gpsAccuracyStatus are stored exactly as given; nothing here
     * interprets them.
     */
    private int locType;
    private String time;
    private int gpsAccuracyStatus;
    private String networkLocationType;

    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }
    public void setGpsAccuracyStatus(int gpsAccuracyStatus) { this.gpsAccuracyStatus = gpsAccuracyStatus; }
    public String getNetworkLocationType() { return networkLocationType; }
    public void setNetworkLocationType(String networkLocationType) { this.networkLocationType = networkLocationType; }
}
