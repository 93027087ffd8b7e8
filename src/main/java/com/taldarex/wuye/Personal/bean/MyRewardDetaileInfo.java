/*
 * Top-level reward reply: the total money kept as a string, and the bills list, which stays null
 * when the json has no bills key.
 */
package com.taldarex.wuye.Personal.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyRewardDetaileInfo implements Serializable {
    @SerializedName("money")
    public String money;
    @SerializedName("bills")
    public List<MyRewardDetailItemInfo> bills;
}
