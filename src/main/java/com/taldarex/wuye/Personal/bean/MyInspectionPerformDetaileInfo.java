/*
 * Gson target for the inspection performance reply; its single infos field receives the infos
 * value as a string.
 */
package com.taldarex.wuye.Personal.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyInspectionPerformDetaileInfo implements Serializable {
    @SerializedName("infos")
    public String infos;

}
