package com.taldarex.wuye.V2.person_location.stepcounter;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

/**
 * 计步服务：读系统计步传感器（开机以来的累计步数），减去当天第一次读数得到当天步数，存于CURRENT_STEP，
 * 随定位点一起上传
 */
public class TodayStepService extends Service implements SensorEventListener {

    /**
     * 当天步数
     */
    public static int CURRENT_STEP = 0;

    private static final String SP_NAME = "today_step";
    private SensorManager sensorManager;

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int total = (int) event.values[0];
        String today = DateUtils.getCurrentDate("yyyy-MM-dd");
        SharedPreferences sp = getSharedPreferences(SP_NAME, MODE_PRIVATE);
        int base = sp.getInt("base", -1);
        if (!today.equals(sp.getString("date", "")) || base < 0) {
            // 新的一天：以当前读数为起点
            base = total;
            sp.edit().putString("date", today).putInt("base", base).apply();
        } else if (total < base) {
            // 重启后累计值从0开始：保留当天已走的步数
            base = total - sp.getInt("step", 0);
            sp.edit().putInt("base", base).apply();
        }
        CURRENT_STEP = total - base;
        sp.edit().putInt("step", CURRENT_STEP).apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
