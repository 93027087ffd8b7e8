/*
 * Receives JPush callbacks and parses each notification's extras from JSON into PushContentData
 * with the shared Gson instance. An arriving notification is ignored unless a LoginInfoBean is
 * stored in LitePal. Otherwise the parsed data goes to the single PushMessageHandler's resetData,
 * and a sound and vibration are triggered. When a notification is opened, the same handler shows
 * the matching screen and the launcher badge is cleared. Tag and alias results are passed to the
 * base class.
 */
package com.taldarex.wuye.V2.push.JPush;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.taldarex.base.bean.PushContentData;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.wuye.Utils.NotificationSoundHelper;
import com.taldarex.wuye.V2.push.client.PushMessageHandler;

import org.litepal.LitePal;

/**
 * @ClassName: MyJPushReceiver
 * @Description: 极光推送接收器
 */
public class MyJPushReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPush";
    private final PushMessageHandler messageHandler = new PushMessageHandler();

    @Override
    public void onNotifyMessageArrived(Context context, final NotificationMessage message) {
        // Returning here also skips the base class handling, so nothing is processed while no
        // login record exists.
        LoginInfoBean info = LitePal.findLast(LoginInfoBean.class);
        if(info == null){
            return;
        }
        super.onNotifyMessageArrived(context, message);
        String jsonExtras = message.notificationExtras;
        if (TextUtils.isEmpty(jsonExtras)) {
            return;
        }
        PushContentData contentData = GsonUtils.getGsson().fromJson(jsonExtras, PushContentData.class);
        if(null != contentData){
            messageHandler.resetData(contentData);
        }
        // getSoundUri accepts a null contentData and returns null for it, so the sound and
        // vibration call still runs when the extras parse to null.
        Uri soundUri = getSoundUri(contentData);
        NotificationSoundHelper.Companion.playSoundAndVibrator(context, soundUri, null);
    }

    @SuppressWarnings("all")
    //---推送音效，目前所有消息类型都不设置
    private Uri getSoundUri(PushContentData contentData){
        Uri soundUri = null;    //---默认不开启
        if(null == contentData || TextUtils.isEmpty(contentData.msgType)){
            return soundUri;
        }
        if ("inspection.send".equals(contentData.msgType)) {
        }
        return soundUri;
    }

    @Override
    public void onNotifyMessageOpened(Context context, final NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        String jsonExtras = message.notificationExtras;
        if (TextUtils.isEmpty(jsonExtras)) {
            return;
        }
        PushContentData data = GsonUtils.getGsson().fromJson(jsonExtras, PushContentData.class);
        if(null != data){
            messageHandler.showPushMessageActivity(context, data);
        }
        // Clears the badge even when the extras parsed to null; it is skipped only when the extras
        // are empty.
        JPushInterface.setBadgeNumber(context, 0);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        jPushMessage.getErrorCode();
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        jPushMessage.getErrorCode();
    }
}
