// Stand-in for JPush's message receiver base class. Without a push server no broadcast arrives; the callbacks are the hooks the app overrides.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /**
     * Every intent is ignored here; JPush's receiver dispatches them to the callbacks below.
     */
    @Override public void onReceive(Context context, Intent intent) { }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) { }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) { }

    public void onTagOperatorResult(Context context, JPushMessage message) { }

    public void onAliasOperatorResult(Context context, JPushMessage message) { }
}
