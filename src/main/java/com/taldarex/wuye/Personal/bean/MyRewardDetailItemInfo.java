/*
 * One reward bill as Gson reads it; score is an int and money a double, so keys missing from the
 * json leave 0 and 0.0.
 */
package com.taldarex.wuye.Personal.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyRewardDetailItemInfo implements Serializable {
    @SerializedName("billpk")
    public String billpk;
    @SerializedName("billcode")
    public String billcode;
    @SerializedName("score")
    public int score;
    @SerializedName("money")
    public double money;
}
