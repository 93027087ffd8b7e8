package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of tasks as answered by the task list queries.
 */
public class TaskBean implements Serializable {
    /**
     * Set separately from datas, so it need not equal the size of that list.
     */
    private int total;
    /**
     * Null until set, not an empty list; check it before iterating.
     */
    private List<TaskInfo> datas;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TaskInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<TaskInfo> datas) {
        this.datas = datas;
    }
}
