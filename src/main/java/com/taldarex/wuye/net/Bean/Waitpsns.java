/*
 * Record of one wait entry, parsed by Gson and stored as a LitePal row. It holds the entry's key,
 * name, type, money amount, mobile number, code and confirm result. The money amount and the
 * confirm result arrive and are stored as strings.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class Waitpsns extends LitePalSupport implements Serializable {

    /**
     * LitePal treats an int field named id as the primary key; it has no JSON key, so Gson leaves
     * it 0.
     */
    private int id;

    @SerializedName("waitpk")
    private String waitpk;
    @SerializedName("waitname")
    private String waitname;

    @SerializedName("waittype")
    private String waittype;

    /**
     * Kept as text, so callers parse it before any sum or comparison.
     */
    @SerializedName("waitmoney")
    private String waitmoney;
    @SerializedName("waitmobile")
    private String waitmobile;
    @SerializedName("waitcode")
    private String waitcode;

    /**
     * Kept as the raw string from the server; the accessors do not interpret it.
     */
    @SerializedName("waitconfirmresult")
    private String waitconfirmresult;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWaitpk() {
        return waitpk;
    }

    public void setWaitpk(String waitpk) {
        this.waitpk = waitpk;
    }

    public String getWaitname() {
        return waitname;
    }

    public void setWaitname(String waitname) {
        this.waitname = waitname;
    }

    public String getWaittype() {
        return waittype;
    }

    public void setWaittype(String waittype) {
        this.waittype = waittype;
    }

    public String getWaitmoney() {
        return waitmoney;
    }

    public void setWaitmoney(String waitmoney) {
        this.waitmoney = waitmoney;
    }

    public String getWaitmobile() {
        return waitmobile;
    }

    public void setWaitmobile(String waitmobile) {
        this.waitmobile = waitmobile;
    }

    public String getWaitcode() {
        return waitcode;
    }

    public void setWaitcode(String waitcode) {
        this.waitcode = waitcode;
    }

    public String getWaitconfirmresult() {
        return waitconfirmresult;
    }

    public void setWaitconfirmresult(String waitconfirmresult) {
        this.waitconfirmresult = waitconfirmresult;
    }
}
