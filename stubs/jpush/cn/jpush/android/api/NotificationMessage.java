// Stand-in for JPush's NotificationMessage: a notification with its custom extras (JSON).
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String notificationExtras;
}
