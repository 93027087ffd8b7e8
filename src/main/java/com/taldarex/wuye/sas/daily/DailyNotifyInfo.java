/*
 * Serializable holder for one push notice's id, user id, url, title, content, date and cycle, all
 * as strings.
 */
package com.taldarex.wuye.sas.daily;

import java.io.Serializable;

/**
 * kpi
 */

public class DailyNotifyInfo implements Serializable {
    public String id;
    public String pushUserid;
    public String pushUrl;
    public String pushTitle;
    public String pushContent;
    public String pushDate;
    public String pushCycle;
}
