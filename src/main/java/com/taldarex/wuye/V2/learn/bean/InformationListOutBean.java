/*
 * Serializable page wrapper holding public paging counters and a datas list of InformationListBean
 * rows.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class InformationListOutBean implements Serializable {
    public int total;
    public int pages;
    public int pageSize;
    public int size;
    public int pageNum;
    public int startRow;
    public int endRow;
    public List<InformationListBean> datas;
}
