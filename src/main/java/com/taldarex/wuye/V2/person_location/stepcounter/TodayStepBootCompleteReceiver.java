/*
 * A receiver whose onReceive is empty, so a broadcast delivered to it has no effect in this code.
 */
package com.taldarex.wuye.V2.person_location.stepcounter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 开机广播接收器
 */
public class TodayStepBootCompleteReceiver extends BroadcastReceiver {

    private static final String TAG = "TodayStepBootCompleteReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
