/*
 * Wraps a list of Label entries; the setter keeps the passed list itself, so later changes to it
 * show through getDatas.
 */
package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;
import java.util.List;

public class LabelBean implements Serializable {
    List<Label> datas;

    public List<Label> getDatas() {
        return datas;
    }

    public void setDatas(List<Label> data) {
        this.datas = data;
    }
}
