package com.taldarex.wuye.V2.normalInspection.bean;

import com.google.gson.annotations.SerializedName;
import com.taldarex.login.util.UserInfoUtil;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 巡检标准的附件 (document, image or video of a standard).
 */
public class FileDocs extends LitePalSupport implements Serializable, Cloneable {
    @SerializedName("id")
    private String beanId;
    private String name;
    private String path;
    private String fileType;
    private String principalId = UserInfoUtil.getInstance().getAuthorization();

    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    protected FileDocs clone() throws CloneNotSupportedException {
        return (FileDocs) super.clone();
    }
}
