/*
 * Gson target for one inspection performance row. Each field maps to the json key of the same
 * name, and every value, counts and rates alike, is held as a String, so callers must parse them
 * before doing arithmetic; a key missing from the json leaves its field null.
 */
package com.taldarex.wuye.Personal.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyInspectionPerformDetaileItemInfo implements Serializable {
    @SerializedName("point")
    public String point;
    @SerializedName("patrol_count")
    public String patrol_count;
    @SerializedName("finish_count")
    public String finish_count;
    @SerializedName("pfinish_count")
    public String pfinish_count;
    @SerializedName("pfinish_rate")
    public String pfinish_rate;
    @SerializedName("standard_count")
    public String standard_count;
    @SerializedName("standard_rate")
    public String standard_rate;
    @SerializedName("timely_count")
    public String timely_count;
    @SerializedName("timely_rate")
    public String timely_rate;
    @SerializedName("tfinish_count")
    public String tfinish_count;
    @SerializedName("patrolbill_count")
    public String patrolbill_count;
    @SerializedName("patrolbill_rate")
    public String patrolbill_rate;
    @SerializedName("patrolbill_type")
    public String patrolbill_type;
}
