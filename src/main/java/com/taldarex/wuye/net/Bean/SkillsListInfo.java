/*
 * Gson model wrapping the array of SkillItem entries read from details.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkillsListInfo implements Serializable {
    @SerializedName("details")
    public SkillItem[] details;
}
