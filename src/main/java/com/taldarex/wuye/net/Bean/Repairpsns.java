/*
 * Person record for a repair entry, parsed by Gson and stored as a LitePal row. It holds the
 * person's name, key, responsible flag and mobile number.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class Repairpsns extends LitePalSupport implements Serializable {

    /**
     * LitePal uses an int field named id as the row's primary key; it has no JSON key.
     */
    private int id;

    @SerializedName("psnname")
    private String psnname;

    @SerializedName("psnpk")
    private String psnpk;

    /**
     * Kept as the raw string from the server, not converted to a boolean.
     */
    @SerializedName("responsible")
    private String responsible;

    @SerializedName("psnmobile")
    private String psnmobile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPsnname() {
        return psnname;
    }

    public void setPsnname(String psnname) {
        this.psnname = psnname;
    }

    public String getPsnpk() {
        return psnpk;
    }

    public void setPsnpk(String psnpk) {
        this.psnpk = psnpk;
    }

    public String getResponsible() {
        return responsible;
    }

    public void setResponsible(String responsible) {
        this.responsible = responsible;
    }

    public String getPsnmobile() {
        return psnmobile;
    }

    public void setPsnmobile(String psnmobile) {
        this.psnmobile = psnmobile;
    }
}
