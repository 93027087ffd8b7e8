package com.taldarex.wuye.V2.learn.bean;

import com.lzy.okserver.download.DownloadTask;

/**
 * A row of the download list: a title row (type 1) or a task row (2 downloading, 3 finished).
 */
public class DownloadBean {
    /**
     * This is 0 until setType is called, which matches none of the row kinds.
     */
    private int type;
    private String title;
    /**
     * Only task rows hold a task. For a title row this stays null.
     */
    private DownloadTask task;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DownloadTask getTask() {
        return task;
    }

    public void setTask(DownloadTask task) {
        this.task = task;
    }
}
