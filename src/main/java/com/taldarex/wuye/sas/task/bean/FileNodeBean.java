/*
 * Wraps a list of FileNode entries behind getDates and setDates, which store and return the same
 * list reference.
 */
package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;
import java.util.List;

public class FileNodeBean implements Serializable {

    private List<FileNode> date;

    public List<FileNode> getDates() {
        return date;
    }

    public void setDates(List<FileNode> dates) {
        this.date = dates;
    }
}
