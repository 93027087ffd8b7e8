/*
 * One photo entry; Gson fills photoPath from the PhotoPath JSON key.
 */
package com.taldarex.wuye.Activity.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImagePagerDetailBean implements Serializable {
    @SerializedName("PhotoPath")
    public String photoPath;
}
