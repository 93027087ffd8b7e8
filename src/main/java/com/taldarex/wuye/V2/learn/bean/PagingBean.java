package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * One page of a paged list answer (the rows and total of base.base.PagingBean) with its page counters.
 */
public class PagingBean<T> extends com.taldarex.base.base.PagingBean<T> implements Serializable {
    /**
     * Both counters start at 0 until set. The rows and total are held by the superclass.
     */
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
