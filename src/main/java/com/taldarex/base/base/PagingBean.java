/*
 * Carries the items of one page in datas and the server's total alongside them. Until set, they
 * stay null and 0.
 */
package com.taldarex.base.base;

import java.util.List;

/**
 * One page of a paged list answer.
 */
public class PagingBean<T> {
    private List<T> datas;
    private int total;

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
