/*
 * Plain holder of a notice record's fields; isSelect is an extra flag that starts false on every
 * new instance.
 */
package com.taldarex.wuye.V2.message.bean;

public class MessageN9Bean {
    public String entityid;
    public String partial;
    public String title;
    public String content;
    public String pk_noticerecord;
    public String pk_set;
    public String pk_receiver;
    public String pk_bill;
    public boolean isread;
    public String sendtime;

    public boolean isSelect = false;

}
