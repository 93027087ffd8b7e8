/*
 * Gson model of one file entry: its name, its URL and a Maturitydate kept as raw text.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CerificateItem implements Serializable {
    @SerializedName("filename")
    public String filename;
    @SerializedName("fileurl")
    public String fileurl;
    @SerializedName("Maturitydate")
    public String Maturitydate;
}
