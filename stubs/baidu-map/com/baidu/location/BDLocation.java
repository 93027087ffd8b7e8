// Stand-in for Baidu Location's BDLocation: one location fix, parcelable so it can travel in an Intent.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BDLocation implements Parcelable {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int GPS_ACCURACY_GOOD = 1;

    double latitude, longitude;
    float radius, speed, direction;
    int locType, gpsAccuracyStatus;
    String time, province, city, district, town, street, addrStr, networkLocationType;
    List<Poi> poiList;

    public BDLocation() { }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public float getSpeed() { return speed; }
    public float getDirection() { return direction; }
    public int getLocType() { return locType; }
    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }
    public String getTime() { return time; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getTown() { return town; }
    public String getStreet() { return street; }
    public String getAddrStr() { return addrStr; }
    public String getNetworkLocationType() { return networkLocationType; }
    public List<Poi> getPoiList() { return poiList; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeFloat(radius);
        out.writeFloat(speed);
        out.writeFloat(direction);
        out.writeInt(locType);
        out.writeInt(gpsAccuracyStatus);
        for (String s : new String[]{time, province, city, district, town, street, addrStr, networkLocationType}) out.writeString(s);
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override public BDLocation createFromParcel(Parcel in) {
            BDLocation l = new BDLocation();
            l.latitude = in.readDouble();
            l.longitude = in.readDouble();
            l.radius = in.readFloat();
            l.speed = in.readFloat();
            l.direction = in.readFloat();
            l.locType = in.readInt();
            l.gpsAccuracyStatus = in.readInt();
            l.time = in.readString();
            l.province = in.readString();
            l.city = in.readString();
            l.district = in.readString();
            l.town = in.readString();
            l.street = in.readString();
            l.addrStr = in.readString();
            l.networkLocationType = in.readString();
            return l;
        }

        @Override public BDLocation[] newArray(int size) { return new BDLocation[size]; }
    };
}
