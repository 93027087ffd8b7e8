/*
 * Gathers device and app details into a lazily created singleton. The constructor fills in the
 * version name and code, the URL-encoded phone model and the screen size. The OS release is read
 * with its spaces removed. toString serializes the instance fields to JSON with Gson, so the field
 * names become the JSON keys.
 */
package com.taldarex.wuye.Manager;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import com.google.gson.Gson;
import com.taldarex.wuye.V2.app.App;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MobileInformation {
    String ver="";  //应用版本名
    int versionCode = 0;//应用版本号
    String model ="";   //手机型号
    /**
     * Runs as a field initializer before the constructor body; for example, a release of "8.1 Go"
     * is stored as "8.1Go".
     */
    String release=removeSpaces(Build.VERSION.RELEASE);  //系统版本号
    String imsi="none1103";  //国际移动用户识别码唯一标识一个用户
    String imei="";  //国际移动设备码唯一标识一个设备
    String sUniquelyCode =""; //为用户生成唯一的ID
    String dpi="";   //手机分辨率
    String curhome="";
    private static MobileInformation sMe;
	public static final String TAG = MobileInformation.class.getName();

    private MobileInformation(){
        getVersionNameAndCode();
        getModel();
        getDpi();
    }

    /**
     * Built on the first call and reused afterwards, so its values reflect the state at that first
     * call.
     */
    public static MobileInformation getInstance(){
        if(sMe==null) {
            sMe = new MobileInformation();
        }
        return sMe;
    }


    /*获取版本名和版本号*/
    private void getVersionNameAndCode(){
        PackageManager manager = App.getMyApplication().getPackageManager();
        try {
            PackageInfo packageInfo = manager.getPackageInfo(
                    App.getMyApplication().getPackageName(),0);
            // If the package lookup throws, ver stays "" and versionCode stays 0.
            ver = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /*获取手机型号*/
    private void getModel(){

        model = Build.MODEL;

        try {
            // URL-encoding makes the model fit for a query string, for example turning spaces into
            // "+". If encoding fails, the raw model string is kept.
            model = URLEncoder.encode(model, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /*获取手机分辨率*/
    private void getDpi(){
        int w = Resources.getSystem().getDisplayMetrics().widthPixels;//像素
        int h = Resources.getSystem().getDisplayMetrics().heightPixels;//像素
        // For example, 1080 by 1920 pixels gives "1080X1920".
        dpi = String.valueOf(w) + "X" + String.valueOf(h);
    }

    /**
     * These static getters read the current metrics on every call, unlike dpi, which is fixed when
     * the singleton is built.
     */
    public static int getWidthPixels(){
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
    public static int getHeightPixels(){
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public String toString() {
        // Gson skips static fields, so sMe and TAG stay out of the JSON, while the fixed imsi
        // default and the empty fields are included.
        return new Gson().toJson(this);
    }

    private String removeSpaces(String strResource){
        return strResource.replace(" ","");
    }


}
