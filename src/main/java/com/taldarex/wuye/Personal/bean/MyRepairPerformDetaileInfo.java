/*
 * Gson target for the repair performance reply. Every json key maps to a String field of the same
 * name, including the rates, the pass and total counts and the satisfaction average, so no number
 * is checked during parsing and a missing key just leaves its field null. Callers convert the
 * values themselves.
 */
package com.taldarex.wuye.Personal.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyRepairPerformDetaileInfo implements Serializable {
    @SerializedName("result")
    public String result;
    @SerializedName("sop")
    public String sop;
    @SerializedName("failmessage")
    public String failmessage;
    @SerializedName("sign_rate")
    public String sign_rate;
    @SerializedName("signpass")
    public String signpass;
    @SerializedName("signcount")
    public String signcount;
    @SerializedName("receive_rate")
    public String receive_rate;
    @SerializedName("receivepass")
    public String receivepass;
    @SerializedName("receivecount")
    public String receivecount;
    @SerializedName("maintain_rate")
    public String maintain_rate;
    @SerializedName("maintainpass")
    public String maintainpass;
    @SerializedName("maintaincount")
    public String maintaincount;
    @SerializedName("satisfiedave")
    public String satisfiedave;
    @SerializedName("satisfied")
    public String satisfied;
    @SerializedName("satisfiedcount")
    public String satisfiedcount;
}
