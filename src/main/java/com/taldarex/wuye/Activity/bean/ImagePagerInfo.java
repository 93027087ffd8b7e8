/*
 * Top-level Gson reply for images, pairing the Result object with a StateCode that arrives as
 * text.
 */
package com.taldarex.wuye.Activity.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Observable;

/**
 * 类功能：图片地址
 */

public class ImagePagerInfo extends Observable implements Serializable {

    @SerializedName("Result")
    public ImagePagerBean imagePagerBean;
    @SerializedName("StateCode")
    public String stateCode;
}
