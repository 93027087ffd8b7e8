/*
 * Gson model wrapping the array of CerificateItem entries read from imagefiles.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CerificateListInfo implements Serializable {
    @SerializedName("imagefiles")
    public CerificateItem[] imagefiles;
}
