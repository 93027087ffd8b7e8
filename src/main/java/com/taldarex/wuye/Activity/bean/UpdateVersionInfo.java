/*
 * Every value in the version-check reply is bound by Gson to a String, so isUpgrade and
 * versioncode arrive as text and need parsing before they are used as a flag or a number.
 * Observable is not Serializable, so any registered observers are dropped when an instance is
 * serialized.
 */
package com.taldarex.wuye.Activity.bean;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.Observable;

/**
 * 类功能：app更新bean以及下载时回调Observer的实例
 */

public class UpdateVersionInfo extends Observable implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("ostype")
    public String ostype;
    @SerializedName("isUpgrade")
    public String isUpgrade;
    @SerializedName("versioncode")
    public String versioncode;
    @SerializedName("versionname")
    public String versionname;
    @SerializedName("osflag")
    public String osflag;
    @SerializedName("url")
    public String url;
    @SerializedName("appname")
    public String appname;
    @SerializedName("description")
    public String description;
    //下载完成后的文件
    private File file;

    /**
     * Stays null until setFile stores the file.
     */
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
