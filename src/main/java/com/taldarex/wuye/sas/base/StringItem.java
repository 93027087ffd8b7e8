package com.taldarex.wuye.sas.base;

import java.io.Serializable;

/**
 * A named row of a plain string list (project name first, else name).
 */
public class StringItem implements Serializable {
    /**
     * Plain bean: each setter stores what it gets, null included. No field is checked or derived
     * from another.
     */
    private String id;
    private String name;
    private String projectName;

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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
