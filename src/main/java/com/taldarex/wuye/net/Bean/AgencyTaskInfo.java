/*
 * Gson model pairing a list of AgencyTaskItem entries with an order string.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyTaskInfo implements Serializable {
    @SerializedName("list")
    public List<AgencyTaskItem> list;
    @SerializedName("order")
    public String order;
}
