package com.taldarex.wuye.V2.works.work_order.bean;

/**
 * 文件名称
 */
public interface FileNameBean extends FileBean {
    /**
     * 文件名
     */
    String getFileName();

    /**
     * 文件大小
     */
    String getFileSize();
}
