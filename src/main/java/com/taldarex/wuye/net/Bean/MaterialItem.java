/*
 * Material line that Gson parses from JSON and LitePal stores as a table row. It holds the item
 * name, its tax price and the outbound quantity.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class MaterialItem extends LitePalSupport implements Serializable {

    /**
     * LitePal treats an int field named id as the row's primary key.
     */
    private int id;
    @SerializedName("invname")
    private String invname;

    @SerializedName("taxprice")
    private String taxprice;

    /**
     * The JSON key is outnum, but the field and therefore its stored column are named Outnum; the
     * getter and setter still use Outnum.
     */
    @SerializedName("outnum")
    private String Outnum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInvname() {
        return invname;
    }

    public void setInvname(String invname) {
        this.invname = invname;
    }

    public String getTaxprice() {
        return taxprice;
    }

    public void setTaxprice(String taxprice) {
        this.taxprice = taxprice;
    }

    public String getOutnum() {
        return Outnum;
    }

    public void setOutnum(String outnum) {
        Outnum = outnum;
    }
}
