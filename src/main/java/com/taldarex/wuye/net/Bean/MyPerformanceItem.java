/*
 * Gson model of a performance summary. Every figure, including counts and rates, arrives and stays
 * a string, so callers must parse it before doing arithmetic.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyPerformanceItem implements Serializable {

    @SerializedName("satisfaction")
    public String satisfaction;
    @SerializedName("performance")
    public String performance;
    @SerializedName("standard_rate")
    public String standard_rate;
    @SerializedName("finish")
    public String finish;
    @SerializedName("billcount")
    public String billcount;
    @SerializedName("finish_rate")
    public String finish_rate;
    @SerializedName("overtime")
    public String overtime;
    @SerializedName("unfinish")
    public String unfinish;
    @SerializedName("visit")
    public String visit;
}
