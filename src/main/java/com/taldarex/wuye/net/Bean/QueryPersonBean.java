/*
 * Gson model of a response envelope whose Result is a list of QueryPersonInfo entries.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryPersonBean {
    @SerializedName("StateCode")
    public int StateCode;
    @SerializedName("ErrorMsg")
    public String ErrorMsg;
    @SerializedName("Result")
    public List<QueryPersonInfo> Result;
}
