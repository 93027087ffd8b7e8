/*
 * Gson target for the Result part of an image reply: a list of photo entries and a background
 * image string.
 */
package com.taldarex.wuye.Activity.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImagePagerBean implements Serializable {

    @SerializedName("PhotoPaths")
    public List<ImagePagerDetailBean> photoPaths;
    @SerializedName("ProjectBackgroundImage")
    public String projectBackgroundImage;
}
