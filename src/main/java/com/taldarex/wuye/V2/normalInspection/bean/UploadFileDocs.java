package com.taldarex.wuye.V2.normalInspection.bean;

import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 巡检照片: a photo taken at a point (or a check item of it). beanId stays null until the file is
 * uploaded and then holds the server's file id.
 */
public class UploadFileDocs extends LitePalSupport implements FileBean, Serializable {
    private long id;
    private String beanId;  //服务器文件id
    private String name;
    private String path;
    private String pointId;  //巡检点beanId
    private String taskBillId;  //巡检单id
    private String taskContentId;  //巡检标准内容id
    private String fileType;
    private long fileSize;
    private boolean deleteEnable;
    private String principalId = UserInfoUtil.getInstance().getAuthorization();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getTaskBillId() {
        return taskBillId;
    }

    public void setTaskBillId(String taskBillId) {
        this.taskBillId = taskBillId;
    }

    public String getTaskContentId() {
        return taskContentId;
    }

    public void setTaskContentId(String taskContentId) {
        this.taskContentId = taskContentId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setDeleteEnable(boolean deleteEnable) {
        this.deleteEnable = deleteEnable;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    @Override
    public String getFilePath() {
        return path;
    }

    @Override
    public boolean isDeleteEnable() {
        return deleteEnable;
    }
}
