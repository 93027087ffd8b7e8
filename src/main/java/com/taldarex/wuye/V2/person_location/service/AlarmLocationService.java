/*
 * Runs a foreground location service that reads a location interval in minutes from
 * PersonLocationListener when it is created and, on each start command, starts periodic location
 * updates through LocationClientManager with that listener receiving the results. At creation it
 * also asks QueryLocationPresenter for the user's fences, and the presenter calls back
 * getUserLocation, which stores the fence points in UploadLocationPresenter. The static helpers
 * start and stop the service. The shared static isRestart flag decides whether onDestroy starts
 * the service again. It can also start the step counter service if that is not already running.
 */
package com.taldarex.wuye.V2.person_location.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.Utils.LogUtils;
import com.taldarex.wuye.V2.person_location.bean.UserFence;
import com.taldarex.wuye.V2.person_location.listener.PersonLocationListener;
import com.taldarex.wuye.V2.person_location.model.PersonLocationModel;
import com.taldarex.wuye.V2.person_location.presenter.QueryLocationPresenter;
import com.taldarex.wuye.V2.person_location.presenter.UploadLocationPresenter;
import com.taldarex.wuye.V2.person_location.stepcounter.TodayStepManager;
import com.taldarex.wuye.V2.person_location.stepcounter.TodayStepService;
import com.taldarex.wuye.V2.person_location.util.LocationNotificationUtil;
import com.taldarex.wuye.V2.person_location.view.UserFenceView;
import com.taldarex.wuye.V2.system.ServiceUtil;

import java.util.List;

/**
 * @Description: 定位服务
 */
public class AlarmLocationService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, UserFenceView {
    //定位周期，单位分钟；不大于0时不定位
    private int cycle = 0;
    private static final String TAG = "alarmlocationservice";
    private MediaPlayer mMediaPlayer;
    private AlarmManager alarmManager;
    /**
     * Static, so it is shared by every instance and outlives a destroyed service in the same
     * process; startAlarmService sets it and stopAlarmService clears it.
     */
    private static boolean isRestart;
    private PersonLocationListener personPositionListener;
    private QueryLocationPresenter userFencePresenter;
    private Notification notification;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("人员作业","初始化定位服务成功");
        // Clears the cached login info held by UserInfoUtil before any location work starts.
        UserInfoUtil.getInstance().setLoginInfoBean(null);
        personPositionListener = new PersonLocationListener();
        cycle = personPositionListener.getCycle();
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        notification = LocationNotificationUtil.createNotification(getApplicationContext());
        // Enters the foreground during creation, which Android O+ requires after
        // startForegroundService; the same notification object is later handed to
        // LocationClientManager.
        startForeground(LocationNotificationUtil.NOTICE_ID,notification);

        userFencePresenter = new QueryLocationPresenter();
        userFencePresenter.initPresenter(new PersonLocationModel(),this);
        // The result arrives asynchronously through getUserLocation below.
        userFencePresenter.getUserLocation();

        // Starts the step service only if ServiceUtil reports it is not already running, so a
        // second instance is not requested.
        if(ServiceUtil.isServiceRunning(this,TodayStepService.class.getName()) == false){
            LogUtils.i("人员作业","在定位服务里启动计步服务");
            TodayStepManager.startStepService(this);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.d(TAG, "准备播放后台音乐");
        // Playback starts only if a MediaPlayer has been assigned; otherwise nothing happens.
        startPlayMusic();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "后台音乐播放完毕");
    }

    /**
     * 定位
     *
     * @param intent  intent
     * @param flags   flags
     * @param startId startId
     * @return START_STICKY
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i("人员作业","开启定位服务成功");
        // The intent is not read, so a sticky restart, where the system passes a null intent,
        // still reaches startLocation.
        startLocation();
        return START_STICKY;
    }


    /**
     * 开启定位服务
     *
     * @param context        context
     */
    public   static void startAlarmService(Context context) {
        // Set before starting, so a later onDestroy that was not caused by stopAlarmService brings
        // the service back.
        isRestart = true;
        Intent intent = new Intent(context, AlarmLocationService.class);
        // From Android O on, a background app must use startForegroundService, which onCreate
        // satisfies by calling startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else context.startService(intent);
    }

    /**
     * 关闭定位服务
     *
     * @param context context
     */
    public  static void stopAlarmService(Context context) {
        // Cleared before stopService so that the onDestroy it triggers does not restart the
        // service.
        isRestart = false;
        LocationClientManager.getInstance().stopLocation();
        Intent intent = new Intent(context, AlarmLocationService.class);
        AlarmManager manager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        // Request code 0 and an intent for this class match the PendingIntent built in
        // startRepeatingAlarm, so this cancels any alarm it scheduled.
        manager.cancel(PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        context.stopService(intent);
    }

    public void startLocation(){
        // A cycle of 0 or less skips location entirely. For example, a cycle of 5 gives an
        // interval of 5*1000*60 = 300000 ms.
        if(cycle>0){
            LogUtils.i("人员作业","startLocation: "+cycle+"分钟");
            // Interval cycle*1000*60 ms, the configured number of minutes. 1001 matches the
            // foreground notification id.
            LocationClientManager.getInstance().startLocation(cycle*1000*60,LocationNotificationUtil.NOTICE_ID,notification,personPositionListener);
        }
    }

    /**
     * 定位前开启
     *  @param alarmManager alarmManager
     * @param context      context
     *
     */
    public  void startRepeatingAlarm(AlarmManager alarmManager, Context context) {
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, new Intent(context, AlarmLocationService.class), PendingIntent.FLAG_UPDATE_CURRENT);

        // Cancels any earlier alarm first, so calling this again replaces the pending trigger
        // instead of adding one.
        alarmManager.cancel(pendingIntent);
        if(cycle > 0) {
            // 5分钟后触发
            long triggerAt = System.currentTimeMillis() + 300000L;
            // setExactAndAllowWhileIdle, available from M on, lets the wakeup fire during Doze.
            // The alarm fires once. When it fires it delivers a start command, which runs
            // onStartCommand and startLocation again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        }
    }

    /**
     * 定位结束后关闭
     *
     * @param alarmManager alarmManager
     * @param context      context
     */
    public static void stopRepeatingAlarm(AlarmManager alarmManager, Context context) {
        // Builds the same request code and intent as startRepeatingAlarm, so cancel removes that
        // alarm.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, new Intent(context, AlarmLocationService.class), PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * 后台播放音乐
     */
    private void startPlayMusic() {
        if (mMediaPlayer != null) {
            Log.d(TAG, "开始后台播放音乐");
            mMediaPlayer.start();
        }
    }

    /**
     * 停止播放音乐
     */
    private void stopPlayMusic() {
        if (mMediaPlayer != null) {
            Log.d(TAG, "关闭后台播放音乐");
            mMediaPlayer.stop();
            // After release, the player cannot be reused, and setting the field to null makes
            // later start and stop calls do nothing.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationClientManager.getInstance().stopLocation();
        stopPlayMusic();
        // True unless stopAlarmService ran, so a destroy caused by the system leads straight to a
        // new start.
        if (isRestart) {
            startAlarmService(this);
        }
        userFencePresenter.onDestroy();

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void startLoading() {

    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void getUserLocation(List<UserFence> locationUserFence) {
        // Converts the fences to map coordinates and stores them in the shared
        // UploadLocationPresenter for the upload side to use.
        List<LatLng> latLngs = UploadLocationPresenter.INSTANCE.getLatLngs(locationUserFence);
        UploadLocationPresenter.INSTANCE.setUserFenceList(latLngs);
    }
}
