/*
 * Holds one push message's fields as Gson maps them from JSON. It is Serializable, and every field
 * is a String or boolean, so Java serialization needs nothing more.
 */
package com.taldarex.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushContentData implements Serializable {
    @SerializedName(value = "content")
    public String content;

    @SerializedName(value = "title")
    public String title;

    public String type;

    @SerializedName(value = "msgType")
    public String msgType;

    @SerializedName(value = "dataId")
    public String dataId;

    @SerializedName(value = "code")
    public String code;

    public String id;
    public String billId;
    public String url;
    public String billState;
    public String taskId;
    public String taskBillId;
    public String date;
    public String sound;

    public boolean inPool;


}
