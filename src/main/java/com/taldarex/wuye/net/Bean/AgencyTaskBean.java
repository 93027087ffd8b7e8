/*
 * Gson model of a response envelope: a numeric StateCode, an ErrorMsg and a list of AgencyTaskInfo
 * results.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyTaskBean implements Serializable {
    @SerializedName("StateCode")
    public int StateCode;
    @SerializedName("ErrorMsg")
    public String ErrorMsg;
    @SerializedName("Result")
    public List<AgencyTaskInfo> Result;
}
