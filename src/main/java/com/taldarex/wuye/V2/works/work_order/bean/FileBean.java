/*
 * Contract for a serializable file: its path and whether deletion is allowed.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;

public interface FileBean extends Serializable{
    /**
     * 文件路径
     */
    String getFilePath();

    /**
     * 文件是否可删除
     */
    boolean isDeleteEnable();
}
