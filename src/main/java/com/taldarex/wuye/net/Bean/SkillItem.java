/*
 * Gson model of one skill entry: the skill's key and name, the reviewer's key and name, the review
 * time and a memo.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkillItem  implements Serializable {

    @SerializedName("pk_skills")
    public String pk_skills;
    @SerializedName("review_time")
    public String review_time;
    @SerializedName("skillsname")
    public String skillsname;
    @SerializedName("reviewname")
    public String reviewname;
    @SerializedName("memo")
    public String memo;
    @SerializedName("pk_reviewperson")
    public String pk_reviewperson;
    /**
     * The only int field here, so Gson expects a number for skill_level; an absent key leaves 0.
     */
    @SerializedName("skill_level")
    public int skill_level;
}
