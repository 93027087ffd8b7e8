/*
 * Node of the course category tree: id, name, a checked flag the screen sets, and a child list of
 * the same type, so categories can nest to any depth.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A course category, with its children and whether it is picked.
 */
public class CourseTypeBean implements Serializable {
    private String id;
    private String name;
    private boolean checked;
    /**
     * Returned as stored, so it is null unless something filled it; check it before looping.
     */
    private List<CourseTypeBean> child;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<CourseTypeBean> getChild() {
        return child;
    }
}
