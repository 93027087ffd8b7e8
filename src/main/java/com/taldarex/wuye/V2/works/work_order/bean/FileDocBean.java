/*
 * Describes one file, either as the file service reports it or as a local file picked for upload,
 * and exposes its name and path through FileNameBean so both kinds go through the same code. The
 * two constructors set the two starting states; everything else is plain field access.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

/**
 * A file record of the file service (filedoc): the server's id, name, path and size. Built from a
 * local path before upload, so it can be shown and uploaded like any other FileBean.
 */
public class FileDocBean implements FileNameBean {

    /**
     * Empty record for field-by-field filling; deleteEnable stays false, so such a file starts as
     * not removable.
     */
    public FileDocBean() {
    }

    /**
     * A local file known only by its path: id, name and the rest stay null until set, and
     * deleteEnable is true so the user can remove it again.
     */
    public FileDocBean(String path) {
        this.path = path;
        this.deleteEnable = true;
    }
    private String id;
    private String name;
    private String path;
    private String fileType;
    private String fileSize;
    private String uploadUserId;
    private String uploadTime;
    private boolean deleteEnable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getUploadUserId() {
        return uploadUserId;
    }

    public void setUploadUserId(String uploadUserId) {
        this.uploadUserId = uploadUserId;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public boolean isDeleteEnable() {
        return deleteEnable;
    }

    public void setDeleteEnable(boolean deleteEnable) {
        this.deleteEnable = deleteEnable;
    }

    /**
     * For a record made from a path alone this returns null, since name is never filled from the
     * path.
     */
    @Override
    public String getFileName() {
        return name;
    }

    @Override
    public String getFilePath() {
        return path;
    }
}
