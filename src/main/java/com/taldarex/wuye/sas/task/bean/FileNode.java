package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;

/**
 * A file node (stage) of a plan that task files are filed under.
 */
public class FileNode implements Serializable {
    /**
     * Both fields stay null until their setters are called.
     */
    private String id;
    private String name;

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
}
