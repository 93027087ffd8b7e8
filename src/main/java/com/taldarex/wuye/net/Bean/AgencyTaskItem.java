package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One entry of a task group, with its pending count as text. */
public class AgencyTaskItem implements Serializable {
    @SerializedName("name")
    public String name;
    /**
     * The count is kept as the text the server sent, so parse it before doing any arithmetic.
     */
    @SerializedName("count")
    public String count;
}
