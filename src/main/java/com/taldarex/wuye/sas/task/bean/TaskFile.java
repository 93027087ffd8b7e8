package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;

/**
 * An attached file of a task or plan: name, path, the plan node (id, fileType) it belongs to.
 */
public class TaskFile implements Serializable {
    /**
     * All four fields are null until set; nothing checks that path names an existing file.
     */
    private String id;
    private String name;
    private String path;
    private String fileType;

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
}
