package com.taldarex.wuye.V2.normalInspection.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of inspection bills (not started, in progress, waiting for transfer).
 */
public class NormalInspectionBean implements Serializable {
    private int total;
    private List<NormalInspection> datas;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NormalInspection> getDatas() {
        return datas;
    }

    public void setDatas(List<NormalInspection> datas) {
        this.datas = datas;
    }
}
