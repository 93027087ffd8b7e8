/*
 * Serializable push setting for one KPI type: record id, user id, and four push flags.
 */
package com.taldarex.wuye.sas.daily;

import java.io.Serializable;

public class DailyInfo implements Serializable{
    public String id;
    public String type;
    public String userId;
    public boolean pushWeek;
    public boolean pushOpen;
    public boolean pushMonth;
    public boolean pushDay;

}
