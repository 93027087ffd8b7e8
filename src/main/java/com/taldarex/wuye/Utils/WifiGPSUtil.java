/*
 * Checks whether Wi-Fi and GPS are switched on and, when they are not, offers a two-button dialog
 * whose confirm button opens the matching system settings screen. openGpsAndWifi checks GPS first
 * and returns right after prompting for it, so at most one dialog appears per call, and the Wi-Fi
 * prompt shows only once GPS is already on. The cancel buttons do nothing.
 */
package com.taldarex.wuye.Utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

public class WifiGPSUtil {

    /**
     * 是否开启了WIFI
     */
    public static boolean isWifiEnable(Context context){
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // getSystemService can return null when the service is unavailable, and that case is
        // reported as Wi-Fi being off.
        if (wifiManager != null) {
            return wifiManager.isWifiEnabled();
        }
        return false;
    }

    /**
     * 打开wifi
     */
    public static void openWifi(final Context context){
        new TwoButtonDialog(context, StringUtil.getStringId(R.string.location_wifi_tip), new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                // Any failure to start the settings screen, such as no activity handling the
                // action, is printed and otherwise ignored.
                try {
                    Intent mIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    context.startActivity(mIntent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void negativeClick() {

            }
        }).showDialog();
    }

    public static void forceOpenWifi(final Context context) {
        // Shows the same settings prompt as openWifi, but with the mac_wifi_tip text and an extra
        // true argument passed to the dialog.
        new TwoButtonDialog(context, StringUtil.getStringId(R.string.mac_wifi_tip), true, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                try {
                    Intent mIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    context.startActivity(mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void negativeClick() {

            }
        }).showDialog();
    }

    /**
     * GPS是否开启
     */
    public static boolean isGPSEnable(Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 打开GPS
     */
    public static void openGPS(final Context context){
        new TwoButtonDialog(context, StringUtil.getStringId(R.string.gps_tip), new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                //跳转GPS设置界面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // FLAG_ACTIVITY_NEW_TASK lets the settings screen start even when the context is
                // not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                }catch (ActivityNotFoundException ex){
                    try {
                        // If the location settings screen cannot be found, the same intent is
                        // reused with the general settings action. If that also fails, a toast
                        // with gps_error_tip tells the user.
                        intent.setAction(Settings.ACTION_SETTINGS);
                        context.startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                        CommonToast.getInstance(StringUtil.getStringId(R.string.gps_error_tip)).show();
                    }
                }
            }

            @Override
            public void negativeClick(){

            }
        }).showDialog();
    }

    public static void openGpsAndWifi(Context context){
        // The return after the GPS prompt keeps two dialogs from stacking. Wi-Fi is only checked
        // on a later call, once GPS is on.
        if(!isGPSEnable(context)){
            openGPS(context);
            return;
        }
        if(!isWifiEnable(context)){
            openWifi(context);
        }
    }
}
